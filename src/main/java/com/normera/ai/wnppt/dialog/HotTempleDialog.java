/*
 * Shows a bottom-anchored, full-width sheet listing hot templates, parsed from a JSON array given
 * at construction. onCreate binds the views, fills the RecyclerView from the JSON, then positions
 * the window. The close icon dismisses the sheet. The more-templates link hands control to
 * OnClickBottomListener and then dismisses. Each of these clicks is also reported through
 * UmAnalyticsUtils.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.HotTempleAdapter;
import com.normera.ai.wnppt.base.BaseDialog;
import com.normera.ai.wnppt.bean.PPTHotTempleBean;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;

import java.lang.reflect.Type;
import java.util.List;

public class HotTempleDialog extends BaseDialog {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Raw JSON array of PPTHotTempleBean objects. It is parsed only once, in onCreate.
     */
    private String json;
    private List<PPTHotTempleBean> list;
    private HotTempleAdapter hotTempleAdapter;

    public HotTempleDialog(Context context,String json) {
        super(context, R.style.inputDialog);
        this.json = json;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hot_temple);
        ButterKnife.bind(this);
        // Must follow ButterKnife.bind, because refreshView uses the bound recyclerview.
        refreshView();
        initView();
    }

    private void initView() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            // Zero decor padding lets the sheet reach both side edges of the screen at the bottom.
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
        }

    }

    private void refreshView() {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // PPTHotTempleBean objects rather than maps. A null or empty json string yields a null
        // list.
        Type listType = new TypeToken<List<PPTHotTempleBean>>() {
        }.getType();
        Gson gsons = new Gson();
        list = gsons.fromJson(json, listType);

        hotTempleAdapter = new HotTempleAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(hotTempleAdapter);
        hotTempleAdapter.setNewInstance(list);
    }


    @OnClick({R.id.img_close, R.id.tv_go_more_temple})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                UmAnalyticsUtils.reportHotTempleDialogClick("取消");
                break;
            case R.id.tv_go_more_temple:
                // With no listener set, this click does nothing: the dialog stays open and no
                // event is reported.
                if (null != onClickBottomListener) {
                    onClickBottomListener.onBottomClick();
                    dismiss();
                    UmAnalyticsUtils.reportHotTempleDialogClick("去查看更多模板");
                }
                break;
        }
    }


    /**
     * Wraps setCancelable, which decides whether the back key can cancel the dialog.
     */
    public void setCancel(boolean isCanel) {
        this.setCancelable(isCanel);
    }


    private OnClickBottomListener onClickBottomListener;

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    public interface OnClickBottomListener {
        /**
         * 确定触发
         *
         */
        void onBottomClick();

    }
}
