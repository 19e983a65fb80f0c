/*
 * Binds the view_number layout to typed view fields in the same way as the keyword binding, but
 * without a tv_multi child. inflate builds the tree and hands it to bind, which finds each
 * required child by ID and either returns one binding holding them all or throws. The root must be
 * a ConstraintLayout because bind casts it.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ViewNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etMulti;

  @NonNull
  public final LinearLayout llMulti;

  @NonNull
  public final TextView tvMust;

  @NonNull
  public final TextView tvTitle;

  private ViewNumberBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etMulti,
      @NonNull LinearLayout llMulti, @NonNull TextView tvMust, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etMulti = etMulti;
    this.llMulti = llMulti;
    this.tvMust = tvMust;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view to the parent afterwards, so a null parent is only
    // allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.view_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of the labeled block with id set to the missing view; the check
    // order is et_multi, ll_multi, tv_must, tv_title.
    missingId: {
      id = R.id.et_multi;
      EditText etMulti = ViewBindings.findChildViewById(rootView, id);
      if (etMulti == null) {
        break missingId;
      }

      id = R.id.ll_multi;
      LinearLayout llMulti = ViewBindings.findChildViewById(rootView, id);
      if (llMulti == null) {
        break missingId;
      }

      id = R.id.tv_must;
      TextView tvMust = ViewBindings.findChildViewById(rootView, id);
      if (tvMust == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, so every public field is non-null.
      return new ViewNumberBinding((ConstraintLayout) rootView, etMulti, llMulti, tvMust, tvTitle);
    }
    // Resolves the missing ID to its resource name so the NullPointerException names the view that
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
