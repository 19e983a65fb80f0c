/*
 * Fills ReNameDialog's title text and edit field and wires its close and confirm buttons to the
 * dialog's onClick, which gets the tapped view; unbind undoes it. Binding happens once, after
 * setContentView. unbind may run once, since it nulls the target first and throws when it finds it
 * null. After unbind the fields are null, so code touching tv_title or edit_content then throws
 * NullPointerException.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for ReNameDialog: fills the @BindView fields and routes taps on img_close,
 * tv_sure to onClick.
 */
public class ReNameDialog_ViewBinding implements Unbinder {
  private ReNameDialog target;

  /**
   * Stored only so unbind can detach the listener set on it.
   */
  private View imgCloseView;

  private View tvSureView;

  public ReNameDialog_ViewBinding(ReNameDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ReNameDialog_ViewBinding(final ReNameDialog target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Throws at bind time if edit_content is absent or is not an EditText.
    target.edit_content = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'edit_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
    // Suppresses a tap that comes right after another, so a double tap on close runs onClick once.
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
    ReNameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before the listeners, using the local copy of target taken above.
    target.tv_title = null;
    target.edit_content = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
