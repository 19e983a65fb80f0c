/*
 * Looks up the dialog's close and image views by id, assigns them to its fields, and clears them
 * again on unbind. Each lookup throws if the view is missing or has another type.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

public class VipQuanYiDialog_ViewBinding implements Unbinder {
  private VipQuanYiDialog target;

  public VipQuanYiDialog_ViewBinding(VipQuanYiDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipQuanYiDialog_ViewBinding(VipQuanYiDialog target, View source) {
    this.target = target;

    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.img_vip_quanyi = Utils.findRequiredViewAsType(source, R.id.img_vip_quanyi, "field 'img_vip_quanyi'", ImageView.class);
  }

  @Override
  public void unbind() {
    VipQuanYiDialog target = this.target;
    // A second unbind fails fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.img_vip_quanyi = null;
  }
}
