/*
 * Binds the item_dagang_3 layout to fields: a LinearLayout root with two LinearLayouts, two
 * TextViews and one plain View. The inflate overloads feed their inflated root into bind. bind
 * resolves the five children in sequence and builds the binding only after all of them are found,
 * otherwise throwing with the missing resource name. viewDian is typed as View, so any widget with
 * that id satisfies the lookup.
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

public final class ItemDagang3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutAi;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDian;

  private ItemDagang3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAi,
      @NonNull LinearLayout layoutMore, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View viewDian) {
    this.rootView = rootView;
    this.layoutAi = layoutAi;
    this.layoutMore = layoutMore;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewDian = viewDian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDagang3Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates detached and unattached, so the root's XML layout_ attributes are not
    // applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDagang3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root instead of the
    // parent. That root is what bind expects.
    View root = inflater.inflate(R.layout.item_dagang_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDagang3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_ai;
      LinearLayout layoutAi = ViewBindings.findChildViewById(rootView, id);
      if (layoutAi == null) {
        break missingId;
      }

      id = R.id.layout_more;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dian;
      // Since the target type is View, this lookup fails only when the id is absent, never because
      // of what the view actually is.
      View viewDian = ViewBindings.findChildViewById(rootView, id);
      if (viewDian == null) {
        break missingId;
      }

      return new ItemDagang3Binding((LinearLayout) rootView, layoutAi, layoutMore, tvContent,
          tvTitle, viewDian);
    }
    // id still holds the last value assigned before the break, so the resource name identifies
    // exactly which child was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
