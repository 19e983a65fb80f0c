/*
 * Shows colour choices as text chips. The chip whose select flag is set gets the 3388ff stroke
 * background and color_1C1D1F text; every other chip gets the f2f3f7 shape and color_616366 text.
 * The chips use the item_color2 layout.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.ColorBean;

public class Color2Adapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {
    public Color2Adapter() {
        super(R.layout.item_color2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorBean item) {
        helper.setText(R.id.tv_color, item.getTitle());
        // Background and text colour are set in both branches so a recycled chip drops the
        // previous choice's highlight.
        if (item.isSelect()){
            helper.setBackgroundResource(R.id.tv_color, R.drawable.bg_3388ff_10_stroke);
            helper.setTextColor(R.id.tv_color, getContext().getResources().getColor(R.color.color_1C1D1F));
        }else {
            helper.setBackgroundResource(R.id.tv_color, R.drawable.bg_f2f3f7_10_shape);
            helper.setTextColor(R.id.tv_color, getContext().getResources().getColor(R.color.color_616366));
        }
    }
}
