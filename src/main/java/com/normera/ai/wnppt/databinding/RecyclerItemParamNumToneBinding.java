/*
 * Binds the recycler_item_param_num_tone layout: a ShapeLinearLayout root holding a ShapeEditText
 * and a ShapeTextView. bind looks up et_param and then tv_param and reuses the root itself as
 * llParent. It throws NullPointerException naming the first child not found.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.normera.ai.wnppt.R;

public final class RecyclerItemParamNumToneBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeEditText etParam;

  /**
   * The same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final ShapeLinearLayout llParent;

  @NonNull
  public final ShapeTextView tvParam;

  private RecyclerItemParamNumToneBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeEditText etParam, @NonNull ShapeLinearLayout llParent,
      @NonNull ShapeTextView tvParam) {
    this.rootView = rootView;
    this.etParam = etParam;
    this.llParent = llParent;
    this.tvParam = tvParam;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemParamNumToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemParamNumToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a caller passing attachToParent true must give a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_param_num_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemParamNumToneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // et_param is checked first, so if both children are missing the message names et_param, not
      // tv_param.
      id = R.id.et_param;
      ShapeEditText etParam = ViewBindings.findChildViewById(rootView, id);
      if (etParam == null) {
        break missingId;
      }

      // This cast comes between the two lookups, so a missing et_param is reported before a wrong
      // root class would be. A root that is not a ShapeLinearLayout throws ClassCastException once
      // et_param is found.
      ShapeLinearLayout llParent = (ShapeLinearLayout) rootView;

      id = R.id.tv_param;
      ShapeTextView tvParam = ViewBindings.findChildViewById(rootView, id);
      if (tvParam == null) {
        break missingId;
      }

      return new RecyclerItemParamNumToneBinding((ShapeLinearLayout) rootView, etParam, llParent,
          tvParam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
