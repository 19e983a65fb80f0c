/*
 * Shows a list of StagDtoBean tags in a RecyclerView, one row per tag, and highlights rows whose
 * isSelect flag is set. onCreateViewHolder inflates the row layout, and the ViewHolder binds its
 * views through ButterKnife. Taps on the row and on its tag box both go to the single listener set
 * with setOnRecycleViewItemClick, together with the adapter position. The adapter stores the list
 * it is given, so later changes to that list or its flags appear only after the adapter is
 * notified.
 */
package com.normera.ai.wnppt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.ActivitiesVideoReportBean;

import java.util.List;

public class ActivitiesVideoReportItemRecycleAdapter extends RecyclerView.Adapter<ActivitiesVideoReportItemRecycleAdapter.ViewHolder>{
    private Context mContext;
    private List<ActivitiesVideoReportBean.StagDtoBean> mList;
    public ActivitiesVideoReportItemRecycleAdapter(Context context, List<ActivitiesVideoReportBean.StagDtoBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ActivitiesVideoReportItemRecycleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_activities_video_report_item, parent, false);

        ActivitiesVideoReportItemRecycleAdapter.ViewHolder holder = new ActivitiesVideoReportItemRecycleAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ActivitiesVideoReportItemRecycleAdapter.ViewHolder holder, int position) {
        // position comes from RecyclerView and is within 0..getItemCount()-1, so the list must not
        // shrink without notifying the adapter.
        ActivitiesVideoReportBean.StagDtoBean model = mList.get(position);

        holder.tv_stagname.setText(model.getStagname());
        // Selected tags get the color_6D6AFF text and stroked background; all others get
        // color_666666 and the ebedf0 stroke. Both branches are set explicitly because a recycled
        // holder keeps the previous tag's look.
        if (model.isSelect){  //如果选中
            holder.tv_stagname.setTextColor(mContext.getResources().getColor(R.color.color_6D6AFF));
            holder.layout_stagname.setBackground(mContext.getResources().getDrawable(R.drawable.bg_6d6aff_transparent_8_stroke));
        }else {
            holder.tv_stagname.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            holder.layout_stagname.setBackground(mContext.getResources().getDrawable(R.drawable.bg_ebedf0_8_stroke));
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the stored list directly, so it reflects the caller's list at the
        // time of the next layout.
        return mList.size();
    }

    /**
     * The click listener is set on both itemView and layout_stagname because a child with its own
     * listener takes the taps that land inside it. Without the second listener, a tap on the tag
     * box would not reach the callback.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.layout_stagname)
        RelativeLayout layout_stagname;
        @BindView(R.id.tv_stagname)
                TextView tv_stagname;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);

            layout_stagname.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is optional. getAdapterPosition can be RecyclerView.NO_POSITION (-1)
            // when the row is being removed, so receivers should check it before indexing the
            // list.
            if (mRecycleViewItemClick != null) {
                mRecycleViewItemClick.onItemViewClick(view, getAdapterPosition());
            }
        }
    }

    /**
     * Only one listener is kept; a later setOnRecycleViewItemClick replaces it, and null turns
     * clicks off.
     */
    private onRecycleViewItemListener mRecycleViewItemClick;

    public void setOnRecycleViewItemClick(onRecycleViewItemListener l) {
        this.mRecycleViewItemClick = l;
    }

    public interface onRecycleViewItemListener {
        void onItemViewClick(View v, int position);
    }

}
