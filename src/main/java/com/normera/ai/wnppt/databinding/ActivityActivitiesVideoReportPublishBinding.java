/*
 * Binds the activity_activities_video_report_publish layout to typed fields. inflate loads the
 * layout and hands the root to bind, which looks up twelve child views by ID: two text inputs, two
 * images, two containers, two RecyclerViews and four text views. bind builds the holder only when
 * every lookup succeeds and otherwise throws with the name of the first missing view. getRoot
 * supplies the RelativeLayout root as the content view.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ActivityActivitiesVideoReportPublishBinding implements ViewBinding {
  /**
   * Layout root, cast to RelativeLayout in bind and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Points to the EditText view itself, so its text reflects whatever the user has typed at the
   * moment it is read.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgSelectPic;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout publicHead;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This second RecyclerView is told apart from recyclerView only by its ID, recyclerView_img, so
   * the two must not be swapped when wiring adapters.
   */
  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBtagname;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so every instance comes from bind with all twelve views already resolved.
   */
  private ActivityActivitiesVideoReportPublishBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull EditText editPhone, @NonNull ImageView imageBack,
      @NonNull ImageView imgSelectPic, @NonNull LinearLayout llBack,
      @NonNull LinearLayout publicHead, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewImg, @NonNull TextView title,
      @NonNull TextView tvBtagname, @NonNull TextView tvRightBtn, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editPhone = editPhone;
    this.imageBack = imageBack;
    this.imgSelectPic = imgSelectPic;
    this.llBack = llBack;
    this.publicHead = publicHead;
    this.recyclerView = recyclerView;
    this.recyclerViewImg = recyclerViewImg;
    this.title = title;
    this.tvBtagname = tvBtagname;
    this.tvRightBtn = tvRightBtn;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is created detached and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityActivitiesVideoReportPublishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivitiesVideoReportPublishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the call returns the layout root, with parent used only for
    // layout parameters. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_activities_video_report_publish, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent. Passing true with a null parent throws a
      // NullPointerException at this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivitiesVideoReportPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its ID to id before the null check, so a break carries the ID of the
    // first absent view out of the block. For example, if both edit fields are found but
    // image_back is missing, id is R.id.image_back and no later lookup runs.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.img_select_pic;
      ImageView imgSelectPic = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectPic == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Looked up after recyclerView, so if both are missing the error reports recyclerView.
      id = R.id.recyclerView_img;
      RecyclerView recyclerViewImg = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_btagname;
      TextView tvBtagname = ViewBindings.findChildViewById(rootView, id);
      if (tvBtagname == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      TextView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only after all twelve views are found. The cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityActivitiesVideoReportPublishBinding((RelativeLayout) rootView, editContent,
          editPhone, imageBack, imgSelectPic, llBack, publicHead, recyclerView, recyclerViewImg,
          title, tvBtagname, tvRightBtn, tvSubmit);
    }
    // Converts the ID left in id into its package:id/entry resource name, so the exception message
    // identifies exactly which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
