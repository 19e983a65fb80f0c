/*
 * Shows keyword choices and highlights the one equal to selectedEle. If that selected item is the
 * last row and reads "自定义", its label is replaced by an empty, focused EditText for a custom
 * keyword. Each edit in that field is passed to the OnChoiceClickListener. Every row's EditText
 * keeps its current watcher in a view tag, so a rebind removes the old watcher before adding a new
 * one. setSelectedEle must be called before the first bind because convert calls equals on it.
 */
package com.normera.ai.wnppt.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;

public class ChoiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    private String selectedEle;

    public ChoiceAdapter() {
        super(R.layout.recycler_item_choice);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The position is found by looking the string up in the data, so duplicate strings resolve
        // to the first match and a later duplicate never counts as the last row.
        int currPosition = getItemPosition(item);
        EditText editText = helper.getView(R.id.et_keyword);
        // Without removing the stored watcher, a recycled EditText would keep firing watchers
        // captured for earlier items and positions.
        Object oldWatcher = editText.getTag(R.id.et_keyword);
        if (oldWatcher instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the selected last row reports text. The watcher is attached before the
                // setText calls below, so binding the selected "自定义" row reports "自定义" and then an
                // empty string.
                if (currPosition == getItemCount() - 1 && selectedEle.equals(item)) {
                    if (mListener != null) {
                        String str = s.toString();
                        mListener.onChoiceClick(str);
                    }
                }
            }
        };
        editText.addTextChangedListener(watcher);
        editText.setTag(R.id.et_keyword, watcher);
        helper.setText(R.id.tv_keyword, item);
        editText.setText(item);
        if (selectedEle.equals(item)) {
            helper.getView(R.id.cl_parent).setSelected(true);
            helper.getView(R.id.tv_keyword).setSelected(true);
            editText.setSelected(true);
            // Custom input is offered only when the selected item is both the last row and the
            // literal "自定义"; any other selected item just shows its label.
            if (currPosition == getItemCount() - 1 && "自定义".equals(item)) {
                helper.getView(R.id.tv_keyword).setVisibility(View.GONE);
                // Clearing the text gives the user an empty field instead of the placeholder word,
                // and the watcher reports that empty string.
                editText.setText("");
                editText.setVisibility(View.VISIBLE);
                editText.requestFocus();
            } else {
                helper.getView(R.id.tv_keyword).setVisibility(View.VISIBLE);
                editText.setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.cl_parent).setSelected(false);
            helper.getView(R.id.tv_keyword).setSelected(false);
            editText.setSelected(false);
            helper.getView(R.id.tv_keyword).setVisibility(View.VISIBLE);
            editText.setVisibility(View.GONE);
        }
    }

    /**
     * Setting the selection does not refresh the rows; the list must be notified afterwards for
     * the highlight to move.
     */
    public void setSelectedEle(String selectedEle) {
        this.selectedEle = selectedEle;
    }


    private OnChoiceClickListener mListener;

    public void setOnChoiceClickListener(OnChoiceClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the full current text of the custom field after each change, not just the part that
     * changed.
     */
    public interface OnChoiceClickListener {
        void onChoiceClick(String text);
    }
}
