/*
 * Lists strings in the second-level layout. The row container and label are set as selected where
 * the text matches selectedParam exactly.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;

public class SeniorSubTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selectedParam = "";

    public SeniorSubTwoAdapter() {
        super(R.layout.recycler_item_senior_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_param, item);

        if (selectedParam.equals(item)) {
            helper.getView(R.id.ll_parent).setSelected(true);
            helper.getView(R.id.tv_param).setSelected(true);
        } else {
            helper.getView(R.id.ll_parent).setSelected(false);
            helper.getView(R.id.tv_param).setSelected(false);
        }
    }

    /**
     * A new value redraws the whole list. Matching is case-sensitive string equality, and convert
     * cannot handle a null value.
     */
    public void setSelectedParam(String param) {
        selectedParam = param;
        notifyDataSetChanged();
    }
}
