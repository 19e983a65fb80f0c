/*
 * Binds the call-phone dialog layout: close, confirm and title text views in a LinearLayout root.
 * inflate creates the tree and hands it to bind. bind resolves tv_close, tv_sure and tv_title in
 * order and throws, naming the first missing id, if any is absent.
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
 * Binds dialog_fragment_call_phone.
 * Every field is a required view, and bind throws when one is missing.
 */
public final class DialogFragmentCallPhoneBinding implements ViewBinding {
  /**
   * Root stored after bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only when all three lookups have succeeded.
   */
  private DialogFragmentCallPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCallPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCallPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent, as bind requires.
    View root = inflater.inflate(R.layout.dialog_fragment_call_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCallPhoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // A missing view exits this block straight to the exception.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached with all views found; a non-LinearLayout root throws ClassCastException at the
      // cast.
      return new DialogFragmentCallPhoneBinding((LinearLayout) rootView, tvClose, tvSure, tvTitle);
    }
    // Maps the id left from the failed lookup to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
