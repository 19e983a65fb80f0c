/*
 * Builds the membership purchase screen: it reads launch extras, hosts one CommonVipFragment in a
 * ViewPager, and copies the price and button text that the fragment reports into the bottom
 * purchase bar. A purchase tap is checked against login, an existing permanent membership and the
 * auto-renew agreement checkbox before it reaches the fragment's openVip. The checkbox state is
 * kept in the "agree_vip" preference in both directions. When configured, it also fetches
 * claimable coupons into a dialog that claims the first one and broadcasts coupon and membership
 * events. It can show a one-hour countdown entry for getting a membership; the timer and the
 * coupon query's subscription are released in onDestroy.
 */
package com.normera.ai.wnppt.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.event.CouponStatusEvent;
import com.normera.ai.wnppt.bean.event.VipStatusEvent;
import com.normera.ai.wnppt.databinding.ActivityOpenVipBinding;
import com.normera.ai.wnppt.dialog.AgreeAutoFragment;
import com.normera.ai.wnppt.dialog.TipsDialog;
import com.normera.ai.wnppt.fragment.CommonVipFragment;
import com.normera.ai.wnppt.fragment.FullCouponFragment;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.newapibean.CouponResponse;
import com.normera.ai.wnppt.newapibean.LoginResponse;
import com.normera.ai.wnppt.utils.CountDownTimerUtils4;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.WeChatShareUtils;
import com.normera.ai.wnppt.utils.YLUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开通会员页面
 */
public class OpenVipActivity extends BaseActivity<ActivityOpenVipBinding> {

    private static final String TAG = OpenVipActivity.class.getSimpleName();
    /**
     * Tag passed in by the caller; it is forwarded to the fragment and reported to analytics only
     * when non-empty.
     */
    private String analytics_source;
    /**
     * Pages backing the ViewPager adapter; it holds only commonVipFragment, so the only page index
     * is 0.
     */
    private List<BaseFragment> mFragments;
    private CommonVipFragment commonVipFragment;
    /**
     * Holds the most recent subscription, which is overwritten by each query or claim call; only
     * the coupon query's subscription is also added to compositeDisposable for disposal.
     */
    private Disposable disposable;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private CountDownTimerUtils4 timerUtils;
    private String[] tabTitles = {"普通会员"};
    /**
     * Mirrors the ViewPager's current page; the confirm callback and the back key act only when it
     * is 0.
     */
    private int selectedPosition = 0;               //选中位置
    /**
     * Page index passed to setCurrentItem when the pager is built; it stays 0 here, so the first
     * page opens.
     */
    private int currentOptType = 0;                 //要跳转到的类型
    /**
     * Read from the "isSetResult" extra and handed to the fragment, which decides what to do with
     * it after a purchase.
     */
    private boolean isSetResult = false;            //点击开通会员后是否回传Activity的result结果码
    private String currVipType;                     //当前普通会员的类型
    private String currSvipType;                     //当前超级会员的类型
    private boolean isFromHome;

    //普通会员
    private String commonBtnText = "立即开通";
    /**
     * Filled by the fragment's onConfirmClick callback and rendered by setCommonPrice; an empty
     * value hides the coupon price label.
     */
    private String commonCouponText = "";
    private int commonPayment = 0;
    /**
     * Passed to the agreement dialog so it can show terms for the plan currently selected.
     */
    private String commonVipType = "";

