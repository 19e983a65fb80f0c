/*
 * Shows a list of report reasons fetched from the network and, when one is tapped, opens the
 * publish screen with that reason as JSON plus the video id and report type. initData reads the
 * launch extras, binds the adapter to mList and then requests the reasons, so rows appear only
 * after the request fills the shared list. Taps come back from the adapter through onItemClick.
 * The screen also closes itself when a FinishReportActivityEvent is posted.
 */
package com.normera.ai.wnppt.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.normera.ai.wnppt.adapter.ActivitiesVideoReportAdapter
import com.normera.ai.wnppt.bean.ActivitiesVideoReportBean
import com.normera.ai.wnppt.bean.event.FinishReportActivityEvent
import com.normera.ai.wnppt.databinding.ActivityActivitiesVideoReportBinding
import com.normera.ai.wnppt.network.NetWorkManager
import com.normera.ai.wnppt.newapibean.ResultV2
import com.normera.ai.wnppt.utils.StringUtils
import com.normera.ai.wnppt.utils.YLUtils

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ActivitiesVideoReportActivity : BaseActivity<ActivityActivitiesVideoReportBinding>(),
    ActivitiesVideoReportAdapter.onRecycleViewItemClick {
    companion object {
        /**
         * The extra keys set here must match the ones initData reads back.
         */
        fun start(content: Context, wkid: String, reporttype: String) {
            val intent = Intent(content, ActivitiesVideoReportActivity::class.java)
            intent.putExtra("wkid", wkid)
            intent.putExtra("reporttype", reporttype)
            content.startActivity(intent)
        }
    }

    var wkid = ""
    var reporttype = ""

    var adapter: ActivitiesVideoReportAdapter? = null
    /**
     * The adapter is given this same list instance, so clearing and refilling it here changes what
     * the adapter shows once it is notified.
     */
    var mList: java.util.ArrayList<ActivitiesVideoReportBean> = ArrayList()
    override fun initEvent() {
        viewBinding.llBack.setOnClickListener {
            finish()
        }
    }

    override fun initViewModel() {

    }

    /**
     * Runs on the main thread, so finish() can be called directly when another screen posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishReportActivityEvent(event: FinishReportActivityEvent?) {
        finish()
    }

    /**
     * Returning true opts this screen into event binding, which the subscriber above depends on.
     */
    override fun shouldBindEvent(): Boolean {
        return true
    }

    override fun initData() {
        // A missing extra makes toString() return the text "null", not an empty string.
        wkid = intent?.getStringExtra("wkid").toString()
        reporttype = intent?.getStringExtra("reporttype").toString()
        viewBinding.tvTitle.text = "举报"
        viewBinding.tvRightBtn.visibility = View.INVISIBLE

        adapter =
            ActivitiesVideoReportAdapter(this, mList)
        adapter?.setOnRecycleViewItemClick(this)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        viewBinding.recyclerView.adapter = adapter


        // The list stays empty until the request succeeds. Failures are logged and shown to the
        // user as a toast.
        NetWorkManager.getInstance()
            .reportList
            .subscribe(
                { resultV2: ResultV2<List<ActivitiesVideoReportBean>> ->
                    //请求成功，得到消息体
                    if (!TextUtils.isEmpty(resultV2.rc.toString() + "")) {
                        // An rc of 0 counts as success, and the returned model replaces the whole
                        // list.
                        if (resultV2.rc == 0) {
                            val model = resultV2.model
                            mList.clear()
                            mList.addAll(model)
                            // The contents are replaced wholesale, so the full data set is
                            // refreshed.
                            adapter?.notifyDataSetChanged()
                        } else {
                            YLUtils.showToast("获取举报原因失败，请检查网络后重新进入该界面")
                        }
                    }
                }) { throwable: Throwable ->
                throwable.printStackTrace()
            }


    }

    override fun getViewBinding(): ActivityActivitiesVideoReportBinding {
        val mActivityRegisterBinding =
            ActivityActivitiesVideoReportBinding.inflate(
                layoutInflater
            )
        return mActivityRegisterBinding
    }

    /**
     * The position indexes mList, which the adapter also reads, so the tapped row and the
     * serialized bean match.
     */
    override fun onItemClick(view: View?, position: Int) {
        if (StringUtils.isNotEmpty(wkid)) {
            ActivitiesVideoReportPublishActivity.start(
                this,
                Gson().toJson(mList[position]),
                wkid,
                reporttype
            )
        } else {
            // No publish screen is opened without a video id, and the user is told to re-enter
            // instead.
            YLUtils.showToast("视频id为空，请重新进入该界面")
        }
    }

}
