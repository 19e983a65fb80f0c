/*
 * Binds the user-info layout: an editable name field, a back image and five text views under a
 * LinearLayout root. Both inflate methods create the tree and pass it to bind. bind fetches each
 * child by id and stops at the first that is absent, turning its id into a resource name for the
 * thrown message. Fields are final and set once in the private constructor, so the binding
 * reflects the tree as it was when bound.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binds R.layout.activity_user_info. bind throws if a required view is absent.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Root cast from the view given to bind; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so assigning its result to EditText inserts a cast that throws
   * ClassCastException in bind if the view under et_user_name has another type.
   */
  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvLoginout;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvUnbindPhone;

  @NonNull
  public final TextView tvUnbindWx;

  @NonNull
  public final TextView tvUserPhone;

  /**
   * Only bind calls this, after all lookups have passed, which is what backs the NonNull
   * annotations on every parameter.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etUserName,
      @NonNull ImageView imgBack, @NonNull TextView tvLoginout, @NonNull TextView tvRightBtn,
      @NonNull TextView tvUnbindPhone, @NonNull TextView tvUnbindWx,
      @NonNull TextView tvUserPhone) {
    this.rootView = rootView;
    this.etUserName = etUserName;
    this.imgBack = imgBack;
    this.tvLoginout = tvLoginout;
    this.tvRightBtn = tvRightBtn;
    this.tvUnbindPhone = tvUnbindPhone;
    this.tvUnbindWx = tvUnbindWx;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which bind
    // relies on for its cast.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any break lands just after this block, where id names the view that was missing.
    missingId: {
      // Checks start with et_user_name; if it and a later view are both absent, only et_user_name
      // appears in the error.
      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_loginout;
      TextView tvLoginout = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginout == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_unbind_phone;
      TextView tvUnbindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindPhone == null) {
        break missingId;
      }

      id = R.id.tv_unbind_wx;
      TextView tvUnbindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvUnbindWx == null) {
        break missingId;
      }

      id = R.id.tv_user_phone;
      TextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // Every child was found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ActivityUserInfoBinding((LinearLayout) rootView, etUserName, imgBack, tvLoginout,
          tvRightBtn, tvUnbindPhone, tvUnbindWx, tvUserPhone);
    }
    // getResourceName turns the stored integer into the view's full resource name, so a missing
    // tv_user_phone is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
