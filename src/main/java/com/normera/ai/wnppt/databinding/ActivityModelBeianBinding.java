/*
 * Binds the activity_model_beian layout, whose root is a LinearLayout holding one required
 * RecyclerView. inflate builds the tree and passes the root to bind. bind finds the list by id and
 * either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ActivityModelBeianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvModels;

  private ActivityModelBeianBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvModels) {
    this.rootView = rootView;
    this.rvModels = rvModels;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModelBeianBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelBeianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; the addView below does any
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_model_beian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelBeianBinding bind(@NonNull View rootView) {
    // With just one required view, a plain null check replaces the labelled block used when there
    // are several lookups.
    int id = R.id.rv_models;
    RecyclerView rvModels = ViewBindings.findChildViewById(rootView, id);
    if (rvModels == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
    return new ActivityModelBeianBinding((LinearLayout) rootView, rvModels);
  }
}
