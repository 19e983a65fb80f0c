/*
 * Central entry point for analytics reporting. init builds the device header and starts the data
 * SDK, and resetSession begins a session by fetching the header, a fresh page queue and a session
 * token. The report methods turn page views and clicks into tasks posted to one background handler
 * thread. Shared state lives in static fields that those tasks read and replace, so init and
 * resetSession need to run before reporting: reportStat dereferences appContext, and the click
 * task refreshes the header only once resetSession has set it. Every method first asks PatchProxy
 * and returns early when a patch handles the call.
 */
package com.xiaomi.gamecenter.appjoint.report;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.xiaomi.gamecenter.appjoint.GeneralStatInfo;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.entry.MiAppEntry;
import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;
import com.xiaomi.gamecenter.appjoint.log.DebugUtils;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.utils.AndroidUtils;
import com.xiaomi.gamecenter.appjoint.utils.OSUtils;
import com.xiaomi.gamecenter.appjoint.utils.SdkConfig;
import com.xiaomi.gamecenter.appjoint.utils.SocketTouch;
import com.xiaomi.gamecenter.appjoint.utils.StatReporter;
import com.xiaomi.gamecenter.appjoint.utils.UnionIdManager;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.EventBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.HBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.PageBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.datasdk.DataSDK;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ReportData {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Log tag, also used as the background thread's name.
     */
    final static String TAG = Logger.defaultTag+".ReportData";
    /**
     * Empty until resetSession stores a session token; reportStat omits track_id while it is
     * empty.
     */
    static String sessionId = "";
    /**
     * Set by init and read by reportStat for cid, client version and language.
     */
    static Context appContext;
    private static HandlerThread handlerThread;
    static {
         // The thread must be started before getLooper, which returns null for a thread that is
         // not running. handler is declared further down with no initializer, so this assignment
         // survives; adding an initializer there would overwrite it, since static initializers run
         // in source order.
         handlerThread= new HandlerThread(TAG);
         handlerThread.start();
         handler = new Handler(handlerThread.getLooper());
    }
    private static Handler handler;
    /**
     * Replaced with new beans by each click task on the handler thread.
     */
    static PageBean currentPage;
    static EventBean currentEvent;
    static PageBean lastPage;
    /**
     * Null until resetSession; a new queue is created for each session.
     */
    static ConcurrentLinkedQueue<PageBean> pageQueue;
    /**
     * Taken from DataSDK by resetSession; null before that, so click tasks skip updateHeader.
     */
    static HBean headerBean;

    public static void resetSession() {
        if (PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 922, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        DataSDK.updataTraceId();
        // Each session starts with an empty queue.
        pageQueue = new ConcurrentLinkedQueue<>();
        headerBean = DataSDK.getHeader();
        sessionId = SocketTouch.getSessionToken();
    }

    /**
     * Must run before any report: it sets appContext and registers the header provider. headerBean
     * is not set here; it stays null until resetSession.
     */
    public static void init(Application application, MiAppInfo miAppInfo) {
        if (PatchProxy.proxy(new Object[]{application, miAppInfo}, null, changeQuickRedirect, true, 921, new Class[]{Application.class, MiAppInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        appContext = application;
        HBean hBean = new HBean();
        try {
            DataSDK.setLogEnabled(DebugUtils.isDebugEnabled());
            DataSDK.initHeader(new DataSdkParamProvider());
            hBean.setSdkType(2);
            hBean.setAndroid(Build.VERSION.RELEASE);
            OSUtils.ROM rom = OSUtils.getRom();
            StringBuilder sb = new StringBuilder();
            // Example: name R, base version 3 and a null version give "R|3"; a negative base
            // version leaves its part out.
            sb.append(rom.name());
            sb.append(rom.getBaseVersion() >= 0 ? "|" + rom.getBaseVersion() : "");
            sb.append(rom.getVersion() != null ? "|" + rom.getVersion() : "");
            hBean.setOs(sb.toString());
            Locale locale = application.getResources().getConfiguration().locale;
            hBean.setLang(locale.getLanguage());
            hBean.setRegion(locale.getCountry());
            // false and 0 select the standard-time name in TimeZone.SHORT style, whatever daylight
            // time is in effect.
            hBean.setTimeZone(TimeZone.getDefault().getDisplayName(false, 0));
            hBean.setCid(SdkConfig.getCid(application));
            // oaid is left unset on the header when SdkConfig has none.
            if (!TextUtils.isEmpty(SdkConfig.getOaid())) {
                hBean.setOaid(SdkConfig.getOaid());
            }
            hBean.setImeiMd5(SdkConfig.imeiMd5);
            hBean.setImeiSha1(SdkConfig.imeiSha1);
            hBean.setImeiSha2(SdkConfig.imeiSha2);
            // A null miAppInfo just leaves devAppId unset.
            if (miAppInfo != null) {
                hBean.setDevAppId(miAppInfo.getAppId());
            }
            hBean.setUa(SdkConfig.ua);
            // Its own try means a failing union id lookup is only printed and the log line below
            // still runs.
            try {
                hBean.setUnionId(UnionIdManager.getInstance().getUnionId());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.errorWithTag(TAG,"initDataSDK  "+application);
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            // the data SDK is started even when building the header failed
            try {
                // An exception here is swallowed silently, and allowSend is reached only when
                // initDataSDK returns normally.
                DataSDK.initDataSDK(application, hBean);
                DataSDK.allowSend(true);
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Page view without a page id or event; all page methods funnel through dispatchPageEvent.
     */
    public static void reportPageView(String pageName, MiAppEntry miAppEntry) {
        if (PatchProxy.proxy(new Object[]{pageName, miAppEntry}, null, changeQuickRedirect, true, 940, new Class[]{String.class, MiAppEntry.class}, Void.TYPE).isSupported) {
            return;
        }
        dispatchPageEvent(pageName, null, null, null, miAppEntry);
    }

    public static void reportPageEvent(String pageName, MiAppEntry miAppEntry, String eventName, String eventId) {
        if (PatchProxy.proxy(new Object[]{pageName, miAppEntry, null, eventName, eventId}, null, changeQuickRedirect, true, 941, new Class[]{String.class, MiAppEntry.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        dispatchPageEvent(pageName, null, eventName, eventId, miAppEntry);
    }

    /**
     * Same as the two-argument form but carries a page id.
     */
    public static void reportPageView(String pageName, String pageId, MiAppEntry miAppEntry) {
        if (PatchProxy.proxy(new Object[]{pageName, pageId, null, null, miAppEntry}, null, changeQuickRedirect, true, 937, new Class[]{String.class, String.class, String.class, String.class, MiAppEntry.class}, Void.TYPE).isSupported) {
            return;
        }
        dispatchPageEvent(pageName, pageId, null, null, miAppEntry);
    }

    /**
     * Refreshes local time, network type and, only for a positive uid, fuid on headerBean; a uid
     * of 0 or less keeps the previous fuid. Callers must ensure headerBean is set, and exceptions
     * are printed, not thrown. Two patch checks run and either can end the call.
     */
    static void updateHeader(MiAppEntry miAppEntry) {
        if (PatchProxy.proxy(new Object[]{miAppEntry}, null, changeQuickRedirect, true, 947, new Class[]{MiAppEntry.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{miAppEntry}, null, changeQuickRedirect, true, 927, new Class[]{MiAppEntry.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            headerBean.setLocalTime(System.currentTimeMillis());
            Context applicationContext = MiCommplatform.getInstance().getApplicationContext();
            headerBean.setNetwork(SdkConfig.getNetworkType(applicationContext));
            long uid = GeneralStatInfo.getUid();
            if (uid > 0) {
                headerBean.setFuid(String.valueOf(uid));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the flat key/value map for StatReporter. Keys tied to the app entry (cid,
     * sdk_jar_version, dev_appid, client_version) appear only with a non-null entry, and each
     * optional argument is added only when non-empty. For example, pageName "login" with every
     * other optional argument null or empty yields curpage_name but no curpage_id, fuid or
     * track_id.
     */
    static void reportStat(String action, String trackId, MiAppEntry miAppEntry, String fuid, String pageName, String pageId, String eventName, String eventId, String itemPos, String loginType, String payType, String errCode, String strategyId) {
        if (PatchProxy.proxy(new Object[]{action, trackId, miAppEntry, fuid, pageName, pageId, eventName, eventId, itemPos, loginType, payType, errCode, strategyId}, null, changeQuickRedirect, true, 948, new Class[]{String.class, String.class, MiAppEntry.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{action, trackId, miAppEntry, fuid, pageName, pageId, eventName, eventId, itemPos, loginType, payType, errCode, strategyId}, null, changeQuickRedirect, true, 946, new Class[]{String.class, String.class, MiAppEntry.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (miAppEntry != null) {
            map.put("cid", SdkConfig.getCid(appContext));
            map.put("sdk_jar_version", "SDK_APP_3.6.0");
            if (!TextUtils.isEmpty(miAppEntry.getNewAppId())) {
                map.put("dev_appid", miAppEntry.getNewAppId());
            }
            map.put("client_version", AndroidUtils.getVersionName(appContext));
        }
        if (!TextUtils.isEmpty(fuid)) {
            map.put("fuid", fuid);
        }
        if (!TextUtils.isEmpty(trackId)) {
            map.put("track_id", trackId);
        }
        map.put("ac", "gamesdkstat");
        map.put("sdk_service_version", "SDK_APP_3.6.0");
        // appContext must have been set by init, or this line throws.
        map.put("lang", appContext.getResources().getConfiguration().locale.getLanguage());
        map.put("unionid", UnionIdManager.getInstance().getUnionId());
        // sdk_sessionid is always sent empty; the click task passes the session token as trackId
        // instead.
        map.put("sdk_sessionid", "");
        if (!TextUtils.isEmpty(pageName)) {
            map.put("curpage_name", pageName);
        }
        if (!TextUtils.isEmpty(pageId)) {
            map.put("curpage_id", pageId);
        }
        if (!TextUtils.isEmpty(eventName)) {
            map.put("curpage_event_name", eventName);
        }
        if (!TextUtils.isEmpty(eventId)) {
            map.put("curpage_event_id", eventId);
        }
        if (!TextUtils.isEmpty(itemPos)) {
            map.put("curpage_item_pos", itemPos);
        }
        if (!TextUtils.isEmpty(loginType)) {
            map.put("curpage_event_login_type", loginType);
        }
        if (!TextUtils.isEmpty(payType)) {
            map.put("curpage_event_pay_type", payType);
        }
        if (!TextUtils.isEmpty(errCode)) {
            map.put("curpage_event_err_code", errCode);
        }
        if (!TextUtils.isEmpty(strategyId)) {
            map.put("curpage_event_strategy_id", strategyId);
        }
        // These fixed keys, like ac above, are sent with every report.
        map.put("client", "miapp");
        map.put("data_type", "0");
        StatReporter.getInstance().report(action, map);
    }

    /**
     * Click without an event id; the work is queued, not done on the caller's thread.
     */
    public static void reportClick(String pageName, String pageId, String eventName, MiAppEntry miAppEntry) {
        if (PatchProxy.proxy(new Object[]{pageName, pageId, eventName, null, miAppEntry}, null, changeQuickRedirect, true, 933, new Class[]{String.class, String.class, String.class, String.class, MiAppEntry.class}, Void.TYPE).isSupported) {
            return;
        }
        postClick(pageName, pageId, eventName, null, miAppEntry);
    }

    public static void reportClick(String pageName, String pageId, String eventName, String eventId, MiAppEntry miAppEntry) {
        if (PatchProxy.proxy(new Object[]{pageName, pageId, eventName, eventId, null, miAppEntry}, null, changeQuickRedirect, true, 934, new Class[]{String.class, String.class, String.class, String.class, String.class, MiAppEntry.class}, Void.TYPE).isSupported) {
            return;
        }
        postClick(pageName, pageId, eventName, eventId, miAppEntry);
    }

    /**
     * Returns at once: the task is queued on the handler thread and captures the arguments as they
     * are now. The second patch check is negated, so the post happens only when no patch handles
     * that variant.
     */
    private static void postClick(String pageName, String pageId, String eventName, String eventId, MiAppEntry miAppEntry) {
        if (PatchProxy.proxy(new Object[]{pageName, pageId, eventName, eventId, null, null, null, miAppEntry}, null, changeQuickRedirect, true, 923, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, MiAppEntry.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!PatchProxy.proxy(new Object[]{pageName, pageId, eventName, eventId, null, null, null, miAppEntry, null}, null, changeQuickRedirect, true, 924, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, MiAppEntry.class, List.class}, Void.TYPE).isSupported) {
            handler.post(new EventClickTask(miAppEntry, pageName, pageId, eventName, eventId, null));
        }
    }

    /**
     * Synchronized on ReportData.class, like postPageEvent, so page events from different threads
     * are posted one at a time.
     */
    private static synchronized void dispatchPageEvent(String pageName, String pageId, String eventName, String eventId, MiAppEntry miAppEntry) {
        if (PatchProxy.proxy(new Object[]{pageName, pageId, eventName, eventId, null, null, null, miAppEntry}, null, changeQuickRedirect, true, 925, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, MiAppEntry.class}, Void.TYPE).isSupported) {
            return;
        }
        postPageEvent(pageName, pageId, eventName, eventId, (String) null, miAppEntry);
    }

    /**
     * Queues a PageEventTask with the extra slots passed as null; the extra argument is not
     * forwarded.
     */
    private static synchronized void postPageEvent(String pageName, String pageId, String eventName, String eventId, String extra, MiAppEntry miAppEntry) {
        if (PatchProxy.proxy(new Object[]{pageName, pageId, eventName, eventId, null, null, null, miAppEntry, null}, null, changeQuickRedirect, true, 926, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, String.class, MiAppEntry.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        handler.post(new PageEventTask(miAppEntry, pageName, pageId, eventName, eventId, null, null, null));
    }
}
