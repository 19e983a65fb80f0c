package com.xiaomi.gamecenter.appjoint.log;

import android.text.TextUtils;
import android.util.Base64;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;
import com.xiaomi.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class RuntimeLogWriter implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String logFilePath;
    private String logType;
    private String uploadIndex;
    private LinkedBlockingQueue<String> pendingLogs = new LinkedBlockingQueue<>();
    private volatile boolean finished = false;

    public RuntimeLogWriter(String str, String str2, String str3) {
        this.logFilePath = str;
        this.uploadIndex = str2;
        this.logType = str3;
    }

    private void appendToFile(String str, String str2) {
        if (PatchProxy.proxy(new Object[]{str, str2}, this, changeQuickRedirect, false, 708, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        FileWriter fileWriter = null;
        try {
            File file = new File(this.logFilePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            fileWriter = new FileWriter(str, true);
            fileWriter.write(str2);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileWriter != null) {
                try {
                    fileWriter.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    private String encryptLog(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 710, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        try {
            SecretKey generateSecret = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("RuntimeLogWriter".getBytes("UTF-8")));
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(1, generateSecret);
            return Base64.encodeToString(cipher.doFinal(str.getBytes("UTF-8")), 2);
        } catch (Exception unused) {
            return str;
        }
    }

    private void deleteLogFile() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 709, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        new File(this.logFilePath).delete();
    }

    public final String getLogFilePath() {
        return this.logFilePath;
    }

    public final void enqueue(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 706, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.pendingLogs.offer(str);
    }

    public final void finish() {
        this.finished = true;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 707, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String format = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss:SSS", Locale.getDefault()).format(new Date());
        String str = "uploadIndex=" + this.uploadIndex;
        appendToFile(this.logFilePath, encryptLog(str) + "\n");
        appendToFile(this.logFilePath, encryptLog(format) + "\n");
        appendToFile(this.logFilePath, LogConfig.getUserId() + "\n");
        appendToFile(this.logFilePath, "type:" + this.logType + "\n");
        boolean z = false;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(str).append("&&");
        stringBuffer.append(format).append("&&");
        List<MonitorTagData> linkedList = new LinkedList<>();
        String str2 = "";
        String str3 = str2;
        String str4 = str3;
        while (true) {
            if (this.finished && this.pendingLogs.size() == 0) {
                break;
            }
            String str5 = null;
            try {
                str5 = this.pendingLogs.poll(100L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException unused) {
            }
            if (!TextUtils.isEmpty(str5)) {
                if (str5.contains("pay_report") || str5.contains("login_report")) {
                    int length = str5.length();
                    int dataStart = str5.indexOf("&") + 1;
                    if (length > dataStart) {
                        MonitorTagData monitorTagData = new Gson().fromJson(str5.substring(dataStart), MonitorTagData.class);
                        if (monitorTagData != null) {
                            linkedList.add(monitorTagData);
                        }
                    }
                }
                // past 4 MB the lines are no longer stored and the log is marked as truncated
                if (stringBuffer.length() < 4194304) {
                    appendToFile(this.logFilePath, encryptLog("fuid:" + LogConfig.getUid()) + "\n");
                    appendToFile(this.logFilePath, encryptLog(str5) + "\n");
                    stringBuffer.append(str5).append("&&");
                } else {
                    z = true;
                }
                str2 = RuntimeLoggerUploader.resolveTag(str2, str5);
                str3 = RuntimeLoggerUploader.resolveSubTag(str3, str5);
                str4 = RuntimeLoggerUploader.getKillTag(str5, false);
            }
        }
        String uploadName;
        if (TextUtils.isEmpty(this.uploadIndex)) {
            uploadName = str4;
        } else {
            uploadName = TextUtils.isEmpty(str4) ? this.uploadIndex : str4 + "_" + this.uploadIndex;
        }
        if (SdkLogReporter.getInstance().isUploadEnabled()) {
            String stringBuffer2 = stringBuffer.toString();
            if (TextUtils.equals("Login_succeed", str3)) {
                z = false;
            }
            if (!TextUtils.isEmpty(stringBuffer2) && RuntimeLoggerUploader.uploadLog(stringBuffer2, str2, str3, uploadName, linkedList, this.logType, Long.toString(LogConfig.getUid().longValue()), false, z, this.uploadIndex)) {
                deleteLogFile();
                return;
            }
            return;
        }
        deleteLogFile();
    }
}
