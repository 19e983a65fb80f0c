package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for ExportSuccessDialog: fills the @BindView fields and routes taps on
 * tv_sure to onClick.
 */
public class ExportSuccessDialog_ViewBinding implements Unbinder {
  private ExportSuccessDialog target;

  private View tvSureView;

  public ExportSuccessDialog_ViewBinding(ExportSuccessDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ExportSuccessDialog_ViewBinding(final ExportSuccessDialog target, View source) {
    this.target = target;

    View view;
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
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
    ExportSuccessDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
