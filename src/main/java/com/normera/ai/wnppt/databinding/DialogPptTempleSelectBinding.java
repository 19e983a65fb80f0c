/*
 * Holds direct references to the seven child views of the dialog_ppt_temple_select layout, so
 * callers reach them without repeated lookups. An instance comes either from one of the inflate
 * overloads, both of which end in bind, or from calling bind on a view already inflated from that
 * layout. bind looks up each child by ID and builds the object only when all are found; otherwise
 * it throws. All fields are final, so the references stay fixed once bind returns.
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

public final class DialogPptTempleSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind's cast requires it to be a LinearLayout.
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

  private DialogPptTempleSelectBinding(@NonNull LinearLayout rootView,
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
  public static DialogPptTempleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPptTempleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies layout
    // parameters for the root, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.dialog_ppt_temple_select, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPptTempleSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first in
      // sequence is reported; if tv_cancel and tv_make are both absent, the message names
      // tv_cancel.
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

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogPptTempleSelectBinding((LinearLayout) rootView, layoutColor, layoutTheme,
          recyclerview, tvCancel, tvColor, tvMake, tvTheme);
    }
    // id still holds the ID of the lookup that failed; getResourceName turns it into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
