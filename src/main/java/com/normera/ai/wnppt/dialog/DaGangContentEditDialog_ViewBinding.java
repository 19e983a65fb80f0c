/*
 * Wires the content-edit dialog's views after its layout is inflated. The editor field and the
 * sure button are stored on the dialog. Four views (close, sure and the two layout rows) all call
 * the dialog's single onClick, which receives the tapped view and must branch on its id. Each
 * binding serves one inflated layout, and unbind undoes it by nulling the dialog's fields and
 * detaching every listener.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.widget.PrinterEditText;

/**
 * ButterKnife binding for DaGangContentEditDialog: fills the @BindView fields and routes taps on
 * img_close, tv_sure, layout_gaixie, layout_runse to onClick.
 */
public class DaGangContentEditDialog_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the dialog's fields; unbind sets it to null, which marks the binding
   * as used up.
   */
  private DaGangContentEditDialog target;

  /**
   * Kept only so unbind can detach the listener later; the dialog has no field for this view.
   */
  private View imgCloseView;

  private View tvSureView;

  private View layoutGaixieView;

  private View layoutRunseView;

  public DaGangContentEditDialog_ViewBinding(DaGangContentEditDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DaGangContentEditDialog_ViewBinding(final DaGangContentEditDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming etCreateResult if the id is missing or the view is not a
    // PrinterEditText, so a layout change fails at bind time instead of later.
    target.etCreateResult = Utils.findRequiredViewAsType(source, R.id.et_create_result, "field 'etCreateResult'", PrinterEditText.class);
    // tv_sure is looked up once and then used both as the tv_sure field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'onClick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    tvSureView = view;
    // After a tap is handled, further taps on any debounced view are ignored until the main thread
    // posts a reset, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gaixie, "method 'onClick'");
    layoutGaixieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_runse, "method 'onClick'");
    layoutRunseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaGangContentEditDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCreateResult = null;
    target.tv_sure = null;

    // Clearing a listener drops the anonymous class that captured the dialog, so the view no
    // longer keeps the dialog reachable.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    layoutGaixieView.setOnClickListener(null);
    layoutGaixieView = null;
    layoutRunseView.setOnClickListener(null);
    layoutRunseView = null;
  }
}
