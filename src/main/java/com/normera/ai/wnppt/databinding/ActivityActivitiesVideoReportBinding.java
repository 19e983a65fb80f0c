/*
 * Binds the activity_activities_video_report layout to typed fields. inflate loads the layout and
 * passes the root to bind, which finds six child views by ID: a back image and its container, a
 * title container, a RecyclerView and two text views. bind creates the holder only if all six are
 * present. getRoot returns the LinearLayout root for use as the content view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ActivityActivitiesVideoReportBinding implements ViewBinding {
  /**
   * The layout root, held as a LinearLayout because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llPublicTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityActivitiesVideoReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageBack, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llPublicTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvRightBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.llBack = llBack;
    this.llPublicTitle = llPublicTitle;
    this.recyclerView = recyclerView;
    this.tvRightBtn = tvRightBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivitiesVideoReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitiesVideoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so the layout root is returned, and a given parent
    // still provides layout parameters. Attaching, if requested, happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_activities_video_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitiesVideoReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in a fixed order, and id is updated before each null check. The first missing
    // view breaks out of the block with its ID still in id, and the later lookups are skipped.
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

      id = R.id.ll_public_title;
      LinearLayout llPublicTitle = ViewBindings.findChildViewById(rootView, id);
      if (llPublicTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all six views were found. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityActivitiesVideoReportBinding((LinearLayout) rootView, imageBack, llBack,
          llPublicTitle, recyclerView, tvRightBtn, tvTitle);
    }
    // getResourceName gives a readable package:id/entry name, so the error identifies the missing
    // view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
