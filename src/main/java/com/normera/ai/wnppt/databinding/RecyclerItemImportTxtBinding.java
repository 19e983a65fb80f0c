/*
 * Exposes the type image and the name, date and length text views of the recycler_item_import_txt
 * layout. An instance is built only through bind, reached directly or via either inflate overload.
 * bind resolves the four ids in order and throws NullPointerException with the first unresolved
 * name instead of returning a partly filled binding.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class RecyclerItemImportTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTxtType;

  @NonNull
  public final TextView tvFileDate;

  @NonNull
  public final TextView tvFileLength;

  @NonNull
  public final TextView tvFileName;

  private RecyclerItemImportTxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTxtType, @NonNull TextView tvFileDate, @NonNull TextView tvFileLength,
      @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivTxtType = ivTxtType;
    this.tvFileDate = tvFileDate;
    this.tvFileLength = tvFileLength;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImportTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImportTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached from parent, which only shapes its layout parameters;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_import_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImportTxtBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block carries the failing id
    // to the error code below.
    missingId: {
      id = R.id.iv_txt_type;
      ImageView ivTxtType = ViewBindings.findChildViewById(rootView, id);
      if (ivTxtType == null) {
        break missingId;
      }

      id = R.id.tv_file_date;
      TextView tvFileDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFileDate == null) {
        break missingId;
      }

      id = R.id.tv_file_length;
      TextView tvFileLength = ViewBindings.findChildViewById(rootView, id);
      if (tvFileLength == null) {
        break missingId;
      }

      // If tv_file_name alone is missing, the three earlier views are found and discarded, and the
      // exception names tv_file_name.
      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new RecyclerItemImportTxtBinding((ConstraintLayout) rootView, ivTxtType, tvFileDate,
          tvFileLength, tvFileName);
    }
    // The resource name, not the raw integer, goes into the message, so the missing view is
    // identified by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
