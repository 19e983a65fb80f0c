/*
 * Binds ColorBean items as text chips whose background and text color follow each bean's isSelect
 * flag.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.ColorBean;

public class TempleAdapter extends BaseQuickAdapter<ColorBean, BaseViewHolder> {
    public TempleAdapter() {
        super(R.layout.item_color);
    }

    @Override
    protected void convert(BaseViewHolder helper, ColorBean item) {
        helper.setText(R.id.tv_color, item.getTitle());

        // Selection is stored in the beans, so the caller changes the flags and refreshes the
        // rows. Both branches set both the background and the color, so a recycled chip never
        // keeps the other state.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.tv_color, R.drawable.bg_6daff_8_stroke);
            helper.setTextColor(R.id.tv_color, getContext().getResources().getColor(R.color.color_6D6AFF));
        } else {
            helper.setBackgroundResource(R.id.tv_color, R.drawable.bg_f7f8fa_8_shape);
            helper.setTextColor(R.id.tv_color, getContext().getResources().getColor(R.color.color_323233));
        }
    }
}
