/*
 * Shows a list of strings. The selected-mark image is visible only on the row whose text equals
 * selectedParam.
 */
package com.normera.ai.wnppt.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;

public class SeniorOneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selectedParam = "";

    public SeniorOneAdapter() {
        super(R.layout.recycler_item_senior_one);
    }

    @Override
    protected void convert(BaseViewHolder helper, String param) {

        helper.setText(R.id.tv_param, param);

        if (selectedParam.equals(param)) {
            helper.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_selected).setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the value. Rows show the change only when they are next bound, so the caller has
     * to refresh the list.
     */
    public void setSelectedParam(String param) {
        selectedParam = param;
    }
}
