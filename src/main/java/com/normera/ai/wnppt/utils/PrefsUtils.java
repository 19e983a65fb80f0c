/*
 * Wraps one MODE_PRIVATE SharedPreferences file with typed getters and setters keyed by string
 * names. On top of these sit app accessors: channel checks, login state, VIP, type and coin values
 * parsed from the stored user_rich JSON, config values other code stores, store-report flags, and
 * per-kind privacy collection counters. Writes use apply, so they reach disk in the background but
 * are visible to reads in the same process at once. The OSS, oaid-free device-counter and
 * collection methods always go through BaseApplication.appContext.
 */
package com.normera.ai.wnppt.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.BuildConfig;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.BuyTimesPriceBean;
import com.normera.ai.wnppt.bean.CouponConfigBean;
import com.normera.ai.wnppt.newapibean.AppBootUpResponse;
import com.normera.ai.wnppt.newapibean.LoginResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * All app settings live in one private preferences file. Structured values (user_info, user_rich,
 * app_config, coupon_config, ...) are stored as Gson JSON by their writers and parsed back here.
 */
public class PrefsUtils {

    /**
     * Changing this name would leave every stored value behind in the old file, including device
     * ids and login state.
     */
    private static final String FILE_NAME = "wnppt_prefs";

    /**
     * Walle channel codes of the store channels. The source names none of them, so these are
     * placeholders to fill in; none of them matches the default channel 132410.
     */
    public static final String CHANNEL_XIAOMI = "xiaomi";
    /**
     * The channel checks compare these with equals against the stored or build channel, so
     * matching is exact and case-sensitive.
     */
    public static final String CHANNEL_VIVO = "vivo";
    public static final String CHANNEL_OPPO = "oppo";

    private static SharedPreferences sp(Context context) {
        // A null context falls back to the application context; if that is also null, this throws
        // NullPointerException.
        Context ctx = context != null ? context : BaseApplication.appContext;
        return ctx.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Missing keys read as the empty string, so callers test with TextUtils.isEmpty rather
        // than for null.
        return getString(context, key, "");
    }

