/*
 * Binds colour choices the same way as Color2Adapter but inflates item_color. The selected chip
 * gets the 3388ff stroke and color_1C1D1F text, and the others the f2f3f7 shape and color_616366
 * text.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.ColorBean;

public class ColorAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {
    public ColorAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorBean item) {
        helper.setText(R.id.tv_color, item.getTitle());
        // Both branches set every value, because a recycled chip would otherwise keep its old
        // highlight.
        if (item.isSelect()){
            helper.setBackgroundResource(R.id.tv_color, R.drawable.bg_3388ff_10_stroke);
            helper.setTextColor(R.id.tv_color, getContext().getResources().getColor(R.color.color_1C1D1F));
        }else {
            helper.setBackgroundResource(R.id.tv_color, R.drawable.bg_f2f3f7_10_shape);
            helper.setTextColor(R.id.tv_color, getContext().getResources().getColor(R.color.color_616366));
        }
    }
}
