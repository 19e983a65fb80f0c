/*
 * Binds the recycler_item_model_beian layout, whose root is a ShapeConstraintLayout, to five typed
 * text views. Either inflate overload produces a view tree and calls bind. bind looks up tv_1,
 * tv_2, tv_model_beian_name, tv_model_beian_no and tv_model_index in that order and throws
 * NullPointerException at the first missing one. getRoot returns the root under its own type, so
 * callers can use its members without a cast.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.normera.ai.wnppt.R;

public final class RecyclerItemModelBeianBinding implements ViewBinding {
  /**
   * Narrower than View so getRoot can return ShapeConstraintLayout; bind's cast therefore demands
   * that class or a subclass as root.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvModelBeianName;

  @NonNull
  public final TextView tvModelBeianNo;

  @NonNull
  public final TextView tvModelIndex;

  private RecyclerItemModelBeianBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvModelBeianName,
      @NonNull TextView tvModelBeianNo, @NonNull TextView tvModelIndex) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvModelBeianName = tvModelBeianName;
    this.tvModelBeianNo = tvModelBeianNo;
    this.tvModelIndex = tvModelIndex;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemModelBeianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemModelBeianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; parent, if given, only supplies layout parameters, and a true
    // attach flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_model_beian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemModelBeianBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the code after the block with id still set to that lookup's id.
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_model_beian_name;
      TextView tvModelBeianName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelBeianName == null) {
        break missingId;
      }

      id = R.id.tv_model_beian_no;
      TextView tvModelBeianNo = ViewBindings.findChildViewById(rootView, id);
      if (tvModelBeianNo == null) {
        break missingId;
      }

      // tv_model_index is tried only after all four earlier views resolve; with it absent the
      // message names tv_model_index.
      id = R.id.tv_model_index;
      TextView tvModelIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvModelIndex == null) {
        break missingId;
      }

      return new RecyclerItemModelBeianBinding((ShapeConstraintLayout) rootView, tv1, tv2,
          tvModelBeianName, tvModelBeianNo, tvModelIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
