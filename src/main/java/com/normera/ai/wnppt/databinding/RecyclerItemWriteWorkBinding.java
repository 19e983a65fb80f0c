/*
 * Binds the recycler_item_write_work layout, exposing two image views and three text views under a
 * ConstraintLayout root. Both inflate overloads feed bind. bind resolves the five children in
 * declaration order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. Views are held in final fields set once by the private constructor.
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

public final class RecyclerItemWriteWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the four after it are filled only by bind after a successful lookup, so none is
   * ever null.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWordsNum;

  private RecyclerItemWriteWorkBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView ivIcon, @NonNull ImageView ivMore,
                                       @NonNull TextView tvName, @NonNull TextView tvTime,
                                       @NonNull TextView tvWordsNum) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWordsNum = tvWordsNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWriteWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no parent to build params from, and
    // the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWriteWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the parent is added to just below,
    // after inflation.
    View root = inflater.inflate(R.layout.recycler_item_write_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWriteWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so the error path knows which view failed. With iv_more
    // missing, for instance, id is R.id.iv_more and tv_name, tv_time and tv_words_num are never
    // searched.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      // Runs only after all five views were found; the ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new RecyclerItemWriteWorkBinding((ConstraintLayout) rootView, ivIcon, ivMore, tvName,
          tvTime, tvWordsNum);
    }
    // Only reached by a break, where id names the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
