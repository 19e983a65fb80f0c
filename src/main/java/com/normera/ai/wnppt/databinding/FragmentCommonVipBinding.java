/*
 * Binds the fragment_common_vip layout to typed fields: a NestedScrollView root with two
 * RelativeLayouts, four ImageViews, a LinearLayout, two RecyclerViews and nine TextViews. Both
 * inflate overloads build the tree and pass it to bind, which is also usable on a tree that is
 * already inflated. bind looks up the 18 children in a fixed order and stops at the first one not
 * found, throwing with that resource name. A binding is created only when all 18 are present, so
 * every public field is non-null and final.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class FragmentCommonVipBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns the scroll container without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout clAliPay;

  @NonNull
  public final RelativeLayout clWeChat;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivAliPaySelected;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeChatSelected;

  @NonNull
  public final LinearLayout layoutZengsongOneMonth;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final TextView tvGiveTime;

  @NonNull
  public final TextView tvQianyi;

  @NonNull
  public final TextView tvTips;

  /**
   * IDs with an underscore before a digit become camel-case fields, so tv_tips_1 maps to tvTips1,
   * while tv_tips maps to the separate tvTips.
   */
  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips6;

  /**
   * Private so that instances come only from bind, after every lookup has passed.
   */
  private FragmentCommonVipBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout clAliPay, @NonNull RelativeLayout clWeChat, @NonNull ImageView ivAliPay,
      @NonNull ImageView ivAliPaySelected, @NonNull ImageView ivWeChat,
      @NonNull ImageView ivWeChatSelected, @NonNull LinearLayout layoutZengsongOneMonth,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvCoupon,
      @NonNull TextView tvGiveTime, @NonNull TextView tvQianyi, @NonNull TextView tvTips,
      @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTips3,
      @NonNull TextView tvTips4, @NonNull TextView tvTips5, @NonNull TextView tvTips6) {
    this.rootView = rootView;
    this.clAliPay = clAliPay;
    this.clWeChat = clWeChat;
    this.ivAliPay = ivAliPay;
    this.ivAliPaySelected = ivAliPaySelected;
    this.ivWeChat = ivWeChat;
    this.ivWeChatSelected = ivWeChatSelected;
    this.layoutZengsongOneMonth = layoutZengsongOneMonth;
    this.recyclerView = recyclerView;
    this.rvCoupon = rvCoupon;
    this.tvGiveTime = tvGiveTime;
    this.tvQianyi = tvQianyi;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTips5 = tvTips5;
    this.tvTips6 = tvTips6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to be resolved against, so the
   * caller must give the root layout params before adding it anywhere.
   */
  @NonNull
  public static FragmentCommonVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommonVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the NestedScrollView itself rather than parent, which the cast
    // in bind depends on. With attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_common_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommonVipBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow field order, from cl_ali_pay to tv_tips_6. Reordering them changes only
    // which ID is reported when more than one view is missing.
    missingId: {
      id = R.id.cl_ali_pay;
      RelativeLayout clAliPay = ViewBindings.findChildViewById(rootView, id);
      if (clAliPay == null) {
        break missingId;
      }

      id = R.id.cl_we_chat;
      RelativeLayout clWeChat = ViewBindings.findChildViewById(rootView, id);
      if (clWeChat == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay;
      ImageView ivAliPay = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPay == null) {
        break missingId;
      }

      id = R.id.iv_ali_pay_selected;
      ImageView ivAliPaySelected = ViewBindings.findChildViewById(rootView, id);
      if (ivAliPaySelected == null) {
        break missingId;
      }

      id = R.id.iv_we_chat;
      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.iv_we_chat_selected;
      ImageView ivWeChatSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatSelected == null) {
        break missingId;
      }

      id = R.id.layout_zengsong_one_month;
      LinearLayout layoutZengsongOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutZengsongOneMonth == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_coupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_give_time;
      TextView tvGiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveTime == null) {
        break missingId;
      }

      id = R.id.tv_qianyi;
      TextView tvQianyi = ViewBindings.findChildViewById(rootView, id);
      if (tvQianyi == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_tips_4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tv_tips_5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.id.tv_tips_6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentCommonVipBinding((NestedScrollView) rootView, clAliPay, clWeChat, ivAliPay,
          ivAliPaySelected, ivWeChat, ivWeChatSelected, layoutZengsongOneMonth, recyclerView,
          rvCoupon, tvGiveTime, tvQianyi, tvTips, tvTips1, tvTips2, tvTips3, tvTips4, tvTips5,
          tvTips6);
    }
    // getResourceName returns a package:type/entry string, so a missing tv_tips_3 produces a
    // message ending in id/tv_tips_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
