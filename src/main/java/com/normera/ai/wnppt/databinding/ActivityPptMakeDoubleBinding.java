/*
 * Binds the four views of activity_ppt_make_double (a back image, two text views and a ViewPager)
 * to final fields of a LinearLayout-rooted binding. inflate creates the tree and defers to bind,
 * which either finds every view by id or throws, so no instance exists with a missing view.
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
import androidx.viewpager.widget.ViewPager;

import com.normera.ai.wnppt.R;

public final class ActivityPptMakeDoubleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvPptOne;

  @NonNull
  public final TextView tvPptTwo;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPptMakeDoubleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView tvPptOne, @NonNull TextView tvPptTwo, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvPptOne = tvPptOne;
    this.tvPptTwo = tvPptTwo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPptMakeDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params. The root joins it through addView
   * when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityPptMakeDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ppt_make_double, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPptMakeDoubleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, and id keeps that view's id. So with
    // tv_ppt_one present and tv_ppt_two absent, the thrown message names tv_ppt_two.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_ppt_one;
      TextView tvPptOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPptOne == null) {
        break missingId;
      }

      id = R.id.tv_ppt_two;
      TextView tvPptTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPptTwo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPptMakeDoubleBinding((LinearLayout) rootView, imgBack, tvPptOne, tvPptTwo,
          viewPager);
    }
    // Turns the numeric id into its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
