/*
 * Binds the version-screen layout, exposing a logo image, a back container and four text views.
 * inflate creates the views detached, adds them to a parent when asked and calls bind. bind
 * resolves the six children by id in a fixed order and throws on the first missing one, so every
 * public field is non-null once the constructor has run.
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
 * Binds R.layout.activity_version. bind throws if a required view is absent.
 */
public final class ActivityVersionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to LinearLayout before it is stored
   * here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private; bind supplies every argument only after confirming each view exists.
   */
  private ActivityVersionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull LinearLayout llBack, @NonNull TextView title, @NonNull TextView tvRightBtn,
      @NonNull TextView tvUpdate, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.llBack = llBack;
    this.title = title;
    this.tvRightBtn = tvRightBtn;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and the caller places
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout's own root for bind to cast, whatever parent is
    // passed.
    View root = inflater.inflate(R.layout.activity_version, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share one labeled block, so a missing view jumps straight to the exception
    // below.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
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

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // All six children were found; the root cast throws ClassCastException for a
      // non-LinearLayout root.
      return new ActivityVersionBinding((LinearLayout) rootView, imgLogo, llBack, title, tvRightBtn,
          tvUpdate, tvVersion);
    }
    // id is the last value assigned before the break, which is the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
