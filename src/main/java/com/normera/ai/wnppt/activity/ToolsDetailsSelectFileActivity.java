/*
 * Lets the user pick one document, uploads it to OSS object storage and asks the server to convert
 * it; the integer type extra chooses both the conversion direction and the accepted extensions.
 * Picking goes through ImportFileNewActivity with request code 100 once storage permission is in
 * place, and the returned JSON becomes a TxtFileBean shown on screen. Confirming needs a picked
 * file and a valid VIP, then starts a multipart upload whose callbacks post message 300 or 999 to
 * CommonHandler. On 300 the handler calls the ToolModel method that matches the type, and the
 * qryconvertData observer opens a result screen once the conversion state is "2".
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.google.gson.Gson;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.TxtFileBean;
import com.normera.ai.wnppt.databinding.ActivityToolsDetailsSelectFileBinding;
import com.normera.ai.wnppt.dialog.OpenVipDialog;
import com.normera.ai.wnppt.dialog.ToolLoadingDialog;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.DialogLongUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.MD5Utils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.viewModel.ToolModel;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ToolsDetailsSelectFileActivity extends BaseActivity<ActivityToolsDetailsSelectFileBinding> {

    private static final String TAG = "ToolsDetailsSelectFileActivity";
    /**
     * Conversion code from the "type" extra: 0 to 3 take a PDF as input (3 yields images), and 5
     * to 7 produce a PDF. Both initData and CommonHandler branch on it.
     */
    private int type;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ToolsDetailsSelectFileActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private ToolModel toolModel;

    private TxtFileBean txtFileBean;

    /**
     * Extensions handed to the file picker. initData fills it once from type and leaves it empty
     * for any type it does not list.
     */
    private List<String> selects = new ArrayList<>();

    /**
     * OSS对象
     */
    private OSS oss;

    /**
     * 异步任务控制
     */
    private OSSAsyncTask task;
    private String taskId;
    /**
     * Public URL of the uploaded file, set by CommonHandler on message 300 just before it starts
     * the conversion request.
     */
    private String uploadedFileUrl;
    /**
     * Created while the activity is constructed on the main thread, so the no-argument Handler
     * constructor binds it to the main looper and upload results are handled there.
     */
    private CommonHandler mHandler = new CommonHandler(this);


    @Override
    protected ActivityToolsDetailsSelectFileBinding getViewBinding() {
        return ActivityToolsDetailsSelectFileBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        toolModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ToolModel.class);
        // Both start observers show the same non-cancelable dialog, whose bottom button only
        // closes this screen.
        toolModel.pdf2otherData.observe(this, responses -> {
            ToolLoadingDialog loadingDialog = new ToolLoadingDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setOnClickBottomListener(new ToolLoadingDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    finish();
                }
            });
            loadingDialog.show();
        });
        toolModel.other2pdfData.observe(this, responses -> {
            ToolLoadingDialog loadingDialog = new ToolLoadingDialog(this);
            loadingDialog.setCancelable(false);
            loadingDialog.setOnClickBottomListener(new ToolLoadingDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    finish();
                }
            });
            loadingDialog.show();
        });

        toolModel.qryconvertData.observe(this, responses -> {
            // State "1" means the conversion failed and "2" that it succeeded. Any other value is
            // ignored and leaves the loading dialog shown.
            if (responses.getConvertstate().equals("1")) {
                YLUtils.showToast("转换失败，请重试");
                DialogLongUtils.dismissLoading();
            } else if (responses.getConvertstate().equals("2")) {
                // Type 3 results are image lists, so they go to the image result screen; every
                // other type uses the general one, and both receive the response serialized again
                // as JSON.
                if (type == 3) {
                    ToolsDetailsMakeSuccessPDFToImgActivity.start(this, new Gson().toJson(responses));
                    finish();
                } else {
                    ToolsDetailsMakeSuccessActivity.start(this, new Gson().toJson(responses));
                    finish();
                }
                DialogLongUtils.dismissLoading();
            }
        });
        //异常结果
        toolModel.errorLiveData.observe(this, errorBean -> {
            showToast(errorBean.getErrorMsg());
        });

        //请求完成
        toolModel.isComplete.observe(this, aBoolean -> {
            // This is the activity's own dismissLoading, which is separate from the
            // DialogLongUtils.dismissLoading called in the qryconvertData branches.
            dismissLoading();
        });
    }

    @Override
    protected void initData() {
        oss = BaseApplication.getInstance().getOss();
        // Defaults to 0, PDF to Word, when the extra is missing. Type 4, or anything above 7,
        // matches no branch, so this method sets no title and the extension list stays empty.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            viewBinding.tvTitle.setText("PDF转Word");
            selects.add("pdf");
        } else if (type == 1) {
            viewBinding.tvTitle.setText("PDF转Excel");
            selects.add("pdf");
        } else if (type == 2) {
            viewBinding.tvTitle.setText("PDF转PPT");
            selects.add("pdf");
        } else if (type == 3) {
            viewBinding.tvTitle.setText("PDF转图片");
            selects.add("pdf");
        } else if (type == 5) {
            viewBinding.tvTitle.setText("Word转PDF");
            selects.add("doc");
            selects.add("docx");
        } else if (type == 6) {
            viewBinding.tvTitle.setText("Excel转PDF");
            selects.add("xls");
            selects.add("xlsx");
        } else if (type == 7) {
            viewBinding.tvTitle.setText("PPT转PDF");
            selects.add("pptx");
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.imgClose.setOnClickListener(v -> finish());

        viewBinding.layoutUpload.setOnClickListener(v -> {
            // A stored refusal leads to an explanation dialog instead of a new system request; on
            // Android 11 and above, the variant for scoped storage is used.
            if (PrefsUtils.getBoolean(ToolsDetailsSelectFileActivity.this, "refuse_storage", false)) {
                String content = getResources().getString(R.string.authorization_storage_tips);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    //再次申请前必须引导用户手动打开权限
                    showAuthorizationDialogForStorageAboveR(content);
                } else {
                    showAuthorizationDialog(content);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                //android 11及以上的操作
                if (isGrantedStorageScopePermission()) {
                    ImportFileNewActivity.start2(this, selects, 100);
                } else {
                    getStorageScopePermission(new BaseActivity.OnPermissionRequestListener() {
                        @Override
                        public void onGranted() {
                            ImportFileNewActivity.start2(ToolsDetailsSelectFileActivity.this, selects, 100);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            } else if (!StringUtils.checkStoragePermission(ToolsDetailsSelectFileActivity.this)) {
                getStorageScopeSimplePermission(new OnPermissionRequestListener() {
                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onGranted() {
                        ImportFileNewActivity.start2(ToolsDetailsSelectFileActivity.this, selects, 100);
                    }
                });
            } else {
                ImportFileNewActivity.start2(ToolsDetailsSelectFileActivity.this, selects, 100);
            }
        });

        // Opens the picker directly, without the permission checks, using the same request code so
        // the newly picked file replaces txtFileBean.
        viewBinding.tvSelectAgain.setOnClickListener(v -> ImportFileNewActivity.start2(this, selects, 100));

        viewBinding.tvSure.setOnClickListener(view -> {
            if (txtFileBean == null) {
                YLUtils.showToast("请选选择你要转换的文件");
            } else {
                // Users without a valid VIP get the upgrade dialog instead of the upload.
                if (PrefsUtils.userIsValidVip(this)) {
                    uploadPicture(txtFileBean.getFilePath());
                } else {
                    showOpenVipDialog();
                }
            }
        });
    }

    private void showOpenVipDialog() {
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        openVipDialog.setCancelable(false);
        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {
            @Override
            public void onOpenVipClick() {
                Bundle bundle = new Bundle();
                // Tags the VIP page with the current tool title after the "工具-" prefix.
                bundle.putString("analytics_source", "工具-" + viewBinding.tvTitle.getText().toString());
                gotoPage(OpenVipActivity.class, bundle);
                openVipDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                openVipDialog.dismiss();
            }
        });
        openVipDialog.show(getSupportFragmentManager(), "OpenVipDialog");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 with a parsable "json" extra swaps the upload
        // prompt for the picked file's name and size.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                String json = data.getStringExtra("json");
                txtFileBean = new Gson().fromJson(json, TxtFileBean.class);
                if (txtFileBean != null) {
                    viewBinding.layoutUpload.setVisibility(View.GONE);
                    viewBinding.layoutUploadSuccess.setVisibility(View.VISIBLE);

                    viewBinding.tvFileName.setText(txtFileBean.getFileName());
                    viewBinding.tvFileSize.setText("文件大小：" + StringUtils.formatAudioLength(txtFileBean.getFileLength()));
                }
            }
        }
    }


    /**
     * Called from the confirm click; it returns as soon as the upload is queued, and the outcome
     * comes back through mHandler.
     */
    private void uploadPicture(String filePath) {
        showLoading("文件处理中");
        long currTime = DateUtils.currTimeMillis();
        // A random UUID plus the current milliseconds gives a name that differs between uploads;
        // only its md5Decode16 result goes into the key.
        String fileNameStr = StringUtils.getUuid() + currTime;
        // The extension is taken from the last dot of the file name. A name without a dot stops
        // here and hides the loading dialog.
        int index = new File(filePath).getName().lastIndexOf(".");
        if (index == -1) {
            showToast("图片处理失败，请稍后重试");
            dismissLoading();
            return;
        }
        //文件名称
        final String fileName = MD5Utils.md5Decode16(fileNameStr) + new File(filePath).getName().substring(index);
        //文件夹名称
        String folderName = DateUtils.stampToDate(currTime, DateUtils.DatePattern.ALL_TIME_H);

        //文件最终的完整名字
        String objectKey;
        // Key layout: the upload directory, then a folder named from the same timestamp with the
        // ALL_TIME_H pattern, then the generated file name.
        objectKey = PrefsUtils.getUploadDir() + "/" + folderName + "/" + fileName;
        LogUtils.d(TAG, "-----fileNameStr-----" + fileNameStr);
        LogUtils.d(TAG, "-----folderName-----" + folderName);
        LogUtils.d(TAG, "-----fileName-----" + fileName);
        LogUtils.d(TAG, "-----objectKey-----" + objectKey);
        LogUtils.d(TAG, "-----filePath-----" + filePath);

        // 创建上传请求
        MultipartUploadRequest request = new MultipartUploadRequest(PrefsUtils.getBucketName(), objectKey, filePath);
        // 设置进度回调
        request.setProgressCallback(new OSSProgressCallback<MultipartUploadRequest>() {
            @Override
            public void onProgress(MultipartUploadRequest request, long currentSize, long totalSize) {
                LogUtils.d(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
            }
        });
        // 异步上传
        task = oss.asyncMultipartUpload(request, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
            @Override
            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                LogUtils.d(TAG, "-----UploadSuccess-----");
                // The download URL is the endpoint string followed directly by the object key,
                // with no separator added here.
                String fielUrl = PrefsUtils.getEndPoint() + objectKey;
                Message message = Message.obtain();
                message.what = 300;
                message.obj = fielUrl;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(MultipartUploadRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                String exception = "";
                if (clientException != null) {
                    // 本地异常如网络异常等
                    LogUtils.e(TAG, "ClientException is: " + clientException.getMessage());
                    exception = clientException.toString();
                }
                if (serviceException != null) {
                    // 服务异常
                    LogUtils.e(TAG, "ServiceException is: " + serviceException.getMessage());
                    // When both exceptions are present, the service exception's text overwrites
                    // the client one in the log. Either way, only message 999 reaches the handler.
                    exception = serviceException.toString();
                }
                LogUtils.d(TAG, "-----onFailure-----" + exception);
                mHandler.sendEmptyMessage(999);
            }
        });
    }


    private static class CommonHandler extends Handler {

        /**
         * The weak reference lets a finished activity be collected while upload messages are still
         * queued; a message that arrives after that is ignored.
         */
        private WeakReference<ToolsDetailsSelectFileActivity> mActivity;

        CommonHandler(ToolsDetailsSelectFileActivity activity) {
            mActivity = new WeakReference<ToolsDetailsSelectFileActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            ToolsDetailsSelectFileActivity activity = mActivity.get();
            if (null != activity) {
                switch (msg.what) {
                    // 上传成功
                    case 300:
                        activity.dismissLoading();
                        activity.uploadedFileUrl = (String) msg.obj;
                        activity.showLoading("转换中");
                        // Type 3 goes to pdf2pic, types 5 to 7 go to other2pdf, and every other type
                        // goes to pdf2other, with the type sent as a string.
                        if (activity.type == 3) {
                            // PDF-to-image conversion always requests PNG output.
                            activity.toolModel.pdf2pic(activity, activity.uploadedFileUrl, "png");
                        } else if (activity.type == 5 || activity.type == 6 || activity.type == 7) {
                            activity.toolModel.other2pdf(activity, activity.uploadedFileUrl, activity.type + "");
                        } else {
                            activity.toolModel.pdf2other(activity, activity.uploadedFileUrl, activity.type + "");
                        }

                        break;
                    // 上传失败
                    case 999:
                        // Failure only clears the loading dialog and shows a toast; txtFileBean
                        // stays set, so confirming again retries the same file.
                        activity.dismissLoading();
                        activity.showToast("图片上传失败，请稍后重试");
                        break;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the upload task if one was started, so a transfer begun from this screen does
        // not outlive it.
        if (task != null) {
            task.cancel();
        }
    }
}
