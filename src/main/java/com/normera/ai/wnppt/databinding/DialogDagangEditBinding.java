/*
 * Binds the dialog_dagang_edit layout, which has four text views and a plain View named viewNext
 * under a LinearLayout root. inflate builds the tree and hands it to bind. bind resolves each
 * child by ID and either builds the binding or throws with the name of the first ID it could not
 * find.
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

public final class DialogDagangEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddNext;

  @NonNull
  public final TextView tvAddSame;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  /**
   * This is typed as a plain View, so the lookup accepts a child of any widget class with the
   * view_next ID.
   */
  @NonNull
  public final View viewNext;

  private DialogDagangEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddNext,
      @NonNull TextView tvAddSame, @NonNull TextView tvCancel, @NonNull TextView tvDelete,
      @NonNull View viewNext) {
    this.rootView = rootView;
    this.tvAddNext = tvAddNext;
    this.tvAddSame = tvAddSame;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.viewNext = viewNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDagangEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, so the root's layout
    // parameters come only from the layout file itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDagangEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dagang_edit, parent, false);
    // When this branch runs, parent cannot be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDagangEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_add_next;
      TextView tvAddNext = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNext == null) {
        break missingId;
      }

      id = R.id.tv_add_same;
      TextView tvAddSame = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSame == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.view_next;
      View viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with a ClassCastException if bind is given a tree with a
      // different root type.
      return new DialogDagangEditBinding((LinearLayout) rootView, tvAddNext, tvAddSame, tvCancel,
          tvDelete, viewNext);
    }
    // If tv_add_next and tv_add_same resolve but tv_cancel does not, id still holds
    // R.id.tv_cancel, so the message names tv_cancel and tv_delete is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
