/*
 * Binds the dialog_ppt_theme_and_color layout to five typed references: a close ImageView, two
 * RecyclerViews and two TextViews. Both inflate overloads inflate that layout and pass the root to
 * bind, which can also be called directly on an existing view. bind resolves the children in a
 * fixed order and creates the binding only when all are present. Otherwise it throws with the name
 * of the first missing ID.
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

public final class DialogPptThemeAndColorBinding implements ViewBinding {
  /**
   * Private root reference, reachable only via getRoot; bind requires a LinearLayout here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView recyclerViewTheme;

  @NonNull
  public final TextView tvChongzhi;

  @NonNull
  public final TextView tvSure;

  private DialogPptThemeAndColorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerViewColor,
      @NonNull RecyclerView recyclerViewTheme, @NonNull TextView tvChongzhi,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerViewColor = recyclerViewColor;
    this.recyclerViewTheme = recyclerViewTheme;
    this.tvChongzhi = tvChongzhi;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPptThemeAndColorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPptThemeAndColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from the parent.
    // Attaching is left to the addView step, which requires parent to be non-null when the flag is
    // true.
    View root = inflater.inflate(R.layout.dialog_ppt_theme_and_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPptThemeAndColorBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // img_close is checked first, so if it and tv_sure are both absent, the exception names
      // img_close.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // recyclerView_color and recyclerView_theme are separate IDs; finding one does not satisfy
      // the other.
      id = R.id.recyclerView_color;
      RecyclerView recyclerViewColor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewColor == null) {
        break missingId;
      }

      id = R.id.recyclerView_theme;
      RecyclerView recyclerViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTheme == null) {
        break missingId;
      }

      id = R.id.tv_chongzhi;
      TextView tvChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (tvChongzhi == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All five children were found; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new DialogPptThemeAndColorBinding((LinearLayout) rootView, imgClose, recyclerViewColor,
          recyclerViewTheme, tvChongzhi, tvSure);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
