/*
 * Connects GetVipDialog's four view fields to the views with matching ids under a root view, and
 * clears them again on unbind. The one-argument constructor uses the dialog window's decor view as
 * that root, so the content view must already be set.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

public class GetVipDialog_ViewBinding implements Unbinder {
  private GetVipDialog target;

  public GetVipDialog_ViewBinding(GetVipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GetVipDialog_ViewBinding(GetVipDialog target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    target.tv_get_vip = Utils.findRequiredViewAsType(source, R.id.tv_get_vip, "field 'tv_get_vip'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.layout_ed_code = Utils.findRequiredViewAsType(source, R.id.layout_ed_code, "field 'layout_ed_code'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetVipDialog target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_code = null;
    target.tv_get_vip = null;
    target.tv_cancel = null;
    target.layout_ed_code = null;
  }
}
