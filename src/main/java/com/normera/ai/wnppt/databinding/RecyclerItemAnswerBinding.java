/*
 * Binds the recycler_item_answer layout to typed fields under a ConstraintLayout root: a shaped
 * container, a divider, three images, a nested RecyclerView and two TextViews. Callers either
 * inflate through one of the overloads or wrap an existing view, and both paths reach bind. bind
 * verifies all eight children before calling the private constructor. The recyclerView field is
 * only a reference; nothing here sets its adapter or layout manager.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.normera.ai.wnppt.R;

public final class RecyclerItemAnswerBinding implements ViewBinding {
  /**
   * getRoot exposes this ConstraintLayout. clParent is a separate ShapeConstraintLayout found by
   * id inside it, not the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clParent;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvName;

  private RecyclerItemAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clParent, @NonNull View divider, @NonNull ImageView ivHead,
      @NonNull ImageView ivHot, @NonNull ImageView ivSelected, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.divider = divider;
    this.ivHead = ivHead;
    this.ivHot = ivHot;
    this.ivSelected = ivSelected;
    this.recyclerView = recyclerView;
    this.tvHot = tvHot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so no container layout parameters are applied and the
   * caller must add the root itself.
   */
  @NonNull
  public static RecyclerItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even with a parent, so parent contributes only layout
    // parameters. The root is attached by addView only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.recycler_item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned before each search, so when a child is absent the block is left with id naming
   * exactly that child. Lookups run from cl_parent through tv_name, and only the first absent one
   * is reported.
   */
  @NonNull
  public static RecyclerItemAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_parent;
      ShapeConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // This id is spelled recyclerView, unlike the lowercase underscore ids around it, so the
      // layout must use that exact spelling for the lookup to succeed.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RecyclerItemAnswerBinding((ConstraintLayout) rootView, clParent, divider, ivHead,
          ivHot, ivSelected, recyclerView, tvHot, tvName);
    }
    // The resource name, of the form package:id/entry, goes into the NullPointerException message
    // so it identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
