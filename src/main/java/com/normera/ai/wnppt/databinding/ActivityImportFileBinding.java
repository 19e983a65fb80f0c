/*
 * Binds the activity_import_file layout, rooted at a ConstraintLayout, to typed references that
 * include third-party view classes. Alongside a ShapeEditText and a CommonTabLayout, it holds an
 * ImageView, three layout containers, a TextView and a ViewPager. inflate creates the tree and
 * delegates to bind, which resolves eight ids in order and builds the binding only when every one
 * is found; a missing id ends in a NullPointerException naming it. The binding only holds the
 * views; nothing here connects the tab layout to the pager.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.hjq.shape.view.ShapeEditText;
import com.normera.ai.wnppt.R;

public final class ActivityImportFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ShapeEditText, so the lookup's cast requires the layout element to be that class or a
   * subclass; a plain EditText there would throw ClassCastException.
   */
  @NonNull
  public final ShapeEditText etAudio;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llLocal;

  @NonNull
  public final RelativeLayout rlSearch;

  /**
   * A ConstraintLayout nested under the ConstraintLayout root; getRoot returns the root, not this
   * view.
   */
  @NonNull
  public final ConstraintLayout rlTitle;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityImportFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etAudio, @NonNull ImageView ivLeft, @NonNull LinearLayout llLocal,
      @NonNull RelativeLayout rlSearch, @NonNull ConstraintLayout rlTitle,
      @NonNull CommonTabLayout tabLayout, @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etAudio = etAudio;
    this.ivLeft = ivLeft;
    this.llLocal = llLocal;
    this.rlSearch = rlSearch;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent nothing is attached, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_import_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportFileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_audio;
      ShapeEditText etAudio = ViewBindings.findChildViewById(rootView, id);
      if (etAudio == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_local;
      LinearLayout llLocal = ViewBindings.findChildViewById(rootView, id);
      if (llLocal == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      ConstraintLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // tabLayout and viewPager use camel-case ids, unlike the other lookups in this method; the
      // R.id constant name must match the layout's id exactly.
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; throws ClassCastException if rootView is not
      // a ConstraintLayout.
      return new ActivityImportFileBinding((ConstraintLayout) rootView, etAudio, ivLeft, llLocal,
          rlSearch, rlTitle, tabLayout, tvTitle, viewPager);
    }
    // getResourceName gives the full resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
