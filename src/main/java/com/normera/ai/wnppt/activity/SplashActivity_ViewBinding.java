/*
 * Binds SplashActivity's imgPy image view from the window's decor view or from a given root, and
 * unbind sets it back to null; the content view must already be set for the one-argument
 * constructor to find it.
 */
package com.normera.ai.wnppt.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.normera.ai.wnppt.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.imgPy = Utils.findRequiredViewAsType(source, R.id.img_py, "field 'imgPy'", ImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPy = null;
  }
}
