/*
 * Maps the twelve required children of activity_bind_phone onto final fields: a button, three
 * EditTexts, three images, a LinearLayout, three TextViews and a plain View. Both inflate paths
 * create the tree and pass its root to bind. bind searches for each id in declaration order and
 * stops at the first one not found. The break leaves the labeled block with id still set, and the
 * code after the block turns that id into a resource name for the NullPointerException message.
 * The constructor is called only when all twelve lookups succeed, so no field is ever null.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

/**
 * Binds R.layout.activity_bind_phone. bind throws if a required view is absent.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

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
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTishi;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewCodeLine;

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull EditText etCode, @NonNull EditText etImgCode, @NonNull EditText etPhone,
      @NonNull ImageView imgBack, @NonNull ImageView imgCode, @NonNull ImageView imgDel,
      @NonNull LinearLayout llImgCode, @NonNull TextView tvGetCode, @NonNull TextView tvRightBtn,
      @NonNull TextView tvTishi, @NonNull View viewCodeLine) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.etCode = etCode;
    this.etImgCode = etImgCode;
    this.etPhone = etPhone;
    this.imgBack = imgBack;
    this.imgCode = imgCode;
    this.imgDel = imgDel;
    this.llImgCode = llImgCode;
    this.tvGetCode = tvGetCode;
    this.tvRightBtn = tvRightBtn;
    this.tvTishi = tvTishi;
    this.viewCodeLine = viewCodeLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, which leaves layout params to whoever adds the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means inflate returns the new root rather than the parent, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Example: if et_code is missing, btn_bind has already been found,
    // id equals R.id.et_code, and the exception names et_code.
    missingId: {
      id = R.id.btn_bind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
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

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_tishi;
      TextView tvTishi = ViewBindings.findChildViewById(rootView, id);
      if (tvTishi == null) {
        break missingId;
      }

      id = R.id.view_code_line;
      // ViewBindings.findChildViewById searches below the root, so nested children are found as
      // well as direct ones.
      View viewCodeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCodeLine == null) {
        break missingId;
      }

      // The root itself is not looked up by id; it is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnBind, etCode, etImgCode,
          etPhone, imgBack, imgCode, imgDel, llImgCode, tvGetCode, tvRightBtn, tvTishi,
          viewCodeLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resolved resource name, so the log shows which layout id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
