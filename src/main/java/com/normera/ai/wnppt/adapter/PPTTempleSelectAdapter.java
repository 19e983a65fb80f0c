/*
 * Shows template covers for single selection, highlighting the row whose bean reports isSelect.
 */
package com.normera.ai.wnppt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.PPTTempleSelectBean;

public class PPTTempleSelectAdapter extends BaseQuickAdapter<PPTTempleSelectBean,BaseViewHolder> {

    public PPTTempleSelectAdapter(){
        super(R.layout.item_ppt_temple_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, PPTTempleSelectBean item) {
        ImageView img_temple = helper.getView(R.id.img_temple);
        Glide.with(getContext()).load(item.getCoverimage()).into(img_temple);
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.layout_item, R.drawable.bg_3388ff_8_shape);
        }else{
            // Resource 0 removes the background, so a recycled row loses a highlight left from its
            // previous item.
            helper.setBackgroundResource(R.id.layout_item, 0);
        }
    }
}
