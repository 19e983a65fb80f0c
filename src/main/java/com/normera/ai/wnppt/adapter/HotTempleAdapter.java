/*
 * Shows one row per hot template category, each row holding a title and a nested two-column grid
 * of that category's templates. Tapping a template opens its detail screen with the template
 * serialized to JSON, posts a CrtrunlogEvent on the default EventBus and reports an analytics
 * click.
 */
package com.normera.ai.wnppt.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.PPTModelDetailActivity;
import com.normera.ai.wnppt.bean.PPTHotTempleBean;
import com.normera.ai.wnppt.bean.event.CrtrunlogEvent;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;

import org.greenrobot.eventbus.EventBus;

public class HotTempleAdapter extends BaseQuickAdapter<PPTHotTempleBean,BaseViewHolder> {

    /**
     * Replaced on every bind, so it refers only to the inner adapter of the row bound most
     * recently.
     */
    private PPTTempleAdapter pptTempleAdapter;
    public HotTempleAdapter(){
        super(R.layout.item_hot_temple);
    }

    @Override
    protected void convert(BaseViewHolder helper, PPTHotTempleBean item) {
        helper.setText(R.id.tv_title,item.getHotcatname());
        RecyclerView recyclerview=helper.getView(R.id.recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // A fresh inner adapter per bind keeps recycled rows from sharing a template list or a
        // click listener.
        pptTempleAdapter = new PPTTempleAdapter();
        recyclerview.setAdapter(pptTempleAdapter);
        pptTempleAdapter.setNewInstance(item.getList());
        pptTempleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the nested list of the category captured from this bind, not
                // the outer list.
                PPTModelDetailActivity.start(getContext(),new Gson().toJson(item.getList().get(position)));
                // The event carries type "3" and the clicked template's name.
                EventBus.getDefault().post(new CrtrunlogEvent("3",item.getList().get(position).getWkname()));
                UmAnalyticsUtils.reportHotTempleDialogClick("模板点击");
            }
        });
    }
}
