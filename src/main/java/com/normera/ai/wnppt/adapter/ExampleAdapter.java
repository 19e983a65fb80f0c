/*
 * Lists example entries with a name, description, word count and style, plus a numbered rank badge
 * whose look depends on the row's place in the list.
 */
package com.normera.ai.wnppt.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.newapibean.NumStyleResponse;

public class ExampleAdapter extends BaseQuickAdapter<NumStyleResponse,BaseViewHolder> {

    public ExampleAdapter(){
        super(R.layout.recycler_item_example);
    }

    @Override
    protected void convert(BaseViewHolder helper, NumStyleResponse item) {
        helper.setText(R.id.tv_name,item.getDescname());
        helper.setText(R.id.tv_desc,item.getDesctext());
        helper.setText(R.id.tv_num,"字数 "+item.getNumwords());
        helper.setText(R.id.tv_style,"风格 "+item.getTones());
        // The rank is the item's index in the data list plus one, so index 0 shows "1"; it is
        // recomputed on each bind, so it follows inserts and removals.
        int position=getItemPosition(item)+1;
        // Ranks 1, 2 and 3 each get their own background with white text, and every later rank
        // shares a single other background and text color.
        if (position==1){
            helper.setBackgroundResource(R.id.tv_position,R.drawable.shape_fe3c44_radius_4);
            helper.setTextColor(R.id.tv_position,getContext().getResources().getColor(R.color.colorWhite));
        }else if (position==2){
            helper.setBackgroundResource(R.id.tv_position,R.drawable.shape_fe993c_radius_4);
            helper.setTextColor(R.id.tv_position,getContext().getResources().getColor(R.color.colorWhite));
        }else if (position==3){
            helper.setBackgroundResource(R.id.tv_position,R.drawable.shape_4dbcfa_radius_4);
            helper.setTextColor(R.id.tv_position,getContext().getResources().getColor(R.color.colorWhite));
        }else{
            helper.setBackgroundResource(R.id.tv_position,R.drawable.shape_f2f3f5_radius_4);
            helper.setTextColor(R.id.tv_position,getContext().getResources().getColor(R.color.color_999999));
        }
        helper.setText(R.id.tv_position,String.valueOf(position));
    }
}
