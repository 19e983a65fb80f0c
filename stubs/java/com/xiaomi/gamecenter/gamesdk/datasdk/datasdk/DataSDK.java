// Stand-in for the vendor's analytics data SDK (com.xiaomi.gamecenter.gamesdk.datasdk), which Maven
// Central does not serve. It sends nothing: it keeps the header and the page path in memory and logs
// each click when logging is on.
package com.xiaomi.gamecenter.gamesdk.datasdk.datasdk;

import android.app.Application;
import android.util.Log;

import com.xiaomi.gamecenter.gamesdk.datasdk.bean.EventBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.HBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.PageBean;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class DataSDK {
    public static Application application;
    private static boolean logEnabled;
    private static boolean sendAllowed;
    private static HeaderParamProvider paramProvider;
    private static HBean header = new HBean();
    private static String traceId = UUID.randomUUID().toString();

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void initHeader(HeaderParamProvider provider) {
        paramProvider = provider;
    }

    public static void initDataSDK(Application app, HBean hBean) {
        application = app;
        header = hBean;
    }

    public static void allowSend(boolean allowed) {
        sendAllowed = allowed;
    }

    public static void updataTraceId() {
        traceId = UUID.randomUUID().toString();
    }

    public static HBean getHeader() {
        return header;
    }

    public static void eventClick(PageBean page, ConcurrentLinkedQueue<PageBean> pagePath, EventBean event, List items) {
        if (!sendAllowed) {
            return;
        }
        if (pagePath != null && page != null) {
            pagePath.offer(page);
        }
        if (logEnabled) {
            Log.d("DataSDK", "click trace=" + traceId + " page=" + page + " event=" + event + " items=" + items);
        }
    }
}
