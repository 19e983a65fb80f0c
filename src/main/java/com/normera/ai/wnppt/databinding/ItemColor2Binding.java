/*
 * Binds the item_color2 layout, a LinearLayout root with a single TextView, to a typed field. Both
 * inflate methods finish in bind, which either returns a binding with tvColor set or throws a
 * NullPointerException naming the missing id.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ItemColor2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvColor;

  private ItemColor2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColor2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens
    // separately below, so only attachToParent decides whether the view joins the parent.
    View root = inflater.inflate(R.layout.item_color2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColor2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails with a
      // ClassCastException after the child lookup has already succeeded.
      return new ItemColor2Binding((LinearLayout) rootView, tvColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
