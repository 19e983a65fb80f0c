/*
 * Inflates or wraps the pop_web_page_interpretation_input layout and exposes its nine child views
 * as typed final fields: an inner container, the EditText, the close image, three ShapeTextViews
 * and three TextViews. Both inflate overloads end in bind. bind checks every required child first
 * and only then calls the private constructor, so any instance it returns holds a non-null
 * reference to each view. If the layout lacks one of these ids, bind throws instead of returning a
 * partly filled object.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.normera.ai.wnppt.R;

public final class PopWebPageInterpretationInputBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reachable only through getRoot. It is a ConstraintLayout
   * because bind casts the given view to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeTextView tvClear;

  @NonNull
  public final ShapeTextView tvPaste;

  @NonNull
  public final ShapeTextView tvStart;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordsNum;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private PopWebPageInterpretationInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull EditText etInput, @NonNull ImageView ivClose,
      @NonNull ShapeTextView tvClear, @NonNull ShapeTextView tvPaste, @NonNull ShapeTextView tvStart,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvWordsNum) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.tvClear = tvClear;
    this.tvPaste = tvPaste;
    this.tvStart = tvStart;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWordsNum = tvWordsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller decides where and how the root view
   * is added.
   */
  @NonNull
  public static PopWebPageInterpretationInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWebPageInterpretationInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false even when a parent is given. The parent only supplies
    // layout parameters here, and attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.pop_web_page_interpretation_input, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked from cl_input through tv_words_num in a fixed order. If several ids are
   * absent, the exception names only the earliest in that order.
   */
  @NonNull
  public static PopWebPageInterpretationInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      ShapeTextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      ShapeTextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_start;
      ShapeTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      TextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. That can only
      // happen after all nine lookups have succeeded, so a wrong root type does not produce the
      // missing-view message.
      return new PopWebPageInterpretationInputBinding((ConstraintLayout) rootView, clInput, etInput,
          ivClose, tvClear, tvPaste, tvStart, tvTips, tvTitle, tvWordsNum);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry. For example,
    // a layout lacking et_input yields a message ending in id/et_input rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
