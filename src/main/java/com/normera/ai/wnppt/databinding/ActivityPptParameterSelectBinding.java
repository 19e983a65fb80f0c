/*
 * Binds the sixteen views of activity_ppt_parameter_select to final fields: an EditText, two
 * images, five linear layouts, three RecyclerViews, one AutoPollRecyclerView from the app's widget
 * package and four text views. inflate builds the tree and hands it to bind, the only route to the
 * private constructor. bind resolves each id in turn and either returns a binding with every field
 * set or throws, naming the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.widget.AutoPollRecyclerView;

public final class ActivityPptParameterSelectBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot with its LinearLayout type, so callers get the root
   * without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edittextContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivDeepThink;

  @NonNull
  public final LinearLayout layoutMake;

  @NonNull
  public final LinearLayout layoutTag;

  @NonNull
  public final LinearLayout layoutThemeAndColorContent;

  @NonNull
  public final LinearLayout llDeepThink;

  @NonNull
  public final LinearLayout llDeepThinkMain;

  @NonNull
  public final RecyclerView recyclerViewAnswer;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView recyclerViewTheme;

  /**
   * Declared with the AutoPollRecyclerView type rather than RecyclerView, so members of that
   * subclass are available on this field without a cast.
   */
  @NonNull
  public final AutoPollRecyclerView recyclerviewTagContent;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvDeepThink;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ActivityPptParameterSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edittextContent, @NonNull ImageView imgBack, @NonNull ImageView ivDeepThink,
      @NonNull LinearLayout layoutMake, @NonNull LinearLayout layoutTag,
      @NonNull LinearLayout layoutThemeAndColorContent, @NonNull LinearLayout llDeepThink,
      @NonNull LinearLayout llDeepThinkMain, @NonNull RecyclerView recyclerViewAnswer,
      @NonNull RecyclerView recyclerViewColor, @NonNull RecyclerView recyclerViewTheme,
      @NonNull AutoPollRecyclerView recyclerviewTagContent, @NonNull TextView tvClean,
      @NonNull TextView tvDeepThink, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edittextContent = edittextContent;
    this.imgBack = imgBack;
    this.ivDeepThink = ivDeepThink;
    this.layoutMake = layoutMake;
    this.layoutTag = layoutTag;
    this.layoutThemeAndColorContent = layoutThemeAndColorContent;
    this.llDeepThink = llDeepThink;
    this.llDeepThinkMain = llDeepThinkMain;
    this.recyclerViewAnswer = recyclerViewAnswer;
    this.recyclerViewColor = recyclerViewColor;
    this.recyclerViewTheme = recyclerViewTheme;
    this.recyclerviewTagContent = recyclerviewTagContent;
    this.tvClean = tvClean;
    this.tvDeepThink = tvDeepThink;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating detached: there is no parent and no attachment, so the root element's
   * layout attributes have no parent to produce layout params from.
   */
  @NonNull
  public static ActivityPptParameterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false so that bind receives the new root itself rather
   * than parent. When attachToParent is true the root is added to parent directly, which needs
   * parent to be non-null.
   */
  @NonNull
  public static ActivityPptParameterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ppt_parameter_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPptParameterSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id and breaks out of this labelled block at the first null, skipping
    // the remaining searches. Example: with edittext_content through recyclerView_theme present
    // but recyclerview_tag_content absent, eleven lookups succeed, the twelfth fails, and the
    // exception names recyclerview_tag_content.
    missingId: {
      id = R.id.edittext_content;
      EditText edittextContent = ViewBindings.findChildViewById(rootView, id);
      if (edittextContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_deep_think;
      ImageView ivDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepThink == null) {
        break missingId;
      }

      id = R.id.layout_make;
      LinearLayout layoutMake = ViewBindings.findChildViewById(rootView, id);
      if (layoutMake == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      LinearLayout layoutTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutTag == null) {
        break missingId;
      }

      id = R.id.layout_theme_and_color_content;
      LinearLayout layoutThemeAndColorContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutThemeAndColorContent == null) {
        break missingId;
      }

      id = R.id.ll_deep_think;
      LinearLayout llDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (llDeepThink == null) {
        break missingId;
      }

      id = R.id.ll_deep_think_main;
      LinearLayout llDeepThinkMain = ViewBindings.findChildViewById(rootView, id);
      if (llDeepThinkMain == null) {
        break missingId;
      }

      id = R.id.recyclerView_answer;
      RecyclerView recyclerViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAnswer == null) {
        break missingId;
      }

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

      id = R.id.recyclerview_tag_content;
      // The generic lookup is cast to AutoPollRecyclerView on assignment. If this id belonged to a
      // plain RecyclerView or another view type, the call would throw ClassCastException instead
      // of breaking to the missing-view path.
      AutoPollRecyclerView recyclerviewTagContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTagContent == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_deep_think;
      TextView tvDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepThink == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityPptParameterSelectBinding((LinearLayout) rootView, edittextContent,
          imgBack, ivDeepThink, layoutMake, layoutTag, layoutThemeAndColorContent, llDeepThink,
          llDeepThinkMain, recyclerViewAnswer, recyclerViewColor, recyclerViewTheme,
          recyclerviewTagContent, tvClean, tvDeepThink, tvNum, tvTitle);
    }
    // getResourceName gives the id as package:type/name, and the NullPointerException carries it
    // so the failing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
