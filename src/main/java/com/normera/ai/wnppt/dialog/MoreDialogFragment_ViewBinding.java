/*
 * Attaches click handling to the five action rows of the more-menu fragment. Rename, copy, export,
 * delete and batch delete all call the fragment's single onClick with the tapped view. No view is
 * stored on the fragment, so these private references are the only handles unbind has. The
 * constructor needs the fragment's inflated root view, and unbind can run once.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for MoreDialogFragment: routes taps on ll_rename, ll_copy, ll_export,
 * ll_delete, ll_batch_delete to onClick.
 */
public class MoreDialogFragment_ViewBinding implements Unbinder {
  private MoreDialogFragment target;

  /**
   * None of the five views is stored on the fragment; these fields exist only so unbind can remove
   * the listeners.
   */
  private View llRenameView;

  private View llCopyView;

  private View llExportView;

  private View llDeleteView;

  private View llBatchDeleteView;

  public MoreDialogFragment_ViewBinding(final MoreDialogFragment target, View source) {
    this.target = target;

    View view;
    // A missing ll_rename throws IllegalStateException at bind time, and every later row is looked
    // up the same way, so the layout must contain all five ids.
    view = Utils.findRequiredView(source, R.id.ll_rename, "method 'onClick'");
    llRenameView = view;
    // Debounced: once a tap is handled, other debounced taps are dropped until the main thread
    // resets the shared flag, so tapping two rows together triggers one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_copy, "method 'onClick'");
    llCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_export, "method 'onClick'");
    llExportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "method 'onClick'");
    llDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_batch_delete, "method 'onClick'");
    llBatchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreDialogFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment has no bound fields to null, so unbind only removes the listeners and drops the
    // views.
    llRenameView.setOnClickListener(null);
    llRenameView = null;
    llCopyView.setOnClickListener(null);
    llCopyView = null;
    llExportView.setOnClickListener(null);
    llExportView = null;
    llDeleteView.setOnClickListener(null);
    llDeleteView = null;
    llBatchDeleteView.setOnClickListener(null);
    llBatchDeleteView = null;
  }
}
