/*
 * Gives typed access to the loading image and title text inside the
 * recycler_item_doc_interpretation_uploading layout. Both inflate overloads end in bind. bind
 * looks up each required child by id and either builds an instance or throws NullPointerException
 * naming the first id it could not find, so every returned object has both fields set.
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

public final class RecyclerItemDocInterpretationUploadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemDocInterpretationUploadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDocInterpretationUploadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDocInterpretationUploadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view. The add happens below, and a true flag with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.recycler_item_doc_interpretation_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDocInterpretationUploadingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the first missing id: with
    // iv_loading found but tv_title absent, the message names tv_title.
    missingId: {
      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new RecyclerItemDocInterpretationUploadingBinding((ConstraintLayout) rootView,
          ivLoading, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
