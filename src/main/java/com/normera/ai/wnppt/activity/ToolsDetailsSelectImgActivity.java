/*
 * Lets the user pick images one at a time, uploads each one to an OSS bucket, and then submits the
 * collected URLs as a picture-to-PDF job (type 0) or a picture-compression job (type 1). The
 * picker result in onActivityResult feeds uploadPicture. Its OSS callback posts to CommonHandler,
 * which appends the URL to mList and shows it in the grid on the main thread. For valid VIPs, the
 * confirm button hands mList to ToolModel. A compression job returns a task id that
 * getWorksProgress polls every 10 s until qryconvertData reports state "1" or "2". onDestroy
 * releases the upload task and the polling subscription.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.CompleteMultipartUploadResult;
import com.alibaba.sdk.android.oss.model.MultipartUploadRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.ToolImgAdapter;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.databinding.ActivityToolsDetailsSelectImgBinding;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ToolsDetailsSelectImgActivity extends BaseActivity<ActivityToolsDetailsSelectImgBinding>{

    private static final String TAG = "ToolsDetailsSelectFileImgActivity";
    private ToolModel toolModel;
    /**
     * Remote URLs of uploaded images, in display order. Only the upload-success message adds to
     * it, the footer tile blocks new picks at 20 entries, and the close button on a tile removes
     * one. The confirm button sends the list to ToolModel as is.
     */
    List<String> mList = new ArrayList<>();
    private ToolImgAdapter toolImgAdapter;

    /**
     * Read from the launch intent in initData and defaults to 0 when the extra is absent. It picks
     * the title, which ToolModel request the confirm button makes, and which result screen a
     * successful poll opens.
     */
    private int type;
    private String uploadedFileUrl;
    /**
     * Id returned by the compression request; every polling tick passes it to qryconvert.
     */
    private String taskId;

    private OSS oss;
    /**
     * Most recent multipart upload, kept so onDestroy can cancel it; each new upload replaces the
     * reference.
     */
    private OSSAsyncTask task;

    /**
     * Created during activity construction on the main thread, so its messages are handled on the
     * main looper even though upload callbacks post from elsewhere.
     */
    private CommonHandler mHandler = new CommonHandler(this);

    /**
     * The tool type travels as the "type" extra; see the type field for how it is used.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ToolsDetailsSelectImgActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected ActivityToolsDetailsSelectImgBinding getViewBinding() {
        return ActivityToolsDetailsSelectImgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory());
        toolModel = viewModelProvider.get(ToolModel.class);
        // A picture-to-PDF response starts no polling here. A non-cancelable dialog appears, and
        // its positive button closes the activity.
        toolModel.pic2pdfData.observe(this, responses -> {
            ToolLoadingDialog toolLoadingDialog = new ToolLoadingDialog(ToolsDetailsSelectImgActivity.this);
            toolLoadingDialog.setCancelable(false);
            toolLoadingDialog.setOnClickBottomListener(new ToolLoadingDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    finish();
                }
            });
            toolLoadingDialog.show();
        });
        // The compression response is the task id. It must be stored before getWorksProgress
        // starts, because every tick reads taskId. The loading dialog shown here stays until a
        // poll reports failure or success.
        toolModel.piccompressData.observe(this, responses -> {
            taskId = responses;
            DialogLongUtils.showLoading(ToolsDetailsSelectImgActivity.this, "\u8f6c\u6362\u4e2d");
            getWorksProgress();
        });
        // Poll result handling. State "1" stops polling, shows an error toast and closes the
        // loading dialog. State "2" stops polling and opens a result screen with the whole
        // response serialized to JSON. Any other state leaves the 10 s polling running.
        toolModel.qryconvertData.observe(this, responses -> {
            if (responses.getConvertstate().equals("1")){
                // 失败
                mDisposable.dispose();
                YLUtils.showToast("\u8f6c\u6362\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
                DialogLongUtils.dismissLoading();
            }else if (responses.getConvertstate().equals("2")){
                // 成功
                mDisposable.dispose();

                // Type 1 results open the image result screen, and all other types open the
                // generic one. Both paths finish this activity.
                if (type == 1) {
                    ToolsDetailsMakeSuccessPDFToImgActivity.start(ToolsDetailsSelectImgActivity.this, new Gson().toJson(responses));
                    finish();
                }else {
                    ToolsDetailsMakeSuccessActivity.start(ToolsDetailsSelectImgActivity.this, new Gson().toJson(responses));
                    finish();
                }
                DialogLongUtils.dismissLoading();
            }
        });
        toolModel.errorLiveData.observe(this, errorBean -> {
            showToast(errorBean.getErrorMsg());
        });
        // Closes the base-class loading dialog whenever ToolModel signals completion.
        toolModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });
    }

    @Override
    protected void initData() {
        oss = BaseApplication.getInstance().getOss();
        type = getIntent().getIntExtra("type", 0);
        // Type 0 changes only the title and keeps the layout's default button text. Types other
        // than 0 and 1 keep both defaults.
        if (type == 0) {
            viewBinding.tvTitle.setText("\u56fe\u7247\u8f6cPDF");
        }else if (type == 1) {
            viewBinding.tvTitle.setText("\u56fe\u7247\u538b\u7f29");
            viewBinding.tvSure.setText("\u5f00\u59cb\u538b\u7f29");
        }

        toolImgAdapter = new ToolImgAdapter();
        // Only clicks on img_close inside a tile reach the child-click listener set in initEvent.
        toolImgAdapter.addChildClickViewIds(R.id.img_close);
        // The footer is the add-image tile after the last grid item. It enforces the 20-image
        // limit before opening the picker. The first-upload area checks storage permission
        // instead.
        View footerView = LayoutInflater.from(ToolsDetailsSelectImgActivity.this).inflate(R.layout.view_footer_add_img, viewBinding.layoutMain, false);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mList.size() >= 20) {
                    YLUtils.showToast("\u6700\u591a\u53ea\u80fd\u5904\u740620\u5f20\u56fe\u7247\u54e6");
                    return;
                }
                selectImg();
            }
        });
        toolImgAdapter.addFooterView(footerView);
        viewBinding.recycleview.setLayoutManager(new GridLayoutManager(this, 3));
        viewBinding.recycleview.setAdapter(toolImgAdapter);

    }

    @Override
    protected void initEvent() {
        viewBinding.imgClose.setOnClickListener(v -> {
            finish();
        });

        // First-upload area. If storage permission is missing and the user was already recorded as
        // refusing, an explanation dialog appears, with a separate variant for API 30 to 32.
        // Otherwise the system request runs. In both cases the picker opens only on a later tap.
        viewBinding.layoutUpload.setOnClickListener(v -> {
            if (!StringUtils.checkStoragePermission(context)) {
                boolean isRefused = PrefsUtils.getBoolean(context, "refuse_storage", false);
                if (isRefused) {
                    String authorizationTips = getResources().getString(R.string.authorization_storage_tips);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU) {
                        showAuthorizationDialogForStorageAboveR(authorizationTips);
                    }else {
                        showAuthorizationDialog(authorizationTips);
                    }
                } else {
                    initStoragePermission();
                }
                return;
            }
            selectImg();
        });

        viewBinding.tvSure.setOnClickListener(v -> {
            if (mList.size() == 0) {
                YLUtils.showToast("\u8bf7\u5148\u9009\u62e9\u56fe\u7247");
                return;
            }

            // The job is submitted only for valid VIPs. Anyone else gets the upgrade dialog, and
            // mList stays as it is so the user can retry after upgrading.
            if (PrefsUtils.userIsValidVip(this)){
                if (type == 0) {
                    toolModel.pic2pdf(this, mList);
                } else if(type == 1) {
                    toolModel.piccompress(this, mList);
                }
            }else{
                showOpenVipDialog();
            }

        });
        toolImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes mList directly. The grid has no header view, so item
                // positions line up with list indexes.
                mList.remove(position);
                toolImgAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Single portrait image, no preview and no original-size option. The chosen path returns to
     * onActivityResult under request code 100.
     */
    private void selectImg() {
        Matisse.from(ToolsDetailsSelectImgActivity.this)
                .choose(MimeType.ofImage(), false)
                .spanCount(3)
                .maxSelectable(1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .imageEngine(new GlideEngine())
                .thumbnailScale(0.85f)
                .showSingleMediaType(true)
                .showPreview(false)
                .originalEnable(false)
                .forResult(100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is handled. A null or empty path list leaves the screen
        // unchanged and starts no upload.
        if (resultCode == RESULT_OK && requestCode == 100) {
            List<String> imgPlist = Matisse.obtainPathResult(data);
            if (imgPlist != null) {
                if (imgPlist.size() == 0) {
                    return;
                }
                String path = imgPlist.get(0);
                uploadPicture(path);
            }
        }
    }

    /**
     * Builds a unique object key and starts an asynchronous multipart upload. The outcome reaches
     * CommonHandler as message 300 carrying the public URL, or 999 on failure. The loading dialog
     * shown first is closed by either message, or by the early return for files without an
     * extension.
     */
    private void uploadPicture(String filePath) {
        showLoading("\u6587\u4ef6\u5904\u7406\u4e2d");
        long time = DateUtils.currTimeMillis();
        String fileNameStr = StringUtils.getUuid() + time;
        // The key keeps the original extension, so files without a dot are rejected. For example,
        // "IMG_01.jpg" gives index 6 and the suffix ".jpg", while "scan" gives -1.
        int index = new File(filePath).getName().lastIndexOf(".");
        if (index == -1) {
            showToast("\u56fe\u7247\u5904\u7406\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            dismissLoading();
            return;
        }
        // The name is MD5Utils.md5Decode16 of a UUID plus the current millis, followed by the
        // original extension, so uploading the same file twice yields two distinct keys.
        final String cFileName = MD5Utils.md5Decode16(fileNameStr) + new File(filePath).getName().substring(index);
        String date = DateUtils.stampToDate(time, DateUtils.DatePattern.ALL_TIME_H);

        // Key layout: upload dir / time-formatted folder / generated name. On success the URL is
        // the endpoint string with this key appended directly, with no separator added.
        final String objectKey = PrefsUtils.getUploadDir() + "/" + date + "/" + cFileName;

        LogUtils.d(TAG, "-----fileNameStr-----" + fileNameStr);
        LogUtils.d(TAG, "-----folderName-----" + date);
        LogUtils.d(TAG, "-----fileName-----" + cFileName);
        LogUtils.d(TAG, "-----objectKey-----" + objectKey);
        LogUtils.d(TAG, "-----filePath-----" + filePath);

        MultipartUploadRequest multipartUploadRequest = new MultipartUploadRequest<MultipartUploadRequest>(PrefsUtils.getBucketName(), objectKey, filePath);
        // Progress is only logged; the UI shows just the loading dialog.
        multipartUploadRequest.setProgressCallback((OSSProgressCallback<MultipartUploadRequest>) (request, currentSize, totalSize) -> {
            LogUtils.d(TAG, "currentSize: " + currentSize + " totalSize: " + totalSize);
        });
        task = oss.asyncMultipartUpload(multipartUploadRequest, new OSSCompletedCallback<MultipartUploadRequest, CompleteMultipartUploadResult>() {
            @Override
            public void onSuccess(MultipartUploadRequest request, CompleteMultipartUploadResult result) {
                LogUtils.d(TAG, "-----UploadSuccess-----");
                String url = PrefsUtils.getEndPoint() + objectKey;
                Message message = Message.obtain();
                message.what = 300;
                message.obj = url;
                mHandler.sendMessage(message);
            }

            @Override
            public void onFailure(MultipartUploadRequest request, ClientException clientExcepion, ServiceException serviceException) {
                String info = "";
                if (clientExcepion != null) {
                    LogUtils.e(TAG, "ClientException is: " + clientExcepion.getMessage());
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    LogUtils.e(TAG, "ServiceException is: " + serviceException.getMessage());
                    info = serviceException.toString();
                }
                LogUtils.d(TAG, "-----onFailure-----" + info);
                mHandler.sendEmptyMessage(999);
            }
        });
    }

    /**
     * Static, with a weak reference, so queued upload results do not keep a finished activity
     * alive. Messages that arrive after the activity is collected are dropped silently.
     */
    private static class CommonHandler extends Handler {
        private WeakReference<ToolsDetailsSelectImgActivity> mActivity;

        CommonHandler(ToolsDetailsSelectImgActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ToolsDetailsSelectImgActivity selectImgActivity = mActivity.get();
            if (selectImgActivity != null) {
                switch (msg.what) {
                    // Success: append the URL, refresh the grid, and swap the first-upload area
                    // for the grid, which is visible from then on.
                    case 300:
                        selectImgActivity.dismissLoading();
                        selectImgActivity.uploadedFileUrl = (String) msg.obj;
                        selectImgActivity.mList.add(selectImgActivity.uploadedFileUrl);
                        selectImgActivity.toolImgAdapter.setNewData(selectImgActivity.mList);
                        selectImgActivity.toolImgAdapter.notifyDataSetChanged();
                        selectImgActivity.viewBinding.layoutUpload.setVisibility(View.GONE);
                        selectImgActivity.viewBinding.recycleview.setVisibility(View.VISIBLE);

                        break;

                    // Failure: mList is untouched, so earlier uploads survive and the user can
                    // pick again.
                    case 999:
                        selectImgActivity.dismissLoading();
                        selectImgActivity.showToast("\u56fe\u7247\u4e0a\u4f20\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
                        break;
                }
            }
        }
    }

    Disposable mDisposable;
    /**
     * Polls qryconvert on the main thread. Any earlier subscription is disposed first, so repeated
     * compression submissions do not stack pollers. The first query runs 10 s after subscribing,
     * not immediately.
     */
    private void getWorksProgress() {
        if(mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = Observable.interval(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        toolModel.qryconvert(ToolsDetailsSelectImgActivity.this, taskId);
                    }
                });
    }

    /**
     * Non-cancelable upgrade prompt. The open button passes the current title as the analytics
     * source to OpenVipActivity, then dismisses the prompt.
     */
    private void showOpenVipDialog() {
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        openVipDialog.setCancelable(false);
        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {
            @Override
            public void onOpenVipClick() {
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "\u5de5\u5177-"+viewBinding.tvTitle.getText().toString());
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
    protected void onDestroy() {
        super.onDestroy();
        if (task != null) {
            task.cancel();
        }
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
