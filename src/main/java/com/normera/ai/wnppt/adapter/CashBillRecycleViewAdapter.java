/*
 * Binds each cash record to a row showing the order name, the amount followed by 元, and the
 * creation time formatted by DateUtils. setLastPosition marks the final row, and binding gives a
 * 16dp bottom margin only to that row.
 */
package com.normera.ai.wnppt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.newapibean.CashRecordResponse;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.DensityUtil;

import java.util.List;

/**
 * Paid orders of the bill page: name, amount and time. The list is the activity's own instance.
 */
public class CashBillRecycleViewAdapter extends RecyclerView.Adapter<CashBillRecycleViewAdapter.ViewHolder> {
    private Context mContext;
    private List<CashRecordResponse.ModelBean.ListBean> mList;
    /**
     * Last row of the last page (-1 until every page is loaded); it gets a bottom gap as the end of
     * the list.
     */
    private int lastPosition = -1;

    public CashBillRecycleViewAdapter(Context context, List<CashRecordResponse.ModelBean.ListBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * Call this before notifying the adapter, so the rebind sees the new value; -1 leaves every
     * row without the gap.
     */
    public void setLastPosition(int lastPosition) {
        this.lastPosition = lastPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_cash_bill_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CashRecordResponse.ModelBean.ListBean model = mList.get(position);
        holder.tv_bill_title.setText(model.getOrdername());
        holder.tv_money.setText(model.getRmb() + "元");
        holder.tv_time.setText(DateUtils.stampToDate(model.getCtime(), DateUtils.DatePattern.ALL_TIME));
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Both conditions must hold. With 25 rows and lastPosition 24, row 24 gets the gap, but if
        // rows are appended without updating lastPosition, row 24 is no longer the end and gets
        // none. The margin is set to 0 in every other case because holders are recycled; a holder
        // that was once the last row would otherwise keep its gap at an earlier position. Rows
        // whose layout params carry no margins are left untouched.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).bottomMargin = position == lastPosition && position == mList.size() - 1
                    ? DensityUtil.dip2px(mContext, 16f) : 0;
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_bill_title;
        TextView tv_money;
        TextView tv_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_bill_title = itemView.findViewById(R.id.tv_bill_title);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
