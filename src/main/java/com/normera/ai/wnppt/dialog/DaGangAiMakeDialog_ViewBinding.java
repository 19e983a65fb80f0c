/*
 * Ties DaGangAiMakeDialog to its layout after setContentView. Six views become fields, among them
 * a PrinterEditText, a LinearLayout and a CardView. Four other views (img_close, layout_stop,
 * tv_copy, tv_sure) only forward taps to the dialog's single onClick. Those four have no field on
 * the dialog, so their references live here just for unbind. unbind nulls the six fields, removes
 * the four listeners and may run only once.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.widget.PrinterEditText;

/**
 * ButterKnife binding for DaGangAiMakeDialog: fills the @BindView fields and routes taps on
 * img_close, layout_stop, tv_copy, tv_sure to onClick.
 */
public class DaGangAiMakeDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the top of unbind relies on it.
   */
  private DaGangAiMakeDialog target;

  private View imgCloseView;

  private View layoutStopView;

  private View tvCopyView;

  private View tvSureView;

  public DaGangAiMakeDialog_ViewBinding(DaGangAiMakeDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DaGangAiMakeDialog_ViewBinding(final DaGangAiMakeDialog target, View source) {
    this.target = target;

    View view;
    // Each field lookup also checks the type. For example, et_create_result must be a
    // PrinterEditText and cardview_stop a CardView, or castView throws IllegalStateException
    // naming the field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.etCreateResult = Utils.findRequiredViewAsType(source, R.id.et_create_result, "field 'etCreateResult'", PrinterEditText.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    // cardview_stop and layout_stop are separate ids. The card is only held as a field, while taps
    // are taken from layout_stop.
    target.cardview_stop = Utils.findRequiredViewAsType(source, R.id.cardview_stop, "field 'cardview_stop'", CardView.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_title_tip = Utils.findRequiredViewAsType(source, R.id.tv_title_tip, "field 'tv_title_tip'", TextView.class);
    // From here the error text names only the method, since these views are looked up just to
    // carry a listener.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
    // The debounce flag is shared by every DebouncingOnClickListener. A tap on tv_copy right after
    // one on layout_stop, before the main thread re-enables clicks, is therefore dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_stop, "method 'onClick'");
    layoutStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    // tv_sure is wired last, so a missing tv_sure throws only after the three earlier listeners
    // are already attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaGangAiMakeDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.etCreateResult = null;
    target.layout_bottom = null;
    target.cardview_stop = null;
    target.tv_tip = null;
    target.tv_title_tip = null;

    // All four listeners are removed, and each reference is cleared after its listener, so the
    // spent binding holds no views.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    layoutStopView.setOnClickListener(null);
    layoutStopView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