    @Override
    protected ActivityOpenVipBinding getViewBinding() {
        return ActivityOpenVipBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // Missing extras fall back to null for the source and false for both flags.
        analytics_source = getIntent().getStringExtra("analytics_source");
        isSetResult = getIntent().getBooleanExtra("isSetResult", false);
        isFromHome = getIntent().getBooleanExtra("isFromHome", false);
        if (isFromHome) {
            //导出
            UmAnalyticsUtils.reportExportToVipClick("导出-会员中心人数");
        }
        mFragments = new ArrayList<>();
        // The fragment must exist before initEvent runs, because initEvent attaches its listener
        // to this field without a null check.
        commonVipFragment = CommonVipFragment.newInstance(analytics_source, isSetResult, isFromHome);
        mFragments.add(commonVipFragment);
        initViewPagerAndTabLayout();
        // Restores the checkbox from the saved agreement; a missing preference leaves the box in
        // its layout default.
        boolean agreeVip = PrefsUtils.getBoolean(context, "agree_vip", false);
        if (agreeVip) {
            viewBinding.checkBox.setChecked(true);
        }

        if (!TextUtils.isEmpty(analytics_source)) {
            UmAnalyticsUtils.reportVipPageFromClick(analytics_source);
        }
        //礼券 是否开启
        if (PrefsUtils.getCouponConfig(context).getVipcenterenter().equals("1"))
        {
            queryGetCoupon();
        }

        if (checkLogin()) {
            //判断是否显示领取会员入口，显示时倒计时1小时
            LoginResponse.UserrichBean userrichBean = PrefsUtils.getUserRich(this);
            String isoepngetvip =PrefsUtils.getString(this,"is_oepn_get_vip");
            boolean isshowgetvip = PrefsUtils.getBoolean(this,"is_show_get_vip",false);

            // The entry shows only when the saved flag is set, the "is_oepn_get_vip" string equals
            // "1", and the stored vip time string equals the account creation time string.
            if (isshowgetvip && "1".equals(isoepngetvip) && userrichBean.getViptime().equals(userrichBean.getCtime())) {

                viewBinding.layoutGetVip.setVisibility(View.VISIBLE);

                // One hour in milliseconds: 3600 × 1000 = 3,600,000. With a 1000 ms interval, the
                // hour, minute and second views update once a second until the end.
                long remainingTime = 3600 * 1000;
                timerUtils = new CountDownTimerUtils4(this, viewBinding.tvHour, viewBinding.tvMinute, viewBinding.tvSecond, remainingTime, 1000);
                timerUtils.setOnTimerFinishListener(new CountDownTimerUtils4.OnTimerFinishListener() {
                    @Override
                    public void onFinish() {
                        // When the countdown ends, the whole screen closes, not just the entry.
                        finish();
                    }
                });
                timerUtils.start();

            } else {
                viewBinding.layoutGetVip.setVisibility(View.GONE);
            }
        }else {
            viewBinding.layoutGetVip.setVisibility(View.GONE);
        }


    }

    @Override
    protected void initEvent() {
        commonVipFragment.setOnCommonVipStatusListener(new CommonVipFragment.OnCommonVipStatusListener() {
            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onConfirmClick(String btnText, String couponText, int payment, String vipType) {
                // The fragment pushes its current selection here; the values are cached so
                // setCommonPrice can redraw them later when the page is selected.
                commonBtnText = btnText;
                commonCouponText = couponText;
                commonPayment = payment;
                commonVipType = vipType;
                if (selectedPosition == 0) {
                    setCommonPrice();
                }
            }
        });
        // Each toggle is written straight to the preference, so initData restores it on the next
        // open.
        viewBinding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> PrefsUtils.putBoolean(context, "agree_vip", isChecked));

        viewBinding.imageBack.setOnClickListener(v -> {
            finish();
        });

        viewBinding.tvRenew1.setOnClickListener(v -> {
            String privacyUrl = getResources().getString(R.string.user_vip_url);
            WebViewActivity.start(context, privacyUrl, "会员服务协议");
        });

        viewBinding.layoutOpenVip.setOnClickListener(v -> {
            if (!checkLogin()) {
                LoginActivity.start(context);
                return;
            }
            //判断当前用户是否已经是超级永久会员
            currSvipType = PrefsUtils.getSuperVipType(context);
            // A super membership of type "24" that is still valid blocks the purchase with a
            // toast.
            if ("24".equals(currSvipType) && PrefsUtils.userIsValidSuperVip(context)) {
                showToast("您已是永久超级会员，无需购买其他会员");
                return;
            }
            currVipType = PrefsUtils.getVipType(context);
            // A normal membership of type "4" that is still valid also blocks the purchase.
            if ("4".equals(currVipType) && PrefsUtils.userIsValidVip(context)) {
                showToast("您已是永久普通会员");
                return;
            }

            if (!viewBinding.checkBox.isChecked()) {
                // An unchecked agreement opens the agreement dialog instead of paying; agreeing in
                // that dialog checks the box and continues the purchase.
                showAgreeAutoDialog("common", commonVipType);
                return;
            }

            if (commonVipFragment != null) {
                commonVipFragment.openVip();
                if(isFromHome){
                    UmAnalyticsUtils.reportVipToPayClick("会员中心-支付人数");
                }
            }

        });

        viewBinding.imgLinkServer.setOnClickListener(v -> {
            TipsDialog tipsDialog = new TipsDialog(this);
            tipsDialog.setContent("是否前往微信联系人工客服？");
            tipsDialog.setOnClickBottomListener(new TipsDialog.OnClickBottomListener() {
                @Override
                public void onNegativeClick() {
                    tipsDialog.dismiss();
                }

                @Override
                public void onPositiveClick() {
                    String qyid = "YOUR_CORP_ID";
                    String kfurl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    // openWxService returns false when the chat client cannot open the support
                    // session, and the toast reports that case.
                    if (!WeChatShareUtils.openWxService(OpenVipActivity.this, BaseApplication.wxAppId, qyid, kfurl)) {
                        YLUtils.showToast("未安装微信或安装的版本不支持");
                    } else {
                        YLUtils.showToast("正在打开官方客服微信");
                    }
                }
            });
            tipsDialog.show();
        });


