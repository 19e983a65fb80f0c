/*
 * Fills OpenVipSuccessDialog's background layout, VIP time text and OK button after its content
 * view is set, and wires the OK button; unbind reverses this. The OK view is found once, cast to
 * TextView for the field and also kept in tvOkView. That lets unbind still remove its listener
 * after nulling the field.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for OpenVipSuccessDialog: fills the @BindView fields and routes taps on tv_ok
 * to onClick.
 */
public class OpenVipSuccessDialog_ViewBinding implements Unbinder {
  private OpenVipSuccessDialog target;

  private View tvOkView;

  public OpenVipSuccessDialog_ViewBinding(OpenVipSuccessDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipSuccessDialog_ViewBinding(final OpenVipSuccessDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so layout mismatches
    // surface when binding.
    target.clBg = Utils.findRequiredViewAsType(source, R.id.cl_bg, "field 'clBg'", ConstraintLayout.class);
    target.tvVipTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_time, "field 'tvVipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick here takes no view argument; the OK button is the only view routed to it.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OpenVipSuccessDialog target = this.target;
    // Throws on a second call because the line below nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clBg = null;
    target.tvVipTime = null;
    target.tvOk = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
