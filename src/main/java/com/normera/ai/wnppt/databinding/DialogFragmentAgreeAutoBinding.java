/*
 * Binds the dialog_fragment_agree_auto layout, which has five text views and two plain Views,
 * viewLine1 and viewLine2, under a FrameLayout root. inflate creates the tree and passes it to
 * bind. bind checks all seven IDs in order before building the instance and throws on the first
 * one that is missing. getRoot returns the root typed as FrameLayout.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class DialogFragmentAgreeAutoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAuto1;

  @NonNull
  public final TextView tvAuto2;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLine1 and viewLine2 are typed as plain View, so any widget class with these IDs satisfies
   * the lookup.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * This constructor is private and does no null checks, so it depends on bind having confirmed
   * all seven children.
   */
  private DialogFragmentAgreeAutoBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvAuto1, @NonNull TextView tvAuto2, @NonNull TextView tvClose,
      @NonNull TextView tvTitle, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvAuto1 = tvAuto1;
    this.tvAuto2 = tvAuto2;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAgreeAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAgreeAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater never attaches, and the FrameLayout root is returned for bind to
    // cast. An attach to a non-null parent happens only in the branch below.
    View root = inflater.inflate(R.layout.dialog_fragment_agree_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAgreeAutoBinding bind(@NonNull View rootView) {
    int id;
    // The order tv_agree, tv_auto1, tv_auto2, tv_close, tv_title, view_line1, view_line2 decides
    // which ID is reported when several are missing. If tv_auto2 and view_line2 are both absent,
    // only tv_auto2 appears in the message.
    missingId: {
      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_auto1;
      TextView tvAuto1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto1 == null) {
        break missingId;
      }

      id = R.id.tv_auto2;
      TextView tvAuto2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto2 == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reaching this line means all seven lookups returned non-null, and the root must be a
      // FrameLayout for the cast to succeed.
      return new DialogFragmentAgreeAutoBinding((FrameLayout) rootView, tvAgree, tvAuto1, tvAuto2,
          tvClose, tvTitle, viewLine1, viewLine2);
    }
    // The int ID becomes its resource name, so an absent view_line1 is reported as "id/view_line1"
    // after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
