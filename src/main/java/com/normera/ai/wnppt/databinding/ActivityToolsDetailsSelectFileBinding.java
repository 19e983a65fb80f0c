/*
 * Binds the eight required children of activity_tools_details_select_file to final fields. inflate
 * creates the tree and always passes the root to bind. bind resolves each id in declaration order.
 * When one is missing, the break exits the labeled block with id unchanged, so the
 * NullPointerException after the block can report that view's resource name. A binding is built
 * only after all eight lookups succeed, and the root must be a LinearLayout or the cast fails.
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

/**
 * Binds R.layout.activity_tools_details_select_file. bind throws if a required view is absent.
 */
public final class ActivityToolsDetailsSelectFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * layoutUpload and layoutUploadSuccess are both required; the binding itself does not decide
   * which one is shown.
   */
  @NonNull
  public final LinearLayout layoutUpload;

  @NonNull
  public final LinearLayout layoutUploadSuccess;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvSelectAgain;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private ActivityToolsDetailsSelectFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull LinearLayout layoutUpload,
      @NonNull LinearLayout layoutUploadSuccess, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize, @NonNull TextView tvSelectAgain, @NonNull TextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutUpload = layoutUpload;
    this.layoutUploadSuccess = layoutUploadSuccess;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvSelectAgain = tvSelectAgain;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsDetailsSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsDetailsSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching applies its layout params but returns the new root. The
    // root is added by hand below so that bind never receives the parent.
    View root = inflater.inflate(R.layout.activity_tools_details_select_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsDetailsSelectFileBinding bind(@NonNull View rootView) {
    int id;
    // Example: with img_close and layout_upload present but layout_upload_success absent, two
    // lookups succeed, the third breaks out, and the exception names layout_upload_success.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_upload;
      LinearLayout layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }

      id = R.id.layout_upload_success;
      LinearLayout layoutUploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadSuccess == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tv_select_again;
      TextView tvSelectAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAgain == null) {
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

      // Reached only when all eight views were found; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityToolsDetailsSelectFileBinding((LinearLayout) rootView, imgClose,
          layoutUpload, layoutUploadSuccess, tvFileName, tvFileSize, tvSelectAgain, tvSure,
          tvTitle);
    }
    // id still holds the failing lookup's id here, since every exit from the block before the
    // return is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
