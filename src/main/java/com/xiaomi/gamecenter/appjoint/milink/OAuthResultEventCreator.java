/*
 * Rebuilds a LoginEvent.OAuthResultEvent from a Parcel so the OAuth login outcome can cross a
 * Parcelable boundary, and sizes arrays of that event type. Each method first asks PatchProxy
 * whether it handles the call; when isSupported is set, that result is returned unchanged and the
 * local body is skipped.
 */
package com.xiaomi.gamecenter.appjoint.milink;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.gamecenter.appjoint.utils.AccountType;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

public final class OAuthResultEventCreator implements Parcelable.Creator {
    public static ChangeQuickRedirect changeQuickRedirect;

    OAuthResultEventCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 757, new Class[]{Parcel.class}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{parcel}, this, changeQuickRedirect, false, 755, new Class[]{Parcel.class}, LoginEvent.OAuthResultEvent.class);
        if (proxy2.isSupported) {
            return (LoginEvent.OAuthResultEvent) proxy2.result;
        }
        // A Parcel has no field tags, so values are read in a fixed sequence: one int, six
        // strings, then two more strings parsed into a Boolean and an AccountType. This order must
        // match how the event was written; moving one read shifts every later value.
        LoginEvent.OAuthResultEvent oAuthResultEvent = new LoginEvent.OAuthResultEvent((byte) 0);
        oAuthResultEvent.resultCode = parcel.readInt();
        oAuthResultEvent.errorMessage = parcel.readString();
        oAuthResultEvent.state = parcel.readString();
        oAuthResultEvent.authCode = parcel.readString();
        oAuthResultEvent.accessToken = parcel.readString();
        oAuthResultEvent.openId = parcel.readString();
        // Boolean.valueOf gives true only for the text "true" in any letter case, and false for
        // null or any other text.
        oAuthResultEvent.success = Boolean.valueOf(parcel.readString());
        oAuthResultEvent.accountType = AccountType.valueOf(parcel.readString());
        return oAuthResultEvent;
    }

    @Override
    public final Object[] newArray(int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 756, new Class[]{Integer.TYPE}, Object[].class);
        if (proxy.isSupported) {
            return (Object[]) proxy.result;
        }
        return new LoginEvent.OAuthResultEvent[i];
    }
}
