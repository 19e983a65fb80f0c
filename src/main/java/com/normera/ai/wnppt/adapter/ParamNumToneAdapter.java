/*
 * Shows a list of strings in which every row except the last is a selectable label, and the last
 * row is a text field whose hint is that item's string. A label is marked selected when its text
 * equals selectedParam, and setSelectedParam rebinds every row. Each edit in the last row's field
 * sends the field's full current text to the registered onEditTextEditedListener.
 */
package com.normera.ai.wnppt.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeEditText;
import com.normera.ai.wnppt.R;

public class ParamNumToneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Compared with equals against each label's text. It starts empty and must not be set to null,
     * because convert calls equals on it.
     */
    private String selectedParam = "";

    public onEditTextEditedListener listener;

    public ParamNumToneAdapter() {
        super(R.layout.recycler_item_param_num_tone);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row's position is found by looking up the item, so the final index becomes the input
        // row. For three strings, index 2 gets the field and indices 0 and 1 get labels.
        if (getItemPosition(item) == getItemCount() - 1) {
            helper.setGone(R.id.et_param, false);
            helper.setGone(R.id.tv_param, true);

            ((ShapeEditText) helper.getView(R.id.et_param)).setHint(item);

            ShapeEditText etParam = helper.getView(R.id.et_param);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s != null) {
                        if (listener != null) {
                            listener.onEditTextEdited(s.toString());
                        }
                    }
                }
            };
            // Rows are recycled, so the watcher added on an earlier bind is kept in the view's tag
            // and removed first. Without this, each rebind would add another watcher, and one edit
            // would call the listener several times.
            Object oldWatcher = etParam.getTag(R.id.et_param);
            if (oldWatcher instanceof TextWatcher) {
                etParam.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            etParam.addTextChangedListener(watcher);
            etParam.setTag(R.id.et_param, watcher);
        } else {
            helper.setGone(R.id.et_param, true);
            helper.setGone(R.id.tv_param, false);

            helper.setText(R.id.tv_param, item);

            if (selectedParam.equals(item)) {
                helper.getView(R.id.ll_parent).setSelected(true);
                helper.getView(R.id.tv_param).setSelected(true);
            } else {
                helper.getView(R.id.ll_parent).setSelected(false);
                helper.getView(R.id.tv_param).setSelected(false);
            }
        }
    }

    public void setSelectedParam(String param) {
        selectedParam = param;
        notifyDataSetChanged();
    }

    public void setOnEditTextEditedListener(onEditTextEditedListener listener) {
        this.listener = listener;
    }

    public interface onEditTextEditedListener {

        void onEditTextEdited(String content);
    }
}
