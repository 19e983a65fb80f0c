/*
 * Holds typed references to the views of the fragment_interpret layout: a LinearLayout root
 * containing four ShapeLinearLayout entries, a refresh container, a swipeable records list and
 * several text and image views. Callers either inflate the layout or hand an existing root to
 * bind, and both routes go through bind. bind looks up ten child ids in order and builds the
 * binding only when all are present. The first absent id stops the search and is reported by name
 * in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.normera.ai.wnppt.R;

public final class FragmentInterpretBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final ShapeLinearLayout llBookInterpretation;

  @NonNull
  public final ShapeLinearLayout llDocumentInterpretation;

  @NonNull
  public final ShapeLinearLayout llPaperInterpretation;

  @NonNull
  public final ShapeLinearLayout llWebPageInterpretation;

  /**
   * A SwipeRecyclerView rather than a plain RecyclerView, so that library's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final SwipeRecyclerView rvRecords;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvRemainTimes;

  /**
   * Private and called only by bind after every view has been checked, so no field is ever null.
   */
  private FragmentInterpretBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView ivTips, @NonNull ShapeLinearLayout llBookInterpretation,
      @NonNull ShapeLinearLayout llDocumentInterpretation,
      @NonNull ShapeLinearLayout llPaperInterpretation,
      @NonNull ShapeLinearLayout llWebPageInterpretation, @NonNull SwipeRecyclerView rvRecords,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tv1,
      @NonNull TextView tvRemainTimes) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivTips = ivTips;
    this.llBookInterpretation = llBookInterpretation;
    this.llDocumentInterpretation = llDocumentInterpretation;
    this.llPaperInterpretation = llPaperInterpretation;
    this.llWebPageInterpretation = llWebPageInterpretation;
    this.rvRecords = rvRecords;
    this.smartRefresh = smartRefresh;
    this.tv1 = tv1;
    this.tvRemainTimes = tvRemainTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterpretBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterpretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, so the root is added at most once, by the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_interpret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterpretBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is then reported.
    int id;
    // Example: if every view up to rv_records is found but smartRefresh is not, id holds
    // R.id.smartRefresh at the break, tv_1 and tv_remain_times are never searched, and the message
    // names smartRefresh.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.ll_book_interpretation;
      ShapeLinearLayout llBookInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (llBookInterpretation == null) {
        break missingId;
      }

      id = R.id.ll_document_interpretation;
      ShapeLinearLayout llDocumentInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentInterpretation == null) {
        break missingId;
      }

      id = R.id.ll_paper_interpretation;
      ShapeLinearLayout llPaperInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (llPaperInterpretation == null) {
        break missingId;
      }

      id = R.id.ll_web_page_interpretation;
      ShapeLinearLayout llWebPageInterpretation = ViewBindings.findChildViewById(rootView, id);
      if (llWebPageInterpretation == null) {
        break missingId;
      }

      id = R.id.rv_records;
      SwipeRecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_remain_times;
      TextView tvRemainTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTimes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // fails with ClassCastException only once every id was found.
      return new FragmentInterpretBinding((LinearLayout) rootView, divider, ivTips,
          llBookInterpretation, llDocumentInterpretation, llPaperInterpretation,
          llWebPageInterpretation, rvRecords, smartRefresh, tv1, tvRemainTimes);
    }
    // Reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
