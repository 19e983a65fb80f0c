/*
 * Gives typed, non-null references to the views of the activity_file_make_dagang layout, so
 * callers do not look up ids by hand. Callers either use inflate, which builds the view tree from
 * the layout and passes its root to bind, or call bind directly on a tree that already exists.
 * bind resolves twenty-one child ids in a fixed order and hands them, with the root cast to
 * LinearLayout, to the private constructor. The first id that cannot be found aborts the whole
 * bind with a NullPointerException naming that id. Every field is final, so a binding keeps the
 * same view objects for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.normera.ai.wnppt.R;

/**
 * Instances come only from bind, since the constructor is private, and both inflate overloads end
 * in bind as well.
 */
public final class ActivityFileMakeDagangBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers get the concrete layout type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDagang;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final ImageView imgLongTxt;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivDeepThink;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final LinearLayout layoutDagang;

  @NonNull
  public final LinearLayout layoutFile;

  @NonNull
  public final LinearLayout layoutLongTxt;

  @NonNull
  public final LinearLayout llDeepThink;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvDagang;

  @NonNull
  public final TextView tvDeepThink;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvLongTxt;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFileMakeDagangBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAnswer, @NonNull ImageView imgBack, @NonNull ImageView imgDagang,
      @NonNull ImageView imgFile, @NonNull ImageView imgLongTxt, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivDeepThink, @NonNull ImageView ivDown, @NonNull LinearLayout layoutDagang,
      @NonNull LinearLayout layoutFile, @NonNull LinearLayout layoutLongTxt,
      @NonNull LinearLayout llDeepThink, @NonNull TextView tvAnswer, @NonNull TextView tvDagang,
      @NonNull TextView tvDeepThink, @NonNull TextView tvFile, @NonNull TextView tvLongTxt,
      @NonNull TextView tvSure, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clAnswer = clAnswer;
    this.imgBack = imgBack;
    this.imgDagang = imgDagang;
    this.imgFile = imgFile;
    this.imgLongTxt = imgLongTxt;
    this.ivAnswer = ivAnswer;
    this.ivDeepThink = ivDeepThink;
    this.ivDown = ivDown;
    this.layoutDagang = layoutDagang;
    this.layoutFile = layoutFile;
    this.layoutLongTxt = layoutLongTxt;
    this.llDeepThink = llDeepThink;
    this.tvAnswer = tvAnswer;
    this.tvDagang = tvDagang;
    this.tvDeepThink = tvDeepThink;
    this.tvFile = tvFile;
    this.tvLongTxt = tvLongTxt;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileMakeDagangBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileMakeDagangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create matching layout params, but attachToRoot is
    // fixed at false so the call returns the layout's own root, which bind needs, rather than the
    // parent; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_file_make_dagang, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws NullPointerException, so
    // a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileMakeDagangBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Labeled block: a break skips the constructor call and falls through to the error path, while
    // reaching the return exits normally.
    missingId: {
      id = R.id.cl_answer;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException instead of yielding null.
      ConstraintLayout clAnswer = ViewBindings.findChildViewById(rootView, id);
      if (clAnswer == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_dagang;
      ImageView imgDagang = ViewBindings.findChildViewById(rootView, id);
      if (imgDagang == null) {
        break missingId;
      }

      id = R.id.img_file;
      ImageView imgFile = ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.img_long_txt;
      ImageView imgLongTxt = ViewBindings.findChildViewById(rootView, id);
      if (imgLongTxt == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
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

      id = R.id.layout_dagang;
      LinearLayout layoutDagang = ViewBindings.findChildViewById(rootView, id);
      if (layoutDagang == null) {
        break missingId;
      }

      id = R.id.layout_file;
      LinearLayout layoutFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutFile == null) {
        break missingId;
      }

      id = R.id.layout_long_txt;
      LinearLayout layoutLongTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutLongTxt == null) {
        break missingId;
      }

      id = R.id.ll_deep_think;
      LinearLayout llDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (llDeepThink == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_dagang;
      TextView tvDagang = ViewBindings.findChildViewById(rootView, id);
      if (tvDagang == null) {
        break missingId;
      }

      id = R.id.tv_deep_think;
      TextView tvDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepThink == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_long_txt;
      TextView tvLongTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTxt == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; a root of another
      // class passed to bind throws ClassCastException here, after all lookups have succeeded.
      return new ActivityFileMakeDagangBinding((LinearLayout) rootView, clAnswer, imgBack,
          imgDagang, imgFile, imgLongTxt, ivAnswer, ivDeepThink, ivDown, layoutDagang, layoutFile,
          layoutLongTxt, llDeepThink, tvAnswer, tvDagang, tvDeepThink, tvFile, tvLongTxt, tvSure,
          tvTip, tvTitle, viewPager);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message; only
    // the first missing id in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
