/*
 * Runs phone-number login with an SMS code, an optional image code and a wxLogin entry, then
 * stores the returned user data and decides how the screen closes. Click listeners set up in
 * initEvent check the input, then call getSmsCode, getImageCode or userLogin. Each of these
 * subscribes to a NetWorkManager request and reacts in its callback. The getCodeType and
 * isVerificationImg flags are shared by the get-code button and getSmsCode, and decide whether the
 * next tap sends an SMS or first fetches an image code. After a successful login the user record
 * goes to preferences and event bus posts, and a coupon lookup may run before finish.
 */
package com.normera.ai.wnppt.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.event.MarketReportRegEvent;
import com.normera.ai.wnppt.bean.event.UpdateUserInfoEvent;
import com.normera.ai.wnppt.databinding.ActivityLoginBinding;
import com.normera.ai.wnppt.dialog.ReadYszcDialog;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.newapibean.CouponResponse;
import com.normera.ai.wnppt.utils.CountDownTimerUtils3;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.WeChatShareUtils;
import com.normera.ai.wnppt.utils.YLUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity<ActivityLoginBinding>{

    private static final String TAG = "LoginActivity";

    /**
     * Shared by all five request methods, each of which overwrites it with its own subscription.
     */
    private Disposable disposable;
    /**
     * Mirrors checkboxPrivacy through its change listener; while it is false, both login paths
     * open ReadYszcDialog first.
     */
    private boolean isAgreePrivacy;

    /**
     * Stays 0 until the first SMS send succeeds, then is 1 for the life of the screen. With 1, a
     * get-code tap while the image row is hidden fetches an image code instead of sending an SMS.
     */
    private int getCodeType = 0;
    /**
     * Cache-dir path of the last requested image code, which Glide reads back once the download
     * reports success.
     */
    private String imgCodeFileStr;

    public static void start(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
    private String phone;
    private String code;
    /**
     * True exactly while llImgCode is visible; getSmsCode then refuses an empty image code.
     */
    private boolean isVerificationImg;

    @Override
    protected ActivityLoginBinding getViewBinding(){
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel(){

    }

    @Override
    protected void initData(){

        // Starts with the image-code row hidden, so the first SMS request is sent without an image
        // code.
        showImgCode(0);

    }

    /**
     * Any type other than 1 hides the row, so the flag always matches the row's visibility.
     */
    private void showImgCode(int type){
        if (type == 1) {
            // 显示图形
            isVerificationImg = true;
            viewBinding.llImgCode.setVisibility(View.VISIBLE);
        } else {
            isVerificationImg = false;
            viewBinding.llImgCode.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent(){
        viewBinding.imgBack.setOnClickListener(v -> {
            finish();
        });
        viewBinding.imgDel.setOnClickListener(v -> viewBinding.etPhone.setText(""));
        // Trace: the first tap with a valid number has getCodeType 0, so an SMS is requested at
        // once. After that send succeeds and while the row is still hidden, the next tap only
        // fetches an image code and shows the row. The tap after that sends the SMS with the typed
        // image code.
        viewBinding.tvGetCode.setOnClickListener(v -> {
            phone = viewBinding.etPhone.getText().toString().trim();
            String imgcode = viewBinding.etImgCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号");
                return;
            }
            if (!YLUtils.isPhoneNum(phone)) {
                showToast("请输入有效的号码");
                return;
            }
            if (getCodeType != 0 && !isVerificationImg) {
                getImageCode(phone);
                return;
            }
            getSmsCode("1", phone, imgcode);
        });
        // Checks that the number is present, that it is valid and that an SMS code was entered, in
        // that order, and stops with a toast at the first failure; the request itself then waits
        // for privacy consent.
        viewBinding.btnLogin.setOnClickListener(v -> {
            phone = viewBinding.etPhone.getText().toString().trim();
            code = viewBinding.etCode.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号");
                return;
            }
            if (!YLUtils.isPhoneNum(phone)) {
                showToast("请输入有效的号码");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            if (!isAgreePrivacy) {
                ReadYszcDialog readYszcDialog = new ReadYszcDialog(LoginActivity.this);
                readYszcDialog.setChoseReadListener(() -> {

                    // setChecked fires the checkbox listener, so isAgreePrivacy becomes true
                    // before the login starts and later taps skip the dialog.
                    viewBinding.checkboxPrivacy.setChecked(true);

                    userLogin("0",phone, code);

                });
                readYszcDialog.show();
            } else {
                userLogin("0",phone, code);
            }
        });

        // Tapping the image fetches a new one; unlike the get-code button, this checks only that
        // the number is non-empty, not its format.
        viewBinding.imgCode.setOnClickListener((v) -> {

            phone = viewBinding.etPhone.getText().toString().trim();

            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号");
                return;
            }

            getImageCode(phone);

        });

        // The wxBindOrLogin key is set to login right before wxLogin on both paths, after consent
        // or with consent already given.
        viewBinding.llWxLogin.setOnClickListener(v -> {

            if (!isAgreePrivacy) {
                ReadYszcDialog readYszcDialog = new ReadYszcDialog(LoginActivity.this);
                readYszcDialog.setChoseReadListener(() -> {

                    viewBinding.checkboxPrivacy.setChecked(true);

                    // 调用微信登录
                    PrefsUtils.putString(BaseApplication.appContext, "wxBindOrLogin", "login");
                    WeChatShareUtils.wxLogin(BaseApplication.appContext, BaseApplication.wxAppId);

                });
                readYszcDialog.show();
            } else {
                // 调用微信登录
                PrefsUtils.putString(BaseApplication.appContext, "wxBindOrLogin", "login");
                WeChatShareUtils.wxLogin(BaseApplication.appContext, BaseApplication.wxAppId);
            }

        });

        viewBinding.tvUserManager.setOnClickListener(v -> {
            String url = getResources().getString(R.string.yhxy_url);
            WebViewActivity.start(LoginActivity.this, url, "用户协议");
        });

        viewBinding.tvPrivacy.setOnClickListener(v -> {
            String url = getResources().getString(R.string.yszc_url);
            WebViewActivity.start(LoginActivity.this, url, "隐私政策");
        });

        // Only the look changes. Exactly 11 characters highlight tvGetCode and btnLogin, any other
        // non-empty length greys them, and empty input also hides imgDel; the click handlers still
        // run their own checks.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                if (length > 0) {
                    viewBinding.imgDel.setVisibility(View.VISIBLE);
                    if (length == 11) {
                        viewBinding.tvGetCode.setTextColor(getResources().getColor(R.color.main_color));
                        viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.bg_maincolor_20_selector));
                    } else {
                        viewBinding.tvGetCode.setTextColor(getResources().getColor(R.color.color_999999));
                        viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.bg_4d6d6aff_20_shape));
                    }
                } else {
                    viewBinding.imgDel.setVisibility(View.GONE);
                    viewBinding.tvGetCode.setTextColor(getResources().getColor(R.color.color_999999));
                    viewBinding.btnLogin.setBackground(getResources().getDrawable(R.drawable.bg_4d6d6aff_20_shape));
                }
            }
        };
        viewBinding.etPhone.addTextChangedListener(textWatcher);

        viewBinding.checkboxPrivacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAgreePrivacy = isChecked;
            }
        });
    }

    // 获取短信验证码,显示图形验证码时需要先填写图形验证码
    private void getSmsCode(String opsrc,String phone, String imagecode) {

        // With the row hidden, an empty image code passes. With the row shown, the request is
        // refused here, before any loading dialog appears.
        if (isVerificationImg && TextUtils.isEmpty(imagecode)) {
            showToast("请填写图片验证码");
            return;
        }

        showLoading("正在获取");

        disposable =  NetWorkManager.getInstance().getSmsCode(opsrc,phone, imagecode).subscribe(smsCodeResponseResultV2 -> {

            dismissLoading();

            int rc = smsCodeResponseResultV2.getRc();
            String rd = smsCodeResponseResultV2.getRd();

            // On success a countdown of 60 × 1000 = 60000 ms, ticking every 1000 ms, runs on
            // tvGetCode. getCodeType is read before it is set to 1, so only sends after the first
            // also fetch a new image code right away.
            if (rc == 0) {
                showToast("短信已发送，请注意查收");
                if (1 == getCodeType) {
                    // 获取图片验证码
                    getImageCode(phone);
                }
                getCodeType = 1;
                int haomiao = 60;
                CountDownTimerUtils3 countDownTimerUtils3 = new CountDownTimerUtils3(LoginActivity.this, viewBinding.tvGetCode, haomiao * 1000, 1000L);
                countDownTimerUtils3.start();
            } else {
                showToast(rd);
            }
        }, throwable -> {
            throwable.printStackTrace();
            dismissLoading();
        });

    }


    /**
     * 获取图片验证码
     * @param key
     */
    private void getImageCode(String key){

        showLoading("正在获取");

        // The timestamp gives every fetch its own file name, so Glide loads a new path rather than
        // an earlier image.
        imgCodeFileStr = getCacheDir() + "/pysqImgCode" + System.currentTimeMillis() + ".png";

        disposable = NetWorkManager.getInstance().getImageCode(key, imgCodeFileStr).subscribe(isFile -> {

            dismissLoading();
            // When the request reports false, the dialog closes and the row keeps its current
            // state.
            if (isFile) {
                showImgCode(1);
                // The image is loaded only when this callback runs on the main thread.
                if (Util.isOnMainThread()) {
                    Glide.with(LoginActivity.this)
                            .load(imgCodeFileStr)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(viewBinding.imgCode);
                }
            }
        });

    }

    /**
     * 手机号登录
     * @param isbind
     * @param phone
     * @param smscode
     */
    private void userLogin(String isbind,String phone,String smscode){
        showLoading("正在处理");
        
        disposable = NetWorkManager.getInstance().userLogin(isbind,phone, smscode).subscribe(loginWechatResponse -> {
            dismissLoading();
            int rc = loginWechatResponse.getRc();
            // Success needs rc 0 and a non-null model. Any other response shows rd, or a generic
            // network message when rd is empty.
            if (rc == 0 && loginWechatResponse.getModel() != null) {
                
                PrefsUtils.setCollectionPhoneNum();
                
                String uid = loginWechatResponse.getModel().getUserinfo().getUid();
                String did = loginWechatResponse.getModel().getUserinfo().getDid();
                String isnew = loginWechatResponse.getModel().getUserinfo().getIsnew();
                String user_info = new Gson().toJson(loginWechatResponse.getModel().getUserinfo());
                String user_rich = new Gson().toJson(loginWechatResponse.getModel().getUserrich());

                // Each value is written only when non-empty, so an empty field in the response
                // leaves the value stored earlier in place.
                if (!TextUtils.isEmpty(uid))
                    PrefsUtils.putString(BaseApplication.appContext, "uid", uid);

                if (!TextUtils.isEmpty(did))
                    PrefsUtils.putString(BaseApplication.appContext, "did", did);

                if (!TextUtils.isEmpty(user_info))
                    PrefsUtils.putString(BaseApplication.appContext, "user_info", user_info);

                if (!TextUtils.isEmpty(user_rich))
                    PrefsUtils.putString(BaseApplication.appContext, "user_rich", user_rich);

                // Only isnew equal to "1" posts the registration report, while the user-info
                // update event follows on every successful login.
                if ("1".equals(isnew)) {
                    // 注册数据上报
                    EventBus.getDefault().post(new MarketReportRegEvent(true));
                }

                //发通知去更新用户信息
                EventBus.getDefault().post(new UpdateUserInfoEvent(true));

                // 判断是否需要查询优惠券
                if (PrefsUtils.getCouponConfig(context).getUserlogin().equals("1") && !PrefsUtils.userIsValidVip(context)) {
                    // On this branch the screen closes from the coupon callbacks, not here, also
                    // when those requests fail.
                    queryUserCoupon();
                } else {
                    // With the coupon config's userlogin not "1", or a valid VIP, the screen
                    // closes right after login.
                    finish();
                }
            } else {
                showToast(TextUtils.isEmpty(loginWechatResponse.getRd()) ? "网络异常，请稍后重试" : loginWechatResponse.getRd());
            }


        }, throwable -> {
            // A failed login only closes the loading dialog and leaves the screen open for another
            // try.
            throwable.printStackTrace();
            dismissLoading();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because every request overwrites disposable, this disposes only the request that started
        // last.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    // 查看当前用户是否已经领取了优惠券
    private void queryUserCoupon() {
        // A non-empty coupon list closes the screen, while an empty or null list goes on to
        // queryGetCoupon.
        disposable = NetWorkManager.getInstance().queryUserCoupon().subscribe(resultV2 -> {
            int rc = resultV2.getRc();
            List<CouponResponse> couponList = resultV2.getModel();

            // A non-zero rc closes the screen without a message.
            if (rc == 0) {

                if (couponList != null && couponList.size() > 0) {
                    finish();
                } else {
                    queryGetCoupon();
                }
            } else {
                finish();
            }

        },throwable -> {
            // Errors also close the screen, so the coupon branch never leaves it open.
            throwable.printStackTrace();
            finish();
        });
    }

    private void queryGetCoupon() {

        // Sends "0" unless the stored user is a valid VIP; in that case the stored VIP type is
        // sent.
        String isVip = "0";

        if (PrefsUtils.userIsValidVip(context)) {
            isVip = PrefsUtils.getVipType(context);
        }

        String cTime = PrefsUtils.getUserCTime(context);

        disposable = NetWorkManager.getInstance().queryGetCoupon(cTime, isVip).subscribe(resultV2 -> {
            int rc = resultV2.getRc();
            if (rc == 0 && resultV2.getModel() != null) {
                List<CouponResponse> couponResponses = resultV2.getModel();
                // With rc 0 and an empty list the screen closes without a broadcast.
                if (couponResponses != null && couponResponses.size() > 0) {

                    // The broadcast names its receiver component outright and carries the coupon
                    // list as a JSON string in the coupon extra; finish runs right after sending.
                    Intent couponIntent = new Intent("com.normera.ai.wnppt.coupon.action");
                    couponIntent.setComponent(new ComponentName("com.normera.ai.wnppt",
                            "com.normera.ai.wnppt.service.MyBroadcastReceiver"));
                    String stringCouponList = new Gson().toJson(couponResponses);
                    couponIntent.putExtra("coupon", stringCouponList);
                    sendBroadcast(couponIntent);

                    finish();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        }, e -> {
            // A failed request closes the screen as well.
            e.printStackTrace();
            finish();
        });
    }

}
