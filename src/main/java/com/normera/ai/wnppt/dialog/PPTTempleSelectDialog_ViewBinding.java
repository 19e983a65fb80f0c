/*
 * Binds the PPT template selection dialog. The theme and color text views and the recycler view
 * are stored on the dialog. The cancel, make, theme and color controls all send taps to the
 * dialog's single onClick, which receives the tapped view. The layout must contain all seven ids
 * or binding throws, and unbind nulls the three fields, detaches the four listeners and throws on
 * a second call.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for PPTTempleSelectDialog: fills the @BindView fields and routes taps on
 * tv_cancel, tv_make, layout_theme, layout_color to onClick.
 */
public class PPTTempleSelectDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a repeated unbind throw.
   */
  private PPTTempleSelectDialog target;

  private View tvCancelView;

  private View tvMakeView;

  private View layoutThemeView;

  private View layoutColorView;

  public PPTTempleSelectDialog_ViewBinding(PPTTempleSelectDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public PPTTempleSelectDialog_ViewBinding(final PPTTempleSelectDialog target, View source) {
    this.target = target;

    View view;
    // tv_color, tv_theme and recyclerview get no listener and are used by the dialog directly; a
    // missing id or a wrong view type throws IllegalStateException naming the field.
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.tv_theme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tv_theme'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // tv_cancel and tv_make are found only to attach listeners; neither is stored on the dialog.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
    // Every listener forwards p0 to the same onClick, so telling cancel, make, theme and color
    // apart depends on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make, "method 'onClick'");
    tvMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_theme is the clickable row and is a different view from the tv_theme text view stored
    // above; the same holds for layout_color and tv_color.
    view = Utils.findRequiredView(source, R.id.layout_theme, "method 'onClick'");
    layoutThemeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_color, "method 'onClick'");
    layoutColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PPTTempleSelectDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_color = null;
    target.tv_theme = null;
    target.recyclerview = null;

    // Removing each listener drops the anonymous class that holds the dialog, and the view
    // reference is then released.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvMakeView.setOnClickListener(null);
    tvMakeView = null;
    layoutThemeView.setOnClickListener(null);
    layoutThemeView = null;
    layoutColorView.setOnClickListener(null);
    layoutColorView = null;
  }
}
