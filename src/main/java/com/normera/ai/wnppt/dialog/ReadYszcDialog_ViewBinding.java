/*
 * Sends taps on four views of a ReadYszcDialog (img_close, tv_sure, tv_yhxy and tv_yszc) to the
 * dialog's shared onClick, each through a debounced listener, and binds no fields. The constructor
 * needs all four ids in the source tree. Unbind, which may run once, detaches the listeners and
 * forgets the views.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for ReadYszcDialog: routes taps on img_close, tv_sure, tv_yhxy, tv_yszc to
 * onClick.
 */
public class ReadYszcDialog_ViewBinding implements Unbinder {
  private ReadYszcDialog target;

  private View imgCloseView;

  private View tvSureView;

  private View tvYhxyView;

  private View tvYszcView;

  public ReadYszcDialog_ViewBinding(ReadYszcDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ReadYszcDialog_ViewBinding(final ReadYszcDialog target, View source) {
    // The target is stored before any lookup. If a lookup throws, the half-built binding is never
    // returned, so unbind cannot be reached for it.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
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
    // Every listener calls the same onClick with the tapped view, so telling tv_yhxy from tv_yszc
    // is left to the dialog's handler.
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "method 'onClick'");
    tvYhxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yszc, "method 'onClick'");
    tvYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadYszcDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its reference is dropped; doing it the other way round would
    // call setOnClickListener on a null field.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvYhxyView.setOnClickListener(null);
    tvYhxyView = null;
    tvYszcView.setOnClickListener(null);
    tvYszcView = null;
  }
}
