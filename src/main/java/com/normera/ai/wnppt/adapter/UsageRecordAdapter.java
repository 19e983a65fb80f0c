/*
 * Binds each usage record to an item_usage_record row, showing its notes, its creation time in the
 * full date-time pattern, and its usage count.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.UsageRecordBean;
import com.normera.ai.wnppt.utils.DateUtils;

public class UsageRecordAdapter extends BaseQuickAdapter<UsageRecordBean, BaseViewHolder> {

    public UsageRecordAdapter() {
        super(R.layout.item_usage_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsageRecordBean item) {
        helper.setText(R.id.tv_notes, item.getNotes());
        helper.setText(R.id.tv_cttime, DateUtils.stampToDate(item.getCtime(), DateUtils.DatePattern.ALL_TIME));
        // Concatenating with "" turns the count into text, so 3 becomes "3".
        helper.setText(R.id.tv_usage_count, ""+item.getUsageCount());
    }

}
