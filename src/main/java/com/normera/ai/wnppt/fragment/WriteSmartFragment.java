/*
 * Shows the user's writing works as a paged list and runs actions on single works. initData sets
 * up the RecyclerView with an empty view and an end-of-list footer, then loads page 1. initEvent
 * then wires pull-to-refresh, load-more, item taps and the cards that open the creation screens.
 * Tapping an item's "more" icon stores its wkId and wkName in fields. Copy and export then fetch
 * the work's full text through queryWorkInfo, and functionType decides whether that text goes to
 * the clipboard or into a share dialog. The share dialog sets exportType and writes a txt or doc
 * file. Rename, delete and a RefreshRecordEvent all reset page to 1 and reload the list.
 */
package com.normera.ai.wnppt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.BatchCreateActivity;
import com.normera.ai.wnppt.activity.RecordResultActivity;
import com.normera.ai.wnppt.activity.SmartCreateActivity;
import com.normera.ai.wnppt.activity.TextCreateActivity;
import com.normera.ai.wnppt.adapter.WriteWorkAdapter;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.event.RefreshRecordEvent;
import com.normera.ai.wnppt.databinding.FragmentWriteSmartBinding;
import com.normera.ai.wnppt.dialog.ExportSuccessDialog;
import com.normera.ai.wnppt.dialog.ExportWritingFormatFragment;
import com.normera.ai.wnppt.dialog.ExportWritingFragment;
import com.normera.ai.wnppt.dialog.MoreDialogFragment;
import com.normera.ai.wnppt.dialog.PublicDialog;
import com.normera.ai.wnppt.dialog.RenameArticleFragment;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.newapibean.CreateWorksBean;
import com.normera.ai.wnppt.newapibean.CreateWorksResponse;
import com.normera.ai.wnppt.newapibean.WorkInfoResponse;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.NativeShareUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.YLUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description：智能写作
 */
