/*
 * Binds the recycler_item_buy_times_price layout, whose root is a ShapeConstraintLayout holding
 * one TextView and two ShapeTextViews. Both inflate overloads reach bind. bind treats the root
 * itself as clParent and searches only for the three children before constructing. A missing child
 * makes bind throw a NullPointerException naming its resource.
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
import com.hjq.shape.view.ShapeTextView;
import com.normera.ai.wnppt.R;

public final class RecyclerItemBuyTimesPriceBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes the root itself instead of searching
   * for a child. Changes made through clParent and through getRoot() affect one view.
   */
  @NonNull
  public final ShapeConstraintLayout clParent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvTimes;

  @NonNull
  public final ShapeTextView tvTimesText;

  private RecyclerItemBuyTimesPriceBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clParent, @NonNull TextView tvPrice,
      @NonNull ShapeTextView tvTimes, @NonNull ShapeTextView tvTimesText) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.tvPrice = tvPrice;
    this.tvTimes = tvTimes;
    this.tvTimesText = tvTimesText;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBuyTimesPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so parent only supplies layout parameters. With attachToParent true,
   * addView is called on parent, which must then be non-null.
   */
  @NonNull
  public static RecyclerItemBuyTimesPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_buy_times_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBuyTimesPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast to ShapeConstraintLayout before any lookup, so a different root type
      // throws ClassCastException immediately. clParent can never be the missing view, so the
      // first id checked is tv_price.
      ShapeConstraintLayout clParent = (ShapeConstraintLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_times;
      ShapeTextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_times_text;
      ShapeTextView tvTimesText = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesText == null) {
        break missingId;
      }

      return new RecyclerItemBuyTimesPriceBinding((ShapeConstraintLayout) rootView, clParent,
          tvPrice, tvTimes, tvTimesText);
    }
    // Reached only when tv_price, tv_times or tv_times_text is absent. id holds the first of them
    // not found, in that order, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
