/*
 * Collects the five required views of the item_ppt_work layout (a CardView, two ImageViews and two
 * TextViews) under a LinearLayout root. inflate builds the tree and calls bind. bind looks the
 * children up one after another, in the order listed in the constructor, and throws on the first
 * one absent. The views still to be searched are never checked once that happens. The holder's
 * fields are final and assigned only by the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ItemPptWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewCover;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemPptWorkBinding(@NonNull LinearLayout rootView, @NonNull CardView cardviewCover,
      @NonNull ImageView imgCover, @NonNull ImageView imgMore, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardviewCover = cardviewCover;
    this.imgCover = imgCover;
    this.imgMore = imgMore;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPptWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false: no container for layout parameters and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPptWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does it only on request, and requesting it
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_ppt_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPptWorkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookup searches below rootView rather than only its direct children, so a view nested
      // inside another child can still be found by its id.
      id = R.id.cardview_cover;
      CardView cardviewCover = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCover == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // Each step overwrites id before searching. If cardview_cover and img_cover are found but
      // img_more is missing, the exception names img_more, and tv_name and tv_time are never
      // looked up.
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all five views were found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root type throws ClassCastException instead
      // of the missing-view error.
      return new ItemPptWorkBinding((LinearLayout) rootView, cardviewCover, imgCover, imgMore,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
