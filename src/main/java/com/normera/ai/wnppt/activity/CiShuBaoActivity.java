/*
 * Shows the user's remaining usage count, lets them pick a usage-count package from a locally
 * cached price list, and pays for it. initData registers the activity as a PayListenerUtils
 * listener and builds the grid, and tvBuy calls cashorder, which creates a server order, stores
 * crgid and hands off to PayUtils. The pay callbacks then use that shared crgid: on success the
 * order is polled until its status settles and the count is refreshed, and on cancel the
 * cancellation is reported. The click handlers and cashorder also share the paytype, csnum and rmb
 * fields.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.CiShuBaoAdapter;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.CiShuBaoPriceBean;
import com.normera.ai.wnppt.bean.MakeCiShuBean;
import com.normera.ai.wnppt.bean.event.MarketReportPayEvent;
import com.normera.ai.wnppt.databinding.ActivityCishubaoBinding;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.newapibean.ResultV2;
import com.normera.ai.wnppt.newapibean.v2model.BaseQueryOrderResponse2;
import com.normera.ai.wnppt.newapibean.v2model.CashOrderResponse;
import com.normera.ai.wnppt.pay.PayListenerUtils;
import com.normera.ai.wnppt.pay.PayResultListener;
import com.normera.ai.wnppt.pay.PayUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.viewModel.PPTModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class CiShuBaoActivity extends BaseActivity<ActivityCishubaoBinding> implements PayResultListener {

    private static final String TAG = "CiShuBaoActivity";
    /**
     * Defaults to "2", the value the rb_wx branch sets, so buying without touching the radio group
     * uses that pay type.
     */
    private String paytype = "2";
    private List<CiShuBaoPriceBean> list;
    private CiShuBaoAdapter adapter;
    /**
     * csnum and rmb hold the selected package; they stay null when the cache is empty or
     * unparseable, and cashorder then skips extdata.
     */
    private String csnum;
    private String rmb;

    /**
     * Retry counter for a pending order; onPaySuccess resets it to 0, so each payment gets at most
     * ten retries, eleven queries in all.
     */
    private int queryCount = 0;

    private PPTModel pptModel;
    /**
     * Order id from the last successful cashorder; the pay callbacks do nothing when it is empty.
     */
    private String crgid;

    @Override
    protected ActivityCishubaoBinding getViewBinding() {
        return ActivityCishubaoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        pptModel = (new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())).get(PPTModel.class);
        pptModel.qrymonremainv2Data.observe(this, responses -> {
            MakeCiShuBean makeCiShuBean = responses;
            // Sums free, bought and VIP counts, e.g. 3 + 10 + 0 shows "13". Appending "" selects
            // the CharSequence overload, because setText(int) would treat the sum as a resource
            // id.
            viewBinding.tvCishubaoNum.setText((makeCiShuBean.getFreenum() + makeCiShuBean.getBuynum() + makeCiShuBean.getVipnum()) + "");
        });
        pptModel.errorLiveData.observe(this, errorBean -> {
            showToast(errorBean.getErrorMsg());
        });
        pptModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });
    }

    @Override
    protected void initData() {

        PayListenerUtils.getInstance(this).addListener(this);

        viewBinding.ragroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_wx) {
                    paytype = "2";
                } else if (i == R.id.rb_zfb) {
                    paytype = "1";
                }
            }
        });

        // The list is read only from the "cishubao" prefs entry; if the entry is missing, list
        // stays null and the grid shows nothing.
        String zifuListStr = PrefsUtils.getString(BaseApplication.appContext, "cishubao", "");//用于存储字符包价格列表，保存到本地
        LogUtils.d(TAG, "本地缓存的字符包价格列表：" + zifuListStr);
        if (!TextUtils.isEmpty(zifuListStr)) {
            list = new Gson().fromJson(zifuListStr, new TypeToken<ArrayList<CiShuBaoPriceBean>>() {
            }.getType());
            if (list != null && list.size()>0) {
                csnum = list.get(0).getCsnum();
                rmb = list.get(0).getRmb();
                // Clearing every flag before checking item 0 leaves exactly one item selected,
                // whatever flags were stored in the JSON.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setCheck(false);
                }
                list.get(0).setCheck(true);
            }
        }
        viewBinding.recyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CiShuBaoAdapter();
        viewBinding.recyclerview.setAdapter(adapter);
        // The adapter gets this same list instance, so later setCheck calls show up after
        // notifyDataSetChanged.
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check keeps the current selection for an out-of-range position,
                // though the grid is still refreshed.
                if (list != null && list.size()>position) {
                    csnum = list.get(position).getCsnum();
                    rmb = list.get(position).getRmb();
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setCheck(false);
                    }
                    list.get(position).setCheck(true);
                }
                adapter.notifyDataSetChanged();
            }
        });

        qrymonremain();
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(v -> {
            finish();
        });
        //点击，购买
        viewBinding.tvBuy.setOnClickListener(v -> {
            // Creates the order from the current selection: crgtype "2", jb "0", empty orderid,
            // ordertype "30", and csnum as zfnum.
            cashorder("2", paytype, "0", rmb, "", "购买AIPPT次数包", "30", csnum);
        });
        viewBinding.imgShiyongjilu.setOnClickListener(v -> {
            UsageRecordActivity.start(CiShuBaoActivity.this, "2");
        });
    }


    /**
     * 查询剩余次数
     */
    private void qrymonremain() {
        pptModel.qrymonremainv2(CiShuBaoActivity.this);
    }

    private Disposable disposable;

    private Disposable pollDisposable;

    /**
     * zfnum is wrapped into extdata, which goes to NetWorkManager before ordertype, so the
     * argument order differs from this method's own parameter list.
     */
    private void cashorder(String crgtype, String paytype, String jb, String rmb, String orderid, String ordername, String ordertype, String zfnum) {
        showLoading("正在处理");
        String extdata = "";
        JSONObject jsonObject = new JSONObject();

        try {
            // With csnum "50", extdata becomes {"csnum":"50"}; with an empty zfnum it stays "".
            if (!TextUtils.isEmpty(zfnum)) {
                jsonObject.put("csnum", zfnum);
                extdata = jsonObject.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each request overwrites this field, so onDestroy can only dispose the most recent one.
        disposable = NetWorkManager.getInstance().cashorder(crgtype, paytype, jb, rmb, orderid, ordername, extdata, ordertype).subscribe(new Consumer<ResultV2<CashOrderResponse>>() {
            @Override
            public void accept(ResultV2<CashOrderResponse> resultV2) throws Exception {
                dismissLoading();
                int rc = resultV2.getRc();
                CashOrderResponse model = resultV2.getModel();
                // An order needs rc 0 and a model; any other result shows a toast and passes rc to
                // YLUtils.needToLoginAgain.
                if (rc == 0 && model != null) {
                    crgid = model.getCrgid();
                    // This paytype is the parameter, which shadows the field, though tvBuy passes
                    // the field's value.
                    if ("1".equals(paytype)) {//支付宝支付，直接拼接了对象
                        String orderstr4alipay = model.getOrderstr4alipay();
                        LogUtils.d(TAG, "订单查询所需参数：" + crgid + "支付宝支付的入参:" + orderstr4alipay);
                        PayUtils.getInstance(CiShuBaoActivity.this);
                        // The PayUtils code differs from paytype: paytype "1" is sent as 2 and
                        // paytype "2" as 1.
                        PayUtils.pay(2, orderstr4alipay);
                    } else if ("2".equals(paytype)) {//微信支付，开始拼接了对象
                        CashOrderResponse.Orderparams4webchatBean bean = model.getOrderparams4webchat();
                        LogUtils.d(TAG, "订单查询所需参数：" + crgid + "微信支付的入参:" + bean.toString());
                        PayUtils.getInstance(CiShuBaoActivity.this);
                        PayUtils.pay(1, bean.toString());
                    }
                } else {
                    showToast("支付失败，请稍后再试");
                    YLUtils.needToLoginAgain(CiShuBaoActivity.this, rc);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                dismissLoading();
            }
        });
    }

    /**
     * Called from onPaySuccess and by itself through the delayed poll, always using the crgid
     * stored by cashorder.
     */
    private void queryOrderInfo() {
        showLoading("正在查询");
        disposable = NetWorkManager.getInstance().baseQueryOrder(crgid).subscribe(new Consumer<ResultV2<BaseQueryOrderResponse2>>() {
            @Override
            public void accept(ResultV2<BaseQueryOrderResponse2> baseQueryOrderResponseResultV2) throws Exception {
                dismissLoading();
                int rc = baseQueryOrderResponseResultV2.getRc();
                if (rc == 0 && baseQueryOrderResponseResultV2.getModel() != null) {
                    String status = baseQueryOrderResponseResultV2.getModel().getStatus();
                    // Status "0" schedules a retry, "1" refreshes the remaining count, and any
                    // other status only closes the loading dialog.
                    if ("0".equals(status)) {
                        if (queryCount < 10) {
                            queryCount++;
                            // Emits once after a one-second sleep on the io thread, then queries
                            // again on the main thread. If status stays "0", queryCount climbs
                            // from 1 to 10 and the eleventh query shows the toast, so polling
                            // lasts about ten seconds.
                            pollDisposable = Observable.create(new ObservableOnSubscribe<Boolean>() {
                                @Override
                                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                    try {
                                        Thread.sleep(1000);
                                        emitter.onNext(true);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        queryOrderInfo();
                                    }
                                }
                            });
                        } else {
                            showToast("正在处理中,请稍后");
                        }
                    } else if ("1".equals(status)) {
                        qrymonremain();
                    }

                } else {
                    showToast("查询失败，请稍后再试");
                    YLUtils.needToLoginAgain(CiShuBaoActivity.this, rc);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                dismissLoading();
            }
        });
    }

    @Override
    public void onPaySuccess() {
        if (!TextUtils.isEmpty(crgid)) {
            queryCount = 0;
            queryOrderInfo();
            // The event is posted at once, without waiting for the order query to report a status.
            EventBus.getDefault().post(new MarketReportPayEvent(crgid, true));
        }

    }

    @Override
    public void onPayError() {

    }

    @Override
    public void onPayCancel() {
        if (!TextUtils.isEmpty(crgid)) {
            showToast("支付已取消");
            // Reports the cancellation with status "20" for the current order.
            postPayCancelAndFail("20", crgid);
        }

    }


    /**
     * 支付失败、取消
     */
    public void postPayCancelAndFail(String status, String crgid) {
        // Only logs the upload outcome; the result changes nothing on screen and is not kept in a
        // disposable.
        NetWorkManager.getInstance().postPayCancelAndFail(status, crgid).subscribe(new Consumer<ResultV2>() {
            @Override
            public void accept(ResultV2 ResultV2) throws Exception {
                if (!TextUtils.isEmpty(ResultV2.getRc() + "")) {
                    if (0 == ResultV2.getRc()) {
                        LogUtils.d(TAG, "支付失败、取消上传 成功");
                    } else {
                        LogUtils.d(TAG, "支付失败、取消上传 失败");
                    }
                } else {
                    LogUtils.d(TAG, "支付失败、取消上传 失败");
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.d(TAG, "支付失败、取消上传 失败");
                throwable.printStackTrace();
            }
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CiShuBaoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending callbacks, including the poll chain, from touching views after
        // the activity is gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            pollDisposable.dispose();
        }
    }


}
