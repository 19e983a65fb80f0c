/*
 * Binds six views of activity_ppt_model_detail, whose root is a RelativeLayout rather than a
 * LinearLayout. Creation runs through inflate into bind, which resolves each child by id and
 * either returns a complete binding or throws. The private constructor keeps that the only path.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ActivityPptModelDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot can return it without a cast; bind supplies it by casting
   * the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvPptNum;

  @NonNull
  public final TextView tvWkname;

  private ActivityPptModelDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvDownload, @NonNull TextView tvPptNum,
      @NonNull TextView tvWkname) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutContent = layoutContent;
    this.recyclerview = recyclerview;
    this.tvDownload = tvDownload;
    this.tvPptNum = tvPptNum;
    this.tvWkname = tvWkname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPptModelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls the inflater with attachToRoot false and attaches afterwards, so the same bind
   * call covers both attached and detached roots. parent must not be null if attachToParent is
   * true.
   */
  @NonNull
  public static ActivityPptModelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ppt_model_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPptModelDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every miss jumps past the return to the throw below, with id still holding the failed
    // lookup. For example, a missing tv_ppt_num leaves id at R.id.tv_ppt_num, and tv_wkname is
    // never searched.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_ppt_num;
      TextView tvPptNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPptNum == null) {
        break missingId;
      }

      id = R.id.tv_wkname;
      TextView tvWkname = ViewBindings.findChildViewById(rootView, id);
      if (tvWkname == null) {
        break missingId;
      }

      // Runs only when all six views were found; a root that is not a RelativeLayout fails this
      // cast with ClassCastException.
      return new ActivityPptModelDetailBinding((RelativeLayout) rootView, imgBack, layoutContent,
          recyclerview, tvDownload, tvPptNum, tvWkname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
