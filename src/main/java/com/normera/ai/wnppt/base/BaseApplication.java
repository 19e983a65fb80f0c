/*
 * Sets up process-wide state when the application starts. It publishes itself and its context
 * statically, loads keys from string resources, writes a default channel and version, and then
 * overrides them with values embedded in the APK. WeChat registration and full analytics setup run
 * only once first_launch has been stored as false. An OSS client is built on demand, and each of
 * its requests is signed by calling the app's own server.
 */
package com.normera.ai.wnppt.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.walle.ChannelReader;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.normera.ai.wnppt.BuildConfig;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.greendao.manager.GreenDaoManager;
import com.normera.ai.wnppt.networknew.BaseResponse;
import com.normera.ai.wnppt.networknew.RequestFactory;
import com.normera.ai.wnppt.networknew.security.SecurityUtils;
import com.normera.ai.wnppt.newapibean.v2model.OssSignResponse;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StatusBarUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * description: Application基类
 */

public class BaseApplication extends MultiDexApplication {

    /**
     * Filled from string resources by initKey during onCreate; they are null if read before that.
     */
    public static String wxAppId;
    public static String serverPubKey;
    public static String clientPubKey;
    public static String authInfoKey;
    private static final String TAG = BaseApplication.class.getSimpleName();

    /**
     * Set in onCreate to the running application, which getInstance then returns.
     */
    private static BaseApplication mInstance = null;
    /**
     * Captured in onCreate and passed to the preference and setup helpers that follow.
     */
    public static Context appContext;

    public static BaseApplication getInstance() {
        if(mInstance == null){
            synchronized (BaseApplication.class){
                if(mInstance == null){
                    mInstance = new BaseApplication();
                }
            }
        }
        return mInstance;
    }

    /**
     * Creates the client on the first call and reuses it after that, until setOss replaces it.
     */
    public OSS getOss() {
        if (oss == null) {
            oss = initOSSClient();
        }
        return oss;
    }

    public void setOss(OSS oss) {
        this.oss = oss;
    }

