/*
 * Sends upload, form, encrypted-form and download requests through one shared client, showing a
 * loading dialog only for some calls. Each public method builds its body and hands it to enqueue,
 * which makes a POST when a body is given and a GET when it is null. The loading flag is true
 * exactly when the method showed the dialog, so a dismiss is posted only after a matching
 * showLoading. Non-2xx replies are closed here and turned into failed(). 2xx replies are passed on
 * still open, and the success() implementation owns that body.
 */
package com.normera.ai.wnppt.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.normera.ai.wnppt.networknew.OkHttpUtils;
import com.normera.ai.wnppt.networknew.security.SecurityUtils;
import com.normera.ai.wnppt.utils.DialogUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asynchronous calls whose replies are handed to MyNetCall on OkHttp's thread (callers pass UI
 * work on to their Handlers). Only a 2xx reply reaches success(); the caller reads and decrypts
 * the body itself.
 */
public class OKHttpUtils {

    public static final MediaType MEDIA_TYPE_NORAML_FORM = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");

    private static OKHttpUtils mInstance;

    /**
     * One client serves every call here. It comes from getNoComOkHttpClient, which lacks
     * CommonInterceptor, so the bodies below, including ones already encrypted, are not replaced
     * on the way out.
     */
    private final OkHttpClient client = OkHttpUtils.getNoComOkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OKHttpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new OKHttpUtils();
        }
        return mInstance;
    }

    public interface MyNetCall {
        void success(Call call, Response response) throws IOException;

        void failed(Call call, IOException e);
    }

    /**
     * 上传图片（原始 image/png body，返回明文 {rc, model: url}）
     */
    public void uploadImage(Context context, String loadingMsg, String url, File file, MyNetCall myNetCall) {
        DialogUtils.showLoading(context, loadingMsg);
        enqueue(url, RequestBody.create(MediaType.parse("image/png"), file), true, myNetCall);
    }

    /**
     * 提交已拼好的表单（如 req=urlencode(json)），不加密
     */
    public void postEncodeDataAsynLoading(Context context, String loadingMsg, String url, String formBody, MyNetCall myNetCall) {
        DialogUtils.showLoading(context, loadingMsg);
        enqueue(url, RequestBody.create(MEDIA_TYPE_NORAML_FORM, formBody), true, myNetCall);
    }

    /**
     * json 经 AES+RSA 加密后以表单提交，返回 resp=…&sec=… 由调用方解密
     */
    public void postEncryptionAsyn(String url, String json, MyNetCall myNetCall) {
        // Encryption happens on the calling thread before the call is queued. No dialog is shown,
        // so loading is false.
        enqueue(url, RequestBody.create(MEDIA_TYPE_NORAML_FORM, SecurityUtils.clientEncryption(json)), false, myNetCall);
    }

    public void postEncryptionAsynLoading(Context context, String loadingMsg, String url, String json, MyNetCall myNetCall) {
        DialogUtils.showLoading(context, loadingMsg);
        enqueue(url, RequestBody.create(MEDIA_TYPE_NORAML_FORM, SecurityUtils.clientEncryption(json)), true, myNetCall);
    }

    /**
     * 下载APK：调用方在 success 中读取 body 流
     */
    public void downloadAPKFile(String url, MyNetCall myNetCall) {
        // A null body makes enqueue issue a GET instead of a POST.
        enqueue(url, null, false, myNetCall);
    }

    private void enqueue(String url, RequestBody body, boolean loading, MyNetCall myNetCall) {
        Request.Builder builder = new Request.Builder().url(url);
        if (body != null) {
            builder.post(body);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on its own thread, so the dismiss is posted to the main
                // Handler. It is queued before failed() or success() runs.
                if (loading) {
                    mainHandler.post(DialogUtils::dismissLoading);
                }
                myNetCall.failed(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (loading) {
                    mainHandler.post(DialogUtils::dismissLoading);
                }
                // Example: a 404 reply is closed here and reaches failed() as IOException("HTTP
                // 404"). Closing it releases the response, because the caller never receives this
                // object.
                if (!response.isSuccessful()) {
                    response.close();
                    myNetCall.failed(call, new IOException("HTTP " + response.code()));
                    return;
                }
                // An IOException thrown by success() goes back into OkHttp's callback and is not
                // routed to failed() by this code.
                myNetCall.success(call, response);
            }
        });
    }
}
