/*
 * Runs the app's five-tab main screen and, at start, fires a batch of background queries whose
 * results the view-model observers cache in preferences. It also prompts for updates and coupons,
 * builds the OSS client whose request signatures come from the server, and reports install,
 * registration and payment conversions for the app's vendor channels. Each report goes out in two
 * steps: an upload method stores its inputs in fields, then the channel's upload-success observer
 * reads those fields back to call channelDataReport. A second report started before the first's
 * observer fires overwrites those fields. EventBus events trigger the registration, payment,
 * user-refresh and go-to-works flows.
 */
package com.normera.ai.wnppt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.activity.BaseActivity;
import com.normera.ai.wnppt.activity.OpenVipActivity;
import com.normera.ai.wnppt.activity.PPTWorksActivity;
import com.normera.ai.wnppt.activity.UpdateActivity;
import com.normera.ai.wnppt.adapter.MainFragmentAdapter;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.CheckVersionResponse;
import com.normera.ai.wnppt.bean.OppoReportRequest;
import com.normera.ai.wnppt.bean.VivoDataBean;
import com.normera.ai.wnppt.bean.VivoReportRequest;
import com.normera.ai.wnppt.bean.XmUploadInfo;
import com.normera.ai.wnppt.bean.event.GoWorksEvent;
import com.normera.ai.wnppt.bean.event.MarketReportPayEvent;
import com.normera.ai.wnppt.bean.event.MarketReportRegEvent;
import com.normera.ai.wnppt.bean.event.UpdateUserInfoEvent;
import com.normera.ai.wnppt.databinding.ActivityMainBinding;
import com.normera.ai.wnppt.dialog.BanDialog;
import com.normera.ai.wnppt.dialog.CloseAccountFragment;
import com.normera.ai.wnppt.dialog.UpdateDialog;
import com.normera.ai.wnppt.fragment.FullCouponFragment;
import com.normera.ai.wnppt.fragment.HomeFragment;
import com.normera.ai.wnppt.fragment.InterpretFragment;
import com.normera.ai.wnppt.fragment.MineFragment;
import com.normera.ai.wnppt.fragment.ToolFragment;
import com.normera.ai.wnppt.fragment.WriteFragment;
import com.normera.ai.wnppt.networknew.BaseResponse;
import com.normera.ai.wnppt.networknew.RequestFactory;
import com.normera.ai.wnppt.networknew.security.SecurityUtils;
import com.normera.ai.wnppt.newapibean.CouponResponse;
import com.normera.ai.wnppt.newapibean.v2model.OssSignResponse;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.MD5Utils;
import com.normera.ai.wnppt.utils.MarketUtils;
import com.normera.ai.wnppt.utils.PackageUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StatusBarNewUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.viewModel.CommonViewModel;
import com.normera.ai.wnppt.viewModel.CouponViewModel;
import com.normera.ai.wnppt.viewModel.MarketViewModel;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    private static final String TAG = "MainActivity";

    /**
     * Both views are injected by ButterKnife.bind in initData, so they are null until that call.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * TAB_TITLES and TAB_ICONS are parallel arrays: entry i is the title and icon of tab i, which
     * maps to page i in the order initPager adds fragments.
     */
    private final int[] TAB_TITLES = new int[]{R.string.main_tab_home, R.string.main_tab_interpret, R.string.main_tab_write, R.string.main_tab_tool, R.string.main_tab_mine};
    private final int[] TAB_ICONS = new int[]{R.drawable.tab_main_home_selector, R.drawable.tab_main_interpret_selector, R.drawable.tab_main_write_selector, R.drawable.tab_main_tool_selector, R.drawable.tab_main_mine_selector};

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    private long firstTime = 0;

    private MainFragmentAdapter adapter;
    /**
     * The list order fixes page indexes: 0 home, 1 interpret, 2 write, 3 tool, 4 mine. The
     * GoWorksEvent handler relies on index 4.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private CommonViewModel commonViewModel;
    private MarketViewModel marketViewModel;
    private CouponViewModel couponViewModel;

    /**
     * Latest version-check response. It is set by the checkUpdate observer before showUpdateDialog
     * runs and is read again when the user taps update.
     */
    private CheckVersionResponse updateData;

    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, MainActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The activity is reused here rather than rebuilt, so only the intent logging runs again;
        // pager and queries are not re-initialised.
        super.onNewIntent(intent);
        initData(intent);
    }

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // Each view model is scoped to this activity, so the observers below stay bound to one
        // instance for the activity's life.
        commonViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommonViewModel.class);
        couponViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CouponViewModel.class);
        marketViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(MarketViewModel.class);

        commonViewModel.userInfoLiveData.observe(this, loginResponse -> {
            // Every user-info reply resets user_active to "0", then stores each non-empty identity
            // value; an empty uid or did leaves the earlier saved value in place.
            PrefsUtils.putString(context,"user_active", "0");

            String uid = loginResponse.getUserinfo().getUid();
            String did = loginResponse.getUserinfo().getDid();
            String userInfoJson = new Gson().toJson(loginResponse.getUserinfo());
            String userRichJson = new Gson().toJson(loginResponse.getUserrich());
            if (!TextUtils.isEmpty(uid)) {
                PrefsUtils.putString(context, "uid", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                PrefsUtils.putString(context, "did", did);
            }
            if (!TextUtils.isEmpty(userInfoJson)) {
                PrefsUtils.putString(context, "user_info", userInfoJson);
            }
            if (!TextUtils.isEmpty(userRichJson)) {
                PrefsUtils.putString(context, "user_rich", userRichJson);
            }
        });

        // uptype "2" opens a forced dialog that cannot be cancelled, and whose negative button
        // closes the activity. "1" and "3" open an optional dialog. Any other value shows nothing
        // but still replaces updateData.
        commonViewModel.checkUpdateLiveData.observe(this, checkVersionResponse -> {
            updateData = checkVersionResponse;
            if ("1".equals(checkVersionResponse.getUptype())) {
                showUpdateDialog(false);
            } else if ("2".equals(checkVersionResponse.getUptype())) {
                showUpdateDialog(true);
            } else if ("3".equals(checkVersionResponse.getUptype())) {
                showUpdateDialog(false);
            }
        });
        commonViewModel.deviceInfoLiveData.observe(this, deviceInfoResponse -> {
            String did = deviceInfoResponse.getDid();
            if (!TextUtils.isEmpty(did)) {
                PrefsUtils.putString(context, "did", did);
            }
        });
        commonViewModel.commonParam1LiveData.observe(this, commonParamResponse -> {
            // Only the exact string "0" enables is_write_charge; any other value, including null,
            // stores false.
            if ("0".equals(commonParamResponse)) {
                PrefsUtils.putBoolean(context,"is_write_charge", true);
            } else {
                PrefsUtils.putBoolean(context,"is_write_charge", false);
            }
        });
        commonViewModel.commonParam2LiveData.observe(this, commonParamResponse -> {
            if (commonParamResponse != null) {
                List<String> numwords = commonParamResponse.getNumwords();
                List<String> tones = commonParamResponse.getTones();
                // An empty or missing list leaves the previously cached JSON untouched rather than
                // clearing it.
                if (numwords != null && !numwords.isEmpty()) {
                    String numwordsJson = new Gson().toJson(numwords);
                    PrefsUtils.putString(context, "common_param_numwords", numwordsJson);
                }
                if (tones != null && !tones.isEmpty()) {
                    String tonesJson = new Gson().toJson(tones);
                    PrefsUtils.putString(context, "common_param_tones", tonesJson);
                }
            }
        });

        commonViewModel.commonParam13LiveData.observe(this, commonParam13RespList -> {
            if (commonParam13RespList != null && !commonParam13RespList.isEmpty()) {
                String commonParam13Json = new Gson().toJson(commonParam13RespList);
                LogUtils.i(TAG, "commonParam13 : " + commonParam13Json);
                PrefsUtils.putString(context, "common_param_13", commonParam13Json);
            }
        });

        commonViewModel.commonParam23LiveData.observe(this, commonParam23Resp -> {
            if (commonParam23Resp != null) {
                String json = new Gson().toJson(commonParam23Resp);
                PrefsUtils.putString(context, "markdown_temple", json);
            }
        });

        commonViewModel.seniorLiveData.observe(this, seniorResponseList -> {
            if(seniorResponseList != null && !seniorResponseList.isEmpty()){
                String seniorJson = new Gson().toJson(seniorResponseList);
                PrefsUtils.putString(context,"senior", seniorJson);
            }
        });

        // Only coupons with status "1" are offered. For example, replies with statuses "1", "0"
        // and "1" give a two-item dialog, and if none has "1" no dialog appears.
        couponViewModel.couponLiveData2.observe(this, couponResponses -> {
            if (couponResponses != null && !couponResponses.isEmpty()) {
                List<CouponResponse> newCouponResponses = new ArrayList<>();
                for (CouponResponse couponResponse: couponResponses) {
                    if ("1".equals(couponResponse.getStatus())) {
                        newCouponResponses.add(couponResponse);
                    }
                }
                if (!newCouponResponses.isEmpty()) {
                    showGetCouponDialog(newCouponResponses);
                }
            }
        });
        // A successful claim toasts and opens the VIP page, tagging the analytics source as the
        // home-page coupon claim.
        couponViewModel.couponLiveData3.observe(this, couponResponseList -> {
            showToast("恭喜您，领取成功");
            Bundle bundle = new Bundle();
            bundle.putString("analytics_source", "首页领取优惠券");
            gotoPage(OpenVipActivity.class, bundle);
        });
        couponViewModel.errorLiveData.observe(this, errorBean -> {
            showToast(errorBean.getErrorMsg());
        });
        couponViewModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });

        // Error code "1110" opens the close-account dialog instead of showing the message as a
        // toast.
        commonViewModel.errorLiveData.observe(this, errorBean -> {
            String errorCode = errorBean.getErrorCode();
            if ("1110".equals(errorCode)) {
                showCloseAccountDialog();
            } else {
                showToast(errorBean.getErrorMsg());
            }
        });
        commonViewModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });

        // The unpaid flag is consumed once by marketPay in the third channel branch.
        marketViewModel.unpaidLiveData.observe(this, aBoolean -> {
            isUnpaid = aBoolean;
        });
        marketViewModel.isXiaomiUploadLiveData.observe(this, aBoolean -> {
            // Marking the activation as done stops marketActive from sending it again on the next
            // launch. The server report then reuses the fields uploadXiaomiDataLog stored.
            if ("APP_ACTIVE_NEW".equals(convType)) {
                PrefsUtils.putString(context,"xiaomi_active", "1");
            }
            channelDataReportXiaomi();
        });
        marketViewModel.isVivoUploadLiveData.observe(this, aBoolean -> {
            // Same pattern for the second channel: only an ACTIVATION upload sets vivo_active, and
            // channelDataReportVivo reads srcId and dataList from uploadVivoData.
            if ("ACTIVATION".equals(cvType)) {
                PrefsUtils.putString(context,"vivo_active", "1");
            }
            channelDataReportVivo();
        });
        marketViewModel.isOppoUploadLiveData.observe(this, aBoolean -> {
            // dataType 1 (activation) marks oppo_active, and 7 (payment) refreshes the pay status,
            // which can set isUnpaid again. 2 (registration) only reports.
            if (dataType == 1) {
                PrefsUtils.putString(context,"oppo_active", "1");
            } else if (dataType == 7) {
                queryUserPayStatus();
            }
            channelDataReportOppo();
        });
    }

    @Override
    protected void initData() {
        // Binding must come before initPager and setTabs, which use the injected views. initPager
        // attaches the page listener before setTabs adds the tabs.
        StatusBarNewUtils.initStatusBar(this, true);
        ButterKnife.bind(this);

        initData(getIntent());
        initPager();
        setTabs(tabLayout, getLayoutInflater(), TAB_TITLES, TAB_ICONS);
        queryUserInfo();
        initOSSClient();
        FileUtils.copyAssetsFileToSDcard();
        viewPager.setCurrentItem(0);
        showBanDialog();
        queryDid();
        checkUpdate();
        marketActive();

        queryCommonParam1();
        queryCommonParam2();
        queryCommonParam13();
        queryCommonParam23();
        querySeniorSet();

        // Logged-out users get the coupon query when unloginenter is "1". Logged-in users get it
        // only when loginenter is "1" and they are not a valid VIP.
        if (!checkLogin()) {
            if (PrefsUtils.getCouponConfig(context).getUnloginenter().equals("1")) {
                queryGetCoupon();
            }
        } else {
            if (PrefsUtils.getCouponConfig(context).getLoginenter().equals("1") && !PrefsUtils.userIsValidVip(context)) {
                queryGetCoupon();
            }
        }
    }

    @Override
    protected void initEvent() {

    }

    private void queryUserInfo() {
        // No request is made while logged out, so an UpdateUserInfoEvent after logout changes
        // nothing here.
        if (checkLogin()) {
            commonViewModel.postUserInfo(this);
        }
    }

    /**
     * Per-report state shared between the upload methods and the channelDataReport methods. Each
     * upload overwrites it, and the matching observer reads it.
     */
    private String imeiMd5;
    private long convTime; // 转化时间（毫秒时间戳）
    private String clientIp; // 客户端IP
    private String customerId;
    private String queryAppId;
    private String queryInfo;
    private String queryCustomerId;
    private String queryConvType;
    private String srcId;
    private List<VivoDataBean> dataList;
    private String ouId;
    private long timestamp;
    private String convType;
    private String cvType;
    private int dataType;

    private void marketActive() {
        // Activation reports carry no crgId, so any value left from a payment event is cleared
        // first.
        crgId = "";
        if (PrefsUtils.isXiaomiChannel(context)) {
            String xiaomi_report = PrefsUtils.getXiaomiReport(context);
            String xiaomi_active = PrefsUtils.getXiaomiActive(context);
            // Activation is sent only when reporting is enabled ("1") and not yet done ("0"), and
            // it needs a non-empty OAID.
            if ("1".equals(xiaomi_report) && "0".equals(xiaomi_active)) {
                String oaid = PrefsUtils.getOaid(context);
                if (!TextUtils.isEmpty(oaid)) {
                    uploadXiaomiDataLog("APP_ACTIVE_NEW", oaid);
                }
            }
        } else if (PrefsUtils.isVivoChannel(context)) {
            String vivo_report = PrefsUtils.getVivoReport(context);
            String vivo_active = PrefsUtils.getVivoActive(context);
            if ("1".equals(vivo_report) && "0".equals(vivo_active)) {
                String oaid = PrefsUtils.getOaid(context);
                if (!TextUtils.isEmpty(oaid)) {
                    // The second channel takes the MD5 of the OAID, not the raw value, and tags it
                    // OAID_MD5 in uploadVivoData.
                    oaid = MD5Utils.md5Decode32(oaid);
                    uploadVivoData(oaid, "ACTIVATION");
                }
            }
        } else if (PrefsUtils.isOppoChannel(context)) {
            // The third channel reports only on devices that the StringUtils brand checks accept.
            if (StringUtils.isOppo() || StringUtils.isOnePlus() || StringUtils.isRealme()) {
                String oppo_report = PrefsUtils.getOppoReport(context);
                String oppo_active = PrefsUtils.getOppoActive(context);

                if ("1".equals(oppo_report) && "0".equals(oppo_active)) {
                    String oaid = PrefsUtils.getOaid(context);
                    if (!TextUtils.isEmpty(oaid)) {
                        // Only a 64-character OAID without hyphens is sent. A 36-character
                        // hyphenated UUID-style OAID is skipped silently, with no upload and no
                        // server report.
                        if (oaid.length() == 64) {
                            if (!oaid.contains("-")) {
                                uploadOppoData(oaid, 1);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Unlike activation, registration has no done flag, so each MarketReportRegEvent can upload
     * again. The second channel branch sends nothing.
     */
    private void marketRegister() {
        if (PrefsUtils.isXiaomiChannel(context)) {
            String xiaomi_report = PrefsUtils.getXiaomiReport(context);
            if ("1".equals(xiaomi_report)) {
                String oaid = PrefsUtils.getOaid(context);
                if (!TextUtils.isEmpty(oaid)) {
                    uploadXiaomiDataLog("APP_REGISTER", oaid);
                }
            }
        } else if (PrefsUtils.isVivoChannel(context)) {

        } else if (PrefsUtils.isOppoChannel(context)) {
            if (StringUtils.isOppo() || StringUtils.isOnePlus() || StringUtils.isRealme()) {
                String oppo_report = PrefsUtils.getOppoReport(context);
                if ("1".equals(oppo_report)) {
                    String oaid = PrefsUtils.getOaid(context);
                    if (!TextUtils.isEmpty(oaid)) {
                        if (oaid.length() == 64) {
                            if (!oaid.contains("-")) {
                                uploadOppoData(oaid, 2);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set by the pay-status observer and cleared by marketPay, so one true value allows at most
     * one third-channel payment report.
     */
    private boolean isUnpaid = false;

    private void marketPay() {
        if (PrefsUtils.isXiaomiChannel(context)) {
            String xiaomi_report = PrefsUtils.getXiaomiReport(context);
            if ("1".equals(xiaomi_report)) {
                String oaid = PrefsUtils.getOaid(context);
                if (!TextUtils.isEmpty(oaid)) {
                    uploadXiaomiDataLog("APP_PAY", oaid);
                }
            }
        } else if (PrefsUtils.isVivoChannel(context)) {

        } else if (PrefsUtils.isOppoChannel(context)) {
            if (StringUtils.isOppo() || StringUtils.isOnePlus() || StringUtils.isRealme()) {
                if (isUnpaid) {
                    // The flag is cleared before the report and OAID checks, so a payment event
                    // that fails those checks still uses it up.
                    isUnpaid = false;
                    String oppo_report = PrefsUtils.getOppoReport(context);
                    if ("1".equals(oppo_report)) {
                        String oaid = PrefsUtils.getOaid(context);
                        if (!TextUtils.isEmpty(oaid)) {
                            if (oaid.length() == 64) {
                                if (!oaid.contains("-")) {
                                    uploadOppoData(oaid, 7);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void queryUserPayStatus() {
        marketViewModel.postUserPayStatus(this);
    }

    private void uploadXiaomiDataLog(String convType, String oaid) {
        this.convType = convType;
        // imeiMd5 is derived from the OAID here, not from a device IMEI.
        imeiMd5 = MarketUtils.getMd5Digest(oaid);
        convTime = DateUtils.currTimeMillis();
        clientIp = PackageUtils.getIPAddress(this);
        String ua = WebSettings.getDefaultUserAgent(this);
        String appId = getResources().getString(R.string.xm_app_id);
        customerId = getResources().getString(R.string.xm_customer_id);

        String encryptKey;
        String signKey;
        // Any convType other than APP_ACTIVE_NEW or APP_REGISTER, such as APP_PAY, takes the
        // payment key pair.
        if ("APP_ACTIVE_NEW".equals(convType)) {
            encryptKey = getResources().getString(R.string.xm_active_encrypt_key);
            signKey = getResources().getString(R.string.xm_active_sign_key);
        } else if ("APP_REGISTER".equals(convType)) {
            encryptKey = getResources().getString(R.string.xm_reg_encrypt_key);
            signKey = getResources().getString(R.string.xm_reg_sign_key);
        } else {
            encryptKey = getResources().getString(R.string.xm_pay_encrypt_key);
            signKey = getResources().getString(R.string.xm_pay_sign_key);
        }

        // Long.parseLong and Integer.parseInt throw NumberFormatException if the app-id or
        // customer-id resources are not plain numbers.
        XmUploadInfo xmUploadInfo = XmUploadInfo.builder()
                .imei(imeiMd5)
                .oaid(oaid)
                .convTime(convTime)
                .clientIp(clientIp)
                .ua(ua)
                .appId(Long.parseLong(appId))
                .customerId(Integer.parseInt(customerId))
                .convType(convType)
                .encryptKey(encryptKey)
                .signKey(signKey).build().getXmUploadInfo();

        // These derived values are kept for channelDataReportXiaomi, which sends the same query
        // values plus the raw inputs after the upload succeeds.
        queryAppId = xmUploadInfo.getQueryAppId();
        queryInfo = xmUploadInfo.getQueryInfo();
        queryCustomerId = xmUploadInfo.getQueryCustomerId();
        queryConvType = xmUploadInfo.getQueryConvType();
        marketViewModel.postUploadXmDataLog(this, queryAppId, queryInfo, queryConvType, queryCustomerId);
    }

    private void uploadVivoData(String oaid, String cvType) {
        this.cvType = cvType;
        String vivo_access_token = PrefsUtils.getVivoAccessToken(context);
        timestamp = DateUtils.currTimeMillis();
        // Without a stored access token nothing is sent, so the observer never fires and no server
        // report follows. cvType is still recorded.
        if (!TextUtils.isEmpty(vivo_access_token)) {
            srcId = getResources().getString(R.string.src_id);
            dataList = new ArrayList<>();
            // The same timestamp goes into the data bean and the request's timestamp argument.
            VivoDataBean vivoDataBean = new VivoDataBean("OAID_MD5", oaid, cvType, timestamp);
            dataList.add(vivoDataBean);
            VivoReportRequest vivoReportRequest = new VivoReportRequest("APP", "com.normera.ai.wnppt", srcId, dataList);
            String vivoRequestJson = new Gson().toJson(vivoReportRequest);
            marketViewModel.postUploadVivoData(this, vivoRequestJson, vivo_access_token, String.valueOf(timestamp));
        }
    }

    private void uploadOppoData(String oaid, int dataType) {
        this.dataType = dataType;
        String base64Key = getResources().getString(R.string.base64_Key);
        // ouId is the OAID encrypted with the key resource. channelDataReportOppo later sends this
        // encrypted form, never the raw OAID.
        ouId = MarketUtils.oppoEncrypt(oaid, base64Key);
        timestamp = DateUtils.currTimeMillis();
        OppoReportRequest request = new OppoReportRequest(0, 1, dataType, ouId, "com.normera.ai.wnppt", timestamp, 2);
        String requestJson = new Gson().toJson(request);
        // The digest is computed over exactly the JSON string that is posted, followed by the
        // timestamp and the salt resource. Any change to the request must keep these bytes the
        // same.
        StringBuilder sb = new StringBuilder(requestJson);
        sb.append(timestamp).append(getResources().getString(R.string.salt));
        String contents = MD5Utils.md5Decode32(sb.toString());
        LogUtils.d(TAG, "-----contents-----" + contents);
        // The digest and timestamp go to preferences, not to postUploadOppoData, which receives
        // only the JSON.
        PrefsUtils.putString(context, "oppo_header", contents);
        PrefsUtils.putString(context, "oppo_timestamp", String.valueOf(timestamp));
        marketViewModel.postUploadOppoData(this, requestJson);
    }


    private void channelDataReportXiaomi() {
        // The OAID is read again here, not cached, so it is whatever preferences hold when the
        // upload succeeds.
        String oaid = PrefsUtils.getOaid(context);
        marketViewModel.channelDataReport(this, queryAppId, queryInfo, queryConvType, queryCustomerId, imeiMd5
                , oaid, convTime, clientIp, customerId, crgId);
    }
    private void channelDataReportVivo() {
        // The dataList field is serialised again here, giving the same list that uploadVivoData
        // posted.
        String dataList = new Gson().toJson(this.dataList);
        marketViewModel.channelDataReport(this, srcId, "APP", dataList, crgId);
    }
    private void channelDataReportOppo() {
        // The empty string and false are passed as fixed values for this channel. dataType, ouId
        // and timestamp come from the last uploadOppoData call.
        marketViewModel.channelDataReport(this, dataType, "", ouId, timestamp, false, crgId);
    }


    private void queryCommonParam1() {
        // Each query passes its parameter group id as a string, and each group's result has its
        // own observer in initViewModel.
        commonViewModel.postQueryCommonParam1(this, "1");
    }
    private void queryCommonParam2() {
        commonViewModel.postQueryCommonParam2(this, "2");
    }
    private void queryCommonParam13() {
        commonViewModel.postQueryCommonParam13(this, "13");
    }
    private void queryCommonParam23() {
        commonViewModel.postQueryCommonParam23(this, "23");
    }


    private void querySeniorSet() {
        commonViewModel.postQuerySeniorSet(this);
    }

    private void initView() {
        EventBus.getDefault().register(this);
    }

    private void initData(Intent intent) {
        // Only logs the notification msgtype; no navigation depends on it.
        if (intent != null) {
            String msgType = intent.getStringExtra("msgtype");
            LogUtils.d(TAG, "=== 通知栏点击 msgtype: ===" + msgType);
        }
    }

    private void initPager() {
        MineFragment mineFragment = new MineFragment();
        fragments.add(HomeFragment.newInstance());
        fragments.add(InterpretFragment.newInstance());
        fragments.add(WriteFragment.newInstance());
        fragments.add(ToolFragment.newInstance());
        fragments.add(mineFragment);
        adapter = new MainFragmentAdapter(getSupportFragmentManager());
        adapter.addFragments(fragments);
        // A limit of 5 keeps every page (4 besides the current one) alive, so switching tabs never
        // recreates a fragment.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        // Swipes update the selected tab through this listener; tab taps jump pages without
        // animation through the listener below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                viewPager.setCurrentItem(index, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void showBanDialog() {
        // ban_tips is set only in the bottom-button listener, so the dialog shows again on each
        // launch until that button is pressed.
        boolean isShow = PrefsUtils.getBoolean(context, "ban_tips", false);
        if (!isShow) {
            BanDialog banDialog = new BanDialog(context);
            banDialog.setOnClickBottomListener(() -> PrefsUtils.putBoolean(context, "ban_tips", true));
            banDialog.show();
        }
    }

    private void setTabs(TabLayout tabLayout, LayoutInflater inflater, int[] tabTitles, int[] tabImgs) {
        // The loop runs over the icon array's length, so the titles array must have at least as
        // many entries.
        for (int i = 0; i < tabImgs.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            View view = inflater.inflate(R.layout.item_main_menu, null);
            tab.setCustomView(view);
            TextView tvName = view.findViewById(R.id.text_tab);
            ImageView imgIcon = view.findViewById(R.id.img_tab);
            tvName.setText(tabTitles[i]);
            imgIcon.setImageResource(tabImgs[i]);
            tabLayout.addTab(tab);
        }
    }

    private ExecutorService executorService;

    private void clearFolder() {
        // A new single-thread executor is created when none exists or after onDestroy shut the
        // last one down.
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        executorService.execute(new Thread(() -> {
            boolean isCheck = YLUtils.checkStoragePermission(BaseApplication.appContext);
            LogUtils.d(TAG, "是否授权：" + isCheck);
            // The temporary folder is deleted only when it exists and storage permission is
            // granted; otherwise it stays for a later run.
            if (FileUtils.isFileOrFolderExist(FileUtils.temporaryFolder) && isCheck) {
                FileUtils.deleteDirection(new File(FileUtils.temporaryFolder));
            }
        }));
    }

    public void initOSSClient() {
        OSSCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // 向服务端请求签名
                LogUtils.d(TAG, "-----signContent-----" + content);
                // Runs synchronously on whichever thread the OSS SDK calls signContent from. Every
                // path that does not reach a usable sign throws, so the SDK fails the request.
                Call<ResponseBody> call = RequestFactory.postOssSign(content);
                try {
                    Response<ResponseBody> response = call.execute();

                    ResponseBody body = response.body();
                    // The body is decrypted before parsing, so the "rc" check and Gson parsing
                    // work on plain text.
                    String decryptServerData = SecurityUtils.serviceDecrypt(body);
                    LogUtils.d(TAG, "-----decryptServerData-----" + decryptServerData);

                    // Only a body containing "rc" is parsed; any other reply falls through to
                    // the throw below.
                    if (decryptServerData.contains("rc")) {
                        Type requestType = new TypeToken<BaseResponse<OssSignResponse>>() {
                        }.getType();
                        BaseResponse<OssSignResponse> baseResponse = new Gson().fromJson(decryptServerData, requestType);

                        String rc = baseResponse.getRc();
                        // Only rc "0" with a non-null model counts as success. Any other rc falls
                        // through to the throw after the try.
                        if ("0".equals(rc)) {
                            OssSignResponse ossSignResponse = baseResponse.getModel();
                            if (ossSignResponse != null) {
                                String signEncode = ossSignResponse.getSign();
                                // The server returns the signature URL-encoded, and the OSS SDK
                                // receives the decoded form.
                                String signDecode = URLDecoder.decode(signEncode, "UTF-8");
                                LogUtils.d(TAG, "-----signEncode-----" + signEncode);
                                LogUtils.d(TAG, "-----signDecode-----" + signDecode);
                                return signDecode;
                            }
                        }
                    }
                } catch (IOException e) {
                    throw new IllegalStateException("OSS sign request failed", e);
                }

                throw new IllegalStateException("OSS sign request returned no sign");
            }
        };

        ClientConfiguration conf = new ClientConfiguration();
        // Each request gets a 30-second connect and socket timeout, at most 5 concurrent requests,
        // and 2 retries after a failure.
        conf.setConnectionTimeout(30000); // 连接超时
        conf.setSocketTimeout(30000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        // 如需打印详细的日志，可以如下打开LogCat日志：
        OSSLog.enableLog();

        OSS oss = new OSSClient(this, PrefsUtils.getEndPoint(), credentialProvider, conf);
        // The client is stored on the application object so other screens can use it without a
        // reference to this activity.
        BaseApplication.getInstance().setOss(oss);
    }

    private void checkUpdate() {
        commonViewModel.getCheckUpdate(this);
    }

    private void queryGetCoupon() {
        // Non-VIP users send vipType "0"; valid VIPs send their stored VIP type.
        String vipType = "0";
        if (PrefsUtils.userIsValidVip(context)) {
            vipType = PrefsUtils.getVipType(context);
        }
        String cTime = PrefsUtils.getUserCTime(context);
        couponViewModel.postQueryGetCoupon(this, cTime, vipType);
    }

    private void getCoupon(String couponID) {
        // The second argument is fixed at "1" for every claim made from this screen.
        couponViewModel.postGetCoupon(this, couponID, "1");
    }

    private void queryDid() {
        // The IMEI is saved before bimei is read, so the check below sees the value saved on this
        // run.
        PackageUtils.saveIMEI(this);
        String did = PrefsUtils.getString(context,"did", "");
        String bimei = PrefsUtils.getString(context,"bimei", "");
        LogUtils.d(TAG, "-----did-----" + did);
        LogUtils.d(TAG, "-----bimei-----" + bimei);
        // Device info is sent only while no did is stored and bimei is present. The
        // deviceInfoLiveData observer stores the returned did, which stops later sends.
        if (TextUtils.isEmpty(did) && !TextUtils.isEmpty(bimei)) {
            updateDeviceInfo();
        }
    }

    private void updateDeviceInfo() {
        String mac_address = PackageUtils.getMacAddress();
        String net = StringUtils.getAPNType(context);
        String fctType = PackageUtils.getDeviceBrand();
        String fctNo = PackageUtils.getSystemModel();
        String newVer = String.valueOf(PackageUtils.getVersionCode(context));
        String oaid = PrefsUtils.getString(context, "oaid", "");
        String android_id = PrefsUtils.getString(context, "android_id");
        String v6ip = PackageUtils.getLocalIPv6Address();

        // The first argument is "1" and the eighth is an empty string; the other values are
        // gathered above.
        commonViewModel.postUpdateDeviceInfo(this, "1", mac_address, net, fctType, fctNo, newVer, "", oaid, android_id, v6ip);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdateUserInfoEvent event) {
        queryUserInfo();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(GoWorksEvent event) {
        // The sticky event is removed at once, so it cannot be delivered again when a subscriber
        // registers later. The mine tab (index 4) is then selected.
        EventBus.getDefault().removeStickyEvent(event);
        viewBinding.viewPager.setCurrentItem(4);
        // "ppt" opens works list 0 and "dagang" opens list 1. Any other message only switches to
        // the mine tab.
        if ("ppt".equals(event.getMessage())) {
            PPTWorksActivity.start(this, 0);
        } else if ("dagang".equals(event.getMessage())) {
            PPTWorksActivity.start(this, 1);
        }
    }

    private void showUpdateDialog(boolean isMust) {
        UpdateDialog mDialog = new UpdateDialog(context);
        mDialog.setImgUrl(updateData.getDespimgurl());
        // A forced update is not cancellable, so the user can only update or, through the negative
        // button, close the activity.
        mDialog.setCancel(!isMust);
        mDialog.setOnClickBottomListener(new UpdateDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Without storage permission the dialog stays open and the update does not start.
                // If the user refused before, an explanation dialog opens; otherwise the
                // permission is requested again.
                if (!StringUtils.checkStoragePermission(context)) {
                    boolean refuse_storage = PrefsUtils.getBoolean(context, "refuse_storage", false);
                    if (refuse_storage) {
                        String authorization_storage_tips = getResources().getString(R.string.authorization_storage_tips);
                        // API levels 30 to 32 (R up to, but not including, TIRAMISU) get the
                        // separate storage-authorisation dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            showAuthorizationDialogForStorageAboveR(authorization_storage_tips);
                        } else {
                            showAuthorizationDialog(authorization_storage_tips);
                        }
                    } else {
                        initStoragePermission();
                    }
                    return;
                }
                gotoUpdatePage();
                // A forced dialog stays open even after the update page opens.
                if (!isMust) {
                    mDialog.dismiss();
                }
            }

            @Override
            public void onNegativeClick() {
                if (isMust) {
                    finishMine();
                }
            }
        });
        mDialog.show();
    }
    private void gotoUpdatePage() {
        // Nothing happens if no version check has returned yet. The page receives apkurl, and
        // despimgurl as updateInfo.
        if (updateData != null) {
            Bundle bundle = new Bundle();
            bundle.putString("url", updateData.getApkurl());
            bundle.putString("updateInfo", updateData.getDespimgurl());
            bundle.putBoolean("isAuto", false);
            gotoPage(UpdateActivity.class, bundle);
        }
    }

    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // The first press only shows the toast, since firstTime starts at 0. Example: a press at
        // 10,000 ms shows it; a press at 11,500 ms (1,500 ms later) finishes; a press at 12,500 ms
        // instead (2,500 ms later) shows the toast again and resets firstTime.
        if ((secondTime - firstTime) > 2000) {
            YLUtils.showToast("再按一次退出");
            firstTime = secondTime;
        } else {
            finish();
        }
    }

    @Override
    protected boolean shouldBindEvent() {
        return true;
    }

    /**
     * Empty for activation and registration reports. It is set from the payment event and passed
     * in every channelDataReport call.
     */
    private String crgId = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MarketReportRegEvent event) {
        // Clearing crgId ensures a registration report does not carry the id from an earlier
        // payment event.
        this.crgId = "";
        marketRegister();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(MarketReportPayEvent event) {
        // crgId must be set before marketPay, because the upload-success observer reads it when it
        // sends the server report.
        this.crgId = event.getCrgId();
        marketPay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The deletion task is queued before shutdown. shutdown still runs queued tasks but
        // rejects new ones, and nulling the field lets a later clearFolder create a fresh
        // executor.
        clearFolder();
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
        }
    }

    private void showCloseAccountDialog() {
        CloseAccountFragment mDialogFragment = CloseAccountFragment.newInstance();
        // After the account is closed, login data is cleared and an UpdateUserInfoEvent(false) is
        // posted to subscribers, including this activity.
        mDialogFragment.setOnClickCloseListener(() -> {
            //账户注销成功，需要退出登录
            UmAnalyticsUtils.onProfileSignOff();
            PrefsUtils.clearLoginData(context);
            EventBus.getDefault().post(new UpdateUserInfoEvent(false));
        });
        mDialogFragment.show(getSupportFragmentManager(), "CloseAccountFragment");
    }

    private void showGetCouponDialog(List<CouponResponse> couponResponses) {
        if (couponResponses != null && !couponResponses.isEmpty()) {
            // The dialog shows all filtered coupons, but confirming claims only the first one's
            // id.
            String couponID = couponResponses.get(0).getYhqid();
            FullCouponFragment mDialogFragment = FullCouponFragment.newInstance(new Gson().toJson(couponResponses));
            mDialogFragment.setOnClickBottomListener(new FullCouponFragment.OnClickBottomListener() {
                @Override
                public void onConfirmClick() {
                    // A logged-out user goes to login and the dialog stays open; logged-in users
                    // claim and dismiss.
                    if (!checkLogin()) {
                        gotoLogin();
                    } else {
                        getCoupon(couponID);
                        mDialogFragment.dismiss();
                    }
                }

                @Override
                public void onCancelClick() {
                    mDialogFragment.dismiss();
                }
            });
            mDialogFragment.show(getSupportFragmentManager(), "NewCouponFragment");
        }
    }

}
