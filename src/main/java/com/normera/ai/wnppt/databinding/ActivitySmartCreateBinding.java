/*
 * Gives typed handles to the 35 required child views of the activity_smart_create layout under a
 * LinearLayout root. Among them are ConstraintLayouts, an EditText, a NestedScrollView, a
 * RecyclerView, and two views typed with classes from the com.hjq.shape library. Both inflate
 * overloads inflate the layout and then call bind, which can also bind a tree inflated elsewhere.
 * bind looks the ids up one at a time in the order of the constructor parameters and builds the
 * instance only when all 35 are present, so none of the public fields is ever null.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.normera.ai.wnppt.R;

public final class ActivitySmartCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout clAnswerDesc;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final ConstraintLayout clParam;

  @NonNull
  public final ConstraintLayout clStyle;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivCloseAnswer;

  @NonNull
  public final ImageView ivDeepThink;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivNum;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final ShapeLinearLayout llDeepThink;

  @NonNull
  public final LinearLayout llDeepThinkOnlineSearch;

  @NonNull
  public final LinearLayout llExample;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final ShapeTextView tvDeepThink;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvStyle;

  @NonNull
  public final TextView tvWordsNum;

  @NonNull
  public final View view;

  @NonNull
  public final View viewAnswer;

  private ActivitySmartCreateBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull ConstraintLayout clAnswerDesc,
      @NonNull ConstraintLayout clLanguage, @NonNull ConstraintLayout clNum,
      @NonNull ConstraintLayout clParam, @NonNull ConstraintLayout clStyle,
      @NonNull EditText etInput, @NonNull ImageView ivAnswer, @NonNull ImageView ivCloseAnswer,
      @NonNull ImageView ivDeepThink, @NonNull ImageView ivDown, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivNum, @NonNull ImageView ivStyle,
      @NonNull ShapeLinearLayout llDeepThink, @NonNull LinearLayout llDeepThinkOnlineSearch,
      @NonNull LinearLayout llExample, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView tvAnswer,
      @NonNull TextView tvClear, @NonNull TextView tvCreate, @NonNull ShapeTextView tvDeepThink,
      @NonNull TextView tvFooter, @NonNull TextView tvLanguage, @NonNull TextView tvNum,
      @NonNull TextView tvPaste, @NonNull TextView tvStyle, @NonNull TextView tvWordsNum,
      @NonNull View view, @NonNull View viewAnswer) {
    // Plain reference copies; the binding never replaces these views, so they stay tied to this
    // one inflated tree.
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.clAnswerDesc = clAnswerDesc;
    this.clLanguage = clLanguage;
    this.clNum = clNum;
    this.clParam = clParam;
    this.clStyle = clStyle;
    this.etInput = etInput;
    this.ivAnswer = ivAnswer;
    this.ivCloseAnswer = ivCloseAnswer;
    this.ivDeepThink = ivDeepThink;
    this.ivDown = ivDown;
    this.ivLanguage = ivLanguage;
    this.ivNum = ivNum;
    this.ivStyle = ivStyle;
    this.llDeepThink = llDeepThink;
    this.llDeepThinkOnlineSearch = llDeepThinkOnlineSearch;
    this.llExample = llExample;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAnswer = tvAnswer;
    this.tvClear = tvClear;
    this.tvCreate = tvCreate;
    this.tvDeepThink = tvDeepThink;
    this.tvFooter = tvFooter;
    this.tvLanguage = tvLanguage;
    this.tvNum = tvNum;
    this.tvPaste = tvPaste;
    this.tvStyle = tvStyle;
    this.tvWordsNum = tvWordsNum;
    this.view = view;
    this.viewAnswer = viewAnswer;
  }

  /**
   * Returns the LinearLayout type rather than View, so callers can use LinearLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent; the root's layout_ attributes then produce no layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's own root; with true, inflate would
    // return parent, and bind would search under parent and cast it.
    View root = inflater.inflate(R.layout.activity_smart_create, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself, and returns null if rootView is not a ViewGroup; in that case bind fails here with
      // cl_answer named in the exception.
      id = R.id.cl_answer;
      ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.cl_answer_desc;
      ConstraintLayout clAnswerDesc = ViewBindings.findChildViewById(rootView, id);
      if (clAnswerDesc == null) {
        break missingId;
      }

      id = R.id.cl_language;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.cl_num;
      ConstraintLayout clNum = ViewBindings.findChildViewById(rootView, id);
      if (clNum == null) {
        break missingId;
      }

      id = R.id.cl_param;
      ConstraintLayout clParam = ViewBindings.findChildViewById(rootView, id);
      if (clParam == null) {
        break missingId;
      }

      id = R.id.cl_style;
      ConstraintLayout clStyle = ViewBindings.findChildViewById(rootView, id);
      if (clStyle == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_close_answer;
      ImageView ivCloseAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseAnswer == null) {
        break missingId;
      }

      id = R.id.iv_deep_think;
      ImageView ivDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepThink == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_language;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.iv_num;
      ImageView ivNum = ViewBindings.findChildViewById(rootView, id);
      if (ivNum == null) {
        break missingId;
      }

      id = R.id.iv_style;
      ImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.ll_deep_think;
      // The typed local forces a checked cast, so a wrong class under ll_deep_think throws
      // ClassCastException here, before the null check, and is not reported through missingId.
      ShapeLinearLayout llDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (llDeepThink == null) {
        break missingId;
      }

      id = R.id.ll_deep_think_online_search;
      LinearLayout llDeepThinkOnlineSearch = ViewBindings.findChildViewById(rootView, id);
      if (llDeepThinkOnlineSearch == null) {
        break missingId;
      }

      id = R.id.ll_example;
      LinearLayout llExample = ViewBindings.findChildViewById(rootView, id);
      if (llExample == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      // Only presence and class are checked; setting an adapter or layout manager is left to the
      // caller.
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_deep_think;
      // Same checked cast as llDeepThink: the tv_deep_think view must be a ShapeTextView.
      ShapeTextView tvDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepThink == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_paste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      TextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNum == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed View, so only a missing view, never a wrong class, can fail this lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_answer;
      View viewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (viewAnswer == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; a root of another class throws ClassCastException
      // only after all 35 lookups succeed.
      return new ActivitySmartCreateBinding((LinearLayout) rootView, clAnswer, clAnswerDesc,
          clLanguage, clNum, clParam, clStyle, etInput, ivAnswer, ivCloseAnswer, ivDeepThink, ivDown,
          ivLanguage, ivNum, ivStyle, llDeepThink, llDeepThinkOnlineSearch, llExample,
          nestedScrollView, recyclerView, textView, textView1, textView2, textView3, tvAnswer,
          tvClear, tvCreate, tvDeepThink, tvFooter, tvLanguage, tvNum, tvPaste, tvStyle,
          tvWordsNum, view, viewAnswer);
    }
    // id holds the first failed lookup: if tv_paste and view_answer are both absent, the lookups
    // stop at tv_paste, so the message ends with the resource name of tv_paste, of the form
    // package:id/tv_paste, and view_answer is not mentioned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
