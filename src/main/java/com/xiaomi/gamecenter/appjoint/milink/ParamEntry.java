/*
 * Holds one mutable String key and value behind the raw Map.Entry interface, with each accessor
 * deferring to PatchProxy whenever it reports isSupported.
 */
package com.xiaomi.gamecenter.appjoint.milink;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.util.Map;

/**
 * Neither equals nor hashCode is overridden, so two entries with the same key and value compare by
 * identity only.
 */
public final class ParamEntry implements Map.Entry {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Package-private, so code in this package can read or change these fields directly, bypassing
     * the accessors and the patch check.
     */
    String key;
    String value;

    /**
     * No null checks are made, so either field may hold null.
     */
    public ParamEntry(String key,String value) {
        this.key=key;
        this.value=value;
    }

    @Override
    public final Object getKey() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 821, new Class[0],
                Object.class);
        if (patchResult.isSupported) {
            return patchResult.result;
        }
        return key;
    }

    @Override
    public final Object getValue() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 820, new Class[0],
                Object.class);
        if (patchResult.isSupported) {
            return patchResult.result;
        }
        return value;
    }

    @Override
    public final Object setValue(Object value) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 819,
                new Class[]{Object.class}, Object.class);
        if (patchResult.isSupported) {
            return patchResult.result;
        }
        // A non-String argument throws ClassCastException. The value it replaced is what is
        // returned.
        String oldValue = this.value;
        this.value = (String) value;
        return oldValue;
    }
}
