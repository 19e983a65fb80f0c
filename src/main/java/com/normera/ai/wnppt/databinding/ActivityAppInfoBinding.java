/*
 * Binds the activity_app_info layout: inflate builds the tree from that layout and passes its root
 * to bind, which resolves nine child views by id in a fixed order. bind creates the binding object
 * only when all nine are present. The first missing id stops binding with a NullPointerException
 * naming it, and getRoot returns the LinearLayout root for display.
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
 * Each field is final and set once from a lookup under this binding's own root. Ids such as
 * image_back and title are looked up only inside the tree passed to bind.
 */
public final class ActivityAppInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final LinearLayout llDeviceRead;

  @NonNull
  public final LinearLayout llPublicTitle;

  @NonNull
  public final LinearLayout llUseRecord;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRightBtn;

  /**
   * Private, and bind is its only caller, so all nine views are already known to be non-null when
   * it runs.
   */
  private ActivityAppInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBaseInfo,
      @NonNull LinearLayout llDeviceInfo, @NonNull LinearLayout llDeviceRead,
      @NonNull LinearLayout llPublicTitle, @NonNull LinearLayout llUseRecord, @NonNull TextView title,
      @NonNull TextView tvRightBtn) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.llBack = llBack;
    this.llBaseInfo = llBaseInfo;
    this.llDeviceInfo = llDeviceInfo;
    this.llDeviceRead = llDeviceRead;
    this.llPublicTitle = llPublicTitle;
    this.llUseRecord = llUseRecord;
    this.title = title;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException
   * after inflation has already happened.
   */
  @NonNull
  public static ActivityAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root bind expects, not parent.
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_app_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in `id`.
    int id;
    // Lookup order matters only for reporting: the first absent id in this order is the one named
    // in the exception. For example, if ll_back and title are both missing, ll_back is reported.
    missingId: {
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

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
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

      id = R.id.ll_public_title;
      LinearLayout llPublicTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPublicTitle == null) {
        break missingId;
      }

      id = R.id.ll_use_record;
      LinearLayout llUseRecord = ViewBindings.findChildViewById(rootView, id);
      if (llUseRecord == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout fails here
      // with ClassCastException only when every child is present.
      return new ActivityAppInfoBinding((LinearLayout) rootView, imageBack, llBack, llBaseInfo,
          llDeviceInfo, llDeviceRead, llPublicTitle, llUseRecord, title, tvRightBtn);
    }
    // Converts the int left in id into its resource name so the message is readable, for example
    // one ending in id/ll_use_record when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
