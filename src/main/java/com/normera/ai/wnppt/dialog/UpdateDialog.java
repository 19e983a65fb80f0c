/*
 * Shows a centred, full-width dialog with an image loaded from a URL, a submit button and a cancel
 * icon. Callers set the image URL with setImgUrl and set the listener before showing. onCreate
 * inflates the layout, starts the Glide load and sizes the window. The cancel icon reports
 * onNegativeClick and dismisses, while the submit button only reports onPositiveClick and leaves
 * the dialog open, so closing it is then up to the listener.
 */
package com.normera.ai.wnppt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.normera.ai.wnppt.R;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView imageView;
    private ImageView ivCancel;
    private TextView tvSubmit;

    private String imgUrl;

    private OnClickBottomListener listener;

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    public UpdateDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
    }

    public UpdateDialog setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    /**
     * Wraps setCancelable: passing false stops back presses from closing the dialog.
     */
    public void setCancel(boolean isCancel) {
        setCancelable(isCancel);//是否可以取消显示
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        initView();
        initParams();
    }

    private void initView() {
        imageView = findViewById(R.id.imageView);
        tvSubmit = findViewById(R.id.tv_sure);
        tvSubmit.setOnClickListener(this);
        ivCancel = findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(this);

        // With no URL, the image view keeps whatever the layout sets. DiskCacheStrategy.RESOURCE
        // stores the decoded, transformed image on disk rather than the downloaded source data.
        if (!TextUtils.isEmpty(imgUrl))
            Glide.with(imageView).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView);
    }

    private void initParams() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                if (this.listener != null) {
                    this.listener.onPositiveClick();
                }
                break;
            case R.id.iv_cancel:
                if (this.listener != null) {
                    this.listener.onNegativeClick();
                }
                dismiss();
                break;
        }
    }
}
