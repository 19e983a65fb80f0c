/*
 * Binds the fragment_dagang_works layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout, to typed fields. inflate creates the tree and passes it to bind, which
 * resolves both children by ID before constructing the binding. If either child is missing, bind
 * throws a NullPointerException with that ID's resource name, so a returned binding has both
 * fields set.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.normera.ai.wnppt.R;

public final class FragmentDagangWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewPptWorks;

  /**
   * Typed as the SmartRefreshLayout class from com.scwang.smartrefresh, so the layout must use
   * that class under this ID or the assignment in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentDagangWorksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewPptWorks, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.recyclerviewPptWorks = recyclerviewPptWorks;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDagangWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDagangWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not parent, is returned to bind. parent only
    // lends layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_dagang_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDagangWorksBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is looked up first, so when both views are absent the message names
    // recyclerview_ppt_works rather than smartRefresh.
    missingId: {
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentDagangWorksBinding((LinearLayout) rootView, recyclerviewPptWorks,
          smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
