/*
 * Downloads an APK from a URL passed in the launching intent, shows its progress, and hands the
 * saved file to the system installer. initData reads the extras and, when the "isAuto" extra is
 * true, runs the same permission check and download that the download button runs from initEvent.
 * The download callback streams the response body to apkFileStr and posts coded messages to
 * MyHandler, which updates the progress bar, calls installApk, or restores the button on failure.
 * onDestroy clears the handler's queue so no queued message touches the views after the screen is
 * gone.
 */
package com.normera.ai.wnppt.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.databinding.ActivityUpdateBinding;
import com.normera.ai.wnppt.network.OKHttpUtils;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PackageUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.YLUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

public class UpdateActivity extends BaseActivity<ActivityUpdateBinding> {

    private static final String TAG = "UpdateActivity";
    private String url;
    private String updateVersion;
    private String appFolder = FileUtils.PATH;
    /**
     * Fixed target path inside FileUtils.PATH; every download overwrites the same file, and the
     * handler's install step reads this field rather than the message payload.
     */
    private String apkFileStr = appFolder + "/pysq.apk";
    private boolean isAuto;
    /**
     * Created along with the activity, so its messages are handled on the thread that built the
     * activity; it holds the activity only weakly.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected ActivityUpdateBinding getViewBinding() {
        return ActivityUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        viewBinding.title.setText("版本更新");
        viewBinding.tvRightBtn.setVisibility(View.INVISIBLE);
        updateVersion = PackageUtils.getVersionName(this);
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            isAuto = intent.getBooleanExtra("isAuto", false);
        }
        viewBinding.tvVersionCode.setText("版本号：" + updateVersion);
        // Automatic mode skips the button tap; without storage permission it only asks for it and
        // does not download in this pass.
        if (isAuto) {
            if (!StringUtils.checkStoragePermission(context)) {
                boolean hasStorage = PrefsUtils.getBoolean(context, "refuse_storage", false);
                // A stored "refuse_storage" flag means an earlier request was turned down, so an
                // explanation dialog is shown instead of asking again; Android 11 and 12 (API 30
                // to 32) get a separate dialog variant.
                if (hasStorage) {
                    String content = getResources().getString(R.string.authorization_storage_tips);
                    if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT < 33) {
                        showAuthorizationDialogForStorageAboveR(content);
                    } else {
                        showAuthorizationDialog(content);
                    }
                } else {
                    initStoragePermission();
                }
            } else {
                // The folder must exist before FileOutputStream opens the APK path, otherwise
                // opening the file throws and the failure message is posted.
                if (!FileUtils.isFileOrFolderExist(appFolder)) {
                    FileUtils.createFolder(appFolder);
                }
                download();
            }
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same permission-then-download sequence as automatic mode in initData; a change
                // to one should be made to both.
                if (!StringUtils.checkStoragePermission(context)) {
                    boolean hasStorage = PrefsUtils.getBoolean(context, "refuse_storage", false);
                    if (hasStorage) {
                        String content = getResources().getString(R.string.authorization_storage_tips);
                        if (Build.VERSION.SDK_INT >= 30 && Build.VERSION.SDK_INT < 33) {
                            showAuthorizationDialogForStorageAboveR(content);
                        } else {
                            showAuthorizationDialog(content);
                        }
                    } else {
                        initStoragePermission();
                    }
                } else {
                    if (!FileUtils.isFileOrFolderExist(appFolder)) {
                        FileUtils.createFolder(appFolder);
                    }
                    download();
                }
            }
        });
    }

    private void download() {
        // A null or empty URL from the intent ends here with a toast and no request.
        if (TextUtils.isEmpty(url)) {
            YLUtils.showToast("无效的下载链接");
            return;
        }
        OKHttpUtils.getInstance().downloadAPKFile(url, new OKHttpUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len;
                FileOutputStream fos = null;
                // Each chunk written posts a code 100 message, success posts 200 after the flush,
                // and an exception, including a missing body, posts 300 with its message.
                try {
                    if (response.body() == null) {
                        throw new AssertionError();
                    }
                    is = response.body().byteStream();
                    long total = response.body().contentLength();
                    File file = new File(apkFileStr);
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Percentage of bytes received against the body's content length; for
                        // example 1024 of 4096 bytes gives 0.25 × 100 = 25.
                        int progress = (int) (sum * 1.0f / total * 100);
                        // 下载中
                        Message msg = Message.obtain();
                        msg.what = 100;
                        msg.obj = progress;
                        myHandler.sendMessage(msg);
                    }
                    fos.flush();
                    Message msg = Message.obtain();
                    msg.what = 200;
                    msg.obj = file.getAbsolutePath();
                    myHandler.sendMessage(msg);
                    // The body is closed here on success; the finally block still closes both
                    // streams on every path, logging close errors instead of rethrowing them.
                    response.body().close();
                } catch (Exception e) {
                    Message msg = Message.obtain();
                    msg.what = 300;
                    msg.obj = e.getMessage();
                    myHandler.sendMessage(msg);
                    LogUtils.e(TAG, "下载失败：" + e.getMessage());
                } finally {
                    try {
                        if (is != null) is.close();
                    } catch (IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                    try {
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        LogUtils.e(TAG, e.getMessage());
                    }
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                // A request-level failure takes the same code 300 path as an exception during the
                // stream copy.
                LogUtils.e(TAG, "失败 接口返回:" + e.getMessage());
                Message msg = Message.obtain();
                msg.what = 300;
                msg.obj = e.getMessage();
                myHandler.sendMessage(msg);
            }
        });
    }

    private void installApk(String apkPath) {
        if (TextUtils.isEmpty(apkPath)) {
            LogUtils.e(TAG, "apkPath is null.");
            return;
        }
        File file = new File(apkPath);
        // 安装
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK starts the installer in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (PackageUtils.getSdkInt() >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this, "com.normera.ai.wnppt.fileProvider", file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            uri = Uri.fromFile(file);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending progress, install and failure message, so none runs
        // after the activity is destroyed.
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Static with a WeakReference so queued messages do not keep the activity alive; messages that
     * arrive after it has been collected are dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<UpdateActivity> mActivity;

        MyHandler(UpdateActivity updateActivity) {
            mActivity = new WeakReference<>(updateActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            UpdateActivity updateActivity = mActivity.get();
            if (updateActivity != null) {
                // Codes: 100 swaps the button for the progress bar and sets the percent, 200
                // installs from apkFileStr, 300 toasts the error and resets the bar to 0 with the
                // button visible again so the user can retry.
                switch (msg.what) {
                    case 100:
                        updateActivity.viewBinding.btnDownload.setVisibility(View.GONE);
                        updateActivity.viewBinding.progressBar.setVisibility(View.VISIBLE);
                        updateActivity.viewBinding.tvUpdateText.setVisibility(View.VISIBLE);
                        int progress = (int) msg.obj;
                        updateActivity.viewBinding.progressBar.setProgress(progress);
                        break;
                    case 200:
                        String filePath = updateActivity.apkFileStr;
                        updateActivity.installApk(filePath);
                        break;
                    case 300:
                        String exception = (String) msg.obj;
                        YLUtils.showToast("下载失败：" + exception);
                        updateActivity.viewBinding.btnDownload.setVisibility(View.VISIBLE);
                        updateActivity.viewBinding.progressBar.setVisibility(View.GONE);
                        updateActivity.viewBinding.tvUpdateText.setVisibility(View.GONE);
                        updateActivity.viewBinding.progressBar.setProgress(0);
                        break;
                }
            }
        }
    }

}
