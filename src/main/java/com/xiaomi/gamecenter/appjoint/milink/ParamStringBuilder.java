/*
 * Turns a map of protobuf fields into a key-sorted, "&"-joined key=value string for signing.
 * buildSignString flattens each field to its name and the String.valueOf of its value, and
 * optionally adds the sign-extra entry from SdkConfig. It then hands the list to buildQueryString,
 * which sorts it and joins the entries. Both methods defer to PatchProxy first when it reports
 * support.
 */
package com.xiaomi.gamecenter.appjoint.milink;

import android.text.TextUtils;

import com.google.protobuf.Descriptors;
import com.xiaomi.gamecenter.appjoint.protocol.ProDefine;
import com.xiaomi.gamecenter.appjoint.utils.SdkConfig;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ParamStringBuilder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private static String buildQueryString(List<ParamEntry> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 776, new Class[]{List.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Sorts the caller's list in place; Collections.sort is stable, so entries sharing a key
        // keep their insertion order.
        Collections.sort(list, new ParamEntryComparator());
        StringBuffer stringBuffer = new StringBuffer();
        for (ParamEntry entry : list) {
            stringBuffer.append(entry.key).append("=").append(entry.value).append("&");
        }
        String query = stringBuffer.toString();
        // Drops the single trailing separator, so entries b=2 and a=1 become "a=1&b=2", and an
        // empty list gives an empty string; keys and values are not escaped.
        return query.endsWith("&") ? query.substring(0, query.length() - 1) : query;
    }

    public static String buildSignString(Map<Descriptors.FieldDescriptor, Object> map) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{map}, null, changeQuickRedirect, true, 777, new Class[]{Map.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (map == null) {
            return null;
        }
        try {
            ArrayList entries = new ArrayList();
            for (Map.Entry field : map.entrySet()) {
                Descriptors.FieldDescriptor fieldDescriptor = (Descriptors.FieldDescriptor) field.getKey();
                entries.add(new ParamEntry(fieldDescriptor.getName(), String.valueOf(field.getValue())));
            }
            if (!TextUtils.isEmpty(SdkConfig.getSignExtra())) {
                entries.add(new ParamEntry(ProDefine.KEY_SIGN_EXTRA, SdkConfig.getSignExtra()));
            }
            return buildQueryString(entries);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
