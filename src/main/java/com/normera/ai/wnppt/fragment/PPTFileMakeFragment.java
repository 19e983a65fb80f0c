/*
 * Lets the user pick a doc, docx or pdf file for quick slide making, then shows the chosen file's
 * name and size. A click on the content area first checks storage access. On API 30 and above it
 * uses the scoped-storage check; below that it uses a simpler permission check. Once access is
 * present or granted, it opens ImportFileNewActivity with the allowed extensions under request
 * code 100. The picker returns the file as JSON, which onActivityResult parses into txtFileBean,
 * swapping the upload layout for the success layout and exposing the file through getTxtFileBean.
 */
package com.normera.ai.wnppt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.ImportFileNewActivity;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.TxtFileBean;
import com.normera.ai.wnppt.databinding.FragmentPptFileMakeBinding;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * ppt文件快速制作
 */
public class PPTFileMakeFragment extends BaseFragment<FragmentPptFileMakeBinding> {

    private static final String TAG = PPTFileMakeFragment.class.getSimpleName();
    /**
     * Null until a picker result has been parsed, so callers of getTxtFileBean must handle null.
     */
    private TxtFileBean txtFileBean;

    public TxtFileBean getTxtFileBean() {
        return txtFileBean;
    }

    public static PPTFileMakeFragment newInstance() {
        PPTFileMakeFragment fragment = new PPTFileMakeFragment();
        return fragment;
    }

    /**
     * Extension filter passed to every picker launch; it is filled in initData.
     */
    private List<String> selects = new ArrayList<>();

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        selects.add("doc");
        selects.add("docx");
        selects.add("pdf");
    }

    @Override
    protected void initEvent() {
        viewBinding.layoutContent.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //API>=30
                if (!isGrantedStorageScopePermission()) {
                    // A stored refuse_storage flag of true shows an explanatory dialog instead of
                    // requesting again; an absent flag reads as false, so the request is made.
                    boolean hasStorage = PrefsUtils.getBoolean(mActivity, "refuse_storage", false);
                    if (hasStorage) {
                        String content = getResources().getString(R.string.authorization_storage_tips);
                        showAuthorizationDialogForStorageAboveR(content);
                    } else {
                        // onDenied does nothing, so the picker opens from this branch only through
                        // onGranted.
                        getStorageScopePermission(new OnPermissionRequestListener() {
                            @Override
                            public void onGranted() {
                                ImportFileNewActivity.start(PPTFileMakeFragment.this, selects, 100);
                            }

                            @Override
                            public void onDenied() {

                            }
                        });
                    }
                } else {
                    ImportFileNewActivity.start(PPTFileMakeFragment.this, selects, 100);
                }
            } else {   //API<30
                // Below API 30 the check goes through StringUtils.checkStoragePermission, and a
                // refusal leads to showAuthorizationDialog rather than the AboveR variant.
                if (!StringUtils.checkStoragePermission(getContext())) {
                    boolean hasStorage = PrefsUtils.getBoolean(mActivity, "refuse_storage", false);
                    if (hasStorage) {
                        String content = getResources().getString(R.string.authorization_storage_tips);
                        showAuthorizationDialog(content);
                    } else {

                        getStorageScopeSimplePermission(new OnPermissionRequestListener() {
                            @Override
                            public void onGranted() {
                                ImportFileNewActivity.start(PPTFileMakeFragment.this, selects, 100);
                            }

                            @Override
                            public void onDenied() {

                            }
                        });

                    }
                } else {
                    ImportFileNewActivity.start(PPTFileMakeFragment.this, selects, 100);
                }
            }
        });
        //重新选择
        viewBinding.tvSelectAgain.setOnClickListener(v -> {
            // Uses the same filter and request code 100 as the first pick, so its result goes
            // through the same handling in onActivityResult.
            ImportFileNewActivity.start(PPTFileMakeFragment.this, selects, 100);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 100 is read; a cancelled picker leaves the previous
        // file and layout as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                String json = data.getStringExtra("json");
                // Gson returns null for a null JSON string, and the check below then leaves the
                // layout unchanged.
                txtFileBean = new Gson().fromJson(json, TxtFileBean.class);
                if (txtFileBean != null) {
                    viewBinding.layoutUpload.setVisibility(View.GONE);
                    viewBinding.layoutUploadSuccess.setVisibility(View.VISIBLE);
                    viewBinding.tvFileName.setText(txtFileBean.getFileName());
                    // The size label is built from StringUtils.formatAudioLength applied to the
                    // file length.
                    viewBinding.tvFileSize.setText("文件大小：" + StringUtils.formatAudioLength(txtFileBean.getFileLength()));
                }
            }
        }
    }

    @Override
    protected FragmentPptFileMakeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPptFileMakeBinding.inflate(inflater, container, false);
    }
}
