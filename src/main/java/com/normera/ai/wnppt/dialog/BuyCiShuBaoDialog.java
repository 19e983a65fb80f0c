/*
 * A centered, full-width dialog with cancel and confirm buttons, whose clicks ButterKnife binds
 * after the layout is set. Both buttons report the tap to UmAnalyticsUtils with their own label.
 * Cancel always dismisses. Confirm does something only when a listener has been set: it calls
 * onSure, reports the tap and then dismisses. With no listener a confirm tap does nothing and the
 * dialog stays open.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;
import com.normera.ai.wnppt.utils.DensityUtil;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;

public class BuyCiShuBaoDialog extends BaseDialog {

    private OnClickBottomListener onClickBottomListener;

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public BuyCiShuBaoDialog(@NonNull Context context) {
        super(context, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_buy_ci_shu_bao);
        // Must come after setContentView, because the @OnClick bindings look up tv_cancel and
        // tv_sure in the inflated layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            // The 31 dp padding on each side of the decor view leaves margins on the sides even
            // though the window width is MATCH_PARENT.
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(getContext(), 31), 0, DensityUtil.dip2px(getContext(), 31),0);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(layoutParams);
        }

    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                UmAnalyticsUtils.reportBuyNumDialogClick("取消");
                dismiss();
                break;
            // The report and the dismiss sit inside the listener check, so without a listener this
            // tap is neither reported nor closes the dialog.
            case R.id.tv_sure:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onSure();
                    UmAnalyticsUtils.reportBuyNumDialogClick("去充值");
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Wraps setCancelable; false blocks closing through the back key and outside taps.
     */
    public void setCancel(boolean isCancel) {
        setCancelable(isCancel);
    }

    public interface OnClickBottomListener {
        /**
         * 点击确定按钮事件
         */
        public void onSure();

    }
}
