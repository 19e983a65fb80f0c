/*
 * Holds the item_tag_content layout's single TextView along with its LinearLayout root. inflate
 * builds the tree and calls bind. bind requires tv_tag_content and throws a NullPointerException
 * naming it if the lookup returns null. Both fields are final and set only by the private
 * constructor.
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

public final class ItemTagContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTagContent;

  private ItemTagContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTagContent) {
    this.rootView = rootView;
    this.tvTagContent = tvTagContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is returned detached and without container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The root is added by addView only on request, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tag_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Only this child is required, so every missing-view error from this class names
      // tv_tag_content.
      id = R.id.tv_tag_content;
      TextView tvTagContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagContent == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ItemTagContentBinding((LinearLayout) rootView, tvTagContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
