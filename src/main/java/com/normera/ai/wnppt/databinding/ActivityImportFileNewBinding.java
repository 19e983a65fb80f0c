/*
 * Turns the activity_import_file_new layout into a typed holder of its views. Either inflate
 * overload builds the view tree from the layout resource, optionally adds it to a parent, and
 * hands the root to bind. bind looks up seventeen child views by id in a fixed order and passes
 * them, with the root, to the private constructor. An instance is produced only when every lookup
 * succeeds; otherwise bind throws a NullPointerException naming the first absent id. Callers then
 * read the public final fields directly and use getRoot for the whole tree.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityImportFileNewBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts whatever root it receives to LinearLayout, so
   * getRoot can return that type with no further cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFile;

  @NonNull
  public final ImageView imgAllFile;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgQqFile;

  @NonNull
  public final ImageView imgWxFile;

  @NonNull
  public final LinearLayout layoutAllFile;

  @NonNull
  public final LinearLayout layoutQqFile;

  @NonNull
  public final LinearLayout layoutWxFile;

  @NonNull
  public final LinearLayout llLocal;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvAllFile;

  @NonNull
  public final TextView tvQqFile;

  @NonNull
  public final TextView tvWxFile;

  @NonNull
  public final View viewAllFile;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewQqFile;

  @NonNull
  public final View viewWxFile;

  /**
   * Private, so bind is the only way to build an instance. bind passes only views it has already
   * null-checked, so every field here is non-null for the life of the binding.
   */
  private ActivityImportFileNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etFile,
      @NonNull ImageView imgAllFile, @NonNull ImageView imgBack, @NonNull ImageView imgQqFile,
      @NonNull ImageView imgWxFile, @NonNull LinearLayout layoutAllFile,
      @NonNull LinearLayout layoutQqFile, @NonNull LinearLayout layoutWxFile,
      @NonNull LinearLayout llLocal, @NonNull RelativeLayout rlSearch, @NonNull TextView tvAllFile,
      @NonNull TextView tvQqFile, @NonNull TextView tvWxFile, @NonNull View viewAllFile,
      @NonNull ViewPager viewPager, @NonNull View viewQqFile, @NonNull View viewWxFile) {
    this.rootView = rootView;
    this.etFile = etFile;
    this.imgAllFile = imgAllFile;
    this.imgBack = imgBack;
    this.imgQqFile = imgQqFile;
    this.imgWxFile = imgWxFile;
    this.layoutAllFile = layoutAllFile;
    this.layoutQqFile = layoutQqFile;
    this.layoutWxFile = layoutWxFile;
    this.llLocal = llLocal;
    this.rlSearch = rlSearch;
    this.tvAllFile = tvAllFile;
    this.tvQqFile = tvQqFile;
    this.tvWxFile = tvWxFile;
    this.viewAllFile = viewAllFile;
    this.viewPager = viewPager;
    this.viewQqFile = viewQqFile;
    this.viewWxFile = viewWxFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportFileNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching. With a null parent,
    // the inflater does not apply the layout's root layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportFileNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is wanted. The parent still
    // supplies layout parameters, and the explicit addView below does the attaching. This way bind
    // always receives the layout's own root, not the parent that inflate would return with
    // attachToRoot true.
    View root = inflater.inflate(R.layout.activity_import_file_new, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportFileNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup, so the order of the lookups decides what is
      // reported. For example, if both img_back and tv_wx_file are absent, the exception names
      // img_back, because its lookup comes first.
      id = R.id.et_file;
      // A null result means no view with this id was found under rootView. The break then skips
      // every remaining lookup.
      EditText etFile = ViewBindings.findChildViewById(rootView, id);
      if (etFile == null) {
        break missingId;
      }

      id = R.id.img_all_file;
      ImageView imgAllFile = ViewBindings.findChildViewById(rootView, id);
      if (imgAllFile == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_qq_file;
      ImageView imgQqFile = ViewBindings.findChildViewById(rootView, id);
      if (imgQqFile == null) {
        break missingId;
      }

      id = R.id.img_wx_file;
      ImageView imgWxFile = ViewBindings.findChildViewById(rootView, id);
      if (imgWxFile == null) {
        break missingId;
      }

      id = R.id.layout_all_file;
      LinearLayout layoutAllFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllFile == null) {
        break missingId;
      }

      id = R.id.layout_qq_file;
      LinearLayout layoutQqFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutQqFile == null) {
        break missingId;
      }

      id = R.id.layout_wx_file;
      LinearLayout layoutWxFile = ViewBindings.findChildViewById(rootView, id);
      if (layoutWxFile == null) {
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

      id = R.id.tv_all_file;
      TextView tvAllFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAllFile == null) {
        break missingId;
      }

      id = R.id.tv_qq_file;
      TextView tvQqFile = ViewBindings.findChildViewById(rootView, id);
      if (tvQqFile == null) {
        break missingId;
      }

      id = R.id.tv_wx_file;
      TextView tvWxFile = ViewBindings.findChildViewById(rootView, id);
      if (tvWxFile == null) {
        break missingId;
      }

      id = R.id.view_all_file;
      View viewAllFile = ViewBindings.findChildViewById(rootView, id);
      if (viewAllFile == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_qq_file;
      View viewQqFile = ViewBindings.findChildViewById(rootView, id);
      if (viewQqFile == null) {
        break missingId;
      }

      id = R.id.view_wx_file;
      View viewWxFile = ViewBindings.findChildViewById(rootView, id);
      if (viewWxFile == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups have succeeded. The cast throws
      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityImportFileNewBinding((LinearLayout) rootView, etFile, imgAllFile, imgBack,
          imgQqFile, imgWxFile, layoutAllFile, layoutQqFile, layoutWxFile, llLocal, rlSearch,
          tvAllFile, tvQqFile, tvWxFile, viewAllFile, viewPager, viewQqFile, viewWxFile);
    }
    // Converts the numeric id left by the break into its resource name, so the message shows a
    // name ending in id/img_back rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
