/*
 * Lists model registration entries, each with a numbered heading, the model name and its
 * registration number.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.ModelBeianBean;
import com.normera.ai.wnppt.utils.StringUtils;

public class ModelBeianAdapter extends BaseQuickAdapter<ModelBeianBean, BaseViewHolder> {

    public ModelBeianAdapter() {
        super(R.layout.recycler_item_model_beian);
    }

    @Override
    protected void convert(BaseViewHolder helper, ModelBeianBean item) {
        // The heading is "模型" followed by the 1-based position converted by
        // StringUtils.arabicNumToChineseNum, so the first item is converted from 1.
        helper.setText(R.id.tv_model_index, "模型" + StringUtils.arabicNumToChineseNum(getItemPosition(item) + 1));
        helper.setText(R.id.tv_model_beian_name, item.getMoname());
        helper.setText(R.id.tv_model_beian_no, item.getRecnum());
    }
}
