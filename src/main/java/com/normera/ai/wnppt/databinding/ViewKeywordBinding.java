/*
 * Binds the view_keyword layout to typed view fields. Both inflate overloads build the view tree
 * and pass it to bind, which looks up each required child by ID and either wraps all of them in
 * one binding or throws. The root view is cast to ConstraintLayout, so the layout's top element
 * must be one. Callers read the public view fields only after bind has succeeded.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ViewKeywordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMulti;

  @NonNull
  public final LinearLayout llMulti;

  @NonNull
  public final TextView tvMulti;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvTitle;

  private ViewKeywordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMulti,
      @NonNull LinearLayout llMulti, @NonNull TextView tvMulti, @NonNull TextView tvMust,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMulti = etMulti;
    this.llMulti = llMulti;
    this.tvMulti = tvMulti;
    this.tvMust = tvMust;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeywordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that was not found; children are checked in the fixed order et_multi, ll_multi,
    // tv_multi, tv_must, tv_title.
    missingId: {
      id = R.id.et_multi;
      EditText etMulti = ViewBindings.findChildViewById(rootView, id);
      if (etMulti == null) {
        break missingId;
      }

      id = R.id.ll_multi;
      LinearLayout llMulti = ViewBindings.findChildViewById(rootView, id);
      if (llMulti == null) {
        break missingId;
      }

      id = R.id.tv_multi;
      TextView tvMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvMulti == null) {
        break missingId;
      }

      id = R.id.tv_must;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewKeywordBinding((ConstraintLayout) rootView, etMulti, llMulti, tvMulti, tvMust,
          tvTitle);
    }
    // Turns the failing ID into its resource name for the message; a layout missing tv_must, for
    // example, fails only after the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
