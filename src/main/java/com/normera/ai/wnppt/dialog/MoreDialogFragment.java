/*
 * Bottom sheet of item actions: rename, copy, export, delete and batch delete. Each row dismisses
 * the sheet, then calls the matching OnMoreClickListener method. The init hooks are empty because
 * all behaviour comes from the @OnClick handler.
 */
package com.normera.ai.wnppt.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseBottomSheetDialogFragment;

public class MoreDialogFragment extends BaseBottomSheetDialogFragment {
    private OnMoreClickListener mListener;

    /**
     * An empty arguments bundle is still attached, so getArguments() is non-null for this
     * fragment.
     */
    public static MoreDialogFragment newInstance() {
        MoreDialogFragment fragment = new MoreDialogFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_more;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick({R.id.ll_rename, R.id.ll_copy, R.id.ll_export, R.id.ll_delete, R.id.ll_batch_delete})
    public void onClick(View view) {
        // Every branch dismisses before calling back, so the sheet closes even when no listener is
        // set.
        switch (view.getId()) {
            case R.id.ll_rename:
                dismiss();
                if (null != mListener) {
                    mListener.onRenameClick();
                }
                break;
            case R.id.ll_copy:
                dismiss();
                if (null != mListener) {
                    mListener.onCopyClick();
                }
                break;
            case R.id.ll_export:
                dismiss();
                if (null != mListener) {
                    mListener.onExportClick();
                }
                break;
            case R.id.ll_delete:
                dismiss();
                if (null != mListener) {
                    mListener.onDeleteClick();
                }
                break;
            case R.id.ll_batch_delete:
                dismiss();
                if (null != mListener) {
                    mListener.onBatchDeleteClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one. It is a plain field, not
     * an argument, so it is lost if the system recreates the fragment.
     */
    public void setOnMoreClickListener(OnMoreClickListener listener) {
        mListener = listener;
    }

    public interface OnMoreClickListener {

        void onRenameClick();

        void onCopyClick();

        void onExportClick();

        void onDeleteClick();

        void onBatchDeleteClick();
    }
}
