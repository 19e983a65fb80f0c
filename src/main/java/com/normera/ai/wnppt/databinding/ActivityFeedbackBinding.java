/*
 * Binds the activity_feedback layout, whose root is a LinearLayout, giving typed final fields for
 * a submit button, two edit texts, back and picture-selection images, a RecyclerView and three
 * text views. Both inflate overloads end in bind, which looks up each child by id in a fixed order
 * and builds the binding only when all are found. Otherwise it throws NullPointerException naming
 * the first absent id.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

/**
 * Immutable: fields are set once in the private constructor and each holds a view that bind has
 * found.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this root is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFeedbackSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etProblem;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSelectPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGnjy;

  @NonNull
  public final TextView tvGnyc;

  @NonNull
  public final TextView tvQt;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFeedbackSubmit, @NonNull EditText etPhone, @NonNull EditText etProblem,
      @NonNull ImageView imgBack, @NonNull ImageView imgSelectPic,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvGnjy, @NonNull TextView tvGnyc,
      @NonNull TextView tvQt) {
    this.rootView = rootView;
    this.btnFeedbackSubmit = btnFeedbackSubmit;
    this.etPhone = etPhone;
    this.etProblem = etProblem;
    this.imgBack = imgBack;
    this.imgSelectPic = imgSelectPic;
    this.recyclerView = recyclerView;
    this.tvGnjy = tvGnjy;
    this.tvGnyc = tvGnyc;
    this.tvQt = tvQt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own root; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout root of this layout, or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each break exits with id still holding the id just looked up, so the first absent view in
    // this order is the one reported.
    missingId: {
      id = R.id.btn_feedback_submit;
      Button btnFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_problem;
      EditText etProblem = ViewBindings.findChildViewById(rootView, id);
      if (etProblem == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_select_pic;
      ImageView imgSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectPic == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_gnjy;
      TextView tvGnjy = ViewBindings.findChildViewById(rootView, id);
      if (tvGnjy == null) {
        break missingId;
      }

      id = R.id.tv_gnyc;
      TextView tvGnyc = ViewBindings.findChildViewById(rootView, id);
      if (tvGnyc == null) {
        break missingId;
      }

      id = R.id.tv_qt;
      TextView tvQt = ViewBindings.findChildViewById(rootView, id);
      if (tvQt == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so no constructor argument is null.
      return new ActivityFeedbackBinding((LinearLayout) rootView, btnFeedbackSubmit, etPhone,
          etProblem, imgBack, imgSelectPic, recyclerView, tvGnjy, tvGnyc, tvQt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a break leads here, so id names the absent view and the exception carries its resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
