/*
 * Gives typed access to the seven required child views of the fragment_make layout: two
 * LinearLayout containers, a RecyclerView and four TextViews under a LinearLayout root. Both
 * inflate methods create the layout and pass it to bind. bind searches for each id in declaration
 * order and returns a binding only when all are found, otherwise it throws a NullPointerException
 * that names the first absent id.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class FragmentMakeBinding implements ViewBinding {
  /**
   * The root is not among the seven looked-up views; it is the view passed to bind and returned by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvChangeTemple;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEditDagang;

  @NonNull
  public final TextView tvMessage;

  /**
   * Only bind calls this, passing views it has already checked, so every public field is non-null.
   */
  private FragmentMakeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutLoading, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvChangeTemple, @NonNull TextView tvDownload,
      @NonNull TextView tvEditDagang, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutLoading = layoutLoading;
    this.recyclerview = recyclerview;
    this.tvChangeTemple = tvChangeTemple;
    this.tvDownload = tvDownload;
    this.tvEditDagang = tvEditDagang;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and layout
    // attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added below instead,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // Lookup order matters only for the error: with layout_loading and tv_message both absent, the
    // break happens at layout_loading and the message names it.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_change_temple;
      TextView tvChangeTemple = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeTemple == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_edit_dagang;
      TextView tvEditDagang = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDagang == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all seven
      // ids were found.
      return new FragmentMakeBinding((LinearLayout) rootView, layoutBottom, layoutLoading,
          recyclerview, tvChangeTemple, tvDownload, tvEditDagang, tvMessage);
    }
    // Resolves the id held at the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
