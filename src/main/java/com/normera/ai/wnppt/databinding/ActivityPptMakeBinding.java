/*
 * Gives typed access to the ten views of the activity_ppt_make layout, each reached as a final
 * field. Instances come only from inflate or bind, since the constructor is private. Both inflate
 * overloads end in bind, which resolves every child by id and either returns a fully populated
 * binding or throws, so a binding never holds a partial set of views.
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

public final class ActivityPptMakeBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot exposes it with the narrower LinearLayout type instead of
   * ViewBinding's View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvChangeTemple;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEditDagang;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ActivityPptMakeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgHome, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutLoading, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvChangeTemple, @NonNull TextView tvDownload, @NonNull TextView tvEditDagang,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgHome = imgHome;
    this.layoutBottom = layoutBottom;
    this.layoutLoading = layoutLoading;
    this.recyclerview = recyclerview;
    this.tvChangeTemple = tvChangeTemple;
    this.tvDownload = tvDownload;
    this.tvEditDagang = tvEditDagang;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPptMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent, when given, only supplies layout params; the root
   * is then added by hand if asked. parent must be non-null whenever attachToParent is true, since
   * addView is called on it directly. The one-argument overload passes null and false.
   */
  @NonNull
  public static ActivityPptMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ppt_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPptMakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, when a break leaves this block, it still names the
    // first missing view in this order. Example: if img_back and img_home are found but
    // layout_bottom is not, the block exits with id equal to R.id.layout_bottom, and the later
    // lookups are never tried.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_home;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_change_temple;
      TextView tvChangeTemple = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTemple == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_edit_dagang;
      TextView tvEditDagang = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDagang == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityPptMakeBinding((LinearLayout) rootView, imgBack, imgHome, layoutBottom,
          layoutLoading, recyclerview, tvChangeTemple, tvDownload, tvEditDagang, tvMessage,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
