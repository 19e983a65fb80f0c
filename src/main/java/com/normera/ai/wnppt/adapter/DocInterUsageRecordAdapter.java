/*
 * Lists document-interpretation usage records, each row showing its notes, its creation time to
 * the minute and its usage count.
 */
package com.normera.ai.wnppt.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.DocInterUsageRecordResponse;
import com.normera.ai.wnppt.utils.DateUtils;

public class DocInterUsageRecordAdapter extends BaseQuickAdapter<DocInterUsageRecordResponse.DocInterUsageRecordBean, BaseViewHolder> {

    public DocInterUsageRecordAdapter() {
        super(R.layout.recycler_item_doc_inter_usage_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, DocInterUsageRecordResponse.DocInterUsageRecordBean item) {
        // Empty or null notes are shown as an empty title.
        holder.setText(R.id.tv_title, TextUtils.isEmpty(item.getNotes()) ? "" : item.getNotes());
        // ctime is formatted by DateUtils with the minute-precision pattern.
        holder.setText(R.id.tv_time, DateUtils.stampToDate(item.getCtime(), DateUtils.DatePattern.ONLY_MINUTE));
        // Concatenating with an empty string turns the count into text; if the count is an int,
        // passing it bare would pick the setText overload that takes a string resource id.
        holder.setText(R.id.tv_use_times, item.getUsageCount() + "");
    }
}
