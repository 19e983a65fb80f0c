/*
 * Collects log lines on a background thread, writes them to one file, then uploads the accumulated
 * text. A caller builds it with a file path, an upload index and a type, runs run on a thread,
 * feeds lines through enqueue, and calls finish. run drains the queue until finish has been called
 * and the queue is empty. Along the way it appends encrypted lines to the file, keeps an
 * "&&"-joined copy in memory, parses MonitorTagData out of report lines, and tracks tags through
 * RuntimeLoggerUploader. At the end it uploads when SdkLogReporter allows, then deletes the file
 * after a successful upload or when uploads are off.
 */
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
    /**
     * Unbounded queue, so enqueue never blocks the calling thread.
     */
    private LinkedBlockingQueue<String> pendingLogs = new LinkedBlockingQueue<>();
    /**
     * Volatile, so a finish call from another thread is seen by the loop in run.
     */
    private volatile boolean finished = false;

    public RuntimeLogWriter(String logFilePath, String uploadIndex, String logType) {
        this.logFilePath = logFilePath;
        this.uploadIndex = uploadIndex;
        this.logType = logType;
    }

    /**
     * Existence is checked on logFilePath but writing goes to filePath, and every call in run
     * passes logFilePath. The file is opened in append mode and closed for each line, and an
     * IOException is printed while the line is dropped.
     */
    private void appendToFile(String filePath, String text) {
        if (PatchProxy.proxy(new Object[]{filePath, text}, this, changeQuickRedirect, false, 708, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        FileWriter fileWriter = null;
        try {
            File file = new File(this.logFilePath);
            if (!file.exists()) {
                file.createNewFile();
            }
            fileWriter = new FileWriter(filePath, true);
            fileWriter.write(text);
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

    /**
     * Encrypts with DES using a key built from a constant and the provider's default mode and
     * padding, then Base64-encodes the result without line breaks. On any exception the plain text
     * is returned, so the file can mix encrypted and plain lines.
     */
    private String encryptLog(String text) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 710, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        try {
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("RuntimeLogWriter".getBytes("UTF-8")));
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception unused) {
            return text;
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

    public final void enqueue(String line) {
        if (PatchProxy.proxy(new Object[]{line}, this, changeQuickRedirect, false, 706, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.pendingLogs.offer(line);
    }

    public final void finish() {
        this.finished = true;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 707, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The header is four lines: the encrypted index line, the encrypted start time, the user
        // id in plain text (written as "null" if unset), and a plain "type:" line.
        String startTime = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss:SSS", Locale.getDefault()).format(new Date());
        String indexLine = "uploadIndex=" + this.uploadIndex;
        appendToFile(this.logFilePath, encryptLog(indexLine) + "\n");
        appendToFile(this.logFilePath, encryptLog(startTime) + "\n");
        appendToFile(this.logFilePath, LogConfig.getUserId() + "\n");
        appendToFile(this.logFilePath, "type:" + this.logType + "\n");
        boolean truncated = false;
        StringBuffer stringBuffer = new StringBuffer();
        // The upload text starts with the same index line and start time, each followed by "&&".
        stringBuffer.append(indexLine).append("&&");
        stringBuffer.append(startTime).append("&&");
        List<MonitorTagData> monitorTagDataList = new LinkedList<>();
        String tag = "";
        String subTag = "";
        String killTag = "";
        while (true) {
            // The loop exits only after finish and an empty queue, so lines enqueued before finish
            // are still written.
            if (this.finished && this.pendingLogs.size() == 0) {
                break;
            }
            String line = null;
            try {
                // The 100 ms timeout makes the loop recheck finished regularly; an interrupt
                // leaves line null and the loop continues.
                line = this.pendingLogs.poll(100L, TimeUnit.MILLISECONDS);
            } catch (InterruptedException unused) {
            }
            if (!TextUtils.isEmpty(line)) {
                // Report lines carry JSON after the first "&". For "pay_report&{...}", the '&' is
                // at index 10, so parsing starts at 11. Without an '&', indexOf gives -1,
                // dataStart becomes 0, and the whole line is parsed.
                if (line.contains("pay_report") || line.contains("login_report")) {
                    int length = line.length();
                    int dataStart = line.indexOf("&") + 1;
                    if (length > dataStart) {
                        MonitorTagData monitorTagData = new Gson().fromJson(line.substring(dataStart), MonitorTagData.class);
                        if (monitorTagData != null) {
                            monitorTagDataList.add(monitorTagData);
                        }
                    }
                }
                // past 4 MB the lines are no longer stored and the log is marked as truncated
                if (stringBuffer.length() < 4194304) {
                    // Each stored line is preceded in the file by an encrypted "fuid:" line
                    // holding the current uid.
                    appendToFile(this.logFilePath, encryptLog("fuid:" + LogConfig.getUid()) + "\n");
                    appendToFile(this.logFilePath, encryptLog(line) + "\n");
                    stringBuffer.append(line).append("&&");
                } else {
                    truncated = true;
                }
                // tag and subTag are resolved using their previous values, while killTag is
                // replaced on every line, so only the last line's result counts.
                tag = RuntimeLoggerUploader.resolveTag(tag, line);
                subTag = RuntimeLoggerUploader.resolveSubTag(subTag, line);
                killTag = RuntimeLoggerUploader.getKillTag(line, false);
            }
        }
        String uploadName;
        // For example, index "3" with kill tag "K" gives "K_3", an empty kill tag gives "3", and
        // an empty index gives the kill tag alone.
        if (TextUtils.isEmpty(this.uploadIndex)) {
            uploadName = killTag;
        } else {
            uploadName = TextUtils.isEmpty(killTag) ? this.uploadIndex : killTag + "_" + this.uploadIndex;
        }
        if (SdkLogReporter.getInstance().isUploadEnabled()) {
            String logText = stringBuffer.toString();
            // A final subTag of "Login_succeed" clears the truncation flag before upload.
            if (TextUtils.equals("Login_succeed", subTag)) {
                truncated = false;
            }
            // The file is deleted only when uploadLog returns true; otherwise it stays on disk.
            if (!TextUtils.isEmpty(logText) && RuntimeLoggerUploader.uploadLog(logText, tag, subTag, uploadName, monitorTagDataList, this.logType, Long.toString(LogConfig.getUid().longValue()), false, truncated, this.uploadIndex)) {
                deleteLogFile();
                return;
            }
            return;
        }
        // With uploads disabled, the file is deleted without any upload.
        deleteLogFile();
    }
}
