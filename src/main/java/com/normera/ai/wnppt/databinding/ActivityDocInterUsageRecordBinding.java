/*
 * Binds the activity_doc_inter_usage_record layout, whose root is a ConstraintLayout, exposing a
 * RecyclerView, a SmartRefreshLayout and a status bar view as final fields. Both inflate overloads
 * end in bind, which looks up the three children in turn and either builds the binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.normera.ai.wnppt.R;

/**
 * Immutable holder; every field is assigned once in the private constructor, after bind has
 * confirmed each view exists.
 */
public final class ActivityDocInterUsageRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final View statusBar;

  private ActivityDocInterUsageRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocInterUsageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocInterUsageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root itself; attaching
    // afterwards with addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_doc_inter_usage_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocInterUsageRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Lookup order is recyclerView, smartRefresh, status_bar; if several are absent, id still
    // holds the first one that failed when the break leaves the block.
    missingId: {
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

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDocInterUsageRecordBinding((ConstraintLayout) rootView, recyclerView,
          smartRefresh, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is the missing view's id, and the message names it by
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
