/*
 * Static text, clipboard, permission, network, device-brand and file-name helpers with no shared
 * state beyond two constant tables. Title checks and cleaning share one compiled pattern, so they
 * agree on which characters are forbidden. The size formatter and the Chinese-numeral converter
 * build display strings from numbers. The Markdown helper renders into a TextView through Markwon.
 */
package com.normera.ai.wnppt.utils;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import io.noties.markwon.Markwon;

public class StringUtils {

    /** Characters a title / file name may not hold. */
    private static final String SPECIAL = "[\\\\/:*?\"<>|`~!@#$%^&()+=\\[\\]{};',\\r\\n\\t]";
    /**
     * Compiled once and used by both checkTitle and replaceSpecial, so a title that passes
     * checkTitle is exactly one that replaceSpecial would leave unchanged.
     */
    private static final Pattern SPECIAL_PATTERN = Pattern.compile(SPECIAL);
    /**
     * Indexed by digit value, so CN_DIGITS[7] is the numeral for 7.
     */
    private static final String[] CN_DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /** null, "" and whitespace-only count as empty. */
    public static boolean isEmpty2(String s) {
        // trim drops leading and trailing characters up to the space, so "  \t" counts as empty
        // here.
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        // Unlike isEmpty2, whitespace-only text counts as not empty, so " " gives true.
        return !TextUtils.isEmpty(s);
    }

    /** Removes spaces, tabs and line breaks. */
    public static String replaceBlank(String s) {
        // \s covers spaces, tabs and line breaks, so "a b\n" becomes "ab". null gives "" rather
        // than null.
        return s == null ? "" : s.replaceAll("\\s*|\t|\r|\n", "");
    }

    /** false when the title holds a special character. */
    public static boolean checkTitle(String title) {
        // find() fails the title on any single forbidden character anywhere, so "a/b" gives false.
        // null also gives false.
        return title != null && !SPECIAL_PATTERN.matcher(title).find();
    }

    public static String replaceSpecial(String s) {
        // Drops every forbidden character, so "a:b?" becomes "ab".
        return s == null ? "" : SPECIAL_PATTERN.matcher(s).replaceAll("");
    }

    public static boolean copy(Context context, String text) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // No clipboard service, or any exception while setting the clip, makes the method
            // report false instead of throwing.
            if (cm == null) return false;
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getClipboardContent(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return "";
        // The counter is updated whenever the service exists, before it is known whether the
        // clipboard holds anything.
        PrefsUtils.setCollectionClipboardNum();
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) return "";
        // Only the first item is read. coerceToText turns a non-text item into text.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }

    /** Storage granted, by the rules of each Android version. */
    public static boolean checkStoragePermission(Context context) {
        // From API 33 the three media permissions replace storage access, and all three must be
        // granted.
        if (Build.VERSION.SDK_INT >= 33) {
            return granted(context, Manifest.permission.READ_MEDIA_IMAGES)
                    && granted(context, Manifest.permission.READ_MEDIA_AUDIO)
                    && granted(context, Manifest.permission.READ_MEDIA_VIDEO);
        } else if (Build.VERSION.SDK_INT >= 30) {
            // API 30 to 32 count only all-files access, not runtime permissions.
            return Environment.isExternalStorageManager();
        }
        // Below API 30, both read and write must be granted.
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                && granted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Network type: "wifi", "2G"/"3G"/"4G"/"5G", or "" when offline. */
    @SuppressWarnings("deprecation")
    public static String getAPNType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "wifi";
        // Any connected transport other than Wi-Fi or mobile also gives "".
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) return "";
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                // Every subtype not listed, unknown ones included, is reported as "3G".
                return "3G";
        }
    }

    public static boolean isOppo() {
        return brandIs("oppo");
    }

    public static boolean isOnePlus() {
        return brandIs("oneplus");
    }

    public static boolean isRealme() {
        return brandIs("realme");
    }

    private static boolean brandIs(String name) {
        // Either field may match, ignoring case. The constant is the receiver, so a null Build
        // field gives false instead of throwing.
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }

    public static String getUuid() {
        // Strips the dashes, leaving 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** Extension after the last '.', without the dot ("" if none). */
    public static String getDocFileFormat(String path) {
        if (path == null) return "";
        // The directory part is cut first, so a dot in a folder name such as "a.b/file" yields no
        // extension. With no '/', lastIndexOf gives -1 and the whole string is kept.
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        // "a.tar.gz" gives "gz", and "name." gives "".
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getMimeTypeByFileName(String path) {
        // Lower-casing lets "PDF" and "pdf" find the same entry. An unknown or missing extension
        // falls back to the generic binary type.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getDocFileFormat(path).toLowerCase(Locale.ROOT));
        return TextUtils.isEmpty(type) ? "application/octet-stream" : type;
    }

    public static String formatAudioLength(long length) {
        return formatFileLength(length);
    }

    /** Byte count as "512B", "12.3KB", "1.2MB", "1.05GB". */
    public static String formatFileLength(long length) {
        // Thresholds are powers of 1024. For example, 1536 gives "1.5KB" and 5000000 gives 5000000
        // / 1048576 = 4.77, shown as "4.8MB".
        if (length < 1024) return length + "B";
        if (length < 1024 * 1024) return String.format(Locale.ROOT, "%.1fKB", length / 1024.0);
        if (length < 1024L * 1024 * 1024) return String.format(Locale.ROOT, "%.1fMB", length / (1024.0 * 1024));
        return String.format(Locale.ROOT, "%.2fGB", length / (1024.0 * 1024 * 1024));
    }

    /** 1 → 一, 10 → 十, 12 → 十二, 25 → 二十五 (0..99). */
    public static String arabicNumToChineseNum(int num) {
        // Negative numbers come back as plain digits, so -3 gives "-3".
        if (num < 10) return num < 0 ? String.valueOf(num) : CN_DIGITS[num];
        if (num >= 100) return String.valueOf(num);
        int tens = num / 10, ones = num % 10;
        // A tens digit of 1 drops its numeral, so 15 gives 十五 while 25 gives 二十五. A ones digit of
        // 0 adds nothing, so 20 gives 二十.
        return (tens == 1 ? "" : CN_DIGITS[tens]) + "十" + (ones == 0 ? "" : CN_DIGITS[ones]);
    }

    public static void setMarkdownText(TextView textView, String markdown) {
        // A new Markwon instance is built on each call. null markdown is shown as empty text.
        Markwon.create(textView.getContext()).setMarkdown(textView, markdown == null ? "" : markdown);
    }
}
