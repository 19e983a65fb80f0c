/*
 * Turns SDK events into log lines. Each public entry point builds a map of event fields and passes
 * it to track on the single instance. track lays the shared common parameters underneath and sets
 * app id, session and user last, so those three override any field of the same name. App id and
 * session are static and are set by init and by beginSession/endSession. The user id sits on the
 * instance. Timers are kept by name between timeStart and timeEnd.
 */
package com.xiaomi.gamecenter.appjoint.utils;

import android.content.Context;

import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;
import com.xiaomi.gamecenter.appjoint.log.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's tracked events. Each event goes to the SDK log with the common parameters, the app id,
 * the session (beginSession..endSession) and the user once signed in. Timers measure named steps.
 */
public final class EventLogger {
    private static final String TAG = Logger.defaultTag + "_Event";
    private static final EventLogger INSTANCE = new EventLogger();
    private static final Map<String, Object> commonParams = new ConcurrentHashMap<>();
    /**
     * Holds start times in milliseconds by timer name. A second timeStart with the same name
     * overwrites the first.
     */
    private static final Map<String, Long> timers = new ConcurrentHashMap<>();
    private static volatile String appId;
    private static volatile String sessionId;
    private volatile String userId;

    public static void init(Context context, MiAppInfo appInfo) {
        appId = appInfo.getAppId();
    }

    public static EventLogger getInstance() {
        return INSTANCE;
    }

    public static void beginSession() {
        sessionId = UUID.randomUUID().toString();
    }

    public static void endSession() {
        sessionId = null;
    }

    public static void putCommonParam(String key, Object value) {
        // ConcurrentHashMap rejects null values, so a null value is skipped instead of throwing.
        if (value != null) {
            commonParams.put(key, value);
        }
    }

    public static void logEvent(String event) {
        INSTANCE.track(event, null);
    }

    public static void logEventWithType(String event, String type) {
        Map<String, Object> data = new HashMap<>();
        data.put("type", type);
        INSTANCE.track(event, data);
    }

    public static void timeStart(String name) {
        timers.put(name, System.currentTimeMillis());
    }

    public static void timeEnd(String name, String type) {
        // remove makes each start count once, so a timeEnd without a pending timeStart logs
        // nothing. For example, a start at 1000 and an end at 1250 give duration_ms 250.
        Long start = timers.remove(name);
        if (start != null) {
            Map<String, Object> data = new HashMap<>();
            data.put("type", type);
            data.put("duration_ms", System.currentTimeMillis() - start);
            INSTANCE.track(name, data);
        }
    }

    public static void trackResult(String type, String action, boolean success, String code) {
        Map<String, Object> data = new HashMap<>();
        data.put("action_type", action);
        data.put("success", success);
        data.put("code", code);
        INSTANCE.track(type, data);
    }

    public void setUserId(String uid) {
        userId = uid;
    }

    public void track(String event, Map<String, Object> data) {
        // A fresh HashMap is used, which accepts the null session or user. It also lets data
        // override common parameters for this event without changing them for later ones.
        Map<String, Object> all = new HashMap<>(commonParams);
        if (data != null) {
            all.putAll(data);
        }
        all.put("app_id", appId);
        all.put("session", sessionId);
        all.put("user", userId);
        Logger.debugWithTag(TAG, event + " " + all);
    }
}
