/*
 * Binds DaGangAddEditDialog to its layout once the content view exists. An EditText, a TextView
 * and two RadioButtons are only assigned to fields. img_close and tv_sure are not stored on the
 * dialog and only forward taps to its onClick. The binding holds those two views itself so unbind
 * can remove their listeners after clearing the four fields.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for DaGangAddEditDialog: fills the @BindView fields and routes taps on
 * img_close, tv_sure to onClick.
 */
public class DaGangAddEditDialog_ViewBinding implements Unbinder {
  private DaGangAddEditDialog target;

  private View imgCloseView;

  private View tvSureView;

  public DaGangAddEditDialog_ViewBinding(DaGangAddEditDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DaGangAddEditDialog_ViewBinding(final DaGangAddEditDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup checks the type as well as the id. For example, radio_hou must be a RadioButton,
    // or IllegalStateException names 'radio_hou'.
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.radio_hou = Utils.findRequiredViewAsType(source, R.id.radio_hou, "field 'radio_hou'", RadioButton.class);
    target.radio_qian = Utils.findRequiredViewAsType(source, R.id.radio_qian, "field 'radio_qian'", RadioButton.class);
    // img_close and tv_sure have no field on the dialog. The references saved here are the only
    // handles, and unbind uses them to remove the listeners.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
    // Both tapped views call the same onClick with themselves as the argument. The shared debounce
    // flag drops a tap that arrives before the previous one's re-enable runs.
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
    DaGangAddEditDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the dialog's four fields are null, so any use of them after unbind fails
    // with NullPointerException.
    target.edit_content = null;
    target.tv_title = null;
    target.radio_hou = null;
    target.radio_qian = null;

    // Each listener is removed before its reference is cleared, so the binding holds no views once
    // spent.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
