/*
 * Connects the new outline-edit dialog's views once its layout exists. The two text views are
 * stored on the dialog. The up, down, jiahao and jianhao layouts all call the dialog's one
 * onClick, which receives the tapped view and has to branch on its id. Only the layouts get
 * listeners, while tv_jiahao and tv_jianhao are plain fields, and unbind reverses both steps.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for DaGangEditNewDialog: fills the @BindView fields and routes taps on
 * layout_up, layout_down, layout_jiahao, layout_jianhao to onClick.
 */
public class DaGangEditNewDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on this.
   */
  private DaGangEditNewDialog target;

  private View layoutUpView;

  private View layoutDownView;

  private View layoutJiahaoView;

  private View layoutJianhaoView;

  public DaGangEditNewDialog_ViewBinding(DaGangEditNewDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DaGangEditNewDialog_ViewBinding(final DaGangEditNewDialog target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id or a view that is not a TextView throws IllegalStateException,
    // and the message names the field.
    target.tv_jiahao = Utils.findRequiredViewAsType(source, R.id.tv_jiahao, "field 'tv_jiahao'", TextView.class);
    target.tv_jianhao = Utils.findRequiredViewAsType(source, R.id.tv_jianhao, "field 'tv_jianhao'", TextView.class);
    // The layout is not cast or stored on the dialog; it is kept here only so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.layout_up, "method 'onClick'");
    layoutUpView = view;
    // Each of the four listeners forwards p0, the tapped layout, to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_down, "method 'onClick'");
    layoutDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jiahao, "method 'onClick'");
    layoutJiahaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jianhao, "method 'onClick'");
    layoutJianhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaGangEditNewDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_jiahao = null;
    target.tv_jianhao = null;

    // Clearing each listener releases the closure over the dialog, and nulling the reference
    // leaves the binding holding no views.
    layoutUpView.setOnClickListener(null);
    layoutUpView = null;
    layoutDownView.setOnClickListener(null);
    layoutDownView = null;
    layoutJiahaoView.setOnClickListener(null);
    layoutJiahaoView = null;
    layoutJianhaoView.setOnClickListener(null);
    layoutJianhaoView = null;
  }
}
