/*
 * Renders a purchase option as a count and a yuan price inside a card. When the option is
 * selected, the card, the count and its unit label all enter the selected state together, so their
 * shape drawables and colours switch as one.
 */
package com.normera.ai.wnppt.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.BuyTimesPriceBean;

public class BuyTimesPriceAdapter extends BaseQuickAdapter<BuyTimesPriceBean, BaseViewHolder> {

    public BuyTimesPriceAdapter() {
        super(R.layout.recycler_item_buy_times_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuyTimesPriceBean item) {
        ShapeConstraintLayout clParent = helper.getView(R.id.cl_parent);
        ShapeTextView tvTimes = helper.getView(R.id.tv_times);
        ShapeTextView tvTimesUnit = helper.getView(R.id.tv_times_text);
        TextView tvPrice = helper.getView(R.id.tv_price);

        tvTimes.setText(item.getCsnum());
        // The price is shown exactly as getRmb returns it after the ￥ prefix, with no rounding or
        // formatting.
        tvPrice.setText("￥" + item.getRmb());

        // All three views are set in both branches, so a recycled card never mixes a selected
        // count with an unselected frame.
        if (item.isSelected()) {
            clParent.setSelected(true);
            tvTimes.setSelected(true);
            tvTimesUnit.setSelected(true);
        } else {
            clParent.setSelected(false);
            tvTimes.setSelected(false);
            tvTimesUnit.setSelected(false);
        }
    }
}
