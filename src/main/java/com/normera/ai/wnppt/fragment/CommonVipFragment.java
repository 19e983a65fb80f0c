/*
 * Runs a VIP purchase screen. It lists price plans in a horizontal list, shows at most one owned
 * coupon and lets the user pick a pay method. It then places the order and polls the order status
 * once the payment SDK reports back. Plans come first from the cached app config and are then
 * replaced by a server query; the user's VIP record and coupons are loaded next. Every change of
 * plan or coupon recomputes the amount and label that setBtnText hands to the host through
 * OnCommonVipStatusListener. The fields vipType, vipMoney, openTime, selectedCoupon, payWay and
 * orderId carry the current choice from the list callbacks to openVip and the pay callbacks, and
 * EventBus events both trigger reloads and announce coupon and VIP changes.
 */
package com.normera.ai.wnppt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.FeedbackActivity;
import com.normera.ai.wnppt.activity.GetVipActivity;
import com.normera.ai.wnppt.activity.WebViewActivity;
import com.normera.ai.wnppt.adapter.CouponAdapter;
import com.normera.ai.wnppt.adapter.VipCommonAdapter;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.event.ClearCommonIdEvent;
import com.normera.ai.wnppt.bean.event.ClearSuperIdEvent;
import com.normera.ai.wnppt.bean.event.CouponStatusEvent;
import com.normera.ai.wnppt.bean.event.MarketReportPayEvent;
import com.normera.ai.wnppt.bean.event.UpdateUserInfoEvent;
import com.normera.ai.wnppt.bean.event.VipStatusEvent;
import com.normera.ai.wnppt.databinding.FragmentCommonVipBinding;
import com.normera.ai.wnppt.dialog.OpenVipSuccessDialog;
import com.normera.ai.wnppt.dialog.UserQuanyiDialog;
import com.normera.ai.wnppt.dialog.VipQuanYiDialog;
import com.normera.ai.wnppt.model.VipPriceModel;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.newapibean.AppBootUpResponse;
import com.normera.ai.wnppt.newapibean.CouponResponse;
import com.normera.ai.wnppt.newapibean.LoginResponse;
import com.normera.ai.wnppt.newapibean.v2model.CashOrderResponse;
import com.normera.ai.wnppt.pay.PayListenerUtils;
import com.normera.ai.wnppt.pay.PayResultListener;
import com.normera.ai.wnppt.pay.PayUtils;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.NoUnderLineNewClickableSpan;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.widget.SpaceItemDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives pay results as a PayResultListener (registered in initEvent and removed in
 * onDestroyView), plan taps through OnItemClickListener, and coupon check-mark taps through
 * OnItemChildClickListener.
 */
public class CommonVipFragment extends BaseFragment<FragmentCommonVipBinding> implements PayResultListener, OnItemClickListener, OnItemChildClickListener {

    private static final String TAG = CommonVipFragment.class.getSimpleName();
    private VipCommonAdapter mQuickAdapter;
    private List<VipPriceModel> vipPrices = new ArrayList<>();
    private OnCommonVipStatusListener mListener;
    private String openTime;
    private String openTime2;
    private String vipType;
    private double vipMoney;
    private String pid;
    /**
     * Pay method code: the WeChat row sets "2" and the Alipay row sets "1". The default "2"
     * matches the row that initData marks as chosen.
     */
    private String payWay = "2";
    /**
     * Reassigned by every request. onDestroyView disposes whichever subscription it holds at that
     * point.
     */
    private Disposable disposable;
    /**
     * Subscriptions that onDestroyView clears: the user-info requests, the order status queries
     * and the one-second poll delays.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String analytics_source;
    private CouponAdapter couponAdapter;
    private List<CouponResponse> coupons = new ArrayList<>();
    private CouponResponse selectedCoupon;
    /**
     * Both are copied from selectedCoupon. couponMoney comes from getRmb and is subtracted from
     * the price. couponCondition comes from getRmbtj and is the minimum vipMoney needed before the
     * coupon may be checked.
     */
    private double couponMoney, couponCondition;
    /**
     * Set by openVip to the plan price truncated to int, minus the checked coupon's amount.
     */
    private int miPayMoney;
    /**
     * The user's current VIP type, set by refreshData. While the user is a valid VIP and this is
     * "4", every label becomes "终身会员" with no discount text.
     */
    private String currVipType;
    /**
     * Order id (getCrgid) of the last order placed by openVip. The pay callbacks act only while it
     * is non-empty, and ClearCommonIdEvent empties it.
     */
    private String orderId;
    /**
     * True only while queryUserCoupon is showing an owned coupon. While true, the claim-coupon
     * prompts after a cancel and on back are skipped.
     */
    private boolean hasCoupon = false;
    /**
     * Counts calls to checkCoupon; the claim-coupon prompt is attempted only on the first call.
     */
    private int backCount = 0;
    /**
     * isSetResult and isFromHome are read from the arguments. With isSetResult, a paid order sets
     * result 1001 on the activity instead of showing the success dialog. isFromHome enables the
     * extra analytics reports.
     */
    private boolean isSetResult = false;
    private boolean isFromHome;
    /**
     * Number of re-checks queryOrderInfo has made while the order status stayed "0"; re-checks
     * stop once it reaches 10.
     */
    private int queryCount = 0;

