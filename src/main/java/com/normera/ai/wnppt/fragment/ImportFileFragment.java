/*
 * Lists document files for one tab of a file picker and returns the one the user taps as an
 * activity result. A scan runs on an IO thread, reading a fixed folder for three tabs or walking
 * all of external storage breadth-first for the default tab. Files are kept when their extension
 * maps to a MIME type found in R.array.mime_type and they are at most 100 MiB. Results are staged
 * in scannedDocuments and then copied on the main thread into documents, the list the adapter
 * shows, followed by an ImportFileSizeEvent with the count. updateFiles appends documents supplied
 * as JSON, and FileSearchEvent filters the shown list by file name.
 */
package com.normera.ai.wnppt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.ImportFileAdapter;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.DocumentFileBean;
import com.normera.ai.wnppt.bean.event.FileSearchEvent;
import com.normera.ai.wnppt.bean.event.ImportFileSizeEvent;
import com.normera.ai.wnppt.databinding.FragmentImportFileBinding;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.widget.SpaceItemDecoration;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 导入文件 Fragment
 */
public class ImportFileFragment extends BaseFragment<FragmentImportFileBinding> {

    /**
     * Lists document files for one tab. Scanning runs on an IO thread and its results are copied
     * into the list the adapter displays.
     */
    private final static String TAG = ImportFileFragment.class.getSimpleName();

    private ImportFileAdapter mQuickAdapter;
    private View emptyView;

    /**
     * 文档文件
     */
    private final List<DocumentFileBean> documents = new ArrayList<>();
    /**
     * Written only on the IO thread during a scan and read on the main thread after the emission,
     * so the two threads never use it at the same time.
     */
    private final List<DocumentFileBean> scannedDocuments = new ArrayList<>();
    /**
     * The most recently tapped entry.
     */
    private DocumentFileBean documentFileBean;

    private File wxRoot, qqRoot;
    private File dirRoot, appRoot;

    /**
     * Folders scanned by the three fixed-path tabs; the default tab's walk skips folders with
     * these last path segments.
     */
    private String appCachePath = FileUtils.EXTERNAL_DOWNLOAD_PATH + "/com.normera.ai.wnppt";
    private String wxCachePath = FileUtils.EXTERNAL_DOWNLOAD_PATH + "/WeiXin";
    private String qqCachePath = FileUtils.DIR_PATH + "/Android/data/com.tencent.mobileqq/Tencent/QQfile_recv";
    /**
     * Kept so onDestroyView can stop the scan's result from reaching a view that no longer exists.
     */
    private Disposable disposable;

    /**
     * searchStartTime stays 0 unless the default tab has scanned, so the timing log only covers
     * full-storage walks.
     */
    private long searchStartTime = 0, searchEndTime;

    private String tab;

    /**
     * Filled from R.array.mime_type in initData before any scan reads it; an entry matches when it
     * contains the file's MIME type as a substring.
     */
    private final List<String> mimeTypeList = new ArrayList<>();

    public static ImportFileFragment newInstance(String tab, boolean hasStoragePermission) {
        ImportFileFragment fragment = new ImportFileFragment();
        Bundle args = new Bundle();
        args.putString("tab", tab);
        args.putBoolean("hasStoragePermission", hasStoragePermission);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentImportFileBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentImportFileBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initViewModel() {
    }

    /**
     * When false, initData skips the scan, and a caller can start it later through the public
     * scanDocumentFiles.
     */
    private boolean hasStoragePermission = false;

    @Override
    protected void initData() {
        tab = getString(R.string.tab_file_all);
        if (getArguments() != null) {
            tab = getArguments().getString("tab");
            hasStoragePermission = getArguments().getBoolean("hasStoragePermission");
        }
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        viewBinding.recyclerView.setHasFixedSize(true);

        emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_common_view, viewBinding.recyclerView, false);
        mQuickAdapter = new ImportFileAdapter();
        mQuickAdapter.setEmptyView(emptyView);
        // The adapter is given the documents list itself, so later changes to it followed by
        // notifyDataSetChanged appear on screen.
        mQuickAdapter.setNewInstance(documents);
        viewBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(0, 5));
        viewBinding.recyclerView.setAdapter(mQuickAdapter);

