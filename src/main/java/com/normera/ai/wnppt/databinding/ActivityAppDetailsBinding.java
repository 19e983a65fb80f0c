/*
 * Wraps the activity_app_details layout: inflate builds the view tree from that layout and hands
 * its root to bind, which looks up each required child by id and only then creates the object
 * holding them as final public fields. Callers use the views through these fields and put the tree
 * on screen through getRoot. The constructor is private, so bind is the only way to get an
 * instance, and every field then holds a non-null view from the same tree. A lookup that finds
 * nothing ends binding with a NullPointerException naming the id, rather than returning a partly
 * filled object.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

/**
 * Holds 46 public views plus the root. Each field is final and assigned once in the constructor,
 * so a binding keeps referring to the views it was bound to even if they are later removed from
 * the tree.
 */
public final class ActivityAppDetailsBinding implements ViewBinding {
  /**
   * The same view passed to bind, kept as a LinearLayout. It is private and handed out only
   * through getRoot, which satisfies the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through R.id.image_back by searching below rootView, like every field that follows.
   */
  @NonNull
  public final ImageView imageBack;

  /**
   * Each ll field is a LinearLayout bound to the matching id, for example llClipBoardInfo to
   * R.id.ll_clipBoard_info. The layout must declare that id on a LinearLayout, or the assignment
   * in bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final LinearLayout llAndroidid;

  @NonNull
  public final LinearLayout llAndroididInfo;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llBrandInfo;

  @NonNull
  public final LinearLayout llClipBoard;

  @NonNull
  public final LinearLayout llClipBoardInfo;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final LinearLayout llDeviceRead;

  @NonNull
  public final LinearLayout llInstall;

  @NonNull
  public final LinearLayout llInstallInfo;

  @NonNull
  public final LinearLayout llIp;

  @NonNull
  public final LinearLayout llIpInfo;

  @NonNull
  public final LinearLayout llMac;

  @NonNull
  public final LinearLayout llMacInfo;

  @NonNull
  public final LinearLayout llModel;

  @NonNull
  public final LinearLayout llModelInfo;

  @NonNull
  public final LinearLayout llOaid;

  @NonNull
  public final LinearLayout llOaidInfo;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPhoneInfo;

  @NonNull
  public final LinearLayout llPublicTitle;

  @NonNull
  public final LinearLayout llSystem;

  @NonNull
  public final LinearLayout llSystemInfo;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llThirdInfo;

  @NonNull
  public final LinearLayout llUseRecord;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final LinearLayout llWorkInfo;

  /**
   * Bound to R.id.title, which must be a TextView in the layout or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final TextView title;

  /**
   * The tv fields map the same way as the ll fields, for example tvAndroididNum to
   * R.id.tv_androidid_num, and each must be a TextView.
   */
  @NonNull
  public final TextView tvAndroididNum;

  @NonNull
  public final TextView tvBrandNum;

  @NonNull
  public final TextView tvClipBoardNum;

  @NonNull
  public final TextView tvInstallNum;

  @NonNull
  public final TextView tvIpNum;

  @NonNull
  public final TextView tvMacNum;

  @NonNull
  public final TextView tvModelNum;

  @NonNull
  public final TextView tvOaidNum;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSystemNum;

  @NonNull
  public final TextView tvThirdNum;

