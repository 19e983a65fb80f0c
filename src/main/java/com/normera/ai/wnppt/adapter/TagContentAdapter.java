/*
 * Shows each TagContentBean as a single text row holding its title. It keeps no selection state
 * and adds no click handling.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.TagContentBean;

public class TagContentAdapter extends BaseQuickAdapter<TagContentBean, BaseViewHolder> {
    public TagContentAdapter() {
        super(R.layout.item_tag_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagContentBean item) {
        helper.setText(R.id.tv_tag_content, item.getTitle());
    }
}
