/*
 * Gives the RecyclerView an effectively unbounded row count over a finite list of titles:
 * getItemCount reports Integer.MAX_VALUE and onBindViewHolder wraps each position back into the
 * list with a modulo. Each holder is its own row click listener and hands the text on screen to
 * the listener set through setOnRecycleViewItemClick, if there is one.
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
import com.normera.ai.wnppt.bean.TagContentBean;

import java.util.List;

/**
 * Endless marquee of example titles for AutoPollRecyclerView (item_tag_content, as
 * TagContentAdapter): the list repeats without end, and a tap reports the title.
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {
    private Context mContext;
    private List<TagContentBean> mList;
    private onRecycleViewItemClick mRecycleViewItemClick;

    public AutoPollAdapter(Context context, List<TagContentBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tag_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position maps to position % size: with 3 titles, position 7 shows index 1. The size is
        // never 0 here, because an empty list yields no rows to bind.
        holder.tv_tag_content.setText(mList.get(position % mList.size()).getTitle());
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows; any other list gives MAX_VALUE, so scrolling
        // effectively never reaches an end.
        return mList == null || mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_tag_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_tag_content = itemView.findViewById(R.id.tv_tag_content);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mRecycleViewItemClick != null) {
                // Reports the displayed text rather than an index, so the listener needs no modulo
                // mapping back into the list.
                mRecycleViewItemClick.onItemClick(view, tv_tag_content.getText().toString());
            }
        }
    }

    public void setOnRecycleViewItemClick(onRecycleViewItemClick l) {
        this.mRecycleViewItemClick = l;
    }

    public interface onRecycleViewItemClick {
        void onItemClick(View view, String content);
    }
}
