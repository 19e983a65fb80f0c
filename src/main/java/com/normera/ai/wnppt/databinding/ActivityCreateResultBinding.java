/*
 * Holds typed references to the views of the activity_create_result layout, so callers can reach
 * each widget without repeated lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds all twenty-five required child views by ID and passes them, with the
 * root cast to LinearLayout, to the private constructor. If any one is absent, bind throws instead
 * of returning a partial object, so every public field of a returned instance is non-null. The
 * instance keeps no other state, and since the fields are final, the set of views cannot change
 * after binding.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.widget.PrinterEditText;

public final class ActivityCreateResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout, so a layout whose
   * top element is another type fails with a ClassCastException before this field is ever set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDeepThinkWrapper;

  @NonNull
  public final ConstraintLayout clSensitive;

  @NonNull
  public final View dividerDeepThink;

  /**
   * Typed as PrinterEditText rather than a plain EditText; bind assigns its lookup result into
   * this type, so the layout element with this ID must be that class or a subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final PrinterEditText etCreateResult;

  @NonNull
  public final PrinterEditText etDeepThink;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivDeepThink;

  @NonNull
  public final ImageView ivDeepThinkExpandCollapse;

  @NonNull
  public final ShapeLinearLayout llDeepThink;

  @NonNull
  public final ScrollView svCreateResult;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvAiCreate;

  @NonNull
  public final TextView tvCai;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final ShapeTextView tvDeepThink;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSensitive;

  @NonNull
  public final TextView tvWordsNum;

  @NonNull
  public final TextView tvZan;

  /**
   * Declared as a plain View, as is dividerDeepThink, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is through bind or the inflate overloads that end
   * in it; it stores the references as given and does no checks of its own, relying on bind having
   * rejected every null lookup.
   */
  private ActivityCreateResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDeepThinkWrapper, @NonNull ConstraintLayout clSensitive,
      @NonNull View dividerDeepThink, @NonNull PrinterEditText etCreateResult,
      @NonNull PrinterEditText etDeepThink, @NonNull EditText etTitle,
      @NonNull ImageView ivDeepThink, @NonNull ImageView ivDeepThinkExpandCollapse,
      @NonNull ShapeLinearLayout llDeepThink, @NonNull ScrollView svCreateResult,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView tvAiCreate, @NonNull TextView tvCai, @NonNull TextView tvCopy,
      @NonNull ShapeTextView tvDeepThink, @NonNull TextView tvSave, @NonNull TextView tvSensitive,
      @NonNull TextView tvWordsNum, @NonNull TextView tvZan, @NonNull View view) {
    this.rootView = rootView;
    this.clDeepThinkWrapper = clDeepThinkWrapper;
    this.clSensitive = clSensitive;
    this.dividerDeepThink = dividerDeepThink;
    this.etCreateResult = etCreateResult;
    this.etDeepThink = etDeepThink;
    this.etTitle = etTitle;
    this.ivDeepThink = ivDeepThink;
    this.ivDeepThinkExpandCollapse = ivDeepThinkExpandCollapse;
    this.llDeepThink = llDeepThink;
    this.svCreateResult = svCreateResult;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvAiCreate = tvAiCreate;
    this.tvCai = tvCai;
    this.tvCopy = tvCopy;
    this.tvDeepThink = tvDeepThink;
    this.tvSave = tvSave;
    this.tvSensitive = tvSensitive;
    this.tvWordsNum = tvWordsNum;
    this.tvZan = tvZan;
    this.view = view;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers need no cast
   * to use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout parameters on the root element
   * are not resolved against any container.
   */
  @NonNull
  public static ActivityCreateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are built for it, but attachment is
    // left false here and done by the addView call below; with attachToParent true, parent must
    // not be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_create_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a missing view still throws
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its resource ID into id before searching, so when a null result breaks
    // out of this labeled block, id still names the view that was missing. Lookups run in the
    // order written, and only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.cl_deep_think_wrapper;
      ConstraintLayout clDeepThinkWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clDeepThinkWrapper == null) {
        break missingId;
      }

      id = R.id.cl_sensitive;
      ConstraintLayout clSensitive = ViewBindings.findChildViewById(rootView, id);
      if (clSensitive == null) {
        break missingId;
      }

      id = R.id.divider_deep_think;
      View dividerDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeepThink == null) {
        break missingId;
      }

      id = R.id.et_create_result;
      PrinterEditText etCreateResult = ViewBindings.findChildViewById(rootView, id);
      if (etCreateResult == null) {
        break missingId;
      }

      id = R.id.et_deep_think;
      PrinterEditText etDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (etDeepThink == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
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

      id = R.id.sv_create_result;
      ScrollView svCreateResult = ViewBindings.findChildViewById(rootView, id);
      if (svCreateResult == null) {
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

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_ai_create;
      TextView tvAiCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvAiCreate == null) {
        break missingId;
      }

      id = R.id.tv_cai;
      TextView tvCai = ViewBindings.findChildViewById(rootView, id);
      if (tvCai == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_deep_think;
      ShapeTextView tvDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepThink == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sensitive;
      TextView tvSensitive = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitive == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      TextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNum == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast of rootView to LinearLayout
      // happens here, after the searches, so a wrong root type with every child present throws
      // ClassCastException rather than the missing-view error.
      return new ActivityCreateResultBinding((LinearLayout) rootView, clDeepThinkWrapper,
          clSensitive, dividerDeepThink, etCreateResult, etDeepThink, etTitle, ivDeepThink,
          ivDeepThinkExpandCollapse, llDeepThink, svCreateResult, textView1, textView2, textView3,
          textView4, textView5, textView6, tvAiCreate, tvCai, tvCopy, tvDeepThink, tvSave,
          tvSensitive, tvWordsNum, tvZan, view);
    }
    // getResourceName gives the full name, so a missing tv_zan reads "Missing required view with
    // ID: com.normera.ai.wnppt:id/tv_zan".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the labeled block ends in a return; no binding object
    // exists at this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
