/*
 * Shows a list of parameter strings and marks the row whose text equals the selected value.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;

public class ParamAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Compared with each item by equals, so every row whose text matches shows as selected.
     */
    private String selectedParam = "";

    public ParamAdapter() {
        super(R.layout.recycler_item_param);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_param, item);
        // Both the container and the text get the selected state, so selector drawables and colors
        // on either view can react.
        if (selectedParam.equals(item)) {
            helper.getView(R.id.ll_parent).setSelected(true);
            helper.getView(R.id.tv_param).setSelected(true);
        } else {
            helper.getView(R.id.ll_parent).setSelected(false);
            helper.getView(R.id.tv_param).setSelected(false);
        }
    }

    /**
     * Stores the value and rebinds all rows so the old and the new selection both redraw.
     */
    public void setSelectedParam(String selectedParam) {
        this.selectedParam = selectedParam;
        notifyDataSetChanged();
    }
}
