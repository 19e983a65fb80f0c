/*
 * Supplies the Milink login endpoint and HMAC-SHA1 signatures for request bodies, as an Encipher.
 * getUrl picks the debug or online URL once and keeps it in a static field, so a later change to
 * SDKConfig.debugMode has no effect. sign is first offered to PatchProxy id 919.
 */
package com.xiaomi.gamecenter.appjoint.protocol.encipher;

import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.pay.SDKConfig;
import com.xiaomi.gamecenter.appjoint.protocol.HmacSHA1Encryption;
import com.xiaomi.gamecenter.appjoint.protocol.ProDefine;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

public class MilinkLoginEncipher implements Encipher {
  public static ChangeQuickRedirect changeQuickRedirect;
  private static String loginUrl = null;

  @Override
  public final String getUrl() {
    // Lazily initialised on the first call and shared by all instances.
    if (loginUrl == null) {
      loginUrl = SDKConfig.debugMode ? ProDefine.LOGIN_URL_DEBUG : ProDefine.LOGIN_URL_ONLINE;
    }
    return loginUrl;
  }

  @Override
  public final String sign(byte[] data, String serviceToken) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data, serviceToken}, this, changeQuickRedirect, false, 919, new Class[]{byte[].class, String.class}, String.class);
    if (proxy.isSupported) {
      return (String) proxy.result;
    }
    try {
      // A null token is signed with an empty key rather than rejected; any signing exception is
      // logged and turns into a null signature.
      String str = serviceToken == null ? "" : serviceToken;
      return HmacSHA1Encryption.signForMilink(data, str);
    } catch (Exception e) {
      Logger.debug(Logger.getStackTraceText(e));
      return null;
    }
  }
}
