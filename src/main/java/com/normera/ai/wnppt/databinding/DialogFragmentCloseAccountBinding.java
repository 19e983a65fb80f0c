/*
 * Inflates dialog_fragment_close_account and wraps its root with the single tv_ok text view it
 * looks up. The one-argument inflate delegates with no parent, and the three-argument one inflates
 * and may attach. Both hand the root to bind, the only caller of the private constructor.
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
 * Binds dialog_fragment_close_account.
 * Every field is a required view, and bind throws when one is missing.
 */
public final class DialogFragmentCloseAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOk;

  private DialogFragmentCloseAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params; the
    // view joins parent through addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCloseAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    missingId: {
      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after tv_ok has been found.
      return new DialogFragmentCloseAccountBinding((LinearLayout) rootView, tvOk);
    }
    // Reached only through the break, so id is tv_ok; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
