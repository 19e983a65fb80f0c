/*
 * Gives typed access to the views of the dialog_vip_quanyi layout: the LinearLayout root plus the
 * imgClose and imgVipQuanyi ImageViews. The inflate overloads build the view tree and then hand it
 * to bind, and bind can also be called on a tree that is already inflated. bind resolves each
 * required child and throws if one is absent, so a binding it returns never holds a null view.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class DialogVipQuanyiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgVipQuanyi;

  private DialogVipQuanyiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgVipQuanyi) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgVipQuanyi = imgVipQuanyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipQuanyiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipQuanyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, so bind receives the
    // layout's own root. parent still supplies layout params, and attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_vip_quanyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipQuanyiBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID tried last, so a break reports the first child not found: with
    // img_close present and img_vip_quanyi absent, the message names img_vip_quanyi.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_vip_quanyi;
      ImageView imgVipQuanyi = ViewBindings.findChildViewById(rootView, id);
      if (imgVipQuanyi == null) {
        break missingId;
      }

      return new DialogVipQuanyiBinding((LinearLayout) rootView, imgClose, imgVipQuanyi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
