/*
 * Gives typed access to the eleven named child views of the dialog_dagang_ai_make layout, so
 * callers do not have to look each one up themselves. Callers get an instance from an inflate
 * overload, which builds the view tree and passes it to bind, or they call bind directly on a tree
 * they already hold. bind finds every required child by resource ID. It then either returns a
 * binding whose fields are all set or throws, so no public field is ever null. The root
 * LinearLayout comes back through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.widget.PrinterEditText;

public final class DialogDagangAiMakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewStop;

  @NonNull
  public final PrinterEditText etCreateResult;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgXingxing;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutStop;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * This constructor is private, so bind is the only way to create an instance, and bind
   * null-checks every argument before passing it here.
   */
  private DialogDagangAiMakeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewStop, @NonNull PrinterEditText etCreateResult,
      @NonNull ImageView imgClose, @NonNull ImageView imgXingxing,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutStop, @NonNull TextView tvCopy,
      @NonNull TextView tvSure, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.cardviewStop = cardviewStop;
    this.etCreateResult = etCreateResult;
    this.imgClose = imgClose;
    this.imgXingxing = imgXingxing;
    this.layoutBottom = layoutBottom;
    this.layoutStop = layoutStop;
    this.tvCopy = tvCopy;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDagangAiMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDagangAiMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so parent only supplies layout parameters and the
    // returned view is the inflated root rather than the parent; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.dialog_dagang_ai_make, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here; the
    // one-argument overload passes null with false and skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDagangAiMakeBinding bind(@NonNull View rootView) {
    // This is set before every lookup, so after a break it holds the ID of the first child that
    // was not found, and that ID goes into the exception.
    int id;
    missingId: {
      id = R.id.cardview_stop;
      CardView cardviewStop = ViewBindings.findChildViewById(rootView, id);
      if (cardviewStop == null) {
        break missingId;
      }

      id = R.id.et_create_result;
      PrinterEditText etCreateResult = ViewBindings.findChildViewById(rootView, id);
      if (etCreateResult == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_xingxing;
      ImageView imgXingxing = ViewBindings.findChildViewById(rootView, id);
      if (imgXingxing == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_stop;
      LinearLayout layoutStop = ViewBindings.findChildViewById(rootView, id);
      if (layoutStop == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // The cast requires the tree handed to bind to have a LinearLayout root; any other root type
      // fails with a ClassCastException instead of the missing-view error.
      return new DialogDagangAiMakeBinding((LinearLayout) rootView, cardviewStop, etCreateResult,
          imgClose, imgXingxing, layoutBottom, layoutStop, tvCopy, tvSure, tvTip, tvTitle,
          tvTitleTip);
    }
    // getResourceName turns the int ID into package:type/entry form. For example, if cardview_stop
    // and et_create_result are found but img_close is absent, the message ends in "id/img_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
