/*
 * Maps the pop_doc_interpretation_upload_selection layout onto typed fields: its LinearLayout
 * root, an ImageView, a nested LinearLayout and a TextView. inflate builds the view tree and
 * delegates to bind. bind finds the three children under the root in order and only then
 * constructs the holder, so every public field stays set for the binding's lifetime. The owner
 * attaches clicks and text through these fields and displays getRoot.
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
 * Binds pop_doc_interpretation_upload_selection.
 * Every field is a required view, and bind throws when one is missing.
 */
public final class PopDocInterpretationUploadSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView tvTitle;

  private PopDocInterpretationUploadSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llUpload, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llUpload = llUpload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDocInterpretationUploadSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDocInterpretationUploadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView so that the view
    // returned and bound is this root, not the parent.
    View root = inflater.inflate(R.layout.pop_doc_interpretation_upload_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDocInterpretationUploadSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // A failed lookup breaks out with id still holding that view's id, so the error below names
    // exactly the first missing view, checked in the order iv_close, ll_upload, tv_title.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_upload;
      // ll_upload must be a LinearLayout here. A view of another class under this id is not
      // reported as missing.
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one or bind throws
      // ClassCastException.
      return new PopDocInterpretationUploadSelectionBinding((LinearLayout) rootView, ivClose,
          llUpload, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
