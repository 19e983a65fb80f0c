/*
 * Binds the fragment_ppt_works layout, a RecyclerView and a SmartRefreshLayout from the
 * SmartRefresh library under a LinearLayout root, into typed fields. The inflate methods create
 * the tree and pass its root to bind, which finds both views or throws naming the first missing
 * ID.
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

public final class FragmentPptWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerviewPptWorks;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentPptWorksBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPptWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens by hand after inflating, so parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static FragmentPptWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ppt_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPptWorksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView is looked up first: if both IDs are missing, the exception names
    // recyclerview_ppt_works and smartRefresh is never searched.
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

      // Both views were found; the cast needs the layout root to be a LinearLayout.
      return new FragmentPptWorksBinding((LinearLayout) rootView, recyclerviewPptWorks,
          smartRefresh);
    }
    // getResourceName renders the failing id as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
