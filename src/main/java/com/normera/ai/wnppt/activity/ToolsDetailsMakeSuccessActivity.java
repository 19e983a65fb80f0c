/*
 * Shows a finished tool-generated file passed in as JSON and lets the user save or share it. start
 * puts the JSON in the intent, initData parses it and shows the file name, and the download button
 * opens the export dialog. Each export choice sets exportType and calls downloadLocal, which
 * downloads resulturl into the PPT folder and then either shares the file or shows its path. The
 * download subscription is kept in disposable so onDestroy can cancel it.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.normera.ai.wnppt.bean.ToolFileMakeDetailsBean;
import com.normera.ai.wnppt.databinding.ActivityToolsDetailsMakeSuccessBinding;
import com.normera.ai.wnppt.dialog.CustomProgressDialog;
import com.normera.ai.wnppt.dialog.ExportDialogFragment;
import com.normera.ai.wnppt.dialog.ExportSuccessDialog;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.MD5Util;
import com.normera.ai.wnppt.utils.NativeShareUtils;
import com.normera.ai.wnppt.utils.StringUtils;

import io.reactivex.disposables.Disposable;

/**
 * @Description: 制作详情制作成功
 */
public class ToolsDetailsMakeSuccessActivity extends BaseActivity<ActivityToolsDetailsMakeSuccessBinding> {

    private static final String TAG = "ToolsDetailsMakeSuccessActivity";

    /**
     * Parsed once in initData; it may be null, so each use checks it first.
     */
    private ToolFileMakeDetailsBean toolFileMakeDetailsBean;
    private Disposable disposable;
    /**
     * Stays -1 until a choice is made; downloadLocal treats any value other than 0 or 1 as a local
     * save.
     */
    private int exportType = -1; //0 wx 1 qq 2local
    /**
     * Copied from resulturl when the download button is pressed, only if that URL is non-empty.
     */
    private String pptPath = "";

    public static void start(Context context, String json) {
        Intent intent = new Intent(context, ToolsDetailsMakeSuccessActivity.class);
        intent.putExtra("json", json);
        context.startActivity(intent);
    }

    @Override
    protected ActivityToolsDetailsMakeSuccessBinding getViewBinding() {
        return ActivityToolsDetailsMakeSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String json = intent.getStringExtra("json");
        // Gson returns null for a missing extra, which is why the bean is null-checked here and in
        // the click handler.
        toolFileMakeDetailsBean = new Gson().fromJson(json, ToolFileMakeDetailsBean.class);
        if (toolFileMakeDetailsBean != null && StringUtils.isNotEmpty(toolFileMakeDetailsBean.getFilename())) {
            viewBinding.tvFileName.setText(toolFileMakeDetailsBean.getFilename());
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.imgClose.setOnClickListener(view -> {
            finish();
        });

        viewBinding.layoutDownload.setOnClickListener(view -> {
            if (toolFileMakeDetailsBean != null && StringUtils.isNotEmpty(toolFileMakeDetailsBean.getResulturl())) {
                pptPath = toolFileMakeDetailsBean.getResulturl();
                showExportDialog();
            }
        });
    }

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
                // The app check runs before exportType is set, so a missing app starts no download
                // and leaves the previous choice unchanged.
                if (!NativeShareUtils.isWeixinAvilible(ToolsDetailsMakeSuccessActivity.this)) {
                    showToast("您还没有安装微信");
                    return;
                }
                exportType = 0;
                downloadLocal();
            }

            @Override
            public void onQQClick() {
                exportFragment.dismiss();
                if (!NativeShareUtils.isQQClientAvailable(ToolsDetailsMakeSuccessActivity.this)) {
                    showToast("您还没有安装QQ");
                    return;
                }
                exportType = 1;
                downloadLocal();
            }
        });
        exportFragment.show(getSupportFragmentManager(), "ExportDialogFragment");
    }


    /**
     * 下载至本地
     */
    private void downloadLocal() {
        if (!FileUtils.isFileOrFolderExist(FileUtils.downloadPPTFolder)) {
            FileUtils.createFolder(FileUtils.downloadPPTFolder);
        }
        if (!TextUtils.isEmpty(pptPath)) {
            // The local name is the md5Decode16 hash of the URL, so downloading the same URL again
            // writes to the same path. The extension is the text after the last dot, e.g.
            // .../report.pptx gives pptx; a URL without a dot yields the whole URL.
            String tempWkName = new MD5Util().md5Decode16(pptPath);
            String[] result = toolFileMakeDetailsBean.getResulturl().split("\\.");
            String pptFile = FileUtils.downloadPPTFolder + "/" + tempWkName + "." + result[result.length - 1];
            CustomProgressDialog customProgressDialog = new CustomProgressDialog(this);
            customProgressDialog.setMessage("下载中...");
            customProgressDialog.show();

            // A false result means the download failed; the media update runs only if the file
            // exists. Export types 0 and 1 share the file, passing 0 and 2 respectively as the
            // last argument.
            disposable = NetWorkManager.getInstance().download(pptPath, pptFile).subscribe(aBoolean -> {
                customProgressDialog.dismiss();
                if (aBoolean) {
                    if (FileUtils.isFileOrFolderExist(pptFile)) {
                        FileUtils.updateMedia(ToolsDetailsMakeSuccessActivity.this, pptFile);
                    }
                    if (exportType == 0) {
                        NativeShareUtils.share(ToolsDetailsMakeSuccessActivity.this, pptFile, true, 0);
                    } else if (exportType == 1) {
                        NativeShareUtils.share(ToolsDetailsMakeSuccessActivity.this, pptFile, true, 2);
                    } else {
                        // The shown path is fixed text plus the file name, built separately from
                        // pptFile.
                        String msg = "文件路径：存储卡/Download/0_aippt/" + tempWkName + "." + result[result.length - 1];
                        showExportSuccessDialog(msg);
                    }
                } else {
                    showToast("下载失败，请稍后再试");
                }
            }, throwable -> {
                // The error path also dismisses the progress dialog so it never stays on screen.
                throwable.printStackTrace();
                customProgressDialog.dismiss();
                showToast("下载失败：" + throwable.getMessage());
            });
        } else {
            showToast("文件找不到了，无法导出");
        }
    }

    /**
     * 导出成功弹框
     *
     * @param msg msg
     */
    private void showExportSuccessDialog(String msg) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(this);
        dialog.setMessage(msg);
        dialog.setOnClickBottomListener(dialog::dismiss);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The in-flight download is cancelled so its callbacks do not run against a destroyed
        // activity.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
