/*
 * Inflates or wraps a layout whose root is a RelativeLayout and keeps only that root. bind does no
 * child lookups, so it fails only on a null view or a root of another type.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normera.ai.wnppt.R;

/**
 * Binds activity_wxentry, which has no bound children; only the root is kept.
 */
public final class ActivityWxentryBinding implements ViewBinding {
  /**
   * Only state held; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  private ActivityWxentryBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the RelativeLayout that bind casts, not parent.
    View root = inflater.inflate(R.layout.activity_wxentry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxentryBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass the cast and yield a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new ActivityWxentryBinding((RelativeLayout) rootView);
  }
}
