/*
 * Attaches a PPTThemeAndColorDialog to its views. The two RecyclerView fields are filled from the
 * layout, and taps on img_close, tv_sure and tv_chongzhi all reach the dialog's one onClick
 * through debounced listeners; onClick must switch on the clicked view's id. The three clickable
 * views are kept here only so unbind can remove their listeners.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for PPTThemeAndColorDialog: fills the @BindView fields and routes taps on
 * img_close, tv_sure, tv_chongzhi to onClick.
 */
public class PPTThemeAndColorDialog_ViewBinding implements Unbinder {
  private PPTThemeAndColorDialog target;

  private View imgCloseView;

  private View tvSureView;

  private View tvChongzhiView;

  public PPTThemeAndColorDialog_ViewBinding(PPTThemeAndColorDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PPTThemeAndColorDialog_ViewBinding(final PPTThemeAndColorDialog target, View source) {
    this.target = target;

    View view;
    // Both lists are required. A missing id or a view that is not a RecyclerView throws at
    // construction, before any listener is attached.
    target.recyclerView_theme = Utils.findRequiredViewAsType(source, R.id.recyclerView_theme, "field 'recyclerView_theme'", RecyclerView.class);
    target.recyclerView_color = Utils.findRequiredViewAsType(source, R.id.recyclerView_color, "field 'recyclerView_color'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_chongzhi, "method 'onClick'");
    tvChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPTThemeAndColorDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's list fields are null, so dialog code that touches them after unbind
    // gets a NullPointerException.
    target.recyclerView_theme = null;
    target.recyclerView_color = null;

    // Removing the listener drops the path from the view to the anonymous listener and, through
    // it, to the dialog.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    tvChongzhiView.setOnClickListener(null);
    tvChongzhiView = null;
  }
}
