/*
 * Wires the two views of an ActivitiesVideoReportItemRecycleAdapter.ViewHolder from an inflated
 * item view and later clears them. The constructor finds each view by id and casts it, failing at
 * once if the layout lacks it. unbind nulls the same fields and works only once per binding.
 */
package com.normera.ai.wnppt.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

public class ActivitiesVideoReportItemRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivitiesVideoReportItemRecycleAdapter.ViewHolder target;

  @UiThread
  public ActivitiesVideoReportItemRecycleAdapter$ViewHolder_ViewBinding(
      ActivitiesVideoReportItemRecycleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both lookups must succeed before the holder can use its views; a missing id or wrong view
    // type throws here rather than later at bind time.
    target.layout_stagname = Utils.findRequiredViewAsType(source, R.id.layout_stagname, "field 'layout_stagname'", RelativeLayout.class);
    target.tv_stagname = Utils.findRequiredViewAsType(source, R.id.tv_stagname, "field 'tv_stagname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesVideoReportItemRecycleAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so a second call on the same binding throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_stagname = null;
    target.tv_stagname = null;
  }
}
