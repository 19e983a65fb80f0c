/*
 * Binds the view_footer_add_img layout, which exposes only its RelativeLayout root and no child
 * fields. inflate creates the tree, optionally attaches it, and hands the root to bind, which
 * null-checks it, casts it and wraps it.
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

public final class ViewFooterAddImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewFooterAddImgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterAddImgBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with its layout_ attributes unused for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterAddImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does so only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_footer_add_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterAddImgBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is the only guard against a null root, and the
    // message names just the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ViewFooterAddImgBinding((RelativeLayout) rootView);
  }
}
