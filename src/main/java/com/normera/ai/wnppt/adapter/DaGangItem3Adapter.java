/*
 * Binds each keypoint bean to a row showing its title and content; the parent adapter registers
 * child clicks on these views and handles all editing.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.DaGangDetailsBean;

/**
 * Uses item_dagang_3, whose tv_title and tv_content ids the parent's click handler switches on.
 */
public class DaGangItem3Adapter extends BaseQuickAdapter<DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean, BaseViewHolder> {


    public DaGangItem3Adapter() {
        super(R.layout.item_dagang_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean item) {
        helper.setText(R.id.tv_title, item.getKeypoint_title());
        helper.setText(R.id.tv_content, item.getKeypoint_content());
    }
}
