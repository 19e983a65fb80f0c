// Stand-in for Umeng analytics (com.umeng.analytics); see com.umeng.commonsdk.UMConfigure for why.
// Nothing is sent; events, profile calls and error reports are kept in memory (getRecorded()).
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static final List<String> recorded = Collections.synchronizedList(new ArrayList<>());

    private MobclickAgent() {
    }

    /** What was reported so far, e.g. "event smart_create_click {btnName=share}", "signIn id". */
    public static List<String> getRecorded() {
        return recorded;
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        recorded.add("event " + eventId);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        recorded.add("event " + eventId + " " + map);
    }

    public static void onProfileSignIn(String userId) {
        recorded.add("signIn " + userId);
    }

    public static void onProfileSignIn(String provider, String userId) {
        recorded.add("signIn " + provider + " " + userId);
    }

    public static void onProfileSignOff() {
        recorded.add("signOff");
    }

    public static void reportError(Context context, String error) {
        recorded.add("error " + error);
    }
}
