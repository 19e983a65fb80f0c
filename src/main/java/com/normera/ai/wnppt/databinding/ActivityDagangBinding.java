/*
 * Binds the activity_dagang layout: the inflate overloads create its view tree, and bind looks up
 * seven required children by ID, then wraps them with the LinearLayout root in a holder with final
 * fields. A missing child makes bind throw, so a returned instance never has a null field.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class ActivityDagangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * Exposed as a plain RecyclerView; nothing here sets an adapter or layout manager, so the caller
   * must attach them.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCishubaoNum;

  @NonNull
  public final TextView tvDeepThink;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSaveDagang;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; instances come only from bind, which has already checked each argument.
   */
  private ActivityDagangBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCishubaoNum,
      @NonNull TextView tvDeepThink, @NonNull TextView tvNext, @NonNull TextView tvSaveDagang,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.recyclerview = recyclerview;
    this.tvCishubaoNum = tvCishubaoNum;
    this.tvDeepThink = tvDeepThink;
    this.tvNext = tvNext;
    this.tvSaveDagang = tvSaveDagang;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDagangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDagangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root's layout parameters fit the parent
    // while leaving the attach step to the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dagang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDagangBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID before searching, so a break leaves id on the first missing view in
    // the order imgBack, recyclerview, tvCishubaoNum, tvDeepThink, tvNext, tvSaveDagang, tvTitle.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_cishubao_num;
      TextView tvCishubaoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCishubaoNum == null) {
        break missingId;
      }

      id = R.id.tv_deep_think;
      TextView tvDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepThink == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_save_dagang;
      TextView tvSaveDagang = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDagang == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reachable after all seven lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDagangBinding((LinearLayout) rootView, imgBack, recyclerview, tvCishubaoNum,
          tvDeepThink, tvNext, tvSaveDagang, tvTitle);
    }
    // For a missing tvNext, the message ends with the resource's full name, not its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
