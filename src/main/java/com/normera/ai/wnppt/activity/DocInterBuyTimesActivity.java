/*
 * Sells document-interpretation count packages and tracks the purchase from order to credited
 * count. Packages come from preferences into a horizontal list where one item is selected, and the
 * buy button creates an order for that package with the chosen pay method. The order response is
 * handed to PayUtils for Alipay or WeChat. When PayResultListener reports success, the order
 * status is polled about once a second, up to 10 re-queries, and a paid status refreshes the
 * remaining count. The orderId saved from the order response is shared by the polling, failure and
 * cancel paths, and the listener registered in initEvent is removed in onDestroy.
 */
package com.normera.ai.wnppt.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.BuyTimesPriceAdapter;
import com.normera.ai.wnppt.bean.BuyTimesPriceBean;
import com.normera.ai.wnppt.databinding.ActivityDocInterBuyTimesBinding;
import com.normera.ai.wnppt.newapibean.v2model.CashOrderResponse;
import com.normera.ai.wnppt.pay.PayListenerUtils;
import com.normera.ai.wnppt.pay.PayResultListener;
import com.normera.ai.wnppt.pay.PayUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.viewModel.DocumentInterpretationViewModel;
import com.normera.ai.wnppt.viewModel.PayViewModel;
import com.normera.ai.wnppt.widget.SpaceItemDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 解读次数购买界面
 *
 */
public class DocInterBuyTimesActivity extends BaseActivity<ActivityDocInterBuyTimesBinding> implements PayResultListener {
    private static final String TAG = "DocInterBuyTimesActivity";

    private DocumentInterpretationViewModel docInterViewModel;

    private PayViewModel payViewModel;

    private BuyTimesPriceAdapter adapter;

    private final List<BuyTimesPriceBean> pricesList = new ArrayList<>();

    private BuyTimesPriceBean selectedPrice;

    /**
     * 1-支付宝支付  2-微信支付
     */
    private String payway = "2";

    /**
     * Holds the crgid of the latest created order and stays null until a response arrives, so
     * queryOrderInfo and updateCrgStatus do nothing before an order exists.
     */
    private String orderId;

    /**
     * 解读剩余次数
     */
    private int remainTimes;

    /**
     * Counts re-queries while the order is still unpaid; onPaySuccess resets it and the status
     * observer stops at 10.
     */
    private int queryCount = 0;

    private ExecutorService executorService;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, so
     * polling messages sent from the worker thread are handled there.
     */
    private CommonHandler mHandler = new CommonHandler(this);

    @Override
    protected ActivityDocInterBuyTimesBinding getViewBinding() {
        return ActivityDocInterBuyTimesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        docInterViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(DocumentInterpretationViewModel.class);
        payViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PayViewModel.class);
        docInterViewModel.remainTimesLiveData.observe(this, remainUseTimes -> {
            if (remainUseTimes != null) {
                remainTimes = remainUseTimes.getCount();
                viewBinding.tvRemainTimes.setText(remainTimes + "");
            }
        });
        docInterViewModel.errorLiveData.observe(this, errorBean -> showToast(errorBean.getErrorMsg()));
        docInterViewModel.isComplete.observe(this, aBoolean -> dismissLoading());

