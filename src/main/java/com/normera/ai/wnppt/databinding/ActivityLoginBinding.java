/*
 * Wraps the activity_login layout in an object whose public final fields are its fifteen required
 * child views. inflate creates the tree from the layout resource, attaches it to the given parent
 * only on request, and always finishes by calling bind on the new root. bind checks the fifteen
 * ids one at a time and builds the binding only when all are present. If any id is absent, bind
 * stops at the first gap and raises a NullPointerException carrying that view's resource name.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBjLogin;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox checkboxPrivacy;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etImgCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final LinearLayout llImgCode;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWxLogin;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvUserManager;

  /**
   * Only bind calls this constructor, and only with views it has confirmed to be non-null, so no
   * field can be null after construction.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnBjLogin,
      @NonNull Button btnLogin, @NonNull CheckBox checkboxPrivacy, @NonNull EditText etCode,
      @NonNull EditText etImgCode, @NonNull EditText etPhone, @NonNull ImageView imgBack,
      @NonNull ImageView imgCode, @NonNull ImageView imgDel, @NonNull LinearLayout llImgCode,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llWxLogin, @NonNull TextView tvGetCode,
      @NonNull TextView tvPrivacy, @NonNull TextView tvUserManager) {
    this.rootView = rootView;
    this.btnBjLogin = btnBjLogin;
    this.btnLogin = btnLogin;
    this.checkboxPrivacy = checkboxPrivacy;
    this.etCode = etCode;
    this.etImgCode = etImgCode;
    this.etPhone = etPhone;
    this.imgBack = imgBack;
    this.imgCode = imgCode;
    this.imgDel = imgDel;
    this.llImgCode = llImgCode;
    this.llPhone = llPhone;
    this.llWxLogin = llWxLogin;
    this.tvGetCode = tvGetCode;
    this.tvPrivacy = tvPrivacy;
    this.tvUserManager = tvUserManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent
    // and no layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attaching it would return the parent
    // instead of the layout root that bind needs. The parent argument still lets the inflater
    // build matching layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done here instead of by the inflater. A null parent combined with true makes
    // this call throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go from btn_bj_login to tv_user_manager in this order. If btn_login and et_phone
      // are both absent, only btn_login is reported, because the break happens at the first null.
      id = R.id.btn_bj_login;
      Button btnBjLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBjLogin == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.checkbox_privacy;
      CheckBox checkboxPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPrivacy == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_img_code;
      EditText etImgCode = ViewBindings.findChildViewById(rootView, id);
      if (etImgCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.ll_img_code;
      LinearLayout llImgCode = ViewBindings.findChildViewById(rootView, id);
      if (llImgCode == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_wx_login;
      LinearLayout llWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (llWxLogin == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_user_manager;
      TextView tvUserManager = ViewBindings.findChildViewById(rootView, id);
      if (tvUserManager == null) {
        break missingId;
      }

      // Reached only when none of the fifteen lookups broke out of the block. A root that is not a
      // LinearLayout makes the cast throw ClassCastException.
      return new ActivityLoginBinding((LinearLayout) rootView, btnBjLogin, btnLogin,
          checkboxPrivacy, etCode, etImgCode, etPhone, imgBack, imgCode, imgDel, llImgCode, llPhone,
          llWxLogin, tvGetCode, tvPrivacy, tvUserManager);
    }
    // id still holds the value set just before the failing lookup, and getResourceName turns it
    // into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
