/*
 * Binds the recycler_item_param layout, a ShapeLinearLayout root with one ShapeTextView child.
 * bind treats the root itself as llParent and looks up only tv_param, throwing
 * NullPointerException if that child is absent.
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

public final class RecyclerItemParamBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind casts the root into this field; getRoot and
   * llParent are interchangeable.
   */
  @NonNull
  public final ShapeLinearLayout llParent;

  @NonNull
  public final ShapeTextView tvParam;

  private RecyclerItemParamBinding(@NonNull ShapeLinearLayout rootView,
      @NonNull ShapeLinearLayout llParent, @NonNull ShapeTextView tvParam) {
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
  public static RecyclerItemParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_param, parent, false);
    if (attachToParent) {
      // addView runs only when attachToParent is true; the inflater call above never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemParamBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another class throws ClassCastException even
    // when tv_param exists.
    ShapeLinearLayout llParent = (ShapeLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_param;
      ShapeTextView tvParam = ViewBindings.findChildViewById(rootView, id);
      if (tvParam == null) {
        break missingId;
      }

      return new RecyclerItemParamBinding((ShapeLinearLayout) rootView, llParent, tvParam);
    }
    // With a single lookup, id can only be R.id.tv_param here, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
