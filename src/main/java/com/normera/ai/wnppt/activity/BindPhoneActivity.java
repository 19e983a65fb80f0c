/*
 * Verifies a phone number with an SMS code and then either logs in or binds the number, depending
 * on the "pageType" launch extra. The get-code button first asks for an SMS; a repeat request
 * switches to a picture code, which must be fetched, shown and typed before the next SMS request
 * is sent. When login or binding succeeds, the user data from the response is written to
 * preferences, and EventBus events are posted if this was a login. The screen then closes, either
 * returning a result or also closing LoginActivity. All three network calls store their
 * subscription in one shared field, which is disposed in onDestroy.
 */
package com.normera.ai.wnppt.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.event.MarketReportRegEvent;
import com.normera.ai.wnppt.bean.event.UpdateUserInfoEvent;
import com.normera.ai.wnppt.databinding.ActivityBindPhoneBinding;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.newapibean.LoginResponse;
import com.normera.ai.wnppt.newapibean.ResultV2;
import com.normera.ai.wnppt.newapibean.SmsCodeResponse;
import com.normera.ai.wnppt.utils.ActivityCollector;
import com.normera.ai.wnppt.utils.CountDownTimerUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.YLUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {

    private static final String TAG = "BindPhoneActivity";
    /**
     * Holds the subscription of the latest request. getSmsCode, getImageCode and userLogin each
     * overwrite it, and onDestroy disposes whatever it holds at that time.
     */
    private Disposable disposable;

    private int pageType = 0;   //0（绑定）  1（登录）
    /**
     * Set from the "isHideSkip" extra. When true, leaving by back keeps the saved data, and a
     * successful bind returns result 101 instead of also closing LoginActivity.
     */
    private boolean isHideSkip;
    private String phone;
    private String code;
    private int getCodeType = 0;  //0 未获取  1 已获取
    /**
     * Cache-dir path that the latest picture code is written to and loaded from; it is rebuilt on
     * every getImageCode call.
     */
    private String imgCodeFileStr;
    /**
     * True while the picture-code row is visible. Only showImgCode sets it, and while it is true
     * getSmsCode demands a typed picture code.
     */
    private boolean isVerificationImg;

    @Override
    protected ActivityBindPhoneBinding getViewBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extras are missing, the screen falls back to binding (0), and leaving it
            // clears data (false).
            pageType = intent.getIntExtra("pageType", 0);
            isHideSkip = intent.getBooleanExtra("isHideSkip", false);
        }
        if (pageType == 1) {
            viewBinding.tvTishi.setText("手机号登录需要验证您的手机号码，该号码不会对他人公开");
            viewBinding.btnBind.setText("登录");
        } else {
            viewBinding.tvTishi.setText("手机号绑定需要验证您的手机号码，该号码不会对他人公开");
            viewBinding.btnBind.setText("绑定");
        }

        editListener();
        // Starts with the picture-code row hidden, so the first SMS request needs no picture code.
        showImgCode(0);
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaving clears data through YLUtils.clearSPData only when the screen was opened
                // without isHideSkip; onBackPressed applies the same rule.
                if (!isHideSkip) {
                    YLUtils.clearSPData();
                }
                finish();
            }
        });

        viewBinding.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewBinding.etPhone.setText("");
            }
        });

        viewBinding.tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phone = viewBinding.etPhone.getText().toString().trim();
                String imgcode = viewBinding.etImgCode.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                } else if (!YLUtils.isPhoneNum(phone)) {
                    showToast("请输入有效的号码");
                } else {
                    // Trace: on the first tap getCodeType is 0, so an SMS is requested with an
                    // empty picture code and getCodeType becomes 1. On the second tap getCodeType
                    // is 1 and no picture is shown, so getImageCode runs instead. Once the picture
                    // is shown, isVerificationImg is true, and each tap sends an SMS request
                    // carrying the typed picture code.
                    if (getCodeType == 0 || isVerificationImg) {
                        // opsrc is "1" for the login page and "2" for the binding page.
                        if (pageType == 1) {
                            getSmsCode("1", phone, imgcode);
                        } else {
                            getSmsCode("2", phone, imgcode);
                        }
                    } else {
                        getImageCode(phone);
                    }
                }
            }
        });

        viewBinding.btnBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phone = viewBinding.etPhone.getText().toString().trim();
                code = viewBinding.etCode.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                } else if (!YLUtils.isPhoneNum(phone)) {
                    showToast("请输入有效的号码");
                } else if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                } else {
                    // isbind is "0" for login and "1" for binding, the reverse of pageType's
                    // numbering.
                    if (pageType == 1) {
                        userLogin("0", phone, code);
                    } else {
                        userLogin("1", phone, code);
                    }
                }
            }
        });

        //跳过按钮
        viewBinding.tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Skip only acts on the binding page, where it opens MainActivity and closes this
                // screen.
                if (pageType == 0) {
                    Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });

        viewBinding.imgCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phone = viewBinding.etPhone.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                } else {
                    // Tapping the picture fetches a new one for the typed phone; unlike the
                    // get-code button, this does not check the number's format.
                    getImageCode(phone);
                }
            }
        });

    }

    private void getSmsCode(String opsrc, String phone, String imgcode) {
        // This check applies only while the picture row is shown; before that, imgcode may be
        // empty.
        if (isVerificationImg && TextUtils.isEmpty(imgcode)) {
            showToast("请填写图片验证码");
            return;
        }
        showLoading("正在获取");
        disposable = NetWorkManager.getInstance().getSmsCode(opsrc, phone, imgcode)
                .subscribe(new Consumer<ResultV2<SmsCodeResponse>>() {
                    @Override
                    public void accept(ResultV2<SmsCodeResponse> smsCodeResponseResultV2) throws Exception {
                        dismissLoading();
                        int rc = smsCodeResponseResultV2.getRc();
                        String rd = smsCodeResponseResultV2.getRd();
                        if (rc == 0) {
                            showToast("短信已发送，请注意查收");
                            // If an SMS was already sent before this one, a fresh picture code is
                            // fetched at once, so the used one is replaced before the next
                            // request.
                            if (1 == getCodeType) {
                                getImageCode(phone);
                            }
                            getCodeType = 1;
                            int time = 60;    //验证码倒计时 秒
                            // 60 seconds times 1000 gives a 60000 ms total with 1000 ms ticks,
                            // bound to tvGetCode.
                            new CountDownTimerUtils(BindPhoneActivity.this, viewBinding.tvGetCode, time * 1000, 1000L).start();
                        } else {
                            // When rc is nonzero, the server's rd text is shown as it is.
                            showToast(rd);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request only logs and hides the loading dialog; no toast is
                        // shown.
                        throwable.printStackTrace();
                        dismissLoading();
                    }
                });
    }

    //获取图片验证码
    private void getImageCode(String key) {
        showLoading("正在获取");
        // The timestamp gives each request its own file path, so Glide, which keys loads by the
        // path string, does not reuse an earlier picture.
        imgCodeFileStr = getCacheDir() + "/pysqImgCode" + System.currentTimeMillis() + ".png";
        disposable = NetWorkManager.getInstance().getImageCode(key, imgCodeFileStr)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isFile) throws Exception {
                        dismissLoading();
                        // A false result leaves the picture row as it was.
                        if (isFile) {
                            // 显示图片验证码
                            showImgCode(1);
                            // If this callback runs off the main thread, the row is still shown
                            // but no image is loaded into it.
                            if (Util.isOnMainThread()) {
                                Glide.with(BindPhoneActivity.this)
                                        .load(imgCodeFileStr).centerCrop()
                                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                                        .into(viewBinding.imgCode);
                            }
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

    // 显示/隐藏图形验证码
    private void showImgCode(int state) {
        // A state of 1 shows the row; any other value hides it and clears isVerificationImg.
        if (state == 1) {
            isVerificationImg = true;
            viewBinding.llImgCode.setVisibility(View.VISIBLE);
            viewBinding.viewCodeLine.setVisibility(View.VISIBLE);
        } else {
            isVerificationImg = false;
            viewBinding.llImgCode.setVisibility(View.GONE);
            viewBinding.viewCodeLine.setVisibility(View.GONE);
        }

    }


    private void userLogin(String isbind, String phone, String smscode) {
        showLoading("正在处理");
        disposable = NetWorkManager.getInstance().userLogin(isbind, phone, smscode)
                .subscribe(new Consumer<ResultV2<LoginResponse>>() {
                    @Override
                    public void accept(ResultV2<LoginResponse> loginWechatResponse) throws Exception {
                        dismissLoading();
                        int rc = loginWechatResponse.getRc();
                        // An rc of 0 with a null model falls through to the error toast below.
                        if (rc == 0 && loginWechatResponse.getModel() != null) {
                            String uid = loginWechatResponse.getModel().getUserinfo().getUid();
                            String did = loginWechatResponse.getModel().getUserinfo().getDid();
                            String isNew = loginWechatResponse.getModel().getUserinfo().getIsnew();
                            String userinfo = new Gson().toJson(loginWechatResponse.getModel().getUserinfo());
                            String userrich = new Gson().toJson(loginWechatResponse.getModel().getUserrich());
                            // Each value is saved only when non-empty, so an empty value keeps
                            // whatever was stored before under that key.
                            if (!TextUtils.isEmpty(uid)) {
                                PrefsUtils.putString(BaseApplication.appContext, "uid", uid);
                            }
                            if (!TextUtils.isEmpty(did)) {
                                PrefsUtils.putString(BaseApplication.appContext, "did", did);
                            }
                            if (!TextUtils.isEmpty(userinfo)) {
                                PrefsUtils.putString(BaseApplication.appContext, "user_info", userinfo);
                            }
                            if (!TextUtils.isEmpty(userrich)) {
                                PrefsUtils.putString(BaseApplication.appContext, "user_rich", userrich);
                            }

                            // Events are posted only on the login path. UpdateUserInfoEvent is
                            // always posted there, and MarketReportRegEvent is added when isnew is
                            // "1".
                            if ("0".equals(isbind)) {  //登录
                                if ("1".equals(isNew)) {    //新用户
                                    //发送注册事件
                                    EventBus.getDefault().post(new MarketReportRegEvent(true));
                                }
                                //更新个人信息数据
                                EventBus.getDefault().post(new UpdateUserInfoEvent(true));
                            }
                            // A bind screen opened with isHideSkip returns result code 101 with
                            // isSuccess set to true to its caller. Every other case closes this
                            // screen and calls ActivityCollector.finishActivity with
                            // LoginActivity.class.
                            if (pageType == 0 && isHideSkip) {  //绑定
                                Intent intent = new Intent();
                                intent.putExtra("isSuccess", true);
                                setResult(101, intent);
                                finish();
                            } else {
                                finish();
                                ActivityCollector.finishActivity(LoginActivity.class);
                            }

                        } else {
                            // A generic network-error message is shown when the server gives no rd
                            // text.
                            showToast(TextUtils.isEmpty(loginWechatResponse.getRd()) ? "网络异常，请稍后重试" : loginWechatResponse.getRd());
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

    private void editListener() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The delete icon is visible only while the phone field has at least one
                // character.
                int textLength = editable.length();
                if (textLength > 0) {
                    viewBinding.imgDel.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.imgDel.setVisibility(View.GONE);
                }
            }
        };

        viewBinding.etPhone.addTextChangedListener(textWatcher);
    }

    @Override
    public void onBackPressed() {
        if (!isHideSkip) {
            YLUtils.clearSPData();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers leaving before any request was made; the isDisposed check skips a
        // subscription that is already disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
