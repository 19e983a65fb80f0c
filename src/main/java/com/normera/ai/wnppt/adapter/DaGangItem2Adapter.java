/*
 * Renders the second level of an outline: each row shows a sub-catalog name and hosts a nested
 * list of its keypoints, built by a fresh DaGangItem3Adapter on every bind. Taps on a keypoint's
 * title, content, AI button or more button open dialogs. Their callbacks change the bound item's
 * keypoint list in place (rename, rewrite content, insert, delete, move) and then refresh the
 * nested adapter. The AI button also puts users without a valid VIP through a two-step membership
 * prompt, and that prompt chain needs the AI case to have run first, since the second step closes
 * the AI dialog kept in a field.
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
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.DaGangActivity;
import com.normera.ai.wnppt.activity.OpenVipActivity;
import com.normera.ai.wnppt.bean.DaGangDetailsBean;
import com.normera.ai.wnppt.dialog.ConfirmOpenDialog;
import com.normera.ai.wnppt.dialog.DaGangAddEditDialog;
import com.normera.ai.wnppt.dialog.DaGangAiMakeDialog;
import com.normera.ai.wnppt.dialog.DaGangContentEditDialog;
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
 * Items are sub-catalog beans; the row layout must contain tv_title and a RecyclerView with the id
 * recyclerview.
 */
public class DaGangItem2Adapter extends BaseQuickAdapter<DaGangDetailsBean.CatalogsListBean.SubCatalogListBean, BaseViewHolder> {

    /**
     * Outline title, passed unchanged to every AI-generation dialog this adapter opens.
     */
    private String title;
    /**
     * Chapter text, forwarded to the AI dialog along with the title, sub-catalog name and keypoint
     * title.
     */
    private String zhangjieString;

    /**
     * Holds the most recently opened AI dialog so that the confirm-open prompt can dismiss it; it
     * stays null until an AI button is tapped.
     */
    private DaGangAiMakeDialog daGangAiMakeDialog;
    /**
     * Kept apart from the base adapter's getContext() because the membership prompts cast it to
     * DaGangActivity; a context of any other type makes those casts throw ClassCastException.
     */
    private Context context;

    /**
     * Binds the item_dagang_2 row layout; the title and chapter text stay fixed for the adapter's
     * lifetime.
     */
    public DaGangItem2Adapter(String title, String zhangjieString, Context context) {
        super(R.layout.item_dagang_2);
        this.title = title;
        this.zhangjieString = zhangjieString;
        this.context = context;
    }

