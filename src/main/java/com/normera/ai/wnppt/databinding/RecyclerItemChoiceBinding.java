/*
 * Binds the recycler_item_choice layout: a ConstraintLayout root with an EditText and a TextView,
 * etKeyword and tvKeyword. bind uses the root itself as clParent, so only et_keyword and
 * tv_keyword are searched for before the private constructor runs.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class RecyclerItemChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root rather than looking it up by id.
   */
  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final TextView tvKeyword;

  private RecyclerItemChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull EditText etKeyword,
      @NonNull TextView tvKeyword) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.etKeyword = etKeyword;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters only. With attachToParent true, addView requires it to be
   * non-null.
   */
  @NonNull
  public static RecyclerItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemChoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout fails with ClassCastException
      // before either child is searched for.
      ConstraintLayout clParent = (ConstraintLayout) rootView;

      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      return new RecyclerItemChoiceBinding((ConstraintLayout) rootView, clParent, etKeyword,
          tvKeyword);
    }
    // id is et_keyword's if that lookup failed, and otherwise tv_keyword's, because et_keyword is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
