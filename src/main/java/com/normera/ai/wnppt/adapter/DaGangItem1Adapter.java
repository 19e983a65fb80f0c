/*
 * Renders a chapter list where each row shows a chapter name above a nested vertical list of that
 * chapter's pages, shown by DaGangItem2Adapter. Taps on a page's controls open dialogs that change
 * the bound chapter's page list in place, then notify the inner adapter so the pages redraw. A
 * page can have its key points replaced from the AI dialog's JSON result, be added, deleted, moved
 * up or down, or renamed. A non-VIP user who opens the AI dialog gets a membership prompt on top
 * of it, and cancelling that prompt leads to a second prompt that can also close the AI dialog.
 * The context is cast to DaGangActivity for navigation and fragment dialogs, so it must be that
 * activity.
 */
package com.normera.ai.wnppt.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.DaGangActivity;
import com.normera.ai.wnppt.activity.OpenVipActivity;
import com.normera.ai.wnppt.bean.DaGangDetailsBean;
import com.normera.ai.wnppt.dialog.ConfirmOpenDialog;
import com.normera.ai.wnppt.dialog.DaGangAddEditDialog;
import com.normera.ai.wnppt.dialog.DaGangAiMakeDialog;
import com.normera.ai.wnppt.dialog.DaGangEditNewDialog;
import com.normera.ai.wnppt.dialog.DeleteDialog;
import com.normera.ai.wnppt.dialog.OpenVipDialog;
import com.normera.ai.wnppt.dialog.ReNameDialog;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.YLUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Binds one CatalogsListBean per row; the page editing for that chapter runs inside the inner
 * adapter's child-click listener set up in convert.
 */
public class DaGangItem1Adapter extends BaseQuickAdapter<DaGangDetailsBean.CatalogsListBean, BaseViewHolder> {
    /**
     * Passed unchanged to every inner adapter and AI dialog, so all rows share the same outline
     * title.
     */
    private String title;
    /**
     * Kept as given rather than taken from getContext(), because the VIP helpers cast it to
     * DaGangActivity to navigate and to reach its FragmentManager.
     */
    private Context context;
    /**
     * Holds the most recently opened AI dialog; each AI tap overwrites it, and
     * showConfirmOpenDialog dismisses whatever it holds at that moment.
     */
    private DaGangAiMakeDialog daGangAiMakeDialog;
    /**
     * Each row uses the item_dagang_1 layout, which must contain dagang_catalog_tv and a
     * RecyclerView with id recyclerview.
     */
    public DaGangItem1Adapter(Context context, String title) {
        super(R.layout.item_dagang_1);
        this.context = context;
        this.title = title;
    }

