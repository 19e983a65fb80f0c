/*
 * Binds the view_footer_write layout, which exposes only its LinearLayout root and no child
 * fields. inflate creates the tree, optionally attaches it, and hands the root to bind, which
 * null-checks it, casts it and wraps it.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normera.ai.wnppt.R;

public final class ViewFooterWriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewFooterWriteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterWriteBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach; the branch below adds the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_footer_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterWriteBinding bind(@NonNull View rootView) {
    // No child lookup exists here to fail on a null root, so this explicit check is the only
    // guard, and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewFooterWriteBinding((LinearLayout) rootView);
  }
}
