/*
 * Finds document files for one tab and returns the tapped one to the hosting activity as JSON.
 * initData reads the tab and the extension list, binds the adapter to txtFiles and calls
 * scanAudioFiles. On an io thread, scanAudioFiles walks the wxCachePath folder, the qqCachePath
 * folder or, for any other tab, the whole external storage root. Every change to txtFiles and
 * every adapter refresh is posted to the UI thread with runOnUiThread, and the final subscriber
 * rebinds the list when it reports files. onMessage filters the shown list by name, and initEvent
 * needs the mQuickAdapter created in initData, so initData must run first.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.ImportTxtAdapter;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.TxtFileBean;
import com.normera.ai.wnppt.bean.event.FileSearchEvent;
import com.normera.ai.wnppt.databinding.FragmentImportFileBinding;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.LocalAudioUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImportWxQqFragment extends BaseFragment<FragmentImportFileBinding> {
    private View emptyView;
    private ImportTxtAdapter mQuickAdapter;
    private List<TxtFileBean> txtFiles = new ArrayList<>();
    private TxtFileBean txtFileBean;
    private Disposable disposable;
    private File wxRoot;
    private File qqRoot;
    private File dirRoot;
    /**
     * Both folders sit under FileUtils.EXTERNAL_DOWNLOAD_PATH, and each is scanned only when its
     * matching tab is selected.
     */
    private String wxCachePath = FileUtils.EXTERNAL_DOWNLOAD_PATH + "/WeiXin";
    private String qqCachePath = FileUtils.EXTERNAL_DOWNLOAD_PATH + "/QQ";
    /**
     * Any value other than the two folder tab names, including a null read from the arguments,
     * selects the full-storage scan, because equals is called on the literals.
     */
    private String tab = "全部";
    private List<String> selects=new ArrayList<>();

    public static ImportWxQqFragment newInstance(String tab,List<String> selects) {
        ImportWxQqFragment fragment = new ImportWxQqFragment();
        Bundle args = new Bundle();
        args.putString("tab", tab);
        args.putString("json", new Gson().toJson(selects));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldBindEvent() {
        return true;
    }

    @Override
    protected void initEvent() {
        mQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if (txtFiles.size() != 0) {
                    // Bounds are checked against the adapter's current list, which after a search
                    // is the filtered copy, so position indexes what is on screen.
                    if (position < 0 || position >= baseQuickAdapter.getData().size()) {
                        return;
                    }
                    txtFileBean = (TxtFileBean) baseQuickAdapter.getData().get(position);
                    String extension = txtFileBean.getFilePath();
                    File file = new File(extension);
                    long length = file.length();
                    // 5242880 is 5 × 1024 × 1024 bytes; a larger file gets a toast and the
                    // activity stays open.
                    if (length > 5242880) {
                        showToast("文件大小超过5mb,大小超过限制，请重新选择！");
                        return;
                    }
                    Intent intent_ = new Intent();
                    intent_.putExtra("json", new Gson().toJson(txtFileBean));
                    getLifecycleActivity().setResult(Activity.RESULT_OK, intent_);
                    getLifecycleActivity().finish();
                }

            }
        });
    }

    @Override
    protected FragmentImportFileBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentImportFileBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onDestroyView() {
        if (disposable != null) {
            // Once disposed, the scan result is dropped, so the subscriber never touches
            // viewBinding after the view is gone.
            disposable.dispose();
        }
        super.onDestroyView();
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            tab = getArguments().getString("tab");
            String json = getArguments().getString("json");
            Type listType = new TypeToken<List<String>>(){}.getType();
            selects = new Gson().fromJson(json, listType);
        }
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        viewBinding.recyclerView.setHasFixedSize(true);
        emptyView=LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.empty_common_view, viewBinding.recyclerView, false);
        mQuickAdapter=new ImportTxtAdapter();
        mQuickAdapter.setEmptyView(emptyView);
        mQuickAdapter.setNewData(txtFiles);
        viewBinding.recyclerView.setAdapter(mQuickAdapter);
        scanAudioFiles();
    }

    private void scanAudioFiles() {
        viewBinding.llLoading.setVisibility(View.VISIBLE);
        disposable = Observable.create(emitter -> {
            try {
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // The clear is posted rather than run here because txtFiles and the adapter
                    // change only on the UI thread; posts run in order, so it runs before any add
                    // posted later.
                    requireActivity().runOnUiThread(() -> {
                        txtFiles.clear();
                        mQuickAdapter.notifyDataSetChanged();
                    });
                    if ("微信".equals(tab)) {
                        wxRoot = new File(wxCachePath);
                        File[] wxFilesArray = wxRoot.listFiles();
                        filterAudioFiles(wxFilesArray);
                    } else if ("QQ".equals(tab)) {
                        qqRoot = new File(qqCachePath);
                        File[] qqFilesArray = qqRoot.listFiles();
                        filterAudioFiles(qqFilesArray);
                    } else {
                        dirRoot = Environment.getExternalStorageDirectory();
                        File[] dirFiles = dirRoot.listFiles();
                        filterDirFiles(dirFiles);
                    }
                }
                // Emits a Boolean; the subscriber only rebinds on true, otherwise the empty view
                // stays.
                if (txtFiles.size() > 0) {
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
            }catch (Exception e){
                // Exceptions, including a missing activity for requireActivity, become false so
                // the loading view still hides.
                e.printStackTrace();
                emitter.onNext(false);
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    viewBinding.llLoading.setVisibility(View.GONE);
                    if ((boolean) o) {
                        mQuickAdapter.setNewData(txtFiles);
                    }
                }, throwable -> {

                });

    }

    /**
     * Handles the top level of a tab folder. A file is kept when its lowercased name ends with "."
     * plus a selects entry, so "Plan.PDF" matches "pdf" but would not match an entry written
     * "PDF"; break stops a second matching extension from adding it twice. Zero-length files are
     * skipped. Subdirectories go to filterDirFiles, which matches by fixed type checks instead of
     * selects.
     */
    private void filterAudioFiles(File[] files) {
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    File[] listFiles = file.listFiles();
                    filterDirFiles(listFiles);
                } else {
                    String fileName = file.getName();
                    if (!TextUtils.isEmpty(fileName) && file.length() != 0) {
                        for (int i=0;i<selects.size();i++) {
                            if (fileName.toLowerCase().endsWith("."+selects.get(i))) {
                                final TxtFileBean bean = new TxtFileBean(fileName, file.getPath(),file.length(),file.lastModified());
                                requireActivity().runOnUiThread(() -> txtFiles.add(bean));
                                break;
                            }
                        }
                        // A refresh is posted for every non-empty file, whether it matched or not.
                        requireActivity().runOnUiThread(() -> mQuickAdapter.notifyDataSetChanged());
                    }
                }
            }
        }
    }

    /**
     * Walks directories recursively without entering folders whose names start with a dot or equal
     * "Android" or "0_audio_lyzl". A file is kept when LocalAudioUtils reports txt, doc, docx or
     * pdf; selects is not consulted here and zero-length files are not excluded.
     */
    private void filterDirFiles(File[] files) {
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    if (!file.getName().startsWith(".") && !file.getName().equals("Android") && !file.getName().equals("0_audio_lyzl")) {
                        File[] listFiles = file.listFiles();
                        filterDirFiles(listFiles);
                    }
                } else {
                    String fileName = file.getName();
                    if (!TextUtils.isEmpty(fileName)) {
                        if (LocalAudioUtils.isTxt(fileName) || LocalAudioUtils.isDoc(fileName) || LocalAudioUtils.isDocx(fileName) || LocalAudioUtils.isPdf(fileName)) {
                            final TxtFileBean bean = new TxtFileBean(fileName, file.getPath(),file.length(),file.lastModified());
                            requireActivity().runOnUiThread(() -> txtFiles.add(bean));
                        }
                    }
                    // A refresh is posted for every file seen, so large trees queue many UI posts.
                    requireActivity().runOnUiThread(() -> mQuickAdapter.notifyDataSetChanged());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(FileSearchEvent event) {
        String keyWord = event.getKeyWord();
        if (!TextUtils.isEmpty(keyWord)) {
            List<TxtFileBean> tempList = new ArrayList<>();
            for (TxtFileBean model : txtFiles) {
                if (model.getFileName().contains(keyWord)) {
                // 包含所要的条件,添加到临时的数据，最终显示需要
                    tempList.add(model);
                }
            }
            mQuickAdapter.setNewData(tempList);
        } else {
            mQuickAdapter.setNewData(txtFiles);
        }
    }
}
