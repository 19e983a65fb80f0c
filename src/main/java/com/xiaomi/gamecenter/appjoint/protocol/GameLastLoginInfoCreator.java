/*
 * Rebuilds GameLastLoginInfo objects from a Parcel and allocates typed arrays for them, as their
 * Parcelable creator. Each method first passes its call to PatchProxy and returns the proxy's
 * result whenever it reports isSupported; only otherwise does the local code run, and
 * createFromParcel checks two proxy ids, 870 and then 868, before it reads anything.
 */
package com.xiaomi.gamecenter.appjoint.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

public final class GameLastLoginInfoCreator implements Parcelable.Creator {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Override
  public final Object createFromParcel(Parcel source) {
    Class[] paramTypes = new Class[1];
    paramTypes[0] = Parcel.class;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 870, paramTypes, Object.class);
    if (proxy.isSupported) {
      return proxy.result;
    }
    PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 868, new Class[]{Parcel.class}, GameLastLoginInfo.class);
    if (proxy2.isSupported) {
      return (GameLastLoginInfo) proxy2.result;
    }
    // A Parcel carries no field names, so these reads must match the writer's order and types
    // exactly: int, long, string, string, long, string.
    GameLastLoginInfo info = new GameLastLoginInfo();
    info.loginType = source.readInt();
    info.uid = source.readLong();
    info.token = source.readString();
    info.nickname = source.readString();
    info.loginTime = source.readLong();
    info.extraInfo = source.readString();
    return info;
  }

  @Override
  public final Object[] newArray(int size) {
    Class[] paramTypes = new Class[1];
    paramTypes[0] = Integer.TYPE;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(size)}, this, changeQuickRedirect, false, 869, paramTypes, Object[].class);
    if (proxy.isSupported) {
      return (Object[]) proxy.result;
    }
    return new GameLastLoginInfo[size];
  }

  /**
   * Package-private, so only code in this package can create the creator.
   */
  GameLastLoginInfoCreator() {
  }
}
