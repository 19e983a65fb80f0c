/*
 * Loads each path or URL string into its row's image with Glide and reports taps on the delete
 * icon together with the adapter position. The adapter never changes the list itself.
 */
package com.normera.ai.wnppt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.normera.ai.wnppt.R;

import java.util.List;

/**
 * Picked pictures (URLs or paths) of a feedback or report, each with a delete button. The list is
 * the caller's own instance; the caller removes the item and notifies.
 */
public class FeedbackPicRecycleViewAdapter extends RecyclerView.Adapter<FeedbackPicRecycleViewAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mList;
    private onRecycleViewItemClick mRecycleViewItemClick;

    public FeedbackPicRecycleViewAdapter(Context context, List<String> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_feedback_pic_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide.with(mContext) ties the load to that context's lifecycle. into() replaces any
        // earlier request on the same ImageView, so a recycled holder shows the new position's
        // picture.
        Glide.with(mContext).load(mList.get(position)).into(holder.img_pic);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView img_pic;
        ImageView img_del;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img_pic = itemView.findViewById(R.id.img_pic);
            img_del = itemView.findViewById(R.id.img_del);
            // Only the delete icon gets a listener; the row and img_pic get none here, so tapping
            // the picture reports nothing.
            img_del.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // No report while the row is being laid out (NO_POSITION).
            if (mRecycleViewItemClick != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // The position is read at click time rather than bind time, so after earlier rows
                // are removed and notified, the reported index still matches the current list.
                mRecycleViewItemClick.onItemClick(view, getAdapterPosition());
            }
        }
    }

    public void setOnRecycleViewItemClick(onRecycleViewItemClick l) {
        this.mRecycleViewItemClick = l;
    }

    public interface onRecycleViewItemClick {
        void onItemClick(View view, int position);
    }
}
