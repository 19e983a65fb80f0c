/*
 * Binds the view_empty_write layout, a LinearLayout root holding one required text view. inflate
 * creates the tree, optionally attaches it, and delegates to bind. bind checks for the text view
 * before constructing the binding, or throws with the missing id's resource name.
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

public final class ViewEmptyWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only after bind has found it, so it is never null in a built binding.
   */
  @NonNull
  public final TextView tvMake;

  private ViewEmptyWriteBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMake) {
    this.rootView = rootView;
    this.tvMake = tvMake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no layout params from a parent; the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching is done explicitly below when
    // requested.
    View root = inflater.inflate(R.layout.view_empty_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyWriteBinding bind(@NonNull View rootView) {
    // If tv_make is absent, the null result leads to an exception carrying the id's full resource
    // name instead of a failure later in caller code.
    TextView tvMake = ViewBindings.findChildViewById(rootView, R.id.tv_make);
    if (tvMake == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_make);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ViewEmptyWriteBinding((LinearLayout) rootView, tvMake);
  }
}
