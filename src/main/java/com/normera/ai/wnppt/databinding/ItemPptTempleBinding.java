/*
 * Turns an item_ppt_temple view tree into a holder exposing its ImageView and TextView children by
 * field. Both inflate overloads delegate to bind. bind checks img_cover, then tv_name, and throws
 * a NullPointerException carrying the resource name of the first one it cannot find. The
 * LinearLayout root is kept privately and returned by getRoot.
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

public final class ItemPptTempleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvName;

  private ItemPptTempleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPptTempleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and no container shapes the root's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPptTempleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, and attaching only happens through addView when
    // requested. Requesting it with a null parent fails at that call.
    View root = inflater.inflate(R.layout.item_ppt_temple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPptTempleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      // If tv_name is missing after img_cover was found, the thrown message reads "Missing
      // required view with ID: " followed by tv_name's full resource name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting assumes the layout's root is a LinearLayout, and any other root type throws
      // ClassCastException here.
      return new ItemPptTempleBinding((LinearLayout) rootView, imgCover, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
