/*
 * Decrypts one runtime log file line by line and uploads its text as a single JSON entry. The file
 * is deleted after a successful upload, or when it does not belong to the current user. run()
 * makes one pass over the lines, keeping first-seen header values, monitor JSON from pay_report
 * and login_report lines, and the running tag, subTag and killTag, while joining the lines with
 * '&&' into a capped buffer. uploadLog then builds the entry through buildLogEntity, wraps it for
 * login or pay monitoring, and posts it through SdkLogReporter. Each method first offers its call
 * to PatchProxy and returns the patch result instead when that reports support.
 */
package com.xiaomi.gamecenter.appjoint.log;

import android.os.Process;
import android.text.TextUtils;
import android.util.Base64;

import cn.com.wali.basetool.utils.AESEncryption;
import cn.com.wali.basetool.utils.URLBase64;

import com.xiaomi.gamecenter.appjoint.utils.SdkConfig;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;
import com.xiaomi.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.LinkedList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class RuntimeLoggerUploader implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String filePath;
    /**
     * Also adds a trailing marker to the text, and in uploadLog turns the category prefix into
     * 'file_log' rather than 'runtime'.
     */
    private boolean fromFile;
    /**
     * Set from the first line starting with 'uploadIndex=' and never reset, so a second run() on
     * the same instance keeps the first value; it is passed on to uploadLog.
     */
    private String uploadIndex = "";

    public RuntimeLoggerUploader(String filePath, boolean fromFile) {
        this.filePath = filePath;
        this.fromFile = fromFile;
    }

    @Override
    public void run() {
        // A missing or zero-length file is neither uploaded nor deleted.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 725, new Class[0], Void.TYPE).isSupported) {
            File file = new File(this.filePath);
            if (file.exists()) {
                if (file.length() != 0) {
                    boolean largerThanLimit = false;
                    StringBuffer sb = new StringBuffer();
                    LineNumberReader reader = null;
                    FileInputStream inputStream = null;
                    String tag = "";
                    String subTag = "";
                    String uid = "";
                    String logVersion = "";
                    String logType = "";
                    String killTag = "";
                    // Gets an entry only when a line's JSON part parses to a non-null object;
                    // uploadLog adds monitor wrapping only when this list is non-empty.
                    List<MonitorTagData> monitorTagDataList = new LinkedList<>();
                    try {
                        inputStream = new FileInputStream(this.filePath);
                        reader = new LineNumberReader(new InputStreamReader(inputStream));
                        for (String rawLine = reader.readLine(); rawLine != null; rawLine = reader.readLine()) {
                            String lineStr = decryptLine(rawLine);
                            // uid keeps the first line that starts with the current user id, but
                            // the check after the loop needs exact equality, so the file can
                            // upload only if that line holds the bare id; a null user id leaves
                            // uid empty and the file is deleted.
                            if (TextUtils.isEmpty(uid) && LogConfig.getUserId() != null && lineStr.startsWith(LogConfig.getUserId())) {
                                uid = lineStr;
                            }
                            if (TextUtils.isEmpty(this.uploadIndex) && lineStr.startsWith("uploadIndex=")) {
                                this.uploadIndex = lineStr.replace("uploadIndex=", "");
                            }
                            // replace removes every occurrence of the prefix, not just the leading
                            // one; 'type:pay' gives logType 'pay', which later picks pay
                            // monitoring.
                            if (TextUtils.isEmpty(logVersion) && lineStr.startsWith("fuid:")) {
                                logVersion = lineStr.replace("fuid:", "");
                            }
                            if (TextUtils.isEmpty(logType) && lineStr.startsWith("type:")) {
                                logType = lineStr.replace("type:", "");
                            }
                            if (lineStr.contains("pay_report") || lineStr.contains("login_report")) {
                                int length = lineStr.length();
                                // The JSON follows the first '&': for 'pay_report&{...}' dataStart
                                // is 11. Without '&', indexOf gives -1, so dataStart is 0 and the
                                // whole line is parsed; a line ending in '&' fails the length
                                // check.
                                int dataStart = lineStr.indexOf("&") + 1;
                                if (length > dataStart) {
                                    MonitorTagData monitorTagData = new Gson().fromJson(lineStr.substring(dataStart), MonitorTagData.class);
                                    if (monitorTagData != null) {
                                        monitorTagDataList.add(monitorTagData);
                                    }
                                }
                            }
                            // The cap is checked before appending, so the buffer can pass 4194304
                            // chars by one line plus '&&'; later lines are left out of the text
                            // but still feed the tags and header values.
                            if (sb.length() < 4194304L) {
                                sb.append(lineStr).append("&&");
                            } else {
                                largerThanLimit = true;
                            }
                            // tag and subTag carry over between lines, so the last matching line
                            // wins.
                            tag = resolveTag(tag, lineStr);
                            subTag = resolveSubTag(subTag, lineStr);
                            Logger.infoWithTag(Logger.defaultTag, "tag = " + tag + " subTag = " + subTag);
                            // killTag is replaced on every line, so only the last line read
                            // decides it.
                            killTag = getKillTag(lineStr, true);
                        }
                    } catch (IOException e) {
                        // A read error ends the loop; what was gathered so far still goes through
                        // the checks below.
                        e.printStackTrace();
                    } finally {
                        try {
                            if (reader != null) {
                                reader.close();
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (TextUtils.equals(uid, LogConfig.getUserId())) {
                        // The index is appended to killTag: 'killGame' with index '3' gives
                        // 'killGame_3'; with no killTag it is just '3'.
                        if (!TextUtils.isEmpty(this.uploadIndex)) {
                            if (TextUtils.isEmpty(killTag)) {
                                killTag = this.uploadIndex;
                            } else {
                                killTag = killTag + "_" + this.uploadIndex;
                            }
                        }
                        if (!TextUtils.isEmpty(sb)) {
                            if (this.fromFile) {
                                sb.append("this log come form file");
                            }
                            String logText = sb.toString();
                            if (TextUtils.equals("PayResultSucceed", subTag)) {
                                largerThanLimit = false;
                            }
                            // By position, subTag becomes uploadLog's callPackage, killTag its
                            // category, logType its subType and logVersion its fuid. The file is
                            // deleted only on an OK report; otherwise it stays.
                            if (uploadLog(logText, tag, subTag, killTag, monitorTagDataList, logType, logVersion, this.fromFile, largerThanLimit, this.uploadIndex)) {
                                file.delete();
                                return;
                            }
                            return;
                        }
                        file.delete();
                        return;
                    }
                    file.delete();
                }
            }
        }
    }

    // Lines are DES-encrypted and Base64-encoded; a line that cannot be decrypted is returned unchanged
    private String decryptLine(String line) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{line}, this, changeQuickRedirect, false, 730, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            // DESKeySpec takes the first 8 bytes of the constant as the key; key and cipher are
            // rebuilt for each line.
            DESKeySpec keySpec = new DESKeySpec("RuntimeLogWriter".getBytes("UTF-8"));
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            byte[] inputData = Base64.decode(line, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] outputData = cipher.doFinal(inputData);
            return new String(outputData);
        } catch (Exception e) {
            // Any failure, such as text that is not Base64 or does not decrypt, returns the line
            // as is, so plain-text lines pass through.
            return line;
        }
    }

    /**
     * Builds one entry stamped with the current process and thread ids; a non-empty app key and
     * message are each AES-encrypted and URLBase64-encoded, and stay plain if that throws.
     */
    public static UploadJsonLogEntity buildLogEntity(String logSource, String tag, String callerPackage, String message, String category, String fuid, long timeStamp, String uploadIndex) {
        String encryptedMessage = message;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{logSource, tag, callerPackage, message, category, fuid, new Long(timeStamp), uploadIndex}, null, changeQuickRedirect, true, 731, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class, Long.TYPE, String.class}, UploadJsonLogEntity.class);
        if (proxyResult.isSupported) {
            return (UploadJsonLogEntity) proxyResult.result;
        }
        String encryptAppKey = SdkConfig.appKey;
        if (!TextUtils.isEmpty(encryptAppKey)) {
            try {
                encryptAppKey = URLBase64.encode(AESEncryption.encrypt(encryptAppKey, "".getBytes("UTF-8")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(message)) {
            try {
                encryptedMessage = URLBase64.encode(AESEncryption.encrypt(encryptedMessage, "".getBytes("UTF-8")));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Some values land in fields with other names: fuid becomes eventTag, the user id
        // logVersion, the network type deviceOs and LogConfig's app id sdkVersion; a null or empty
        // uploadIndex becomes an empty string.
        UploadJsonLogEntity.Builder builder = new UploadJsonLogEntity.Builder().setEventTag(fuid).setAppId(SdkConfig.appId).setEncryptedAppKey(encryptAppKey).setProcessId(Process.myPid()).setThreadId(Thread.currentThread().getId()).setLogSource(logSource).setLogType(tag).setCallerPackage(callerPackage).setMessage(encryptedMessage).setExtraInfo("").setCategory(category).setTimestamp(timeStamp).setDeviceModel(DeviceUtil.getDeviceInfo(LogConfig.getContext())).setLogVersion(LogConfig.getUserId()).setDeviceOs(DeviceUtil.getNetworkType(LogConfig.getContext())).setSdkVersion(LogConfig.getAppId()).setExtraMessage(!TextUtils.isEmpty(uploadIndex) ? uploadIndex : "");
        // Building is itself patchable through the Builder's redirect.
        PatchProxyResult buildResult = PatchProxy.proxy(new Object[0], builder, UploadJsonLogEntity.Builder.changeQuickRedirect, false, 745, new Class[0], UploadJsonLogEntity.class);
        if (buildResult.isSupported) {
            return (UploadJsonLogEntity) buildResult.result;
        }
        return new UploadJsonLogEntity(builder, (byte) 0);
    }

    /**
     * Returns true only for a non-null report result with status OK. tagData must be non-null, and
     * subType too when tagData has entries.
     */
    public static boolean uploadLog(String message, String type, String callPackage, String category, List<MonitorTagData> tagData, String subType, String fuid, boolean runtime, boolean disruptLen, String uploadIndex) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{message, type, callPackage, category, tagData, subType, fuid, new Byte(runtime ? (byte) 1 : 0), new Byte(disruptLen ? (byte) 1 : 0), uploadIndex}, null, changeQuickRedirect, true, 726, new Class[]{String.class, String.class, String.class, String.class, List.class, String.class, String.class, Boolean.TYPE, Boolean.TYPE, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // Spaces vanish and newlines become '&&', the separator run() puts between lines: 'a b'
        // followed by a newline and 'c' becomes 'ab&&c'.
        String compactMessage = message.replaceAll(" ", "").replaceAll("\n", "&&");
        // runtime true starts the category with 'file_log', false with 'runtime'; category
        // 'killGame_3' then gives 'file_log_killGame_3', and disruptLen appends '_strTooLong'.
        String logCategory = runtime ? "file_log" : "runtime";
        if (!TextUtils.isEmpty(category)) {
            if (TextUtils.isEmpty(logCategory)) {
                logCategory = category;
            } else {
                logCategory = logCategory + "_" + category;
            }
        }
        if (disruptLen) {
            logCategory = logCategory + "_strTooLong";
        }
        // An empty type falls back to LogConfig.getSdkType(); the timestamp is the upload time,
        // not the time of the log lines.
        UploadJsonLogEntity logEntity = buildLogEntity("", TextUtils.isEmpty(type) ? LogConfig.getSdkType() : type, callPackage, compactMessage, logCategory, fuid, System.currentTimeMillis(), uploadIndex);
        LogEntityBase logEntityBase = new LogEntityBase();
        logEntityBase.getLogs().add(logEntity);
        if (!tagData.isEmpty()) {
            // The hashCode switch confirmed by equals maps 'login' to 0 and 'pay' to 1; any other
            // subType keeps 65535 and the plain entity is sent. A match rewraps the same logs with
            // MonitorData named 'sdk_app_login' or 'sdk_app_pay', which also sends report() to the
            // monitor URL.
            char c = 65535;
            switch (subType.hashCode()) {
                case 110760:
                    if (subType.equals("pay")) {
                        c = 1;
                        break;
                    }
                    break;
                case 103149417:
                    if (subType.equals("login")) {
                        c = 0;
                        break;
                    }
                    break;
            }
            switch (c) {
                case 0:
                    logEntityBase = new UploadJsonPayMonitorEntity(logEntityBase.getLogs(), new MonitorData(tagData, SdkConfig.monitorId, "sdk_app_login"));
                    break;
                case 1:
                    logEntityBase = new UploadJsonPayMonitorEntity(logEntityBase.getLogs(), new MonitorData(tagData, SdkConfig.monitorId, "sdk_app_pay"));
                    break;
            }
        }
        ReportResult result = SdkLogReporter.getInstance().report(logEntityBase);
        if (result == null) {
            return false;
        }
        if (result.status == NetworkSuccessStatus.OK) {
            return true;
        }
        return false;
    }

    /**
     * 'login index' gives the login tag and 'start pay' the pay tag, checked in that order; other
     * lines keep tag, or set 'other' if it is empty. An empty line returns tag as is, even when
     * empty.
     */
    public static String resolveTag(String tag, String line) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag, line}, null, changeQuickRedirect, true, 727, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (TextUtils.isEmpty(line)) {
            return tag;
        }
        if (line.contains("login index")) {
            tag = "MiApp_JointSDK_Login";
        } else if (line.contains("start pay")) {
            tag = "MiApp_JointSDK_Pay";
        } else if (TextUtils.isEmpty(tag)) {
            tag = "other";
        }
        return tag;
    }

    /**
     * Same scheme as resolveTag, with eight case-sensitive phrases tried in order, so a line
     * holding both 'pay cancel' and 'pay success' gets 'pay_cancel'.
     */
    public static String resolveSubTag(String subTag, String line) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{subTag, line}, null, changeQuickRedirect, true, 728, new Class[]{String.class, String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (TextUtils.isEmpty(line)) {
            return subTag;
        }
        if (line.contains("Login success")) {
            subTag = "login_succeed";
        } else if (line.contains("Login failed")) {
            subTag = "login_failed";
        } else if (line.contains("pay cancel")) {
            subTag = "pay_cancel";
        } else if (line.contains("pay success")) {
            subTag = "pay_success";
        } else if (line.contains("pay failed")) {
            subTag = "pay_failed";
        } else if (line.contains("pay repeat")) {
            subTag = "pay_repeat";
        } else if (line.contains("pay missing login")) {
            subTag = "pay_missing_login";
        } else if (line.contains("pay invalid parameter")) {
            subTag = "pay_invalid_parameter";
        } else if (TextUtils.isEmpty(subTag)) {
            subTag = "other";
        }
        return subTag;
    }

    /**
     * 'binderDied:' is checked first; 'UIInterruptReport:' counts only when mayKill is true;
     * anything else, including an empty line, gives an empty string.
     */
    public static String getKillTag(String line, boolean mayKill) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{line, new Byte(mayKill ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 729, new Class[]{String.class, Boolean.TYPE}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (TextUtils.isEmpty(line)) {
            return "";
        }
        if (line.contains("binderDied:")) {
            return "killGame";
        }
        if (mayKill && line.contains("UIInterruptReport:")) {
            return "mayKillGame";
        }
        return "";
    }
}
