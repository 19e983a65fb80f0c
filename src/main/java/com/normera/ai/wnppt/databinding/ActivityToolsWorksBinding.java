/*
 * Gives typed access to the works-list layout: a close image, a RecyclerView and a
 * SmartRefreshLayout under a LinearLayout root. inflate builds the view tree and hands it to bind.
 * bind resolves the three children by id in order and throws on the first one that is absent, so a
 * returned binding holds non-null views.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.normera.ai.wnppt.R;

/**
 * Binds R.layout.activity_tools_works. bind throws if a required view is absent.
 */
public final class ActivityToolsWorksBinding implements ViewBinding {
  /**
   * Root of the bound tree, stored after bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerviewPptWorks;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; bind requires it just as it
   * requires the platform views.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private ActivityToolsWorksBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerviewPptWorks, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerviewPptWorks = recyclerviewPptWorks;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the result as the layout's own root, which bind
    // casts; attaching, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tools_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsWorksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing; img_close is checked
      // first.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerview_ppt_works;
      RecyclerView recyclerviewPptWorks = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPptWorks == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityToolsWorksBinding((LinearLayout) rootView, imgClose, recyclerviewPptWorks,
          smartRefresh);
    }
    // id still holds the failed lookup, so getResourceName reports that view's name in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
