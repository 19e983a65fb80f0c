/*
 * A RecyclerView adapter that shows each bean's btagname in one row and forwards row taps to a
 * registered listener. It reads the list it was given rather than a copy, so the caller's changes
 * appear after the caller notifies it.
 */
package com.normera.ai.wnppt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.ButterKnife

import com.normera.ai.wnppt.R
import com.normera.ai.wnppt.bean.ActivitiesVideoReportBean

class ActivitiesVideoReportAdapter(
    private  val mContext: Context,
    private  val mList: List<ActivitiesVideoReportBean>
) : RecyclerView.Adapter<ActivitiesVideoReportAdapter.ViewHolder>() {
    /**
     * While this is null, taps are ignored.
     */
    private var mRecycleViewItemClick: onRecycleViewItemClick? = null
    fun setOnRecycleViewItemClick(recycleViewItemClick: onRecycleViewItemClick?) {
        mRecycleViewItemClick = recycleViewItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_activities_video_report, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model =
            mList[position]
        // The title view is asserted non-null because the constructor looks it up in every
        // inflated row.
        holder.tv_title!!.setText(model.btagname)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder : RecyclerView.ViewHolder, View.OnClickListener {
        var tv_title: TextView? = null

        constructor(itemView: View) : super(itemView) {
            tv_title = itemView.findViewById(R.id.tv_title)
            ButterKnife.bind(this, itemView)
            // The whole row is the click target, not just the title.
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (mRecycleViewItemClick != null) {
                // Passes the holder's current adapter position rather than the position it was
                // bound with.
                mRecycleViewItemClick!!.onItemClick(v, adapterPosition)
            }
        }
    }

    /**
     * The activity implements this to receive taps.
     */
    interface onRecycleViewItemClick {
        fun onItemClick(view: View?, position: Int)
    }
}
