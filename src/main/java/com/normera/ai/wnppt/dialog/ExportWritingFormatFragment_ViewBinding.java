/*
 * Binds the export format fragment's two options. ll_export_txt and ll_export_word are each stored
 * on the fragment and routed to its shared onClick. The only constructor takes an explicit root
 * view, so the caller must pass the inflated fragment view that holds both ids. unbind nulls the
 * fields, clears both listeners and may run only once.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for ExportWritingFormatFragment: fills the @BindView fields and routes taps
 * on ll_export_txt, ll_export_word to onClick.
 */
public class ExportWritingFormatFragment_ViewBinding implements Unbinder {
  private ExportWritingFormatFragment target;

  /**
   * This is the same View as target.llExportTxt, kept apart so unbind can still detach it after
   * that field is nulled.
   */
  private View llExportTxtView;

  private View llExportWordView;

  public ExportWritingFormatFragment_ViewBinding(final ExportWritingFormatFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; if the lookup fails, the
    // IllegalStateException quotes this description.
    view = Utils.findRequiredView(source, R.id.ll_export_txt, "field 'llExportTxt' and method 'onClick'");
    target.llExportTxt = Utils.castView(view, R.id.ll_export_txt, "field 'llExportTxt'", LinearLayout.class);
    llExportTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_export_word, "field 'llExportWord' and method 'onClick'");
    target.llExportWord = Utils.castView(view, R.id.ll_export_word, "field 'llExportWord'", LinearLayout.class);
    llExportWordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExportWritingFormatFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are cleared; the order has no effect because the binding
    // keeps its own references to the views.
    target.llExportTxt = null;
    target.llExportWord = null;

    llExportTxtView.setOnClickListener(null);
    llExportTxtView = null;
    llExportWordView.setOnClickListener(null);
    llExportWordView = null;
  }
}
