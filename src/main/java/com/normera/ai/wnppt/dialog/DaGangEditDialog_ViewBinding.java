/*
 * Connects the edit sheet's layout to the dialog: it finds each view in the given root, stores the
 * three view fields on the dialog and routes clicks on all four buttons to the dialog's onClick.
 * unbind may be called only once; it clears those fields and listeners.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

public class DaGangEditDialog_ViewBinding implements Unbinder {
  private DaGangEditDialog target;

  private View addNextClickView;

  private View addSameClickView;

  private View deleteClickView;

  private View cancelClickView;

  public DaGangEditDialog_ViewBinding(DaGangEditDialog target) {
    // Uses the window's decor view, so the views are only found after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public DaGangEditDialog_ViewBinding(final DaGangEditDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_add_next, "field 'tv_add_next' and method 'onClick'");
    target.tv_add_next = Utils.castView(view, R.id.tv_add_next, "field 'tv_add_next'", TextView.class);
    addNextClickView = view;
    // The debouncing listener ignores repeat clicks until a re-enable posted to the main thread
    // runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_same, "field 'tv_add_same' and method 'onClick'");
    target.tv_add_same = Utils.castView(view, R.id.tv_add_same, "field 'tv_add_same'", TextView.class);
    addSameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_next gets no click listener; it is stored only so its visibility can be changed.
    target.view_next = Utils.findRequiredView(source, R.id.view_next, "field 'view_next'");
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two buttons have no fields on the dialog; their views are kept only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DaGangEditDialog target = this.target;
    // A second unbind fails fast instead of silently clearing bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_add_next = null;
    target.tv_add_same = null;
    target.view_next = null;

    // Each listener captures the dialog, so removing them drops those references.
    addNextClickView.setOnClickListener(null);
    addNextClickView = null;
    addSameClickView.setOnClickListener(null);
    addSameClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
