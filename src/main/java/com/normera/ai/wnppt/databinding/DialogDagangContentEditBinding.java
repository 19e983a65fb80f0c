/*
 * Binds the dialog_dagang_content_edit layout: one PrinterEditText, a close image, two
 * LinearLayout sections named layoutGaixie and layoutRunse, and a confirm text view. Instances
 * come only from bind, either called directly or through the inflate overloads, and the
 * LinearLayout root is returned by getRoot. Every field is final and non-null once construction
 * succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.widget.PrinterEditText;

public final class DialogDagangContentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrinterEditText etCreateResult;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout layoutGaixie;

  @NonNull
  public final LinearLayout layoutRunse;

  @NonNull
  public final TextView tvSure;

  /**
   * All five children must already be resolved and non-null when this runs; bind guarantees that
   * before calling it.
   */
  private DialogDagangContentEditBinding(@NonNull LinearLayout rootView,
      @NonNull PrinterEditText etCreateResult, @NonNull ImageView imgClose,
      @NonNull LinearLayout layoutGaixie, @NonNull LinearLayout layoutRunse,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCreateResult = etCreateResult;
    this.imgClose = imgClose;
    this.layoutGaixie = layoutGaixie;
    this.layoutRunse = layoutRunse;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDagangContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDagangContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent as the source of layout parameters only; adding the view to
    // parent is left to the explicit addView call.
    View root = inflater.inflate(R.layout.dialog_dagang_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDagangContentEditBinding bind(@NonNull View rootView) {
    // This holds the ID being searched for at each step, so the error path below can name exactly
    // which view failed.
    int id;
    // Lookups run in the order et_create_result, img_close, layout_gaixie, layout_runse, tv_sure,
    // and the first null ends the search. If both layout_gaixie and tv_sure are missing, only
    // layout_gaixie is reported.
    missingId: {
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

      id = R.id.layout_gaixie;
      LinearLayout layoutGaixie = ViewBindings.findChildViewById(rootView, id);
      if (layoutGaixie == null) {
        break missingId;
      }

      id = R.id.layout_runse;
      LinearLayout layoutRunse = ViewBindings.findChildViewById(rootView, id);
      if (layoutRunse == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogDagangContentEditBinding((LinearLayout) rootView, etCreateResult, imgClose,
          layoutGaixie, layoutRunse, tvSure);
    }
    // A missing ID is reported by throwing NullPointerException, not by returning null, so callers
    // of bind or inflate never receive a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
