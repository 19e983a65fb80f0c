/*
 * Holds login event types; OAuthResultEvent flattens a third-party OAuth outcome into a Parcel in
 * a fixed field order.
 */
package com.xiaomi.gamecenter.appjoint.milink;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.gamecenter.appjoint.utils.AccountType;

/**
 * Login events passed between the SDK's screens.
 */
public final class LoginEvent {

    /**
     * Result of a third-party OAuth step. Written in the order OAuthResultEventCreator reads it.
     */
    public static final class OAuthResultEvent implements Parcelable {
        public static final Parcelable.Creator CREATOR = new OAuthResultEventCreator();
        public int resultCode;
        public String errorMessage;
        public String state;
        public String authCode;
        public String accessToken;
        public String openId;
        /**
         * These defaults make an event filled with no OAuth answer read as unsuccessful, with the
         * App account type.
         */
        public Boolean success = Boolean.FALSE;
        public AccountType accountType = AccountType.AccountType_App;

        /**
         * The byte argument only selects this constructor; nothing is set beyond the field
         * defaults.
         */
        OAuthResultEvent(byte unused) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(resultCode);
            dest.writeString(errorMessage);
            dest.writeString(state);
            dest.writeString(authCode);
            dest.writeString(accessToken);
            dest.writeString(openId);
            // The Boolean goes out as text, "true", "false" or "null" when success is null, so the
            // reader must parse a string.
            dest.writeString(String.valueOf(success));
            // Written by enum name; a null accountType makes name() throw NullPointerException.
            dest.writeString(accountType.name());
        }
    }
}
