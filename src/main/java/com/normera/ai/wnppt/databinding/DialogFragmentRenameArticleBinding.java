/*
 * Inflates dialog_fragment_rename_article and binds its title input, close image, confirm text and
 * tvTitleNum text view to one object with the root. Both inflate forms end in bind, which checks
 * et_title, iv_close, tv_sure and tv_title_num in that order before calling the private
 * constructor. Nothing here reads or limits the EditText's contents; that is left to whoever holds
 * the binding.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

/**
 * Binds dialog_fragment_rename_article.
 * Every field is a required view, and bind throws when one is missing.
 */
public final class DialogFragmentRenameArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitleNum;

  /**
   * Private so instances come only from bind, with all four views already checked.
   */
  private DialogFragmentRenameArticleBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTitle, @NonNull ImageView ivClose, @NonNull TextView tvSure,
      @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.ivClose = ivClose;
    this.tvSure = tvSure;
    this.tvTitleNum = tvTitleNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentRenameArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentRenameArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then adding by hand means bind always receives the inflated
    // layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_fragment_rename_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentRenameArticleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first one missing.
    int id;
    // The first null lookup breaks out. For instance, a missing iv_close ends the search after
    // et_title and leaves id at R.id.iv_close for the message.
    missingId: {
      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      return new DialogFragmentRenameArticleBinding((LinearLayout) rootView, etTitle, ivClose,
          tvSure, tvTitleNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
