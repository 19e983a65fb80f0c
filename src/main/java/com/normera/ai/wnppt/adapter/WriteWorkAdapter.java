/*
 * Binds each created work to a recycler_item_write_work row, showing its name and its update time
 * formatted to the day only.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.newapibean.CreateWorksBean;
import com.normera.ai.wnppt.utils.DateUtils;

public class WriteWorkAdapter extends BaseQuickAdapter<CreateWorksBean, BaseViewHolder> {

    public WriteWorkAdapter() {
        super(R.layout.recycler_item_write_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateWorksBean item) {
        helper.setText(R.id.tv_name, item.getWkname());
        // ONLY_DAY drops the time of day, so works updated on the same date show identical dates.
        helper.setText(R.id.tv_time, DateUtils.stampToDate(item.getUtime(), DateUtils.DatePattern.ONLY_DAY));
    }
}
