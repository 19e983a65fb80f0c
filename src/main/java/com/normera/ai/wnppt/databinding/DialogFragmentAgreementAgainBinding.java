/*
 * Wraps the agreement-again dialog layout: a LinearLayout root holding cancel, content and confirm
 * text views. inflate creates the tree detached, attaches it when asked and hands it to bind. bind
 * resolves tv_cancel, tv_content and tv_sure in that order and returns a binding only if all three
 * exist.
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
 * Binds dialog_fragment_agreement_again.
 * Every field is a required view, and bind throws when one is missing.
 */
public final class DialogFragmentAgreementAgainBinding implements ViewBinding {
  /**
   * Root given to bind, after its cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only source of instances and every argument has already passed its
   * null check.
   */
  private DialogFragmentAgreementAgainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAgreementAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches getRoot, for instance as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAgreementAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind to cast; a supplied parent still
    // contributes layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_agreement_again, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAgreementAgainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // Every break leaves this block and goes to the exception path.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All three views exist; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogFragmentAgreementAgainBinding((LinearLayout) rootView, tvCancel, tvContent,
          tvSure);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
