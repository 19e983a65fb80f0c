/*
 * Bottom-anchored action sheet offering delete and cancel, plus optional add-next and add-same
 * actions. Callers set the two visibility flags and the listener before show(), because
 * refreshView applies the flags only once, in onCreate; changing them later does not update the
 * views. The delete and add buttons only notify the listener and leave dismissing to it, while
 * cancel closes the sheet itself.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseDialog;

public class DaGangEditDialog extends BaseDialog {

    @BindView(R.id.tv_add_next)
    TextView tv_add_next;
    @BindView(R.id.tv_add_same)
    TextView tv_add_same;
    @BindView(R.id.view_next)
    View view_next;

    /**
     * Both default to false, so unless they are set the sheet shows only delete and cancel.
     */
    private boolean isShowAddNext = false;
    private boolean isShowAddSame = false;
    private OnClickBottomListener onClickBottomListener;

    public DaGangEditDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dagang_edit);
        ButterKnife.bind(this);

        refreshView();
        initView();
    }


    /**
     * Stretches the window to full width with no padding and pins it to the bottom edge.
     */
    private void initView() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(layoutParams);
        }
    }


    private void refreshView() {
        // view_next is hidden and shown together with the add-next button.
        if (isShowAddNext) {
            tv_add_next.setVisibility(View.VISIBLE);
            view_next.setVisibility(View.VISIBLE);
        } else {
            tv_add_next.setVisibility(View.GONE);
            view_next.setVisibility(View.GONE);
        }
        if (isShowAddSame) {
            tv_add_same.setVisibility(View.VISIBLE);
        } else {
            tv_add_same.setVisibility(View.GONE);
        }
    }


    /**
     * Without a listener, delete and both add buttons do nothing; only cancel works without one.
     */
    @OnClick({R.id.tv_delete, R.id.tv_cancel, R.id.tv_add_next, R.id.tv_add_same})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onDeleteClick();
                }
                break;
            case R.id.tv_add_next:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onAddNextClick();
                }
                break;
            case R.id.tv_add_same:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onAddSameClick();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    /**
     * 点击空白是否能够取消
     */
    public void setCancel(boolean isCancel) {
        this.setCancelable(isCancel);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public boolean isShowAddNext() {
        return isShowAddNext;
    }

    /**
     * Takes effect only if called before the dialog is first shown.
     */
    public void setShowAddNext(boolean showAddNext) {
        isShowAddNext = showAddNext;
    }

    public boolean isShowAddSame() {
        return isShowAddSame;
    }

    public void setShowAddSame(boolean showAddSame) {
        isShowAddSame = showAddSame;
    }

    /**
     * Delete and add callbacks fire without dismissing the sheet, so an implementation that wants
     * it closed must call dismiss.
     */
    public interface OnClickBottomListener {
        void onDeleteClick();
        void onAddNextClick();
        void onAddSameClick();
    }
}
