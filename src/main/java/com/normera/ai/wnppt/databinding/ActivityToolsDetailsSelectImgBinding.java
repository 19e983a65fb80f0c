/*
 * Inflates or wraps the select-image layout and exposes its six child views as final fields, with
 * the LinearLayout root returned by getRoot. Both inflate overloads end in bind. bind looks up
 * each child by resource id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. Nothing changes after construction, so callers inflate or bind once
 * and then read the fields.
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

import com.normera.ai.wnppt.R;

/**
 * Binds R.layout.activity_tools_details_select_img. bind throws if a required view is absent.
 */
public final class ActivityToolsDetailsSelectImgBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type before storing it
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, and only after every lookup has returned a view.
   */
  private ActivityToolsDetailsSelectImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layoutUpload, @NonNull RecyclerView recycleview,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutMain = layoutMain;
    this.layoutUpload = layoutUpload;
    this.recycleview = recycleview;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsDetailsSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is created unattached and the caller must place
    // getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsDetailsSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root rather than
    // parent, which is what bind needs to cast; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_tools_details_select_img, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsDetailsSelectImgBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error path with id still holding the view that was not found.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      LinearLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityToolsDetailsSelectImgBinding((LinearLayout) rootView, imgClose, layoutMain,
          layoutUpload, recycleview, tvSure, tvTitle);
    }
    // Converts the numeric id into its resource name, so the message names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
