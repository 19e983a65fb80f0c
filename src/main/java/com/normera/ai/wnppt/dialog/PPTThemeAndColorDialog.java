/*
 * Shows a bottom sheet with two three-column single-choice grids, one of fixed theme names and one
 * of fixed color names, and returns the chosen pair through OnClickBottomListener. The style and
 * color passed to the constructor decide which entries start selected. Each tap moves the single
 * selection in its grid and overwrites the matching field. The reset and close buttons put both
 * grids back on their first entry. Nothing reaches the caller until the confirm button, which
 * passes the current style and color and then closes.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.Color2Adapter;
import com.normera.ai.wnppt.adapter.Theme2Adapter;
import com.normera.ai.wnppt.base.BaseDialog;
import com.normera.ai.wnppt.bean.ColorBean;
import com.normera.ai.wnppt.bean.ThemeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题和颜色选择dialog
 */
public class PPTThemeAndColorDialog extends BaseDialog {

    private List<ThemeBean> themeBeanList = new ArrayList<>();
    private List<ColorBean> colorBeanList = new ArrayList<>();

    private Theme2Adapter themeAdapter;
    private Color2Adapter colorAdapter;

    /**
     * Title of the chosen entry; starts as the constructor value and follows taps and resets.
     */
    private String style;
    private String color;


    /**
     * style and color must not be null, because refreshView calls equals on them; a value that
     * matches no entry leaves that grid with nothing selected while the field keeps the value.
     */
    public PPTThemeAndColorDialog(Context context, String style, String color) {
        super(context, R.style.inputDialog);
        this.style = style;
        this.color = color;
    }

    @BindView(R.id.recyclerView_theme)
    RecyclerView recyclerView_theme;
    @BindView(R.id.recyclerView_color)
    RecyclerView recyclerView_color;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ppt_theme_and_color);
        // Binding comes first because refreshView uses both bound RecyclerViews.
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
            // -1 is MATCH_PARENT, so the bottom-aligned sheet fills the screen width.
            attributes.width = -1;
            dialogWindow.setAttributes(attributes);
        }
    }


    private void refreshView() {

        recyclerView_theme.setLayoutManager(new GridLayoutManager(getContext(), 3));
        themeAdapter = new Theme2Adapter();
        recyclerView_theme.setAdapter(themeAdapter);

        recyclerView_color.setLayoutManager(new GridLayoutManager(getContext(), 3));
        colorAdapter = new Color2Adapter();
        recyclerView_color.setAdapter(colorAdapter);

        // Fixed option lists; these titles are what style and color hold after a tap and what the
        // caller receives.
        String[]themes = new String[]{"默认","科技", "商务","小清新","极简","中国风","可爱卡通"};
        String[] colors = new String[]{"默认","紫色","红色","橙色","黄色","绿色","青色","蓝色","粉色"};


        for (int i = 0; i < themes.length; i++) {
            ThemeBean themeBean = new ThemeBean();
            themeBean.setTitle(themes[i]);
            // The match is exact string equality: "商务" preselects the third theme, but " 商务"
            // selects none.
            if(style.equals(themes[i])) {
                themeBean.setSelect(true);
            }
            themeBeanList.add(themeBean);
        }

        for (int i = 0; i < colors.length; i++) {
            ColorBean colorBean = new ColorBean();
            colorBean.setTitle(colors[i]);
            if(color.equals(colors[i])) {
                colorBean.setSelect(true);
            }
            colorBeanList.add(colorBean);
        }

        themeAdapter.setNewData(themeBeanList);
        colorAdapter.setNewData(colorBeanList);

        themeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clearing every flag before setting the tapped one keeps at most one theme
                // selected.
                for (int i = 0; i < themeBeanList.size(); i++) {
                    themeBeanList.get(i).setSelect(false);
                }
                themeBeanList.get(position).setSelect(true);
                style = themeBeanList.get(position).getTitle();

                // Refreshes the whole grid because the previous selection may be anywhere in it.
                adapter.notifyDataSetChanged();
            }
        });

        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < colorBeanList.size(); i++) {
                    colorBeanList.get(i).setSelect(false);
                }
                colorBeanList.get(position).setSelect(true);
                color = colorBeanList.get(position).getTitle();

                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.img_close, R.id.tv_sure,R.id.tv_chongzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dismiss();
                //关闭时也重置选择
            case R.id.tv_chongzhi:
                for (int i = 0; i < themeBeanList.size(); i++) {
                    themeBeanList.get(i).setSelect(false);
                }
                // Position 0 is the "默认" entry in both arrays, so after the reset the flags agree
                // with the strings assigned to style and color.
                themeBeanList.get(0).setSelect(true);
                style = "默认";

                for (int i = 0; i < colorBeanList.size(); i++) {
                    colorBeanList.get(i).setSelect(false);
                }
                colorBeanList.get(0).setSelect(true);
                color = "默认";
                // The reset does not call the listener; the caller only sees these defaults if
                // confirm is tapped afterwards.
                themeAdapter.notifyDataSetChanged();
                colorAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Without a listener, the confirm tap does nothing and the dialog stays open.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onStyleAndColor(style, color);
                    dismiss();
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
    }

}
