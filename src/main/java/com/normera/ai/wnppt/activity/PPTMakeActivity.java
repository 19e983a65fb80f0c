/*
 * Generates a PPT work from the parameters passed to start, polls its progress every 5 seconds,
 * shows the page images as they arrive, and then handles template changes, saving and export. The
 * ViewModel's LiveData observers drive the flow: the crtwork result stores wkid and starts the
 * poller, each qrywork result refreshes the list and stops the poller on status 2 or 3, and quota
 * results choose between regenerating, saving, exporting, a count-pack dialog or the membership
 * page, based on the stored "viplimittype". Export runs in three steps: the file-type dialog sets
 * exportFileType, the share dialog sets exportType, then downloadLocal fetches the file and the
 * isDownload observer shares it or shows its path. Shared fields such as wkid, the file URLs,
 * isCheckSaveButton and isFreeMake carry state between these asynchronous callbacks.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.PPTMakeAdapter;
import com.normera.ai.wnppt.bean.MakeCiShuBean;
import com.normera.ai.wnppt.bean.PPTMakeDetailsBean;
import com.normera.ai.wnppt.bean.PPTTempleSelectBean;
import com.normera.ai.wnppt.bean.event.GoWorksEvent;
import com.normera.ai.wnppt.bean.event.RefreshPPTWorksEvent;
import com.normera.ai.wnppt.databinding.ActivityPptMakeBinding;
import com.normera.ai.wnppt.dialog.BuyCiShuBaoDialog;
import com.normera.ai.wnppt.dialog.ExportDialogFragment;
import com.normera.ai.wnppt.dialog.ExportFileTypeDialogFragment;
import com.normera.ai.wnppt.dialog.ExportSuccessDialog;
import com.normera.ai.wnppt.dialog.PPTTempleSelectDialog;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.NativeShareUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.viewModel.PPTModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * PPT制作
 */
public class PPTMakeActivity extends BaseActivity<ActivityPptMakeBinding> {

    private static final String TAG = "PPTMakeActivity";
    private PPTModel pptModel;
    private String title = "";
    private String color = "";
    private String style = "";
    /**
     * coverid is sent to crtwork and is replaced by the template picked in the template dialog;
     * coverid2 is only read from the intent and stored.
     */
    private String coverid, coverid2;
    private String catalogs; //大纲
    private String typeinfo;
    /**
     * Work id taken from the crtwork response and used by qrywork, keepwork and exportppt; it is
     * null until the first crtwork response arrives.
     */
    private String wkid;
    /**
     * Local target path built in downloadLocal and read back by the isDownload observer to share
     * or register the file.
     */
    private String pptFile;
    /**
     * Sanitized title used as the downloaded file's name and repeated in the success message.
     */
    private String tempWkName;
    /**
     * Values are set in showExportFileTypeDialog: 0 PDF, 1 PNG, 2 PPTX; while it is still -1,
     * downloadLocal leaves pptPath unchanged.
     */
    private int exportFileType = -1; // 导出ppt文件类型，PDF、PNG、PPTX
    /**
     * Values are set in showExportDialog: 0 WeChat, 1 QQ, 2 local download; the isDownload
     * observer branches on them.
     */
    private int exportType = -1; // 导出共享方式，本地下载、分享到微信、分享到QQ
    /**
     * Source URL picked by downloadLocal; the text after its last dot becomes the local file
     * extension.
     */
    private String pptPath = ""; // ppt文件url
    private String pdfFilePath = ""; //pdf文件url
    private String pngFilePath = ""; //png文件url
    private String pptxFilePath = ""; //pptx文件url

    /**
     * Set true only by the save button in mode "3", and cleared once the quota response leads to
     * the export dialog or to keepwork.
     */
    private boolean isCheckSaveButton = false; //是否点击保存按钮
    /**
     * Set true by the start-up quota response when freenum > 0; cleared after each keepwork
     * response and by the save button in modes "1"/"2".
     */
    private boolean isFreeMake = false; //是否0元制作（vip免费次数大于0次，是否自动保存）

    /**
     * Subscription of the 5-second progress poller, replaced on every crtwork response.
     */
    private Disposable mDisposable;

    /**
     * Created lazily by showPPTTempleDialog and reused for later template requests.
     */
    private PPTTempleSelectDialog pptTempleSelectDialog;
    private LinearLayoutManager linearLayoutManager;
    private PPTMakeAdapter pptMakeAdapter;
    private boolean isFromHome; //是否从首页

