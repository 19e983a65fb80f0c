/*
 * Lists the user's made presentations with a cover loaded by Glide, a name and an update time.
 */
package com.normera.ai.wnppt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.PPTMakeDetailsBean;
import com.normera.ai.wnppt.utils.YLUtils;

public class PPTWorkAdapter extends BaseQuickAdapter<PPTMakeDetailsBean,BaseViewHolder> {

    public PPTWorkAdapter(){
        super(R.layout.item_ppt_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, PPTMakeDetailsBean item) {
        ImageView img_cover = helper.getView(R.id.img_cover);
        Glide.with(getContext()).load(item.getWkcover()).into(img_cover);
        helper.setText(R.id.tv_name,item.getWkname());
        // The update timestamp utime is formatted for display by YLUtils.getStringTimeSimple.
        String time=YLUtils.getStringTimeSimple(item.getUtime());
        helper.setText(R.id.tv_time,time);
    }
}
