/*
 * Wires the tv_sure view of a DeepSeekTipDialog to the dialog's onClick through a debouncing
 * listener, so rapid repeat taps are filtered, and undoes that wiring in unbind.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

public class DeepSeekTipDialog_ViewBinding implements Unbinder {
  private DeepSeekTipDialog target;

  private View tvSureView;

  public DeepSeekTipDialog_ViewBinding(DeepSeekTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeepSeekTipDialog_ViewBinding(final DeepSeekTipDialog target, View source) {
    this.target = target;

    View view;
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
    // A second unbind fails here because the first call nulled target; clearing the click listener
    // also drops the listener's reference to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
