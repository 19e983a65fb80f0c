/*
 * Shows selectable answer-model cards, each with a name and an icon loaded by Glide. The card's
 * background and the name's color follow the item's selected flag.
 */
package com.normera.ai.wnppt.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.newapibean.AnswerResponse;

public class PPTAnswerAdapter extends BaseQuickAdapter<AnswerResponse, BaseViewHolder> {

    public PPTAnswerAdapter() {
        super(R.layout.item_ppt_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerResponse item) {
        helper.setText(R.id.img_model_name, item.getCompanyname());
        ImageView img_model_cover = helper.getView(R.id.img_model_cover);
        Glide.with(getContext()).load(item.getIcon()).into(img_model_cover);
        // Selection is read only from the bean, so the caller must update isSelected on the items
        // and refresh the adapter for a change to appear.
        if (item.isSelected()) {
            helper.setBackgroundResource(R.id.layout_main, R.drawable.bg_3388ff_10_stroke);
            helper.setTextColor(R.id.img_model_name, getContext().getResources().getColor(R.color.color_1C1D1F));
        } else {
            helper.setBackgroundResource(R.id.layout_main, R.drawable.bg_f2f3f7_10_shape);
            helper.setTextColor(R.id.img_model_name, getContext().getResources().getColor(R.color.color_616366));
        }
    }
}
