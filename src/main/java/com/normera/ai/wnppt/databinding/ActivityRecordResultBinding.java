/*
 * Gives typed handles to the six required child views of the activity_record_result layout, whose
 * root must be a LinearLayout. Both inflate overloads end in bind, and bind can also take a tree
 * that was inflated elsewhere. bind looks up each view by id under the root and reaches the
 * private constructor only after every lookup has returned non-null, so a built instance never
 * holds a null field.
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

public final class ActivityRecordResultBinding implements ViewBinding {
  /**
   * Not found by id: it is the very view given to bind, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAiCreate;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvWordsNum;

  private ActivityRecordResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvAiCreate, @NonNull TextView tvCopy, @NonNull TextView tvName,
      @NonNull TextView tvResult, @NonNull TextView tvWordsNum) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvAiCreate = tvAiCreate;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvResult = tvResult;
    this.tvWordsNum = tvWordsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's own layout_ attributes have no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than parent, which is
    // what bind must receive; if attachToParent is true, parent must be non-null or the addView
    // call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_record_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_ai_create;
      TextView tvAiCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCreate == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      TextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not a LinearLayout.
      return new ActivityRecordResultBinding((LinearLayout) rootView, ivBack, tvAiCreate, tvCopy,
          tvName, tvResult, tvWordsNum);
    }
    // id still holds the lookup that failed: if iv_back and tv_ai_create are found but tv_copy is
    // not, the message ends with the resource name of tv_copy, of the form package:id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
