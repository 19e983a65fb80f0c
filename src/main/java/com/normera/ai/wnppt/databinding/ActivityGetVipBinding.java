/*
 * Binds the activity_get_vip layout, whose root is a RelativeLayout, to typed references for one
 * ImageView and seven TextViews. A binding is created either through inflate, which builds the
 * tree and delegates to bind, or through bind alone on an existing tree. bind checks eight ids in
 * declaration order and either returns a fully populated binding or throws a NullPointerException
 * naming the first id absent from the tree. The binding holds no state beyond these references and
 * changes nothing on the views.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ActivityGetVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvGetDay;

  @NonNull
  public final TextView tvGetDayTip;

  @NonNull
  public final TextView tvGoPinglun;

  /**
   * tvHour, tvMinute and tvSecond are separate TextViews; the binding only exposes them and sets
   * no text on any of them.
   */
  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLinkServer;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  private ActivityGetVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView tvGetDay, @NonNull TextView tvGetDayTip, @NonNull TextView tvGoPinglun,
      @NonNull TextView tvHour, @NonNull TextView tvLinkServer, @NonNull TextView tvMinute,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvGetDay = tvGetDay;
    this.tvGetDayTip = tvGetDayTip;
    this.tvGoPinglun = tvGoPinglun;
    this.tvHour = tvHour;
    this.tvLinkServer = tvLinkServer;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must place
    // getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout's root, which bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_get_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.img_back is also looked up by another binding here; each lookup is scoped to the
      // given rootView, so the same constant resolves to this layout's view.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_get_day;
      TextView tvGetDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDay == null) {
        break missingId;
      }

      id = R.id.tv_get_day_tip;
      TextView tvGetDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDayTip == null) {
        break missingId;
      }

      id = R.id.tv_go_pinglun;
      TextView tvGoPinglun = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPinglun == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_link_server;
      TextView tvLinkServer = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkServer == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      return new ActivityGetVipBinding((RelativeLayout) rootView, imgBack, tvGetDay, tvGetDayTip,
          tvGoPinglun, tvHour, tvLinkServer, tvMinute, tvSecond);
    }
    // Reached only by a break, with id still holding the id that failed; the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
