/*
 * Collects typed references to the seven children of the recycler_item_import_file layout: two
 * dividers, a format image and four text views. inflate builds the tree and bind resolves each id
 * in turn. bind stops at the first id that is not found and reports it through
 * NullPointerException. Callers that already hold an inflated view can call bind directly, but
 * that view must come from this layout.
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

public final class RecyclerItemImportFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both dividers are bound as TextView, so the divider and divider2 views in the layout must be
   * TextView instances or subclasses for the assignments in bind to succeed.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final ImageView ivFormat;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private RecyclerItemImportFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView divider, @NonNull TextView divider2, @NonNull ImageView ivFormat,
      @NonNull TextView tvDate, @NonNull TextView tvFormat, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.ivFormat = ivFormat;
    this.tvDate = tvDate;
    this.tvFormat = tvFormat;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemImportFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemImportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; the explicit addView below is what attaches the
    // row when requested.
    View root = inflater.inflate(R.layout.recycler_item_import_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemImportFileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, divider first and tv_size last, and the first null one
    // decides which id the error reports.
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.iv_format;
      ImageView ivFormat = ViewBindings.findChildViewById(rootView, id);
      if (ivFormat == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the root cast needs a
      // ConstraintLayout at the top of the layout.
      return new RecyclerItemImportFileBinding((ConstraintLayout) rootView, divider, divider2,
          ivFormat, tvDate, tvFormat, tvName, tvSize);
    }
    // Example: with tv_date absent, id was last set to R.id.tv_date, so the message ends with that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
