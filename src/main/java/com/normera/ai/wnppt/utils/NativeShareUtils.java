/*
 * Shares a local file to WeChat or QQ by building an ACTION_SEND intent pinned to that app's
 * package. The two availability checks count each call in the install-collection privacy counter
 * before testing the package. share and shareText both funnel into send. send checks that the file
 * exists, wraps it in a content Uri on API 24 and later, and grants read access. It then starts
 * the target directly or through a chooser, and shows a toast when no activity can handle the
 * intent.
 */
package com.normera.ai.wnppt.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Sends a file to WeChat or QQ through the system share intent.
 */
public class NativeShareUtils {

    /**
     * These are target codes for share and shareText; send treats any value other than TARGET_QQ
     * as the WeChat target.
     */
    private static final int TARGET_WECHAT = 0;
    private static final int TARGET_QQ = 2;

    /**
     * This must match a FileProvider authority declared for the app; otherwise getUriForFile
     * throws IllegalArgumentException.
     */
    private static final String AUTHORITY = "com.normera.ai.wnppt.fileProvider";
    private static final String PKG_WECHAT = "com.tencent.mm";
    private static final String PKG_QQ = "com.tencent.mobileqq";
    private static final String PKG_TIM = "com.tencent.tim";

    public static boolean isWeixinAvilible(Context context) {
        PrefsUtils.setCollectionInstallNum();
        return isInstalled(context, PKG_WECHAT);
    }

    public static boolean isQQClientAvailable(Context context) {
        PrefsUtils.setCollectionInstallNum();
        // TIM also counts as a QQ client, which matches the fallback package chosen in send.
        return isInstalled(context, PKG_QQ) || isInstalled(context, PKG_TIM);
    }

    private static boolean isInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * @param direct true: hand the file straight to the target app; false: let the user pick
     * @param target TARGET_WECHAT or TARGET_QQ
     */
    public static void share(Context context, String filePath, boolean direct, int target) {
        send(context, filePath, StringUtils.getMimeTypeByFileName(filePath), direct, target);
    }

    /** A writing export: isTxt for .txt, otherwise the .doc form. */
    public static void shareText(Context context, String filePath, boolean isTxt, int target) {
        send(context, filePath, isTxt ? "text/plain" : "application/msword", true, target);
    }

    private static void send(Context context, String filePath, String mimeType, boolean direct, int target) {
        File file = new File(filePath);
        if (!file.exists()) {
            YLUtils.showToast("文件不存在");
            return;
        }
        // From API 24, a file Uri handed to another app throws FileUriExposedException, so a
        // content Uri from the provider is used instead.
        Uri uri = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(context, AUTHORITY, file) : Uri.fromFile(file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (target == TARGET_QQ) {
            // QQ is used when installed, otherwise TIM; when neither is installed, startActivity
            // throws and the catch below shows a toast.
            intent.setPackage(isInstalled(context, PKG_QQ) ? PKG_QQ : PKG_TIM);
        } else {
            intent.setPackage(PKG_WECHAT);
        }
        // When direct is false, the pinned intent is wrapped in a chooser titled with the file
        // name.
        Intent start = direct ? intent : Intent.createChooser(intent, file.getName());
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or the
        // system throws.
        if (!(context instanceof Activity)) start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(start);
        } catch (ActivityNotFoundException e) {
            YLUtils.showToast(target == TARGET_QQ ? "您还没有安装QQ" : "您还没有安装微信");
        }
    }
}
