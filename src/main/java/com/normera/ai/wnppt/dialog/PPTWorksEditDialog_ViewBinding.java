/*
 * Wires four action views of a PPTWorksEditDialog (tv_download, tv_rename, tv_delete and
 * tv_cancel) to the dialog's one onClick through debounced listeners. None of these views is
 * stored in the dialog, so the dialog sees them only as the argument to onClick. The binding keeps
 * all four so that unbind, callable once, can detach them.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for PPTWorksEditDialog: routes taps on tv_download, tv_rename, tv_delete,
 * tv_cancel to onClick.
 */
public class PPTWorksEditDialog_ViewBinding implements Unbinder {
  private PPTWorksEditDialog target;

  private View tvDownloadView;

  private View tvRenameView;

  private View tvDeleteView;

  private View tvCancelView;

  public PPTWorksEditDialog_ViewBinding(PPTWorksEditDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order and each throws if its id is missing. A layout without tv_delete
   * therefore fails after tv_download and tv_rename already have listeners.
   */
  public PPTWorksEditDialog_ViewBinding(final PPTWorksEditDialog target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, which names onClick as the member
    // that needs this view.
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onClick'");
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rename, "method 'onClick'");
    tvRenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPTWorksEditDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only listeners are cleared here, because this dialog has no bound fields to reset.
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    tvRenameView.setOnClickListener(null);
    tvRenameView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
