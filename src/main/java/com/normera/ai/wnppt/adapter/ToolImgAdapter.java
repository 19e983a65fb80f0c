/*
 * Loads each URL string into the row's image view through Glide. Glide loads asynchronously and
 * ties the request to the adapter's context.
 */
package com.normera.ai.wnppt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;

public class ToolImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ToolImgAdapter() {
        super(R.layout.item_tool_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        ImageView img_content = helper.getView(R.id.img_content);
        Glide.with(getContext()).load(url).into(img_content);
    }
}
