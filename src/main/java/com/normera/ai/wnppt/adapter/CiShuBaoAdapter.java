/*
 * Renders a count-pack price option with count and price text. A checked option gets the
 * color_6D6AFF text and the cac9ff gradient card; others get color_323233 text on the f2f2f2
 * gradient.
 */
package com.normera.ai.wnppt.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.CiShuBaoPriceBean;

public class CiShuBaoAdapter extends BaseQuickAdapter<CiShuBaoPriceBean, BaseViewHolder> {

    public CiShuBaoAdapter(){
        super(R.layout.item_cishubao);
    }

    @Override
    protected void convert(BaseViewHolder helper, CiShuBaoPriceBean item) {

        LinearLayout layout_item = helper.getView(R.id.layout_item);

        helper.setText(R.id.tv_cishu, item.getCsnum());
        // The price is prefixed with the yuan sign and is otherwise shown as returned.
        helper.setText(R.id.tv_rmb, "￥" + item.getRmb());

        // The count and its unit label tv_ci are recoloured together, and both branches set every
        // value so a recycled card does not keep the previous option's look.
        if (item.isCheck()){
            helper.setTextColor(R.id.tv_cishu, getContext().getResources().getColor(R.color.color_6D6AFF));
            helper.setTextColor(R.id.tv_ci, getContext().getResources().getColor(R.color.color_6D6AFF));
            layout_item.setBackground(this.getContext().getResources().getDrawable(R.drawable.bg_cac9ff_to_ffffff_15_gradient));
        }else {
            helper.setTextColor(R.id.tv_cishu, getContext().getResources().getColor(R.color.color_323233));
            helper.setTextColor(R.id.tv_ci, getContext().getResources().getColor(R.color.color_323233));
            layout_item.setBackground(this.getContext().getResources().getDrawable(R.drawable.bg_f2f2f2_to_ffffff_15_gradient));
        }

    }
}
