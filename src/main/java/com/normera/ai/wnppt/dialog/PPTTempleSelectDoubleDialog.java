/*
 * Shows a bottom sheet with a two-column grid of template beans, where the user marks exactly two,
 * and a theme/color summary that opens PPTThemeAndColorDialog to change them. Selection state
 * lives in the beans themselves (isSelect, selectIndex), and selectNum mirrors how many are set;
 * taps, setmList and dismiss keep the two in step. The caller registers an OnClickBottomListener.
 * It receives each confirmed theme/color pair and, on the make button, the cover ids of the two
 * chosen beans in list order. The list is held by reference, so flag changes show up in the
 * caller's own list.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.PPTTempleSelectDoubleAdapter;
import com.normera.ai.wnppt.base.BaseDialog;
import com.normera.ai.wnppt.bean.PPTTempleSelectBean;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.ToastUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板二选一dialog
 */
public class PPTTempleSelectDoubleDialog extends BaseDialog {

    /**
     * Holds the caller's list object, not a copy; the click handlers read and flip flags on these
     * same bean objects.
     */
    private List<PPTTempleSelectBean> mList = new ArrayList<>();
    private PPTTempleSelectDoubleAdapter adapter;
    /**
     * Current theme label shown in tv_theme and passed to the theme/color dialog; blanks become
     * "默认" in the constructor.
     */
    private String style = "";
    private String color = "";
    /**
     * How many beans in mList are selected. It is recounted on each accepted tap and by dismiss,
     * and set back to 0 by setmList.
     */
    private int selectNum = 0;

    /**
     * A temple or color that StringUtils.isEmpty2 reports as empty is replaced by "默认", so the
     * labels and the child dialog start from a concrete choice.
     */
    public PPTTempleSelectDoubleDialog(Context context, List<PPTTempleSelectBean> datas, String temple, String color) {
        super(context, R.style.inputDialog);
        mList = datas;
        if(StringUtils.isEmpty2(temple)) {
            temple = "默认";
        }
        if(StringUtils.isEmpty2(color)) {
            color = "默认";
        }
        style = temple;
        this.color = color;
    }

    /**
     * Can be called before or after the dialog is created: before onCreate the adapter is still
     * null and refreshView later picks up mList; afterwards the adapter is fed directly. The count
     * restarts at 0 without touching the beans' flags.
     */
    public void setmList(List<PPTTempleSelectBean> mList) {
        this.mList = mList;
        this.selectNum = 0;
        if (null != adapter) {
            adapter.setNewData(mList);
        }
    }

    @BindView(R.id.tv_theme)
    TextView tv_theme;
    @BindView(R.id.tv_color)
    TextView tv_color;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ppt_temple_select_double);
        // Binding must happen before refreshView, which uses recyclerview and the two text views.
        ButterKnife.bind(this);
        refreshView();
        initView();
    }

    private void initView() {
        //初始化界面
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);    //此处可以设置dialog显示的位置
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            //获取window的LayoutParams
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            // -1 is WindowManager.LayoutParams.MATCH_PARENT, so with zero decor padding and bottom
            // gravity the sheet spans the full screen width.
            attributes.width = -1;
            dialogWindow.setAttributes(attributes);
        }
    }


    private void refreshView() {
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new PPTTempleSelectDoubleAdapter();
        recyclerview.setAdapter(adapter);
        adapter.setNewData(mList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PPTTempleSelectBean st = mList.get(position);
                // A tap is accepted when it unselects a chosen bean or when fewer than two are
                // chosen; tapping a third bean while selectNum is 2 shows the toast instead.
                if(st.isSelect()||selectNum!=2) {
                    st.setSelect(!st.isSelect());
                    // The count and order numbers are rebuilt from scratch in list order, not tap
                    // order: if beans at positions 5 and then 0 are picked, position 0 gets
                    // selectIndex 1 and position 5 gets 2.
                    selectNum=0;
                    //设置选中个数
                    for (int i = 0; i < mList.size(); i++) {
                        if(mList.get(i).isSelect()) {
                            selectNum++;
                            mList.get(i).setSelectIndex(selectNum);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    ToastUtils.showToast(getContext(),"最多选择两个");
                }

            }
        });

        tv_theme.setText("主题: "+style);
        tv_color.setText("颜色: "+color);

    }

    @OnClick({R.id.layout_color, R.id.layout_theme, R.id.tv_cancel, R.id.tv_make})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_color:
                //弹框选择颜色
                PPTThemeAndColorDialog dialog = new PPTThemeAndColorDialog(context, style, color);
                dialog.setOnClickBottomListener(new PPTThemeAndColorDialog.OnClickBottomListener() {
                    @Override
                    public void onStyleAndColor(String style, String color) {
                        // The child's result is stored and shown here only when this dialog has
                        // its own listener; otherwise the pick is dropped.
                        if (onClickBottomListener != null) {
                            onClickBottomListener.onStyleAndColor(style, color);
                            PPTTempleSelectDoubleDialog.this.style = style;
                            PPTTempleSelectDoubleDialog.this.color = color;

                            tv_theme.setText("主题: "+style);
                            tv_color.setText("颜色: "+color);

                            UmAnalyticsUtils.reportSelectTempleDialogClick("颜色");
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.layout_theme:
                //弹框选择主题
                PPTThemeAndColorDialog dialog2 = new PPTThemeAndColorDialog(context, style,color);
                dialog2.setOnClickBottomListener(new PPTThemeAndColorDialog.OnClickBottomListener() {
                    @Override
                    public void onStyleAndColor(String style, String color) {
                        if (onClickBottomListener != null) {
                            onClickBottomListener.onStyleAndColor(style, color);
                            PPTTempleSelectDoubleDialog.this.style = style;
                            PPTTempleSelectDoubleDialog.this.color = color;

                            tv_theme.setText("主题: "+style);
                            tv_color.setText("颜色: "+color);
                            UmAnalyticsUtils.reportSelectTempleDialogClick("主题");
                        }
                    }
                });
                dialog2.show();
                break;
            case R.id.tv_cancel:
                dismiss();
                UmAnalyticsUtils.reportSelectTempleDialogClick("取消");
                break;
            case R.id.tv_make:
                if (onClickBottomListener != null) {
                    // The loop collects flagged cover ids in list order, so ids.get(0) belongs to
                    // the flagged bean at the lower position and ids.get(1) to the higher one.
                    if(this.selectNum==2) {
                        List<String> ids = new ArrayList<>();
                        for (int i = 0; i < mList.size(); i++) {
                            if(mList.get(i).isSelect()) {
                                ids.add(mList.get(i).getCoverid());
                            }
                        }
                        onClickBottomListener.onMakeClick(ids.get(0), ids.get(1));
                    }else{
                        ToastUtils.showToast(getContext(),"请选择两个模板");
                    }
                    // Reported on every make tap that has a listener, whether or not two templates
                    // were chosen.
                    UmAnalyticsUtils.reportSelectTempleDialogClick("生成PPT");
                }
                break;
        }
    }


    private OnClickBottomListener onClickBottomListener;

    public void setCancel(boolean cancel) {
        setCancelable(cancel);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }


    public interface OnClickBottomListener {
        void onStyleAndColor(String style, String color);

        void onMakeClick(String coverid1,String coverid2);
    }

    /**
     * The count is recounted from the bean flags, which are left as they are.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        // Beans keep their flags after closing, so recounting here lets a later show continue with
        // the same picks and a matching count.
        this.selectNum=0;
        if (mList != null) {
            for (PPTTempleSelectBean bean : mList) {
                if (bean.isSelect()) {
                    selectNum++;
                }
            }
        }
    }
}
