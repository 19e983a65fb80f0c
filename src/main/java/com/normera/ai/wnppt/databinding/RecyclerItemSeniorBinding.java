/*
 * Binds the recycler_item_senior layout, which has a RecyclerView, a SlidingTabLayout, a
 * ViewPager, a category title and a divider under a ConstraintLayout root. bind resolves the five
 * ids in field order and throws NullPointerException naming the first one missing. The inflate
 * overloads only create the tree and pass it to bind; no adapter or pager wiring happens here.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.normera.ai.wnppt.R;

public final class RecyclerItemSeniorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as plain View, so any view class works for this divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvSenior;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCatName;

  @NonNull
  public final ViewPager viewpager;

  private RecyclerItemSeniorBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rvSenior, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvCatName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvSenior = rvSenior;
    this.tabLayout = tabLayout;
    this.tvCatName = tvCatName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSeniorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is added below instead, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_senior, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSeniorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_senior;
      RecyclerView rvSenior = ViewBindings.findChildViewById(rootView, id);
      if (rvSenior == null) {
        break missingId;
      }

      // The id here is camel-case R.id.tabLayout, unlike the snake-case ids around it, so the
      // layout's id must match it exactly.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_cat_name;
      TextView tvCatName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatName == null) {
        break missingId;
      }

      // viewpager is the last check; reaching the return below means all five children resolved.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new RecyclerItemSeniorBinding((ConstraintLayout) rootView, divider, rvSenior,
          tabLayout, tvCatName, viewpager);
    }
    // id keeps the value from the failed lookup, e.g. R.id.rv_senior when only the RecyclerView is
    // absent, and its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
