/*
 * Shows a centered, nearly full-width menu of four actions (move up, move down, add, delete) and
 * forwards each tap to one OnClickBottomListener set by the caller. The type field picks the
 * wording of the add and delete labels. It is read only once, when onCreate calls refreshView, so
 * setType must be called before the dialog is first shown; later changes do not relabel the views.
 * Views are bound with ButterKnife right after the layout is set.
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
import com.normera.ai.wnppt.utils.DensityUtil;

public class DaGangEditNewDialog extends BaseDialog {

    private OnClickBottomListener onClickBottomListener;

    @BindView(R.id.tv_jiahao)
    TextView tv_jiahao;
    @BindView(R.id.tv_jianhao)
    TextView tv_jianhao;

    /**
     * Label mode: 0 gives chapter wording, 1 page wording and 2 section wording; any other value
     * leaves the label texts from the layout untouched.
     */
    public int type = 0;

    public DaGangEditNewDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dagang_edit_new);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // layout just set, and refreshView needs tv_jiahao and tv_jianhao to be non-null.
        ButterKnife.bind(this);

        refreshView();
        initView();
    }

    private void initView() {
        Window dialogWindow = getWindow();
        // Together with the MATCH_PARENT width set below, the 25dp side padding on the decor view
        // keeps the dialog from touching the screen edges.
        if (dialogWindow != null) {
            //设置Dialog显示的位置
            dialogWindow.setGravity(Gravity.CENTER);
            //设置左右边距
            dialogWindow.getDecorView().setPadding(DensityUtil.dip2px(getContext(), 25), 0, DensityUtil.dip2px(getContext(), 25), 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //设置宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }
    }

    private void refreshView() {
        if (type == 0) {
            tv_jiahao.setText("新增章节");
            tv_jianhao.setText("删除章节");
        } else if (type == 1) {
            tv_jiahao.setText("新增页面");
            tv_jianhao.setText("删除页面");
        } else if (type == 2) {
            tv_jiahao.setText("新增小节");
            tv_jianhao.setText("删除小节");
        }
    }

    @OnClick({R.id.layout_up, R.id.layout_down, R.id.layout_jiahao, R.id.layout_jianhao})
    public void onClick(View view) {
        // Each tap is only forwarded: the dialog neither dismisses itself nor changes type, and
        // taps are dropped while no listener is set.
        switch (view.getId()) {
            case R.id.layout_up:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onUpClick();
                }
                break;
            case R.id.layout_down:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onDownClick();
                }
                break;
            case R.id.layout_jiahao:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onAddClick();
                }
                break;
            case R.id.layout_jianhao:
                if (onClickBottomListener != null) {
                    onClickBottomListener.onDeleteClick();
                }
                break;
            default:
                break;
        }
    }

    public void setCancel(boolean iscancel) {
        setCancelable(iscancel);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        void onUpClick();

        void onDownClick();

        void onAddClick();

        void onDeleteClick();
    }

}
