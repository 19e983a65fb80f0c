/*
 * Inflates dialog_fragment_strength and binds five text views, tv_strength1 through tv_strength5,
 * with the root. Both inflate overloads pass the root to bind, which looks up the five ids in
 * numeric order. It calls the private constructor only once every one is found. The class sets no
 * text or listeners; it only hands the views to its caller.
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

/**
 * Binds dialog_fragment_strength.
 * Every field is a required view, and bind throws when one is missing.
 */
public final class DialogFragmentStrengthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five strength views are separate fields, not an array, so code that treats them as a group
   * must list each one.
   */
  @NonNull
  public final TextView tvStrength1;

  @NonNull
  public final TextView tvStrength2;

  @NonNull
  public final TextView tvStrength3;

  @NonNull
  public final TextView tvStrength4;

  @NonNull
  public final TextView tvStrength5;

  /**
   * Private; reached only from bind with all five views checked.
   */
  private DialogFragmentStrengthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStrength1, @NonNull TextView tvStrength2, @NonNull TextView tvStrength3,
      @NonNull TextView tvStrength4, @NonNull TextView tvStrength5) {
    this.rootView = rootView;
    this.tvStrength1 = tvStrength1;
    this.tvStrength2 = tvStrength2;
    this.tvStrength3 = tvStrength3;
    this.tvStrength4 = tvStrength4;
    this.tvStrength5 = tvStrength5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root bind expects; parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_strength, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentStrengthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // Lookups stop at the first miss. If tv_strength1 to tv_strength3 are found and tv_strength4
    // is not, id is R.id.tv_strength4 and tv_strength5 is never searched.
    missingId: {
      id = R.id.tv_strength1;
      TextView tvStrength1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength1 == null) {
        break missingId;
      }

      id = R.id.tv_strength2;
      TextView tvStrength2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength2 == null) {
        break missingId;
      }

      id = R.id.tv_strength3;
      TextView tvStrength3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength3 == null) {
        break missingId;
      }

      id = R.id.tv_strength4;
      TextView tvStrength4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength4 == null) {
        break missingId;
      }

      id = R.id.tv_strength5;
      TextView tvStrength5 = ViewBindings.findChildViewById(rootView, id);
      if (tvStrength5 == null) {
        break missingId;
      }

      return new DialogFragmentStrengthBinding((LinearLayout) rootView, tvStrength1, tvStrength2,
          tvStrength3, tvStrength4, tvStrength5);
    }
    // getResourceName gives the id's package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
