/*
 * Connects a PPTTempleSelectDoubleDialog to its layout. The constructor fills three required
 * fields, then sends taps on four views through debounced listeners to the dialog's single
 * onClick, which must tell them apart by the view it receives. The binding keeps its own
 * references to those four views so that unbind, which may run only once, can detach their
 * listeners.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for PPTTempleSelectDoubleDialog: fills the @BindView fields and routes taps
 * on layout_color, layout_theme, tv_cancel, tv_make to onClick.
 */
public class PPTTempleSelectDoubleDialog_ViewBinding implements Unbinder {
  /**
   * Unbind sets this to null and uses it as the once-only guard. The listeners reach the dialog
   * through the captured constructor parameter, not through this field.
   */
  private PPTTempleSelectDoubleDialog target;

  private View layoutColorView;

  private View layoutThemeView;

  private View tvCancelView;

  private View tvMakeView;

  public PPTTempleSelectDoubleDialog_ViewBinding(PPTTempleSelectDoubleDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PPTTempleSelectDoubleDialog_ViewBinding(final PPTTempleSelectDoubleDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view is not a TextView. A layout mismatch therefore fails at bind time rather than as a
    // later null.
    target.tv_theme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_color, "method 'onClick'");
    layoutColorView = view;
    // The debouncing listener drops taps on any debounced view that arrive before the previous tap
    // has been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_theme, "method 'onClick'");
    layoutThemeView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_make, "method 'onClick'");
    tvMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPTTempleSelectDoubleDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_theme = null;
    target.tv_color = null;
    target.recyclerview = null;

    // Clearing each listener releases the anonymous instance that holds the dialog, so the views
    // stop keeping it reachable.
    layoutColorView.setOnClickListener(null);
    layoutColorView = null;
    layoutThemeView.setOnClickListener(null);
    layoutThemeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvMakeView.setOnClickListener(null);
    tvMakeView = null;
  }
}
