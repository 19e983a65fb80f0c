/*
 * Binds eight views of activity_ppt_works: a back image, two RelativeLayouts, two text views, two
 * plain Views and a ViewPager. The only way to an instance is bind, reached directly or through
 * inflate. bind looks up each view by id and either returns a binding with all fields set or
 * throws for the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.normera.ai.wnppt.R;

public final class ActivityPptWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout layoutDagang;

  @NonNull
  public final RelativeLayout layoutPpt;

  @NonNull
  public final TextView tvDagang;

  @NonNull
  public final TextView tvPpt;

  /**
   * Typed as plain View, so any widget carrying the view_dagang id satisfies bind; the same holds
   * for viewPpt. Only the presence of the id is checked, not its class.
   */
  @NonNull
  public final View viewDagang;

  @NonNull
  public final View viewPpt;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private; bind passes in references it has already checked for null.
   */
  private ActivityPptWorksBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout layoutDagang, @NonNull RelativeLayout layoutPpt,
      @NonNull TextView tvDagang, @NonNull TextView tvPpt, @NonNull View viewDagang,
      @NonNull View viewPpt, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.layoutDagang = layoutDagang;
    this.layoutPpt = layoutPpt;
    this.tvDagang = tvDagang;
    this.tvPpt = tvPpt;
    this.viewDagang = viewDagang;
    this.viewPpt = viewPpt;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPptWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the returned view is the new root rather than parent, then attaches it
   * when asked. With attachToParent true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ActivityPptWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ppt_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPptWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. If, say, layout_ppt is missing after img_back and
    // layout_dagang were found, the break leaves id at R.id.layout_ppt and the lookups from
    // tv_dagang onward are skipped.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.layout_dagang;
      RelativeLayout layoutDagang = ViewBindings.findChildViewById(rootView, id);
      if (layoutDagang == null) {
        break missingId;
      }

      id = R.id.layout_ppt;
      RelativeLayout layoutPpt = ViewBindings.findChildViewById(rootView, id);
      if (layoutPpt == null) {
        break missingId;
      }

      id = R.id.tv_dagang;
      TextView tvDagang = ViewBindings.findChildViewById(rootView, id);
      if (tvDagang == null) {
        break missingId;
      }

      id = R.id.tv_ppt;
      TextView tvPpt = ViewBindings.findChildViewById(rootView, id);
      if (tvPpt == null) {
        break missingId;
      }

      id = R.id.view_dagang;
      View viewDagang = ViewBindings.findChildViewById(rootView, id);
      if (viewDagang == null) {
        break missingId;
      }

      id = R.id.view_ppt;
      View viewPpt = ViewBindings.findChildViewById(rootView, id);
      if (viewPpt == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityPptWorksBinding((LinearLayout) rootView, imgBack, layoutDagang, layoutPpt,
          tvDagang, tvPpt, viewDagang, viewPpt, viewpager);
    }
    // Resolves the id to its package:type/name form so the error names the view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