    /**
     * Stores the three settings in the arguments Bundle so they are kept when the fragment is
     * recreated; initData reads them back.
     */
    public static CommonVipFragment newInstance(String source, boolean isSetResult, boolean isFromHome) {
        CommonVipFragment fragment = new CommonVipFragment();
        Bundle args = new Bundle();
        args.putString("analytics_source", source);
        args.putBoolean("isSetResult", isSetResult);
        args.putBoolean("isFromHome", isFromHome);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initData() {
        // Without arguments the fields keep their defaults: no analytics source and both flags
        // false.
        if (getArguments() != null) {
            analytics_source = getArguments().getString("analytics_source");
            isSetResult = getArguments().getBoolean("isSetResult");
            isFromHome = getArguments().getBoolean("isFromHome");
        }
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerView.setLayoutManager(layoutManager1);
        viewBinding.recyclerView.setHasFixedSize(true);
        // Both adapters must exist before initOpenTime and the requests below run, since those
        // write their data into them.
        mQuickAdapter = new VipCommonAdapter();
        viewBinding.recyclerView.setAdapter(mQuickAdapter);

        viewBinding.rvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBinding.rvCoupon.setHasFixedSize(true);
        viewBinding.rvCoupon.addItemDecoration(new SpaceItemDecoration(0, AutoSizeUtils.dp2px(getContext(), 5)));
        couponAdapter = new CouponAdapter();
        // Only the iv_selected view in a coupon row reports clicks, and onItemChildClick treats
        // them as a toggle.
        couponAdapter.addChildClickViewIds(R.id.iv_selected);
        viewBinding.rvCoupon.setAdapter(couponAdapter);

        // Marks the WeChat row so the UI matches the default payWay.
        selectPayWay(payWay);

        // Cached plans appear at once. queryUserRich then loads the VIP state and coupons, which
        // recompute the label, and queryVipPrices replaces the plans with the server's list.
        initOpenTime();
        queryUserRich();
        queryVipPrices();
    }

    /**
     * Parses the plan list cached in the app config and selects the first plan. Its time, time2,
     * type, price and pid are copied into the fields used for pricing and ordering. For example, a
     * first plan with rmb "98" sets vipMoney to 98.0, and a logged-out user gets "立即支付" with a
     * payment of 98.
     */
    private void initOpenTime() {
        AppBootUpResponse appConfig = PrefsUtils.getAppConfig(getContext());
        if (appConfig != null) {
            String jbviplist = appConfig.getJbviplist();
            if (!TextUtils.isEmpty(jbviplist)) {
                vipPrices = new Gson().fromJson(jbviplist, new TypeToken<ArrayList<VipPriceModel>>() {
                }.getType());
                if (vipPrices != null && vipPrices.size() > 0) {
                    VipPriceModel vipPriceModel = vipPrices.get(0);
                    vipPriceModel.setSelected(true);
                    openTime = vipPriceModel.getTime();
                    openTime2 = vipPriceModel.getTime2();
                    showGiveOneMouthCard(openTime, openTime2);
                    vipType = vipPriceModel.getViptype();
                    // parseDouble throws on a non-numeric rmb, so every plan's price must be a
                    // number string.
                    vipMoney = Double.parseDouble(vipPriceModel.getRmb());
                    pid = vipPriceModel.getPid();
                    mQuickAdapter.setNewData(vipPrices);

                    // Logged-in users get their label later from refreshData or queryUserCoupon,
                    // which know the VIP state and the coupon.
                    if (!checkLogin())
                        setBtnText("立即支付", "", (int) vipMoney);
                }
            } else {
                // A missing config and an empty plan string both show the same toast. The plan
                // list and price fields keep their previous values.
                showToast("未获取到VIP活动数据");
            }
        } else {
            showToast("未获取到VIP活动数据");
        }

    }

    /**
     * When logged in, fetches the user's VIP record. On success it caches the model as JSON under
     * "user_rich", updates currVipType and the label through refreshData, and only then loads
     * coupons, so coupon pricing always follows the VIP state. When logged out, nothing happens.
     */
    private void queryUserRich() {
        if (checkLogin()) {
            disposable = NetWorkManager.getInstance().getUserRich().subscribe(resultV2 -> {
                dismissLoading();
                int rc = resultV2.getRc();
                if (rc == 0 && resultV2.getModel() != null) {
                    String json = new Gson().toJson(resultV2.getModel());
                    if (!TextUtils.isEmpty(json)) {
                        PrefsUtils.putString(getContext(), "user_rich", json);

                        refreshData(resultV2.getModel());
                    }
                    queryUserCoupon();
                } else {
                    // A non-zero rc is passed to needToLoginAgain, and coupons are not loaded.
                    YLUtils.needToLoginAgain(getContext(), rc);
                }
            }, throwable -> {
                throwable.printStackTrace();
                dismissLoading();
            });
            disposables.add(disposable);
        }
    }

    /**
     * Requests the plan list for the user's creation time, VIP type and VIP validity, then repeats
     * initOpenTime's first-plan selection on the result. An empty list or a failed request leaves
     * the cached plans in place.
     */
    private void queryVipPrices() {
        String userCTime = PrefsUtils.getUserCTime(getContext());
        String userVipType = PrefsUtils.getVipType(getContext());
        String isVip = "0";
        if (PrefsUtils.userIsValidVip(getContext())) {
            isVip = "1";
        } else {
            isVip = "0";
        }
        disposable = NetWorkManager.getInstance().postQueryUserVipPrices(userCTime, userVipType, isVip).subscribe(resultV2 -> {
            int rc = resultV2.getRc();
            if (rc == 0 && resultV2.getModel() != null) {
                String jbviplist = resultV2.getModel().getJbviplist();
                if (!TextUtils.isEmpty(jbviplist)) {
                    vipPrices = new Gson().fromJson(jbviplist, new TypeToken<ArrayList<VipPriceModel>>() {
                    }.getType());
                    // A new list resets the selection to the first plan, even if the user had
                    // already tapped another one.
                    if (vipPrices != null && vipPrices.size() > 0) {
                        VipPriceModel vipPriceModel = vipPrices.get(0);
                        vipPriceModel.setSelected(true);
                        openTime = vipPriceModel.getTime();
                        openTime2 = vipPriceModel.getTime2();
                        showGiveOneMouthCard(openTime, openTime2);
                        vipType = vipPriceModel.getViptype();
                        vipMoney = Double.parseDouble(vipPriceModel.getRmb());
                        pid = vipPriceModel.getPid();
                        mQuickAdapter.setNewData(vipPrices);

                        if (!checkLogin())
                            setBtnText("立即支付", "", (int) vipMoney);
                    }
                }
            }
        }, e -> {
            e.printStackTrace();
        });
    }

    /**
     * Loads the user's coupons but keeps only the first one, which becomes selectedCoupon and the
     * only row in the coupon list. It is checked automatically when the current plan meets its
     * minimum. For example, vipMoney 98 with rmbtj "50" and rmb "10" gives 98 >= 50, so payment is
     * (int)(98 - 10) = 88 with the text "（优惠10元）". With rmbtj "100" the coupon stays unchecked and
     * payment is 98.
     */
    private void queryUserCoupon() {
        disposable = NetWorkManager.getInstance().queryUserCoupon().subscribe(resultV2 -> {
            if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                List<CouponResponse> couponResponses = resultV2.getModel();
                if (couponResponses != null && couponResponses.size() > 0) {
                    coupons = new ArrayList<>();
                    selectedCoupon = couponResponses.get(0);
                    couponCondition = Double.parseDouble(selectedCoupon.getRmbtj());
                    couponMoney = Double.parseDouble(selectedCoupon.getRmb());
                    if (vipMoney >= couponCondition) {
                        selectedCoupon.setSelected(true);
                        // The cast truncates: 99.9 - 10 gives 89, not 90.
                        int payment = (int) (vipMoney - couponMoney);
                        if (PrefsUtils.userIsValidVip(getContext())) {
                            if ("4".equals(currVipType) && PrefsUtils.userIsValidVip(getContext())) {
                                // The "4" label carries no discount text, even though the payment
                                // passed to the host is the reduced one.
                                setBtnText("终身会员", "", payment);
                            } else {
                                setBtnText("立即续费", "（优惠" + (int) couponMoney + "元）", payment);
                            }
                        } else {
                            setBtnText("立即支付", "（优惠" + (int) couponMoney + "元）", payment);
                        }
                    } else {
                        selectedCoupon.setSelected(false);
                        if (PrefsUtils.userIsValidVip(getContext())) {
                            if ("4".equals(currVipType) && PrefsUtils.userIsValidVip(getContext())) {
                                setBtnText("终身会员", "", (int) vipMoney);
                            } else {
                                setBtnText("立即续费", "", (int) vipMoney);
                            }
                        } else {
                            setBtnText("立即支付", "", (int) vipMoney);
                        }
                    }
                    // coupons was replaced by a fresh list above, so the adapter receives a list
                    // holding just this coupon.
                    coupons.add(selectedCoupon);
                    hasCoupon = true;
                    viewBinding.rvCoupon.setVisibility(View.VISIBLE);
                    couponAdapter.setNewData(coupons);
                    // Passes the current time to the coupon adapter; its timers are cancelled in
                    // onDestroyView.
                    couponAdapter.setTempTime(DateUtils.currTimeMillis());

                    // The plan adapter is told which coupon is active here and after every coupon
                    // or plan change.
                    mQuickAdapter.setSelectedCoupon(selectedCoupon);
                } else {
                    // No coupons, or a failed rc, clears every coupon field and hides the list.
                    // This sets hasCoupon to false, which allows the claim-coupon prompts again.
                    hasCoupon = false;
                    viewBinding.rvCoupon.setVisibility(View.GONE);
                    coupons.clear();
                    selectedCoupon = null;
                    mQuickAdapter.setSelectedCoupon(null);
                }
            } else {
                hasCoupon = false;
                viewBinding.rvCoupon.setVisibility(View.GONE);
                coupons.clear();
                selectedCoupon = null;
                mQuickAdapter.setSelectedCoupon(null);
            }

        }, e -> {
            e.printStackTrace();
        });
    }