    public OSS oss;


    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        appContext = getApplicationContext();
        StatusBarUtils.initStatusBarHeight(this.appContext);
        initKey();//初始化全局参数
        // The defaults must be written before getChannelAndAppInfo so that the APK values can
        // overwrite them, and both run before initUM reads the channel; initKey runs earlier still
        // because initWeChat needs wxAppId.
        initChannelData();
        getChannelAndAppInfo();
        initGreenDao();//初始化数据库
        initWeChat();//注册微信
        initUM();
        initSmartCropper();
    }
    private void initKey(){
        wxAppId = getResources().getString(R.string.wx_app_id);
        serverPubKey = getResources().getString(R.string.server_pub_key);
        clientPubKey = getResources().getString(R.string.client_pub_key);
        authInfoKey = getResources().getString(R.string.auth_info_key);
    }

    private void initChannelData() {
        // This default is stored on every start; getChannelAndAppInfo replaces it only with a
        // non-empty value.
        PrefsUtils.putString(appContext, "channel", "132410");
        try{
            String to_match = "1.0.0";
            String[] temp = to_match.split("\\.");
            // Each dotted part is zero-padded to two digits, so "1.0.0" becomes "010000".
            String ver = String.format("%02d%02d%02d", Integer.parseInt(temp[0]), Integer.parseInt(temp[1]), Integer.parseInt(temp[2]));
            PrefsUtils.putString(appContext, "app_version", ver);
        }catch(Exception e){
            LogUtils.e(TAG, "-----初始化默认版本信息异常-----" + e.getMessage());
        }
    }

    /**
     * Reads the key-value map that ChannelReader finds in the APK at sourceDir; channel, py_pid
     * and py_ver are each saved only when present and non-empty.
     */
    private void getChannelAndAppInfo() {
        try{
            ApplicationInfo applicationInfo = this.getApplicationInfo();
            if (null == applicationInfo) {
                return;
            }
            String apkPath = applicationInfo.sourceDir;
            Map<String,String> extraInfo = ChannelReader.getMap(new File(apkPath));
            if (null != extraInfo) {
                // Wrapping the map in a JSONObject lets optString return "" for a missing key
                // instead of null, so the isEmpty checks below cover both cases.
                JSONObject jsonObject = new JSONObject(extraInfo);
                String channel = jsonObject.optString("channel");
                String py_pid = jsonObject.optString("py_pid");
                String py_ver = jsonObject.optString("py_ver");
                if(!TextUtils.isEmpty(py_pid)) {
                    PrefsUtils.putString(appContext, "py_pid", py_pid);
                }
                if (!TextUtils.isEmpty(channel)) {
                    PrefsUtils.putString(appContext, "channel", channel);
                }
                if(!TextUtils.isEmpty(py_ver)) {
                    PrefsUtils.putString(appContext, "app_version", py_ver);
                }
            }
        }catch(Throwable e){
            // Any thrown error is printed and ignored, so the defaults from initChannelData stay
            // in effect.
            e.printStackTrace();
        }
    }
    private void initGreenDao() {
        GreenDaoManager.getInstance();
    }
    /**
     * 注册微信
     */
    public void initWeChat() {
        // first_launch defaults to true, so on a fresh install nothing is registered until other
        // code stores false.
        boolean firstLunach= PrefsUtils.getBoolean(this,"first_launch",true);
        //如果不是第一次启动 那么说明用户已经同意了隐私协议 可以进行相关操作
        if(!firstLunach) {
            IWXAPI api = WXAPIFactory.createWXAPI(this, wxAppId, true);
            api.registerApp(wxAppId);
        }

    }
    /**
     * 注册友盟统计sdk
     */
    public void initUM(){
        // preInit always runs, using the key and a channel label made of "xz" plus the stored
        // channel, for example "xz132410" for the default; full init waits for the same
        // first_launch check that initWeChat uses.
        String appChannel = PrefsUtils.getAppChannel(appContext);
        String umAppKey = getResources().getString(R.string.um_app_key);
        UMConfigure.preInit(appContext, umAppKey, "xz"+appChannel);
        boolean firstLunach= PrefsUtils.getBoolean(this,"first_launch",true);
        //如果不是第一次启动 那么说明用户已经同意了隐私协议 可以进行相关操作
        if(!firstLunach) {
            //同意用户协议  true
            UmAnalyticsUtils.submitPolicyGrantResult(true);
            // The policy result is submitted before init, and log output follows
            // BuildConfig.DEBUG.
            UMConfigure.init(appContext, umAppKey, "xz"+appChannel, UMConfigure.DEVICE_TYPE_PHONE, "");
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
            UMConfigure.setProcessEvent(true);
            UMConfigure.setLogEnabled(BuildConfig.DEBUG);
        }
    }
    private void initSmartCropper(){
    }


    /**
     * Builds a new client on each call, using the endpoint stored in preferences; getOss caches
     * the result.
     */
    public OSS initOSSClient() {
        OSSCredentialProvider credentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                // For each content string the SDK passes in, a blocking execute sends it to the
                // server and the reply is decrypted; the URL-decoded sign is returned only when
                // the reply contains "rc", rc is "0" and a model is present.
                LogUtils.d(TAG, "-----signContent-----"+content);
                Call<ResponseBody> call = RequestFactory.postOssSign(content);
                try {
                    ResponseBody responseBody = call.execute().body();
                    String decryptServerData = SecurityUtils.serviceDecrypt(responseBody);
                    if (decryptServerData.contains("rc")){
                        BaseResponse<OssSignResponse> baseResponse = new Gson().fromJson(decryptServerData, new TypeToken<BaseResponse<OssSignResponse>>() {
                        }.getType());
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc)){
                            OssSignResponse ossSignResponse = baseResponse.getModel();
                            if (ossSignResponse != null) {
                                String encode = ossSignResponse.getSign();
                                // URL-decoding turns escapes such as "%2B" back into "+" before
                                // the sign is returned to the SDK.
                                String decode = URLDecoder.decode(encode, "UTF-8");
                                return decode;
                            }
                        }
                    }
                } catch (IOException e) {
                    // Network and read errors are wrapped, so signing fails with the original
                    // cause attached.
                    throw new IllegalStateException("OSS sign request failed", e);
                }
                // Any other reply fails the signing, so the request stops with this error.
                throw new IllegalStateException("OSS sign request returned no sign");
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        OSS oss = new OSSClient(this, PrefsUtils.getEndPoint(), credentialProvider, conf);
        return oss;
    }
}
