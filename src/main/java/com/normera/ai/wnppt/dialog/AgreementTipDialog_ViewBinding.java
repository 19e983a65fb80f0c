/*
 * Binds AgreementTipDialog's views once its content view is set. tv_title and tv_content become
 * fields. tv_sure becomes a field and also forwards taps to onClick, while img_close only forwards
 * taps and is never stored on the dialog. The two tapped views are kept here so unbind can detach
 * their listeners after clearing the three dialog fields.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for AgreementTipDialog: fills the @BindView fields and routes taps on
 * img_close, tv_sure to onClick.
 */
public class AgreementTipDialog_ViewBinding implements Unbinder {
  private AgreementTipDialog target;

  private View imgCloseView;

  private View tvSureView;

  public AgreementTipDialog_ViewBinding(AgreementTipDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementTipDialog_ViewBinding(final AgreementTipDialog target, View source) {
    this.target = target;

    View view;
    // Lookups stop at the first absent or mistyped view with IllegalStateException. Views after it
    // in this order are then neither assigned nor wired.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_close has no field on the dialog, so the error text names only the method. The reference
    // saved next is the only handle used to unwire it.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
    // Shares the debounce flag with the tv_sure listener, so a tap on one right after the other,
    // before the re-enable runs, is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementTipDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvSure = null;

    // Both listeners are removed even though only three dialog fields are cleared above, because
    // img_close never had a field.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
