/*
 * Shows the signed-in user's PPT works as a paged, pull-to-refresh list and lets each item be
 * opened, renamed, deleted or exported. Requests go through PPTModel, and results come back
 * through the LiveData observers registered in initViewModel, which replace or extend the adapter
 * data depending on the current page. Export runs as a chain of dialogs: the item menu stores the
 * work's URLs and names in fields, the file-type dialog sets exportFileType, the export dialog
 * sets exportType, and downloadLocal then starts a download into the PPT download folder. The
 * download observer reads those same fields to decide whether to share the file or show its save
 * path, so they must be set before the download finishes.
 */
package com.normera.ai.wnppt.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.OpenVipActivity;
import com.normera.ai.wnppt.activity.PPTDetailsActivity;
import com.normera.ai.wnppt.adapter.PPTWorkAdapter;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.PPTMakeDetailsBean;
import com.normera.ai.wnppt.bean.event.RefreshPPTWorksEvent;
import com.normera.ai.wnppt.databinding.FragmentPptWorksBinding;
import com.normera.ai.wnppt.dialog.DeleteDialog;
import com.normera.ai.wnppt.dialog.ExportDialogFragment;
import com.normera.ai.wnppt.dialog.ExportFileTypeDialogFragment;
import com.normera.ai.wnppt.dialog.ExportSuccessDialog;
import com.normera.ai.wnppt.dialog.OpenVipDialog;
import com.normera.ai.wnppt.dialog.PPTWorksEditDialog;
import com.normera.ai.wnppt.dialog.ReNameDialog;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.NativeShareUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.viewModel.PPTModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PPTWorksFragment extends BaseFragment<FragmentPptWorksBinding> implements OnRefreshListener, OnLoadMoreListener {
    private PPTModel pptModel;
    private PPTWorkAdapter pptWorkAdapter;
    /**
     * 1-based page number sent with each list request; reset to 1 for every full reload and
     * stepped back by the error observer when a load-more request fails.
     */
    private int page = 1;
    private int rows = 20;
    private View emptyView;
    private View footerView;
    /**
     * Copied from each list response; while true, load-more is disabled and the footer view is
     * shown.
     */
    private boolean isLastPage;
    /**
     * True only between a load-more request and its response or error, so the error observer knows
     * whether the page increment must be undone.
     */
    private boolean isLoadingMore;
    /**
     * Kept in step with the adapter's data, but every item action in this class reads from
     * pptWorkAdapter.getData() instead.
     */
    private List<PPTMakeDetailsBean> worksBeans = new ArrayList<>();

    /**
     * Local target path of the current download, built in downloadLocal and read by the download
     * observer for media update and sharing.
     */
    private String pptFile;
    /**
     * 0 = PDF, 1 = PNG, 2 = PPTX as set by the file-type dialog; -1 until the first choice.
     */
    private int exportFileType = -1;
    /**
     * 0 and 1 share the finished file through the two messaging apps offered by the export dialog,
     * 2 only saves it and shows the path; -1 until chosen.
     */
    private int exportType = -1;
    /**
     * Remote URL picked for the current export; the text after its last dot becomes the local file
     * extension.
     */
    private String pptPath = "";
    private String pdfFilePath = "";
    private String pngFilePath = "";
    private String pptxFilePath = "";
    private String pptTitle = "";
    private String wkname = "";
    private String wkid = "";
    /**
     * wkname stripped by replaceSpecialCharacter; used both for the local file name and for the
     * path shown in the success dialog.
     */
    private String tempWkName;

    public static PPTWorksFragment newInstance() {
        PPTWorksFragment fragment = new PPTWorksFragment();
        return fragment;
    }

    @Override
    protected void initViewModel() {
        // NewInstanceFactory creates a PPTModel scoped to this fragment, so its LiveData lives as
        // long as the fragment.
        pptModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PPTModel.class);

        pptModel.qrypptworksData.observe(this, responses -> {
            isLoadingMore = false;
            if (responses != null) {
                isLastPage = responses.isLastPage();
                // Page 1 replaces both lists, so a refresh, delete or rename shows only fresh
                // server data; later pages are appended.
                if (page == 1) {
                    worksBeans.clear();
                    worksBeans.addAll(responses.getList());
                    pptWorkAdapter.setNewData(responses.getList());
                } else {
                    worksBeans.addAll(responses.getList());
                    pptWorkAdapter.addData(responses.getList());
                }

                // The footer marks the end of the list; load-more is re-enabled whenever the
                // server reports more pages.
                if (isLastPage) {
                    pptWorkAdapter.setFooterView(footerView);
                    viewBinding.smartRefresh.setEnableLoadMore(false);
                } else {
                    pptWorkAdapter.removeFooterView(footerView);
                    viewBinding.smartRefresh.setEnableLoadMore(true);
                }
            }
        });

        // After a delete or rename the whole list is reloaded from page 1 instead of patching the
        // single item.
        pptModel.delpptworkData.observe(this, responses -> {
            page = 1;
            qrypptworks();
            YLUtils.showToast("删除成功");
        });
        pptModel.uptpptworkData.observe(this, responses -> {
            page = 1;
            qrypptworks();
            YLUtils.showToast("重命名成功");
        });

        // 下载完成结果
        pptModel.isDownload.observe(this, aBoolean -> {
            if (aBoolean) {
                // The file is passed to FileUtils.updateMedia only when it exists on disk.
                if (FileUtils.isFileOrFolderExist(pptFile)) {
                    FileUtils.updateMedia(getContext(), pptFile);
                }
                if (exportType == 0) {
                    // 分享微信
                    NativeShareUtils.share(getContext(), pptFile, true, 0);
                } else if (exportType == 1) {
                    // 分享QQ
                    NativeShareUtils.share(getContext(), pptFile, true, 2);
                } else {
                    // Example: pptPath ending in "deck.pdf" with tempWkName "Report" gives
                    // "Report.pdf" in the message, the same name downloadLocal gave the file.
                    String[] result = pptPath.split("\\.");
                    String msg = "文件路径：存储卡/Download/0_aippt/" + tempWkName + "." + result[result.length - 1];
                    showExportSuccessDialog(msg);
                }
                dismissLoading();
            } else {
                showToast("导出失败，请稍后再试");
                dismissLoading();
            }
        });

        // 导出PPT文件后下载
        pptModel.exportpptData.observe(this, responses -> {
            pptxFilePath = responses;
            downloadLocal();
        });

        pptModel.errorLiveData.observe(this, errorBean -> {
            // Undoes the page++ from onLoadMore so the next load-more asks for the same page
            // again; errors from other requests leave page unchanged.
            if (isLoadingMore) {
                isLoadingMore = false;
                page--;
            }
            showToast(errorBean.getErrorMsg());
        });

        pptModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });
    }

    @Override
    protected void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        viewBinding.recyclerviewPptWorks.setLayoutManager(linearLayoutManager);
        pptWorkAdapter = new PPTWorkAdapter();
        // Only the "more" icon raises child clicks, which open the per-item action dialog.
        pptWorkAdapter.addChildClickViewIds(R.id.img_more);

        // 设置空布局和底部布局
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_ppt, viewBinding.recyclerviewPptWorks, false);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_footer_write, viewBinding.recyclerviewPptWorks, false);

        // The empty view is shown by the adapter whenever its data list is empty, including before
        // the first response.
        pptWorkAdapter.setEmptyView(emptyView);
        viewBinding.recyclerviewPptWorks.setAdapter(pptWorkAdapter);

        viewBinding.smartRefresh.setOnRefreshListener(this);
        viewBinding.smartRefresh.setOnLoadMoreListener(this);

        // First load of page 1 runs only after the adapter exists, because the list observer
        // writes into pptWorkAdapter.
        qrypptworks();
    }

    /**
     * 查询PPT作品列表
     */
    private void qrypptworks() {
        // Without a context or a logged-in user no request is sent, so no observer fires.
        if (getContext() != null) {
            if (!PrefsUtils.isLogin(getContext())) {
                return;
            }
            pptModel.qrypptworks(this, page, rows);
        }
    }

    /**
     * 删除PPT作品
     */
    private void delpptwork(String wkid) {
        pptModel.delpptwork(this, wkid);
    }

    /**
     * 修改PPT作品名称
     */
    private void uptpptwork(String wkid, String wkname) {
        pptModel.uptpptwork(this, wkid, wkname);
    }

    @Override
    protected void initEvent() {
        pptWorkAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                PPTWorksEditDialog pptWorksEditDialog = new PPTWorksEditDialog(getContext());
                pptWorksEditDialog.setCancel(true);
                pptWorksEditDialog.setOnClickBottomListener(new PPTWorksEditDialog.OnClickBottomListener() {
                    @Override
                    public void onReNameClick() {
                        final ReNameDialog dialog = new ReNameDialog(getContext());
                        dialog.setTitle("重命名");
                        // position is captured at click time; each dialog reads the adapter item
                        // at that position when the user acts.
                        dialog.setMessage(pptWorkAdapter.getData().get(position).getWkname());
                        dialog.setOnClickBottomListener(new ReNameDialog.OnClickBottomListener() {

                            @Override
                            public void onPositiveClick(String content) {
                                uptpptwork(pptWorkAdapter.getData().get(position).getWkid(), content);
                                dialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        pptWorksEditDialog.dismiss();
                    }

                    @Override
                    public void onDownloadClick() {
                        // Per the toasts, prostatus 1 means the PPT is still being generated and 3
                        // means generation failed; any other value may be exported.
                        int prostatus = pptWorkAdapter.getData().get(position).getProstatus();
                        if (prostatus == 1) {
                            YLUtils.showToast("PPT正在生成中，一会再来下载吧");
                            return;
                        } else if (prostatus == 3) {
                            YLUtils.showToast("PPT正在生成失败了,请重新制作吧");
                            return;
                        }

                        // Without storage permission the flow stops: if the stored refusal flag is
                        // set an explanation dialog is shown (a separate variant on API 30 to 32),
                        // otherwise permission is requested, and the user must tap download again
                        // afterwards.
                        if (!StringUtils.checkStoragePermission(mActivity)) {
                            boolean hasStorage = PrefsUtils.getBoolean(mActivity, "refuse_storage", false);
                            if (hasStorage) {
                                String content = getResources().getString(R.string.authorization_storage_tips);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                        && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                                    showAuthorizationDialogForStorageAboveR(content);
                                } else {
                                    showAuthorizationDialog(content);
                                }
                            } else {
                                initStoragePermission();
                            }
                            return;
                        }

                        pptWorksEditDialog.dismiss();
                        pdfFilePath = pptWorkAdapter.getData().get(position).getPdfurl();
                        pngFilePath = pptWorkAdapter.getData().get(position).getPicurl();
                        pptxFilePath = pptWorkAdapter.getData().get(position).getPpturl();
                        // When all three format URLs are empty, wkurl is used for every format, so
                        // any chosen type downloads that same file.
                        if (StringUtils.isEmpty2(pdfFilePath) && StringUtils.isEmpty2(pngFilePath) && StringUtils.isEmpty2(pptxFilePath)) {
                            pdfFilePath = pptWorkAdapter.getData().get(position).getWkurl();
                            pngFilePath = pptWorkAdapter.getData().get(position).getWkurl();
                            pptxFilePath = pptWorkAdapter.getData().get(position).getWkurl();
                        }
                        // These fields outlive the dialog and are what downloadLocal and the
                        // export request use.
                        pptTitle = pptWorkAdapter.getData().get(position).getTitle();
                        wkname = pptWorkAdapter.getData().get(position).getWkname();
                        wkid = pptWorkAdapter.getData().get(position).getWkid();
                        showExportFileTypeDialog();
                    }

                    @Override
                    public void onDeleteClick() {
                        pptWorksEditDialog.dismiss();
                        DeleteDialog deleteDialog = new DeleteDialog(getContext());
                        deleteDialog.setCancel(true);
                        deleteDialog.setOnClickBottomListener(new DeleteDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                delpptwork(pptWorkAdapter.getData().get(position).getWkid());
                                deleteDialog.dismiss();
                            }

                            @Override
                            public void onNegtiveClick() {
                                deleteDialog.dismiss();
                            }
                        });
                        deleteDialog.show();
                    }
                });
                pptWorksEditDialog.show();
            }
        });

        pptWorkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same status check as download, then the whole item is passed to the details
                // screen as Gson JSON.
                int prostatus = pptWorkAdapter.getData().get(position).getProstatus();
                if (prostatus == 1) {
                    YLUtils.showToast("PPT正在生成中，一会再来下载吧");
                    return;
                } else if (prostatus == 3) {
                    YLUtils.showToast("PPT正在生成失败了,请重新制作吧");
                    return;
                }

                PPTDetailsActivity.start(getContext(), new Gson().toJson(pptWorkAdapter.getData().get(position)));
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // finishLoadMore(800) ends the loading indicator after 800 ms whether or not the request
        // has returned.
        viewBinding.smartRefresh.finishLoadMore(800);
        if (!isLastPage) {
            page++;
            isLoadingMore = true;
            qrypptworks();
        } else {
            showToast(getResources().getString(R.string.toast_no_more_data));
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh indicator is likewise closed on a fixed 800 ms delay.
        viewBinding.smartRefresh.finishRefresh(800);
        page = 1;
        worksBeans.clear();
        qrypptworks();
    }

    /**
     * 显示导出文件类型对话框
     */
    private void showExportFileTypeDialog() {
        ExportFileTypeDialogFragment exportFileTypeDialogFragment = ExportFileTypeDialogFragment.newInstance();
        exportFileTypeDialogFragment.setOnExportClickListener(new ExportFileTypeDialogFragment.OnExportClickListener() {
            @Override
            public void onPDFType() {
                exportFileType = 0;
                showExportDialog();
                exportFileTypeDialogFragment.dismiss();
            }

            @Override
            public void onPNGType() {
                exportFileType = 1;
                showExportDialog();
                exportFileTypeDialogFragment.dismiss();
            }

            // PPTX needs a valid VIP; otherwise the type dialog stays open under the VIP prompt so
            // another type can be picked.
            @Override
            public void onPPTXType() {
                exportFileType = 2;
                if (PrefsUtils.userIsValidVip(getContext())) {
                    showExportDialog();
                    exportFileTypeDialogFragment.dismiss();
                } else {
                    showOpenVipDialog();
                }
            }
        });
        exportFileTypeDialogFragment.show(getChildFragmentManager(), "ExportFileTypeDialogFragment");
    }

    /**
     * 显示导出方式选择对话框
     */
    private void showExportDialog() {
        ExportDialogFragment exportFragment = ExportDialogFragment.newInstance();
        exportFragment.setOnExportClickListener(new ExportDialogFragment.OnExportClickListener() {
            @Override
            public void onDownloadClick() {
                exportFragment.dismiss();
                // 2 makes the download observer only show the saved path instead of sharing.
                exportType = 2;
                downloadLocal();
            }

            @Override
            public void onWechatClick() {
                exportFragment.dismiss();
                // The app check runs before exportType is set, so a missing app leaves exportType
                // from the previous export.
                if (!NativeShareUtils.isWeixinAvilible(getContext())) {
                    showToast("您还没有安装微信");
                    return;
                }
                exportType = 0;
                downloadLocal();
            }

            @Override
            public void onQQClick() {
                exportFragment.dismiss();
                if (!NativeShareUtils.isQQClientAvailable(getContext())) {
                    showToast("您还没有安装QQ");
                    return;
                }
                exportType = 1;
                downloadLocal();
            }
        });
        exportFragment.show(getChildFragmentManager(), "ExportDialogFragment");
    }

    /**
     * 下载存储到本地
     */
    private void downloadLocal() {
        // The download folder is created on demand before any target path inside it is built.
        if (!FileUtils.isFileOrFolderExist(FileUtils.downloadPPTFolder)) {
            FileUtils.createFolder(FileUtils.downloadPPTFolder);
        }
        if (exportFileType == 0) {
            pptPath = pdfFilePath;
        } else if (exportFileType == 1) {
            pptPath = pngFilePath;
        } else if (exportFileType == 2) {
            // 先调用接口导出完整ppt，再下载文件
            if (StringUtils.isEmpty2(pptxFilePath)) {
                showLoading("下载中...");
                pptModel.exportppt(this, wkid);
                return;
            }
            pptPath = pptxFilePath;
        }
        // An empty URL for the chosen type ends with a toast instead of a download.
        if (!TextUtils.isEmpty(pptPath)) {
            String[] result = pptPath.split("\\.");

            tempWkName = replaceSpecialCharacter(wkname);
            pptFile = FileUtils.downloadPPTFolder + "/" + tempWkName + "." + result[result.length - 1];

            showLoading("下载中...");
            pptModel.download(this, pptPath, pptFile);
        } else {
            showToast("ppt文件找不到了，无法导出");
        }
    }

    /**
     * Keeps only ASCII letters, digits and characters from U+4E00 to U+9FA5; null and empty input
     * come back unchanged. Example: "Q3 Report (v2)!" becomes "Q3Reportv2". A name made only of
     * other characters becomes empty, giving a file named ".ext".
     */
    public static String replaceSpecialCharacter(String input) {
        if (input == null || input.isEmpty()) {
            return input; // 如果输入为 null 或空字符串，直接返回
        }
        // 正则表达式，用于匹配所有非字母、汉字和数字的字符
        return input.replaceAll("[^a-zA-Z0-9\\u4e00-\\u9fa5]", "");
    }

    /**
     * 提示开通vip
     */
    private void showOpenVipDialog() {
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        // Not cancelable, so only the two buttons close the VIP prompt.
        openVipDialog.setCancelable(false);
        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {
            @Override
            public void onOpenVipClick() {
                Bundle bundle = new Bundle();
                // These extras are read by OpenVipActivity; this file only sets them.
                bundle.putString("analytics_source", "首页");
                bundle.putBoolean("isSetResult", true);
                gotoPage(OpenVipActivity.class, bundle);
                openVipDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                openVipDialog.dismiss();
            }
        });
        openVipDialog.show(getChildFragmentManager(), "OpenVipDialog");
    }

    @Override
    protected FragmentPptWorksBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPptWorksBinding.inflate(inflater, container, false);
    }

    /**
     * 刷新PPT作品
     *
     * @param event 事件信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshPPTWorksEvent event) {
        page = 1;
        worksBeans.clear();
        qrypptworks();
    }

    @Override
    protected boolean shouldBindEvent() {
        // Opts in to BaseFragment's event binding, which the onMessage subscriber needs to receive
        // events.
        return true;
    }

    /**
     * 导出PPT成功提示
     */
    private void showExportSuccessDialog(String msg) {
        // The single button only closes the dialog.
        final ExportSuccessDialog dialog = new ExportSuccessDialog(getContext());
        dialog.setMessage(msg);
        dialog.setOnClickBottomListener(() -> {
            dialog.dismiss();
        });
        dialog.show();
    }
}
