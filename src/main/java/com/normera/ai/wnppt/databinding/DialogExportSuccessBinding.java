/*
 * Binds the dialog_export_success layout, which has an image, three text views (tvMessage, tvSure,
 * tvTitle) and a RelativeLayout root. inflate builds the tree and calls bind. bind looks up the
 * four children in a fixed order and throws a NullPointerException naming the first absent one, so
 * no field is null in a returned binding.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class DialogExportSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgExportSuccess;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private DialogExportSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgExportSuccess, @NonNull TextView tvMessage, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgExportSuccess = imgExportSuccess;
    this.tvMessage = tvMessage;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExportSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, which means the result is always the RelativeLayout
    // root that bind expects, even when a parent is given.
    View root = inflater.inflate(R.layout.dialog_export_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExportSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks straight to the throw, so later IDs are not searched. If
    // img_export_success is missing, tv_message and the rest are never looked up.
    missingId: {
      id = R.id.img_export_success;
      ImageView imgExportSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgExportSuccess == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      // This cast throws ClassCastException if the bound tree's root is not a RelativeLayout.
      return new DialogExportSuccessBinding((RelativeLayout) rootView, imgExportSuccess, tvMessage,
          tvSure, tvTitle);
    }
    // For example, if img_export_success and tv_message are found but tv_sure is not, id equals
    // R.id.tv_sure, and the message ends in "id/tv_sure".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
