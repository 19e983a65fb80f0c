/*
 * Shows each string of the given list as one row's text and makes the whole row clickable, passing
 * the adapter position to the listener registered with setOnRecycleViewItemClick. The list is held
 * by reference, so the listener can look the question up by the reported position.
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

import java.util.List;

/**
 * The suggested questions inside a customer-service problem-list message; a tap reports the row.
 */
public class ServiceMssageProblemRecycleAdapter extends RecyclerView.Adapter<ServiceMssageProblemRecycleAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mList;
    private onRecycleViewItemClick mRecycleViewItemClick;

    public ServiceMssageProblemRecycleAdapter(Context context, List<String> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_service_message_pro_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_pro.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows, so onBindViewHolder is never reached with it.
        return mList == null ? 0 : mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_pro;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_pro = itemView.findViewById(R.id.tv_pro);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is taken at click time. NO_POSITION, which a row has while pending
            // layout or after removal, is dropped, so the listener never receives -1.
            if (mRecycleViewItemClick != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                mRecycleViewItemClick.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public void setOnRecycleViewItemClick(onRecycleViewItemClick l) {
        // Passing null turns reporting off. Holders check the field on every click, so the
        // listener may be set after rows already exist.
        this.mRecycleViewItemClick = l;
    }

    public interface onRecycleViewItemClick {
        void onItemClick(View view, int position);
    }
}
