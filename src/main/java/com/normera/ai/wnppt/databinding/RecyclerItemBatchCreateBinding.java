/*
 * Binds the recycler_item_batch_create layout, turning two ImageViews and three TextViews under a
 * ConstraintLayout root into typed fields. Both inflate overloads call bind, which searches for
 * all five children in order and only then builds the instance. The first missing id is reported
 * by name in a NullPointerException. Fields are final and set once, so each instance stays tied to
 * the one view tree it was built from.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class RecyclerItemBatchCreateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWordsNum;

  private RecyclerItemBatchCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSelected, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvWordsNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWordsNum = tvWordsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied and the caller must
   * add the root itself.
   */
  @NonNull
  public static RecyclerItemBatchCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. attachToParent true leads to parent.addView, so parent must
   * not be null in that case.
   */
  @NonNull
  public static RecyclerItemBatchCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_batch_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is iv_icon, iv_selected, tv_name, tv_time, tv_words_num. id is updated before
   * each search, so a failed search leaves it on the missing child.
   */
  @NonNull
  public static RecyclerItemBatchCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_words_num;
      TextView tvWordsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNum == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups. A wrong root type
      // therefore surfaces as ClassCastException rather than the missing-view message.
      return new RecyclerItemBatchCreateBinding((ConstraintLayout) rootView, ivIcon, ivSelected,
          tvName, tvTime, tvWordsNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
