/*
 * Binds the item_dagang_2 layout, whose LinearLayout root contains two LinearLayouts, a
 * RecyclerView and two TextViews, to typed public fields. Both inflate paths end in bind, which
 * resolves the five children one at a time under the root. It either constructs the binding or
 * throws naming the first child not found. Its shape matches item_dagang_1 except that the last
 * TextView is tv_ye instead of tv_zhangjie.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ItemDagang2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAi;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYe;

  private ItemDagang2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAi,
      @NonNull LinearLayout layoutMore, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvTitle, @NonNull TextView tvYe) {
    this.rootView = rootView;
    this.layoutAi = layoutAi;
    this.layoutMore = layoutMore;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
    this.tvYe = tvYe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDagang2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no layout params, so a list or container that adds it later
    // must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDagang2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. Adding it to the parent is left to the
    // attachToParent check, and that check dereferences parent.
    View root = inflater.inflate(R.layout.item_dagang_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDagang2Binding bind(@NonNull View rootView) {
    int id;
    // The lookup order fixes which id appears in the error. For example, a layout missing both
    // recyclerview and tv_ye reports recyclerview.
    missingId: {
      id = R.id.layout_ai;
      LinearLayout layoutAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutAi == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ye;
      TextView tvYe = ViewBindings.findChildViewById(rootView, id);
      if (tvYe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so binding a view inflated from a different
      // root type throws a ClassCastException.
      return new ItemDagang2Binding((LinearLayout) rootView, layoutAi, layoutMore, recyclerview,
          tvTitle, tvYe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