    @Override
    protected ActivityPptMakeBinding getViewBinding() {
        return ActivityPptMakeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // All server calls go through pptModel, and their results come back on the observers
        // registered below.
        pptModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PPTModel.class);
        pptModel.coversData.observe(this, responses -> {
            showPPTTempleDialog(responses);
            dismissLoading();
        });

        // The crtwork response is the new work id; the refresh event is posted so listeners of
        // RefreshPPTWorksEvent can reload.
        pptModel.crtworkData.observe(this, responses -> {
            EventBus.getDefault().post(new RefreshPPTWorksEvent());

            dismissLoading();
            wkid = responses;
            viewBinding.layoutLoading.setVisibility(View.VISIBLE);

            // 每5秒轮询一次作品生成进度
            if (mDisposable != null && !mDisposable.isDisposed()) {
                mDisposable.dispose();
            }
            // interval first emits after 5 seconds and ignores the tick values; observeOn moves
            // each qrywork call onto the main thread.
            mDisposable = Observable.interval(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            qrywork();
                        }
                    });
        });

        // Each poll result carries the pages as a JSON array; the list is replaced and scrolled to
        // its last item so the newest page stays visible.
        pptModel.qryworkData.observe(this, responses -> {
            String images = responses.getImages();
            if (StringUtils.isNotEmpty(images)) {
                Type type = new TypeToken<List<PPTMakeDetailsBean.Image>>() {
                }.getType();
                List<PPTMakeDetailsBean.Image> list = new Gson().fromJson(images, type);

                pptMakeAdapter.setNewData(list);
                linearLayoutManager.scrollToPosition(pptMakeAdapter.getItemCount() - 1);
            }

            // Status 2 is handled as finished and 3 as failed; any other status leaves the poller
            // running.
            if (responses.getProstatus() == 2) {
                mDisposable.dispose();
                viewBinding.layoutLoading.setVisibility(View.GONE);
                viewBinding.layoutBottom.setVisibility(View.VISIBLE);

                pdfFilePath = responses.getPdfurl();
                pngFilePath = responses.getPicurl();
                pptxFilePath = responses.getPpturl();

                //如果格式都没返回，就都使用wkurl
                if (StringUtils.isEmpty2(pdfFilePath) && StringUtils.isEmpty2(pngFilePath) && StringUtils.isEmpty2(pptxFilePath)) {
                    pdfFilePath = responses.getWkurl();
                    pngFilePath = responses.getWkurl();
                    pptxFilePath = responses.getWkurl();
                }

                // In free-make mode the work is saved automatically; the keepworkData observer
                // then skips the export dialog for this save.
                if (isFreeMake) {
                    keepwork();
                }

                // After completion the list jumps back to the first page.
                viewBinding.recyclerview.smoothScrollToPosition(0);

                if (isFromHome) {
                    UmAnalyticsUtils.reportPPTMakeToPPTMakedClick("PPT生成界面-PPT生成成功人数");
                }
            } else if (responses.getProstatus() == 3) {
                YLUtils.showToast("生成失败了");
                mDisposable.dispose();
                viewBinding.layoutLoading.setVisibility(View.GONE);
            }

        });

        // Server-side PPTX export returns a URL; storing it in pptxFilePath lets downloadLocal,
        // re-entered with exportFileType still 2, take the direct download path now and on later
        // PPTX exports.
        pptModel.exportpptData.observe(this, responses -> {
            pptxFilePath = responses;
            downloadLocal();
        });

        pptModel.isDownload.observe(this, aBoolean -> {
            if (aBoolean) {
                // The file is passed to FileUtils.updateMedia only if it exists at pptFile.
                if (FileUtils.isFileOrFolderExist(pptFile)) {
                    FileUtils.updateMedia(this, pptFile);
                }

                // WeChat (0) and QQ (1) hand the file to NativeShareUtils with mode 0 or 2; a
                // local download (2) shows where the file was saved.
                if (exportType == 0) {
                    NativeShareUtils.share(this, pptFile, true, 0);
                } else if (exportType == 1) {
                    NativeShareUtils.share(this, pptFile, true, 2);
                } else {
                    // For example, pptPath ".../a.pdf" ends in "pdf", so the message names
                    // tempWkName + ".pdf"; the folder in the text is fixed and not read from
                    // FileUtils.downloadPPTFolder.
                    String[] result = pptPath.split("\\.");
                    String msg = "文件路径：" + "存储卡/Download/0_aippt/" + tempWkName + "." + result[result.length - 1];
                    showExportSuccessDialog(msg);
                }
                dismissLoading();
            } else {
                showToast("导出失败，请稍后再试");
                dismissLoading();
            }
        });

        // Quota answer for qrymonremain, branched on the stored viplimittype; any value other than
        // "1", "2" or "3" does nothing.
        pptModel.qrymonremainv2Data.observe(this, responses -> {
            String viplimittype = PrefsUtils.getString(PPTMakeActivity.this, "viplimittype");
            MakeCiShuBean makeCiShuBean = responses;
            // In modes "1"/"2" this answer comes from the template dialog's make button, so
            // positive quota clears the pages, closes the dialog and regenerates.
            if ("1".equals(viplimittype) || "2".equals(viplimittype)) {
                if (makeCiShuBean.getFreenum() > 0) {
                    viewBinding.tvDownload.setText("保存");

                    pptMakeAdapter.getData().clear();
                    pptMakeAdapter.notifyDataSetChanged();
                    viewBinding.layoutBottom.setVisibility(View.GONE);

                    pptTempleSelectDialog.dismiss(); //制作时自动关闭模板弹窗
                    crtwork();
                } else if (PrefsUtils.userIsValidVip(PPTMakeActivity.this)) {
                    viewBinding.tvDownload.setText("保存");

                    // For example, buynum 0 and vipnum 3 give 3, so generation goes ahead; 0 + 0
                    // opens the count-pack purchase dialog.
                    int all = makeCiShuBean.getBuynum() + makeCiShuBean.getVipnum();
                    if (all > 0) {
                        pptMakeAdapter.getData().clear();
                        pptMakeAdapter.notifyDataSetChanged();
                        viewBinding.layoutBottom.setVisibility(View.GONE);

                        pptTempleSelectDialog.dismiss(); //制作时自动关闭模板弹窗
                        crtwork();
                    } else {
                        showBuyCiShuBao();
                    }
                } else {
                    // Users without a valid VIP in modes "1"/"2" are sent to the membership page.
                    viewBinding.tvDownload.setText("开通会员解锁");
                    Bundle bundle = new Bundle();
                    bundle.putString("analytics_source", "开通会员解锁");
                    bundle.putBoolean("isSetResult", true);
                    bundle.putBoolean("isFromHome", isFromHome);
                    gotoPage(OpenVipActivity.class, bundle);
                }
            } else if ("3".equals(viplimittype)) {
                if (makeCiShuBean.getFreenum() > 0) {
                    viewBinding.tvDownload.setText("保存");

                    if (isCheckSaveButton) {
                        // With free counts left, mode "3" goes straight to the export dialog;
                        // keepwork may already have run when polling finished in free-make mode.
                        showExportFileTypeDialog();
                        isCheckSaveButton = false;
                    }
                } else if (PrefsUtils.userIsValidVip(PPTMakeActivity.this)) {
                    viewBinding.tvDownload.setText("保存");

                    if (isCheckSaveButton) {
                        int all = makeCiShuBean.getBuynum() + makeCiShuBean.getVipnum();
                        if (all > 0) {
                            // Valid VIPs with counts left save first, and the keepworkData
                            // observer opens the export dialog because isFreeMake is false here.
                            showLoading("保存中...");
                            keepwork();

                            isCheckSaveButton = false;
                        } else {
                            // isCheckSaveButton stays true here and on the membership branch, so a
                            // later quota answer in this mode acts again.
                            showBuyCiShuBao();
                        }
                    }
                } else {
                    viewBinding.tvDownload.setText("开通会员解锁");
                    if (isCheckSaveButton) {
                        Bundle bundle = new Bundle();
                        bundle.putString("analytics_source", "开通会员解锁");
                        bundle.putBoolean("isSetResult", true);
                        bundle.putBoolean("isFromHome", isFromHome);

                        gotoPage(OpenVipActivity.class, bundle);
                    }
                }
            }
        });

        // Start-up quota query: it can only set isFreeMake true (when freenum > 0), never false.
        // It is issued in initData before the adapter is built, hence the null check.
        pptModel.qrymonremainv2Data2.observe(this, responses -> {
            MakeCiShuBean makeCiShuBean = responses;
            if (makeCiShuBean.getFreenum() > 0) {
                isFreeMake = true;
                if (pptMakeAdapter != null) {
                    pptMakeAdapter.setFreeMake(true);
                }
            }
        });

        // A save answer opens the export dialog unless it was the automatic free-make save.
        pptModel.keepworkData.observe(this, responses -> {
            dismissLoading();
            if (!isFreeMake) {
                showExportFileTypeDialog();
            }
            // Reset so that the next manual save goes through the export dialog.
            isFreeMake = false;
        });

        pptModel.errorLiveData.observe(this, errorBean -> {
            dismissLoading();
            // Error code "2109" gets a fixed "already saved" message; other codes show the server
            // text.
            if ("2109".equals(errorBean.getErrorCode())) {
                showToast("您已经保存过了，请到我的作品查看");
            } else {
                showToast(errorBean.getErrorMsg());
            }

            // Any error from any pptModel call stops the poller, including download or save
            // errors.
            if (mDisposable != null) {
                mDisposable.dispose();
            }

            if (pptMakeAdapter != null) {
                viewBinding.layoutLoading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // Reads the extras written by start, starts generation and the free-count query at once,
        // then builds the page list.
        viewBinding.tvTitle.setText("PPT生成");
        viewBinding.layoutBottom.setVisibility(View.GONE);

        title = getIntent().getStringExtra("title");
        color = getIntent().getStringExtra("color");
        style = getIntent().getStringExtra("style");
        coverid2 = getIntent().getStringExtra("coverid2");
        coverid = getIntent().getStringExtra("coverid");
        catalogs = getIntent().getStringExtra("catalogs");
        typeinfo = getIntent().getStringExtra("typeinfo");

        isFromHome = getIntent().getBooleanExtra("isFromHome", false);
        if (isFromHome) {
            UmAnalyticsUtils.reportTempleToPPTMakeClick("挑选PPT模板-PPT生成界面人数");
        }

        // crtwork is called before the adapter exists; this relies on its response arriving
        // asynchronously, after the adapter is set.
        crtwork();
        qrymonremain2();

        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerview.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerview.setHasFixedSize(true);

        pptMakeAdapter = new PPTMakeAdapter();
        pptMakeAdapter.addChildClickViewIds(R.id.tv_tip);
        viewBinding.recyclerview.setAdapter(pptMakeAdapter);
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                UmAnalyticsUtils.reportMakePageClick("返回");
            }
        });

        viewBinding.tvChangeTemple.setOnClickListener(v -> {
            getcovers(false);
            UmAnalyticsUtils.reportMakePageClick("更换模板");
        });

        viewBinding.tvDownload.setOnClickListener(v -> {
            // Storage permission is checked first; the "refuse_storage" flag chooses between an
            // explanation dialog (a separate one on API 30–32) and a fresh permission request.
            if (!StringUtils.checkStoragePermission(context)) {
                boolean hasStorage = PrefsUtils.getBoolean(context, "refuse_storage", false);
                if (hasStorage) {
                    String content = getResources().getString(R.string.authorization_storage_tips);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        showAuthorizationDialogForStorageAboveR(content);
                    } else {
                        showAuthorizationDialog(content);
                    }
                } else {
                    initStoragePermission();
                }
                return;
            }

            UmAnalyticsUtils.reportMakePageClick("保存PPT");

            String viplimittype = PrefsUtils.getString(PPTMakeActivity.this, "viplimittype");
            // Mode "3" checks quota first (see qrymonremainv2Data). Modes "1"/"2" save directly
            // with isFreeMake forced false so the save answer opens the export dialog.
            if ("3".equals(viplimittype)) {
                isCheckSaveButton = true;
                qrymonremain();
            } else if ("1".equals(viplimittype) || "2".equals(viplimittype)) {
                isFreeMake = false;
                showLoading("保存中...");
                keepwork();
            }
        });

        viewBinding.imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PPTMakeActivity.this, MainActivity.class));
                // Sticky posting keeps the event for subscribers that register after MainActivity
                // starts.
                EventBus.getDefault().postSticky(new GoWorksEvent("ppt"));
            }
        });

        viewBinding.tvEditDagang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DaGangActivity.start(PPTMakeActivity.this, color, style, catalogs);
                UmAnalyticsUtils.reportMakePageClick("编辑大纲");
            }
        });

        // Only the tv_tip child of a page item is registered for clicks; it opens the membership
        // page.
        pptMakeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "单个ppt页面开通会员后解锁");
                bundle.putBoolean("isSetResult", true);
                bundle.putBoolean("isFromHome", isFromHome);
                gotoPage(OpenVipActivity.class, bundle);
            }
        });
    }

    /**
     * PDF and PNG continue to the share dialog for everyone; PPTX requires a valid VIP, otherwise
     * the membership page opens and the dialog stays up.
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

            @Override
            public void onPPTXType() {
                exportFileType = 2;
                if (PrefsUtils.userIsValidVip(PPTMakeActivity.this)) {
                    showExportDialog();
                    exportFileTypeDialogFragment.dismiss();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("analytics_source", "导出PPTX");
                    bundle.putBoolean("isSetResult", true);
                    bundle.putBoolean("isFromHome", isFromHome);
                    gotoPage(OpenVipActivity.class, bundle);
                }
            }
        });
        exportFileTypeDialogFragment.show(getSupportFragmentManager(), "ExportFileTypeDialogFragment");

        if (isFromHome) {
            UmAnalyticsUtils.reportPPTMakedToExportClick("PPT生成成功-导出人数");
        }
    }

    /**
     * Each choice closes the dialog, records exportType and starts downloadLocal.
     */
    private void showExportDialog() {
        ExportDialogFragment exportFragment = ExportDialogFragment.newInstance();
        exportFragment.setOnExportClickListener(new ExportDialogFragment.OnExportClickListener() {
            @Override
            public void onDownloadClick() {
                exportFragment.dismiss();
                exportType = 2;
                downloadLocal();
            }

            @Override
            public void onWechatClick() {
                exportFragment.dismiss();
                // The app check comes before exportType is set, so an abort leaves the previous
                // exportType in place.
                if (!NativeShareUtils.isWeixinAvilible(PPTMakeActivity.this)) {
                    showToast("您还没有安装微信");
                    return;
                }
                exportType = 0;

                downloadLocal();
            }

            @Override
            public void onQQClick() {
                exportFragment.dismiss();
                if (!NativeShareUtils.isQQClientAvailable(PPTMakeActivity.this)) {
                    showToast("您还没有安装QQ");
                    return;
                }
                exportType = 1;

                downloadLocal();
            }
        });
        exportFragment.show(getSupportFragmentManager(), "ExportDialogFragment");
    }

    private void showBuyCiShuBao() {
        BuyCiShuBaoDialog buyCiShuBaoDialog = new BuyCiShuBaoDialog(this);
        buyCiShuBaoDialog.setOnClickBottomListener(new BuyCiShuBaoDialog.OnClickBottomListener() {
            @Override
            public void onSure() {
                CiShuBaoActivity.start(PPTMakeActivity.this);
            }
        });
        buyCiShuBaoDialog.show();
    }

    /**
     * Picks the source URL from exportFileType; a missing PPTX URL triggers server export first,
     * and its observer calls back into this method.
     */
    private void downloadLocal() {
        if (!FileUtils.isFileOrFolderExist(FileUtils.downloadPPTFolder)) {
            FileUtils.createFolder(FileUtils.downloadPPTFolder);
        }

        if (exportFileType == 0) {
            pptPath = pdfFilePath;
        } else if (exportFileType == 1) {
            pptPath = pngFilePath;
        } else if (exportFileType == 2) {
            if (StringUtils.isEmpty2(pptxFilePath)) {
                showLoading("下载中...");
                pptModel.exportppt(PPTMakeActivity.this, wkid);
                return;
            } else {
                pptPath = pptxFilePath;
            }
        }

        if (!TextUtils.isEmpty(pptPath)) {
            String[] result = pptPath.split("\\.");

            // For example, title "My PPT 2.0" with pptPath ".../f.pptx" becomes "MyPPT20.pptx"
            // inside FileUtils.downloadPPTFolder.
            tempWkName = title;
            tempWkName = replaceSpecialCharacter(tempWkName);
            pptFile = FileUtils.downloadPPTFolder + "/" + tempWkName + "." + result[result.length - 1];

            showLoading("下载中...");
            pptModel.download(this, pptPath, pptFile);
        } else {
            showToast("ppt文件找不到了，无法导出");
        }
    }

    /**
     * Keeps only ASCII letters, digits and CJK ideographs U+4E00–U+9FA5, for example "年度 总结-v2"
     * becomes "年度总结v2"; null or empty input is returned unchanged.
     */
    public static String replaceSpecialCharacter(String input) {
        if (input == null || input.isEmpty()) {
            return input;
        }
        return input.replaceAll("[^a-zA-Z0-9\\u4e00-\\u9fa5]", "");
    }

    private void showExportSuccessDialog(String msg) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(this);
        dialog.setMessage(msg);
        dialog.setOnClickBottomListener(dialog::dismiss);
        dialog.show();
    }

    /**
     * Sends color, style, coverid, catalogs and typeinfo with a constant "0"; title and coverid2
     * are not passed.
     */
    private void crtwork() {
        showLoading("ppt生成中...");

        pptModel.crtwork(PPTMakeActivity.this, color, style, coverid, catalogs, "0", typeinfo);
    }

    /**
     * Called by each poller tick with the current wkid.
     */
    private void qrywork() {
        pptModel.qrywork(PPTMakeActivity.this, wkid);
    }

    /**
     * Saves the work with the current wkid; the result arrives on keepworkData.
     */
    private void keepwork() {
        pptModel.keepwork(PPTMakeActivity.this, wkid);
    }

    /**
     * isRefresh only changes the loading text; the result reaches showPPTTempleDialog through
     * coversData.
     */
    private void getcovers(boolean isRefresh) {
        if (isRefresh) {
            showLoading("ppt模板刷新中...");
        } else {
            showLoading("获取ppt模板中...");
        }

        pptModel.getcovers(this, title, color, style);
    }


    /**
     * Reuses the existing dialog: the list is swapped in and the dialog is shown again only if
     * hidden.
     */
    private void showPPTTempleDialog(List<PPTTempleSelectBean> mList) {
        if (pptTempleSelectDialog != null) {
            pptTempleSelectDialog.setmList(mList);
            if (!pptTempleSelectDialog.isShowing()) {
                pptTempleSelectDialog.show();
            }
            return;
        }

        pptTempleSelectDialog = new PPTTempleSelectDialog(PPTMakeActivity.this, mList, style, color);
        pptTempleSelectDialog.setCancel(true);
        pptTempleSelectDialog.setOnClickBottomListener(new PPTTempleSelectDialog.OnClickBottomListener() {
            @Override
            public void onChangeClick() {
                getcovers(true);
            }

            @Override
            public void onMakeClick(String cover_id) {
                coverid = cover_id;

                String viplimittype = PrefsUtils.getString(PPTMakeActivity.this, "viplimittype");
                if ("1".equals(viplimittype) || "2".equals(viplimittype)) {
                    qrymonremain();
                } else if ("3".equals(viplimittype)) {
                    pptMakeAdapter.getData().clear();
                    pptMakeAdapter.notifyDataSetChanged();
                    viewBinding.layoutBottom.setVisibility(View.GONE);

                    pptTempleSelectDialog.dismiss();
                    crtwork();
                }
            }

            @Override
            public void onStyleAndColor(String style, String color) {
                PPTMakeActivity.this.style = style;
                PPTMakeActivity.this.color = color;
            }
        });
        pptTempleSelectDialog.show();
    }


    /**
     * Result is handled by qrymonremainv2Data.
     */
    private void qrymonremain() {
        pptModel.qrymonremainv2(this);
    }

    /**
     * Result is handled by qrymonremainv2Data2.
     */
    private void qrymonremain2() {
        pptModel.qrymonremainv22(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the back button: finish plus the same analytics
        // report.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            UmAnalyticsUtils.reportMakePageClick("返回");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops the poller so no qrywork calls run after the screen is destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Packs the extras that initData reads; the key names must match those reads.
     */
    public static void start(Context context, String title, String color, String style,
                             String coverid, String coverid2, String catalogs,
                             boolean isFromHome, String typeInfo) {
        Intent intent = new Intent(context, PPTMakeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("color", color);
        intent.putExtra("style", style);
        intent.putExtra("coverid", coverid);
        intent.putExtra("coverid2", coverid2);
        intent.putExtra("catalogs", catalogs);
        intent.putExtra("isFromHome", isFromHome);
        intent.putExtra("typeinfo", typeInfo);
        context.startActivity(intent);
    }

}
