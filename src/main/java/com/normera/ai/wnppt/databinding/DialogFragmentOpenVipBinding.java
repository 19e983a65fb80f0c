/*
 * Inflates dialog_fragment_open_vip and holds its close image and three text views, textView,
 * tvConfirm and tvTips, alongside the root. Both inflate overloads finish in bind, which tries the
 * four ids one after another. It builds an instance through the private constructor only when none
 * of them is null.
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
 * Binds dialog_fragment_open_vip.
 * Every field is a required view, and bind throws when one is missing.
 */
public final class DialogFragmentOpenVipBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which narrows the ViewBinding return type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTips;

  private DialogFragmentOpenVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView textView, @NonNull TextView tvConfirm, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.textView = textView;
    this.tvConfirm = tvConfirm;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a parent until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_open_vip, parent, false);
    // parent must be non-null on this branch; the nullable annotation holds only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOpenVipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // Order matters for the message. With iv_close present and textView missing, id is
    // R.id.textView at the break, and tv_confirm and tv_tips are not searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogFragmentOpenVipBinding((LinearLayout) rootView, ivClose, textView,
          tvConfirm, tvTips);
    }
    // getResourceName turns the int id back into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
