/*
 * Binds the answer dialog layout: a close image, a RecyclerView and a confirm text view inside a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind finds the three children
 * in order and throws with the resource name of the first one missing, so an instance always holds
 * all three.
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
 * Binds dialog_fragment_answer.
 * Every field is a required view, and bind throws when one is missing.
 */
public final class DialogFragmentAnswerBinding implements ViewBinding {
  /**
   * Root of the tree, cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Required list container; bind fails if the layout lacks an element with id recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private constructor; reached only through bind after every lookup has returned a view.
   */
  private DialogFragmentAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of parent.
    View root = inflater.inflate(R.layout.dialog_fragment_answer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAnswerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // Failed lookups break out of this block to the exception below.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // All three views were found; the root cast throws ClassCastException if it is not a
      // LinearLayout.
      return new DialogFragmentAnswerBinding((LinearLayout) rootView, ivClose, recyclerView,
          tvConfirm);
    }
    // Names the missing view by resource name rather than integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