        // The PayUtils channel codes are reversed from payway: PayUtils uses 2 for Alipay and 1
        // for WeChat, while payway uses "1" for Alipay and "2" for WeChat.
        payViewModel.cashOrderLiveData.observe(this, cashOrderResponse -> {
            if ("1".equals(payway)) {
                if (cashOrderResponse != null) {
                    String orderAtr4AliPay = cashOrderResponse.getOrderstr4alipay();
                    orderId = cashOrderResponse.getCrgid();

                    LogUtils.d(TAG, "-----orderId-----" + orderId);
                    LogUtils.d(TAG, "-----支付宝支付的入参orderAtr4AliPay-----" + orderAtr4AliPay);

                    PayUtils.getInstance(context);
                    // 2-支付宝
                    PayUtils.pay(2, orderAtr4AliPay);
                }
            } else if ("2".equals(payway)) {
                if (cashOrderResponse != null) {
                    orderId = cashOrderResponse.getCrgid();
                    CashOrderResponse.Orderparams4webchatBean bean = cashOrderResponse.getOrderparams4webchat();
                    LogUtils.d(TAG, "-----orderId-----" + orderId);
                    LogUtils.d(TAG, "-----微信支付的入参bean-----" + bean.toString());
                    PayUtils.getInstance(context);
                    // 1-微信
                    PayUtils.pay(1, bean.toString());
                }
            }
        });
        // For example, after onPaySuccess (count 0), each "0" reply raises the count and schedules
        // another query, so replies at counts 0 through 9 give 10 re-queries and the 11th unpaid
        // reply shows the busy toast.
        payViewModel.orderStatusLiveData.observe(this, orderStatusResponse -> {
            String status = orderStatusResponse.getStatus();
            //交易结果 0-未支付 1-支付成功 其他-支付失败
            if ("0".equals(status)) {
                if (queryCount < 10) {
                    queryCount++;
                    repeatQueryOrder();
                } else {
                    showToast(getString(R.string.failed_for_busy_server_tip));
                }
            } else if ("1".equals(status)) {
                showToast(getString(R.string.pay_succeed_tip));
                // Fetches the new balance so tvRemainTimes shows the purchased count.
                postQueryCompositionRemainCount();
            } else {
                showToast(getString(R.string.pay_failed_tip));
            }
        });
        payViewModel.errorLiveData.observe(this, errorBean -> showToast(errorBean.getErrorMsg()));

