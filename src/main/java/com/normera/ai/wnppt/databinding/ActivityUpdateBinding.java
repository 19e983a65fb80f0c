/*
 * Binds the update-screen layout, exposing a download button, a back container, a progress bar and
 * four text views as final fields. Callers get an instance from inflate, which creates the views
 * and calls bind, or from bind on a tree that already exists. bind checks the seven children in
 * declaration order and throws a NullPointerException naming the first missing id, so a returned
 * instance never carries a null field.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

/**
 * Binds R.layout.activity_update. bind throws if a required view is absent.
 */
public final class ActivityUpdateBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvRightBtn;

  @NonNull
  public final TextView tvUpdateText;

  @NonNull
  public final TextView tvVersionCode;

  /**
   * Private so the only path to an instance is bind, after all seven views have been found.
   */
  private ActivityUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull LinearLayout llBack, @NonNull ProgressBar progressBar, @NonNull TextView title,
      @NonNull TextView tvRightBtn, @NonNull TextView tvUpdateText,
      @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.llBack = llBack;
    this.progressBar = progressBar;
    this.title = title;
    this.tvRightBtn = tvRightBtn;
    this.tvUpdateText = tvUpdateText;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is this layout and not parent; a non-null parent still supplies
    // the layout params for the root.
    View root = inflater.inflate(R.layout.activity_update, parent, false);
    // A null parent combined with attachToParent true fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as one exit for every failed lookup, so each check is a single null test
    // followed by a break.
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tv_update_text;
      TextView tvUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateText == null) {
        break missingId;
      }

      id = R.id.tv_version_code;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views; the root cast throws
      // ClassCastException for a non-LinearLayout root.
      return new ActivityUpdateBinding((LinearLayout) rootView, btnDownload, llBack, progressBar,
          title, tvRightBtn, tvUpdateText, tvVersionCode);
    }
    // Converts the id captured at the failed step into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
