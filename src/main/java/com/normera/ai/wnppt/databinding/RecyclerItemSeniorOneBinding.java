/*
 * Binds the recycler_item_senior_one layout, a LinearLayout root holding a selection image and a
 * text view. bind finds iv_selected then tv_param and throws NullPointerException naming the first
 * one not found.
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

public final class RecyclerItemSeniorOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvParam;

  /**
   * Private, so every instance comes from bind with both children already checked non-null.
   */
  private RecyclerItemSeniorOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelected, @NonNull TextView tvParam) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvParam = tvParam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSeniorOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSeniorOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached; only an attachToParent of true adds it to parent.
    View root = inflater.inflate(R.layout.recycler_item_senior_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSeniorOneBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matters only for the error: with both children gone, the message names
    // iv_selected.
    missingId: {
      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_param;
      TextView tvParam = ViewBindings.findChildViewById(rootView, id);
      if (tvParam == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, so bind fails with ClassCastException for a view whose
      // root is another class.
      return new RecyclerItemSeniorOneBinding((LinearLayout) rootView, ivSelected, tvParam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
