/*
 * Orders ParamEntry objects by key alone, so query parameters can be sorted before they are
 * joined. After the PatchProxy checks, both arguments are cast to ParamEntry, so any other type
 * throws ClassCastException.
 */
package com.xiaomi.gamecenter.appjoint.milink;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.util.Comparator;

public final class ParamEntryComparator implements Comparator {
    public static ChangeQuickRedirect changeQuickRedirect;

    ParamEntryComparator() {
    }

    @Override
    public final int compare(Object first, Object second) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{first, second}, this, changeQuickRedirect, false, 779, new Class[]{Object.class, Object.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        ParamEntry firstEntry = (ParamEntry) first;
        ParamEntry secondEntry = (ParamEntry) second;
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{firstEntry, secondEntry}, this, changeQuickRedirect, false, 778, new Class[]{ParamEntry.class, ParamEntry.class}, Integer.TYPE);
        if (proxy2.isSupported) {
            return ((Integer) proxy2.result).intValue();
        }
        // Values are ignored, so two entries with equal keys compare as 0, and a null key on the
        // first entry throws NullPointerException.
        return firstEntry.key.compareTo(secondEntry.key);
    }
}