    /**
     * Runs on each bind, so every recycle rebuilds the nested adapter and its listener. The
     * listener closes over this item, and each edit below indexes the item's keypoint list with
     * the clicked position.
     */
    @Override
    protected void convert(BaseViewHolder helper, DaGangDetailsBean.CatalogsListBean.SubCatalogListBean item) {
        helper.setText(R.id.tv_title, item.getSub_catalog_name());
        RecyclerView recyclerview = helper.getView(R.id.recyclerview);
        DaGangItem3Adapter daGangItem3Adapter = new DaGangItem3Adapter();
        // Only these four child views produce click callbacks; they match the switch cases below,
        // and any other id falls through to default.
        daGangItem3Adapter.addChildClickViewIds(R.id.tv_title, R.id.layout_ai, R.id.layout_more,R.id.tv_content);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(daGangItem3Adapter);
        // The nested list shows this sub-catalog's keypoints; each edit changes the item's list
        // and then notifies an adapter so the rows redraw.
        daGangItem3Adapter.setNewData(item.getSub_catalog_keypoint_list());
        daGangItem3Adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_content:
                        DaGangContentEditDialog daGangContentEditDialog = new DaGangContentEditDialog(context);
                        // Prefills the editor with the keypoint's current content; on confirm, the
                        // new text replaces it and the clicked nested adapter, passed in as
                        // adapter, redraws.
                        daGangContentEditDialog.setContent(item.getSub_catalog_keypoint_list().get(position).getKeypoint_content());
                        daGangContentEditDialog.setOnClickBottomListener(new DaGangContentEditDialog.OnClickBottomListener() {
                            @Override
                            public void onBottomClick(String content) {
                                item.getSub_catalog_keypoint_list().get(position).setKeypoint_content(content);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        daGangContentEditDialog.show();
                        break;
                    case R.id.tv_title:
                        ReNameDialog reNameDialog = new ReNameDialog(getContext());
                        reNameDialog.setTitle("修改小节标题");
                        reNameDialog.setMessage(item.getSub_catalog_keypoint_list().get(position).getKeypoint_title());
                        reNameDialog.setOnClickBottomListener(new ReNameDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick(String content) {
                                item.getSub_catalog_keypoint_list().get(position).setKeypoint_title(content);
                                daGangItem3Adapter.notifyDataSetChanged();
                                reNameDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                reNameDialog.dismiss();
                            }
                        });
                        reNameDialog.show();
                        break;
                    case R.id.layout_ai:
                        // Each tap creates a new dialog and overwrites the field, so only the
                        // latest one can be closed by the confirm-open prompt. Type 2 and the
                        // title, chapter, sub-catalog name and keypoint title give the generator
                        // its context.
                        daGangAiMakeDialog = new DaGangAiMakeDialog(getContext());
                        daGangAiMakeDialog.setType(2);
                        daGangAiMakeDialog.setTitle(title);
                        daGangAiMakeDialog.setZhangjieString(zhangjieString);
                        daGangAiMakeDialog.setYemianString(item.getSub_catalog_name());
                        daGangAiMakeDialog.setXiaojieString(item.getSub_catalog_keypoint_list().get(position).getKeypoint_title());
                        daGangAiMakeDialog.setOnClickBottomListener(new DaGangAiMakeDialog.OnClickBottomListener() {
                            @Override
                            public void onBottomClick(String content) {
                                item.getSub_catalog_keypoint_list().get(position).setKeypoint_content(content);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        daGangAiMakeDialog.show();

                        // The AI dialog is already showing, so for users without a valid VIP the
                        // membership prompt appears on top of it rather than in its place.
                        if (!PrefsUtils.userIsValidVip(getContext())) {
                            showOpenVipAiTextDialog();
                        }

                        break;
                    case R.id.layout_more:
                        DaGangEditNewDialog daGangEditNewDialog = new DaGangEditNewDialog(getContext());
                        daGangEditNewDialog.setType(2);
                        daGangEditNewDialog.setOnClickBottomListener(new DaGangEditNewDialog.OnClickBottomListener() {
                            @Override
                            public void onAddClick() {
                                // Caps the keypoints under one sub-catalog at 20: with 20 present,
                                // adding is refused with a toast and the menu closes.
                                if (item.getSub_catalog_keypoint_list().size() >= 20) {
                                    YLUtils.showToast("一个页面下最多最包含20个小节");
                                    daGangEditNewDialog.dismiss();
                                } else {
                                    DaGangAddEditDialog daGangAddEditDialog = new DaGangAddEditDialog(getContext());
                                    daGangAddEditDialog.setType(2);
                                    daGangAddEditDialog.setOnClickBottomListener(new DaGangAddEditDialog.OnClickBottomListener() {
                                        @Override
                                        public void onBottomClick(String content, int addType) {
                                            List<DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean> keypointLists = new ArrayList<>();
                                            // A new keypoint starts with the entered title and
                                            // placeholder content text.
                                            DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean subCatalogKeypointListBean = new DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean();
                                            subCatalogKeypointListBean.setKeypoint_title(content);
                                            subCatalogKeypointListBean.setKeypoint_content("小节内容");
                                            // addType 0 inserts below the tapped keypoint; any
                                            // other value inserts above it.
                                            if (addType == 0) {
                                                item.getSub_catalog_keypoint_list().add(position + 1, subCatalogKeypointListBean);
                                            } else {
                                                //向上添加
                                                item.getSub_catalog_keypoint_list().add(position + 1, subCatalogKeypointListBean);
                                                // Inserting above works by adding after and then
                                                // swapping. With [A,B,C] and B tapped at position 1,
                                                // the add gives [A,B,N,C] and the swap gives
                                                // [A,N,B,C].
                                                Collections.swap(item.getSub_catalog_keypoint_list(), position, position + 1);
                                            }
                                            daGangItem3Adapter.notifyDataSetChanged();
                                            daGangAddEditDialog.dismiss();
                                        }
                                    });
                                    daGangAddEditDialog.show();
                                    // The menu closes as soon as the add dialog opens; the add
                                    // dialog closes itself after inserting.
                                    daGangEditNewDialog.dismiss();
                                }

                            }

                            @Override
                            public void onDeleteClick() {
                                DeleteDialog deleteDialog = new DeleteDialog(getContext());
                                deleteDialog.setCancel(true);
                                deleteDialog.setContentText("删除当前小节，当前小节下的内容会全部删除");
                                deleteDialog.setOnClickBottomListener(new DeleteDialog.OnClickBottomListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        // At least one keypoint must remain, so a delete with a
                                        // single entry is refused with a toast. In both branches
                                        // the menu and the confirm dialog close.
                                        if (item.getSub_catalog_keypoint_list().size() == 1) {
                                            YLUtils.showToast("页面最少包含一个章节");
                                            daGangEditNewDialog.dismiss();
                                        } else {
                                            item.getSub_catalog_keypoint_list().remove(position);
                                            daGangItem3Adapter.notifyDataSetChanged();
                                            daGangEditNewDialog.dismiss();
                                        }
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
                                // Moving down is refused on the last keypoint; otherwise the
                                // keypoint swaps with the next one, e.g. position 2 of 5 swaps
                                // with 3.
                                if (position == item.getSub_catalog_keypoint_list().size() - 1) {
                                    YLUtils.showToast("当前已经是最后一节");
                                } else {
                                    Collections.swap(item.getSub_catalog_keypoint_list(), position, position + 1);
                                    adapter.notifyDataSetChanged();
                                }
                                daGangEditNewDialog.dismiss();
                            }

                            @Override
                            public void onUpClick() {
                                // Moving up is refused at position 0; otherwise the keypoint swaps
                                // with the previous entry.
                                if (position == 0) {
                                    YLUtils.showToast("当前已经是最前一节");
                                } else {
                                    Collections.swap(item.getSub_catalog_keypoint_list(), position, position - 1);
                                    adapter.notifyDataSetChanged();
                                }
                                daGangEditNewDialog.dismiss();
                            }
                        });
                        daGangEditNewDialog.show();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * First membership prompt, which can't be cancelled by back or an outside tap. Its open button
     * goes to the VIP page tagged with an analytics source, and its cancel swaps it for the second
     * prompt; both buttons report the choice to analytics.
     */
    private void showOpenVipAiTextDialog(){
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        openVipDialog.setCancelable(false);

        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {

            @Override
            public void onOpenVipClick() {
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "大纲AI写作会员1次弹窗");
                ((DaGangActivity) context).gotoPage(OpenVipActivity.class, bundle);

                UmAnalyticsUtils.reportDaGangAiOneDialogClick("去开通");
            }

            @Override
            public void onCancelClick() {
                openVipDialog.dismiss();
                showConfirmOpenDialog();

                UmAnalyticsUtils.reportDaGangAiOneDialogClick("取消");
            }
        });
        // Shown through the activity's fragment manager, so the context must be a DaGangActivity.
        openVipDialog.show(((DaGangActivity) context).getSupportFragmentManager(), "OpenVipDialog");
    }

    /**
     * Second prompt: confirming goes to the VIP page with its own analytics source, while
     * cancelling closes this prompt and the AI dialog stored by the AI case.
     */
    private void showConfirmOpenDialog(){
        ConfirmOpenDialog confirmOpenDialog = ConfirmOpenDialog.newInstance();
        confirmOpenDialog.setCancelable(false);

        confirmOpenDialog.setOnConfirmOpenClickListener(new ConfirmOpenDialog.OnConfirmOpenClickListener() {

            @Override
            public void onCancelClick() {
                // Closing the AI dialog here returns the user to the outline once both prompts
                // have been declined.
                daGangAiMakeDialog.dismiss();
                confirmOpenDialog.dismiss();
            }

            @Override
            public void onConfirmOpenClick() {
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "大纲AI写作会员2次弹窗");
                ((DaGangActivity) context).gotoPage(OpenVipActivity.class, bundle);
            }
        });
        confirmOpenDialog.show(((DaGangActivity) context).getSupportFragmentManager(), "ConfirmOpenDialog");
    }
}
