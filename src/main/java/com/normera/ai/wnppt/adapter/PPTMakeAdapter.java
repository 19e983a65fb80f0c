/*
 * Shows the page images of a made presentation and blurs some of them for users who are not valid
 * VIPs. Every VIP row loads clearly. For non-VIP users the first two positions always load
 * clearly. Later positions load clearly only when the free-make flag is set, and otherwise are
 * blurred with a tip shown.
 */
package com.normera.ai.wnppt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.PPTMakeDetailsBean;
import com.normera.ai.wnppt.utils.PrefsUtils;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PPTMakeAdapter extends BaseQuickAdapter<PPTMakeDetailsBean.Image,BaseViewHolder> {

    /**
     * Checked on every bind, but setFreeMake does not refresh rows, so the caller must notify the
     * adapter after changing it.
     */
    private boolean isFreeMake=false;
    public PPTMakeAdapter(){
        super(R.layout.item_ppt_make);
    }

    public void setFreeMake(boolean freeMake) {
        isFreeMake = freeMake;
    }

    @Override
    protected void convert(BaseViewHolder helper, PPTMakeDetailsBean.Image item) {
        ImageView img_ppt = helper.getView(R.id.img_ppt);
        // A blur radius of 90 is applied only on the locked branch.
        MultiTransformation multi = new MultiTransformation<>(new BlurTransformation(90));

        if (!PrefsUtils.userIsValidVip(getContext())) {
            // Example: a non-VIP user with free-make off sees index 0 and 1 clear, while index 2
            // is blurred and shows the tip.
            if (getItemPosition(item) == 0||getItemPosition(item) == 1) {
                helper.setVisible(R.id.tv_tip,false);
                Glide.with(getContext()).load(item.getUrl()).into(img_ppt);

            } else {
                if (isFreeMake){
                    helper.setVisible(R.id.tv_tip,false);
                    Glide.with(getContext()).load(item.getUrl()).into(img_ppt);
                }else{
                    helper.setVisible(R.id.tv_tip,true);
                    Glide.with(getContext()).load(item.getUrl()).apply(RequestOptions.bitmapTransform(multi)).into(img_ppt);
                }
            }
        }else{
            helper.setVisible(R.id.tv_tip,false);
            Glide.with(getContext()).load(item.getUrl()).into(img_ppt);
        }
    }
}
