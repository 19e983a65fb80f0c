/*
 * Shows the cash record history a page at a time, with pull-to-refresh and load-more.
 * getCashRecord builds a request from stored device and user values, serializes it with Gson and
 * posts it through OKHttpUtils. The reply has two URL-encoded parts: the second is RSA-decrypted
 * into an AES key and the first is AES-decrypted into JSON. A successful page is passed as a
 * Message to MyHandler, which merges it into the list shared with the adapter and calls
 * refreshData to update load-more, the last row and the empty view.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.CashBillRecycleViewAdapter;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.CashRecordRequest;
import com.normera.ai.wnppt.databinding.ActivityBill2Binding;
import com.normera.ai.wnppt.network.ApiConfig;
import com.normera.ai.wnppt.network.OKHttpUtils;
import com.normera.ai.wnppt.newapibean.CashRecordResponse;
import com.normera.ai.wnppt.security.AESUtils;
import com.normera.ai.wnppt.security.Base64;
import com.normera.ai.wnppt.security.RSAUtils;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PackageUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.YLUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Bill2Activity extends BaseActivity<ActivityBill2Binding> {

    private static final String TAG = "Bill2Activity";
    private View view;
    private CashBillRecycleViewAdapter adapter;
    /**
     * Passed to the adapter's constructor and changed in place, so each change only needs a
     * notifyDataSetChanged to show.
     */
    private List<CashRecordResponse.ModelBean.ListBean> list = new ArrayList<>();

    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int rows = 10;
    /**
     * Set in the network callback before the message is sent, then read by load-more and
     * refreshData.
     */
    private boolean isLastPage;

    /**
     * Created with the activity, so it handles messages on the thread that built the activity and
     * holds the activity only weakly.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected ActivityBill2Binding getViewBinding() {
        return ActivityBill2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // Results come back as a message to myHandler on this thread, so they are handled only
        // after initData returns and the adapter below exists.
        getCashRecord(page);

        //加载暂无数据的
        Glide.with(this).load(R.drawable.bill_no_data).centerCrop().diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(viewBinding.imgNoData);

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CashBillRecycleViewAdapter(this, list);
        viewBinding.recyclerView.setAdapter(adapter);
        // The list is still empty here, so the no-data image shows first.
        if(list.size()==0){
            viewBinding.llNoData.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setVisibility(View.GONE);
        }else{
            viewBinding.llNoData.setVisibility(View.GONE);
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
        }
        setRefreshAndLoadMore();
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(v -> finish());
    }

    private void setRefreshAndLoadMore() {
        viewBinding.refreshLayout.setHeaderHeight(50);
        viewBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The rows are cleared and shown as cleared before page 1 is fetched; MyHandler
                // then fills the list again.
                list.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getCashRecord(page);
            }
        });
        viewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; on the last page only a toast is shown
                // and the spinner stopped.
                if (!isLastPage) {
                    page++;
                    getCashRecord(page);
                } else {
                    YLUtils.showToast("没有更多数据了");
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void refreshData() {
        // On the last page with rows, the adapter is told the final index (23 rows gives 22) and
        // load-more is turned off; in every other case load-more is turned on.
        if (isLastPage && list != null && list.size() > 0) {
            adapter.setLastPosition(list.size() - 1);
            viewBinding.refreshLayout.setEnableLoadMore(false);
        } else {
            viewBinding.refreshLayout.setEnableLoadMore(true);
        }
        adapter.notifyDataSetChanged();
        if(list.size()==0){
            viewBinding.llNoData.setVisibility(View.VISIBLE);
            viewBinding.recyclerView.setVisibility(View.GONE);
        }else{
            viewBinding.llNoData.setVisibility(View.GONE);
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    private void getCashRecord(int page) {
        PackageUtils.saveIMEI(this);
        String time = DateUtils.stampToDate(System.currentTimeMillis(), DateUtils.DatePattern.ALL_TIME_HMS);
        String qd = PrefsUtils.getAppChannel(BaseApplication.appContext);
        String bimei = PrefsUtils.getString(BaseApplication.appContext, "bimei", "");
        String simei = PrefsUtils.getString(BaseApplication.appContext, "simei", "");
        String did = PrefsUtils.getString(BaseApplication.appContext, "did", "");
        String uid = PrefsUtils.getString(BaseApplication.appContext, "uid", "");
        String ver = PrefsUtils.getString(BaseApplication.appContext, "app_version", "");
        LogUtils.d(TAG, "=== 通用参数 === time: " + time + "\n qd: " + qd + "\n bimei: "
                + bimei + "\n simei: " + simei + "\n did: " + did + "\n uid: " + uid + "\n ver: " + ver);
        // The request carries the stored values plus the page and rows values for this call.
        CashRecordRequest request = new CashRecordRequest(time, qd, bimei, simei, did, uid, ver, page, rows, "1");
        Gson gson = new Gson();
        String json = gson.toJson(request);
        LogUtils.d(TAG, "========= 准备传参的json字符串 =========" + json);
        OKHttpUtils.getInstance().postEncryptionAsyn(ApiConfig.rechargeCashRecord, json, new OKHttpUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                String res = response.body().string();
                LogUtils.d(TAG, "成功  接口返回:" + res);
                // Without a "resp=" part there is nothing to decrypt, so both spinners are stopped
                // and the list is left as it is.
                if (!res.contains("resp=")) {
                    viewBinding.refreshLayout.finishRefresh();
                    viewBinding.refreshLayout.finishLoadMore();
                    return;
                }

                // The first part starts after the 5 characters "resp=" and runs to the first "&",
                // and the second starts 5 characters after that "&"; for "resp=AB&xyz=CD", the "&"
                // is at 7, giving "AB" and, from index 12, "CD".
                String resp = res.substring(5, res.indexOf("&"));
                String respSec = res.substring(res.indexOf("&") + 5, res.length());
                // Both parts are URL-decoded with UTF-8 before the Base64 and AES steps.
                resp = URLDecoder.decode(resp, "UTF-8");
                String s = URLDecoder.decode(respSec, "UTF-8");
                try {
                    // The second part is Base64-decoded and RSA-decrypted; the last 16 characters
                    // of the result are the AES key, so a 40-character result gives characters 24
                    // to 39.
                    byte[] decryptServerAesKey = RSAUtils.decryptByPrivateKey(Base64.decode(s), BaseApplication.clientPubKey);
                    String key = new String(decryptServerAesKey);
                    key = key.substring(key.length() - 16);
                    String decryptServerData = AESUtils.aesDecrypt(resp, key);
                    LogUtils.d(TAG, "解码后的返回值：" + decryptServerData);
                    // A decrypted body with no "rc" text is not parsed; the spinners are stopped
                    // and the call ends.
                    if (!decryptServerData.contains("rc")) {
                        viewBinding.refreshLayout.finishRefresh();
                        viewBinding.refreshLayout.finishLoadMore();
                        return;
                    }
                    CashRecordResponse cashRecordResponse = gson.fromJson(decryptServerData, CashRecordResponse.class);
                    String rc = cashRecordResponse.getRc();
                    // Only rc "0" with a model posts a message; any other parsed reply just stops
                    // the spinners below.
                    if ("0".equals(rc)) {
                        if (cashRecordResponse.getModel() != null) {
                            isLastPage = cashRecordResponse.getModel().isLastPage();
                            // what 100 is the only case MyHandler handles.
                            Message message = Message.obtain();
                            message.what = 100;
                            message.obj = cashRecordResponse;
                            myHandler.sendMessage(message);
                        }
                    }
                    viewBinding.refreshLayout.finishRefresh();
                    viewBinding.refreshLayout.finishLoadMore();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(TAG, "====== 报错信息 ======" + e.getMessage());
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                LogUtils.e(TAG, "失败 接口返回:" + e.getMessage());
                viewBinding.refreshLayout.finishRefresh();
                viewBinding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Opens this screen from any context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, Bill2Activity.class);
        context.startActivity(intent);
    }

    private static class MyHandler extends Handler {
        /**
         * A raw WeakReference, so get() has to be cast to Bill2Activity.
         */
        private WeakReference mActivity;

        MyHandler(BaseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Null once the activity has been collected, and then the message is dropped.
            Bill2Activity activity = (Bill2Activity) mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case 100: //成功

                        CashRecordResponse cashRecordResponse = (CashRecordResponse) msg.obj;
                        if (cashRecordResponse == null || cashRecordResponse.getModel() == null) {
                            return;
                        }
                        int size = cashRecordResponse.getModel().getList().size();
                        // An empty page adds no rows, but the views are still refreshed (a pull to
                        // refresh has cleared the list). Page 1 replaces the old rows and later
                        // pages append.
                        if (size > 0) {
                            if (activity.page == 1) {
                                activity.list.clear();
                            }
                            activity.list.addAll(cashRecordResponse.getModel().getList());
                        }
                        //刷新数据
                        activity.refreshData();

                        break;
                }
            }
        }
    }

}
