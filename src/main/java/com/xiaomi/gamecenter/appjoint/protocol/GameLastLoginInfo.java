/*
 * Parcels a game's last login (type, user id, token, nickname, time, extra info) field by field.
 */
package com.xiaomi.gamecenter.appjoint.protocol;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The last login of a game. Written in the order GameLastLoginInfoCreator reads it.
 */
public class GameLastLoginInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GameLastLoginInfoCreator();
    int loginType;
    long uid;
    String token;
    String nickname;
    long loginTime;
    String extraInfo;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is int, long, String, String, long, String; changing it without matching reads in
        // the creator shifts every later field.
        dest.writeInt(loginType);
        dest.writeLong(uid);
        dest.writeString(token);
        dest.writeString(nickname);
        dest.writeLong(loginTime);
        dest.writeString(extraInfo);
    }
}
