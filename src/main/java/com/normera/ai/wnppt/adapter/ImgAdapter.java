/*
 * Shows a list of image sources, loading each string into its row's image view with Glide, which
 * is bound to the adapter's context.
 */
package com.normera.ai.wnppt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;

public class ImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImgAdapter() {
        super(R.layout.item_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img_content = helper.getView(R.id.img_content);
        Glide.with(getContext()).load(item).into(img_content);

    }
}
