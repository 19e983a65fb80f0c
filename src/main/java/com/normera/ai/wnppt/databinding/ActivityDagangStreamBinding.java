/*
 * Binds the activity_dagang_stream layout. inflate builds the tree, and bind resolves twelve
 * required children, stopping with an exception at the first absent one; on success, the private
 * constructor stores them with the LinearLayout root. Some IDs, such as tv_deep_think and
 * recyclerview, also appear in other bindings in this package. Because each binding class types
 * its fields from its own layout, the same ID yields a ShapeTextView here and a plain TextView in
 * ActivityDagangBinding.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.widget.PrinterEditText;

public final class ActivityDagangStreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDeepThinkWrapper;

  @NonNull
  public final View dividerDeepThink;

  /**
   * Like etCreateResult, this is a PrinterEditText, so the assignment in bind throws
   * ClassCastException if the layout declares a different class for either ID.
   */
  @NonNull
  public final PrinterEditText etCreateDeepseek;

  @NonNull
  public final PrinterEditText etCreateResult;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivDeepThink;

  @NonNull
  public final ImageView ivDeepThinkExpandCollapse;

  @NonNull
  public final ShapeLinearLayout llDeepThink;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ScrollView svCreateResult;

  /**
   * Shares its ID with the TextView field in ActivityDagangBinding but is typed ShapeTextView
   * here, so code that works with both bindings must not assume one type for it.
   */
  @NonNull
  public final ShapeTextView tvDeepThink;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; all thirteen arguments are stored unchanged, with their non-null guarantee coming
   * from the checks in bind rather than from here.
   */
  private ActivityDagangStreamBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDeepThinkWrapper, @NonNull View dividerDeepThink,
      @NonNull PrinterEditText etCreateDeepseek, @NonNull PrinterEditText etCreateResult,
      @NonNull ImageView imgBack, @NonNull ImageView ivDeepThink,
      @NonNull ImageView ivDeepThinkExpandCollapse, @NonNull ShapeLinearLayout llDeepThink,
      @NonNull RecyclerView recyclerview, @NonNull ScrollView svCreateResult,
      @NonNull ShapeTextView tvDeepThink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDeepThinkWrapper = clDeepThinkWrapper;
    this.dividerDeepThink = dividerDeepThink;
    this.etCreateDeepseek = etCreateDeepseek;
    this.etCreateResult = etCreateResult;
    this.imgBack = imgBack;
    this.ivDeepThink = ivDeepThink;
    this.ivDeepThinkExpandCollapse = ivDeepThinkExpandCollapse;
    this.llDeepThink = llDeepThink;
    this.recyclerview = recyclerview;
    this.svCreateResult = svCreateResult;
    this.tvDeepThink = tvDeepThink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDagangStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout attributes are not applied until the caller
    // adds it to a container with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDagangStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so bind always runs on the same root whether or
    // not it was attached; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_dagang_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDagangStreamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the first
    // missing view in this fixed order; views later in the order are not checked at all.
    missingId: {
      id = R.id.cl_deep_think_wrapper;
      ConstraintLayout clDeepThinkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clDeepThinkWrapper == null) {
        break missingId;
      }

      id = R.id.divider_deep_think;
      View dividerDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeepThink == null) {
        break missingId;
      }

      id = R.id.et_create_deepseek;
      PrinterEditText etCreateDeepseek = ViewBindings.findChildViewById(rootView, id);
      if (etCreateDeepseek == null) {
        break missingId;
      }

      id = R.id.et_create_result;
      PrinterEditText etCreateResult = ViewBindings.findChildViewById(rootView, id);
      if (etCreateResult == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_deep_think;
      ImageView ivDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepThink == null) {
        break missingId;
      }

      id = R.id.iv_deep_think_expand_collapse;
      ImageView ivDeepThinkExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepThinkExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ll_deep_think;
      ShapeLinearLayout llDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (llDeepThink == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sv_create_result;
      ScrollView svCreateResult = ViewBindings.findChildViewById(rootView, id);
      if (svCreateResult == null) {
        break missingId;
      }

      id = R.id.tv_deep_think;
      ShapeTextView tvDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepThink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve children were found; the cast of rootView to LinearLayout is the last check and
      // throws ClassCastException for any other root type.
      return new ActivityDagangStreamBinding((LinearLayout) rootView, clDeepThinkWrapper,
          dividerDeepThink, etCreateDeepseek, etCreateResult, imgBack, ivDeepThink,
          ivDeepThinkExpandCollapse, llDeepThink, recyclerview, svCreateResult, tvDeepThink, tvTitle);
    }
    // For example, a layout lacking both img_back and tv_title reports img_back, since img_back is
    // searched first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