    /**
     * Builds a fresh layout manager, inner adapter and click listener on every bind, so a recycled
     * row never keeps the page list or handlers of the chapter it showed before.
     */
    @Override
    protected void convert(BaseViewHolder helper, DaGangDetailsBean.CatalogsListBean item) {
        helper.setText(R.id.dagang_catalog_tv, item.getCatalog());
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        // The inner adapter gets the outline title and this chapter's name in addition to the
        // context.
        DaGangItem2Adapter daGangItem2Adapter =new DaGangItem2Adapter(title,item.getCatalog(),context);
        // Only these three view ids send child clicks to the listener below; any other view in a
        // page row does nothing here.
        daGangItem2Adapter.addChildClickViewIds(R.id.dagang_catalog_tv,R.id.layout_ai,R.id.layout_more);
        recyclerview.setAdapter(daGangItem2Adapter);
        daGangItem2Adapter.setNewData(item.getSub_catalog_list());
        daGangItem2Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.layout_ai:{
                        // A new dialog is created per tap and stored in the field so the second
                        // VIP prompt can close it.
                        daGangAiMakeDialog = new DaGangAiMakeDialog(getContext());
                        daGangAiMakeDialog.setType(1);
                        daGangAiMakeDialog.setTitle(title);
                        daGangAiMakeDialog.setZhangjieString(item.getCatalog());
                        // The AI dialog is seeded with the title, the chapter name and the tapped
                        // page's name.
                        daGangAiMakeDialog.setYemianString(item.getSub_catalog_list().get(position).getSub_catalog_name());
                        daGangAiMakeDialog.setOnClickBottomListener(new DaGangAiMakeDialog.OnClickBottomListener() {
                                                     @Override
                                                     public void onBottomClick(String content) {
                                                         // The dialog returns JSON that is parsed as a
                                                         // SubCatalogListBean, but only its key-point list is
                                                         // copied onto the existing page, so the page name
                                                         // and its position stay as they were.
                                                         DaGangDetailsBean.CatalogsListBean.SubCatalogListBean subCatalogListBean = new Gson().fromJson(content,DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.class);
                                                         item.getSub_catalog_list().get(position).setSub_catalog_keypoint_list(subCatalogListBean.getSub_catalog_keypoint_list());
                                                         // adapter is the inner adapter whose child was
                                                         // clicked, so only this chapter's pages are redrawn.
                                                         adapter.notifyDataSetChanged();
                                                     }
                                                 });
                        daGangAiMakeDialog.show();
                        // The VIP check runs after show(), so for non-VIP users the membership
                        // prompt appears on top of the already open AI dialog rather than in its
                        // place.
                        if (!PrefsUtils.userIsValidVip(getContext())) {
                            showOpenVipAiTextDialog();
                        }
                    }
                    break;

                    case R.id.layout_more:{
                        DaGangEditNewDialog daGangEditNewDialog = new DaGangEditNewDialog(getContext());
                        daGangEditNewDialog.setType(1);
                        daGangEditNewDialog.setOnClickBottomListener(new DaGangEditNewDialog.OnClickBottomListener() {
                                                 @Override
                                                 public void onAddClick() {
                                                     // Caps a chapter at 20 pages; with 20 pages the add
                                                     // dialog never opens and the edit menu is closed
                                                     // after the toast.
                                                     if (item.getSub_catalog_list().size()>=20){
                                                         YLUtils.showToast("一个章节下最多最包含20页");
                                                         daGangEditNewDialog.dismiss();
                                                         return;
                                                     }
                                                     DaGangAddEditDialog daGangAddEditDialog = new DaGangAddEditDialog(getContext());
                                                     daGangAddEditDialog.setType(1);
                                                     daGangAddEditDialog.setOnClickBottomListener(new DaGangAddEditDialog.OnClickBottomListener() {
                                                                                  @Override
                                                                                  public void onBottomClick(String content, int addType) {
                                                                                      // A new page starts with one placeholder key point,
                                                                                      // a default section title and content, so it is
                                                                                      // never empty.
                                                                                      List<DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean> subCatalogKeypointListBeanList = new ArrayList<>();
                                                                                      DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean subCatalogKeypointListBean = new DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean();
                                                                                      subCatalogKeypointListBean.setKeypoint_title("小节标题");
                                                                                      subCatalogKeypointListBean.setKeypoint_content("小节内容");
                                                                                      subCatalogKeypointListBeanList.add(subCatalogKeypointListBean);
                                                                                      DaGangDetailsBean.CatalogsListBean.SubCatalogListBean subCatalogListBean = new DaGangDetailsBean.CatalogsListBean.SubCatalogListBean();
                                                                                      subCatalogListBean.setSub_catalog_keypoint_list(subCatalogKeypointListBeanList);
                                                                                      subCatalogListBean.setSub_catalog_name(content);
                                                                                      // addType 0 inserts after the tapped page; any other
                                                                                      // value inserts after it and then swaps, which puts
                                                                                      // the new page before it. With pages [A,B,C] and B
                                                                                      // tapped (position 1), type 0 gives [A,B,N,C] and
                                                                                      // other types give [A,N,B,C].
                                                                                      if (addType == 0){
                                                                                          item.getSub_catalog_list().add(position+1,subCatalogListBean);
                                                                                      }else {
                                                                                          item.getSub_catalog_list().add(position+1,subCatalogListBean);
                                                                                          Collections.swap(item.getSub_catalog_list(), position, position+1);
                                                                                      }
                                                                                      daGangItem2Adapter.notifyDataSetChanged();
                                                                                      daGangAddEditDialog.dismiss();
                                                                                  }
                                                                              });
                                                     // The add dialog is shown before the edit menu is
                                                     // dismissed, so it opens while the menu is still up.
                                                     daGangAddEditDialog.show();
                                                     daGangEditNewDialog.dismiss();
                                                 }

                                                 @Override
                                                 public void onDeleteClick() {
                                                     DeleteDialog deleteDialog = new DeleteDialog(getContext());
                                                     deleteDialog.setCancel(true);
                                                     deleteDialog.setContentText("删除当前页面，当前页面下的内容会全部删除");
                                                     deleteDialog.setOnClickBottomListener(new DeleteDialog.OnClickBottomListener() {
                                                                               @Override
                                                                               public void onPositiveClick() {
                                                                                   // A chapter must keep at least one page; with one
                                                                                   // page the delete is refused and both the confirm
                                                                                   // dialog and the edit menu are closed.
                                                                                   if (item.getSub_catalog_list().size() ==1){
                                                                                       YLUtils.showToast("章节最少包含一个页面");
                                                                                       daGangEditNewDialog.dismiss();
                                                                                       deleteDialog.dismiss();
                                                                                       return;
                                                                                   }
                                                                                   // position is an int, so this removes by index,
                                                                                   // dropping the tapped page and every key point it
                                                                                   // holds.
                                                                                   item.getSub_catalog_list().remove(position);
                                                                                   daGangItem2Adapter.notifyDataSetChanged();
                                                                                   daGangEditNewDialog.dismiss();
                                                                                   deleteDialog.dismiss();
                                                                               }

                                                                               @Override
                                                                               public void onNegtiveClick() {
                                                                                   deleteDialog.dismiss();
                                                                               }
                                                                           });
                                                     deleteDialog.show();
                                                 }

                                                 @Override
                                                 public void onDownClick() {
                                                     // The last page cannot move down; with 3 pages a tap
                                                     // at position 2 only shows the toast and closes the
                                                     // menu.
                                                     if (position == item.getSub_catalog_list().size()-1){
                                                         YLUtils.showToast("当前已经是最后一页");
                                                         daGangEditNewDialog.dismiss();
                                                         return;
                                                     }
                                                     // Swapping with the next index moves the page one
                                                     // place down, and its neighbour moves up into its
                                                     // place.
                                                     Collections.swap(item.getSub_catalog_list(), position, position+1);
                                                     adapter.notifyDataSetChanged();
                                                     daGangEditNewDialog.dismiss();
                                                 }

                                                 @Override
                                                 public void onUpClick() {
                                                     // The first page cannot move up; otherwise it swaps
                                                     // with the page at position - 1.
                                                     if (position == 0){
                                                         YLUtils.showToast("当前已经是最前一页");
                                                         daGangEditNewDialog.dismiss();
                                                         return;
                                                     }
                                                     Collections.swap(item.getSub_catalog_list(), position, position-1);
                                                     adapter.notifyDataSetChanged();
                                                     daGangEditNewDialog.dismiss();
                                                 }
                                             });
                        daGangEditNewDialog.show();
                    }
                    break;

                    case R.id.dagang_catalog_tv:{
                        // Tapping a page's title opens a rename dialog filled with the page's
                        // current name.
                        ReNameDialog renameDialog = new ReNameDialog(getContext());
                        renameDialog.setTitle("修改页面标题");
                        renameDialog.setMessage(item.getSub_catalog_list().get(position).getSub_catalog_name());
                        renameDialog.setOnClickBottomListener(new ReNameDialog.OnClickBottomListener() {
                                                  @Override
                                                  public void onPositiveClick(String content) {
                                                      // The new name is written straight into the bean, so
                                                      // later AI requests for this page send the edited
                                                      // name.
                                                      item.getSub_catalog_list().get(position).setSub_catalog_name(content);
                                                      daGangItem2Adapter.notifyDataSetChanged();
                                                      renameDialog.dismiss();
                                                  }

                                                  @Override
                                                  public void onNegtiveClick() {
                                                      renameDialog.dismiss();
                                                  }
                                              });
                        renameDialog.show();
                    }
                    break;
                }
            }
        });
    }

    /**
     * First membership prompt. It cannot be dismissed by back or an outside tap, so the user must
     * choose either to open membership or to cancel, and cancelling leads on to the second prompt.
     */
    private void showOpenVipAiTextDialog() {
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        openVipDialog.setCancelable(false);
        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {
            @Override
            public void onOpenVipClick() {
                // 跳转到 VIP 开通页面
                Bundle bundle = new Bundle();
                // The analytics_source tag marks the membership page as reached from the first
                // prompt; the second prompt sends its own tag.
                bundle.putString("analytics_source","大纲AI写作会员1次弹窗");
                ((DaGangActivity)context).gotoPage(OpenVipActivity.class,bundle);
                // Each button of this prompt reports its own label to analytics, after the
                // matching action runs.
                UmAnalyticsUtils.reportDaGangAiOneDialogClick("去开通");
            }

            @Override
            public void onCancelClick() {
                // This prompt is dismissed before the confirm prompt is shown, so only one of the
                // two is on screen at a time.
                openVipDialog.dismiss();
                showConfirmOpenDialog();
                UmAnalyticsUtils.reportDaGangAiOneDialogClick("取消");
            }
        });
        // Shown through the activity's FragmentManager, which is why the context must be a
        // DaGangActivity.
        openVipDialog.show(((DaGangActivity)context).getSupportFragmentManager(), "OpenVipDialog");
    }

    /**
     * Second membership prompt, also not cancelable. Confirm navigates to the membership page, and
     * cancel closes both this prompt and the AI dialog it was layered over.
     */
    private void showConfirmOpenDialog() {
        ConfirmOpenDialog confirmOpenDialog = ConfirmOpenDialog.newInstance();
        confirmOpenDialog.setCancelable(false);
        confirmOpenDialog.setOnConfirmOpenClickListener(new ConfirmOpenDialog.OnConfirmOpenClickListener() {
            @Override
            public void onCancelClick() {
                // Uses the shared field, so it closes the AI dialog that the latest AI tap opened
                // in whichever row it was.
                daGangAiMakeDialog.dismiss();
                confirmOpenDialog.dismiss();
            }

            @Override
            public void onConfirmOpenClick() {
                // 跳转到 VIP 开通页面
                Bundle bundle = new Bundle();
                // Carries a different source tag from the first prompt, so the membership page can
                // tell which prompt led the user there.
                bundle.putString("analytics_source","大纲AI写作会员2次弹窗");
                ((DaGangActivity)context).gotoPage(OpenVipActivity.class,bundle);
            }
        });
        // Shown under its own tag in the activity's FragmentManager, in the same way as the first
        // prompt.
        confirmOpenDialog.show(((DaGangActivity)context).getSupportFragmentManager(), "ConfirmOpenDialog");
    }
}
