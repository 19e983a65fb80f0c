/*
 * Binds the dialog_dagang_works_edit layout: three text views (tvCancel, tvDelete, tvRename) and a
 * plain View named viewNext under a LinearLayout root. Creation goes through inflate or bind. bind
 * verifies each child exists before building the instance and throws on the first one that is
 * absent.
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

public final class DialogDagangWorksEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final View viewNext;

  private DialogDagangWorksEditBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvRename, @NonNull View viewNext) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
    this.viewNext = viewNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDagangWorksEditBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached and without a parent, so the caller decides where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDagangWorksEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dagang_works_edit, parent, false);
    // parent is dereferenced here, so combining true with a null parent throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDagangWorksEditBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_cancel, tv_delete, tv_rename, view_next; the first null exits
    // this block with id still set to that ID.
    missingId: {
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

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      id = R.id.view_next;
      View viewNext = ViewBindings.findChildViewById(rootView, id);
      if (viewNext == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only works on a tree whose top view has that
      // type.
      return new DialogDagangWorksEditBinding((LinearLayout) rootView, tvCancel, tvDelete, tvRename,
          viewNext);
    }
    // The resource name, not the raw int, goes into the message, so a missing tv_rename is
    // reported as "id/tv_rename" after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
