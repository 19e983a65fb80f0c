/*
 * Lists device files whose paths end in the extensions given to newInstance, and returns the one
 * the user taps to the hosting activity. initData decodes the extension list, binds the
 * RecyclerView adapter to txtFiles, then calls scanAudioFiles. scanAudioFiles runs getFilesByType
 * against the external MediaStore on an io thread and applies the rows on the main thread.
 * txtFiles always keeps the full result, while onMessage swaps a name-filtered copy into the
 * adapter. initEvent uses the mQuickAdapter created in initData, so initData must run first; a
 * valid tap ends the activity with RESULT_OK and the chosen TxtFileBean as JSON under "json".
 */
package com.normera.ai.wnppt.fragment;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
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
import com.normera.ai.wnppt.databinding.FragmentImportFileNewBinding;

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

public class ImportFileNewFragment extends BaseFragment<FragmentImportFileNewBinding> {
    private View emptyView;
    private ImportTxtAdapter mQuickAdapter;
    /**
     * Full scan result; the adapter is given this same instance, so refilling it in place and
     * notifying refreshes the list.
     */
    private List<TxtFileBean> txtFiles = new ArrayList<>();
    private TxtFileBean txtFileBean;
    private Disposable disposable;
    /**
     * Extensions without a leading dot, such as "pdf"; getFilesByType turns each one into one OR
     * term of the query.
     */
    private List<String> selects=new ArrayList<>();

