/*
 * Holds the six required child views of activity_cishubao as final fields. inflate loads the
 * layout and always passes its root to bind. bind finds each id in turn with
 * ViewBindings.findChildViewById. On the first null result it breaks out of the labeled block,
 * keeping id pointing at the missing view, and throws a NullPointerException that carries that
 * id's resource name. Only a complete set of six views reaches the constructor.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

/**
 * Binds R.layout.activity_cishubao. bind throws if a required view is absent.
 */
public final class ActivityCishubaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgShiyongjilu;

  /**
   * Only the RadioGroup is bound; its individual buttons get no fields here.
   */
  @NonNull
  public final RadioGroup ragroup;

  /**
   * The id here is the lowercase recyclerview, unlike R.id.recyclerView in the batch-create and
   * bill2 bindings; the field name follows the id.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCishubaoNum;

  private ActivityCishubaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgShiyongjilu, @NonNull RadioGroup ragroup,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvBuy,
      @NonNull TextView tvCishubaoNum) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgShiyongjilu = imgShiyongjilu;
    this.ragroup = ragroup;
    this.recyclerview = recyclerview;
    this.tvBuy = tvBuy;
    this.tvCishubaoNum = tvCishubaoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCishubaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCishubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params and returns the new root,
    // which bind needs instead of the parent.
    View root = inflater.inflate(R.layout.activity_cishubao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCishubaoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_shiyongjilu;
      ImageView imgShiyongjilu = ViewBindings.findChildViewById(rootView, id);
      if (imgShiyongjilu == null) {
        break missingId;
      }

      id = R.id.ragroup;
      RadioGroup ragroup = ViewBindings.findChildViewById(rootView, id);
      if (ragroup == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cishubao_num;
      TextView tvCishubaoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCishubaoNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityCishubaoBinding((LinearLayout) rootView, imgBack, imgShiyongjilu, ragroup,
          recyclerview, tvBuy, tvCishubaoNum);
    }
    // Reached only through a break, when id names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
