/*
 * Lists saved outline works, with each row showing the work's name and its update time.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.DaGangWorksDetailsBean;
import com.normera.ai.wnppt.utils.YLUtils;

public class DaGangWorkAdapter extends BaseQuickAdapter<DaGangWorksDetailsBean, BaseViewHolder> {


    public DaGangWorkAdapter() {
        super(R.layout.item_dagang_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaGangWorksDetailsBean item) {
        helper.setText(R.id.tv_name, item.getWkname());
        // utime becomes display text through YLUtils.getStringTimeSimple, so the shown format
        // depends on that helper.
        String time = YLUtils.getStringTimeSimple(item.getUtime());
        helper.setText(R.id.tv_time, time);
    }
}
