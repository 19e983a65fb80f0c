/*
 * Exposes the views of the activity_document_interpretation_detail layout as final, typed fields,
 * including a title bar, a chat list, a prompt list, a text input with send and clear images, and
 * a failed-state panel. The inflate overloads inflate the layout and hand the root to bind, which
 * looks up each child by id in a fixed order and passes them to the private constructor. bind can
 * also wrap a root inflated elsewhere. A single absent id makes bind throw NullPointerException,
 * so a caller never gets a binding with a null field.
 */
package com.normera.ai.wnppt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.normera.ai.wnppt.R;

/**
 * Holds only view references and no state of its own; getRoot returns the ConstraintLayout root
 * that contains every field.
 */
public final class ActivityDocumentInterpretationDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChatWrapper;

  @NonNull
  public final ShapeConstraintLayout clFailedLayout;

  @NonNull
  public final ConstraintLayout clSend;

  @NonNull
  public final ShapeConstraintLayout clTitle;

  @NonNull
  public final ShapeEditText etInput;

  /**
   * A ConstraintLayout Group is found by id like any other view, so it too must be present for
   * bind to succeed.
   */
  @NonNull
  public final Group groupSend;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivTopArrow;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvPrompt;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvFailedInfo;

  @NonNull
  public final ShapeTextView tvReInterpretation;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityDocumentInterpretationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatWrapper, @NonNull ShapeConstraintLayout clFailedLayout,
      @NonNull ConstraintLayout clSend, @NonNull ShapeConstraintLayout clTitle,
      @NonNull ShapeEditText etInput, @NonNull Group groupSend, @NonNull ImageView ivClear,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSend, @NonNull ImageView ivTopArrow,
      @NonNull RecyclerView rvChat, @NonNull RecyclerView rvPrompt, @NonNull View statusBar,
      @NonNull TextView tvFailedInfo, @NonNull ShapeTextView tvReInterpretation,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clChatWrapper = clChatWrapper;
    this.clFailedLayout = clFailedLayout;
    this.clSend = clSend;
    this.clTitle = clTitle;
    this.etInput = etInput;
    this.groupSend = groupSend;
    this.ivClear = ivClear;
    this.ivIcon = ivIcon;
    this.ivSend = ivSend;
    this.ivTopArrow = ivTopArrow;
    this.rvChat = rvChat;
    this.rvPrompt = rvPrompt;
    this.statusBar = statusBar;
    this.tvFailedInfo = tvFailedInfo;
    this.tvReInterpretation = tvReInterpretation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentInterpretationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentInterpretationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is always the inflated layout's root
    // and not the parent, which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_document_interpretation_detail, parent, false);
    // addView is called directly on parent, so passing true together with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated from this layout elsewhere as well; the root must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static ActivityDocumentInterpretationDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks to the exception below with id set to the view that failed. With
    // cl_send and tv_title both absent, cl_send is reported because it is checked earlier.
    missingId: {
      id = R.id.cl_chat_wrapper;
      ConstraintLayout clChatWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clChatWrapper == null) {
        break missingId;
      }

      id = R.id.cl_failed_layout;
      ShapeConstraintLayout clFailedLayout = ViewBindings.findChildViewById(rootView, id);
      if (clFailedLayout == null) {
        break missingId;
      }

      id = R.id.cl_send;
      ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
      if (clSend == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ShapeConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_input;
      ShapeEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.group_send;
      Group groupSend = ViewBindings.findChildViewById(rootView, id);
      if (groupSend == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_top_arrow;
      ImageView ivTopArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rv_prompt;
      RecyclerView rvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (rvPrompt == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_failed_info;
      TextView tvFailedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedInfo == null) {
        break missingId;
      }

      id = R.id.tv_re_interpretation;
      ShapeTextView tvReInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (tvReInterpretation == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all lookups succeeded, so every argument is non-null; a root that is not
      // a ConstraintLayout throws ClassCastException here.
      return new ActivityDocumentInterpretationDetailBinding((ConstraintLayout) rootView,
          clChatWrapper, clFailedLayout, clSend, clTitle, etInput, groupSend, ivClear, ivIcon,
          ivSend, ivTopArrow, rvChat, rvPrompt, statusBar, tvFailedInfo, tvReInterpretation,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Converts the numeric id to its resource name before throwing, so the message shows a
    // readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
