/*
 * Runs the launch screen. It gates startup behind a privacy-agreement dialog, fires the boot,
 * token and Q&A requests through CommonViewModel, and after a short delay opens MainActivity.
 * initViewModel registers LiveData observers that copy each response into preferences or into
 * static fields on BaseApplication, so those observers must exist before initData triggers any
 * request. initSP runs before the dialog logic: it loads the launch count and resets daily
 * counters when the stored launch day is not today. On the accepting path, navigation is reached
 * only through getOaid's callback; on later launches queryDid and permissionStatus are called
 * directly.
 */
package com.normera.ai.wnppt.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;

import com.google.gson.Gson;
import com.umeng.commonsdk.UMConfigure;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.AppCfgBean;
import com.normera.ai.wnppt.bean.BuyTimesPriceBean;
import com.normera.ai.wnppt.bean.CouponConfigBean;
import com.normera.ai.wnppt.databinding.ActivitySplashBinding;
import com.normera.ai.wnppt.fragment.AgreementAgainFragment;
import com.normera.ai.wnppt.fragment.AgreementDialogFragment;
import com.normera.ai.wnppt.newapibean.DeviceInfoResponse;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.NetworkUtils;
import com.normera.ai.wnppt.utils.PackageUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.viewModel.CommonViewModel;

import java.util.List;

