/*
 * Renders each AnswerResponse as a card with a round avatar, company name, usage count, up to four
 * tag labels and a selection mark, and gives the last card a different divider state from the
 * rest. convert loads the icon through Glide with a circle crop, falling back to the ic_answer
 * drawable. It then builds a fresh nested flexbox list whose AnswerLabelAdapter receives the
 * card's selection state when it is created. The labels are parsed from the JSON string array in
 * item.getList().
 */
package com.normera.ai.wnppt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.newapibean.AnswerResponse;

import java.util.ArrayList;
import java.util.List;

public class AnswerAdapter extends BaseQuickAdapter<AnswerResponse, BaseViewHolder> {

    public AnswerAdapter() {
        super(R.layout.recycler_item_answer);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerResponse item) {

        // TextUtils.isEmpty is true for both null and "", and in either case the drawable is set
        // directly without a Glide request.
        if (!TextUtils.isEmpty(item.getIcon())) {
            Glide.with(getContext()).load(item.getIcon())
                    .centerCrop()
                    .placeholder(R.drawable.ic_answer)
                    .error(R.drawable.ic_answer)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into((ImageView) helper.getView(R.id.iv_head));
        } else {
            helper.setImageResource(R.id.iv_head, R.drawable.ic_answer);
        }
        helper.setText(R.id.tv_name, item.getCompanyname());
        // The count is followed by a fixed suffix, so a hotnum of 12 shows as "12人使用".
        helper.setText(R.id.tv_hot, item.getHotnum() + "人使用");
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        initRecyclerView(recyclerView, item);

        ShapeConstraintLayout clParent = helper.getView(R.id.cl_parent);
        // Both the container's selected state and the check mark's visibility are set in each
        // branch, so a recycled card never keeps the previous item's selection.
        if (item.isSelected()) {
            clParent.setSelected(true);
            helper.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
        } else {
            clParent.setSelected(false);
            helper.getView(R.id.iv_selected).setVisibility(View.GONE);
        }
        // The position is looked up from the item rather than passed in. Comparing it with
        // getItemCount() - 1 singles out the final card, so when items are appended the old last
        // card needs a rebind to change its divider state.
        int position = getItemPosition(item);
        if (position == getItemCount() - 1) {
            helper.setGone(R.id.divider, false);
        } else {
            helper.setGone(R.id.divider, true);
        }
    }

    /**
     * A new layout manager and label adapter are created on every bind. Because the label adapter
     * takes isSelected only in its constructor, this is what keeps the labels' selected state in
     * step with the card.
     */
    private void initRecyclerView(RecyclerView recyclerView, AnswerResponse item) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        // Row direction with wrapping lays the labels out left to right and starts a new line when
        // a row is full.
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        AnswerLabelAdapter answerLabelAdapter = new AnswerLabelAdapter(item.isSelected());
        recyclerView.setAdapter(answerLabelAdapter);
        String str = item.getList();
        if (!TextUtils.isEmpty(str)) {
            Gson gson = new Gson();
            // A string that is not a JSON array of strings makes Gson throw, and that exception
            // leaves convert. An empty string skips parsing, so the label list stays empty.
            List<String> maps = gson.fromJson(str, new TypeToken<ArrayList<String>>() {
            }.getType());
            if (maps != null && !maps.isEmpty()) {
                // Only the first four labels are shown; with six labels, indices 0 to 3 are passed
                // through as a subList view of the parsed list.
                if (maps.size() > 4) {
                    answerLabelAdapter.setNewData(maps.subList(0, 4));
                } else {
                    answerLabelAdapter.setNewData(maps);
                }
            }
        }
    }
}
