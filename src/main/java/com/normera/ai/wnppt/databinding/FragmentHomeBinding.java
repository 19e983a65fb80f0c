/*
 * Holds direct references to the views of the fragment_home layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root to bind. bind looks up
 * each child view by id in a fixed order and builds the binding only when every one is found. The
 * first absent id stops the lookup and is reported by resource name in a NullPointerException. The
 * root must be a RelativeLayout, and the views are exposed as final fields set once in the
 * constructor.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.widget.AutoPollRecyclerView;
import com.normera.ai.wnppt.widget.PrinterEditText;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the layout as returned by getRoot; bind passes this same object as layoutMain, so both
   * fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardFloat;

  /**
   * Typed as the app's PrinterEditText rather than a plain EditText, so its own methods are
   * reachable without a cast.
   */
  @NonNull
  public final PrinterEditText editContent;

  @NonNull
  public final ImageView imgAnswer;

  @NonNull
  public final ImageView ivDeepThink;

  @NonNull
  public final LinearLayout layoutAswer;

  @NonNull
  public final LinearLayout layoutColor;

  @NonNull
  public final LinearLayout layoutCwbscppt;

  @NonNull
  public final LinearLayout layoutDgscppt;

  /**
   * Not found by id: bind takes it by casting the root, so it is always the very view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final LinearLayout layoutTheme;

  @NonNull
  public final LinearLayout layoutThemeAndColor;

  @NonNull
  public final LinearLayout layoutThemeAndColorContent;

  @NonNull
  public final LinearLayout layoutWdscppt;

  @NonNull
  public final LinearLayout llDeepThink;

  @NonNull
  public final RecyclerView recyclerViewAnswer;

  @NonNull
  public final RecyclerView recyclerViewColor;

  @NonNull
  public final RecyclerView recyclerViewTheme;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as the app's AutoPollRecyclerView, so its own methods need no cast; bind looks it up
   * with that type.
   */
  @NonNull
  public final AutoPollRecyclerView recyclerviewTagContent;

  @NonNull
  public final TextView tvAnswerName;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDeepThink;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTheme;

  /**
   * Holds an ImageView, not a TextView; bind looks up tv_vip with that type.
   */
  @NonNull
  public final ImageView tvVip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, which hands over views it has already checked for
   * null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView cardFloat, @NonNull PrinterEditText editContent,
      @NonNull ImageView imgAnswer, @NonNull ImageView ivDeepThink,
      @NonNull LinearLayout layoutAswer, @NonNull LinearLayout layoutColor,
      @NonNull LinearLayout layoutCwbscppt, @NonNull LinearLayout layoutDgscppt,
      @NonNull RelativeLayout layoutMain, @NonNull LinearLayout layoutTheme,
      @NonNull LinearLayout layoutThemeAndColor, @NonNull LinearLayout layoutThemeAndColorContent,
      @NonNull LinearLayout layoutWdscppt, @NonNull LinearLayout llDeepThink,
      @NonNull RecyclerView recyclerViewAnswer, @NonNull RecyclerView recyclerViewColor,
      @NonNull RecyclerView recyclerViewTheme, @NonNull RecyclerView recyclerview,
      @NonNull AutoPollRecyclerView recyclerviewTagContent, @NonNull TextView tvAnswerName,
      @NonNull TextView tvColor, @NonNull TextView tvDeepThink, @NonNull TextView tvMake,
      @NonNull TextView tvTheme, @NonNull ImageView tvVip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardFloat = cardFloat;
    this.editContent = editContent;
    this.imgAnswer = imgAnswer;
    this.ivDeepThink = ivDeepThink;
    this.layoutAswer = layoutAswer;
    this.layoutColor = layoutColor;
    this.layoutCwbscppt = layoutCwbscppt;
    this.layoutDgscppt = layoutDgscppt;
    this.layoutMain = layoutMain;
    this.layoutTheme = layoutTheme;
    this.layoutThemeAndColor = layoutThemeAndColor;
    this.layoutThemeAndColorContent = layoutThemeAndColorContent;
    this.layoutWdscppt = layoutWdscppt;
    this.llDeepThink = llDeepThink;
    this.recyclerViewAnswer = recyclerViewAnswer;
    this.recyclerViewColor = recyclerViewColor;
    this.recyclerViewTheme = recyclerViewTheme;
    this.recyclerview = recyclerview;
    this.recyclerviewTagContent = recyclerviewTagContent;
    this.tvAnswerName = tvAnswerName;
    this.tvColor = tvColor;
    this.tvDeepThink = tvDeepThink;
    this.tvMake = tvMake;
    this.tvTheme = tvTheme;
    this.tvVip = tvVip;
    this.viewPager = viewPager;
  }

  /**
   * Returns the RelativeLayout passed to bind, which contains every view held in the fields.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against a container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attachToParent is true, so the inflater only uses
    // parent for layout params and the root is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null for addView to be called.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so inflated and supplied roots face the same id checks.
    return bind(root);
  }

  /**
   * Accepts any inflated root whose descendants include every id below; each lookup returns the
   * view already typed to its variable, so no explicit cast appears.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // Each step stores the id before searching, so a null result breaks out with that id set and
    // skips all later lookups. For example, if edit_content is absent, appBarLayout and cardFloat
    // are found, id stays R.id.edit_content and the message names edit_content.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_float;
      CardView cardFloat = ViewBindings.findChildViewById(rootView, id);
      if (cardFloat == null) {
        break missingId;
      }

      id = R.id.edit_content;
      PrinterEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_answer;
      ImageView imgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = R.id.iv_deep_think;
      ImageView ivDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (ivDeepThink == null) {
        break missingId;
      }

      id = R.id.layout_aswer;
      LinearLayout layoutAswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAswer == null) {
        break missingId;
      }

      id = R.id.layout_color;
      LinearLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layout_cwbscppt;
      LinearLayout layoutCwbscppt = ViewBindings.findChildViewById(rootView, id);
      if (layoutCwbscppt == null) {
        break missingId;
      }

      id = R.id.layout_dgscppt;
      LinearLayout layoutDgscppt = ViewBindings.findChildViewById(rootView, id);
      if (layoutDgscppt == null) {
        break missingId;
      }

      // The root itself is layoutMain: it is cast, not searched for, and a root that is not a
      // RelativeLayout fails here with ClassCastException before layout_theme or any later id is
      // checked.
      RelativeLayout layoutMain = (RelativeLayout) rootView;

      id = R.id.layout_theme;
      LinearLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }

      id = R.id.layout_theme_and_color;
      LinearLayout layoutThemeAndColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutThemeAndColor == null) {
        break missingId;
      }

      id = R.id.layout_theme_and_color_content;
      LinearLayout layoutThemeAndColorContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutThemeAndColorContent == null) {
        break missingId;
      }

      id = R.id.layout_wdscppt;
      LinearLayout layoutWdscppt = ViewBindings.findChildViewById(rootView, id);
      if (layoutWdscppt == null) {
        break missingId;
      }

      id = R.id.ll_deep_think;
      LinearLayout llDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (llDeepThink == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_tag_content;
      AutoPollRecyclerView recyclerviewTagContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTagContent == null) {
        break missingId;
      }

      id = R.id.tv_answer_name;
      TextView tvAnswerName = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerName == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_deep_think;
      TextView tvDeepThink = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepThink == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      ImageView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the root is cast again here, giving
      // the same object already stored as layoutMain.
      return new FragmentHomeBinding((RelativeLayout) rootView, appBarLayout, cardFloat, editContent,
          imgAnswer, ivDeepThink, layoutAswer, layoutColor, layoutCwbscppt, layoutDgscppt,
          layoutMain, layoutTheme, layoutThemeAndColor, layoutThemeAndColorContent, layoutWdscppt,
          llDeepThink, recyclerViewAnswer, recyclerViewColor, recyclerViewTheme, recyclerview,
          recyclerviewTagContent, tvAnswerName, tvColor, tvDeepThink, tvMake, tvTheme, tvVip,
          viewPager);
    }
    // getResourceName turns the numeric id left by the break into its full name of the form
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller never receives one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
