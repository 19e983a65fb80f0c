/*
 * Binds MakeTipsDialog's title and message text views and its close image after setContentView,
 * and clears them in unbind. The close image is both a field and a click target. unbind nulls the
 * target before touching anything, so calling it twice throws. It then nulls the three fields and
 * removes the close listener.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for MakeTipsDialog: fills the @BindView fields and routes taps on iv_close to
 * onClick.
 */
public class MakeTipsDialog_ViewBinding implements Unbinder {
  private MakeTipsDialog target;

  /**
   * Kept apart from target.ivClose because unbind nulls that field before it removes the listener.
   */
  private View ivCloseView;

  public MakeTipsDialog_ViewBinding(MakeTipsDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MakeTipsDialog_ViewBinding(final MakeTipsDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // The close view is looked up once and cast to ImageView, so the field and the listener share
    // one view. The cast throws if the layout declares another type.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MakeTipsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.ivClose = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
