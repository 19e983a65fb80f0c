/*
 * Shows presentation templates as a cover image loaded by Glide plus the template name.
 */
package com.normera.ai.wnppt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.PPTTempleDetailsBean;

public class PPTTempleAdapter extends BaseQuickAdapter<PPTTempleDetailsBean,BaseViewHolder> {

    public PPTTempleAdapter(){
        super(R.layout.item_ppt_temple);
    }

    @Override
    protected void convert(BaseViewHolder helper, PPTTempleDetailsBean item) {
        ImageView img_cover = helper.getView(R.id.img_cover);
        Glide.with(getContext()).load(item.getWkcover()).into(img_cover);
        helper.setText(R.id.tv_name,item.getWkname());
    }
}
