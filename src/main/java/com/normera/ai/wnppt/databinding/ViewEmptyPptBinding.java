/*
 * Binds the view_empty_ppt layout, which exposes only its LinearLayout root and no child fields.
 * inflate creates the tree, optionally attaches it, and passes the root to bind, which casts it
 * and wraps it.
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

public final class ViewEmptyPptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewEmptyPptBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyPptBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyPptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_ppt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyPptBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on a null root, so this check is the only null
    // guard, and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is used as-is; a root of any other type throws ClassCastException.
    return new ViewEmptyPptBinding((LinearLayout) rootView);
  }
}
