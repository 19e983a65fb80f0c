/*
 * Singleton entry point a game uses to set up the SDK, log in, pay and subscribe. setApplication
 * must run first to register the activity lifecycle monitor. Init then creates the single instance
 * and stores the static MiAppInfo, and getInstance throws until that has happened. miLogin runs
 * the setup in _init, passing the login arguments wrapped in a LoginInitListener. The pay and
 * subscribe methods check the network, the busy flag mTouch and mInitNotPassed before handing off
 * to the payment utilities. Results come back on four main-thread Handlers declared at the end,
 * and the login and pay handlers clear mTouch before invoking the listeners kept in the public
 * fields.
 */
package com.xiaomi.gamecenter.appjoint;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.mi.milink.sdk.base.GlobalCompat;
import com.mi.milink.sdk.config.AppIpConfig;
import com.mi.milink.sdk.data.ClientAppInfo;
import com.mi.milink.sdk.data.ServerProfile;
import com.wali.gamecenter.report.ReportManager;
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiAppEntry;
import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;
import com.xiaomi.gamecenter.appjoint.entry.ScreenOrientation;
import com.xiaomi.gamecenter.appjoint.entry.SdkJarInfo;
import com.xiaomi.gamecenter.appjoint.log.ActionTracker;
import com.xiaomi.gamecenter.appjoint.log.DebugUtils;
import com.xiaomi.gamecenter.appjoint.log.LogConfig;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.milink.MiLinkCommand;
import com.xiaomi.gamecenter.appjoint.pay.IndependentPay;
import com.xiaomi.gamecenter.appjoint.pay.PaySDK;
import com.xiaomi.gamecenter.appjoint.pay.SDKConfig;
import com.xiaomi.gamecenter.appjoint.protocol.ServiceToken;
import com.xiaomi.gamecenter.appjoint.report.ReportData;
import com.xiaomi.gamecenter.appjoint.utils.AccountType;
import com.xiaomi.gamecenter.appjoint.utils.ContextHolder;
import com.xiaomi.gamecenter.appjoint.utils.DcfgUtils;
import com.xiaomi.gamecenter.appjoint.utils.EventLogger;
import com.xiaomi.gamecenter.appjoint.utils.MiSDKUncaughtExceptionHandler;
import com.xiaomi.gamecenter.appjoint.utils.PackgeInfoHelper;
import com.xiaomi.gamecenter.appjoint.utils.ReporterUtils;
import com.xiaomi.gamecenter.appjoint.utils.RunEnvironmentCheck;
import com.xiaomi.gamecenter.appjoint.utils.SDKAccountUtil;
import com.xiaomi.gamecenter.appjoint.utils.SDKPaymentUtil;
import com.xiaomi.gamecenter.appjoint.utils.SDKSubscribeUtil;
import com.xiaomi.gamecenter.appjoint.utils.SdkConfig;
import com.xiaomi.gamecenter.appjoint.utils.StorageUtils;
import com.xiaomi.gamecenter.appjoint.utils.ToastUtil;
import com.xiaomi.gamecenter.appjoint.utils.TokenUtils;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;
import com.xiaomi.hy.dj.HyDJ;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class MiCommplatform {
    private static final String TAG = Logger.defaultTag + ".MiCommplatform";
    /**
     * Message codes: 100 and 300 go to callbackHandler, 200 goes to loginCallbackHandler, and 1
     * goes to delayHandler.
     */
    private static final int INIT_CALLBACK = 100;
    public static final int LOGIN_CALLBACK = 200;
    public static final int PAYMENT_CALLBACK = 300;
    private static final int REPORT = 1;
    /**
     * Passed to PatchProxy.proxy by every patchable method. When the proxy reports the call as
     * supported, its result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Public so the callback Handler classes can read them when a result arrives.
     */
    public OnInitProcessListener mOnInitProcessListener;
    public OnPayProcessListener mOnPayProcessListener;
    public OnLoginProcessListener mOnLoginProcessListener;
    /**
     * Busy flag shared by login, pay and subscribe. It is set only after a request passes its
     * guards, and it is cleared through setTouch(false) by the login and pay callback handlers.
     * While it is true, new requests are refused with -1001.
     */
    private boolean mTouch = false;
    /**
     * Both display switches default to shown; this class only stores them and reads them back.
     */
    private boolean mToastDisplay = true;
    private boolean mAlertDialogDisplay = true;
    public OnAlertListener mOnAlertListener;
    private Activity mActivity;
    /**
     * Application context, set in the constructor and again in _init. It is static so that static
     * helpers such as isMilinkTestInDcfg can reach it.
     */
    public static Context sApplication;
    /**
     * Static so it outlives a single Init call; a repeat Init replaces it. The pay, subscribe and
     * orientation methods dereference it without a null check, so they need Init first.
     */
    static MiAppInfo appInfo;
    /**
     * Last account delivered by loginCallbackHandler. It is package-private so that handler can
     * write it.
     */
    MiAccountInfo sMiAccountInfo = null;
    public static String mMainActivityName;
    /**
     * Starts true. While it is true, every _init call repeats the full setup, and realLogin,
     * miUniPay and miSubscribe refuse with -2002.
     */
    static boolean mInitNotPassed = true;
    /**
     * Only setApplication writes this flag, and Init throws until it is true.
     */
    private static boolean isSetApplication = false;

    /**
     * Declared volatile so the double-checked creation in Init publishes a fully built instance to
     * other threads.
     */
    private static volatile MiCommplatform sInstance;

    /**
     * Instance field initializers, including the four Handlers, run before this body. The
     * constructor stores the activity, its application context, its class name and the app info,
     * then reports -2001 to the caller at once. It does not keep the listener or run _init.
     */
    private MiCommplatform(Activity activity, MiAppInfo miAppInfo, OnInitProcessListener publisherInitProcessListener) {
        mActivity = activity;
        sApplication = activity.getApplicationContext();
        mMainActivityName = activity.getClass().getName();
        appInfo = miAppInfo;
        publisherInitProcessListener.finishInitProcess(-2001, "");
    }

    /**
     * Enforces the call order: setApplication must come first and the app info must not be null.
     * It then creates the singleton under a class lock with a second null check, so concurrent
     * first calls build only one instance.
     */
    public static void Init(Activity activity, MiAppInfo miAppInfo, OnInitProcessListener publisherInitProcessListener) {
        if (PatchProxy.proxy(new Object[]{activity, miAppInfo, publisherInitProcessListener}, null, changeQuickRedirect, true, 522, new Class[]{Activity.class, MiAppInfo.class, OnInitProcessListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!isSetApplication) {
            throw new RuntimeException("Please call MiCommplatform.setApplication () in application onCreate() FIRST and the Application parameter can not be null");
        }
        if (miAppInfo == null) {
            throw new NullPointerException("MiAppInfo is Null");
        }
        Logger.infoWithTag(Logger.defaultTag, "Init called. AppId:" + miAppInfo.getAppId());
        if (sInstance == null) {
            synchronized (MiCommplatform.class) {
                if (sInstance == null) {
                    sInstance = new MiCommplatform(activity, miAppInfo, publisherInitProcessListener);
                }
            }
        } else {
            // A repeat Init only swaps the app info; the activity and the listener passed this
            // time are not used, and the listener is not called.
            appInfo = miAppInfo;
        }

    }

    /**
     * Setup run by miLogin. While mInitNotPassed is true, it wires crash handling, tracking,
     * logging, reporting, config and MiLink, schedules the delayed report, starts InitThread and
     * sets up the hot patch. Once init has passed, it just reports -2001 to the listener.
     */
    private void _init(Activity activity, MiAppInfo miAppInfo, final OnInitProcessListener publisherInitProcessListener) {
        if (PatchProxy.proxy(new Object[]{activity, miAppInfo, publisherInitProcessListener}, this, changeQuickRedirect, false, 523, new Class[]{Activity.class, MiAppInfo.class, OnInitProcessListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (mInitNotPassed) {
            // setUncaughtExceptionHandler on the current Thread affects only the calling thread,
            // not the process-wide default handler.
            Thread.currentThread().setUncaughtExceptionHandler(new MiSDKUncaughtExceptionHandler());
            ActionTracker.getInstance().init(activity, miAppInfo.getAppId());
            // Sets the HyDJ library's static REMOTE_IP before the HyDJ reporter is initialised
            // below.
            HyDJ.REMOTE_IP = "203.0.113.1";
            DebugUtils.initFromConfig(activity.getApplicationContext());
            RunEnvironmentCheck.check(activity.getApplicationContext());
            ToastUtil.init(activity.getApplicationContext());
            sApplication = activity.getApplicationContext();
            // Stored so that callbackHandler can deliver a later code 100 result to this listener.
            this.mOnInitProcessListener = publisherInitProcessListener;
            EventLogger.init(sApplication, miAppInfo);
            // A failure to load the config is only logged, so setup continues with the steps that
            // follow.
            try {
                SdkConfig.init(sApplication);
            } catch (Exception e) {
                Logger.errorWithTag(TAG, e.getMessage());
            }
            final SdkJarInfo sdkJarInfo = new SdkJarInfo();
            sdkJarInfo.setSdkVersion("SDK_APP_3.6.0");
            // The version text is repeated literally here, in LogConfig and in getSdkVersion, so
            // all copies must change together.
            GeneralStatInfo.init(sApplication, miAppInfo.getAppId(), "SDK_APP_3.6.0");
            LogConfig.setContext(getApplicationContext());
            LogConfig.setSdkType("MI_SDK_APP");
            LogConfig.setAppId(miAppInfo.getAppId());
            LogConfig.setSdkVersion("SDK_APP_3.6.0");
            ReporterUtils.init(sApplication, miAppInfo.getAppId());
            com.xiaomi.hy.dj.report.ReporterUtils.init(sApplication, miAppInfo.getAppId());
            // The cast requires the application context to be an Application instance; otherwise
            // it throws ClassCastException and stops setup. GlobalCompat.init below relies on the
            // same cast.
            ReportData.init((Application) sApplication, miAppInfo);
            SDKAccountUtil.init(sApplication);
            EventLogger.init(sApplication, miAppInfo);
            ContextHolder.init(sApplication);
            // MiLink, config-file and ReportManager failures are caught as Throwable and only
            // printed, so none of them stops setup.
            try {
                GlobalCompat.init((Application) sApplication, getMilinkAppInfo(), new MiLinkEventListener(this));
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                // Loads the cfg file from the app's private files directory.
                ConfigLoader.load(sApplication, new File(sApplication.getFilesDir(), "xiaomi.cfg"));
            } catch (Throwable e) {
                e.printStackTrace();
            }
            PackgeInfoHelper.init(sApplication);
            try {
                ReportManager.Init(sApplication);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            try {
                // Starts the nlogin_init timer that delayHandler ends when the delayed REPORT
                // message fires.
                EventLogger.timeStart("nlogin_init");
                ReporterUtils.FastXmsdkReport(sApplication, 2020);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Posts REPORT to delayHandler with a 3000 ms delay; the live and key-path reports are
            // sent from there.
            if (delayHandler != null) {
                delayHandler.sendMessageDelayed(
                        delayHandler.obtainMessage(REPORT), 3000);
            }

            Logger.errorWithTag("checksdkvc", "sdk vc:3.6.0_30600,build time:20230829134957,commitid4eb887489bc775f20fb07db98d7957623143df39");

            new InitThread(this, miAppInfo, activity).start();

            // Skips hot patch setup on Android 7.0 and 7.1 (API levels 24 and 25).
            if (Build.VERSION.SDK_INT != 24 && Build.VERSION.SDK_INT != 25)
                MiHotPatchUtils.initHotPatch(activity.getApplicationContext());
            ActionTracker.getInstance().onInitFinished();
        } else {
            // In this branch the listener is called directly on the caller's thread rather than
            // through a Handler.
            publisherInitProcessListener.finishInitProcess(-2001, "");
        }
    }

    public static String getSdkVersion() {
        return "SDK_APP_3.6.0";
    }
    public static String getChannel(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 537, new Class[]{Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return SdkConfig.getChannel(context);
    }

    public static void registerMilinkUrls(String url) {
        if (PatchProxy.proxy(new Object[]{url}, null, changeQuickRedirect, true, 538, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        MiLinkCommand.registerUrls(url);
    }

    public static void reportKeyPath(String keyPath) {
        if (PatchProxy.proxy(new Object[]{keyPath}, null, changeQuickRedirect, true, 536, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ReporterUtils.getInstance().xmsdkReportCp(keyPath);
    }

    /**
     * Returns true only when a file named .ThisIsJustForOpenMilinkLog exists in the app's files
     * directory; the file's content is not read.
     */
    private static boolean checkWhetherShowMilinkLog(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 539, new Class[]{Context.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return new File(context.getFilesDir() + File.separator + ".ThisIsJustForOpenMilinkLog").exists();
    }


    /**
     * Compares the MILINK_TEST config entry with TRUE through DcfgUtils, so sApplication must be
     * set first.
     */
    private static boolean isMilinkTestInDcfg() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 525, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return DcfgUtils.valueEquals(sApplication, "MILINK_TEST", "TRUE");
    }

    /**
     * Builds the MiLink client description that _init passes to GlobalCompat.init. An empty
     * version name falls back to the version code as text, and a zero version code becomes 100.
     * For example, an empty versionName and versionCode 0 give the name "0" and the code 100.
     */
    public static ClientAppInfo getMilinkAppInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 524, new Class[0], ClientAppInfo.class);
        if (result.isSupported) {
            return (ClientAppInfo) result.result;
        }


        String version = SdkConfig.versionName;
        if (TextUtils.isEmpty(version)) {
            version = "" + SdkConfig.versionCode;
        }
        int code = SdkConfig.versionCode;
        if (code == 0) {
            code += 100;
        }
        ClientAppInfo.Builder builder = new ClientAppInfo.Builder(20002);
        builder.setAppName("misdk");
        builder.setPackageName("com.xiaomi.gamecenter.sdk.service");
        AppIpConfig appIpConfig;
        // SDKConfig here is the pay package's config, a different class from SdkConfig. Its
        // debugMode picks the TEST channel with one server, otherwise the RELEASE channel with
        // three servers.
        boolean b = SDKConfig.debugMode;
        if (b) {

            builder.setReleaseChannel("TEST");
            ServerProfile[] serverProfile = {new ServerProfile("203.0.113.2", 0, 1, 0)
            };

            appIpConfig = new AppIpConfig("gmsdk.example", serverProfile);
        } else {

            builder.setReleaseChannel("RELEASE");

            ServerProfile[] serverProfile = {new ServerProfile("203.0.113.3", 0, 1, 0),
                    new ServerProfile("203.0.113.4", 0, 1, 0),
                    new ServerProfile("203.0.113.5", 0, 1, 0)
            };

            appIpConfig = new AppIpConfig("gmsdk.example", serverProfile);
        }

        builder.setIPConfig(appIpConfig);
        builder.setVersionName(version);
        builder.setVersionCode(code);
        builder.setLinkMode(1);
        ClientAppInfo clientAppInfo = builder.build();
        Logger.infoWithTag(TAG, "milink is " + clientAppInfo.getReleaseChannel());
        return clientAppInfo;
    }

    /**
     * Throws IllegalStateException until Init has created the instance. The login and pay callback
     * handlers call this, so they depend on Init having run.
     */
    public static MiCommplatform getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 526, new Class[0], MiCommplatform.class);
        if (result.isSupported) {
            return (MiCommplatform) result.result;
        }
        if (sInstance == null) {
            throw new IllegalStateException("Please call MiCommplatform.Init () in activity onCreate() FIRST and the MiappInfo parameter can not be null");
        }
        return sInstance;
    }

    /**
     * Does not log in directly. It runs _init with the activity and app info stored by Init, and
     * passes the activity given here, the listener and the login arguments inside a
     * LoginInitListener.
     */
    public final void miLogin(Activity activity, OnLoginProcessListener miLoginProcessListener, int miLoginMode, String miAccountType, String extra) {
        if (PatchProxy.proxy(new Object[]{activity, miLoginProcessListener, new Integer(miLoginMode), miAccountType, extra}, this, changeQuickRedirect, false, 528, new Class[]{Activity.class, OnLoginProcessListener.class, Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.i(Logger.defaultTag, "miLogin called. miAccountType:" + miAccountType);
        _init(mActivity, appInfo, new LoginInitListener(this, activity, miLoginProcessListener, miLoginMode, miAccountType, extra));
    }

    /**
     * Performs the login once init is done. Each of the busy, init and app-info guards refuses by
     * posting a 200 message with -1001, -2002 or -3004 to loginCallbackHandler. That message
     * reaches the listener asynchronously on the main thread, like a real result. Only when all
     * the guards pass does it set mTouch, delete both cached service tokens and reset the report
     * sessions before calling SDKAccountUtil.login.
     */
    final void realLogin(Activity activity, OnLoginProcessListener miLoginProcessListener, int miLoginMode, String miAccountType, String extra, String miFullPermission) {
        if (PatchProxy.proxy(new Object[]{activity, miLoginProcessListener, new Integer(miLoginMode), miAccountType, extra, miFullPermission}, this, changeQuickRedirect, false, 529, new Class[]{Activity.class, OnLoginProcessListener.class, Integer.TYPE, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Log.i(Logger.defaultTag, "realLogin called. miAccountType:" + miAccountType);
        Thread.currentThread().setUncaughtExceptionHandler(new MiSDKUncaughtExceptionHandler());
        Logger.errorWithTag(Logger.loginTag, "miLogin called. miAccountType:" + miAccountType);
        // The session opened here is closed by trackLoginFinish, which loginCallbackHandler calls
        // for every 200 message, refusals included.
        EventLogger.beginSession();
        // An account type of "mi_sdk" records mi, and any other value, including null, records
        // no_mi. Login mode 2 records no_auto, and any other mode records auto.
        EventLogger.putCommonParam("yyly_login_type", ("mi_sdk".equals(miAccountType)) ? "mi" : "no_mi");
        EventLogger.putCommonParam("login_mode", (2 == miLoginMode) ? "no_auto" : "auto");
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("action_type", "login_start");
        EventLogger.getInstance().track("login", data);

        // Stored before the guards because loginCallbackHandler calls this listener without a null
        // check, even for refusals.
        mOnLoginProcessListener = miLoginProcessListener;
        if (mTouch) {
            if (null != loginCallbackHandler) {
                Logger.errorWithTag(Logger.loginTag, "last login not finished");
                loginCallbackHandler.sendMessage(
                        loginCallbackHandler.obtainMessage(LOGIN_CALLBACK, -1001, -1));
            }
            return;
        }
        if (mInitNotPassed) {
            if (null != loginCallbackHandler) {
                Logger.errorWithTag(Logger.loginTag, "mInitNotPassed is false");
                loginCallbackHandler.sendMessage(
                        loginCallbackHandler.obtainMessage(LOGIN_CALLBACK, -2002, -1));
            }
            return;
        }
        if (null == appInfo) {
            if (null != loginCallbackHandler) {
                Logger.errorWithTag(Logger.loginTag, "appInfo is failed");
                loginCallbackHandler.sendMessage(
                        loginCallbackHandler.obtainMessage(LOGIN_CALLBACK, -3004, -1));
            }
            return;
        }
        // Set only after every guard passes; loginCallbackHandler clears it when the result
        // arrives.
        mTouch = true;
        ServiceToken.deleteToken(AccountType.AccountType_App);
        ServiceToken.deleteToken(AccountType.AccountType_MI);
        ReporterUtils.ChangeIndex();
        ReportData.resetSession();
        SDKAccountUtil.login(activity, miLoginMode, miAccountType, miFullPermission, new MiAppEntry(appInfo));
    }

    /**
     * Payment with an amount and a payload. The guards run in order. With no network, it posts the
     * network toast, passes -4000 to the listener and returns 0. If a request is already running
     * it passes -1001, and if init has not passed it passes -2002; both of these return -1. Each
     * refusal calls the listener synchronously. When every guard passes, it sets mTouch, returns 0
     * and hands the listener, money and payload to SDKPaymentUtil.pay.
     */
    public final int miUniPay(Activity activity, MiBuyInfo miBuyInfo, OnPayProcessListener miCommplatformPayListener, String money, String payload) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, miBuyInfo, miCommplatformPayListener, money, payload}, this, changeQuickRedirect, false, 531, new Class[]{Activity.class, MiBuyInfo.class, OnPayProcessListener.class, String.class, String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        Thread.currentThread().setUncaughtExceptionHandler(new MiSDKUncaughtExceptionHandler());
        // The pay timer starts before any check, and each refusal branch ends it. For started
        // payments, callbackHandler ends it on code 300.
        ActionTracker.getInstance().begin(appInfo.getAppId(), "pay", ReporterUtils.getIndex());
        Logger.infoWithTag(Logger.payTag, "start pay miUniPay called.");
        Logger.infoWithTag(Logger.payTag, "支付购买信息：" + miBuyInfo.toString());
        // Both payment libraries are initialised on every call, including calls that are then
        // refused.
        IndependentPay.init(activity, appInfo.getAppId(), appInfo.getAppKey());
        PaySDK.init(activity, appInfo.getAppId(), appInfo.getAppKey());
        // Stored before the guards; callbackHandler reads it when a code 300 result arrives.
        mOnPayProcessListener = miCommplatformPayListener;
        if (!StorageUtils.isNetworkAvailable(activity)) {
            if (null != toastHandler) {
                toastHandler.sendEmptyMessage(1001);
            }
            Logger.infoWithTag(Logger.payTag, "支付时网络错误");
            ActionTracker.getInstance().end(appInfo.getAppId(), "pay");
            miCommplatformPayListener.finishPayProcess(-4000, null);
            return 0;
        } else if (mTouch) {
            Logger.infoWithTag(Logger.payTag, "支付动作正在执行");
            ActionTracker.getInstance().end(appInfo.getAppId(), "pay");
            miCommplatformPayListener.finishPayProcess(-1001, null);
            return -1;
        } else if (mInitNotPassed) {
            ActionTracker.getInstance().end(appInfo.getAppId(), "pay");
            miCommplatformPayListener.finishPayProcess(-2002, null);
            return -1;
        } else {
            mTouch = true;
            SDKPaymentUtil.pay(activity, miBuyInfo, miCommplatformPayListener, appInfo, money, payload);
            return 0;
        }
    }

    /**
     * Uses the same guards, return values and listener codes as the five-argument form.
     * SDKPaymentUtil.pay receives only the activity, buy info and app info, so a started payment
     * reaches the caller's listener only through mOnPayProcessListener.
     */
    public final int miUniPay(Activity activity, MiBuyInfo miBuyInfo, OnPayProcessListener miCommplatformPayListener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, miBuyInfo, miCommplatformPayListener}, this, changeQuickRedirect, false, 530, new Class[]{Activity.class, MiBuyInfo.class, OnPayProcessListener.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        Thread.currentThread().setUncaughtExceptionHandler(new MiSDKUncaughtExceptionHandler());
        ActionTracker.getInstance().begin(appInfo.getAppId(), "pay", ReporterUtils.getIndex());
        Logger.infoWithTag(Logger.payTag, "start pay miUniPay called.");
        Logger.infoWithTag(Logger.payTag, "支付购买信息：" + miBuyInfo.toString());
        IndependentPay.init(activity, appInfo.getAppId(), appInfo.getAppKey());
        PaySDK.init(activity, appInfo.getAppId(), appInfo.getAppKey());
        mOnPayProcessListener = miCommplatformPayListener;
        if (!StorageUtils.isNetworkAvailable(activity)) {
            if (null != toastHandler) {
                toastHandler.sendEmptyMessage(1001);
            }
            Logger.infoWithTag(Logger.payTag, "支付时网络错误");
            ActionTracker.getInstance().end(appInfo.getAppId(), "pay");
            miCommplatformPayListener.finishPayProcess(-4000, null);
            return 0;
        }
        if (mTouch) {
            Logger.infoWithTag(Logger.payTag, "支付动作正在执行");
            ActionTracker.getInstance().end(appInfo.getAppId(), "pay");
            miCommplatformPayListener.finishPayProcess(-1001, null);
            return -1;
        } else if (mInitNotPassed) {
            ActionTracker.getInstance().end(appInfo.getAppId(), "pay");
            miCommplatformPayListener.finishPayProcess(-2002, null);
            return -1;
        } else {
            mTouch = true;
            SDKPaymentUtil.pay(activity, miBuyInfo, appInfo);
            return 0;
        }
    }

    /**
     * Changes the orientation on the shared static appInfo object in place, so later login and pay
     * calls that read appInfo see it; Init must have stored appInfo first.
     */
    public final void updateScreenOrientation(ScreenOrientation orientation) {
        if (PatchProxy.proxy(new Object[]{orientation}, this, changeQuickRedirect, false, 533, new Class[]{ScreenOrientation.class}, Void.TYPE).isSupported) {
            return;
        }
        appInfo.setOrientation(orientation);
    }

    /**
     * Subscription payment with the same network, busy and init guards, codes and return values as
     * miUniPay. It initialises only PaySDK and hands off to SDKSubscribeUtil.subscribe, so the
     * listener is reached only through mOnPayProcessListener.
     */
    public final int miSubscribe(Activity activity, MiBuyInfo miBuyInfo, OnPayProcessListener miCommplatformPayListener) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, miBuyInfo, miCommplatformPayListener}, this, changeQuickRedirect, false, 532, new Class[]{Activity.class, MiBuyInfo.class, OnPayProcessListener.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        Thread.currentThread().setUncaughtExceptionHandler(new MiSDKUncaughtExceptionHandler());
        ActionTracker.getInstance().begin(appInfo.getAppId(), "pay", ReporterUtils.getIndex());
        Logger.infoWithTag(Logger.payTag, "start pay miSubscribe called.");
        Logger.infoWithTag(Logger.payTag, "订阅支付购买信息：" + miBuyInfo.toString());
        PaySDK.init(activity, appInfo.getAppId(), appInfo.getAppKey());
        mOnPayProcessListener = miCommplatformPayListener;
        if (!StorageUtils.isNetworkAvailable(activity)) {
            if (null != toastHandler) {
                toastHandler.sendEmptyMessage(1001);
            }
            Logger.infoWithTag(Logger.payTag, "订阅支付时网络错误");
            ActionTracker.getInstance().end(appInfo.getAppId(), "pay");
            miCommplatformPayListener.finishPayProcess(-4000, null);
            return 0;
        }
        if (mTouch) {
            Logger.infoWithTag(Logger.payTag, "订阅支付动作正在执行");
            ActionTracker.getInstance().end(appInfo.getAppId(), "pay");
            miCommplatformPayListener.finishPayProcess(-1001, null);
            return -1;
        } else if (mInitNotPassed) {
            ActionTracker.getInstance().end(appInfo.getAppId(), "pay");
            miCommplatformPayListener.finishPayProcess(-2002, null);
            return -1;
        } else {
            mTouch = true;
            SDKSubscribeUtil.subscribe(activity, miBuyInfo, appInfo);
            return 0;
        }
    }

    public final boolean isToastDisplay() {
        return mToastDisplay;
    }


    public final boolean isAlertDialogDisplay() {
        return mAlertDialogDisplay;
    }


    public final void setToastDisplay(boolean show) {
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 542, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Logger.infoWithTag(Logger.defaultTag, "setToastDisplay called. showToast:" + show);
        mToastDisplay = show;
    }

    public final void setAlertDialogDisplay(boolean show) {
        if (PatchProxy.proxy(new Object[]{new Byte(show ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 543, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Logger.infoWithTag(Logger.defaultTag, "setAlertDialogDisplay called. showAlertDialog:" + show);
        mAlertDialogDisplay = show;
    }

    public final Context getApplicationContext() {
        return sApplication;
    }

    public final MiAppInfo getMiAppInfo() {
        return appInfo;
    }

    /**
     * The login and pay callback handlers call this with false to release the busy flag after a
     * result.
     */
    public final void setTouch(boolean touch) {
        mTouch = touch;
    }

    /**
     * Registers ActivityLifecycleMonitor.INSTANCE on the application and records success in
     * isSetApplication. Unregistering first keeps repeated calls from adding the monitor twice.
     * The monitor's own patch entry is consulted first, and if it is supported its boolean decides
     * the flag instead. A null application leaves the flag false, so Init then throws.
     */
    public static void setApplication(Application application) {
        boolean registered = false;
        if (PatchProxy.proxy(new Object[]{application}, null, changeQuickRedirect, true, 521, new Class[]{Application.class}, Void.TYPE).isSupported) {
            return;
        }
        ActivityLifecycleMonitor lifecycle = ActivityLifecycleMonitor.INSTANCE;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{application}, lifecycle, ActivityLifecycleMonitor.changeQuickRedirect, false, 514, new Class[]{Application.class}, Boolean.TYPE);
        if (result.isSupported) {
            registered = ((Boolean) result.result).booleanValue();
        } else if (application == null) {
            new RuntimeException("application should not be null");
        } else {
            application.unregisterActivityLifecycleCallbacks(ActivityLifecycleMonitor.INSTANCE);
            application.registerActivityLifecycleCallbacks(ActivityLifecycleMonitor.INSTANCE);
            registered = true;
        }
        isSetApplication = registered;
    }

    public final void setOnAlertListener(OnAlertListener alertListener) {
        if (PatchProxy.proxy(new Object[]{alertListener}, this, changeQuickRedirect, false, 541, new Class[]{OnAlertListener.class}, Void.TYPE).isSupported) {
            return;
        }
        Logger.infoWithTag(Logger.defaultTag, "setOnAlertListener called.");
        mOnAlertListener = alertListener;
    }

    /**
     * Returns the stored account only when appInfo has a non-empty app id, a ServiceToken loads
     * for that id, TokenUtils returns a token and a login has stored an account. If any of these
     * is missing, it returns null.
     */
    public final MiAccountInfo getLoginInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 540, new Class[0], MiAccountInfo.class);
        if (result.isSupported) {
            return (MiAccountInfo) result.result;
        }
        Logger.infoWithTag(Logger.defaultTag, "getLoginInfo called.");
        if (appInfo == null) {
            return null;
        }
        String appId = appInfo.getAppId();
        if (!TextUtils.isEmpty(appId)) {
            ServiceToken loadForPackage = ServiceToken.loadForPackage(appId);
            com.xiaomi.hy.dj.model.ServiceToken djToken = TokenUtils.getDjServiceToken(sApplication);
            if (loadForPackage != null && djToken != null && sMiAccountInfo != null) {
                Logger.infoWithTag(Logger.defaultTag, "getLoginInfo not null.");
                return sMiAccountInfo;
            }
        }
        return null;
    }

    /**
     * Reads the account held by appInfo, not the sMiAccountInfo written by loginCallbackHandler;
     * it returns null before Init.
     */
    public final MiAccountInfo getMiAccountInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 527, new Class[0], com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo.class);
        if (result.isSupported) {
            return (com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo) result.result;
        } else if (appInfo != null) {
            return appInfo.getAccount();
        } else {
            return null;
        }
    }

    /**
     * Closes the tracking session begun in realLogin. The code -3007 is passed to trackResult as
     * the isCancel flag, and when an account is stored it also sets the tracker's user id. For
     * example, retCode -3007 sets the uid and records the result, while retCode -1001 only records
     * the result. endSession runs for every code.
     */
    final void trackLoginFinish(int retCode) {
        if (PatchProxy.proxy(new Object[]{new Integer(retCode)}, this, changeQuickRedirect, false, 520, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean isCancel = -3007 == retCode;
        if (isCancel && sMiAccountInfo != null) {
            EventLogger.getInstance().setUserId(sMiAccountInfo.getUid());
        }
        EventLogger.trackResult("login", "login_finish", isCancel, String.valueOf(retCode));
        EventLogger.endSession();
    }

    /**
     * Hashes the bytes of a random UUID string through getMD5, giving a 25-character hex id.
     */
    public final String generateCpOrderId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 534, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            return getMD5(UUID.randomUUID().toString().getBytes());
        }
    }

    /**
     * Clears only the init and alert listeners; the login and pay listeners stay set.
     */
    public final void removeAllListener() {
        mOnInitProcessListener = null;
        mOnAlertListener = null;
    }

    /**
     * Returns hex characters 5 to 29 of the 32-character MD5 digest, 25 characters in all. Null
     * input or a missing MD5 algorithm returns null.
     */
    final String getMD5(byte[] digest) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{digest}, this, changeQuickRedirect, false, 535, new Class[]{byte[].class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (digest == null) {
            return null;
        } else {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(digest);
                StringBuffer digestAsHex = new StringBuffer();
                // The parameter is reused to hold the 16-byte digest.
                int length = (digest = messageDigest.digest()).length;
                // A byte counter is enough because the digest has only 16 entries.
                byte index = 0;

                while (index < length) {
                    int value = digest[index];
                    // Maps signed bytes to 0..255; for example, byte -1 becomes 255 and prints as
                    // ff.
                    if (value < 0) {
                        value += 256;
                    }
                    // Pads values below 16 with a leading 0 (10 prints as 0a), so each byte yields
                    // two characters and the full string is 32 long.
                    if (value < 16) {
                        digestAsHex.append("0");
                    }
                    digestAsHex.append(Integer.toHexString(value));
                    index++;
                }
                return digestAsHex.toString().substring(5, 30);
            } catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                noSuchAlgorithmException.printStackTrace();
                return null;
            }
        }
    }

    /**
     * All four Handlers are created during construction on the main Looper, so messages posted
     * from any thread run on the UI thread. This one shows the network and retry error toasts.
     */
    private Handler toastHandler = new MiCommplatform$1(this, Looper.getMainLooper());

    /**
     * Public, so code outside this class can post init (100) and payment (300) results here.
     */
    public Handler callbackHandler = new MiCommplatform$2(this, Looper.getMainLooper());

    /**
     * Public; realLogin posts its refusals here as 200 messages whose obj is null.
     */
    public Handler loginCallbackHandler = new MiCommplatform$3(this, Looper.getMainLooper());

    private Handler delayHandler = new MiCommplatform$4(this, Looper.getMainLooper());
}
