/*
 * Wraps the recycler_item_senior_two layout, exposing its root and one text view as typed final
 * fields. inflate builds the view tree, optionally attaches it, and delegates to bind. bind checks
 * for the required child and builds the binding through the private constructor, or throws with
 * the missing id's name.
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
import com.hjq.shape.view.ShapeTextView;
import com.normera.ai.wnppt.R;

public final class RecyclerItemSeniorTwoBinding implements ViewBinding {
  /**
   * The same object as llParent, returned through getRoot for the ViewBinding contract.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llParent;

  @NonNull
  public final ShapeTextView tvParam;

  private RecyclerItemSeniorTwoBinding(@NonNull ShapeLinearLayout rootView,
                                       @NonNull ShapeLinearLayout llParent,
                                       @NonNull ShapeTextView tvParam) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.tvParam = tvParam;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSeniorTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached, with no parent-derived layout params, so
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSeniorTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate from attaching automatically; the parent only shapes the
    // layout params.
    View root = inflater.inflate(R.layout.recycler_item_senior_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSeniorTwoBinding bind(@NonNull View rootView) {
    // The root view itself is the llParent view.
    ShapeLinearLayout llParent = (ShapeLinearLayout) rootView;

    // If tv_param is missing, the lookup returns null and the code below reports the full resource
    // name in a NullPointerException.
    ShapeTextView tvParam = ViewBindings.findChildViewById(rootView, R.id.tv_param);
    if (tvParam == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_param);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ShapeLinearLayout; otherwise the llParent cast above throws
    // ClassCastException first.
    return new RecyclerItemSeniorTwoBinding((ShapeLinearLayout) rootView, llParent, tvParam);
  }
}
