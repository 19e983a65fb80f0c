/*
 * Binds the item_service_message_img layout to a holder whose single child field is an ImageView.
 * Both inflate overloads end in bind, which requires img_code below the LinearLayout root and
 * otherwise throws a NullPointerException with that id's resource name. The fields are final, and
 * getRoot returns the root.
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

public final class ItemServiceMessageImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCode;

  private ItemServiceMessageImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCode) {
    this.rootView = rootView;
    this.imgCode = imgCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceMessageImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceMessageImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separate from inflation here. It happens only if attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.item_service_message_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceMessageImgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // With only one required child, a failure here always names img_code, with its full resource
      // name in package:id/entry form.
      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      // Assumes a LinearLayout root, and any other root type makes this cast throw
      // ClassCastException.
      return new ItemServiceMessageImgBinding((LinearLayout) rootView, imgCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
