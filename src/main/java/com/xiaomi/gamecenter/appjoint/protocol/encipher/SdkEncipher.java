/*
 * Supplies the SDK endpoint and HMAC-SHA1 signatures for request bodies, as an Encipher. getUrl
 * chooses between two URLs by the instance's mode and recomputes the choice on every call. sign is
 * first offered to PatchProxy id 920 and otherwise delegates to signForSdk.
 */
package com.xiaomi.gamecenter.appjoint.protocol.encipher;

import com.xiaomi.gamecenter.appjoint.entry.DebugMode;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.protocol.HmacSHA1Encryption;
import com.xiaomi.gamecenter.appjoint.protocol.ProDefine;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

public class SdkEncipher implements Encipher {
  public static ChangeQuickRedirect changeQuickRedirect;
  private static String cachedUrl = null;
  private DebugMode mode = DebugMode.ONLINE;
  /**
   * Index 0 is the online URL and index 1 the sandbox URL; getUrl depends on this order.
   */
  private String[] urls = new String[]{ProDefine.SDK_URL_ONLINE, ProDefine.SDK_URL_SANDBOX};

  @Override
  public final String getUrl() {
    // The static field is overwritten on each call, so it holds whatever the last instance to call
    // getUrl chose.
    cachedUrl = this.urls[0];
    if (this.mode == DebugMode.SANDBOX) {
      cachedUrl = this.urls[1];
    }
    return cachedUrl;
  }

  @Override
  public final String sign(byte[] data, String serviceToken) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{data, serviceToken}, this, changeQuickRedirect, false, 920, new Class[]{byte[].class, String.class}, String.class);
    if (proxy.isSupported) {
      return (String) proxy.result;
    }
    try {
      // A null token is treated as an empty key; any signing exception is logged and returned as a
      // null signature.
      String str = serviceToken == null ? "" : serviceToken;
      return HmacSHA1Encryption.signForSdk(data, str);
    } catch (Exception e) {
      Logger.debug(Logger.getStackTraceText(e));
      return null;
    }
  }
}
