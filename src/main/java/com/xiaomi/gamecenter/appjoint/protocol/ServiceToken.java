/*
 * Keeps one parsed login service token in memory with its account type, and stores it as an
 * AES-encrypted file in the app's files directory. saveFromJson parses the JSON, replaces the
 * static cache pair (cached, cachedAccountType) and writes the file. loadForPackage maps a package
 * to its account type and reads only that cache, never the file. deleteToken and deleteForPackage
 * remove the file and clear the cache. Each method first passes its call to PatchProxy and returns
 * early when the proxy reports isSupported.
 */
package com.xiaomi.gamecenter.appjoint.protocol;

import android.text.TextUtils;

import cn.com.wali.basetool.utils.AESEncryption;

import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.appjoint.utils.AccountType;
import com.xiaomi.gamecenter.appjoint.utils.PackgeInfoHelper;
import com.xiaomi.gamecenter.appjoint.utils.StorageUtils;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.io.File;
import java.io.RandomAccessFile;

import org.json.JSONObject;

public final class ServiceToken {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * One slot is shared by all account types, so saving a token for one type replaces a token
   * cached for any other type.
   */
  private static ServiceToken cached;
  private static AccountType cachedAccountType;
  String appId;
  long expireTime;
  String miId;
  String rawJson;
  String securityKey;
  String sessionId;
  String serviceToken;
  String userId;

  /**
   * Returns null for an empty package name, when nothing is cached, or when the cached type
   * differs; for example, a token cached for ordinal 1 and a package that maps to ordinal 0 give
   * null.
   */
  public static ServiceToken loadForPackage(String packageName) {
    boolean matches = true;
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{packageName, (byte) 1}, null, changeQuickRedirect, true, 909, new Class[]{String.class, Boolean.TYPE}, ServiceToken.class);
    if (proxy.isSupported) {
      return (ServiceToken) proxy.result;
    } else if (TextUtils.isEmpty(packageName)) {
      return null;
    } else {
      AccountType type = PackgeInfoHelper.getInstance().getAccountType(packageName);
      PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{type, (byte) 1}, null, changeQuickRedirect, true, 910, new Class[]{AccountType.class, Boolean.TYPE}, ServiceToken.class);
      if (proxy2.isSupported) {
        return (ServiceToken) proxy2.result;
      }
      if (cachedAccountType == null || cached == null || cachedAccountType.ordinal() != type.ordinal()) {
        matches = false;
      }
      if (matches) {
        return cached;
      }
      return null;
    }
  }

  /**
   * Keys missing from the JSON become "" through optString and 0 through optLong, so a partial
   * object still yields a token; securityKey falls back to "" explicitly.
   */
  public static ServiceToken saveFromJson(String tokenInfo, AccountType type) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{tokenInfo, type}, null, changeQuickRedirect, true, 911, new Class[]{String.class, AccountType.class}, ServiceToken.class);
    if (proxy.isSupported) {
      return (ServiceToken) proxy.result;
    } else if (TextUtils.isEmpty(tokenInfo)) {
      return null;
    } else {
      ServiceToken serviceToken = null;
      try {
        ServiceToken serviceToken2 = new ServiceToken();
        JSONObject tokenObject = new JSONObject(tokenInfo);
        serviceToken2.userId = tokenObject.optString(ProDefine.KEY_USER_ID);
        serviceToken2.appId = tokenObject.optString(ProDefine.KEY_APP_ID);
        serviceToken2.serviceToken = tokenObject.optString(ProDefine.KEY_SERVICE_TOKEN);
        serviceToken2.miId = tokenObject.optString(ProDefine.KEY_MI_ID);
        serviceToken2.sessionId = tokenObject.optString(ProDefine.KEY_SESSION_ID);
        serviceToken2.securityKey = tokenObject.has(ProDefine.KEY_SECURITY_KEY) ? tokenObject.optString(ProDefine.KEY_SECURITY_KEY) : "";
        serviceToken2.expireTime = tokenObject.optLong(ProDefine.KEY_EXPIRE_TIME);
        serviceToken2.rawJson = tokenInfo;
        // This is assigned after parsing, so a malformed string returns null and leaves the cache
        // untouched.
        serviceToken = serviceToken2;
        cached = serviceToken2;
        cachedAccountType = type;
        // The file is written only when patch id 914 is not supported; the cache has already been
        // updated either way.
        if (!PatchProxy.proxy(new Object[]{tokenInfo, type}, null, changeQuickRedirect, true, 914, new Class[]{String.class, AccountType.class}, Void.TYPE).isSupported) {
          File tokenFile = getTokenFile(type);
          if (tokenFile != null) {
            // The token is stored AES-encrypted, prefixed and separated from the raw JSON.
            String content = StorageUtils.getTokenPrefix(MiCommplatform.getInstance().getApplicationContext()) + ProDefine.TOKEN_SEPARATOR + tokenInfo;
            RandomAccessFile raf = null;
            try {
              byte[] encrypted = AESEncryption.encrypt(content.getBytes(), ProDefine.TOKEN_AES_KEY.getBytes());
              // Mode "rw" does not truncate an existing file, so setLength trims stale bytes; for
              // example, a 96-byte old file overwritten with 64 new bytes would otherwise keep 32
              // old bytes after the ciphertext.
              raf = new RandomAccessFile(tokenFile, "rw");
              raf.write(encrypted);
              raf.setLength(encrypted.length);
            } catch (Exception e) {
              // Write errors are printed and swallowed, so the caller still gets the new token
              // from memory even if nothing reached disk.
              e.printStackTrace();
            } finally {
              try {
                // If encryption or opening failed, raf is still null here, and the resulting
                // exception is absorbed by the empty catch.
                raf.close();
              } catch (Exception e2) {
              }
            }
          }
        }
        return serviceToken;
      } catch (Exception e3) {
        Logger.debugWithTag(Logger.loginTag, Logger.getStackTraceText(e3));
        return serviceToken;
      }
    }
  }

  /**
   * Clears the cache whatever type it holds, not only when that type matches the argument.
   */
  public static void deleteToken(AccountType type) {
    if (!PatchProxy.proxy(new Object[]{type}, null, changeQuickRedirect, true, 912, new Class[]{AccountType.class}, Void.TYPE).isSupported) {
      File tokenFile = getTokenFile(type);
      if (tokenFile != null && tokenFile.exists()) {
        tokenFile.delete();
      }
      cached = null;
      cachedAccountType = null;
    }
  }

  private static File getTokenFile(AccountType type) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{type}, null, changeQuickRedirect, true, 915, new Class[]{AccountType.class}, File.class);
    if (proxy.isSupported) {
      return (File) proxy.result;
    }
    // There is one file per account type, named by ordinal; for example, ordinal 2 gives
    // TOKEN_FILE_PREFIX + "type_2".
    return new File(MiCommplatform.getInstance().getApplicationContext().getFilesDir(), ProDefine.TOKEN_FILE_PREFIX + "type_" + type.ordinal());
  }

  public static void deleteForPackage(String packageName) {
    if (!PatchProxy.proxy(new Object[]{packageName}, null, changeQuickRedirect, true, 913, new Class[]{String.class}, Void.TYPE).isSupported) {
      // Resolves the package to its account type, then removes that type's file and the shared
      // cache.
      deleteToken(PackgeInfoHelper.getInstance().getAccountType(packageName));
    }
  }

  public final String getUserId() {
    return this.userId;
  }

  public final String getServiceToken() {
    return this.serviceToken;
  }

  public final String getRawJson() {
    return this.rawJson;
  }
}
