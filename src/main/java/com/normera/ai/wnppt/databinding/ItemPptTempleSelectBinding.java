/*
 * Holds the views of the item_ppt_temple_select layout: the LinearLayout root and one ImageView.
 * inflate produces the tree and passes it to bind. bind requires img_temple to exist below the
 * root and reuses the root as layoutItem. The resulting holder is immutable and serves as a
 * ViewBinding.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ItemPptTempleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTemple;

  /**
   * Holds the same object as rootView, so changes made through layoutItem apply to the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout layoutItem;

  private ItemPptTempleSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTemple,
      @NonNull LinearLayout layoutItem) {
    this.rootView = rootView;
    this.imgTemple = imgTemple;
    this.layoutItem = layoutItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPptTempleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated standalone and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPptTempleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView after inflation rather than through the inflater, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ppt_temple_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPptTempleSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // img_temple is the only child searched for. When it is missing, the message carries its
      // full resource name.
      id = R.id.img_temple;
      ImageView imgTemple = ViewBindings.findChildViewById(rootView, id);
      if (imgTemple == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is taken as layoutItem. The cast fails
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutItem = (LinearLayout) rootView;

      return new ItemPptTempleSelectBinding((LinearLayout) rootView, imgTemple, layoutItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
