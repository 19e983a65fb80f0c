/*
 * Lists PPT templates of one category in a two-column grid, paged 20 at a time through PPTModel,
 * with pull-to-refresh and load-more from the SmartRefresh layout. qrymodels sends the current
 * page, and the qrymodelsData observer either replaces the list for page 1 or appends to it. On
 * the last page that observer shows the end footer and disables load-more. Tapping a template
 * opens its detail screen for logged-in users. An export path downloads pptPath into a local file
 * named by its hash and, through exportType, shares it to WeChat or QQ or shows where it was
 * saved.
 */
package com.normera.ai.wnppt.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.LoginActivity;
import com.normera.ai.wnppt.activity.PPTModelDetailActivity;
import com.normera.ai.wnppt.adapter.PPTTempleAdapter;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.PPTTempleDetailsBean;
import com.normera.ai.wnppt.bean.event.CrtrunlogEvent;
import com.normera.ai.wnppt.databinding.FragmentTempleBinding;
import com.normera.ai.wnppt.dialog.ExportDialogFragment;
import com.normera.ai.wnppt.dialog.ExportSuccessDialog;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.MD5Util;
import com.normera.ai.wnppt.utils.NativeShareUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.viewModel.PPTModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TempleFragment extends BaseFragment<FragmentTempleBinding> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Category key from the arguments, sent with every page request; becomes empty when the key is
     * absent.
     */
    private String cattype;
    /**
     * 1-based page number to request; onRefresh resets it, onLoadMore increments it and a failed
     * load-more decrements it.
     */
    private int page = 1;
    private int rows = 20;

    private View footerView, emptyView;
    /**
     * Set from each response; while true, load-more only shows a toast and sends no request until
     * a response says otherwise.
     */
    private boolean isLastPage;
    /**
     * Marks a page request started by load-more, so the error observer knows to roll the page
     * number back.
     */
    private boolean isLoadingMore;

    private PPTModel pptModel;

    private List<PPTTempleDetailsBean> worksBeans = new ArrayList<>();
    private PPTTempleAdapter pptTempleAdapter;

    /**
     * Share target read by the isDownload observer: 0 for WeChat, 1 for QQ, 2 for a local save;
     * any other value, including this initial -1, also shows the saved-file message.
     */
    private int exportType = -1;

    /**
     * Source of the export download; while empty, downloadLocal shows a toast and starts nothing.
     */
    private String pptPath = "";
    private String pptFile;

    private String tempWkName;

    public RecyclerView getRecycleView() {
        return viewBinding.recyclerview;
    }

    public static TempleFragment newInstance(String catType) {
        TempleFragment fragment = new TempleFragment();
        Bundle args = new Bundle();
        args.putString("cattype", catType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cattype = getArguments().getString("cattype", "");
        }
    }

    @Override
    protected FragmentTempleBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and no parent, ignoring the inflater and
        // container passed in.
        return FragmentTempleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        viewBinding.recyclerview.setLayoutManager(gridLayoutManager);

        pptTempleAdapter = new PPTTempleAdapter();

        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.view_empty_ppt, viewBinding.recyclerview, false);

        footerView = LayoutInflater.from(mActivity).inflate(R.layout.view_footer_write, viewBinding.recyclerview, false);

        pptTempleAdapter.setEmptyView(emptyView);
        viewBinding.recyclerview.setAdapter(pptTempleAdapter);

        // NewInstanceFactory creates the model with its no-argument constructor, scoped to this
        // fragment.
        pptModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PPTModel.class);
        pptModel.qrymodelsData.observe(this, responses -> {
            isLoadingMore = false;
            isLastPage = responses.isLastPage();
            // Example: after a refresh page is 1, so the 20 new items replace the grid; a
            // load-more response for page 2 appends its items after them, and worksBeans grows in
            // both cases.
            if (page == 1) {
                worksBeans.addAll(responses.getList());
                pptTempleAdapter.setNewData(responses.getList());
            } else {
                worksBeans.addAll(responses.getList());
                pptTempleAdapter.addData(responses.getList());
            }

            // On the last page the footer marks the end and load-more is switched off; an earlier
            // page removes the footer again.
            if (isLastPage) {
                pptTempleAdapter.setFooterView(footerView);
                viewBinding.smartRefresh.setEnableLoadMore(false);
            } else {
                pptTempleAdapter.removeFooterView(footerView);
                viewBinding.smartRefresh.setEnableLoadMore(true);
            }
        });


        pptModel.isDownload.observe(this, aBoolean -> {
            if (aBoolean) {
                // The media scan only runs when the target file exists after the download.
                if (FileUtils.isFileOrFolderExist(pptFile)) {
                    FileUtils.updateMedia(getContext(), pptFile);
                }
                // exportType picks the share target set by the export dialog; each branch also
                // ends the loading indicator below.
                if (exportType == 0) {
                    NativeShareUtils.share(getContext(), pptFile, true, 0);
                } else if (exportType == 1) {
                    NativeShareUtils.share(getContext(), pptFile, true, 2);
                } else {
                    // The message names the file by tempWkName, the same hash used to build
                    // pptFile.
                    String msg = "文件路径：存储卡/Download/0_aippt/" + tempWkName + ".pptx";
                    showExportSuccessDialog(msg);
                }
                dismissLoading();
            } else {
                showToast("下载失败，请稍后再试");
                dismissLoading();
            }
        });

        pptModel.errorLiveData.observe(this, errorBean -> {
            // Example: load-more raised page from 2 to 3 and the request failed, so page returns
            // to 2 and the next load-more asks for 3 again; a failed refresh leaves page at 1.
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
        qrymodels();
    }

    @Override
    protected void initEvent() {
        pptTempleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (checkLogin()) {
                    UmAnalyticsUtils.reportHomeClick("PPT模板");
                    // The tapped template's name is posted on the EventBus before the detail
                    // screen opens with the whole item serialized to JSON.
                    EventBus.getDefault().post(new CrtrunlogEvent("4", pptTempleAdapter.getData().get(position).getWkname()));
                    PPTModelDetailActivity.start(getContext(), new Gson().toJson(pptTempleAdapter.getData().get(position)));
                } else {
                    gotoPage(LoginActivity.class);
                }
            }
        });

        viewBinding.smartRefresh.setOnRefreshListener(this);
        viewBinding.smartRefresh.setOnLoadMoreListener(this);
    }

    private void qrymodels() {
        pptModel.qrymodels(this, page, rows, cattype);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Closes the load-more spinner after 800 ms whether or not the request has answered.
        viewBinding.smartRefresh.finishLoadMore(800);
        // Only an unfinished page sequence sends a request; past the last page the user gets a
        // toast instead.
        if (!isLastPage) {
            page++;
            isLoadingMore = true;
            qrymodels();
        } else {
            showToast(getResources().getString(R.string.toast_no_more_data));
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewBinding.smartRefresh.finishRefresh(800);
        // The grid itself is not cleared here; the page-1 response replaces it through setNewData,
        // so the old items stay visible until then.
        page = 1;
        worksBeans.clear();
        qrymodels();
    }


    private void showExportDialog() {
        ExportDialogFragment exportFragment = ExportDialogFragment.newInstance();
        exportFragment.setOnExportClickListener(new ExportDialogFragment.OnExportClickListener() {
            @Override
            public void onDownloadClick() {
                // Without storage permission, a user who refused before gets an explanation
                // dialog, a separate variant on Android R up to but excluding TIRAMISU, while
                // others are asked for the permission; the export dialog stays open and nothing
                // downloads on this tap.
                if (!StringUtils.checkStoragePermission(getContext())) {
                    boolean refuse_storage = PrefsUtils.getBoolean(getContext(), "refuse_storage", false);
                    if (refuse_storage) {
                        String tips = getResources().getString(R.string.authorization_storage_tips);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            showAuthorizationDialog(tips);
                        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)) {
                            showAuthorizationDialogForStorageAboveR(tips);
                        } else {
                            showAuthorizationDialog(tips);
                        }
                    } else {
                        initStoragePermission();
                    }
                } else {
                    // exportType must be set before downloadLocal, since the isDownload observer
                    // reads it when the download finishes.
                    exportFragment.dismiss();
                    exportType = 2;
                    downloadLocal();
                }
            }

            @Override
            public void onWechatClick() {
                if (!StringUtils.checkStoragePermission(getContext())) {
                    boolean refuse_storage = PrefsUtils.getBoolean(getContext(), "refuse_storage", false);
                    if (refuse_storage) {
                        String tips = getResources().getString(R.string.authorization_storage_tips);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            showAuthorizationDialog(tips);
                        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)) {
                            showAuthorizationDialogForStorageAboveR(tips);
                        } else {
                            showAuthorizationDialog(tips);
                        }
                    } else {
                        initStoragePermission();
                    }
                } else {
                    exportFragment.dismiss();
                    // The app check runs after the export dialog closes; a missing app ends the
                    // flow with a toast and no download.
                    boolean wXinAvilible = NativeShareUtils.isWeixinAvilible(getContext());
                    if (!wXinAvilible) {
                        showToast("您还没有安装微信");
                    } else {
                        exportType = 0;
                        downloadLocal();
                    }
                }
            }

            @Override
            public void onQQClick() {
                if (!StringUtils.checkStoragePermission(getContext())) {
                    boolean refuse_storage = PrefsUtils.getBoolean(getContext(), "refuse_storage", false);
                    if (refuse_storage) {
                        String tips = getResources().getString(R.string.authorization_storage_tips);
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            showAuthorizationDialog(tips);
                        } else if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)) {
                            showAuthorizationDialogForStorageAboveR(tips);
                        } else {
                            showAuthorizationDialog(tips);
                        }
                    } else {
                        initStoragePermission();
                    }
                } else {
                    exportFragment.dismiss();
                    // Same flow as WeChat, with exportType 1 selecting the QQ share branch.
                    boolean qAvailable = NativeShareUtils.isQQClientAvailable(getContext());
                    if (!qAvailable) {
                        showToast("您还没有安装QQ");
                    } else {
                        exportType = 1;
                        downloadLocal();
                    }
                }
            }
        });
        exportFragment.show(getChildFragmentManager(), "ExportDialogFragment");
    }

    private void downloadLocal() {
        // The target folder is created on first use so the download has a place to write.
        if (!FileUtils.isFileOrFolderExist(FileUtils.downloadPPTFolder)) {
            FileUtils.createFolder(FileUtils.downloadPPTFolder);
        }
        if (!TextUtils.isEmpty(pptPath)) {
            MD5Util md5Util = new MD5Util();
            // Hashing pptPath gives a stable name, so the same source path always maps to the same
            // .pptx file in the folder.
            String md5Decode16 = md5Util.md5Decode16(pptPath);
            tempWkName = md5Decode16;
            pptFile = FileUtils.downloadPPTFolder + "/" + md5Decode16 + ".pptx";
        } else {
            showToast("ppt文件找不到了，无法导出");
            return;
        }
        // The loading indicator is dismissed by the isDownload or isComplete observer.
        showLoading("下载中...");
        pptModel.download(this, pptPath, pptFile);
    }

    private void showExportSuccessDialog(String msg) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(getContext());
        dialog.setMessage(msg);
        dialog.setOnClickBottomListener(dialog::dismiss);
        dialog.show();
    }
}