    public static String getString(Context context, String key, String def) {
        return sp(context).getString(key, def);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory map at once and writes to disk later, so a read right after
        // returns the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean def) {
        return sp(context).getBoolean(key, def);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int def) {
        return sp(context).getInt(key, def);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * Returns null both for an empty key and for JSON that fails to parse, so a malformed stored
     * value behaves like no value.
     */
    private static <T> T fromJson(Context context, String key, Class<T> type) {
        String json = getString(context, key);
        if (TextUtils.isEmpty(json)) return null;
        try {
            return new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------- channel ----------

    public static String getAppChannel(Context context) {
        // A value saved under channel overrides the build's CHANNEL_KEY default.
        return getString(context, "channel", BuildConfig.CHANNEL_KEY);
    }

    public static boolean isXiaomiChannel(Context context) {
        return CHANNEL_XIAOMI.equals(getAppChannel(context));
    }

    public static boolean isVivoChannel(Context context) {
        return CHANNEL_VIVO.equals(getAppChannel(context));
    }

    public static boolean isOppoChannel(Context context) {
        return CHANNEL_OPPO.equals(getAppChannel(context));
    }

    // ---------- login / user ----------

    /** Logged in means a saved uid; logging out removes it. */
    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(getString(context, "uid"));
    }

    /** Log out: drops the user's data, keeps device data (did, bimei, ...), channel and first_launch. */
    public static void clearLoginData(Context context) {
        // Removing uid alone is what makes isLogin false; the other two keys are cleared so no
        // stale user data is parsed later.
        sp(context).edit().remove("uid").remove("user_info").remove("user_rich").apply();
    }

    public static LoginResponse.UserinfoBean getUserInfo(Context context) {
        return fromJson(context, "user_info", LoginResponse.UserinfoBean.class);
    }

    public static LoginResponse.UserrichBean getUserRich(Context context) {
        // Each call reads and parses the stored JSON again, so no cached object goes stale after a
        // write, at the cost of one parse per call.
        return fromJson(context, "user_rich", LoginResponse.UserrichBean.class);
    }

    /** Reads the server's validity flag; no user_rich means no VIP. */
    public static boolean userIsValidVip(Context context) {
        LoginResponse.UserrichBean rich = getUserRich(context);
        // Only the exact string 1 counts; 0, empty or null all mean not valid.
        return rich != null && "1".equals(rich.getIsvalidvip());
    }

    public static boolean userIsValidSuperVip(Context context) {
        LoginResponse.UserrichBean rich = getUserRich(context);
        return rich != null && "1".equals(rich.getIsvalidsvip());
    }

    public static String getVipType(Context context) {
        LoginResponse.UserrichBean rich = getUserRich(context);
        // An empty or missing viptype reads as 0, the same as the absent-user case.
        return rich == null || TextUtils.isEmpty(rich.getViptype()) ? "0" : rich.getViptype();
    }

    public static String getSuperVipType(Context context) {
        LoginResponse.UserrichBean rich = getUserRich(context);
        return rich == null || TextUtils.isEmpty(rich.getSviptype()) ? "0" : rich.getSviptype();
    }

    /** Account creation time. */
    public static String getUserCTime(Context context) {
        LoginResponse.UserinfoBean info = getUserInfo(context);
        return info == null || info.getCtime() == null ? "" : info.getCtime();
    }

    /** Remaining 聚币 (user_rich jb); 0 when unknown. */
    public static int getTimes(Context context) {
        LoginResponse.UserrichBean rich = getUserRich(context);
        if (rich == null || TextUtils.isEmpty(rich.getJb())) return 0;
        try {
            // The value is parsed as a double and truncated toward zero, so 12.9 gives 12 and -0.5
            // gives 0. The narrowing cast clamps values beyond int range to Integer.MAX_VALUE or
            // MIN_VALUE, and NaN gives 0.
            return (int) Double.parseDouble(rich.getJb().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------- app config ----------

    public static boolean isWriteCharge(Context context) {
        return getBoolean(context, "is_write_charge", false);
    }

    public static String getIsSensitiveCheck(Context context) {
        return getString(context, "is_sensitive_check");
    }

    public static String getIsOpenThirdCheckCheck(Context context) {
        return getString(context, "is_open_third_check");
    }

    public static int getThirdCheckCheckCount(Context context) {
        // Defaults to 10 when nothing is stored.
        return getInt(context, "third_check_count", 10);
    }

    /** Never null: without a stored config every switch is off ("0") and the countdown is 0. */
    public static CouponConfigBean getCouponConfig(Context context) {
        CouponConfigBean bean = fromJson(context, "coupon_config", CouponConfigBean.class);
        // The fallback is a fresh object on each call and is never saved, so changes to it do not
        // persist.
        return bean != null ? bean : new CouponConfigBean("0", "0", "0", "0", "0", "0", "0", "0");
    }

    public static AppBootUpResponse getAppConfig(Context context) {
        return fromJson(context, "app_config", AppBootUpResponse.class);
    }

    /** The buy-times packages the boot-up config stores (智能作文批改次数包); never null. */
    public static List<BuyTimesPriceBean> getDocInterTimesPackage(Context context) {
        String json = getString(context, "composition_write_times_package");
        List<BuyTimesPriceBean> list = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                // The anonymous TypeToken subclass keeps the generic List<BuyTimesPriceBean> type
                // past erasure, so Gson builds beans rather than maps.
                list = new Gson().fromJson(json, new TypeToken<List<BuyTimesPriceBean>>() {
                }.getType());
            } catch (Exception ignored) {
            }
        }
        // A parse failure or a stored JSON null both end as a new, modifiable empty list that is
        // not written back.
        return list != null ? list : new ArrayList<>();
    }

    public static boolean isRefusedScopeStorage(Context context) {
        return getBoolean(context, "refused_scope_storage", false);
    }

    public static String getEndPoint() {
        // These OSS values are read through the application context, so they work before any
        // Activity exists but throw if appContext is still null.
        return getString(BaseApplication.appContext, "end_point");
    }

    public static String getBucketName() {
        return getString(BaseApplication.appContext, "bucket_name");
    }

    public static String getUploadDir() {
        return getString(BaseApplication.appContext, "upload_dir");
    }

    // ---------- market reporting ----------

    public static String getOaid(Context context) {
        return getString(context, "oaid");
    }

    public static String getVivoAccessToken(Context context) {
        return getString(context, "vivo_access_token");
    }

    public static String getXiaomiReport(Context context) {
        return getString(context, "xiaomi_report");
    }

    public static String getVivoReport(Context context) {
        return getString(context, "vivo_report");
    }

    public static String getOppoReport(Context context) {
        return getString(context, "oppo_report");
    }

    /** "0" until the activation has been reported (then "1"). */
    public static String getXiaomiActive(Context context) {
        // The default 0 applies only while the key is absent; a stored empty string comes back
        // empty, not 0.
        return getString(context, "xiaomi_active", "0");
    }

    public static String getVivoActive(Context context) {
        return getString(context, "vivo_active", "0");
    }

    public static String getOppoActive(Context context) {
        return getString(context, "oppo_active", "0");
    }

    // ---------- privacy: how often each kind of personal data was collected ----------

    private static int getCount(String key) {
        // Counters default to 0 and live in the same file as every other setting, so
        // clearLoginData leaves them untouched.
        return getInt(BaseApplication.appContext, key, 0);
    }

    private static void addCount(String key) {
        // Each bump reads the current value and stores that value plus one with apply; a counter
        // at 4 becomes 5.
        putInt(BaseApplication.appContext, key, getCount(key) + 1);
    }

    /**
     * These read each counter without changing it.
     */
    public static int getCollectionPhoneNum() { return getCount("collection_phone_num"); }
    public static int getCollectionThirdNum() { return getCount("collection_third_num"); }
    public static int getCollectionClipboardNum() { return getCount("collection_clipboard_num"); }
    public static int getCollectionModelNum() { return getCount("collection_model_num"); }
    public static int getCollectionBrandNum() { return getCount("collection_brand_num"); }
    public static int getCollectionSystemNum() { return getCount("collection_system_num"); }
    public static int getCollectionOaidNum() { return getCount("collection_oaid_num"); }
    public static int getCollectionAndroidIdNum() { return getCount("collection_android_id_num"); }
    public static int getCollectionMacNum() { return getCount("collection_mac_num"); }
    public static int getCollectionIpNum() { return getCount("collection_ip_num"); }
    public static int getCollectionInstallNum() { return getCount("collection_install_num"); }

    /**
     * Despite the set prefix, each of these adds one to its counter rather than assigning a value.
     */
    public static void setCollectionPhoneNum() { addCount("collection_phone_num"); }
    public static void setCollectionThirdNum() { addCount("collection_third_num"); }
    public static void setCollectionClipboardNum() { addCount("collection_clipboard_num"); }
    public static void setCollectionModelNum() { addCount("collection_model_num"); }
    public static void setCollectionBrandNum() { addCount("collection_brand_num"); }
    public static void setCollectionSystemNum() { addCount("collection_system_num"); }
    public static void setCollectionOaidNum() { addCount("collection_oaid_num"); }
    public static void setCollectionAndroidIdNum() { addCount("collection_android_id_num"); }
    public static void setCollectionMacNum() { addCount("collection_mac_num"); }
    public static void setCollectionIpNum() { addCount("collection_ip_num"); }
    public static void setCollectionInstallNum() { addCount("collection_install_num"); }
}
