/*
 * Renders TempleTagBean items as tab-style titles. The selected bean shows its indicator view,
 * bold text and the darker text color.
 */
package com.normera.ai.wnppt.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.TempleTagBean;

public class TempleTagAdapter extends BaseQuickAdapter<TempleTagBean, BaseViewHolder> {
    public TempleTagAdapter() {
        super(R.layout.item_temple_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, TempleTagBean item) {
        helper.setText(R.id.tv_title, item.getCatname());

        View view_tag = helper.getView(R.id.view_tag);
        TextView tv_title = helper.getView(R.id.tv_title);

        // Each branch resets the indicator, typeface and color, because a recycled view may still
        // carry the other state.
        if (item.isSelect()) {
            view_tag.setVisibility(View.VISIBLE);
            tv_title.setTypeface(null, Typeface.BOLD);
            tv_title.setTextColor(getContext().getResources().getColor(R.color.color_323233));
        } else {
            // INVISIBLE rather than GONE keeps the indicator's space, so a row keeps the same size
            // whichever state it is in.
            view_tag.setVisibility(View.INVISIBLE);
            tv_title.setTypeface(null, Typeface.NORMAL);
            tv_title.setTextColor(getContext().getResources().getColor(R.color.color_646566));
        }
    }
}
