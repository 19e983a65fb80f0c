/*
 * Bottom full-width plain dialog for choosing a PPT template from a two-column grid, which also
 * shows the current theme and color and lets the user change them. The constructor normalizes
 * style and color. onCreate binds the views, builds the grid with the first template preselected,
 * then sizes the window. The theme and color rows open a PPTThemeAndColorDialog whose result is
 * forwarded to the listener and shown in the labels, and the make button forwards the selected
 * template's cover id. Cancel closes this dialog, but make does not.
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
import com.normera.ai.wnppt.adapter.PPTTempleSelectAdapter;
import com.normera.ai.wnppt.base.BaseDialog;
import com.normera.ai.wnppt.bean.PPTTempleSelectBean;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.YLUtils;

import java.util.ArrayList;
import java.util.List;

public class PPTTempleSelectDialog extends BaseDialog {
  @BindView(R.id.tv_color)
  TextView tv_color;

  @BindView(R.id.tv_theme)
  TextView tv_theme;

  @BindView(R.id.recyclerview)
  RecyclerView recyclerview;

  private PPTTempleSelectDialog.OnClickBottomListener onClickBottomListener;

  /**
   * Template list shared with the adapter; selection flags are set directly on these beans.
   */
  private List<PPTTempleSelectBean> mList = new ArrayList<>();
  private PPTTempleSelectAdapter adapter;


  private String style = "";
  private String color = "";

  public PPTTempleSelectDialog(Context context,List<PPTTempleSelectBean> mList,String style,String color) {
    super(context, R.style.inputDialog);
    this.mList = mList;

    // Style and color values that StringUtils.isEmpty2 reports as empty are shown as "默认"
    // (default).
    if(StringUtils.isEmpty2(style)){
      style = "默认";
    }
    if(StringUtils.isEmpty2(color))
    {
      color = "默认";
    }

    this.style = style;
    this.color = color;
  }


  /**
   * Replaces the list and preselects its first item; the adapter is updated only if onCreate has
   * already built it, otherwise refreshView picks up the new list later.
   */
  public void setmList(List<PPTTempleSelectBean> mList) {
    this.mList = mList;
    mList.get(0).setSelect(true); //默认选中第一个
    if (adapter != null) {
      adapter.setNewData(mList);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_ppt_temple_select);
    ButterKnife.bind(this);
    // refreshView needs the views bound above, and it creates the adapter that setmList and the
    // click handling rely on.
    refreshView();
    initView();
  }



  private void initView() {
    Window dialogWindow = getWindow();
    if (dialogWindow != null) {
      dialogWindow.setGravity(Gravity.BOTTOM);
      // Clearing the decor view padding lets the content span the full window width.
      dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
      layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
      dialogWindow.setAttributes(layoutParams);
    }

  }


  private void refreshView() {
    recyclerview.setLayoutManager(new GridLayoutManager(getContext(),2));
    adapter = new PPTTempleSelectAdapter();
    recyclerview.setAdapter(adapter);
    mList.get(0).setSelect(true); //默认选中第一个
    adapter.setNewData(mList);


    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          // Single-select: all flags are cleared before the tapped one is set, so after a tap
          // exactly one template is selected.
          for(int i = 0; i < mList.size(); i++){
            mList.get(i).setSelect(false);
          }
          mList.get(position).setSelect(true);
          adapter.notifyDataSetChanged();
      }
    });

    tv_theme.setText("主题: "+style);
    tv_color.setText("颜色: "+color);

  }

  @OnClick({R.id.tv_cancel, R.id.tv_make,R.id.layout_theme,R.id.layout_color})
  public void onClick(View view) {
    switch (view.getId()) {

      // Both rows open the same theme-and-color picker seeded with the current values; only the
      // analytics label differs.
      case R.id.layout_color:

        PPTThemeAndColorDialog pptThemeAndColorDialog2 = new PPTThemeAndColorDialog(context,style,color);

        pptThemeAndColorDialog2.setOnClickBottomListener(new PPTThemeAndColorDialog.OnClickBottomListener() {
          @Override
          public void onStyleAndColor(String style, String color) {
            // The new values are stored and shown only when a listener is set; without one, the
            // picker's result is dropped.
            if (onClickBottomListener != null) {
              onClickBottomListener.onStyleAndColor(style, color);

              PPTTempleSelectDialog.this.style = style;
              PPTTempleSelectDialog.this.color = color;

              tv_theme.setText("主题: "+style);
              tv_color.setText("颜色: "+color);


              UmAnalyticsUtils.reportSelectTempleDialogClick("颜色");

            }
          }
        });
        pptThemeAndColorDialog2.show();

        break;

      case R.id.layout_theme:
        PPTThemeAndColorDialog pptThemeAndColorDialog = new PPTThemeAndColorDialog(context,style,color);

        pptThemeAndColorDialog.setOnClickBottomListener(new PPTThemeAndColorDialog.OnClickBottomListener() {
          @Override
          public void onStyleAndColor(String style, String color) {
            if (onClickBottomListener != null) {
              onClickBottomListener.onStyleAndColor(style, color);
              PPTTempleSelectDialog.this.style = style;
              PPTTempleSelectDialog.this.color = color;

              tv_theme.setText("主题: "+style);
              tv_color.setText("颜色: "+color);

              UmAnalyticsUtils.reportSelectTempleDialogClick("主题");
            }
          }
        });
        pptThemeAndColorDialog.show();

        break;

      case R.id.tv_cancel:
        dismiss();
        UmAnalyticsUtils.reportSelectTempleDialogClick("取消");
        break;

      case R.id.tv_make:
        String coverid = "";

        // Scans for the selected template; if several are flagged the last one wins, and if none
        // is flagged coverid stays empty.
        for(int i = 0; i < mList.size(); i++){
           if(mList.get(i).isSelect()){
             coverid = mList.get(i).getCoverid();
           }
        }

        // Without a selected template a prompt is shown and no callback fires.
        if(StringUtils.isEmpty2(coverid)){
          YLUtils.showToast("请选择模板");
          return;
        }

        // The dialog is not dismissed here; it stays open after the cover id is handed over.
        if (onClickBottomListener != null) {
          onClickBottomListener.onMakeClick(coverid);
          UmAnalyticsUtils.reportSelectTempleDialogClick("生成PPT");
        }
        break;
    }
  }

  public void setCancel(boolean isCancel) {
    setCancelable(isCancel);
  }



  public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
    this.onClickBottomListener = onClickBottomListener;
  }

  /**
   * Callbacks for picker results (onStyleAndColor) and for the make button (onMakeClick, given the
   * selected cover id).
   */
  public interface OnClickBottomListener {

    void  onStyleAndColor(String style,String color);

    /**
     * 生成ppt
     */
    void onMakeClick(String coverId);

    void onChangeClick();

  }
}
