/*
 * Connects CouponNewDialog to its three image views. Each view is stored on the dialog and also
 * forwards taps to the dialog's single onClick through a debounced listener. The binding keeps its
 * own reference to each tapped view so unbind can remove the listeners after nulling the dialog's
 * fields. It must be built after setContentView, and unbind may run only once.
 */
package com.normera.ai.wnppt.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.droidsonroids.gif.GifImageView;

import com.normera.ai.wnppt.R;

/**
 * ButterKnife binding for CouponNewDialog: fills the @BindView fields and routes taps on
 * img_cancel, img_git_coupon, img_coupon to onClick.
 */
public class CouponNewDialog_ViewBinding implements Unbinder {
  /**
   * Becomes null on unbind, which is what makes a repeated unbind throw.
   */
  private CouponNewDialog target;

  private View imgCancelView;

  private View imgGitCouponView;

  private View imgCouponView;

  public CouponNewDialog_ViewBinding(CouponNewDialog target) {
    // Views are looked up in the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public CouponNewDialog_ViewBinding(final CouponNewDialog target, View source) {
    this.target = target;

    View view;
    // Lookups run img_coupon, img_git_coupon, img_cancel. A missing or mistyped view throws
    // IllegalStateException at that point, and listeners already set on earlier views stay
    // attached.
    view = Utils.findRequiredView(source, R.id.img_coupon, "field 'img_coupon' and method 'onClick'");
    target.img_coupon = Utils.castView(view, R.id.img_coupon, "field 'img_coupon'", ImageView.class);
    imgCouponView = view;
    // The debounce flag is shared by every DebouncingOnClickListener, so a second tap on any of
    // the three views is dropped until the posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_git_coupon, "field 'img_git_coupon' and method 'onClick'");
    // This view must be a GifImageView from the android-gif-drawable library. castView throws
    // IllegalStateException if the layout declares a plain ImageView under this id.
    target.img_git_coupon = Utils.castView(view, R.id.img_git_coupon, "field 'img_git_coupon'", GifImageView.class);
    imgGitCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
    target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponNewDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_coupon = null;
    target.img_git_coupon = null;
    target.imgCancel = null;

    // Removing the listeners keeps a tap on a still-visible view from reaching a dialog whose
    // three fields were just nulled.
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    imgGitCouponView.setOnClickListener(null);
    imgGitCouponView = null;
    imgCouponView.setOnClickListener(null);
    imgCouponView = null;
  }
}
