/*
 * Binds the item_cishubao layout to typed fields: a LinearLayout root holding three TextViews.
 * Callers use one of the two inflate methods, both of which end in bind, or pass an already
 * inflated view straight to bind. bind looks up every child in a fixed order. It either returns a
 * binding whose fields are all set or throws, so a constructed instance never holds a null view.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ItemCishubaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child. Changing its params or children changes the whole item.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvCi;

  @NonNull
  public final TextView tvCishu;

  @NonNull
  public final TextView tvRmb;

  private ItemCishubaoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvCi, @NonNull TextView tvCishu, @NonNull TextView tvRmb) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvCi = tvCi;
    this.tvCishu = tvCishu;
    this.tvRmb = tvRmb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCishubaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCishubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // view. The addView below then attaches it, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_cishubao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCishubaoBinding bind(@NonNull View rootView) {
    LinearLayout layoutItem = (LinearLayout) rootView;

    // id is set again before each lookup, so after a break it still holds the child that was
    // missing. If tv_ci and tv_rmb are both absent, the message names tv_ci because it is checked
    // first.
    int id;
    missingId: {
      id = R.id.tv_ci;
      TextView tvCi = ViewBindings.findChildViewById(rootView, id);
      if (tvCi == null) {
        break missingId;
      }

      id = R.id.tv_cishu;
      TextView tvCishu = ViewBindings.findChildViewById(rootView, id);
      if (tvCishu == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      return new ItemCishubaoBinding((LinearLayout) rootView, layoutItem, tvCi, tvCishu, tvRmb);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // local String may share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
