/*
 * Holds references to the same seven child IDs that DialogPptTempleSelectBinding reads, but for
 * views inflated from dialog_ppt_temple_select_double. The inflate overloads inflate that layout
 * and hand the root to bind. bind checks each child in turn and returns a binding only when every
 * one exists; the first missing ID becomes the message of a NullPointerException. Callers then use
 * the public final fields and getRoot, which never change after construction.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class DialogPptTempleSelectDoubleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a LinearLayout or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final LinearLayout layoutTheme;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTheme;

  private DialogPptTempleSelectDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutColor, @NonNull LinearLayout layoutTheme,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCancel, @NonNull TextView tvColor,
      @NonNull TextView tvMake, @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.layoutColor = layoutColor;
    this.layoutTheme = layoutTheme;
    this.recyclerview = recyclerview;
    this.tvCancel = tvCancel;
    this.tvColor = tvColor;
    this.tvMake = tvMake;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPptTempleSelectDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPptTempleSelectDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only shapes the root's layout
    // parameters, and the explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_ppt_temple_select_double, parent, false);
    // A true flag with a null parent fails at addView, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPptTempleSelectDoubleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so on a break id names exactly the view that was
      // not found; e.g. a missing recyclerview leaves id equal to R.id.recyclerview.
      id = R.id.layout_color;
      LinearLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layout_theme;
      LinearLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // Only reached when every lookup returned non-null; the cast also assumes the root itself is
      // a LinearLayout.
      return new DialogPptTempleSelectDoubleBinding((LinearLayout) rootView, layoutColor,
          layoutTheme, recyclerview, tvCancel, tvColor, tvMake, tvTheme);
    }
    // getResourceName converts the numeric id held from the failed step into a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
