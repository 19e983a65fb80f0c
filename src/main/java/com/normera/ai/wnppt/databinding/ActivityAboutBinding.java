/*
 * Typed view holder for the activity_about layout. inflate loads the layout and passes its root to
 * bind, which finds fifteen child views by ID and stores them, along with the root, in final
 * fields. Callers use getRoot as the content view and the public fields to reach rows, containers
 * and text views. The constructor is private, so instances come only from bind, and every field is
 * non-null once one exists.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, cast to RelativeLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout publicHead;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlModel;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlSdk;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRecordSearch;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Private so that an instance is built only after bind has found every required view.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout body,
      @NonNull LinearLayout bottom, @NonNull ImageView imageBack, @NonNull LinearLayout llBack,
      @NonNull LinearLayout publicHead, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlModel, @NonNull RelativeLayout rlPrivacy,
      @NonNull RelativeLayout rlSdk, @NonNull RelativeLayout rlShare, @NonNull TextView title,
      @NonNull TextView tvCompanyName, @NonNull TextView tvPhone, @NonNull TextView tvRecordSearch,
      @NonNull TextView tvRightBtn) {
    this.rootView = rootView;
    this.body = body;
    this.bottom = bottom;
    this.imageBack = imageBack;
    this.llBack = llBack;
    this.publicHead = publicHead;
    this.rlAgreement = rlAgreement;
    this.rlModel = rlModel;
    this.rlPrivacy = rlPrivacy;
    this.rlSdk = rlSdk;
    this.rlShare = rlShare;
    this.title = title;
    this.tvCompanyName = tvCompanyName;
    this.tvPhone = tvPhone;
    this.tvRecordSearch = tvRecordSearch;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters get no parent to resolve against, and
   * the view is left unattached.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the call returns the layout root rather than the parent
    // while the parent still supplies layout parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID in id before testing the lookup, so a break leaves id holding the
    // first missing view. For example, if body is found but bottom is not, id is R.id.bottom when
    // control reaches the error below.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.public_head;
      LinearLayout publicHead = ViewBindings.findChildViewById(rootView, id);
      if (publicHead == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      id = R.id.rl_model;
      RelativeLayout rlModel = ViewBindings.findChildViewById(rootView, id);
      if (rlModel == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_sdk;
      RelativeLayout rlSdk = ViewBindings.findChildViewById(rootView, id);
      if (rlSdk == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_record_search;
      TextView tvRecordSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordSearch == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast assumes the layout root is a
      // RelativeLayout and throws ClassCastException if it is not.
      return new ActivityAboutBinding((RelativeLayout) rootView, body, bottom, imageBack, llBack,
          publicHead, rlAgreement, rlModel, rlPrivacy, rlSdk, rlShare, title, tvCompanyName,
          tvPhone, tvRecordSearch, tvRightBtn);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, so the exception
    // names the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