        payViewModel.isComplete.observe(this, aBoolean -> dismissLoading());
    }

    @Override
    protected void initData() {
        initToolBar("解读次数", "使用记录");

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.rvPrices.setLayoutManager(layoutManager);
        viewBinding.rvPrices.addItemDecoration(new SpaceItemDecoration(AutoSizeUtils.dp2px(context, 6), 0));
        adapter = new BuyTimesPriceAdapter();
        viewBinding.rvPrices.setAdapter(adapter);
        // The adapter receives pricesList itself, so the later addAll in initPrice and the
        // selection flags set in the click handler are what the list shows.
        adapter.setNewInstance(pricesList);
        initPrice();

        // Marks the default pay method (WeChat) in the UI before any tap.
        selectPayWay(payway);
        postQueryCompositionRemainCount();
    }

    @Override
    protected void initEvent() {
        // Registers for pay results from PayUtils; the matching removal is in onDestroy.
        PayListenerUtils.getInstance(this).addListener(this);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < 0 || position > adapter.getData().size()) {
                return;
            }
            selectedPrice = (BuyTimesPriceBean) adapter.getData().get(position);
            if (selectedPrice != null) {
                // Keeps exactly one package selected: the clicked row is set and every other row
                // is cleared before the whole list is redrawn.
                for (int i = 0; i < pricesList.size(); i++) {
                    if (i == position) {
                        pricesList.get(i).setSelected(true);
                    } else {
                        pricesList.get(i).setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        viewBinding.tvBuyTimes.setOnClickListener(v -> {
            // Sends users who are not logged in to the login screen instead of creating an order.
            if (!checkLogin()) {
                gotoLogin();
                return;
            }
            buyTimes();
        });

        viewBinding.clAliPay.setOnClickListener(v -> {
            payway = "1";
            selectPayWay(payway);
        });

        viewBinding.clWeChat.setOnClickListener(v -> {
            payway = "2";
            selectPayWay(payway);
        });
    }

    @Override
    protected void onTvRightClick(String tvRight) {
        if (!checkLogin()) {
            gotoLogin();
            return;
        }
        gotoPage(DocInterUsageRecordActivity.class);
    }

    /**
     * 查询余次
     */
    private void postQueryCompositionRemainCount() {
        if (!checkLogin()) {
            return;
        }
        docInterViewModel.postQueryDocInterpretationRemainCount(this);
    }

    private void initPrice() {
        // The first package is preselected so buying works without a tap; with no stored packages
        // selectedPrice stays null and buyTimes returns early.
        pricesList.addAll(PrefsUtils.getDocInterTimesPackage(context));
        if (!pricesList.isEmpty()) {
            selectedPrice = pricesList.get(0);
            selectedPrice.setSelected(true);
        }
        adapter.notifyDataSetChanged();
    }

    private void selectPayWay(String payway) {
        viewBinding.ivAliPaySelected.setSelected(payway.equals("1"));
        viewBinding.ivWeChatSelected.setSelected(payway.equals("2"));
    }

    /**
     * 主动查询订单信息
     */
    private void queryOrderInfo() {
        if (!TextUtils.isEmpty(orderId)) {
            payViewModel.postQueryOrder(this, orderId);
        }
    }

    /**
     * 买次数
     */
    private void buyTimes() {
        if (selectedPrice == null) {
            return;
        }

        showLoading(true);

        // Fixed order parameters for this product; the local orderId is empty and hides the field,
        // so an empty id is sent when creating the order.
        String crgType = "2";
        String orderId = "";
        String subject = "购买文档解读次数包";
        String crgPType = "31";
        String sourceData = "";

        // The package count travels as extData JSON such as {"csnum":...}; if building it fails,
        // sourceData stays empty and the order is still created.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("csnum", selectedPrice.getCsnum());
            sourceData = jsonObject.toString();
            LogUtils.i(TAG, "createOrder.................... extData is: " + sourceData);
        } catch (JSONException e) {
            LogUtils.e(TAG, "Exception is: " + e.getMessage());
        }
        // The result comes back through cashOrderLiveData, which sets orderId and starts the
        // payment.
        payViewModel.postCreateOrder(this, crgType, payway, selectedPrice.getRmb(), "", orderId, subject, crgPType, sourceData);
    }

    /**
     * 重复请求订单状态
     */
    private void repeatQueryOrder() {
        // Sleeps off the main thread for one second and then posts message 100, so the next status
        // query runs on the handler's thread after the delay.
        Thread thread = new Thread(() -> {
            try {
                Thread.sleep(1000);
                mHandler.sendEmptyMessage(100);
            } catch (Exception e) {
                LogUtils.e(TAG, "Exception is: " + e.getMessage());
            }
        });

        // Recreates the single-thread executor after onDestroy has shut it down or before the
        // first use; queued polls run one after another.
        if (null == executorService || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        executorService.execute(thread);
    }

    /**
     * 支付成功
     */
    @Override
    public void onPaySuccess() {
        // Gives each payment a fresh set of 10 status re-queries before the first query.
        queryCount = 0;
        queryOrderInfo();
    }

    /**
     * 支付失败
     */
    @Override
    public void onPayError() {
        showToast(getString(R.string.pay_failed_tip));
        // Reports the failure to the server as status "2"; cancel uses "20".
        updateCrgStatus("2");
    }

    /**
     * 支付取消
     */
    @Override
    public void onPayCancel() {
        showToast(getString(R.string.pay_canceled_tip));
        updateCrgStatus("20");
    }

    /**
     * 修改订单状态
     *
     * @param status 交易状态
     */
    private void updateCrgStatus(String status) {
        if (!TextUtils.isEmpty(orderId)) {
            payViewModel.postUpdateCrgStatus(this, orderId, status);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the executor and clears queued handler messages so that pending polls are dropped
        // when the screen closes.
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
        }
        mHandler.removeCallbacksAndMessages(null);

        PayListenerUtils.getInstance(this).removeListener(this);
        super.onDestroy();
    }

    /**
     * 静态Handler，以弱引用持有Activity
     */
    private static class CommonHandler extends Handler {
        /**
         * Weak so that a queued message does not keep a destroyed activity alive; handleMessage
         * skips the work once the activity has been collected.
         */
        private WeakReference<DocInterBuyTimesActivity> mActivity;

        CommonHandler(DocInterBuyTimesActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            DocInterBuyTimesActivity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    // 100 is the only message sent, by repeatQueryOrder.
                    case 100:
                        activity.queryOrderInfo();
                        break;

                    default:
                        break;
                }
            }
        }
    }

}
