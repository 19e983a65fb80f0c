/*
 * Binds the activity_global_coupon layout, rooted at a LinearLayout, to typed references for ten
 * views: a RelativeLayout, two ImageViews, a LinearLayout and six TextViews. inflate creates the
 * tree from the layout and delegates to bind. bind looks up each id in a fixed order and
 * constructs the binding only once all ten are found; otherwise it throws a NullPointerException
 * naming the first missing id. Fields are public and final, so callers read views straight off the
 * binding.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ActivityGlobalCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup casts to RelativeLayout, so the element with id cl_bg_img in the layout must be of
   * that class or a subclass.
   */
  @NonNull
  public final RelativeLayout clBgImg;

  @NonNull
  public final ImageView ivBgImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutMoney;

  /**
   * tv2 and tv3 are bound from the ids tv2 and tv3 in this layout; as with every field, a layout
   * without them makes bind throw.
   */
  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  private ActivityGlobalCouponBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout clBgImg, @NonNull ImageView ivBgImg, @NonNull ImageView ivClose,
      @NonNull LinearLayout layoutMoney, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvCouponMoney, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.clBgImg = clBgImg;
    this.ivBgImg = ivBgImg;
    this.ivClose = ivClose;
    this.layoutMoney = layoutMoney;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvCouponMoney = tvCouponMoney;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_global_coupon, parent, false);
    // A non-null parent is required when this is true; the inflater call above never attaches, so
    // the view is added exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalCouponBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that comes back null breaks out of this block, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.cl_bg_img;
      RelativeLayout clBgImg = ViewBindings.findChildViewById(rootView, id);
      if (clBgImg == null) {
        break missingId;
      }

      id = R.id.iv_bg_img;
      ImageView ivBgImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_money;
      LinearLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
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

      // All ten children are non-null at this point; the cast of rootView to LinearLayout throws
      // ClassCastException for a root of another class.
      return new ActivityGlobalCouponBinding((LinearLayout) rootView, clBgImg, ivBgImg, ivClose,
          layoutMoney, tv2, tv3, tvCouponMoney, tvHour, tvMinute, tvSecond);
    }
    // For example, if tv3 is missing, id still holds R.id.tv3 and the message names that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
