/*
 * Gives typed references to the child views of the activity_doc_inter_buy_times layout, so callers
 * reach each view through a final field with no findViewById or cast. Control runs from
 * inflate(inflater) to inflate(inflater, parent, attachToParent) to bind, which looks up each
 * child by id and passes them all to the private constructor. bind can also be called on its own
 * for a view already inflated elsewhere. The object holds only view references and never changes
 * after construction. A layout lacking any of the looked-up ids fails with NullPointerException
 * rather than giving a partly filled binding.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.normera.ai.wnppt.R;

/**
 * All fields are final and are set once in the constructor, which is reached only after every
 * lookup in bind succeeded, so each public view field is non-null for the life of the object.
 */
public final class ActivityDocInterBuyTimesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAliPay;

  @NonNull
  public final ShapeConstraintLayout clPayWay;

  @NonNull
  public final ConstraintLayout clWeChat;

  @NonNull
  public final ImageView ivAliPay;

  @NonNull
  public final ImageView ivAliPaySelected;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeChatSelected;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvPrices;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final ShapeTextView tvBuyTimes;

  @NonNull
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvWeChat;

  /**
   * Private, so instances come only from bind; it stores the references without null checks of its
   * own and relies on bind having found each one.
   */
  private ActivityDocInterBuyTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAliPay, @NonNull ShapeConstraintLayout clPayWay,
      @NonNull ConstraintLayout clWeChat, @NonNull ImageView ivAliPay,
      @NonNull ImageView ivAliPaySelected, @NonNull ImageView ivWeChat,
      @NonNull ImageView ivWeChatSelected, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvPrices, @NonNull ScrollView scrollView, @NonNull View statusBar,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvAliPay, @NonNull ShapeTextView tvBuyTimes, @NonNull TextView tvRemainTimes,
      @NonNull TextView tvWeChat) {
    this.rootView = rootView;
    this.clAliPay = clAliPay;
    this.clPayWay = clPayWay;
    this.clWeChat = clWeChat;
    this.ivAliPay = ivAliPay;
    this.ivAliPaySelected = ivAliPaySelected;
    this.ivWeChat = ivWeChat;
    this.ivWeChatSelected = ivWeChatSelected;
    this.llBottom = llBottom;
    this.rvPrices = rvPrices;
    this.scrollView = scrollView;
    this.statusBar = statusBar;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvAliPay = tvAliPay;
    this.tvBuyTimes = tvBuyTimes;
    this.tvRemainTimes = tvRemainTimes;
    this.tvWeChat = tvWeChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocInterBuyTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without LayoutParams from any container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocInterBuyTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching: with true, LayoutInflater returns
    // the parent rather than the new root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root gets LayoutParams generated by it.
    View root = inflater.inflate(R.layout.activity_doc_inter_buy_times, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; its root must be a ConstraintLayout, or the cast
   * in the return throws ClassCastException.
   */
  @NonNull
  public static ActivityDocInterBuyTimesBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // The labeled block gives all failures one exit: each break skips the return and leaves id
    // holding the id that was not found. Checks run in field order, so if both rv_prices and tv_2
    // are absent, rv_prices is the one reported.
    missingId: {
      id = R.id.cl_ali_pay;
      ConstraintLayout clAliPay = ViewBindings.findChildViewById(rootView, id);
      if (clAliPay == null) {
        break missingId;
      }

      id = R.id.cl_pay_way;
      ShapeConstraintLayout clPayWay = ViewBindings.findChildViewById(rootView, id);
      if (clPayWay == null) {
        break missingId;
      }

      id = R.id.cl_we_chat;
      ConstraintLayout clWeChat = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_prices;
      RecyclerView rvPrices = ViewBindings.findChildViewById(rootView, id);
      if (rvPrices == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView tvAliPay = ViewBindings.findChildViewById(rootView, id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_buy_times;
      ShapeTextView tvBuyTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTimes == null) {
        break missingId;
      }

      id = R.id.tv_remain_times;
      TextView tvRemainTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTimes == null) {
        break missingId;
      }

      id = R.id.tv_we_chat;
      TextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views; the cast of rootView to
      // ConstraintLayout is the last point that can fail.
      return new ActivityDocInterBuyTimesBinding((ConstraintLayout) rootView, clAliPay, clPayWay,
          clWeChat, ivAliPay, ivAliPaySelected, ivWeChat, ivWeChatSelected, llBottom, rvPrices,
          scrollView, statusBar, tv2, tv3, tv4, tvAliPay, tvBuyTimes, tvRemainTimes, tvWeChat);
    }
    // Turns the numeric id into its resource name, e.g. com.normera.ai.wnppt:id/cl_pay_way when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, keeping the rule that no public field of
    // a built binding is null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
