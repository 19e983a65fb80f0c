/*
 * Binds the update dialog's views. tv_sure and img_close are stored on the dialog and both send
 * taps to its onClick. rl_body and img_update_info are stored as plain fields with no listener.
 * Every lookup is required, so the layout must hold all four ids, and unbind clears the four
 * fields and both listeners, once only.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for NewUpdateDialog: fills the @BindView fields and routes taps on img_close,
 * tv_sure to onClick.
 */
public class NewUpdateDialog_ViewBinding implements Unbinder {
  private NewUpdateDialog target;

  private View imgCloseView;

  private View tvSureView;

  public NewUpdateDialog_ViewBinding(NewUpdateDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NewUpdateDialog_ViewBinding(final NewUpdateDialog target, View source) {
    this.target = target;

    View view;
    // tv_sure is resolved once and serves both as the tvSure field and as a click source; a
    // missing id throws IllegalStateException naming tvSure.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_body gets no listener; it is only exposed to the dialog.
    target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    // castView checks that the view found is an ImageView before it is stored, and the same view
    // then receives the close listener.
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgUpdateInfo = Utils.findRequiredViewAsType(source, R.id.img_update_info, "field 'imgUpdateInfo'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewUpdateDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSure = null;
    target.rlBody = null;
    target.imgClose = null;
    target.imgUpdateInfo = null;

    // Listeners are removed in a different order than they were added; each is independent, so the
    // order has no effect.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
