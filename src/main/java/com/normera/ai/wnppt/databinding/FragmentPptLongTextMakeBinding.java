/*
 * Binds the fragment_ppt_long_text_make layout, an EditText and two TextViews under a LinearLayout
 * root, into typed fields. Either inflate method builds the tree and passes its root to bind; bind
 * checks the three IDs in order and throws on the first one absent, so a returned binding never
 * holds null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;

public final class FragmentPptLongTextMakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvNum;

  private FragmentPptLongTextMakeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editContent, @NonNull TextView tvClean, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.tvClean = tvClean;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPptLongTextMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lends layout parameters to the inflater; when attachToParent is true it must be
   * non-null, since addView is then called on it.
   */
  @NonNull
  public static FragmentPptLongTextMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ppt_long_text_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPptLongTextMakeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // These IDs match ones in the dagang layout's binding, but each lookup runs only under this
    // rootView, so the views found here come from this tree alone.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new FragmentPptLongTextMakeBinding((LinearLayout) rootView, editContent, tvClean,
          tvNum);
    }
    // id holds whichever of the three IDs failed first, for example R.id.tv_clean when
    // edit_content was found but tv_clean was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
