/*
 * Shows ThemeBean titles in the item_theme2 layout. The selected bean gets the stroked background
 * and darker text, and the rest get the filled background.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.ThemeBean;

public class Theme2Adapter extends BaseQuickAdapter<ThemeBean, BaseViewHolder> {
    public Theme2Adapter() {
        super(R.layout.item_theme2);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThemeBean item) {
        helper.setText(R.id.tv_theme, item.getTitle());

        // Both branches set background and text color, so a recycled cell never shows the state of
        // its previous item.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.tv_theme, R.drawable.bg_3388ff_10_stroke);
            helper.setTextColor(R.id.tv_theme, getContext().getResources().getColor(R.color.color_1C1D1F));
        } else {
            helper.setBackgroundResource(R.id.tv_theme, R.drawable.bg_f2f3f7_10_shape);
            helper.setTextColor(R.id.tv_theme, getContext().getResources().getColor(R.color.color_616366));
        }
    }
}
