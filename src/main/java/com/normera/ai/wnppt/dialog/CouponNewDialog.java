/*
 * A full-screen dialog that shows a picture from the bgimg URL and falls back first to a GIF and
 * then to defaultImg. Glide first tries the URL as a normal Drawable into img_coupon. If that
 * fails, the same URL is downloaded as a file and decoded as a GifDrawable into img_git_coupon. If
 * the download or the GIF decode also fails, img_coupon shows the defaultImg resource. At any
 * moment only one of the two image views is visible. refreshView runs only from onCreate, so bgimg
 * and defaultImg must be set before the first show. Taps on either image call onPositiveClick and
 * the cancel icon calls onClose; the dialog never dismisses itself here.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;

import java.io.File;
import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CouponNewDialog extends BaseDialog {

    private OnClickBottomListener onClickBottomListener;

    /**
     * Drawable resource id shown in img_coupon when neither the static nor the GIF load works.
     */
    private int defaultImg;

    @BindView(R.id.img_coupon)
    ImageView img_coupon;
    @BindView(R.id.img_git_coupon)
    GifImageView img_git_coupon;
    @BindView(R.id.img_cancel)
    ImageView imgCancel;

    public void setBgimg(String bgimg) {
        this.bgimg = bgimg;
    }

    /**
     * Image URL loaded by refreshView; changing it after the dialog has been created has no
     * effect.
     */
    private String bgimg;

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public void setDefaultImg(int defaultImg) {
        this.defaultImg = defaultImg;
    }

    public CouponNewDialog(@NonNull Context context) {
        super(context, R.style.inputDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_new);
        // Binds the views and click handlers, which must exist before refreshView changes their
        // visibility.
        ButterKnife.bind(this);
        refreshView();
    }

    private void refreshView() {
        // The URL is captured once so the first attempt and the GIF retry both load the same
        // address.
        String url = bgimg;
        Glide.with(getContext()).load(url).listener(new RequestListener<Drawable>() {
            // Runs when the URL could not be decoded as a static image.
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Not a static image: retry loading the file as a GIF
                Glide.with(getContext()).asFile().load(url).into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        try {
                            // Throws IOException when the file is not a decodable GIF. That case
                            // is logged and defaultImg is shown in img_coupon.
                            GifDrawable gifDrawable = new GifDrawable(resource);
                            // Shows the GIF view and hides the static one, so only the animation
                            // is visible.
                            img_coupon.setVisibility(View.GONE);
                            img_git_coupon.setVisibility(View.VISIBLE);
                            // The GIF is set as the view's background rather than its image
                            // content.
                            img_git_coupon.setBackgroundDrawable(gifDrawable);
                        } catch (IOException e) {
                            e.printStackTrace();
                            img_coupon.setVisibility(View.VISIBLE);
                            img_git_coupon.setVisibility(View.GONE);
                            Glide.with(getContext()).load(defaultImg).into(img_coupon);
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The file download itself failed, so the dialog goes straight to the
                        // defaultImg fallback.
                        super.onLoadFailed(errorDrawable);
                        img_coupon.setVisibility(View.VISIBLE);
                        img_git_coupon.setVisibility(View.GONE);
                        Glide.with(getContext()).load(defaultImg).into(img_coupon);
                    }
                });
                // Returning false leaves Glide's own failure handling on img_coupon in place while
                // the GIF retry runs in parallel.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // A static image loaded; the GIF view stays hidden, and returning false lets Glide
                // put the drawable into img_coupon.
                img_coupon.setVisibility(View.VISIBLE);
                img_git_coupon.setVisibility(View.GONE);
                return false;
            }
        }).into(img_coupon);
    }

    @Override
    public void show() {
        super.show();
        Window win = getWindow();
        // Window changes are made after super.show(); the 17 side padding is in raw pixels, not
        // dp, so its size changes with screen density.
        win.getDecorView().setPadding(17, 0, 17, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Width and height both MATCH_PARENT make the dialog cover the whole screen.
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.setAttributes(lp);
    }

    public void setCancel(boolean isCancel) {
        setCancelable(isCancel);
    }


    /**
     * All three views are bound here; both image views lead to the same positive callback.
     */
    @OnClick({R.id.img_cancel,R.id.img_git_coupon,R.id.img_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                // Without a listener, tapping the cancel icon does nothing, because this handler
                // never dismisses the dialog.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onClose();
                }
                break;
            case R.id.img_git_coupon:
            case R.id.img_coupon:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
                break;
            default:
                break;
        }
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        public void onPositiveClick();

        public void onClose();

    }
}
