/*
 * Lists created works by name and update date, and marks each work whose selected flag is set.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.newapibean.CreateWorksBean;
import com.normera.ai.wnppt.utils.DateUtils;

public class BatchCreateAdapter extends BaseQuickAdapter<CreateWorksBean, BaseViewHolder> {
    public BatchCreateAdapter() {
        super(R.layout.recycler_item_batch_create);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateWorksBean item) {
        helper.setText(R.id.tv_name, item.getWkname());
        // The update stamp is shown with the day-only pattern, so two works updated on the same
        // day show the same date text.
        helper.setText(R.id.tv_time, DateUtils.stampToDate(item.getUtime(), DateUtils.DatePattern.ONLY_DAY));
        // Both branches set the selected state because a recycled row may still carry the previous
        // work's mark.
        if (item.isSelected()) {
            helper.getView(R.id.iv_selected).setSelected(true);
        } else {
            helper.getView(R.id.iv_selected).setSelected(false);
        }
    }
}
