/*
 * Shows template covers for a selection of more than one, and draws a highlight and a number badge
 * on each selected item. The number is the selectIndex stored on the bean, so the caller assigns
 * and updates the order.
 */
package com.normera.ai.wnppt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.PPTTempleSelectBean;

public class PPTTempleSelectDoubleAdapter extends BaseQuickAdapter<PPTTempleSelectBean,BaseViewHolder> {

    public PPTTempleSelectDoubleAdapter(){
        super(R.layout.item_ppt_temple_select_double);
    }

    @Override
    protected void convert(BaseViewHolder helper, PPTTempleSelectBean item) {
        ImageView img_temple = helper.getView(R.id.img_temple);
        Glide.with(getContext()).load(item.getCoverimage()).into(img_temple);
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.layout_item, R.drawable.bg_3388ff_8_shape);
            // Prefixing with "" turns the int index into text, so setText takes a string and not a
            // resource id.
            helper.setText(R.id.tv_select_num,""+item.getSelectIndex());
            helper.setVisible(R.id.tv_select_num,true);
        }else{
            helper.setBackgroundResource(R.id.layout_item, 0);
            // Hiding the badge keeps a recycled row from showing an earlier item's number.
            helper.setVisible(R.id.tv_select_num,false);
        }
    }
}
