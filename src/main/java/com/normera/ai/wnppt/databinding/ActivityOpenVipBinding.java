/*
 * Exposes the views of the activity_open_vip layout, whose root is a ConstraintLayout, as nineteen
 * typed public final fields. inflate creates the tree from the resource, adds it to the parent
 * only when asked, and passes the root to bind. bind resolves each child id in turn, including a
 * SlidingTabLayout from the FlycoTabLayout library and a ViewPager. It returns a binding only when
 * all nineteen are found; otherwise it throws a NullPointerException naming the first missing id.
 * Whatever wires tabLayout to viewPager lives outside this class, which only hands both views
 * over.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.normera.ai.wnppt.R;

public final class ActivityOpenVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Typed as LinearLayout, because that is the class the cl_bottom lookup is assigned to in bind.
   * If the view in the layout is of another type, the assignment from findChildViewById fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLinkServer;

  @NonNull
  public final LinearLayout layoutGetVip;

  @NonNull
  public final LinearLayout layoutOpenVip;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * A SlidingTabLayout rather than a platform widget. The view in the layout must be that class,
   * or a subclass of it, for the lookup's assignment to succeed.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCouponPrice;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvRenew1;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private and called only from bind after each argument has passed its null check, so all twenty
   * fields, root included, are non-null.
   */
  private ActivityOpenVipBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull LinearLayout clBottom, @NonNull ImageView imageBack, @NonNull ImageView imgHead,
      @NonNull ImageView imgLinkServer, @NonNull LinearLayout layoutGetVip,
      @NonNull LinearLayout layoutOpenVip, @NonNull LinearLayout llToolbar,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvCouponPrice,
      @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvName,
      @NonNull TextView tvOpenVip, @NonNull TextView tvRenew1, @NonNull TextView tvSecond,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvVipTips, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.clBottom = clBottom;
    this.imageBack = imageBack;
    this.imgHead = imgHead;
    this.imgLinkServer = imgLinkServer;
    this.layoutGetVip = layoutGetVip;
    this.layoutOpenVip = layoutOpenVip;
    this.llToolbar = llToolbar;
    this.tabLayout = tabLayout;
    this.tvCouponPrice = tvCouponPrice;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvName = tvName;
    this.tvOpenVip = tvOpenVip;
    this.tvRenew1 = tvRenew1;
    this.tvSecond = tvSecond;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVipTips = tvVipTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which is what bind must
    // cast. The parent, if given, still shapes the layout parameters.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    // The explicit addView attaches the root. A true flag with a null parent throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked from checkBox through viewPager in this fixed order, and id is reassigned
      // before each check. If tv_hour and tv_second are both absent, the message names tv_hour,
      // because it is checked earlier.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_link_server;
      ImageView imgLinkServer = ViewBindings.findChildViewById(rootView, id);
      if (imgLinkServer == null) {
        break missingId;
      }

      id = R.id.layout_get_vip;
      LinearLayout layoutGetVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutGetVip == null) {
        break missingId;
      }

      id = R.id.layout_open_vip;
      LinearLayout layoutOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenVip == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      TextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_renew1;
      TextView tvRenew1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew1 == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all nineteen checks have passed. The cast throws ClassCastException if the
      // view given to bind is not a ConstraintLayout.
      return new ActivityOpenVipBinding((ConstraintLayout) rootView, checkBox, clBottom, imageBack,
          imgHead, imgLinkServer, layoutGetVip, layoutOpenVip, llToolbar, tabLayout, tvCouponPrice,
          tvHour, tvMinute, tvName, tvOpenVip, tvRenew1, tvSecond, tvTotalPrice, tvVipTips,
          viewPager);
    }
    // Resolves the id from the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
