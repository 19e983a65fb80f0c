/*
 * Fills a request map with the common fields, taking the time from the clock and the rest from
 * stored preferences, and returns the same map.
 */
package com.normera.ai.wnppt.newapibean;

import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.utils.PrefsUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;

public class V2Request {

    /**
     * One formatter is shared by all callers, and because SimpleDateFormat is not thread-safe,
     * every use locks on it. Its output is 14 digits in the device's default time zone, with the
     * hour in 24-hour form.
     */
    private static final SimpleDateFormat smf=new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
    /**
     * Changes and returns the map it is given, so any earlier value under one of the seven keys is
     * replaced; a null map throws NullPointerException.
     */
    public static HashMap<String,Object> wrap(HashMap<String,Object> data){
        synchronized (smf) {
            data.put("t",smf.format(System.currentTimeMillis()));
        }
        data.put("qd", PrefsUtils.getAppChannel(BaseApplication.appContext));
        // A missing preference yields an empty string, not null, for bimei, simei, did, uid and
        // ver.
        data.put("bimei",PrefsUtils.getString(BaseApplication.appContext,"bimei",""));
        data.put("simei",PrefsUtils.getString(BaseApplication.appContext,"simei",""));
        data.put("did",PrefsUtils.getString(BaseApplication.appContext,"did",""));
        data.put("uid",PrefsUtils.getString(BaseApplication.appContext,"uid",""));
        data.put("ver",PrefsUtils.getString(BaseApplication.appContext,"app_version",""));
        return data;
    }
}
