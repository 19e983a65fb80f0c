/*
 * Bottom sheet that offers export as plain text or as a Word document. A tap on either row closes
 * the sheet and then reports the choice to an OnExportWritingClickListener. The layout comes from
 * getLayoutId and the lifecycle hooks are empty, so all behavior lives in onClick.
 */
package com.normera.ai.wnppt.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseBottomSheetDialogFragment;

public class ExportWritingFormatFragment extends BaseBottomSheetDialogFragment {

    @BindView(R.id.ll_export_txt)
    LinearLayout llExportTxt;
    @BindView(R.id.ll_export_word)
    LinearLayout llExportWord;

    public static ExportWritingFormatFragment newInstance() {
        ExportWritingFormatFragment fragment = new ExportWritingFormatFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_export_writing_format;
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

    @OnClick({R.id.ll_export_txt, R.id.ll_export_word})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_export_txt:
                // Dismissing before the callback means the sheet closes even when no listener is
                // set, and the listener runs only after the dismiss request.
                dismiss();
                if (mListener != null) {
                    mListener.onTxtClick();
                }
                break;
            case R.id.ll_export_word:
                dismiss();
                if (mListener != null) {
                    mListener.onWordClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Lives only in this field, so a recreated fragment has no listener until
     * setOnExportWritingClickListener is called again.
     */
    private OnExportWritingClickListener mListener;

    public void setOnExportWritingClickListener(OnExportWritingClickListener listener) {
        mListener = listener;
    }

    public interface OnExportWritingClickListener {
        void onTxtClick();

        void onWordClick();
    }

}
