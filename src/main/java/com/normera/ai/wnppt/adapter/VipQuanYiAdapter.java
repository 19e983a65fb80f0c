/*
 * Binds each membership benefit to an item_vip_quanyi row. Glide loads the benefit's image URL
 * into imgView, and the title is drawn in a darker colour when the item is selected and a lighter
 * grey when it is not.
 */
package com.normera.ai.wnppt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.VipQuanYiBean;

public class VipQuanYiAdapter extends BaseQuickAdapter<VipQuanYiBean, BaseViewHolder> {

    public VipQuanYiAdapter() {
        super(R.layout.item_vip_quanyi);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipQuanYiBean item) {
        ImageView imageView = helper.getView(R.id.imgView);
        // Glide loads the URL asynchronously into the recycled ImageView and replaces any earlier
        // request made for that view.
        Glide.with(getContext())
                .load(item.getImgUrl())
                .into(imageView);
        helper.setText(R.id.tv_text, item.getTitle());
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_text, getContext().getResources().getColor(R.color.color_323233));
        } else {
            helper.setTextColor(R.id.tv_text, getContext().getResources().getColor(R.color.color_646566));
        }
    }

}
