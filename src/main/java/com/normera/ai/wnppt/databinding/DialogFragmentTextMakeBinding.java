/*
 * Gives typed access to the dialog_fragment_text_make view tree, whose root is a LinearLayout
 * holding three text views. Both inflate overloads end in bind, which looks the ids up under the
 * root in a fixed order and calls the private constructor only once all three are found. The
 * fields are final, so a binding keeps the same views for its whole life, and the owner wires taps
 * and text through them and shows getRoot.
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

/**
 * Binds dialog_fragment_text_make.
 * Every field is a required view, and bind throws when one is missing.
 */
public final class DialogFragmentTextMakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvInsert;

  @NonNull
  public final TextView tvReplace;

  private DialogFragmentTextMakeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvInsert, @NonNull TextView tvReplace) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvInsert = tvInsert;
    this.tvReplace = tvReplace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTextMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTextMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout params come from it. Attaching
    // is left to the addView below, so the returned binding always wraps the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_text_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTextMakeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the constructor and leaves
    // id set to the view that failed. For example, if tv_insert is absent the search stops there
    // and tv_replace is never looked up.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_insert;
      TextView tvInsert = ViewBindings.findChildViewById(rootView, id);
      if (tvInsert == null) {
        break missingId;
      }

      id = R.id.tv_replace;
      TextView tvReplace = ViewBindings.findChildViewById(rootView, id);
      if (tvReplace == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; a layout with any other root type fails on this
      // cast with ClassCastException instead of the missing-view error.
      return new DialogFragmentTextMakeBinding((LinearLayout) rootView, tvCancel, tvInsert,
          tvReplace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
