/*
 * Connects the dialog's two buttons to its onClick once its content exists, and undoes that in
 * unbind. The constructor finds each required view, stores it and attaches a debouncing listener.
 * unbind uses the stored views to detach those listeners and drops every reference. It may run
 * only once per binding.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for BuyCiShuBaoDialog: routes taps on tv_cancel, tv_sure to onClick.
 */
public class BuyCiShuBaoDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind finds null and throws.
   */
  private BuyCiShuBaoDialog target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View tvCancelView;

  private View tvSureView;

  public BuyCiShuBaoDialog_ViewBinding(BuyCiShuBaoDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public BuyCiShuBaoDialog_ViewBinding(final BuyCiShuBaoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if tv_cancel is absent from the layout, and its message names the
    // method being bound.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    // The debouncing listener suppresses a tap that comes right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyCiShuBaoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
