/*
 * Binds the item_ppt_make layout, whose root is a RelativeLayout, to a holder with one ImageView
 * and one TextView. inflate builds the view tree and hands it to bind, which looks up both
 * children in order and fails on the first one missing. After that the holder's fields never
 * change.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ItemPptMakeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPpt;

  @NonNull
  public final TextView tvTip;

  private ItemPptMakeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPpt,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imgPpt = imgPpt;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPptMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither gives the inflater a container nor attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPptMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters fit it. The attachToRoot argument
    // stays false, and the root is added to the parent separately.
    View root = inflater.inflate(R.layout.item_ppt_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPptMakeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_ppt;
      ImageView imgPpt = ViewBindings.findChildViewById(rootView, id);
      if (imgPpt == null) {
        break missingId;
      }

      // Reached only once img_ppt has been found. If tv_tip is then absent, id still holds
      // R.id.tv_tip when control leaves the block, and the message names that id.
      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout. Any other root type makes this cast throw
      // ClassCastException rather than the missing-view error.
      return new ItemPptMakeBinding((RelativeLayout) rootView, imgPpt, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