  private ActivityAppDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull LinearLayout llAndroidid, @NonNull LinearLayout llAndroididInfo,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBaseInfo, @NonNull LinearLayout llBrand,
      @NonNull LinearLayout llBrandInfo, @NonNull LinearLayout llClipBoard,
      @NonNull LinearLayout llClipBoardInfo, @NonNull LinearLayout llDeviceInfo,
      @NonNull LinearLayout llDeviceRead, @NonNull LinearLayout llInstall,
      @NonNull LinearLayout llInstallInfo, @NonNull LinearLayout llIp, @NonNull LinearLayout llIpInfo,
      @NonNull LinearLayout llMac, @NonNull LinearLayout llMacInfo, @NonNull LinearLayout llModel,
      @NonNull LinearLayout llModelInfo, @NonNull LinearLayout llOaid, @NonNull LinearLayout llOaidInfo,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPhoneInfo, @NonNull LinearLayout llPublicTitle,
      @NonNull LinearLayout llSystem, @NonNull LinearLayout llSystemInfo, @NonNull LinearLayout llThird,
      @NonNull LinearLayout llThirdInfo, @NonNull LinearLayout llUseRecord,
      @NonNull LinearLayout llWork, @NonNull LinearLayout llWorkInfo, @NonNull TextView title,
      @NonNull TextView tvAndroididNum, @NonNull TextView tvBrandNum,
      @NonNull TextView tvClipBoardNum, @NonNull TextView tvInstallNum, @NonNull TextView tvIpNum,
      @NonNull TextView tvMacNum, @NonNull TextView tvModelNum, @NonNull TextView tvOaidNum,
      @NonNull TextView tvPhoneNum, @NonNull TextView tvRightBtn, @NonNull TextView tvSystemNum,
      @NonNull TextView tvThirdNum) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.llAndroidid = llAndroidid;
    this.llAndroididInfo = llAndroididInfo;
    this.llBack = llBack;
    this.llBaseInfo = llBaseInfo;
    this.llBrand = llBrand;
    this.llBrandInfo = llBrandInfo;
    this.llClipBoard = llClipBoard;
    this.llClipBoardInfo = llClipBoardInfo;
    this.llDeviceInfo = llDeviceInfo;
    this.llDeviceRead = llDeviceRead;
    this.llInstall = llInstall;
    this.llInstallInfo = llInstallInfo;
    this.llIp = llIp;
    this.llIpInfo = llIpInfo;
    this.llMac = llMac;
    this.llMacInfo = llMacInfo;
    this.llModel = llModel;
    this.llModelInfo = llModelInfo;
    this.llOaid = llOaid;
    this.llOaidInfo = llOaidInfo;
    this.llOrder = llOrder;
    this.llOrderInfo = llOrderInfo;
    this.llPhone = llPhone;
    this.llPhoneInfo = llPhoneInfo;
    this.llPublicTitle = llPublicTitle;
    this.llSystem = llSystem;
    this.llSystemInfo = llSystemInfo;
    this.llThird = llThird;
    this.llThirdInfo = llThirdInfo;
    this.llUseRecord = llUseRecord;
    this.llWork = llWork;
    this.llWorkInfo = llWorkInfo;
    this.title = title;
    this.tvAndroididNum = tvAndroididNum;
    this.tvBrandNum = tvBrandNum;
    this.tvClipBoardNum = tvClipBoardNum;
    this.tvInstallNum = tvInstallNum;
    this.tvIpNum = tvIpNum;
    this.tvMacNum = tvMacNum;
    this.tvModelNum = tvModelNum;
    this.tvOaidNum = tvOaidNum;
    this.tvPhoneNum = tvPhoneNum;
    this.tvRightBtn = tvRightBtn;
    this.tvSystemNum = tvSystemNum;
    this.tvThirdNum = tvThirdNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost LinearLayout of the layout. It is the same object on every call, and
    // the caller passes it to setContentView or adds it to a container.
    return rootView;
  }

  /**
   * Has no parent, so the root gets no LayoutParams from a container and nothing is attached; the
   * caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ActivityAppDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than parent, and that root is what bind needs. parent is still used to create
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_app_details, parent, false);
    if (attachToParent) {
      // Adding the root only after inflation places it as the last child of parent.
      parent.addView(root);
    }
    // A missing child id comes out of bind as a NullPointerException. If attachToParent was true,
    // the root has already been added to parent by the time that happens.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a LinearLayout that contains every
   * id looked up below; otherwise this throws instead of returning.
   */
  @NonNull
  public static ActivityAppDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in `id`.
    int id;
    // Each lookup assigns id before it searches, so a break leaves the failing id in place for the
    // message built after the block. Only the return inside the block ends the method normally.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one in
      // this order is reported. For example, if both ll_mac and tv_ip_num are absent, the message
      // names ll_mac, because tv_ip_num is never reached.
      id = R.id.image_back;
      // findChildViewById searches the views under rootView and returns null, rather than
      // throwing, when none has the id. That is why each result is tested before the next lookup.
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ll_androidid;
      LinearLayout llAndroidid = ViewBindings.findChildViewById(rootView, id);
      if (llAndroidid == null) {
        break missingId;
      }

      id = R.id.ll_androidid_info;
      LinearLayout llAndroididInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAndroididInfo == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_brand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.ll_brand_info;
      LinearLayout llBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBrandInfo == null) {
        break missingId;
      }

      // The id keeps its mixed case, so the R constant is ll_clipBoard and not ll_clip_board; the
      // same holds for ll_clipBoard_info and tv_clipBoard_num.
      id = R.id.ll_clipBoard;
      LinearLayout llClipBoard = ViewBindings.findChildViewById(rootView, id);
      if (llClipBoard == null) {
        break missingId;
      }

      id = R.id.ll_clipBoard_info;
      LinearLayout llClipBoardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClipBoardInfo == null) {
        break missingId;
      }

      id = R.id.ll_device_info;
      LinearLayout llDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceInfo == null) {
        break missingId;
      }

      id = R.id.ll_device_read;
      LinearLayout llDeviceRead = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceRead == null) {
        break missingId;
      }

      id = R.id.ll_install;
      LinearLayout llInstall = ViewBindings.findChildViewById(rootView, id);
      if (llInstall == null) {
        break missingId;
      }

      id = R.id.ll_install_info;
      LinearLayout llInstallInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInstallInfo == null) {
        break missingId;
      }

      id = R.id.ll_ip;
      LinearLayout llIp = ViewBindings.findChildViewById(rootView, id);
      if (llIp == null) {
        break missingId;
      }

      id = R.id.ll_ip_info;
      LinearLayout llIpInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIpInfo == null) {
        break missingId;
      }

      id = R.id.ll_mac;
      LinearLayout llMac = ViewBindings.findChildViewById(rootView, id);
      if (llMac == null) {
        break missingId;
      }

      id = R.id.ll_mac_info;
      LinearLayout llMacInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMacInfo == null) {
        break missingId;
      }

      id = R.id.ll_model;
      LinearLayout llModel = ViewBindings.findChildViewById(rootView, id);
      if (llModel == null) {
        break missingId;
      }

      id = R.id.ll_model_info;
      LinearLayout llModelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llModelInfo == null) {
        break missingId;
      }

      id = R.id.ll_oaid;
      LinearLayout llOaid = ViewBindings.findChildViewById(rootView, id);
      if (llOaid == null) {
        break missingId;
      }

      id = R.id.ll_oaid_info;
      LinearLayout llOaidInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOaidInfo == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_phone_info;
      LinearLayout llPhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneInfo == null) {
        break missingId;
      }

      id = R.id.ll_public_title;
      LinearLayout llPublicTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPublicTitle == null) {
        break missingId;
      }

      id = R.id.ll_system;
      LinearLayout llSystem = ViewBindings.findChildViewById(rootView, id);
      if (llSystem == null) {
        break missingId;
      }

      id = R.id.ll_system_info;
      LinearLayout llSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSystemInfo == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.ll_third_info;
      LinearLayout llThirdInfo = ViewBindings.findChildViewById(rootView, id);
      if (llThirdInfo == null) {
        break missingId;
      }

      id = R.id.ll_use_record;
      LinearLayout llUseRecord = ViewBindings.findChildViewById(rootView, id);
      if (llUseRecord == null) {
        break missingId;
      }

      id = R.id.ll_work;
      LinearLayout llWork = ViewBindings.findChildViewById(rootView, id);
      if (llWork == null) {
        break missingId;
      }

      id = R.id.ll_work_info;
      LinearLayout llWorkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWorkInfo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_androidid_num;
      TextView tvAndroididNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroididNum == null) {
        break missingId;
      }

      id = R.id.tv_brand_num;
      TextView tvBrandNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNum == null) {
        break missingId;
      }

      id = R.id.tv_clipBoard_num;
      TextView tvClipBoardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClipBoardNum == null) {
        break missingId;
      }

      id = R.id.tv_install_num;
      TextView tvInstallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallNum == null) {
        break missingId;
      }

      id = R.id.tv_ip_num;
      TextView tvIpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvIpNum == null) {
        break missingId;
      }

      id = R.id.tv_mac_num;
      TextView tvMacNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMacNum == null) {
        break missingId;
      }

      id = R.id.tv_model_num;
      TextView tvModelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvModelNum == null) {
        break missingId;
      }

      id = R.id.tv_oaid_num;
      TextView tvOaidNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOaidNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_system_num;
      TextView tvSystemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemNum == null) {
        break missingId;
      }

      id = R.id.tv_third_num;
      TextView tvThirdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdNum == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of the root comes last, so a root
      // of another type fails with ClassCastException only after every child was found.
      return new ActivityAppDetailsBinding((LinearLayout) rootView, imageBack, llAndroidid,
          llAndroididInfo, llBack, llBaseInfo, llBrand, llBrandInfo, llClipBoard,
          llClipBoardInfo, llDeviceInfo, llDeviceRead, llInstall, llInstallInfo, llIp, llIpInfo,
          llMac, llMacInfo, llModel, llModelInfo, llOaid, llOaidInfo, llOrder, llOrderInfo, llPhone,
          llPhoneInfo, llPublicTitle, llSystem, llSystemInfo, llThird, llThirdInfo, llUseRecord,
          llWork, llWorkInfo, title, tvAndroididNum, tvBrandNum, tvClipBoardNum, tvInstallNum,
          tvIpNum, tvMacNum, tvModelNum, tvOaidNum, tvPhoneNum, tvRightBtn, tvSystemNum,
          tvThirdNum);
    }
    // getResourceName turns the int left in id into its full package:type/entry name, for example
    // one ending in id/ll_mac, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers can treat any returned binding as complete. No
    // binding object exists yet at this point, so nothing is left half bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
