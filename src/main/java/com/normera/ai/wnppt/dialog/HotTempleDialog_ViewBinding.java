/*
 * Attaches HotTempleDialog's recycler view field and its close and more-templates buttons after
 * the content view exists, and detaches them in unbind. Both buttons share the dialog's single
 * onClick, which receives the tapped view to tell them apart. unbind nulls the target first, then
 * the recycler field, then removes each button's listener through the stored view. This drops the
 * listeners that hold the dialog.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for HotTempleDialog: fills the @BindView fields and routes taps on img_close,
 * tv_go_more_temple to onClick.
 */
public class HotTempleDialog_ViewBinding implements Unbinder {
  private HotTempleDialog target;

  private View imgCloseView;

  /**
   * Held so unbind can clear its listener; unbind nulls it afterwards.
   */
  private View tvGoMoreTempleView;

  public HotTempleDialog_ViewBinding(HotTempleDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public HotTempleDialog_ViewBinding(final HotTempleDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an exception here if recyclerview is missing or of another type, before the
    // dialog uses it.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_more_temple, "method 'onClick'");
    tvGoMoreTempleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotTempleDialog target = this.target;
    // A second unbind throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvGoMoreTempleView.setOnClickListener(null);
    tvGoMoreTempleView = null;
  }
}