        mimeTypeList.addAll(Arrays.asList(getResources().getStringArray(R.array.mime_type)));
        if (hasStoragePermission) {
            scanDocumentFiles();
        }
    }

    public void scanDocumentFiles() {
        viewBinding.llLoading.setVisibility(View.VISIBLE);
        // Clearing and refreshing first removes the previous scan's entries while the loading view
        // is shown.
        documents.clear();
        mQuickAdapter.notifyDataSetChanged();
        disposable = Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            LogUtils.i(TAG, "scanDocumentFiles, tab is: " + tab);
            try {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // Results are collected on the IO thread and copied into documents, the
                    // adapter's backing list, on the main thread.
                    scannedDocuments.clear();
                    // The tab string is compared with the tab resources; any other value falls
                    // through to the full-storage walk.
                    if (getString(R.string.tab_file_lib).equals(tab)) {
                        appRoot = new File(appCachePath);
                        // listFiles returns null when the folder does not exist, which
                        // getAllDocumentFiles treats as having no files.
                        File[] appFilesArray = appRoot.listFiles();
                        getAllDocumentFiles(appFilesArray);
                    } else if (getString(R.string.tab_file_wechat).equals(tab)) {
                        wxRoot = new File(wxCachePath);
                        LogUtils.i(TAG, "wxRoot is: " + wxRoot);
                        File[] wxFilesArray = wxRoot.listFiles();
                        getAllDocumentFiles(wxFilesArray);
                    } else if (getString(R.string.tab_file_qq).equals(tab)) {
                        qqRoot = new File(qqCachePath);
                        File[] qqFilesArray = qqRoot.listFiles();
                        getAllDocumentFiles(qqFilesArray);
                    } else {
                        searchStartTime = System.currentTimeMillis();
                        dirRoot = Environment.getExternalStorageDirectory();
                        File[] dirFilesArray = dirRoot.listFiles();
                        // Walks the whole external storage root breadth-first rather than only its
                        // top level.
                        getDirectoryFilesNoRecursive(dirRoot);
                    }
                }
                // Emits true only when at least one file matched.
                if (!scannedDocuments.isEmpty()) {
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
            } catch (Exception e) {
                LogUtils.e(TAG, "Exception is: " + e.getMessage());
                // Any exception during the scan still emits false and completes, so the loading
                // view is always hidden.
                emitter.onNext(false);
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    viewBinding.llLoading.setVisibility(View.GONE);
                    if (searchStartTime != 0) {
                        searchEndTime = System.currentTimeMillis();
                        LogUtils.d(TAG, "全局搜索文档文件，共耗时 " + TimeUnit.MILLISECONDS.toSeconds(searchEndTime - searchStartTime) + " 秒");
                    }
                    // Copies the staged results for both outcomes, so a failed scan still shows
                    // whatever was collected before the exception.
                    documents.addAll(scannedDocuments);
                    mQuickAdapter.notifyDataSetChanged();
                    if (aBoolean) {
                        mQuickAdapter.setNewInstance(documents);
                        // Posted only when something was found; the JSON of the list goes only
                        // with the three fixed-path tabs, so a tab with 3 files sends count 3 and
                        // a 3-element array while the default tab sends "", and false marks it as
                        // a scan result rather than a search.
                        EventBus.getDefault().post(new ImportFileSizeEvent(tab, documents.size(), !tab.equals(getString(R.string.tab_file_all)) ? new Gson().toJson(documents) : "", false));
                    }
                }, throwable -> {
                });
    }

    /**
     * Top-level entries of a fixed folder: subfolders are walked fully by
     * getDirectoryFilesNoRecursive and plain files are matched here.
     */
    private void getAllDocumentFiles(File[] fileArray) {
        if (fileArray != null) {
            for (File file : fileArray) {
                if (file.isDirectory()) {
                    getDirectoryFilesNoRecursive(file);
                } else {
                    // MimeTypeMap gives null for unknown extensions, which the isEmpty check
                    // skips.
                    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringUtils.getDocFileFormat(file.getPath()));
                    if (!TextUtils.isEmpty(mimeType)) {
                        for (String mimeTypeItem : mimeTypeList) {
                            // 104857600 is 100 × 1024 × 1024 bytes; the file is added once for
                            // each mimeTypeList entry that contains its type.
                            if (mimeTypeItem.contains(mimeType) && !file.isHidden() && file.length() <= 104857600L) {
                                scannedDocuments.add(new DocumentFileBean(file.getName(), file.getPath(), file.length(), file.lastModified()));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 使用非递归方式（队列）搜索目录下的文件。
     */
    private void getDirectoryFilesNoRecursive(File dir) {
        // A FIFO queue gives a breadth-first walk whose depth does not grow the call stack.
        Queue<File> queue = new LinkedList<>();
        queue.add(dir);
        while (!queue.isEmpty()) {
            File temp = queue.remove();
            if (temp.isDirectory()) {
                File[] filesInDir = temp.listFiles();
                if (filesInDir != null) {
                    for (File file : filesInDir) {
                        if (file.isDirectory()) {
                            // Folders starting with a dot or named Android, com.normera.ai.wnppt
                            // or WeiXin are skipped at any depth, which keeps the default walk out
                            // of the trees the other tabs read, since the QQ path lies under
                            // Android. The starting folder itself is always entered.
                            if (!file.getName().startsWith(".") &&
                                    !file.getName().equals("Android") &&
                                    !file.getName().equals("com.normera.ai.wnppt") &&
                                    !file.getName().equals("WeiXin")) {
                                queue.add(file);
                            }
                        } else {
                            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(StringUtils.getDocFileFormat(file.getPath()));
                            LogUtils.i(TAG, "mimeType is: " + mimeType);

                            if (!TextUtils.isEmpty(mimeType)) {
                                for (String mimeTypeItem : mimeTypeList) {
                                    if (mimeTypeItem.contains(mimeType) && (!file.isHidden() && file.length() <= 104857600L)) {
                                        scannedDocuments.add(new DocumentFileBean(file.getName(), file.getPath(), file.length(), file.lastModified()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Appends without clearing, so each call adds its entries after the current ones; only a JSON
     * syntax error is caught and logged.
     */
    public void updateFiles(String docs) {
        try {
            final List<DocumentFileBean> list = new Gson().fromJson(docs, new TypeToken<ArrayList<DocumentFileBean>>() {
            }.getType());
            documents.addAll(list);
            mQuickAdapter.notifyDataSetChanged();
        } catch (JsonSyntaxException e) {
            LogUtils.e(TAG, "Exception is: " + e.getMessage());
        }
    }

    @Override
    protected void initEvent() {
        // The bounds are checked against documents, but the item is read from the adapter's
        // current data, which after a search is the filtered list.
        mQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (documents.isEmpty() || position < 0 || position >= documents.size()) {
                return;
            }

            documentFileBean = (DocumentFileBean) adapter.getData().get(position);

            if (TextUtils.isEmpty(documentFileBean.getFilePath())) {
                showToast(getString(R.string.selected_file_invalid_tip));
                return;
            }
            File selectedFile = new File(documentFileBean.getFilePath());
            // The file may have been deleted or replaced since the scan, so it is checked again
            // before being returned.
            if (!selectedFile.exists() || !selectedFile.isFile()) {
                showToast(getString(R.string.selected_file_invalid_tip));
                return;
            }

            // Size is checked again because the file may have grown past 100 MiB since it was
            // listed.
            if (selectedFile.length() > 104857600L) {
                showToast(getString(R.string.selected_file_length_limit_tip));
                return;
            }

            Intent intent = new Intent();
            // The caller receives the chosen bean as JSON under the "DocumentFileBean" key with
            // RESULT_OK.
            intent.putExtra("DocumentFileBean", new Gson().toJson(documentFileBean));
            mActivity.setResult(Activity.RESULT_OK, intent);
            mActivity.finishMine();
        });
    }

    @Override
    protected boolean shouldBindEvent() {
        return true;
    }

    /**
     * An empty keyword restores the full list; otherwise names are matched by case-sensitive
     * substring, so "Rep" matches "Report.pdf" but not "report.pdf". Both paths post the shown
     * count with true, marking it as a search result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FileSearchEvent event) {
        String keyword = event.getKeyWord();
        if (TextUtils.isEmpty(keyword)) {
            mQuickAdapter.setNewInstance(documents);
            EventBus.getDefault().post(new ImportFileSizeEvent(tab, documents.size(), "", true));
        } else {
            List<DocumentFileBean> tempList = new ArrayList<>();
            for (DocumentFileBean model : documents) {
                String fileName = model.getFileName();
                if (fileName.contains(keyword)) {
                    tempList.add(model);
                }
            }
            mQuickAdapter.setNewInstance(tempList);
            EventBus.getDefault().post(new ImportFileSizeEvent(tab, tempList.size(), "", true));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Disposing stops the main-thread subscriber from using viewBinding after the view is
        // destroyed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
