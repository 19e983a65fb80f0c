/*
 * Binds the fragment_senior_child layout, a single RecyclerView under a LinearLayout root, into
 * typed fields. The inflate methods build the tree and pass its root to bind, which returns a
 * binding only if the rv_senior view exists below the root.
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

public final class FragmentSeniorChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSenior;

  private FragmentSeniorChildBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSenior) {
    this.rootView = rootView;
    this.rvSenior = rvSenior;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeniorChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it after
   * inflating.
   */
  @NonNull
  public static FragmentSeniorChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_senior_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeniorChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one ID the break can only mean rv_senior is missing, so id always names it when the
    // throw is reached.
    missingId: {
      id = R.id.rv_senior;
      RecyclerView rvSenior = ViewBindings.findChildViewById(rootView, id);
      if (rvSenior == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new FragmentSeniorChildBinding((LinearLayout) rootView, rvSenior);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
