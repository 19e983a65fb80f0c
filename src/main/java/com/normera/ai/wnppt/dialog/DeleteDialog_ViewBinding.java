/*
 * Binds DeleteDialog's tv_content text view and its two buttons once the content view is set, and
 * releases them in unbind. The constructor fills the field, then finds, stores and wires each
 * button. unbind clears the field, detaches both listeners through the stored views and nulls
 * them. Because unbind nulls the target first, a second call throws.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for DeleteDialog: fills the @BindView fields and routes taps on tv_cancel,
 * tv_sure to onClick.
 */
public class DeleteDialog_ViewBinding implements Unbinder {
  private DeleteDialog target;

  /**
   * Held so unbind can reach the view after binding and clear its listener.
   */
  private View tvCancelView;

  private View tvSureView;

  public DeleteDialog_ViewBinding(DeleteDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteDialog_ViewBinding(final DeleteDialog target, View source) {
    this.target = target;

    View view;
    // Throws if tv_content is missing or is not a TextView, so a layout change fails at bind time,
    // not at first use.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    // Suppresses a tap arriving right after another, so a double tap on cancel runs onClick once.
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
    DeleteDialog target = this.target;
    // Guards against unbinding twice: the next line makes target null for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