    /**
     * The extension list travels as a JSON string under "json"; initData decodes it with a
     * TypeToken for List<String>.
     */
    public static ImportFileNewFragment newInstance(List<String> selects) {
        ImportFileNewFragment fragment = new ImportFileNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("json", new Gson().toJson(selects));
        fragment.setArguments(bundle);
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
                // Taps do nothing until the scan has produced at least one file.
                if (txtFiles.size() != 0) {
                    if (position < 0 || position >= txtFiles.size()) {
                        return;
                    }
                    txtFileBean = mQuickAdapter.getData().get(position);
                    String extension = txtFileBean.getFilePath();
                    File file = new File(extension);
                    long length = file.length();
                    // 5242880 is 5 × 1024 × 1024 bytes; a larger file gets a toast and the
                    // activity stays open for another pick.
                    if (length > 5242880) {
                        showToast("文件大小超过5mb,大小超过限制，请重新选择！");
                        return;
                    }
                    Intent intent_ = new Intent();
                    // The caller reads the pick back from the "json" extra as a serialized
                    // TxtFileBean.
                    intent_.putExtra("json", new Gson().toJson(txtFileBean));
                    getLifecycleActivity().setResult(Activity.RESULT_OK, intent_);
                    getLifecycleActivity().finish();
                }

            }
        });
    }

    @Override
    protected FragmentImportFileNewBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentImportFileNewBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // Without arguments selects stays the empty list from its initializer.
        if (getArguments() != null) {
            String json = getArguments().getString("json");
            Type listType = new TypeToken<List<String>>(){}.getType();
            selects = new Gson().fromJson(json, listType);
        }
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
        viewBinding.recyclerView.setHasFixedSize(true);
        // The adapter shows this view while its data is empty, which covers a scan with no hits.
        emptyView=LayoutInflater.from(getLifecycleActivity()).inflate(R.layout.empty_common_view, viewBinding.recyclerView, false);
        mQuickAdapter=new ImportTxtAdapter();
        mQuickAdapter.setEmptyView(emptyView);
        mQuickAdapter.setNewData(txtFiles);
        viewBinding.recyclerView.setAdapter(mQuickAdapter);
        scanAudioFiles();
    }

    private void scanAudioFiles() {
        // The loading view stays visible until the subscriber receives the scan result.
        viewBinding.llLoading.setVisibility(View.VISIBLE);
        disposable = Observable.create(emitter -> {
            try {
                // When storage is mounted the emitted item is the List from getFilesByType;
                // otherwise it is a Boolean saying whether earlier results exist, and the
                // subscriber tells the two apart with instanceof.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    emitter.onNext(getFilesByType(getContext()));
                } else if (txtFiles.size() > 0) {
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
            }catch (Exception e){
                // Any failure becomes false, so the subscriber still runs and hides the loading
                // view.
                e.printStackTrace();
                emitter.onNext(false);
            }
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    viewBinding.llLoading.setVisibility(View.GONE);
                    // A List result replaces txtFiles in place and is then turned into a Boolean
                    // for the check below; 3 rows give true and a rebind, while 0 rows give false
                    // and the empty view remains.
                    if (o instanceof List) {
                        txtFiles.clear();
                        txtFiles.addAll((List<TxtFileBean>) o);
                        mQuickAdapter.notifyDataSetChanged();
                        o = !txtFiles.isEmpty();
                    }
                    if ((boolean) o) {
                        mQuickAdapter.setNewData(txtFiles);
                    }
                }, throwable -> {

                });

    }

    /**
     * Queries the external MediaStore files table for rows whose DATA path ends in one of the
     * selects extensions. It builds one TxtFileBean per row from the name after the last
     * separator, the MediaStore SIZE and the file's lastModified. A null cursor or any exception
     * lands in the catch, so the caller gets the rows gathered so far, possibly none.
     */
    public List<TxtFileBean> getFilesByType(Context context) {
        List<TxtFileBean> files = new ArrayList<>();
        Cursor c =null;
        try {
            ContentResolver mContentResolver = context.getContentResolver();
            // 1. 先生成 SQL 查询语句条件部分，扩展名作为参数传入
            StringBuffer stringBuffer = new StringBuffer();
            // For selects ["txt", "pdf"] this builds "(_data LIKE ? or _data LIKE ?)" with args
            // "%.txt" and "%.pdf"; SQLite LIKE ignores ASCII case, so ".PDF" also matches.
            String[] selectionArgs = new String[selects.size()];
            stringBuffer.append("(");
            for (int i = 0; i < selects.size(); i++) {
                if (i != 0) stringBuffer.append(" or ");
                stringBuffer.append(MediaStore.Files.FileColumns.DATA+" LIKE ?");
                selectionArgs[i] = "%." + selects.get(i);
            }
            stringBuffer.append(")");
            // 2. 生成SQL执行语句，进行查询
            c = mContentResolver.query(MediaStore.Files.getContentUri("external"), null, stringBuffer.toString(), selectionArgs, null);
            // getColumnIndexOrThrow throws when a column is missing, and the catch below then
            // returns an empty list.
            int columnIndexOrThrow_ID = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
            int columnIndexOrThrow_MIME_TYPE = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE);
            int columnIndexOrThrow_DATA = c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            int columnIndexOrThrow_SIZE = c.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
            int columnIndexOrThrow_DATE_MODIFIED = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED);
            while (c.moveToNext()) {
                String path = c.getString(columnIndexOrThrow_DATA);        //路径
                String mime_type = c.getString(columnIndexOrThrow_MIME_TYPE);//文件格式
                Log.e("FileManager", "path:" + path);
                // Paths without a dot or a separator are skipped;
                // "/storage/emulated/0/a/report.pdf" yields displayName "report.pdf".
                int i = path.lastIndexOf(".");
                if (i == -1) continue;
                int j = path.lastIndexOf(File.separator);
                if (j == -1) continue;
                String displayName = path.substring(j + 1, path.length());
                long size = c.getLong(columnIndexOrThrow_SIZE);            //大小
                File file=new File(path);
                Log.e("jsldjflsjfsjlfj",displayName);
                // lastModified comes from the file on disk, not the MediaStore column, and is 0
                // when the path no longer exists.
                TxtFileBean info = new TxtFileBean(displayName, path,size,file.lastModified());
                files.add(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            if (c != null) c.close();
        }
        return files;
    }




    /**
     * Filters by case-sensitive substring of the file name over the full txtFiles, so each search
     * starts from all results rather than the last filter; a null or empty keyword restores the
     * full list.
     */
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing keeps a scan that finishes late from touching the destroyed fragment's views.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
