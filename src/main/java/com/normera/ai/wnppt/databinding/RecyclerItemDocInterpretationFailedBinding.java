/*
 * Binds the failed row: a ConstraintLayout root with a failure-reason TextView and a title
 * TextView. inflate builds the view and passes it to bind. bind requires both children and throws
 * a NullPointerException naming the first one it cannot find, checking the reason first and then
 * the title.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class RecyclerItemDocInterpretationFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFailedReason;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemDocInterpretationFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvFailedReason, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvFailedReason = tvFailedReason;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDocInterpretationFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDocInterpretationFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.recycler_item_doc_interpretation_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDocInterpretationFailedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip straight to the error code below with id
    // still set.
    missingId: {
      id = R.id.tv_failed_reason;
      TextView tvFailedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedReason == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only when both lookups succeed. The ConstraintLayout cast comes last.
      return new RecyclerItemDocInterpretationFailedBinding((ConstraintLayout) rootView,
          tvFailedReason, tvTitle);
    }
    // Resolves the id to a resource name for the exception, such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
