/*
 * Binds the activity_pay_wxentry layout, which has no child views that need binding, so the
 * binding holds only its RelativeLayout root. inflate creates and optionally attaches the tree,
 * then calls bind, which checks the root for null and casts it.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.normera.ai.wnppt.R;

public final class ActivityPayWxentryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only bind calls this constructor, after rejecting a null root.
   */
  private ActivityPayWxentryBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWxentryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWxentryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root itself; attaching happens just below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_wxentry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWxentryBinding bind(@NonNull View rootView) {
    // This null check is the only validation here, because there are no child lookups that could
    // fail. A null root is rejected with a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
    return new ActivityPayWxentryBinding((RelativeLayout) rootView);
  }
}