    /**
     * Shows the bonus row when time2 exceeds time, and gives the extra length as whole blocks of
     * 30. For example, time "30" and time2 "90" give (90 - 30) / 30 = 2, so the text reads
     * "额外获赠2个月会员". Equal, smaller or empty values hide the row. Non-empty values must be integer
     * strings or parseInt throws.
     */
    private void showGiveOneMouthCard(String openTime, String openTime2) {
        if (StringUtils.isNotEmpty(openTime) && StringUtils.isNotEmpty(openTime2)) {
            int oTime = Integer.parseInt(openTime);
            int oTime2 = Integer.parseInt(openTime2);
            if (oTime2 > oTime) {
                viewBinding.layoutZengsongOneMonth.setVisibility(View.VISIBLE);
                int mouth = (oTime2 - oTime) / 30;
                viewBinding.tvGiveTime.setText("额外获赠" + mouth + "个月会员");
            } else {
                viewBinding.layoutZengsongOneMonth.setVisibility(View.GONE);
            }
        } else {
            viewBinding.layoutZengsongOneMonth.setVisibility(View.GONE);
        }

    }

    /**
     * Registers for pay results, wires both lists to this fragment, and turns fixed character
     * ranges of three string resources into tappable spans.
     */
    @Override
    protected void initEvent() {
        // This registration is paired with removeListener in onDestroyView.
        PayListenerUtils.getInstance(getContext()).addListener(this);

        mQuickAdapter.setOnItemClickListener(this);
        couponAdapter.setOnItemChildClickListener(this);

        SpannableStringBuilder spannableString1 = new SpannableStringBuilder();
        spannableString1.append(getResources().getString(R.string.tips2));
        NoUnderLineNewClickableSpan privacy1 = new NoUnderLineNewClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                UserQuanyiDialog dialog = new UserQuanyiDialog(getContext());
                dialog.setCancel(true);
                dialog.show();
            }
        };
        // The span covers characters 68 to 78 of tips2. The offsets are hard-coded, so editing
        // that string resource means updating them; setSpan throws if the text becomes shorter
        // than the range.
        spannableString1.setSpan(privacy1, 68, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what delivers taps on the TextView to its ClickableSpans; without
        // it the spans never fire.
        viewBinding.tvTips2.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvTips2.setText(spannableString1);

        SpannableStringBuilder spannableString3 = new SpannableStringBuilder();
        spannableString3.append(getResources().getString(R.string.tips3));
        NoUnderLineNewClickableSpan privacy = new NoUnderLineNewClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String yhxyUrl = getResources().getString(R.string.yhxy_url);
                WebViewActivity.start(getContext(), yhxyUrl, "用户协议");
            }
        };
        // Two spans in tips3, characters 22 to 27 and 29 to 36, open the two agreement pages in
        // WebViewActivity using their URL string resources.
        spannableString3.setSpan(privacy, 22, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        NoUnderLineNewClickableSpan hyxy = new NoUnderLineNewClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                String hyfwUrl = getResources().getString(R.string.user_vip_url);
                WebViewActivity.start(getContext(), hyfwUrl, "会员服务协议");
            }
        };
        spannableString3.setSpan(hyxy, 29, 36, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvTips3.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvTips3.setText(spannableString3);

        SpannableStringBuilder spannableString6 = new SpannableStringBuilder();
        spannableString6.append(getResources().getString(R.string.tips6));
        NoUnderLineNewClickableSpan click6 = new NoUnderLineNewClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                FeedbackActivity.start(getContext());
            }
        };
        // Characters 9 to 19 of tips6 open the feedback screen.
        spannableString6.setSpan(click6, 9, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvTips6.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.tvTips6.setText(spannableString6);

        // Each row stores its code in payWay and refreshes both check marks. openVip reads payWay
        // when it places the order.
        viewBinding.clWeChat.setOnClickListener(v -> {
            payWay = "2";
            selectPayWay("2");
        });

        viewBinding.clAliPay.setOnClickListener(v -> {
            payWay = "1";
            selectPayWay("1");
        });

        viewBinding.tvQianyi.setOnClickListener(v -> {
            VipQuanYiDialog dialog = new VipQuanYiDialog(getContext());
            dialog.show();
        });
    }

    /**
     * Marks exactly one of the two check marks, based on the code. Any code other than "1" or "2"
     * clears both.
     */
    private void selectPayWay(String s) {
        viewBinding.ivWeChatSelected.setSelected("2".equals(s));
        viewBinding.ivAliPaySelected.setSelected("1".equals(s));
    }

    /**
     * Records the user's VIP type and sets the label for the current plan price without any
     * coupon. queryUserCoupon runs right after and may replace that label with a discounted one. A
     * null model changes nothing.
     */
    private void refreshData(LoginResponse.UserrichBean model) {
        if (model != null) {
            currVipType = model.getViptype();
            String viptime = model.getViptime();
            String sTime = viptime;
            if (viptime.length() > 10) {
                sTime = viptime.substring(0, 10);
            }
            if (PrefsUtils.userIsValidVip(getContext())) {
                if ("4".equals(currVipType) && PrefsUtils.userIsValidVip(getContext())) {
                    setBtnText("终身会员", "", (int) vipMoney);
                } else {
                    setBtnText("立即续费", "", (int) vipMoney);
                }
            } else {
                setBtnText("立即支付", "", (int) vipMoney);
            }
        }
    }


    @Override
    protected FragmentCommonVipBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentCommonVipBinding.inflate(inflater, container, false);
    }

    /**
     * Should be set before data loads, because setBtnText and every close path do nothing while
     * mListener is null.
     */
    public void setOnCommonVipStatusListener(OnCommonVipStatusListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Callbacks to the host. onConfirmClick receives the label, the discount text, the amount in
     * whole units and the plan type for the host's pay button. onCancelClick asks the host to
     * leave the screen.
     */
    public interface OnCommonVipStatusListener {
        void onConfirmClick(String buttonText, String wholeText, int payment, String vipType);

        void onCancelClick();
    }

    /**
     * Makes the tapped plan the only selected one, copies its values into the pricing fields and
     * recomputes the label. If a coupon is held, it is checked when the new price meets its
     * minimum and unchecked otherwise. So with a 50 minimum, switching from a 98 plan to a 30 plan
     * drops the discount.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is the vipPrices list, since both loaders hand vipPrices to
        // setNewData; the loop below relies on the two matching by position.
        VipPriceModel vipPriceModel = (VipPriceModel) adapter.getData().get(position);
        openTime = vipPriceModel.getTime();
        openTime2 = vipPriceModel.getTime2();
        showGiveOneMouthCard(openTime, openTime2);
        vipType = vipPriceModel.getViptype();
        vipMoney = Double.parseDouble(vipPriceModel.getRmb());
        pid = vipPriceModel.getPid();
        for (int i = 0; i < vipPrices.size(); i++) {
            if (i == position) {
                vipPrices.get(i).setSelected(true);
            } else {
                vipPrices.get(i).setSelected(false);
            }
        }
        adapter.notifyDataSetChanged();

        boolean isMonthCard = false;
        if ("1".equals(vipType) ||
                "2".equals(vipType) ||
                "3".equals(vipType)) {
            isMonthCard = true;
        }

        boolean isFullVip = false;
        if ("4".equals(vipType)) {
            isFullVip = true;
        }

        if (selectedCoupon != null) {
            if (vipMoney >= couponCondition) {
                selectedCoupon.setSelected(true);
                int payment = (int) (vipMoney - couponMoney);
                if (PrefsUtils.userIsValidVip(getContext())) {
                    if ("4".equals(currVipType) && PrefsUtils.userIsValidVip(getContext())) {
                        setBtnText("终身会员", "", payment);
                    } else {
                        setBtnText("立即续费", "（优惠" + (int) couponMoney + "元）", payment);
                    }
                } else {
                    setBtnText("立即支付", "（优惠" + (int) couponMoney + "元）", payment);
                }
            } else {
                selectedCoupon.setSelected(false);
                if (PrefsUtils.userIsValidVip(getContext())) {
                    if ("4".equals(currVipType) && PrefsUtils.userIsValidVip(getContext())) {
                        setBtnText("终身会员", "", (int) vipMoney);
                    } else {
                        setBtnText("立即续费", "", (int) vipMoney);
                    }
                } else {
                    setBtnText("立即支付", "", (int) vipMoney);
                }
            }
            couponAdapter.notifyDataSetChanged();

            mQuickAdapter.setSelectedCoupon(selectedCoupon);
        } else {
            // With no coupon held, the label always uses the full plan price.
            if (PrefsUtils.userIsValidVip(getContext())) {
                if ("4".equals(currVipType) && PrefsUtils.userIsValidVip(getContext())) {
                    setBtnText("终身会员", "", (int) vipMoney);
                } else {
                    setBtnText("立即续费", "", (int) vipMoney);
                }
            } else {
                setBtnText("立即支付", "", (int) vipMoney);
            }
        }
    }

    /**
     * Toggles the tapped coupon and loads its amount and minimum into the fields first. Unchecking
     * always works and restores the full price. Checking works only when vipMoney reaches the
     * minimum; otherwise a toast names the minimum and the coupon stays unchecked.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectedCoupon = (CouponResponse) adapter.getData().get(position);
        couponCondition = Double.parseDouble(selectedCoupon.getRmbtj());
        couponMoney = Double.parseDouble(selectedCoupon.getRmb());

        switch (view.getId()) {
            case R.id.iv_selected:
                if (selectedCoupon.isSelected()) {
                    selectedCoupon.setSelected(false);
                    if (PrefsUtils.userIsValidVip(getContext())) {
                        if ("4".equals(currVipType) && PrefsUtils.userIsValidVip(getContext())) {
                            setBtnText("终身会员", "", (int) vipMoney);
                        } else {
                            setBtnText("立即续费", "", (int) vipMoney);
                        }
                    } else {
                        setBtnText("立即支付", "", (int) vipMoney);
                    }
                } else {
                    if (vipMoney >= couponCondition) {
                        selectedCoupon.setSelected(true);
                        int payment = (int) (vipMoney - couponMoney);
                        if (PrefsUtils.userIsValidVip(getContext())) {
                            if ("4".equals(currVipType) && PrefsUtils.userIsValidVip(getContext())) {
                                setBtnText("终身会员", "", payment);
                            } else {
                                setBtnText("立即续费", "（优惠" + (int) couponMoney + "元）", payment);
                            }
                        } else {
                            setBtnText("立即支付", "（优惠" + (int) couponMoney + "元）", payment);
                        }
                    } else {
                        showToast("优惠券需要满" + (int) couponCondition + "元才能使用");
                    }

                }
                // Redraws the coupon rows for both outcomes so the check mark matches isSelected.
                couponAdapter.notifyDataSetChanged();

                mQuickAdapter.setSelectedCoupon(selectedCoupon);
                break;
        }
    }

    /**
     * Places the order for the current plan. It computes the coupon-adjusted amount, packs the
     * checked coupon's id into extdata, and hands the server's order data to PayUtils. The result
     * arrives later through onPaySuccess, onPayError or onPayCancel, which all rely on the orderId
     * saved here.
     */
    public void openVip() {
        // Posted on every call, before anything else is computed.
        EventBus.getDefault().post(new ClearSuperIdEvent(true));

        String yhqid = "";
        String yhqMoney = "";
        // This local value, not the couponMoney field, is the one subtracted below, and the field
        // is left unchanged.
        double couponMoney = 0;
        miPayMoney = (int) vipMoney;
        // Only a coupon that is both present and checked lowers the amount. For example, vipMoney
        // 98 with rmb "10" gives a miPayMoney of 88, while an empty rmb leaves it at 98.
        if (selectedCoupon != null && selectedCoupon.isSelected()) {
            yhqid = selectedCoupon.getYhqid();
            if (!TextUtils.isEmpty(yhqid)) {
                yhqMoney = selectedCoupon.getRmb();
                if (!TextUtils.isEmpty(yhqMoney)) {
                    couponMoney = Double.parseDouble(yhqMoney);
                }
                miPayMoney = (int) (miPayMoney - couponMoney);
            }
        }

        String extdata = "";
        // extdata stays empty without a coupon id; with one it becomes a JSON object holding only
        // the yhqid key.
        if (!TextUtils.isEmpty(yhqid)) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("yhqid", yhqid);
                extdata = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Sends the plan type, pay method, the plan's time value and extdata. dismissLoading runs
        // on both the success and the error path.
        disposable = NetWorkManager.getInstance().openVip(vipType, "", "0", "", payWay, openTime, extdata)
                .subscribe(resultV2 -> {
                    dismissLoading();
                    int rc = resultV2.getRc();
                    if (rc == 0 && resultV2.getModel() != null) {
                        CashOrderResponse model = resultV2.getModel();
                        // Alipay ("1") passes the order string to PayUtils.pay with code 2. WeChat
                        // ("2") passes the parameter object's toString with code 1.
                        // PayUtils.getInstance is called with the context before each static pay
                        // call.
                        if ("1".equals(payWay)) {
                            if (model != null) {
                                String orderstr4alipay = model.getOrderstr4alipay();
                                orderId = model.getCrgid();
                                PayUtils.getInstance(getContext());
                                PayUtils.pay(2, orderstr4alipay);
                            }
                        } else if ("2".equals(payWay)) {
                            if (model != null) {
                                orderId = model.getCrgid();
                                CashOrderResponse.Orderparams4webchatBean orderparams4webchat = model.getOrderparams4webchat();
                                PayUtils.getInstance(getContext());
                                PayUtils.pay(1, orderparams4webchat.toString());
                            }
                        }
                    } else {
                        // A non-zero rc goes to needToLoginAgain, and no payment is started.
                        YLUtils.needToLoginAgain(getContext(), rc);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                });
    }

    /**
     * Asks the server for the status of orderId and acts on it. Status "0" schedules another check
     * one second later while queryCount is below 10, then shows "正在处理中,请稍后". Status "1" completes
     * the purchase, and any other status shows a failure toast. For example, a payment confirmed
     * on the third check runs this three times and leaves queryCount at 2.
     */
    private void queryOrderInfo() {
        disposable = NetWorkManager.getInstance().baseQueryOrder(orderId).subscribe(resultV2 -> {
            int rc = resultV2.getRc();
            if (rc == 0 && resultV2.getModel() != null) {
                String status = resultV2.getModel().getStatus();
                if ("0".equals(status)) {
                    if (queryCount < 10) {
                        queryCount++;
                        // The delay sleeps on an io thread and triggers the next query back on the
                        // main thread. The subscription is kept in disposables so onDestroyView
                        // can stop the chain.
                        disposables.add(Observable.create(e -> {
                            try {
                                Thread.sleep(1000);
                                e.onNext(true);
                            } catch (InterruptedException ex) {
                                ex.printStackTrace();
                            }
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                            if ((boolean) o) {
                                queryOrderInfo();
                            }
                        }));
                    } else {
                        showToast("正在处理中,请稍后");
                    }
                } else if ("1".equals(status)) {
                    showToast("支付成功");

                    // The "used" event also reaches this fragment's own subscriber, which reloads
                    // coupons, and queryUserRich refreshes the VIP record and the label.
                    EventBus.getDefault().post(new CouponStatusEvent("used"));
                    queryUserRich();

                    // With isSetResult, the activity gets result code 1001 and the host is asked
                    // to close; otherwise the success dialog is shown.
                    if (isSetResult) {
                        Intent intent = new Intent();
                        getLifecycleActivity().setResult(1001, intent);
                        if (mListener != null) {
                            mListener.onCancelClick();
                        }
                    } else {
                        showOpenVipSuccessDialog();
                    }

                    // Tells other subscribers that the VIP state changed, then sends the analytics
                    // reports.
                    EventBus.getDefault().post(new VipStatusEvent(true));

                    UmAnalyticsUtils.reportVipPageFromAndOpenVipClick(analytics_source);

                    if (isFromHome) {
                        UmAnalyticsUtils.reportPayToSuccessClick("支付-支付成功人数");
                    }
                } else {
                    showToast("支付失败");
                }
            } else {
                YLUtils.needToLoginAgain(getContext(), rc);
            }
        }, e -> {
            e.printStackTrace();
        });
        disposables.add(disposable);
    }

    /**
     * Success from the payment SDK does not complete the purchase by itself; queryOrderInfo
     * confirms it with the server first. The guard skips any callback that arrives while no order
     * id is held.
     */
    @Override
    public void onPaySuccess() {
        if (!TextUtils.isEmpty(orderId)) {
            queryOrderInfo();
            EventBus.getDefault().post(new MarketReportPayEvent(orderId, true));
        }
    }

    @Override
    public void onPayError() {
        if (!TextUtils.isEmpty(orderId)) {
            showToast("支付失败");
        }
    }

    @Override
    public void onPayCancel() {
        // A cancel is reported to the server as status "20" through updateCrgStatus, which may
        // also offer a coupon.
        if (!TextUtils.isEmpty(orderId)) {
            showToast("支付取消");
            updateCrgStatus("20");
        }
    }

    //20 取消
    private void updateCrgStatus(String status) {
        // Reports the order to the server with the given status and ignores the response. For
        // status "20", a user with no valid VIP and no coupon is offered a claimable coupon
        // through queryGetCoupon(false), provided the coupon config's cancelpay is "1". Passing
        // false means that path never closes the screen.
        if (isFromHome)
            UmAnalyticsUtils.reportPayToCancelClick("支付-取消人数");

        disposable = NetWorkManager.getInstance().postPayCancelAndFail(status, orderId)
                .subscribe(ResultV2 -> {

                }, e -> {
                    e.printStackTrace();
                });

        if (status.equals("20") && !PrefsUtils.userIsValidVip(getContext()) && PrefsUtils.getCouponConfig(getContext()).getCancelpay().equals("1") && !hasCoupon) {
            queryGetCoupon(false);
        }
    }

    /**
     * Offers claimable coupons, but only when the user holds none. The VIP argument is the super
     * VIP type, else the VIP type, else "0". Without a stored creation time nothing is requested.
     * When isBack is true and no coupon qualifies, or the rc is non-zero, the host is asked to
     * close so the back press still completes.
     */
    private void queryGetCoupon(boolean isBack) {
        if (!hasCoupon) {
            String isVip = "0";
            if (PrefsUtils.userIsValidSuperVip(getContext())) {
                isVip = PrefsUtils.getSuperVipType(getContext());
            } else if (PrefsUtils.userIsValidVip(getContext())) {
                isVip = PrefsUtils.getVipType(getContext());
            }
            String userCTime = PrefsUtils.getUserCTime(getContext());
            if (!TextUtils.isEmpty(userCTime)) {
                disposable = NetWorkManager.getInstance().queryGetCoupon(userCTime, isVip).subscribe(resultV2 -> {
                    if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                        List<CouponResponse> allCouponResponses = resultV2.getModel();
                        List<CouponResponse> couponResponses = new ArrayList<>();
                        // Only coupons with status "1" count. If none remain, no dialog is shown.
                        for (CouponResponse couponResponse : allCouponResponses) {
                            if ("1".equals(couponResponse.getStatus())) {
                                couponResponses.add(couponResponse);
                            }
                        }

                        boolean isShowDalog = false;
                        if (couponResponses.size() > 0) {
                            isShowDalog = true;
                            showGetCouponDialog(couponResponses);
                        }

                        if (!isShowDalog) {
                            if (isBack) {
                                if (mListener != null) {
                                    mListener.onCancelClick();

                                    if (isFromHome)
                                        UmAnalyticsUtils.reportVipBackNotHaveCouponClick("会员中心返回无优惠券的情况的人数");
                                }
                            }
                        }
                    } else {
                        if (isBack) {
                            if (mListener != null) {
                                mListener.onCancelClick();

                                if (isFromHome)
                                    UmAnalyticsUtils.reportVipBackNotHaveCouponClick("会员中心返回无优惠券的情况的人数");
                            }
                        }
                    }
                }, e -> {
                    e.printStackTrace();
                });
            }
        }
    }

    /**
     * Handles a back request. On the first call only, a non-VIP user without a coupon is offered
     * one, unless the coupon config's quitvipcenter is "0"; queryGetCoupon(true) then closes the
     * screen itself if nothing is offered. Later calls, and users who don't qualify, go to the
     * second branch.
     */
    public void checkCoupon() {
        backCount += 1;
        if (!hasCoupon && backCount <= 1 && !PrefsUtils.userIsValidVip(getContext()) && !PrefsUtils.getCouponConfig(getContext()).getQuitvipcenter().equals("0")) {
            //是否显示领取优惠券提示
            queryGetCoupon(true);
        } else {
            // For logged-in users, GetVipActivity is opened instead of closing, at most once. This
            // happens only while "is_oepn_get_vip" is "1" and the cached viptime equals ctime, and
            // the "is_show_get_vip" flag is stored as true before starting it. In every other case
            // the host closes the screen.
            if (checkLogin()) {
                LoginResponse.UserrichBean userRich = PrefsUtils.getUserRich(getContext());
                String isoepngetvip = PrefsUtils.getString(getContext(), "is_oepn_get_vip");
                boolean isshowgetvip = PrefsUtils.getBoolean(getContext(), "is_show_get_vip", false);
                if (!isshowgetvip && "1".equals(isoepngetvip) && userRich.getViptime().equals(userRich.getCtime())) {
                    PrefsUtils.putBoolean(getContext(), "is_show_get_vip", true);
                    GetVipActivity.start(getContext());
                } else {
                    if (mListener != null) {
                        mListener.onCancelClick();
                    }
                }
            } else {
                if (mListener != null) {
                    mListener.onCancelClick();

                    if (isFromHome)
                        UmAnalyticsUtils.reportVipBackHaveCouponClick("会员中心返回有优惠券的情况的人数");
                }

            }
        }
    }

    private void showOpenVipSuccessDialog() {
        OpenVipSuccessDialog vipDialog = new OpenVipSuccessDialog(getContext(), 0);
        vipDialog.show();
    }

    /**
     * Shows the coupon dialog with every qualifying coupon serialized as JSON, but both buttons
     * claim only the first coupon's id. setCancelable(false) blocks dismissal by back or outside
     * taps. Confirm sends a logged-out user to login, while cancel claims the coupon only when
     * logged in.
     */
    private void showGetCouponDialog(List<CouponResponse> couponResponses) {
        if (couponResponses == null || couponResponses.isEmpty()) return;

        String yhqid = couponResponses.get(0).getYhqid();
        FullCouponFragment mDialogFragment = FullCouponFragment.newInstance(new Gson().toJson(couponResponses));
        mDialogFragment.setCancelable(false);
        mDialogFragment.setOnClickBottomListener(new FullCouponFragment.OnClickBottomListener() {
            @Override
            public void onConfirmClick() {
                mDialogFragment.dismiss();
                if (checkLogin()) {
                    getCoupon(yhqid);
                } else {
                    gotoLogin();
                }
            }

            @Override
            public void onCancelClick() {
                mDialogFragment.dismiss();
                if (checkLogin()) {
                    getCoupon(yhqid);
                }
            }
        });
        mDialogFragment.show(getChildFragmentManager(), "FullCouponFragment");
    }

    private void getCoupon(String yhqid) {
        // Claims the coupon with second argument "1". On rc 0, the "get" event makes this fragment
        // reload its coupons through onMessage, and VipStatusEvent notifies other subscribers. A
        // non-zero rc gives the user no message.
        disposable = NetWorkManager.getInstance().getCoupon(yhqid, "1").subscribe(resultBean -> {
            dismissLoading();
            if (resultBean.getRc() == 0) {
                showToast("恭喜您，领取成功");
                EventBus.getDefault().post(new CouponStatusEvent("get"));
                EventBus.getDefault().post(new VipStatusEvent(true));
            }
        }, throwable -> {
            throwable.printStackTrace();
            dismissLoading();
        });
    }

    @Override
    protected boolean shouldBindEvent() {
        return true;
    }

    /**
     * Reloads cached plans, then the VIP record and coupons, then the server plans, in the same
     * order as initData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdateUserInfoEvent event) {
        initOpenTime();

        queryUserRich();
        queryVipPrices();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(ClearCommonIdEvent event) {
        // An empty orderId makes the pay callbacks ignore later results until openVip places a new
        // order.
        orderId = "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CouponStatusEvent event) {
        // Each of the three known statuses reloads the owned coupon; any other status is ignored.
        String status = event.getStatus();
        if ("timeout".equals(status)) {
            queryUserCoupon();
        } else if ("used".equals(status)) {
            queryUserCoupon();
        } else if ("get".equals(status)) {
            queryUserCoupon();
        }
    }

    /**
     * Every label change goes through here with the current vipType attached, and the host builds
     * its pay button from these values.
     */
    private void setBtnText(String buttonText, String wholeText, int payment) {
        if (mListener != null) {
            mListener.onConfirmClick(buttonText, wholeText, payment, vipType);
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes initEvent's pay-listener registration and stops the last request, the polling
        // chain and the coupon timers before the view goes away. CompositeDisposable.clear
        // disposes its members but keeps the set usable if the view is created again.
        PayListenerUtils.getInstance(getContext()).removeListener(this);

        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        disposables.clear();

        if (couponAdapter != null) {
            couponAdapter.cancelAllTimers();
        }
        super.onDestroyView();
    }
}