/**
 * @Description: 闪屏页面
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    private static final String TAG = "SplashActivity";
    /**
     * Set in initViewModel unless the activity finishes early for a brought-to-front intent, in
     * which case it stays null.
     */
    private CommonViewModel commonViewModel;

    @BindView(R.id.img_py)
    ImageView imgPy;

    /**
     * Launch count loaded by initSP from app_launch_times; only the non-first-launch branch of
     * showAgreementDialog increments it and writes it back, e.g. a stored 4 becomes 5.
     */
    private int startTimes = 0;

    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

        // A set FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task is being resumed, so the
        // splash finishes at once and returns before any observer is registered.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        commonViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommonViewModel.class);

        // Boot handler. It sets app_active to "0", which initSP later changes to "2" on a new day.
        // It stores the whole response as JSON and then unpacks the nested appcfg string into
        // separate preference keys. Almost every field is written only when non-empty or non-null,
        // so a field missing from the response leaves the previously stored value in place.
        commonViewModel.appBootUpLiveData.observe(this, appBootUpResponse -> {
            PrefsUtils.putString(this, "app_active", "0");

            Gson gson = new Gson();
            String appConfig = gson.toJson(appBootUpResponse);
            String appCfg = appBootUpResponse.getAppcfg();
            String bucketName = appBootUpResponse.getOssbucket();
            String endPoint = appBootUpResponse.getOssendpoint();
            String upDir = appBootUpResponse.getOssupdir();
            String wxAppId = appBootUpResponse.getWxappid();
            String authInfoKey = appBootUpResponse.getAlyloginsec();
            //保存配置信息
            if (!TextUtils.isEmpty(appConfig)) {
                PrefsUtils.putString(SplashActivity.this, "app_config", appConfig);
            }
            if (!TextUtils.isEmpty(appCfg)) {
                // appcfg arrives as a JSON string inside the response, so it is parsed a second
                // time into AppCfgBean; everything below depends on that parse.
                AppCfgBean appCfgBean = gson.fromJson(appCfg, AppCfgBean.class);
                String qyId = appCfgBean.getQyid();//客服id
                if (!TextUtils.isEmpty(qyId)) {
                    PrefsUtils.putString(context, "qy_id", qyId);
                }
                String kfUrl = appCfgBean.getKfurl();
                if (!TextUtils.isEmpty(kfUrl)) {
                    PrefsUtils.putString(context, "kf_url", kfUrl);
                }
                String qsyAppId = appCfgBean.getQsyappid();//appId
                if (!TextUtils.isEmpty(qsyAppId)) {
                    PrefsUtils.putString(this, "qsy_app_id", qsyAppId);
                }
                String qsyAppSecret = appCfgBean.getQsyappsecret();//appSecret
                if (!TextUtils.isEmpty(qsyAppSecret)) {
                    PrefsUtils.putString(this, "qsy_app_secret", qsyAppSecret);
                }
                String vipEquityImg = appCfgBean.getVipequityimg();//vip权益图片
                if (!TextUtils.isEmpty(vipEquityImg)) {
                    PrefsUtils.putString(this, "vip_equity_img", vipEquityImg);
                }
                String invitationUrl = appCfgBean.getInvitationurl();
                if (!TextUtils.isEmpty(invitationUrl)) {
                    PrefsUtils.putString(context, "invitation_url", invitationUrl);
                }
                String tutorialUrl = appCfgBean.getTutorialurl();//教程url
                if (!TextUtils.isEmpty(tutorialUrl)) {
                    PrefsUtils.putString(context, "tutorial_url", tutorialUrl);
                }
                // maxWords is a boxed Integer, so the null check is what stops a missing field
                // from failing on unboxing in putInt.
                Integer maxWords = appCfgBean.getMaxWords();
                if (maxWords != null) {
                    PrefsUtils.putInt(context, "write_max_words", maxWords);
                }
                String speechVender = appCfgBean.getSpeechvender();
                if (!TextUtils.isEmpty(speechVender)) {
                    PrefsUtils.putString(this, "speech_vender", speechVender);
                }
                String isSensitiveCheck = appCfgBean.getIssensitivecheck();//是否打开敏感词检测
                if (!TextUtils.isEmpty(isSensitiveCheck)) {
                    PrefsUtils.putString(this, "is_sensitive_check", isSensitiveCheck);
                }
                String isOpenThirdCheck = appCfgBean.getIsopenthirdcheck();//是否打开三方文字违禁检测
                if (!TextUtils.isEmpty(isOpenThirdCheck)) {
                    PrefsUtils.putString(this, "is_open_third_check", isOpenThirdCheck);
                }
                Integer thirdCheckCount = appCfgBean.getThirdcheckcount();//三方文字违禁检测句子最大数
                // Unlike its neighbours, third_check_count is written on every boot response: a
                // missing value falls back to 10, which replaces any count stored earlier.
                if (null == thirdCheckCount) {
                    thirdCheckCount = 10;
                }
                PrefsUtils.putInt(this, "third_check_count", thirdCheckCount);
                String xiaomiReport = appCfgBean.getXiaomireport();//小米回传
                if (!TextUtils.isEmpty(xiaomiReport)) {
                    PrefsUtils.putString(this, "xiaomi_report", xiaomiReport);
                }
                String vivoReport = appCfgBean.getVivoreport();//vivo回传
                if (!TextUtils.isEmpty(vivoReport)) {
                    PrefsUtils.putString(this, "vivo_report", vivoReport);
                }
                String oppoReport = appCfgBean.getOpporeport();//oppo回传
                if (!TextUtils.isEmpty(oppoReport)) {
                    PrefsUtils.putString(this, "oppo_report", oppoReport);
                }
                // Same null guard as maxWords, needed because putInt takes the unboxed value.
                Integer oppoRegValue = appCfgBean.getOpporegvalue();//oppo回传注册标识
                if (oppoRegValue != null) {
                    PrefsUtils.putInt(this, "oppo_reg_value", oppoRegValue);
                }
                String auditionNumber = appCfgBean.getAuditionnumber();//快速试用次数
                if (!TextUtils.isEmpty(auditionNumber)) {
                    PrefsUtils.putString(context, "audition_number", auditionNumber);
                }
                String ttsLimit = appCfgBean.getTtslimit();
                if (!TextUtils.isEmpty(ttsLimit)) {
                    PrefsUtils.putString(context, "tts_limit", ttsLimit);
                }
                String customerserviceconfig = appCfgBean.getCustomerserviceconfig();//客服配置
                if (!TextUtils.isEmpty(customerserviceconfig)) {
                    PrefsUtils.putString(context, "customer_service_config", customerserviceconfig);
                }
                String customerserviceqrcode = appCfgBean.getCustomerserviceqrcode();//客服二维码
                if (!TextUtils.isEmpty(customerserviceqrcode)) {
                    PrefsUtils.putString(context, "customer_service_qrcode", customerserviceqrcode);
                }
                // Object- and list-valued settings such as coupon config and the times packages
                // are saved as JSON strings, so any reader has to parse them back with Gson into
                // the same bean types.
                CouponConfigBean couponConfigBean = appCfgBean.getCouponconfig();//优惠券配置
                if (couponConfigBean != null) {
                    PrefsUtils.putString(this, "coupon_config", new Gson().toJson(couponConfigBean));
                }
                String pszwprompt = appCfgBean.getPszwprompt();//撰写-根据提示词直接生成文章提示语
                if (!TextUtils.isEmpty(pszwprompt)) {
                    PrefsUtils.putString(this, "composition_shot_text_prompt", pszwprompt);
                }
                String zwrsprompt = appCfgBean.getZwrsprompt();//撰写-文章润色提示语
                if (!TextUtils.isEmpty(zwrsprompt)) {
                    PrefsUtils.putString(this, "composition_polish_prompt", zwrsprompt);
                }
                String zwxxprompt = appCfgBean.getZwxxprompt();//撰写-文章续写提示语
                if (!TextUtils.isEmpty(zwxxprompt)) {
                    PrefsUtils.putString(this, "composition_continue_prompt", zwxxprompt);
                }
                if (appCfgBean.getCishubao() != null) {
                    PrefsUtils.putString(this, "cishubao", new Gson().toJson(appCfgBean.getCishubao()));
                }
                List<BuyTimesPriceBean> zwpgcishubao = appCfgBean.getZwpgcishubao();//智能作文批改次数包
                if (zwpgcishubao != null) {
                    PrefsUtils.putString(this, "composition_write_times_package", new Gson().toJson(zwpgcishubao));
                }
                String rightsInterestsImgUrl = appCfgBean.getRightsInterestsImgUrl();
                // These last four keys use StringUtils.isNotEmpty instead of TextUtils.isEmpty,
                // with the same effect of skipping absent values.
                if (StringUtils.isNotEmpty(rightsInterestsImgUrl)) {
                    PrefsUtils.putString(this, "sk_rights_interests_img_url", rightsInterestsImgUrl);
                }
                String viplimittype = appCfgBean.getViplimittype();
                if (StringUtils.isNotEmpty(viplimittype)) {
                    PrefsUtils.putString(this, "viplimittype", viplimittype);
                }
                String getvipday = appCfgBean.getGetvipday();
                if (StringUtils.isNotEmpty(getvipday)) {
                    PrefsUtils.putString(this, "get_vip_day", getvipday);
                }
                String isopengetvip = appCfgBean.getIsopengetvip();
                if (StringUtils.isNotEmpty(isopengetvip)) {
                    PrefsUtils.putString(this, "is_oepn_get_vip", isopengetvip);
                }
            }
            // Bucket, endpoint and upload directory come from top-level response fields, not from
            // appcfg, so they are saved even when appcfg is empty.
            if (!TextUtils.isEmpty(bucketName)) {
                PrefsUtils.putString(context, "bucket_name", bucketName);
            }
            if (!TextUtils.isEmpty(endPoint)) {
                PrefsUtils.putString(context, "end_point", endPoint);
            }
            if (!TextUtils.isEmpty(upDir)) {
                PrefsUtils.putString(context, "upload_dir", upDir);
            }
            // wxAppId and authInfoKey go into static fields on BaseApplication, not preferences,
            // so they last only for the current process and are filled again by each boot
            // response.
            if (!TextUtils.isEmpty(wxAppId)) {
                BaseApplication.wxAppId = wxAppId;
            }
            if (!TextUtils.isEmpty(authInfoKey)) {
                BaseApplication.authInfoKey = authInfoKey;
            }
        });
        // Stores the returned did; queryDid checks this key, so once it is saved, later launches
        // skip the device-info request.
        commonViewModel.deviceInfoLiveData.observe(this, deviceInfoResponse -> {
            DeviceInfoResponse deviceInfo = deviceInfoResponse;
            String did = deviceInfo.getDid();
            if (!TextUtils.isEmpty(did)) {
                PrefsUtils.putString(context, "did", did);
            }
        });
        // Unlike the other handlers, the token is written without an emptiness check.
        commonViewModel.tokenLiveData.observe(this, accessToken -> PrefsUtils.putString(context, "vivo_access_token", accessToken));
        // The answer list is cached only when it has entries, so an empty or null response keeps
        // the list cached earlier.
        commonViewModel.answerLiveData.observe(this, answers -> {
            if (answers != null && answers.size() > 0) {
                String str = new Gson().toJson(answers);
                PrefsUtils.putString(context, "answers", str);
            }
        });
        commonViewModel.pptAnswerLiveData.observe(this, answers -> {
            if (answers != null && answers.size() > 0) {
                String str = new Gson().toJson(answers);
                PrefsUtils.putString(context, "ppt_answers", str);
            }
        });
    }

    @Override
    protected void initData() {
        // initSP must run first so startTimes is loaded before the non-first-launch branch
        // increments and saves it.
        initSP();
        showAgreementDialog();
    }

    @Override
    protected void initEvent() {

    }

    /**
     * 初始化 state存储
     */
    public void initSP() {
        //app启动次数
        startTimes = PrefsUtils.getInt(BaseApplication.appContext, "app_launch_times", 0);
        // The stored day string is compared with today's. With no stored day, the default never
        // matches, so the reset branch also runs on the very first launch.
        String saveTime = PrefsUtils.getString(SplashActivity.this, "last_launch_time", "");
        String todayTime = DateUtils.getNowDate(DateUtils.DatePattern.ONLY_DAY);
        if (!saveTime.equals(todayTime)) {
            String appActive = PrefsUtils.getString(SplashActivity.this, "app_active", "");
            String userActive = PrefsUtils.getString(SplashActivity.this, "user_active", "");
            // A "0" flag, set by the boot observer, becomes "2" on the first launch of a new day;
            // other values are left unchanged.
            if ("0".equals(appActive)) {
                PrefsUtils.putString(SplashActivity.this, "app_active", "2");
            }
            if ("0".equals(userActive)) {
                PrefsUtils.putString(SplashActivity.this, "user_active", "2");
            }
            //每天首次启动时重置计数
            PrefsUtils.putInt(context, "coupon_count", 0);
            PrefsUtils.putInt(context, "sensitive_count", 0);
        }
        // Today's date is written on every launch, so the reset above runs only on the first
        // launch of each calendar day.
        PrefsUtils.putString(SplashActivity.this, "last_launch_time", todayTime);
    }

    /**
     * 获取DID
     */
    private void queryDid() {
        // PackageUtils.saveIMEI runs before bimei is read. Device info is posted only when no did
        // is stored yet and bimei is non-empty.
        PackageUtils.saveIMEI(SplashActivity.this);
        String did = PrefsUtils.getString(context, "did", "");
        String bimei = PrefsUtils.getString(context, "bimei", "");
        LogUtils.d(TAG, "-----did-----" + did);
        LogUtils.d(TAG, "-----bimei-----" + bimei);
        if (TextUtils.isEmpty(did) && !TextUtils.isEmpty(bimei)) {
            updateDeviceInfo();
        }
    }

    /**
     * 获取vivo AccessToken
     */
    private void getVivoAccessToken() {
        // The token request is made only when PrefsUtils.isVivoChannel reports that channel;
        // otherwise the token observer never fires.
        if (PrefsUtils.isVivoChannel(context)) {
            commonViewModel.getVivoAccessToken(this);
        }
    }

    /**
     * 获取OAID
     */
    private void getOaid() {
        // The SDK is asked for an OAID only when none is stored. When one is already stored,
        // neither queryDid nor permissionStatus is called from here, and the accepting path does
        // not navigate on its own.
        String oaid = PrefsUtils.getString(BaseApplication.appContext, "oaid", "");
        if (TextUtils.isEmpty(oaid)) {
            UMConfigure.getOaid(context, newOaid -> {
                LogUtils.d(TAG, "-----oaid-----" + newOaid);
                // The SDK callback may arrive off the main thread, so work hops to the UI thread
                // before it writes preferences and starts the delayed Handler in permissionStatus.
                runOnUiThread(() -> {
                    if (!TextUtils.isEmpty(newOaid)) {
                        // The collection counter is bumped only when a non-empty OAID is actually
                        // received.
                        PrefsUtils.setCollectionOaidNum();
                        PrefsUtils.putString(BaseApplication.appContext, "oaid", newOaid);
                    }
                    // These run even when the returned OAID is empty, so navigation still happens
                    // without one.
                    queryDid();
                    permissionStatus();
                });
            });
        }
    }

    /**
     * 请求更新设备信息
     */
    private void updateDeviceInfo() {
        String mac = PackageUtils.getMacAddress();
        String net = StringUtils.getAPNType(context);
        String fctType = PackageUtils.getDeviceBrand();
        String fctNo = PackageUtils.getSystemModel();
        String newVer = String.valueOf(PackageUtils.getVersionCode(context));
        // oaid may be empty here when the SDK returned none or the device-info path ran before the
        // OAID lookup.
        String oaid = PrefsUtils.getString(context, "oaid", "");
        String androidId = PrefsUtils.getString(context, "android_id");
        String v6ip = PackageUtils.getLocalIPv6Address();
        commonViewModel.postUpdateDeviceInfo(this, "1", mac, net, fctType, fctNo, newVer, "", oaid, androidId, v6ip);
    }


    /**
     * 获取问答String
     */
    private void queryAnswers() {
        commonViewModel.postQueryAnswers(this);
    }

    /**
     * 获取PPT问答
     */
    private void queryPPTAnswers() {
        commonViewModel.postQueryPPTAnswers(this);
    }

    /**
     * 请求应用启动
     */
    private void postAppBootUp() {
        commonViewModel.postAppBootUp(this);
    }

    /**
     * 显示同意弹框
     */
    private void showAgreementDialog() {

        // first_launch defaults to true, so the agreement dialog shows until one of the accept
        // handlers stores false.
        boolean isFirstLaunch = PrefsUtils.getBoolean(context, "first_launch", true);
        if (isFirstLaunch) {
            AgreementDialogFragment agreementDialogFragment = AgreementDialogFragment.newInstance();
            agreementDialogFragment.setOnClickAgreementListener(new AgreementDialogFragment.OnClickAgreementListener() {
                @Override
                public void onCancelClick() {
                    // Declining the first dialog does not close the app; it opens a second
                    // confirmation dialog.
                    showAgreementAgainDialog();
                }

                @Override
                public void onSureClick() {
                    // Accepting stores first_launch as false so later launches take the else
                    // branch, and only now initializes WeChat, analytics and OAID collection. This
                    // path does not increment app_launch_times.
                    postAppBootUp();
                    getVivoAccessToken();
                    PrefsUtils.putBoolean(SplashActivity.this.context, "first_launch", false);
                    BaseApplication.getInstance().initWeChat();
                    BaseApplication.getInstance().initUM();
                    getOaid();
                    queryAnswers();
                    queryPPTAnswers();
                }
            });
            agreementDialogFragment.show(getSupportFragmentManager(), "AgreementDialogFragment");
        } else {
            postAppBootUp();
            getVivoAccessToken();
            // The pre-increment means the saved value already counts this launch.
            PrefsUtils.putInt(this, "app_launch_times", ++startTimes);
            queryDid();
            // Unlike the accepting path, navigation here does not wait for an OAID lookup.
            permissionStatus();
            queryAnswers();
            queryPPTAnswers();
        }

    }

    /**
     * 再次确认隐私协议
     */
    private void showAgreementAgainDialog() {
        AgreementAgainFragment agreementAgainFragment = AgreementAgainFragment.newInstance();
        agreementAgainFragment.setOnClickAgreementListener(new AgreementAgainFragment.OnClickAgreementListener() {
            @Override
            public void onCancelClick() {
                // The refusal is reported before the activity finishes, and no boot request is
                // sent.
                UmAnalyticsUtils.submitPolicyGrantResult(false);
                finishMine();
            }

            @Override
            public void onSureClick() {
                // Mirrors the first dialog's accept handler step for step, so changes to the
                // startup sequence have to be made in both places.
                postAppBootUp();
                getVivoAccessToken();
                PrefsUtils.putBoolean(SplashActivity.this.context, "first_launch", false);
                BaseApplication.getInstance().initWeChat();
                BaseApplication.getInstance().initUM();
                getOaid();
                queryAnswers();
                queryPPTAnswers();
            }
        });
        agreementAgainFragment.show(getSupportFragmentManager(), "AgreementAgainFragment");

    }

    /**
     * 延时检查网络并跳转主页
     */
    private void permissionStatus() {
        // The Handler binds to the calling thread's looper; both callers reach this on the main
        // thread, from initData or runOnUiThread. After 1500 ms an offline state only shows a
        // toast, and MainActivity opens either way.
        new Handler().postDelayed(() -> {
            if (!NetworkUtils.isNetworkAvailable(SplashActivity.this)) {
                showToast(getResources().getString(R.string.toast_network_break));
            }
            gotoPage(MainActivity.class);
            finishMine();
        }, 1500);
    }
}