public class WriteSmartFragment extends BaseFragment<FragmentWriteSmartBinding> implements
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Every request stores its subscription here, replacing the previous one, so onDestroyView
     * disposes only the most recent request from this field. List requests are also kept in
     * listDisposables.
     */
    private Disposable disposable;
    /**
     * Holds every list request. onDestroyView calls clear rather than dispose, which disposes the
     * current entries but leaves the container usable if the view is created again.
     */
    private final CompositeDisposable listDisposables = new CompositeDisposable();
    // 当前页面，默认为1
    private int page = 1;
    // 每页获取多少条数据
    private int rows = 20;
    // 作品适配器
    private WriteWorkAdapter mQuickAdapter;

    /**
     * emptyView and footerView are inflated once in initData and reused. The footer is attached or
     * removed on each successful list response, depending on isLastPage.
     */
    private View emptyView;
    private View footerView;
    /**
     * Lives inside emptyView, so it is the button shown when the list has no works.
     */
    private TextView tvMake;

    /**
     * worksBean, wkId and wkName describe the item most recently tapped or opened through its more
     * icon. Later steps read these fields instead of their own parameters: showExportDialog passes
     * the wkId field, and exportText puts wkName in the file name.
     */
    private CreateWorksBean worksBean;
    private List<CreateWorksBean> worksBeans = new ArrayList<>();
    private boolean isLastPage;
    private String wkId;
    private String wkName;
    /**
     * Must be set before queryWorkInfo is called, because the response handler reads it to choose
     * between copying and exporting.
     */
    private String functionType = "export"; // 功能：复制或导出
    /**
     * Set by the format dialog and passed on to exportText once the share dialog picks a target.
     */
    private String exportFormat = "txt"; // 默认导出格式
    /**
     * Set just before exportText. The result subscriber reads it to decide between the success
     * dialog and sharing.
     */
    private String exportType = "local"; // 分享类型
    // 文件本地保存路径
    private final String exportFolder = FileUtils.WRITE_PATH;
    /**
     * Assigned on the calling thread before the background write starts, then read by both the
     * writer and the result subscriber.
     */
    private String filePath;


    public static WriteSmartFragment newInstance() {
        // The arguments Bundle is attached empty; nothing is put in it here.
        WriteSmartFragment fragment = new WriteSmartFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected FragmentWriteSmartBinding getViewBinding(LayoutInflater inflater,
            ViewGroup container) {
        return FragmentWriteSmartBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // 获取作品
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The RecyclerView is told its size does not depend on the adapter contents.
        viewBinding.recyclerView.setHasFixedSize(true);
        emptyView = LayoutInflater.from(mActivity)
                .inflate(R.layout.view_empty_write, viewBinding.recyclerView, false);
        footerView = LayoutInflater.from(mActivity)
                .inflate(R.layout.view_footer_write, viewBinding.recyclerView, false);
        // initEvent sets listeners on tvMake and mQuickAdapter, so initData has to run first or
        // those calls would hit null fields.
        tvMake = emptyView.findViewById(R.id.tv_make);

        mQuickAdapter = new WriteWorkAdapter();
        // Registering iv_more is what lets the item child click listener in initEvent fire for
        // that icon.
        mQuickAdapter.addChildClickViewIds(R.id.iv_more);
        // The adapter shows emptyView whenever its data list is empty, for example after page 1
        // returns no works.
        mQuickAdapter.setEmptyView(emptyView);
        viewBinding.recyclerView.setAdapter(mQuickAdapter);

        // page still holds its default of 1 here, so this first request replaces the adapter data.
        queryWorks();
    }

    /**
     * 获取作品列表
     */
    private void queryWorks() {
        // Page 1 replaces the adapter data and later pages append to it, while worksBeans follows in
        // step either way. A null model changes nothing, including the footer and load-more state.
        // A non-zero rc (a failed request arrives as rc -1) undoes a load-more page advance.
        disposable = NetWorkManager.getInstance().postQueryWorks(page, rows, "0")
                .subscribe(resultV2 -> {
                    int rc = resultV2.getRc();
                    if (rc == 0) {
                        CreateWorksResponse response = resultV2.getModel();
                        if (response != null) {

                            isLastPage = response.isLastPage();
                            if (page == 1) {
                                worksBeans.clear();
                                worksBeans.addAll(response.getList());
                                mQuickAdapter.setNewData(response.getList());
                            } else {
                                worksBeans.addAll(response.getList());
                                mQuickAdapter.addData(response.getList());
                            }

                            // Once the server reports the last page, the footer marks the end and
                            // load-more is switched off. Example: a page 3 with isLastPage true
                            // shows the footer, and no page 4 is requested until a refresh reports
                            // more pages.
                            if (isLastPage) {
                                mQuickAdapter.setFooterView(footerView);
                                viewBinding.smartRefresh.setEnableLoadMore(false);
                            } else {
                                mQuickAdapter.removeFooterView(footerView);
                                viewBinding.smartRefresh.setEnableLoadMore(true);
                            }
                        }
                    } else if (page > 1) {
                        // Example: page was 1 and load-more raised it to 2. If page 2 fails, page
                        // falls back to 1, so the next load-more asks for page 2 again.
                        page--;
                    }
                }, throwable -> throwable.printStackTrace());
        // Also added to the composite because the disposable field is overwritten by any later
        // request, and onDestroyView must still be able to dispose this one.
        listDisposables.add(disposable);
    }

    @Override
    protected void initEvent() {

        // 是否需要支持刷新
        viewBinding.smartRefresh.setOnRefreshListener(this);
        // 是否需要支持加载更多
        viewBinding.smartRefresh.setOnLoadMoreListener(this);

        tvMake.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("source", "首页-智能写作");
            gotoPage(SmartCreateActivity.class, bundle);
            UmAnalyticsUtils.reportWriteTabClick("去AI写作");
        });

        mQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // worksBeans follows the adapter data in step, so checking the position against it
            // keeps the get below inside the list's bounds.
            if (worksBeans.size() == 0 || position < 0 || position >= worksBeans.size()) {
                return;
            }
            worksBean = (CreateWorksBean) adapter.getData().get(position);
            wkId = worksBean.getWkid();
            wkName = worksBean.getWkname();
            Bundle bundle = new Bundle();
            bundle.putString("wkId", wkId);
            bundle.putString("wkName", wkName);
            // The tapped work's id and name are sent to RecordResultActivity as extras.
            gotoPage(RecordResultActivity.class, bundle);

            UmAnalyticsUtils.reportWriteTabClick("作品列表");
        });

        mQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (worksBeans.size() == 0 || position < 0 || position >= worksBeans.size()) {
                return;
            }
            worksBean = (CreateWorksBean) adapter.getData().get(position);
            wkId = worksBean.getWkid();
            wkName = worksBean.getWkname();
            // iv_more is the only child view registered in initData, so other ids fall through and
            // do nothing.
            switch (view.getId()) {
                case R.id.iv_more:
                    showMoreDialog(wkId, wkName);
                    break;
            }
        });


        // This input card opens SmartCreateActivity with the same source extra as the empty-list
        // button, but reports a different analytics label.
        viewBinding.clInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("source", "首页-智能写作");
                gotoPage(SmartCreateActivity.class, bundle);

                UmAnalyticsUtils.reportWriteTabClick("智能创作输入框");
            }
        });

        // The modify, polish and continue cards all open TextCreateActivity. Each one passes its
        // own aiType value and reports its own analytics label.
        viewBinding.clModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("aiType", "3");
                gotoPage(TextCreateActivity.class, bundle);

                UmAnalyticsUtils.reportWriteTabClick("文章改写");
            }
        });

        viewBinding.clPolish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                bundle.putString("aiType", "2");
                gotoPage(TextCreateActivity.class, bundle);

                UmAnalyticsUtils.reportWriteTabClick("文章润色");
            }
        });

        viewBinding.clContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("aiType", "4");
                gotoPage(TextCreateActivity.class, bundle);

                UmAnalyticsUtils.reportWriteTabClick("文章续写");
            }
        });


    }

    /**
     * 显示 更多 弹窗
     */
    private void showMoreDialog(String wkId, String wkName) {
        MoreDialogFragment mDialogFragment = MoreDialogFragment.newInstance();
        mDialogFragment.setOnMoreClickListener(new MoreDialogFragment.OnMoreClickListener() {
            @Override
            public void onCopyClick() {
                // functionType is set before the request starts because queryWorkInfo's response
                // handler reads it to decide to copy.
                functionType = "copy";
                queryWorkInfo(wkId);
            }

            @Override
            public void onRenameClick() {
                showRenameDialog(wkId, wkName);
            }

            @Override
            public void onExportClick() {
                // showExportDialog reads the wkId field. The child click listener set that field
                // to this same item before opening the menu.
                showExportDialog();
            }

            @Override
            public void onDeleteClick() {
                // Deletion waits for confirmation in showTipsDialog rather than starting right
                // away.
                showTipsDialog(wkId);
            }

            @Override
            public void onBatchDeleteClick() {
                // Batch delete runs in its own screen, not in this list.
                gotoPage(BatchCreateActivity.class);
            }
        });
        mDialogFragment.show(getChildFragmentManager(), "MoreDialogFragment");
    }

    /**
     * @Description 重命名弹窗
     */
    private void showRenameDialog(String wkId, String wkName) {
        RenameArticleFragment mDialogFragment = RenameArticleFragment.newInstance(wkName);
        // The name entered in the dialog goes to updateWork, which reloads page 1 after a
        // successful update.
        mDialogFragment.setOnClickBottomListener(name -> updateWork(wkId, name));
        mDialogFragment.show(getChildFragmentManager(), "SaveArticleFragment");
    }

    /**
     * @Description 导出格式弹窗
     */
    private void showExportDialog() {
        ExportWritingFormatFragment mDialogFragment = ExportWritingFormatFragment.newInstance();
        mDialogFragment.setOnExportWritingClickListener(
                new ExportWritingFormatFragment.OnExportWritingClickListener() {
                    @Override
                    public void onTxtClick() {
                        // Both format buttons set functionType back to "export", so a previous
                        // copy action does not leave the response handler in copy mode.
                        functionType = "export";
                        exportFormat = "txt";
                        queryWorkInfo(WriteSmartFragment.this.wkId);
                    }

                    @Override
                    public void onWordClick() {
                        functionType = "export";
                        exportFormat = "word";
                        queryWorkInfo(WriteSmartFragment.this.wkId);
                    }
                });
        mDialogFragment.show(getChildFragmentManager(), "ExportWritingFormatFragment");
    }

    /**
     * @Description 分享弹窗
     */
    private void showShareDialog(String afterText) {
        ExportWritingFragment mDialogFragment = ExportWritingFragment.newInstance();
        mDialogFragment.setOnExportClickListener(new ExportWritingFragment.OnExportClickListener() {
            @Override
            public void onDownloadClick() {
                // Each button dismisses the share dialog first. For WeChat and QQ, a missing
                // client app then only shows a toast and no file is written.
                mDialogFragment.dismiss();
                exportType = "local";
                exportText(afterText, exportFormat);
            }

            @Override
            public void onWechatClick() {
                mDialogFragment.dismiss();
                if (!NativeShareUtils.isWeixinAvilible(mActivity)) {
                    showToast("您还没有安装微信");
                    return;
                }
                exportType = "weChat";
                exportText(afterText, exportFormat);
            }

            @Override
            public void onQQClick() {
                mDialogFragment.dismiss();
                if (!NativeShareUtils.isQQClientAvailable(mActivity)) {
                    showToast("您还没有安装QQ");
                    return;
                }
                exportType = "QQ";
                exportText(afterText, exportFormat);
            }
        });
        mDialogFragment.show(getChildFragmentManager(), "ExportWritingFragment");
    }


    /**
     * 导出文本
     */
    private void exportText(String text, String type) {
        // The export folder is created on demand before any file path inside it is used.
        if (!FileUtils.isFileOrFolderExist(exportFolder)) {
            FileUtils.createFolder(exportFolder);
        }
        // The file name is the work name followed by the current time in the ALL_TIME_S pattern,
        // with special characters replaced by StringUtils. The timestamp makes repeated exports of
        // the same work get distinct names.
        String ttsStr =
                wkName + DateUtils.stampToDate(System.currentTimeMillis(),
                        DateUtils.DatePattern.ALL_TIME_S);
        String fileName = StringUtils.replaceSpecial(ttsStr);
        if ("txt".equals(type)) {
            showLoading("导出TXT...");
            filePath = exportFolder + "/" + fileName + ".txt";
        } else if ("word".equals(type)) {
            showLoading("导出WORD...");
            filePath = exportFolder + "/" + fileName + ".doc";
        }
        // The write runs on the io scheduler and the result is handled on the main thread. It
        // emits true once. An error hides the loading indicator and shows a toast.
        disposable = Observable.create(emitter -> {
            if ("txt".equals(type)) {
                FileUtils.writeFile(text, filePath);
            } else if ("word".equals(type)) {
                FileUtils.writeFileWord(text, filePath);
            }

            // The media system is told about the new file only if the write actually produced it.
            if (FileUtils.isFileOrFolderExist(filePath)) {
                // 通知系统刷新资源
                FileUtils.updateMedia(mActivity, filePath);
            }

            emitter.onNext(true);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    dismissLoading();
                    // For local saves a success dialog shows the path, using .doc for word exports
                    // and .txt otherwise. WeChat and QQ instead pass filePath to
                    // NativeShareUtils.shareText.
                    if ("local".equals(exportType)) {
                        String msg = "文件路径：存储卡/Download/awx_studio/writing/" + fileName + ".txt";
                        if ("word".equals(type)) {
                            msg = "文件路径：存储卡/Download/awx_studio/writing/" + fileName + ".doc";
                        }
                        showExportSuccessDialog(msg);
                    } else if ("weChat".equals(exportType)) {
                        // The flag passed to shareText depends on the format, and the last
                        // argument is what differs between the WeChat and QQ branches.
                        if ("word".equals(type)) {
                            NativeShareUtils.shareText(mActivity, filePath, false, 0);
                        } else {
                            NativeShareUtils.shareText(mActivity, filePath, true, 0);
                        }
                    } else if ("QQ".equals(exportType)) {
                        if ("word".equals(type)) {
                            NativeShareUtils.shareText(mActivity, filePath, false, 2);
                        } else {
                            NativeShareUtils.shareText(mActivity, filePath, true, 2);
                        }
                    }

                }, throwable -> {
                    // Any exception from the write reaches this handler, so the loading indicator
                    // is hidden on failure as well as on success.
                    dismissLoading();
                    showToast("导出失败");
                });
    }

    private void showExportSuccessDialog(String msg) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(mActivity);
        dialog.setMessage(msg);
        // The bottom button just closes the dialog.
        dialog.setOnClickBottomListener(dialog::dismiss);
        dialog.show();

    }

    /**
     * 显示提示弹窗
     */
    private void showTipsDialog(String wkId) {
        PublicDialog mDialog = new PublicDialog(mActivity);
        mDialog.setContent(getResources().getString(R.string.sure_del_record));
        mDialog.setNegativeButton(getResources().getString(R.string.cancel));
        mDialog.setPositiveButton(getResources().getString(R.string.sure_del));
        mDialog.setOnClickBottomListener(new PublicDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Only the positive button deletes; the negative callback does nothing.
                deleteWorks(wkId);
            }

            @Override
            public void onNegativeClick() {

            }
        });
        mDialog.show();
    }

    /**
     * @Description 获取作品内容
     */
    private void queryWorkInfo(String wkId) {
        // This request is stored only in the disposable field and is not added to listDisposables.
        // A non-zero rc or a null model leads to no copy, no dialog and no message.
        disposable = NetWorkManager.getInstance().postQueryWorkInfo(wkId)
                .subscribe(resultV2 -> {
                    int rc = resultV2.getRc();
                    if (rc == 0) {
                        WorkInfoResponse response = resultV2.getModel();
                        if (response != null) {
                            String afterText = response.getAftertext();
                            if ("copy".equals(functionType)) {
                                // The toast reports whether YLUtils managed to copy the fetched
                                // text.
                                boolean isCopy = YLUtils.copy(mActivity, afterText);
                                if (isCopy) {
                                    showToast("复制文本成功");
                                } else {
                                    showToast("复制文本失败");
                                }
                            } else if ("export".equals(functionType)) {
                                showShareDialog(afterText);
                            }

                        }
                    }
                }, throwable -> throwable.printStackTrace());
    }


    /**
     * @Description 更新作品
     */
    private void updateWork(String wkId, String name) {
        // The loading indicator is dismissed in both the success and the error callback, so it
        // does not stay visible after a failure.
        showLoading("更新中");
        disposable = NetWorkManager.getInstance().postUpdateWorkInfo(wkId, name)
                .subscribe(resultV2 -> {
                    dismissLoading();
                    int rc = resultV2.getRc();
                    if (rc == 0) {
                        showToast("更新成功");
                        // After a successful rename the list restarts from page 1. Clearing
                        // worksBeans first leaves the click listeners' bounds check rejecting
                        // positions until the reload fills the list again.
                        page = 1;
                        worksBeans.clear();
                        queryWorks();
                    }
                }, throwable -> {
                    dismissLoading();
                    throwable.printStackTrace();
                });
    }


    /**
     * 删除作品
     */
    private void deleteWorks(String wkId) {
        showLoading("删除中");
        disposable = NetWorkManager.getInstance().postDeleteWorks("", wkId)
                .subscribe(resultV2 -> {
                    dismissLoading();
                    int rc = resultV2.getRc();
                    if (rc == 0) {
                        showToast("删除作品成功");
                        // The same reload as after a rename, so the deleted work disappears from
                        // the list.
                        page = 1;
                        worksBeans.clear();
                        queryWorks();
                    }
                }, throwable -> {
                    dismissLoading();
                    throwable.printStackTrace();
                });


    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The load-more indicator is told to finish after 800 ms, whether or not the request has
        // returned by then.
        viewBinding.smartRefresh.finishLoadMore(800);
        if (!isLastPage) {
            // Example: after page 1 with isLastPage false, this requests page 2, and queryWorks
            // appends it to the existing list.
            page++;
            queryWorks();
        } else {
            showToast(getResources().getString(R.string.toast_no_more_data));
            // On the last page no request is made; a toast reports that there is no more data and
            // load-more finishes at once.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1; worksBeans is replaced when the first page arrives, so the reload
        // replaces the list instead of appending to it.
        viewBinding.smartRefresh.finishRefresh(800);
        page = 1;
        queryWorks();
    }

    @Override
    protected boolean shouldBindEvent() {
        return true;
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the adapter update in
     * queryWorks needs. An event whose isRefresh is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshRecordEvent event) {
        if (event.isRefresh()) {
            page = 1;
            worksBeans.clear();
            queryWorks();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the last held request and any list requests so their callbacks do not touch the
        // destroyed view binding.
        listDisposables.clear();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }


}
