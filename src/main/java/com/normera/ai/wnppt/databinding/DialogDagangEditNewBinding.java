/*
 * Binds the dialog_dagang_edit_new layout, which has four LinearLayout children (layoutDown,
 * layoutJiahao, layoutJianhao, layoutUp) and two text views, tvJiahao and tvJianhao. The inflate
 * overloads create the view tree and delegate to bind. bind checks each ID in turn and returns a
 * binding only when all six are present. getRoot exposes the LinearLayout that the tree was bound
 * from.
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

public final class DialogDagangEditNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDown;

  @NonNull
  public final LinearLayout layoutJiahao;

  @NonNull
  public final LinearLayout layoutJianhao;

  @NonNull
  public final LinearLayout layoutUp;

  @NonNull
  public final TextView tvJiahao;

  @NonNull
  public final TextView tvJianhao;

  /**
   * This constructor only stores references and does no checks of its own, so it relies on bind
   * having verified every child first.
   */
  private DialogDagangEditNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDown, @NonNull LinearLayout layoutJiahao,
      @NonNull LinearLayout layoutJianhao, @NonNull LinearLayout layoutUp, @NonNull TextView tvJiahao,
      @NonNull TextView tvJianhao) {
    this.rootView = rootView;
    this.layoutDown = layoutDown;
    this.layoutJiahao = layoutJiahao;
    this.layoutJianhao = layoutJianhao;
    this.layoutUp = layoutUp;
    this.tvJiahao = tvJiahao;
    this.tvJianhao = tvJianhao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDagangEditNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDagangEditNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout-parameter resolution only; with false, the returned view is
    // the layout's own root, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_dagang_edit_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDagangEditNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block, which skips the constructor
    // and lands on the throw. Because id was set just before that lookup, the error names the
    // failing view.
    missingId: {
      id = R.id.layout_down;
      LinearLayout layoutDown = ViewBindings.findChildViewById(rootView, id);
      if (layoutDown == null) {
        break missingId;
      }

      id = R.id.layout_jiahao;
      LinearLayout layoutJiahao = ViewBindings.findChildViewById(rootView, id);
      if (layoutJiahao == null) {
        break missingId;
      }

      id = R.id.layout_jianhao;
      LinearLayout layoutJianhao = ViewBindings.findChildViewById(rootView, id);
      if (layoutJianhao == null) {
        break missingId;
      }

      id = R.id.layout_up;
      LinearLayout layoutUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutUp == null) {
        break missingId;
      }

      id = R.id.tv_jiahao;
      TextView tvJiahao = ViewBindings.findChildViewById(rootView, id);
      if (tvJiahao == null) {
        break missingId;
      }

      id = R.id.tv_jianhao;
      TextView tvJianhao = ViewBindings.findChildViewById(rootView, id);
      if (tvJianhao == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed, and the root must be a LinearLayout for
      // the cast to pass.
      return new DialogDagangEditNewBinding((LinearLayout) rootView, layoutDown, layoutJiahao,
          layoutJianhao, layoutUp, tvJiahao, tvJianhao);
    }
    // For example, if layout_down, layout_jiahao and layout_jianhao resolve but layout_up does
    // not, the exception message ends in "id/layout_up".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
