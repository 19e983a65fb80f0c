/*
 * Binds the item_dagang_1 layout to final fields: a LinearLayout root containing two
 * LinearLayouts, a RecyclerView and two TextViews. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout, optionally attaches it and passes the view to
 * bind. bind checks all five children in declaration order and builds the binding only when every
 * one is present, so no public field is ever null. The RecyclerView is handed over as found, and
 * the caller sets its adapter and layout manager.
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

public final class ItemDagang1Binding implements ViewBinding {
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
  public final TextView tvZhangjie;

  private ItemDagang1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAi,
      @NonNull LinearLayout layoutMore, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvTitle, @NonNull TextView tvZhangjie) {
    this.rootView = rootView;
    this.layoutAi = layoutAi;
    this.layoutMore = layoutMore;
    this.recyclerview = recyclerview;
    this.tvTitle = tvTitle;
    this.tvZhangjie = tvZhangjie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDagang1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so its XML layout_
    // attributes have no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDagang1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dagang_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDagang1Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks to the same exit. Because id is assigned just before each lookup,
    // the exception reports the first missing child in the order layout_ai, layout_more,
    // recyclerview, tv_title, tv_zhangjie.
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

      id = R.id.tv_zhangjie;
      TextView tvZhangjie = ViewBindings.findChildViewById(rootView, id);
      if (tvZhangjie == null) {
        break missingId;
      }

      return new ItemDagang1Binding((LinearLayout) rootView, layoutAi, layoutMore, recyclerview,
          tvTitle, tvZhangjie);
    }
    // This line runs only after a break, since the block's successful path returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
