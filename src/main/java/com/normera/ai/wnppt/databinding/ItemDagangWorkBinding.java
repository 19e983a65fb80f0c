/*
 * Binds the item_dagang_work layout to typed fields: a LinearLayout root with a CardView, a
 * RelativeLayout, an ImageView and two TextViews. Callers inflate through either overload, or pass
 * an existing root to bind. bind checks the five children in a fixed order and returns a binding
 * only when all are found, so no exposed field is null. The field imgCover is typed as
 * RelativeLayout, matching what bind looks up under that id.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ItemDagangWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardviewCover;

  @NonNull
  public final RelativeLayout imgCover;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemDagangWorkBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardviewCover, @NonNull RelativeLayout imgCover,
      @NonNull ImageView imgMore, @NonNull TextView tvName, @NonNull TextView tvTime) {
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
  public static ItemDagangWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent skips layout-param generation for the root, which then relies on
    // whatever container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDagangWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false guarantees that the returned view is the layout root. This
    // matters because bind casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.item_dagang_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDagangWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. When a child is missing, control leaves the block
    // with id naming it; for example, an absent img_more is reported before tv_name or tv_time are
    // even searched.
    missingId: {
      id = R.id.cardview_cover;
      CardView cardviewCover = ViewBindings.findChildViewById(rootView, id);
      if (cardviewCover == null) {
        break missingId;
      }

      id = R.id.img_cover;
      // The lookup is typed by the variable, so the view with id img_cover must be a
      // RelativeLayout even though its name suggests an image.
      RelativeLayout imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemDagangWorkBinding((LinearLayout) rootView, cardviewCover, imgCover, imgMore,
          tvName, tvTime);
    }
    // Resolving the id to a resource name makes the exception message readable instead of showing
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
