/*
 * Receives WeChat SDK callbacks for sign-in: initData creates the IWXAPI and passes it the launch
 * intent, onNewIntent passes later intents, and the SDK answers through onResp. An authorised
 * sign-in response yields a code that goes to the login view model, binding or logging in
 * according to a stored preference. The login result is saved to preferences, and a login may lead
 * to coupon queries, with any available coupons broadcast before the activity closes.
 * wxBindOrLogin is written in onResp and read later by the login observer, so it must be set
 * before loginWeChat runs.
 */
package com.normera.ai.wnppt.wxapi;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.BaseActivity;
import com.normera.ai.wnppt.activity.LoginActivity;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.event.MarketReportRegEvent;
import com.normera.ai.wnppt.bean.event.UpdateUserInfoEvent;
import com.normera.ai.wnppt.databinding.ActivityWxentryBinding;
import com.normera.ai.wnppt.dialog.CloseAccountFragment;
import com.normera.ai.wnppt.manager.AppManager;
import com.normera.ai.wnppt.newapibean.CouponResponse;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.viewModel.CouponViewModel;
import com.normera.ai.wnppt.viewModel.LoginViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends BaseActivity<ActivityWxentryBinding> implements IWXAPIEventHandler {

    private static final String TAG = WXEntryActivity.class.getSimpleName();

    private IWXAPI wxapi;

    /**
     * Read from preferences in onResp; the value "bind" selects binding, and anything else
     * (default "login") selects login.
     */
    private String wxBindOrLogin;

    private LoginViewModel mViewModel;
    private CouponViewModel couponViewModel;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Relies on initData having created wxapi; handing over the new intent makes the SDK call
        // onResp again.
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected ActivityWxentryBinding getViewBinding() {
        return ActivityWxentryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // Both view models come from a NewInstanceFactory, so they are built with their
        // no-argument constructors.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(LoginViewModel.class);
        couponViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CouponViewModel.class);
        // A non-empty first coupon result closes the activity. An empty or null one triggers a
        // second query with the user's creation time and VIP type, where a user who is not a valid
        // VIP is sent as "0".
        couponViewModel.couponLiveData1.observe(this, response -> {
            if (response != null && !response.isEmpty()) {
                finishMine();
            } else {
                String isVip = "0";
                if (PrefsUtils.userIsValidVip(context)) isVip = PrefsUtils.getVipType(context);
                String cTime = PrefsUtils.getUserCTime(context);
                couponViewModel.postQueryGetCoupon(this, cTime, isVip);
            }
        });
        couponViewModel.couponLiveData2.observe(this, resposne -> {
            if (resposne != null && !resposne.isEmpty()) {
                // Only coupons whose status is "1" are forwarded, serialised as a JSON array in
                // the "coupon" extra of an explicit broadcast to MyBroadcastReceiver; the activity
                // closes whether or not any were found.
                List<CouponResponse> availableCoupons = new ArrayList<>();
                for (CouponResponse cr : resposne) {
                    if ("1".equals(cr.getStatus())) {
                        availableCoupons.add(cr);
                    }
                }
                if (!availableCoupons.isEmpty()) {
                    Intent intent = new Intent("com.normera.ai.wnppt.coupon.action");
                    intent.setComponent(new ComponentName("com.normera.ai.wnppt", "com.normera.ai.wnppt.service.MyBroadcastReceiver"));
                    intent.putExtra("coupon", new Gson().toJson(availableCoupons));
                    sendBroadcast(intent);
                }
                finishMine();
            } else {
                finishMine();
            }
        });
        couponViewModel.errorLiveData.observe(this, errorBean -> {
            finishMine();
        });
        couponViewModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });
        mViewModel.loginLiveData.observe(this, loginResponse -> {
            PrefsUtils.setCollectionThirdNum();
            String userInfo = new Gson().toJson(loginResponse.getUserinfo());
            String userRich = new Gson().toJson(loginResponse.getUserrich());
            String uid = loginResponse.getUserinfo().getUid();
            String did = loginResponse.getUserinfo().getDid();
            String isNew = loginResponse.getUserinfo().getIsnew();
            // Each value is stored only when non-empty, so a missing field leaves the earlier
            // saved value in place.
            if (!TextUtils.isEmpty(userInfo)) PrefsUtils.putString(context, "user_info", userInfo);
            if (!TextUtils.isEmpty(userRich)) PrefsUtils.putString(context, "user_rich", userRich);
            if (!TextUtils.isEmpty(uid)) PrefsUtils.putString(context, "uid", uid);
            if (!TextUtils.isEmpty(did)) PrefsUtils.putString(context, "did", did);
            // A bind only refreshes the stored user data and closes; the sign-in steps below run
            // only for a login.
            if ("bind".equals(wxBindOrLogin)) {
                finishMine();
            } else {
                if ("1".equals(isNew)) {
                    EventBus.getDefault().post(new MarketReportRegEvent(true));
                }
                UmAnalyticsUtils.onProfileSignIn(uid);  //账号统计
                AppManager.getAppManager().finishActivity(LoginActivity.class);
                EventBus.getDefault().post(new UpdateUserInfoEvent(true));
                // Coupons are queried only when the coupon config enables them on login, the user
                // is not a valid VIP, and no UN_LOGIN_COUPON_IDS are stored; otherwise the
                // activity closes here.
                if (PrefsUtils.getCouponConfig(context).getUserlogin().equals("1") && !PrefsUtils.userIsValidVip(context)) {
                    String unLoginCouponIds = PrefsUtils.getString(context, "UN_LOGIN_COUPON_IDS");
                    if (TextUtils.isEmpty(unLoginCouponIds)) {
                        couponViewModel.postQueryUserCoupon(this);
                    } else {
                        finishMine();
                    }
                } else {
                    finishMine();
                }
            }
        });
        mViewModel.errorLiveData.observe(this, errorBean -> {
            String code = errorBean.getErrorCode();
            // The account-closed dialog closes the activity when its close listener fires; other
            // errors only show a toast and leave the activity open.
            if ("1110".equals(code)) { //已注销
                showCloseAccountDialog();
            } else {
                showToast(errorBean.getErrorMsg());
            }
        });
        mViewModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });
    }

    private void showCloseAccountDialog() {
        CloseAccountFragment mDialogFragment = CloseAccountFragment.newInstance();
        mDialogFragment.setOnClickCloseListener(this::finishMine);
        mDialogFragment.show(getSupportFragmentManager(), "CloseAccountFragment");
    }

    @Override
    protected void initData() {
        wxapi = WXAPIFactory.createWXAPI(this, BaseApplication.wxAppId);                  //WXAPIFactory：用于生成IWXAPI的工厂类
        wxapi.handleIntent(getIntent(), this);                      //当你的应用在被启动后收到的Intent中携带的信息
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d(TAG, "-----微信返回值-----" + baseResp.errCode);

        int type = baseResp.getType();
        // Error codes not listed here are ignored and leave the activity open.
        switch (baseResp.errCode) {
            //用户拒绝授权
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                finishMine();
                break;
            //用户取消
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //这里需要区分一下是登录还是分享了
                if (type == 2) {
                    finishMine();
                } else if (type == 1) {
                    // Only a type 1 reply, the sign-in result that is cast to SendAuth.Resp on
                    // success, shows the cancel toast; type 2 closes quietly and other types leave
                    // the activity open.
                    showToast(getResources().getString(R.string.toast_user_cancel));
                    finishMine();
                }
                break;
            //通用错误
            case BaseResp.ErrCode.ERR_COMM:
                finishMine();
                break;
            //微信返回的code
            case BaseResp.ErrCode.ERR_OK:
                if (type == 2) {
                    finishMine();
                } else if (type == 1) {
                    // The auth code is sent with isBind "1" for a bind and "0" for a login.
                    String code = ((SendAuth.Resp) baseResp).code;
                    LogUtils.d(TAG, "----- 微信登录返回code -----");
                    wxBindOrLogin = PrefsUtils.getString(context, "wxBindOrLogin", "login");
                    if ("bind".equals(wxBindOrLogin)) {
                        loginWeChat("1", code);
                    } else {
                        loginWeChat("0", code);
                    }
                }
                break;
        }
    }

    private void loginWeChat(String isBind, String code) {
        // The loading dialog is dismissed by the isComplete observers.
        showLoading(getResources().getString(R.string.loading_login));
        mViewModel.postLoginWeChat(this, isBind, code);
    }

}
