/*
 * Binds the chat message row: a LinearLayout holding a left and a right ShapeConstraintLayout plus
 * seven TextViews. inflate builds the tree and delegates to bind. bind resolves all nine children
 * by id in declaration order, and only then casts the root and calls the private constructor. A
 * missing child ends the lookup early with a NullPointerException naming that child's resource id.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.normera.ai.wnppt.R;

public final class RecyclerItemDocInterpretationChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both containers are required by bind, so a layout missing either one cannot be bound.
   */
  @NonNull
  public final ShapeConstraintLayout clLeft;

  @NonNull
  public final ShapeConstraintLayout clRight;

  @NonNull
  public final TextView tvAiTips;

  @NonNull
  public final TextView tvCai;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvMessageLeft;

  @NonNull
  public final TextView tvMessageRight;

  @NonNull
  public final TextView tvReAnswer;

  @NonNull
  public final TextView tvZan;

  /**
   * Called only from bind, after every lookup returned non-null.
   */
  private RecyclerItemDocInterpretationChatBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeConstraintLayout clLeft, @NonNull ShapeConstraintLayout clRight,
      @NonNull TextView tvAiTips, @NonNull TextView tvCai, @NonNull TextView tvCopy,
      @NonNull TextView tvMessageLeft, @NonNull TextView tvMessageRight,
      @NonNull TextView tvReAnswer, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.clRight = clRight;
    this.tvAiTips = tvAiTips;
    this.tvCai = tvCai;
    this.tvCopy = tvCopy;
    this.tvMessageLeft = tvMessageLeft;
    this.tvMessageRight = tvMessageRight;
    this.tvReAnswer = tvReAnswer;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDocInterpretationChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDocInterpretationChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the flag below decides attachment. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.recycler_item_doc_interpretation_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDocInterpretationChatBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.cl_left;
      // findChildViewById searches the views below rootView and is generic, so a child with this
      // id but another class fails with ClassCastException at this assignment.
      ShapeConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ShapeConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.tv_ai_tips;
      TextView tvAiTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTips == null) {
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

      id = R.id.tv_message_left;
      TextView tvMessageLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLeft == null) {
        break missingId;
      }

      id = R.id.tv_message_right;
      TextView tvMessageRight = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageRight == null) {
        break missingId;
      }

      id = R.id.tv_re_answer;
      TextView tvReAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvReAnswer == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after the nine lookups, so a missing child is
      // reported ahead of a wrong root type.
      return new RecyclerItemDocInterpretationChatBinding((LinearLayout) rootView, clLeft, clRight,
          tvAiTips, tvCai, tvCopy, tvMessageLeft, tvMessageRight, tvReAnswer, tvZan);
    }
    // Produces the full resource name for the message, for example one ending in id/tv_zan if only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
