/*
 * Shows the images produced by a PDF-to-image conversion and saves all of them to the device when
 * the confirm button is pressed. The conversion result arrives as JSON in the "json" extra, and
 * its resulturl field is itself a JSON array of image URLs that fills the list. Saving builds one
 * Observable per URL and runs them in order with concatArray, so each download starts only after
 * the previous task has completed. The index emitted by the last task opens the export-success
 * dialog.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.adapter.ImgAdapter;
import com.normera.ai.wnppt.bean.ToolFileMakeDetailsBean;
import com.normera.ai.wnppt.databinding.ActivityToolsDetailsMakeSuccessPdfToImgBinding;
import com.normera.ai.wnppt.dialog.CustomProgressDialog;
import com.normera.ai.wnppt.dialog.ExportSuccessDialog;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.MD5Util;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ToolsDetailsMakeSuccessPDFToImgActivity extends BaseActivity<ActivityToolsDetailsMakeSuccessPdfToImgBinding> {

    private static final String TAG = "ToolsDetailsMakeSuccessPDFToImgActivity";

    /**
     * Holds whichever subscription was assigned last: first the concatenated chain's from
     * onSubscribe, then each download's as it starts, so onDestroy disposes only that most recent
     * one.
     */
    private Disposable disposable;
    private ToolFileMakeDetailsBean toolFileMakeDetailsBean;
    private ImgAdapter adapter;
    /**
     * Image URLs parsed from the result JSON. If the extra cannot be parsed into a bean, the list
     * stays empty, confirming builds zero tasks, and no dialog appears.
     */
    private List<String> mList = new ArrayList<String>();
    private ObservableEmitter<Integer> emitter;
    private int index = -1;
    private int size = 0;



    /**
     * The json argument must be a serialized ToolFileMakeDetailsBean whose resulturl holds a JSON
     * array of URL strings.
     */
    public static void start(Context context, String json) {
        Intent starter = new Intent(context, ToolsDetailsMakeSuccessPDFToImgActivity.class);
        starter.putExtra("json", json);
        context.startActivity(starter);
    }

    @Override
    protected ActivityToolsDetailsMakeSuccessPdfToImgBinding getViewBinding() {
        return ActivityToolsDetailsMakeSuccessPdfToImgBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        String json = getIntent().getStringExtra("json");
        adapter = new ImgAdapter();
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.recyclerview.setAdapter(adapter);
        toolFileMakeDetailsBean = new Gson().fromJson(json, ToolFileMakeDetailsBean.class);
        if (toolFileMakeDetailsBean != null) {
            // The anonymous TypeToken subclass keeps the generic List<String> type, which Gson
            // needs to build a list of strings rather than raw objects.
            Type type = new TypeToken<List<String>>() {
            }.getType();
            mList = new Gson().fromJson(toolFileMakeDetailsBean.getResulturl(), type);
            adapter.setNewInstance(mList);
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.imgClose.setOnClickListener(v ->  finish());

        viewBinding.tvSure.setOnClickListener(v -> composeStep(mList));

    }


    private void composeStep(List<String> talks) {

        // One deferred task per URL; Observable.create runs downloadLocal only when concatArray
        // subscribes to that task.
        Observable<Integer>[] tasks = new Observable[talks.size()];
        for (int i = 0; i < talks.size(); i++) {
            // Copies the loop counter into an effectively final local so the lambda can capture
            // it.
            int index = i;
            tasks[i] = Observable.create(emitter -> downloadLocal(talks.get(index), emitter, index, talks.size()));
        }

        Observable.concatArray(tasks).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer index) {
                        // Each task emits its own position, so only the emission equal to
                        // tasks.length - 1 shows the success dialog; with three URLs, that is the
                        // emission of 2.
                        if (tasks.length - 1 == index) {

                            String msg = "文件路径：存储卡/Download/0_aippt/,相册也可以查看";
                            showExportSuccessDialog(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 下载ppt到本地
     */
    private void downloadLocal(String pptPath, ObservableEmitter<Integer> emitter, int index, int size) {
        this.emitter = emitter;
        this.index = index;
        this.size = size;
        if (!FileUtils.isFileOrFolderExist(FileUtils.downloadPPTFolder)) {
            FileUtils.createFolder(FileUtils.downloadPPTFolder);
        }
        if (!TextUtils.isEmpty(pptPath)) {
            // Example: for a URL ending in "page1.png", splitting on dots leaves "png" as the last
            // piece, so the file is saved in the download folder as the md5Decode16 result of the
            // URL plus ".png".
            String tempWkName = new MD5Util().md5Decode16(pptPath);
            String[] result = pptPath.split("\\.");
            String pptFile = FileUtils.downloadPPTFolder + "/" + tempWkName + "." + result[result.length - 1];
            CustomProgressDialog customProgressDialog = new CustomProgressDialog(this);
            customProgressDialog.setMessage("下载中...");
            customProgressDialog.show();

            // The emitter is completed only here, on a true result, and that completion is what
            // lets concatArray subscribe to the next URL's task.
            disposable = NetWorkManager.getInstance().download(pptPath, pptFile)
                    .subscribe(aBoolean -> {
                        customProgressDialog.dismiss();
                        if (aBoolean) {
                            // Only a file that exists on disk is passed to FileUtils.updateMedia.
                            if (FileUtils.isFileOrFolderExist(pptFile)) {
                                FileUtils.updateMedia(this, pptFile);
                            }
                            emitter.onNext(index);
                            emitter.onComplete();
                        } else {
                            showToast("下载失败，请稍后再试");
                        }
                    }, throwable -> {
                        throwable.printStackTrace();
                        customProgressDialog.dismiss();
                        showToast("下载失败：" + throwable.getMessage());
                    });
        } else {
            showToast("文件找不到了，无法导出");
        }
    }

    private void showExportSuccessDialog(String msg) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(this);
        dialog.setMessage(msg);
        dialog.setOnClickBottomListener(dialog::dismiss);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }
}
