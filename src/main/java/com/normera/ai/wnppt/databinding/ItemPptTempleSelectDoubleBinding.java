/*
 * Binds the item_ppt_temple_select_double layout to a holder with an ImageView, a TextView and the
 * root LinearLayout, which also serves as layoutItem. inflate creates the tree and calls bind.
 * bind searches for img_temple and tv_select_num in that order and stops at the first one absent,
 * throwing a NullPointerException that names it. Fields are final and set once by the private
 * constructor.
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

public final class ItemPptTempleSelectDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTemple;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final TextView tvSelectNum;

  private ItemPptTempleSelectDoubleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTemple, @NonNull LinearLayout layoutItem,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.imgTemple = imgTemple;
    this.layoutItem = layoutItem;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPptTempleSelectDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not part of any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPptTempleSelectDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach. The code below adds the root only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_ppt_temple_select_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPptTempleSelectDoubleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_temple;
      ImageView imgTemple = ViewBindings.findChildViewById(rootView, id);
      if (imgTemple == null) {
        break missingId;
      }

      // Taking the root as layoutItem needs no lookup, so id still holds R.id.img_temple at this
      // point. It changes only on the next line.
      LinearLayout layoutItem = (LinearLayout) rootView;

      // If img_temple exists but tv_select_num does not, the message names tv_select_num. A
      // missing img_temple would already have stopped the block before this point.
      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // The root is cast once more for rootView. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ItemPptTempleSelectDoubleBinding((LinearLayout) rootView, imgTemple, layoutItem,
          tvSelectNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
