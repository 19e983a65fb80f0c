/*
 * Wraps the item_service_message_problem_list layout, whose one required child is a RecyclerView
 * under a LinearLayout root. Both inflate overloads pass the created tree to bind. bind looks up
 * recyclerView_pro and throws a NullPointerException naming it when absent, or else builds the
 * immutable holder. getRoot returns the root for the ViewBinding contract.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ItemServiceMessageProblemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPro;

  private ItemServiceMessageProblemListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewPro) {
    this.rootView = rootView;
    this.recyclerViewPro = recyclerViewPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceMessageProblemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceMessageProblemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching happens through addView below. A true attachToParent
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.item_service_message_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceMessageProblemListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // A failed lookup leaves id at R.id.recyclerView_pro, so the message names that id's full
      // resource name.
      id = R.id.recyclerView_pro;
      RecyclerView recyclerViewPro = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPro == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException before the holder
      // is built.
      return new ItemServiceMessageProblemListBinding((LinearLayout) rootView, recyclerViewPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
