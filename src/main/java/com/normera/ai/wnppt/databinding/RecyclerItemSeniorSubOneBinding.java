/*
 * Wraps the recycler_item_senior_sub_one layout so callers reach its views through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind. bind resolves the one required
 * child and passes every reference to the private constructor, so an instance exists only when the
 * layout matched.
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

public final class RecyclerItemSeniorSubOneBinding implements ViewBinding {
  /**
   * Holds the same object as llParent and is kept so getRoot can satisfy the ViewBinding contract.
   */
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final ShapeLinearLayout llParent;

  @NonNull
  public final ShapeTextView tvParam;

  private RecyclerItemSeniorSubOneBinding(@NonNull ShapeLinearLayout rootView,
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
  public static RecyclerItemSeniorSubOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no parent to build params from, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSeniorSubOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.recycler_item_senior_sub_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSeniorSubOneBinding bind(@NonNull View rootView) {
    // The root view itself is the llParent view.
    ShapeLinearLayout llParent = (ShapeLinearLayout) rootView;

    // Searches the root's descendants. If tv_param is absent, the exception message ends with that
    // id's full resource name rather than the bare int.
    ShapeTextView tvParam = ViewBindings.findChildViewById(rootView, R.id.tv_param);
    if (tvParam == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_param);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ShapeLinearLayout has already thrown ClassCastException at the llParent
    // cast above.
    return new RecyclerItemSeniorSubOneBinding((ShapeLinearLayout) rootView, llParent, tvParam);
  }
}
