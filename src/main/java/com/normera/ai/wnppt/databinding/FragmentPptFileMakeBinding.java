/*
 * Binds the fragment_ppt_file_make layout into typed fields: three LinearLayout containers and
 * three TextViews under a LinearLayout root. The inflate methods create the tree and hand its root
 * to bind, while bind can also wrap a tree inflated elsewhere. bind looks up the six IDs in
 * declaration order, stops at the first missing one and throws with its resource name, so no
 * instance is ever built with a null field.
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

public final class FragmentPptFileMakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and set once by the private constructor with the view bind found, so it
   * refers to the same view for the binding's whole lifetime.
   */
  @NonNull
  public final LinearLayout layoutContent;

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

  private FragmentPptFileMakeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutUpload,
      @NonNull LinearLayout layoutUploadSuccess, @NonNull TextView tvFileName,
      @NonNull TextView tvFileSize, @NonNull TextView tvSelectAgain) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutUpload = layoutUpload;
    this.layoutUploadSuccess = layoutUploadSuccess;
    this.tvFileName = tvFileName;
    this.tvFileSize = tvFileSize;
    this.tvSelectAgain = tvSelectAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPptFileMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters; with attachToParent true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentPptFileMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ppt_file_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPptFileMakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups search below rootView, not rootView itself; a break leaves id on the failing ID and
    // jumps past the return to the throw.
    missingId: {
      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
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

      // Example: if only tv_select_again is missing, the first five lookups succeed and the
      // exception names tv_select_again.
      id = R.id.tv_select_again;
      TextView tvSelectAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAgain == null) {
        break missingId;
      }

      return new FragmentPptFileMakeBinding((LinearLayout) rootView, layoutContent, layoutUpload,
          layoutUploadSuccess, tvFileName, tvFileSize, tvSelectAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
