/*
 * Shows a saved PPT work passed in as JSON, lets the user export it as PDF, PNG or PPTX to local
 * storage or a share target, and lets them regenerate it with another template. initData parses
 * the intent JSON and seeds the export URLs, the work id and the generation parameters. initEvent
 * wires the buttons, and the PPTModel observers set up in initViewModel drive everything after
 * that. Regeneration runs getcovers, then the template dialog, then the qrymonremain quota check,
 * then crtwork, and then polls qrywork every five seconds through mDisposable until prostatus
 * becomes 2 or 3. Once crtwork has run, the download button saves the work through keepwork
 * instead of exporting it.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.normera.ai.wnppt.bean.ErrorBean;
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

public class PPTDetailsActivity extends BaseActivity<ActivityPptMakeBinding> {

    private static final String TAG = "PPTDetailsActivity";

    private PPTMakeAdapter pptMakeAdapter;
    private LinearLayoutManager linearLayoutManager;
    private PPTModel pptModel;
    private PPTTempleSelectDialog pptTempleSelectDialog;
    /**
     * Handle of the five-second qrywork polling; disposed on success, failure, error, a new
     * generation and onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Starts empty and is replaced from the bean in initData; getcovers sends it with color and
     * style, which the template dialog can change.
     */
    private String title = "";
    private String wkid;
    private String color = "";
    private String style = "";
    private String coverid;
    private String catalogs;
    /**
     * Chosen export format: 0 PDF, 1 PNG, 2 PPTX, -1 before any choice; downloadLocal picks the
     * URL by it.
     */
    private int exportFileType = -1;
    /**
     * Export target: 0 and 1 are the two share targets, 2 saves locally; the isDownload observer
     * branches on it after a download.
     */
    private int exportType = -1;
    /**
     * pptPath is the remote URL picked for the current export, pptFile its local destination, and
     * the other three hold one URL per format.
     */
    private String pptFile, pptPath = "", pdfFilePath = "", pngFilePath = "", pptxFilePath = "";
    /**
     * True for an opened work; crtwork sets it false, after which the bottom button saves the new
     * work instead of exporting.
     */
    private boolean canDown = true;
    /**
     * tempWkName is wkname after replaceSpecialCharacter and names both the local file and the
     * path shown in the success dialog.
     */
    private String tempWkName, wkname = "";
    private PPTMakeDetailsBean pptMakeDetailsBean;

    private String json;

    @Override
    protected ActivityPptMakeBinding getViewBinding() {
        return ActivityPptMakeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // NewInstanceFactory builds PPTModel through its no-argument constructor, scoped to this
        // activity.
        pptModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PPTModel.class);

        pptModel.coversData.observe(this, response -> {
            showPPTTempleDialog(response);
            dismissLoading();
        });
        // A new work id arrives; any earlier poll is disposed first so only one interval is ever
        // querying.
        pptModel.crtworkData.observe(this, response -> {
            EventBus.getDefault().post(new RefreshPPTWorksEvent());
            dismissLoading();
            wkid = response;
            viewBinding.layoutLoading.setVisibility(View.VISIBLE);
            // 每5秒轮询一次生成情况
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            // The interval's first tick comes after five seconds, not at once, and observeOn makes
            // each qrywork call run on the main thread.
            mDisposable = Observable.interval(5L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            qrywork();
                        }
                    });
        });
        pptModel.qryworkData.observe(this, response -> {
            // Pages generated so far arrive as a JSON array; the list is replaced and scrolled to
            // its end so the newest page shows while polling continues.
            String images = response.getImages();
            if (StringUtils.isNotEmpty(images)) {
                Type jsonType = new TypeToken<List<PPTMakeDetailsBean.Image>>() {
                }.getType();
                // 解析
                List<PPTMakeDetailsBean.Image> list = new Gson().fromJson(images, jsonType);
                pptMakeAdapter.setNewData(list);
                linearLayoutManager.scrollToPosition(pptMakeAdapter.getItemCount() - 1);
            }
            // Status 2 ends polling as finished and 3 as failed; any other value leaves the
            // interval running.
            if (response.getProstatus() == 2) {
                mDisposable.dispose();
                viewBinding.layoutLoading.setVisibility(View.GONE);
                viewBinding.layoutBottom.setVisibility(View.VISIBLE);
                pdfFilePath = response.getPdfurl();
                pngFilePath = response.getPicurl();
                pptxFilePath = response.getPpturl();
                // The same fallback as in initData: when all three format URLs are empty, wkurl
                // serves for every format, so the saved extension follows wkurl's.
                if (StringUtils.isEmpty2(pdfFilePath) && StringUtils.isEmpty2(pngFilePath) && StringUtils.isEmpty2(pptxFilePath)) {
                    pdfFilePath = response.getWkurl();
                    pngFilePath = response.getWkurl();
                    pptxFilePath = response.getWkurl();
                }
                viewBinding.recyclerview.smoothScrollToPosition(0);
            } else if (response.getProstatus() == 3) {
                YLUtils.showToast("生成失败了");
                mDisposable.dispose();
                viewBinding.layoutLoading.setVisibility(View.GONE);
            }
        });

        // A PPTX URL produced on request is stored so later PPTX exports skip the request, and
        // downloadLocal re-runs now taking the stored-URL branch.
        pptModel.exportpptData.observe(this, response -> {
            pptxFilePath = response;
            downloadLocal();
        });
        // Download result: on success the file is registered with media storage if present, then
        // shared or announced according to exportType.
        pptModel.isDownload.observe(this, aBoolean -> {
            if (aBoolean) {
                if (FileUtils.isFileOrFolderExist(pptFile)) {
                    FileUtils.updateMedia(this, pptFile);
                }

                // Both share targets call NativeShareUtils.share with pptFile and differ only in
                // the last argument, 0 or 2; every other exportType shows the success dialog.
                if (exportType == 0) {
                    // 微信
                    NativeShareUtils.share(this, pptFile, true, 0);
                } else if (exportType == 1) {
                    // QQ
                    NativeShareUtils.share(this, pptFile, true, 2);
                } else {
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

        // Quota check after a template is picked: free uses go first, then VIP users may spend
        // buynum plus vipnum (freenum 0, buynum 1, vipnum 0 gives 1, so regeneration proceeds),
        // and non-VIP users are sent to OpenVipActivity.
        pptModel.qrymonremainv2Data.observe(this, response -> {
            MakeCiShuBean bean = response;
            if (bean.getFreenum() > 0) {
                // Proceeding clears the old pages, hides the bottom bar and closes the template
                // dialog, which exists because only its onMakeClick leads here.
                pptMakeAdapter.getData().clear();
                pptMakeAdapter.notifyDataSetChanged();
                viewBinding.layoutBottom.setVisibility(View.GONE);
                pptTempleSelectDialog.dismiss();
                crtwork();
            } else {
                if (PrefsUtils.userIsValidVip(this)) {
                    // 如果是vip 判断购买次数
                    int buyNum = bean.getBuynum() + bean.getVipnum();
                    if (buyNum > 0) {
                        pptMakeAdapter.getData().clear();
                        pptMakeAdapter.notifyDataSetChanged();
                        viewBinding.layoutBottom.setVisibility(View.GONE);
                        pptTempleSelectDialog.dismiss();
                        crtwork();
                    } else {
                        // 无剩余次数，购买次数
                        showBuyCiShuBao();
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("analytics_source", "我的作品");
                    bundle.putBoolean("isSetResult", true);
                    gotoPage(OpenVipActivity.class, bundle);
                }
            }
        });
        // After saving, MainActivity is opened and GoWorksEvent is posted sticky so a subscriber
        // that registers later still receives it.
        pptModel.keepworkData.observe(this, response -> {
            dismissLoading();
            YLUtils.showToast("保存成功，到我的作品查看吧~");
            startActivity(new Intent(this, MainActivity.class));
            EventBus.getDefault().postSticky(new GoWorksEvent("ppt"));

        });
        // Any model error stops polling and hides the loading overlay so the screen does not stay
        // in the generating state.
        pptModel.errorLiveData.observe(this, (ErrorBean errorBean) -> {
            dismissLoading();
            showToast(errorBean.getErrorMsg());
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
        if (StringUtils.isNotEmpty(title)) {
            viewBinding.tvTitle.setText(title);
        } else {
            viewBinding.tvTitle.setText("作品详情");
        }
        viewBinding.tvDownload.setText("下载");
        viewBinding.imgHome.setVisibility(View.GONE);
        // start must pass non-null JSON: Gson returns null for a null string, and the getters that
        // follow would then throw.
        json = getIntent().getStringExtra("json");
        pptMakeDetailsBean = new Gson().fromJson(json, PPTMakeDetailsBean.class);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.recyclerview.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerview.setHasFixedSize(true);
        pptMakeAdapter = new PPTMakeAdapter();
        // Registers the tv_tip view for child clicks; without it the listener set in initEvent
        // never fires.
        pptMakeAdapter.addChildClickViewIds(R.id.tv_tip);
        viewBinding.recyclerview.setAdapter(pptMakeAdapter);

        pdfFilePath = pptMakeDetailsBean.getPdfurl();
        pngFilePath = pptMakeDetailsBean.getPicurl();
        pptxFilePath = pptMakeDetailsBean.getPpturl();
        if (StringUtils.isEmpty2(pdfFilePath) && StringUtils.isEmpty2(pngFilePath) && StringUtils.isEmpty2(pptxFilePath)) {
            pdfFilePath = pptMakeDetailsBean.getWkurl();
            pngFilePath = pptMakeDetailsBean.getWkurl();
            pptxFilePath = pptMakeDetailsBean.getWkurl();
        }
        // These fields carry the work's generation parameters, reused by getcovers and crtwork
        // when regenerating.
        wkid = pptMakeDetailsBean.getWkid();
        title = pptMakeDetailsBean.getTitle();
        if (StringUtils.isNotEmpty(title)) {
            viewBinding.tvTitle.setText(title);
        }
        wkname = pptMakeDetailsBean.getWkname();
        color = pptMakeDetailsBean.getColor();
        style = pptMakeDetailsBean.getStyle();
        coverid = pptMakeDetailsBean.getCoverid();
        catalogs = pptMakeDetailsBean.getCatalogs();

        // An opened work is already generated, so the loading overlay is hidden and the export bar
        // shown immediately.
        viewBinding.layoutLoading.setVisibility(View.GONE);
        viewBinding.layoutBottom.setVisibility(View.VISIBLE);

        String images = pptMakeDetailsBean.getImages();
        if (StringUtils.isNotEmpty(images)) {
            Type jsonType = new TypeToken<List<PPTMakeDetailsBean.Image>>() {
            }.getType();
            // 解析
            List<PPTMakeDetailsBean.Image> list = new Gson().fromJson(images, jsonType);
            pptMakeAdapter.setNewData(list);
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(v -> finish());
        viewBinding.tvChangeTemple.setOnClickListener(v -> getcovers(false));
        viewBinding.tvDownload.setOnClickListener(v -> {
            // Without storage permission, a user who refused before (the refuse_storage flag) gets
            // an explanation dialog, with a separate variant on API 30 to 32; otherwise permission
            // is requested, and the return keeps export from starting.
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
            if (canDown) {
                showExportFileTypeDialog();
            } else {
                showLoading("保存中...");
                keepwork();
            }
        });
        // Opens DaGangActivity with the bean's original color, style and catalogs, not values
        // since changed in the template dialog.
        viewBinding.tvEditDagang.setOnClickListener(v ->
                DaGangActivity.start(this, pptMakeDetailsBean.getColor(), pptMakeDetailsBean.getStyle(), pptMakeDetailsBean.getCatalogs()));

        // Every tv_tip click opens the VIP page regardless of position.
        pptMakeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "单个ppt页面开通会员后解锁");
                bundle.putBoolean("isSetResult", true);
                gotoPage(OpenVipActivity.class, bundle);
            }
        });
    }

    /**
     * PDF and PNG continue straight to the target dialog; PPTX does so only for a valid VIP,
     * otherwise the VIP page opens and the type dialog stays up.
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
                if (PrefsUtils.userIsValidVip(PPTDetailsActivity.this)) {
                    showExportDialog();
                    exportFileTypeDialogFragment.dismiss();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("analytics_source", "我的作品");
                    bundle.putBoolean("isSetResult", true);
                    gotoPage(OpenVipActivity.class, bundle);
                }
            }
        });
        exportFileTypeDialogFragment.show(getSupportFragmentManager(), "ExportFileTypeDialogFragment");
    }

    /**
     * Each target dismisses the dialog, records exportType and calls downloadLocal; the share
     * targets first check that their app is installed and otherwise only show a toast.
     */
    private void showExportDialog() {
        ExportDialogFragment exportFragment = ExportDialogFragment.newInstance();
        exportFragment.setOnExportClickListener(new ExportDialogFragment.OnExportClickListener() {
            @Override
            public void onDownloadClick() {
                exportFragment.dismiss();
                // 下载到本地
                exportType = 2;
                downloadLocal();
            }

            @Override
            public void onWechatClick() {
                exportFragment.dismiss();
                // 微信导出
                if (NativeShareUtils.isWeixinAvilible(PPTDetailsActivity.this)) {
                    exportType = 0;
                    downloadLocal();
                } else {
                    showToast("您还没有安装微信");
                }
            }

            @Override
            public void onQQClick() {
                exportFragment.dismiss();
                // QQ导出
                if (NativeShareUtils.isQQClientAvailable(PPTDetailsActivity.this)) {
                    exportType = 1;
                    downloadLocal();
                } else {
                    showToast("您还没有安装QQ");
                }
            }
        });
        exportFragment.show(getSupportFragmentManager(), "ExportDialogFragment");
    }

    /**
     * Picks the remote URL by exportFileType, builds a local path in downloadPPTFolder and starts
     * pptModel.download, whose result the isDownload observer handles.
     */
    private void downloadLocal() {
        if (!FileUtils.isFileOrFolderExist(FileUtils.downloadPPTFolder)) {
            // 文件夹不存在，创建文件夹
            FileUtils.createFolder(FileUtils.downloadPPTFolder);
        }
        if (exportFileType == 0) {
            pptPath = pdfFilePath;
        } else if (exportFileType == 1) {
            pptPath = pngFilePath;
        } else if (exportFileType == 2) {
            // With no PPTX URL yet, the server is asked to export one; the return avoids
            // downloading an old pptPath, and exportpptData later calls back into this method.
            if (StringUtils.isEmpty2(pptxFilePath)) {
                showLoading("下载中...");
                pptModel.exportppt(this, wkid);
                return;
            } else {
                pptPath = pptxFilePath;
            }
        }
        // An empty URL for the chosen format ends with a toast and no download.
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

    private void showBuyCiShuBao() {
        //显示购买次数的弹窗
        BuyCiShuBaoDialog buyCiShuBaoDialog = new BuyCiShuBaoDialog(this);
        buyCiShuBaoDialog.setOnClickBottomListener(new BuyCiShuBaoDialog.OnClickBottomListener() {
            @Override
            public void onSure() {
                CiShuBaoActivity.start(PPTDetailsActivity.this);
            }
        });
        buyCiShuBaoDialog.show();
    }

    /**
     * 生成ppt请求
     */
    private void crtwork() {
        // From here the bottom button saves rather than exports, since the regenerated work has a
        // new wkid.
        canDown = false;
        viewBinding.tvDownload.setText("保存");
        showLoading("ppt生成中...");
        // Uses the fields current at call time, so coverid, style and color reflect the template
        // dialog's last choices.
        pptModel.crtwork(this, color, style, coverid, catalogs, "0", "");
    }

    /**
     * 查询ppt生成情况
     */
    private void qrywork() {
        pptModel.qrywork(this, wkid);
    }

    private void keepwork() {
        pptModel.keepwork(this, wkid);
    }

    /**
     * 获取ppt模板
     *
     * @param isRefresh 是否为切换ppt模板
     */
    private void getcovers(boolean isRefresh) {
        // isRefresh only changes the loading text; both cases request templates for the current
        // title, color and style.
        if (isRefresh) {
            showLoading("ppt模板刷新中...");
        } else {
            showLoading("获取ppt模板中...");
        }
        pptModel.getcovers(this, title, color, style);
    }

    /**
     * 显示选择ppt模板的弹窗
     *
     * @param mList ppt模板list
     */
    private void showPPTTempleDialog(List<PPTTempleSelectBean> mList) {
        // The dialog is created once and reused with new lists afterwards, so the style and color
        // given to its constructor are those current at first creation.
        if (pptTempleSelectDialog != null) {
            pptTempleSelectDialog.setmList(mList);
            if (!pptTempleSelectDialog.isShowing()) {
                pptTempleSelectDialog.show();
            }
        } else {
            pptTempleSelectDialog = new PPTTempleSelectDialog(this, mList, style, color);
            pptTempleSelectDialog.setCancel(true);
            pptTempleSelectDialog.setOnClickBottomListener(new PPTTempleSelectDialog.OnClickBottomListener() {
                @Override
                public void onChangeClick() {
                    getcovers(true);
                }

                @Override
                public void onMakeClick(String coverid) {
                    // Stores the picked cover for crtwork, then runs the quota check whose
                    // observer decides whether generation starts.
                    PPTDetailsActivity.this.coverid = coverid;
                    qrymonremain();
                }

                @Override
                public void onStyleAndColor(String style, String color) {
                    // Keeps the dialog's style and color choice for the next getcovers and crtwork
                    // calls.
                    PPTDetailsActivity.this.style = style;
                    PPTDetailsActivity.this.color = color;
                }
            });
            pptTempleSelectDialog.show();
        }
    }

    private void qrymonremain() {
        pptModel.qrymonremainv2(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the interval so qrywork is not called after the activity is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Entry point; json must be a serialized PPTMakeDetailsBean, which initData reads back from
     * the "json" extra.
     */
    public static void start(Context mContext, String json) {
        Intent intent = new Intent(mContext, PPTDetailsActivity.class);
        intent.putExtra("json", json);
        mContext.startActivity(intent);
    }

}
