/*
 * Gives typed access to the views of activity_batch_create. inflate loads the layout and hands the
 * root to bind. bind looks up each required child by id in a fixed order and builds the binding
 * only when all of them are found. The first lookup that returns null jumps out of the labeled
 * block with id still set to that view's id, and the method reports the id's resource name in a
 * NullPointerException. The root is cast to LinearLayout, so a layout with a different root type
 * fails with ClassCastException.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.normera.ai.wnppt.R;

/**
 * Binds R.layout.activity_batch_create. bind throws if a required view is absent.
 */
public final class ActivityBatchCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvDelete;

  private ActivityBatchCreateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSelected, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSelected = ivSelected;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still gives the root the parent's layout
    // params. The view is added by hand below so that bind gets the inflated root and not the
    // parent, which an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_batch_create, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws NullPointerException here; the
      // one-argument inflate avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBatchCreateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // This line is reached only after every lookup has succeeded, so all fields are non-null as
      // annotated.
      return new ActivityBatchCreateBinding((LinearLayout) rootView, ivClose, ivSelected,
          recyclerView, smartRefresh, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
