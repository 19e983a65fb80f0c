/*
 * Wraps one inflated copy of the item_ppt_answer layout and keeps direct references to its views,
 * so callers can skip repeated id lookups. Both inflate overloads end in bind, which finds each
 * required child by id, casts the root to LinearLayout and builds the immutable holder. A missing
 * child ends in a NullPointerException that names its id.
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

public final class ItemPptAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgModelCover;

  @NonNull
  public final TextView imgModelName;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout layoutMain;

  private ItemPptAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgModelCover,
      @NonNull TextView imgModelName, @NonNull LinearLayout layoutMain) {
    this.rootView = rootView;
    this.imgModelCover = imgModelCover;
    this.imgModelName = imgModelName;
    this.layoutMain = layoutMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPptAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPptAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view, and addView below does that instead. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ppt_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPptAnswerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.img_model_cover;
      ImageView imgModelCover = ViewBindings.findChildViewById(rootView, id);
      if (imgModelCover == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the error path names the view that was absent. For
      // example, if img_model_cover is found but img_model_name is not, the message ends with the
      // full resource name of img_model_name, in package:id/entry form.
      id = R.id.img_model_name;
      TextView imgModelName = ViewBindings.findChildViewById(rootView, id);
      if (imgModelName == null) {
        break missingId;
      }

      LinearLayout layoutMain = (LinearLayout) rootView;

      return new ItemPptAnswerBinding((LinearLayout) rootView, imgModelCover, imgModelName,
          layoutMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