        viewBinding.layoutGetVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetVipActivity.start(OpenVipActivity.this);
            }
        });




    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest extras; initData has
        // already read the original extras and does not run again here.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onNewIntent(getIntent());
        // Profile display depends on both a stored uid and parseable user info. Gson returns null
        // for an empty string, so a missing "user_info" falls into the logged-out branch.
        String userId = PrefsUtils.getString(BaseApplication.appContext, "uid", "");
        String userInfo = PrefsUtils.getString(BaseApplication.appContext, "user_info", "");
        LoginResponse.UserinfoBean userinfoBean = new Gson().fromJson(userInfo, LoginResponse.UserinfoBean.class);
        if (!TextUtils.isEmpty(userId) && userinfoBean != null) {
            String userHead = userinfoBean.getAvatar();
            // Glide loads are started only on the main thread; otherwise the avatar is left
            // unchanged.
            if (Util.isOnMainThread()) {
                Glide.with(BaseApplication.appContext)
                        .load(userHead)
                        .centerCrop()
                        .placeholder(R.drawable.unlogin_head)
                        .error(R.drawable.dubbing_player)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(viewBinding.imgHead);
            }

            String userName = userinfoBean.getNickname();
            viewBinding.tvName.setText(userName);
            // The tips label is hidden only for users whose normal membership is currently valid.
            if (PrefsUtils.userIsValidVip(this)) {
                viewBinding.tvVipTips.setVisibility(View.GONE);
            } else {
                viewBinding.tvVipTips.setVisibility(View.VISIBLE);
            }
        } else {
            if (Util.isOnMainThread()) {
                Glide.with(BaseApplication.appContext)
                        .load(R.drawable.unlogin_head)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(viewBinding.imgHead);
            }

            viewBinding.tvName.setText("未登录");
            viewBinding.tvVipTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: a button text of "立即开通", an empty coupon text and a payment of 30 show that button
     * text, hide the coupon label and set the total to "30元".
     */
    private void setCommonPrice() {
        viewBinding.tvOpenVip.setText(commonBtnText);
        if (!TextUtils.isEmpty(commonCouponText)) {
            viewBinding.tvCouponPrice.setVisibility(View.VISIBLE);
            viewBinding.tvCouponPrice.setText(commonCouponText);
        } else {
            viewBinding.tvCouponPrice.setVisibility(View.GONE);
        }
        viewBinding.tvTotalPrice.setText(commonPayment + "元");

    }

    private void initViewPagerAndTabLayout() {
        //ViewPager
        viewBinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same fragment instance each time, so the listener set in initEvent
                // stays attached to the page that is shown.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments == null ? 0 : mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are matched to the fragment list by index, so the two lists must stay the
                // same length.
                return tabTitles[position];
            }
        });
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Recorded before the switch so later confirm callbacks know whether to redraw the
                // price bar.
                selectedPosition = position;
                switch (position) {
                    case 0:
                        setCommonPrice();
                        viewBinding.tabLayout.setTextSelectColor(getResources().getColor(R.color.color_E08621));
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        //关联ViewPager
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        // Passing false selects the page without scrolling to it.
        viewBinding.viewPager.setCurrentItem(currentOptType, false);
    }


    /**
     * The type argument decides which fragment's openVip is resumed after agreement; only "common"
     * is handled.
     */
    private void showAgreeAutoDialog(String type, String vipType) {
        //同意自动续费协议弹窗
        AgreeAutoFragment mDialogFragment = AgreeAutoFragment.newInstance(vipType);
        mDialogFragment.setOnAgreeClickListener(() -> {
            // Agreeing saves the preference as well as checking the box, so the next visit skips
            // this dialog.
            PrefsUtils.putBoolean(context, "agree_vip", true);
            viewBinding.checkBox.setChecked(true);
            if ("common".equals(type)) {
                if (commonVipFragment != null) {
                    commonVipFragment.openVip();
                }
            }
        });
        mDialogFragment.show(getSupportFragmentManager(), "AgreeAutoFragment");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here. On page 0 it hands control to the fragment's checkCoupon,
        // and for any other page it does nothing, so the key never reaches the default handling
        // that closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectedPosition == 0) {
                commonVipFragment.checkCoupon();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //region 领取优惠卷 相关
    private void queryGetCoupon() {

        // Users without a valid membership are sent as "0"; members send their stored vip type.
        String isVip = "0";
        if (PrefsUtils.userIsValidVip(context)) {
            isVip = PrefsUtils.getVipType(context);
        }
        String cTime = PrefsUtils.getUserCTime(context);
        disposable = NetWorkManager.getInstance().queryGetCoupon(cTime,isVip)
                .subscribe(resultV2 -> {

                    int rc = resultV2.getRc();
                    if (rc == 0) {
                        if (resultV2.getModel()!=null){
                            List<CouponResponse> couponResponses = resultV2.getModel();
                            List<CouponResponse> availableCoupons = new ArrayList<>();
                            for (CouponResponse response : couponResponses) {
                                // Only coupons whose status is "1" are offered. A response with
                                // none of these, or a non-zero rc, shows no dialog.
                                if ("1".equals(response.getStatus())) {
                                    availableCoupons.add(response);
                                }
                            }
                            if (!availableCoupons.isEmpty()) {
                                showGetCouponDialog(availableCoupons);
                            }
                        }
                    }
                }, Throwable::printStackTrace);
        compositeDisposable.add(disposable);
    }

    private void showGetCouponDialog(List<CouponResponse> response) {
        if (null == response || response.isEmpty()) return;
        // Only the first coupon's id is claimed, although the dialog receives the whole list as
        // JSON.
        String couponId = response.get(0).getYhqid();
        String json = new Gson().toJson(response);
        FullCouponFragment mDialogFragment = FullCouponFragment.newInstance(json);
        // The dialog cannot be dismissed from outside, so the user has to choose one of its two
        // buttons.
        mDialogFragment.setCancelable(false);
        mDialogFragment.setOnClickBottomListener(new FullCouponFragment.OnClickBottomListener() {
            @Override
            public void onConfirmClick() {
                mDialogFragment.dismiss();
                if (checkLogin()){
                    // Confirm claims the coupon when logged in and otherwise goes to login without
                    // claiming it.
                    getCoupon(couponId);
                }else {
                    gotoLogin();
                }
                UmAnalyticsUtils.reportVipPageCouponDialogClick("领取");
            }

            @Override
            public void onCancelClick() {
                mDialogFragment.dismiss();
                if (checkLogin()){
                    // Cancel also claims the coupon for a logged-in user; a logged-out user just
                    // closes the dialog.
                    getCoupon(couponId);
                }
                UmAnalyticsUtils.reportVipPageCouponDialogClick("取消");
            }
        });
        mDialogFragment.show(getSupportFragmentManager(), "FullCouponFragment");
    }

    private void getCoupon(String couponId) {
        showLoading("正在处理");
        disposable = NetWorkManager.getInstance().getCoupon(couponId,"1")
                .subscribe(resultV2 -> {
                    // The loading indicator is dismissed in both the success and error paths, so
                    // it cannot stay on screen.
                    dismissLoading();
                    int rc = resultV2.getRc();
                    if (rc == 0) {
                        showToast("恭喜您，领取成功");
                        //EventBus事件广播 刷新弹窗及优惠券
                        EventBus.getDefault().post(new CouponStatusEvent("get"));
                        //广播会员状态更新
                        EventBus.getDefault().post(new VipStatusEvent(true));
                    } else {
                        // A non-zero rc shows the server's rd text as the message.
                        showToast(resultV2.getRd());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoading();
                });
    }

    //endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(RefreshAgreeEvent event) {
        // Both branches write the preference and the checkbox to the same value, so the two always
        // agree after the event.
        if (event.isRefresh()) {
            PrefsUtils.putBoolean(context, "agree_vip", true);
            viewBinding.viewPager.setCurrentItem(1);
            viewBinding.checkBox.setChecked(true);
        } else {
            PrefsUtils.putBoolean(context, "agree_vip", false);
            viewBinding.viewPager.setCurrentItem(1);
            viewBinding.checkBox.setChecked(false);
        }
    }

    @Override
    protected boolean shouldBindEvent() {
        // Returning true asks the base class to register this activity for event delivery, which
        // is what makes onMessage receive RefreshAgreeEvent.
        return true;
    }

    @Override
    protected void onDestroy() {
        // The timer exists only when the get-membership entry was shown, hence the null check.
        if (timerUtils != null) {
            timerUtils.cancel();
        }
        // Disposing the composite stops the coupon query from calling back into a destroyed
        // screen.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
