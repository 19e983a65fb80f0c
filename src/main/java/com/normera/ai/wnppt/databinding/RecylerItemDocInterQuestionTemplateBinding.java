/*
 * Binds the recyler_item_doc_inter_question_template layout, a ShapeConstraintLayout root holding
 * one text view. inflate creates the tree, optionally attaches it, and calls bind. bind checks for
 * the text view and builds the binding, or throws with that id's resource name.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.normera.ai.wnppt.R;

public final class RecylerItemDocInterQuestionTemplateBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvQuestion;

  private RecylerItemDocInterQuestionTemplateBinding(@NonNull ShapeConstraintLayout rootView,
                                                     @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecylerItemDocInterQuestionTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root stays unattached and its layout_ attributes get no parent to
    // build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecylerItemDocInterQuestionTemplateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching to the explicit addView call below.
    View root = inflater.inflate(R.layout.recyler_item_doc_inter_question_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecylerItemDocInterQuestionTemplateBinding bind(@NonNull View rootView) {
    // Looks among the root's descendants. A layout without tv_question fails here rather than when
    // a caller later touches the field.
    TextView tvQuestion = ViewBindings.findChildViewById(rootView, R.id.tv_question);
    if (tvQuestion == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_question);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException.
    return new RecylerItemDocInterQuestionTemplateBinding((ShapeConstraintLayout) rootView,
        tvQuestion);
  }
}
