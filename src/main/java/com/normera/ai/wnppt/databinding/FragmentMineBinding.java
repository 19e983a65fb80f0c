/*
 * Holds typed references to the views of the fragment_mine layout so the rest of the program can
 * reach them without looking each one up again. An instance comes from one of the two inflate
 * methods, which build the view tree and hand its root to bind, or from calling bind directly on a
 * tree inflated elsewhere. bind looks up all thirty child IDs under that root and passes the
 * results to the private constructor, which only stores them; no field changes afterwards. If any
 * ID is absent, bind throws instead of returning, so every public field is non-null on any
 * instance that exists.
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

import com.normera.ai.wnppt.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Top of the inflated tree, private and reached through getRoot; bind casts the tree's root to
   * RelativeLayout, so the layout's outermost element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the view bind found for one ID, in the same order as the
   * lookups, and is set once by the constructor.
   */
  @NonNull
  public final ImageView imgFeedback;

  @NonNull
  public final ImageView imgGetVip;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgKefu;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView imgZhangdan;

  @NonNull
  public final LinearLayout layoutBuyPptCishubao;

  @NonNull
  public final LinearLayout layoutMyPptWorks;

  /**
   * Though prefixed ll, these fields are typed RelativeLayout; bind assigns whatever view carries
   * the matching ID to this type, so a different element type under that ID fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout llBill;

  @NonNull
  public final RelativeLayout llFeedback;

  @NonNull
  public final RelativeLayout llGetVip;

  @NonNull
  public final RelativeLayout llReport;

  @NonNull
  public final RelativeLayout llService;

  @NonNull
  public final RelativeLayout llSetting;

  @NonNull
  public final RelativeLayout relativeHead;

  @NonNull
  public final RelativeLayout relativeVip;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final TextView tvCishubao;

  @NonNull
  public final TextView tvCodeText;

  @NonNull
  public final TextView tvCopyCode;

  @NonNull
  public final TextView tvHaveMakeTimes;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvMyPptWorks;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Private so that instances come only from bind, which has already rejected any null view; the
   * constructor itself checks nothing.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgFeedback,
      @NonNull ImageView imgGetVip, @NonNull ImageView imgHead, @NonNull ImageView imgKefu,
      @NonNull ImageView imgReport, @NonNull ImageView imgSetting, @NonNull ImageView imgVip,
      @NonNull ImageView imgZhangdan, @NonNull LinearLayout layoutBuyPptCishubao,
      @NonNull LinearLayout layoutMyPptWorks, @NonNull RelativeLayout llBill,
      @NonNull RelativeLayout llFeedback, @NonNull RelativeLayout llGetVip,
      @NonNull RelativeLayout llReport, @NonNull RelativeLayout llService,
      @NonNull RelativeLayout llSetting, @NonNull RelativeLayout relativeHead,
      @NonNull RelativeLayout relativeVip, @NonNull RelativeLayout rlUserInfo,
      @NonNull TextView tvCishubao, @NonNull TextView tvCodeText, @NonNull TextView tvCopyCode,
      @NonNull TextView tvHaveMakeTimes, @NonNull TextView tvInviteCode,
      @NonNull TextView tvMyPptWorks, @NonNull TextView tvOpenVip, @NonNull TextView tvUserName,
      @NonNull TextView tvVersion, @NonNull TextView tvVip, @NonNull TextView tvVipTime) {
    this.rootView = rootView;
    this.imgFeedback = imgFeedback;
    this.imgGetVip = imgGetVip;
    this.imgHead = imgHead;
    this.imgKefu = imgKefu;
    this.imgReport = imgReport;
    this.imgSetting = imgSetting;
    this.imgVip = imgVip;
    this.imgZhangdan = imgZhangdan;
    this.layoutBuyPptCishubao = layoutBuyPptCishubao;
    this.layoutMyPptWorks = layoutMyPptWorks;
    this.llBill = llBill;
    this.llFeedback = llFeedback;
    this.llGetVip = llGetVip;
    this.llReport = llReport;
    this.llService = llService;
    this.llSetting = llSetting;
    this.relativeHead = relativeHead;
    this.relativeVip = relativeVip;
    this.rlUserInfo = rlUserInfo;
    this.tvCishubao = tvCishubao;
    this.tvCodeText = tvCodeText;
    this.tvCopyCode = tvCopyCode;
    this.tvHaveMakeTimes = tvHaveMakeTimes;
    this.tvInviteCode = tvInviteCode;
    this.tvMyPptWorks = tvMyPptWorks;
    this.tvOpenVip = tvOpenVip;
    this.tvUserName = tvUserName;
    this.tvVersion = tvVersion;
    this.tvVip = tvVip;
    this.tvVipTime = tvVipTime;
  }

  /**
   * Returns the root handed to bind, which contains every view referenced by the public fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes that depend on a parent container are
   * not applied and the result stays unattached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to supply layout parameters for the root, since the
   * inflater is told not to attach; attaching is done by hand with addView, which needs parent to
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Before each lookup the ID is stored in id, and the first lookup that returns null leaves the
   * labeled block with id still naming that view.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the constructor call and falls through to the throw below; the only way out
    // with a result is the return at the end of the block.
    missingId: {
      id = R.id.img_feedback;
      // findChildViewById searches each direct child of rootView and its descendants, not rootView
      // itself, and returns null when rootView is not a ViewGroup, so a non-group root fails on
      // this first ID.
      ImageView imgFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imgFeedback == null) {
        break missingId;
      }

      id = R.id.img_get_vip;
      ImageView imgGetVip = ViewBindings.findChildViewById(rootView, id);
      if (imgGetVip == null) {
        break missingId;
      }

      // Example: if img_head is absent, the img_feedback and img_get_vip lookups succeed, id
      // equals R.id.img_head at the break, the exception names img_head, and the remaining
      // twenty-seven IDs are never searched.
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_kefu;
      ImageView imgKefu = ViewBindings.findChildViewById(rootView, id);
      if (imgKefu == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_setting;
      ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgSetting == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.img_zhangdan;
      ImageView imgZhangdan = ViewBindings.findChildViewById(rootView, id);
      if (imgZhangdan == null) {
        break missingId;
      }

      id = R.id.layout_buy_ppt_cishubao;
      LinearLayout layoutBuyPptCishubao = ViewBindings.findChildViewById(rootView, id);
      if (layoutBuyPptCishubao == null) {
        break missingId;
      }

      id = R.id.layout_my_ppt_works;
      LinearLayout layoutMyPptWorks = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyPptWorks == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      RelativeLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      RelativeLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_get_vip;
      RelativeLayout llGetVip = ViewBindings.findChildViewById(rootView, id);
      if (llGetVip == null) {
        break missingId;
      }

      id = R.id.ll_report;
      RelativeLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.ll_service;
      RelativeLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      RelativeLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.relative_head;
      RelativeLayout relativeHead = ViewBindings.findChildViewById(rootView, id);
      if (relativeHead == null) {
        break missingId;
      }

      id = R.id.relative_vip;
      RelativeLayout relativeVip = ViewBindings.findChildViewById(rootView, id);
      if (relativeVip == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_cishubao;
      TextView tvCishubao = ViewBindings.findChildViewById(rootView, id);
      if (tvCishubao == null) {
        break missingId;
      }

      id = R.id.tv_code_text;
      TextView tvCodeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeText == null) {
        break missingId;
      }

      id = R.id.tv_copy_code;
      TextView tvCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyCode == null) {
        break missingId;
      }

      id = R.id.tv_have_make_times;
      TextView tvHaveMakeTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveMakeTimes == null) {
        break missingId;
      }

      id = R.id.tv_invite_code;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_my_ppt_works;
      TextView tvMyPptWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPptWorks == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      // Only reached when all thirty lookups found a view; the cast to RelativeLayout is the last
      // check and throws ClassCastException if the root is another ViewGroup type.
      return new FragmentMineBinding((RelativeLayout) rootView, imgFeedback, imgGetVip, imgHead,
          imgKefu, imgReport, imgSetting, imgVip, imgZhangdan, layoutBuyPptCishubao,
          layoutMyPptWorks, llBill, llFeedback, llGetVip, llReport, llService, llSetting,
          relativeHead, relativeVip, rlUserInfo, tvCishubao, tvCodeText, tvCopyCode,
          tvHaveMakeTimes, tvInviteCode, tvMyPptWorks, tvOpenVip, tvUserName, tvVersion, tvVip,
          tvVipTime);
    }
    // Reached only through a break, so id is the first missing ID; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps callers from ever getting a binding with a null field; the message
    // carries only the first missing ID even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
