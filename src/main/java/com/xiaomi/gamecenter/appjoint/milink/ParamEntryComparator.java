package com.xiaomi.gamecenter.appjoint.milink;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.util.Comparator;

/**
 * Orders ParamEntry by key with String.compareTo, which is case-sensitive, so "B" sorts before
 * "a". Equal keys give 0, and Collections.sort keeps them in input order.
 */
public final class ParamEntryComparator implements Comparator {
    public static ChangeQuickRedirect changeQuickRedirect;

    ParamEntryComparator() {
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{obj, obj2}, this, changeQuickRedirect, false, 779, new Class[]{Object.class, Object.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        ParamEntry paramEntry = (ParamEntry) obj;
        ParamEntry paramEntry2 = (ParamEntry) obj2;
        // This is a second patch point, typed on ParamEntry, that is checked after the untyped
        // one.
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{paramEntry, paramEntry2}, this, changeQuickRedirect, false, 778, new Class[]{ParamEntry.class, ParamEntry.class}, Integer.TYPE);
        if (proxy2.isSupported) {
            return ((Integer) proxy2.result).intValue();
        }
        return paramEntry.key.compareTo(paramEntry2.key);
    }
}
