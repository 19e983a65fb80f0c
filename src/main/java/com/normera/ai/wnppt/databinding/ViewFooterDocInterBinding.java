/*
 * Binds the view_footer_doc_inter layout, a ConstraintLayout holding a PrinterEditText, an
 * avatar-style image, a text view, a plain divider View and three image views. inflate creates the
 * tree, optionally attaches it, and delegates to bind. bind resolves all seven children in
 * declaration order and builds the binding only if every one is present. The first absent id is
 * reported by resource name in a NullPointerException.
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
import com.normera.ai.wnppt.widget.PrinterEditText;

public final class ViewFooterDocInterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own PrinterEditText, so the layout must declare that exact class, or a
   * subclass, for the field to hold it.
   */
  @NonNull
  public final PrinterEditText etFooterMsg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvThink;

  /**
   * A plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * This field and the next two are filled by separate lookups and checked one by one, so a layout
   * missing only view_point3 still fails.
   */
  @NonNull
  public final ImageView viewPoint1;

  @NonNull
  public final ImageView viewPoint2;

  @NonNull
  public final ImageView viewPoint3;

  private ViewFooterDocInterBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull PrinterEditText etFooterMsg,
                                    @NonNull ImageView ivHead, @NonNull TextView tvThink,
                                    @NonNull View viewLine, @NonNull ImageView viewPoint1,
                                    @NonNull ImageView viewPoint2, @NonNull ImageView viewPoint3) {
    this.rootView = rootView;
    this.etFooterMsg = etFooterMsg;
    this.ivHead = ivHead;
    this.tvThink = tvThink;
    this.viewLine = viewLine;
    this.viewPoint1 = viewPoint1;
    this.viewPoint2 = viewPoint2;
    this.viewPoint3 = viewPoint3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterDocInterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the root is unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterDocInterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below; the parent here only shapes layout
    // params.
    View root = inflater.inflate(R.layout.view_footer_doc_inter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterDocInterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each of the seven lookups. If view_line is missing, id equals
    // R.id.view_line at the break, and the three view_point lookups never run.
    missingId: {
      id = R.id.et_footer_msg;
      PrinterEditText etFooterMsg = ViewBindings.findChildViewById(rootView, id);
      if (etFooterMsg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_think;
      TextView tvThink = ViewBindings.findChildViewById(rootView, id);
      if (tvThink == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_point1;
      ImageView viewPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint1 == null) {
        break missingId;
      }

      id = R.id.view_point2;
      ImageView viewPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint2 == null) {
        break missingId;
      }

      id = R.id.view_point3;
      ImageView viewPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint3 == null) {
        break missingId;
      }

      // Runs only after all seven children were found; a root other than ConstraintLayout throws
      // ClassCastException here.
      return new ViewFooterDocInterBinding((ConstraintLayout) rootView, etFooterMsg, ivHead, tvThink,
          viewLine, viewPoint1, viewPoint2, viewPoint3);
    }
    // Reached only by a break, with id naming the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
