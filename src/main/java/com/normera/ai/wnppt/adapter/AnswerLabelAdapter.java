/*
 * Shows tag strings as ShapeTextViews whose selected state, and so their state-dependent
 * drawables, follows one flag shared by every label in the list.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.shape.view.ShapeTextView;
import com.normera.ai.wnppt.R;

public class AnswerLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * A single flag covers the whole list rather than each item.
     */
    private boolean isSelected;

    public AnswerLabelAdapter(boolean isSelected) {
        super(R.layout.recycler_item_answer_label);
        this.isSelected = isSelected;
    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        ShapeTextView tvLabel = helper.getView(R.id.tv_label);
        tvLabel.setText(s);
        if (isSelected) {
            tvLabel.setSelected(true);
        } else {
            tvLabel.setSelected(false);
        }
    }

    /**
     * Changing the flag rebinds every label so that all of them switch state together.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
        notifyDataSetChanged();
    }
}
