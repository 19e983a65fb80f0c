/*
 * Gives typed handles to the nine required child views of the activity_setting layout (one
 * ImageView, seven LinearLayouts and one TextView) under a LinearLayout root. Callers get an
 * instance from either inflate overload, which inflates and then binds, or from bind on an
 * existing tree. bind checks the ids one by one in the order of the constructor parameters. The
 * constructor is reached only when none is missing, so every public field is non-null once built.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llApp;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llSdk;

  @NonNull
  public final LinearLayout llSecurity;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvLoginout;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull LinearLayout llAbout, @NonNull LinearLayout llApp,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llSdk,
      @NonNull LinearLayout llSecurity, @NonNull LinearLayout llShare,
      @NonNull LinearLayout llUpdate, @NonNull TextView tvLoginout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llAbout = llAbout;
    this.llApp = llApp;
    this.llClearCache = llClearCache;
    this.llSdk = llSdk;
    this.llSecurity = llSecurity;
    this.llShare = llShare;
    this.llUpdate = llUpdate;
    this.tvLoginout = tvLoginout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with no parent, no layout params are built from the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value the layout root itself; attaching is done
    // by hand below, so bind still gets that root rather than parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null here; a null parent with attachToParent true ends in
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.img_back;
      // A view with this id but of another class fails the typed assignment with
      // ClassCastException before the null check runs, so it is not reported through missingId.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_app;
      LinearLayout llApp = ViewBindings.findChildViewById(rootView, id);
      if (llApp == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_sdk;
      LinearLayout llSdk = ViewBindings.findChildViewById(rootView, id);
      if (llSdk == null) {
        break missingId;
      }

      id = R.id.ll_security;
      LinearLayout llSecurity = ViewBindings.findChildViewById(rootView, id);
      if (llSecurity == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.tv_loginout;
      TextView tvLoginout = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, else ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, imgBack, llAbout, llApp,
          llClearCache, llSdk, llSecurity, llShare, llUpdate, tvLoginout);
    }
    // Because the checks run in parameter order, only the first missing view is named: with ll_sdk
    // and ll_share both absent, id is R.id.ll_sdk and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
