/*
 * Derives every client from one base client with 300-second timeouts. newBuilder() shares the
 * base's connection pool and dispatcher, so the variants differ only in interceptors and timeouts.
 * Each getter except the Vivo, Xiaomi and Qsy ones builds a new client on every call, which gives
 * repeated callers separate instances over the same pool. Application interceptors run in the
 * order they are added, so in each chain the first interceptor sees and may change the request
 * before HeaderInterceptor does.
 */
package com.normera.ai.wnppt.networknew;

import com.normera.ai.wnppt.networknew.interceptor.CommonInterceptor;
import com.normera.ai.wnppt.networknew.interceptor.HeaderInterceptor;
import com.normera.ai.wnppt.networknew.interceptor.NoEnInterceptor;
import com.normera.ai.wnppt.networknew.interceptor.UploadHeaderInterceptor;
import com.normera.ai.wnppt.network.HeaderOppoInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * OkHttp clients for RetrofitUtils and the streams. CommonInterceptor replaces the body with the
 * encrypted form, so only the form client carries it; stream, upload and NoCom bodies are sent as
 * they are. All clients share one connection pool.
 */
public class OkHttpUtils {

    /**
     * No interceptors are set on this instance. The Vivo, Xiaomi and Qsy getters return this exact
     * object, so their calls carry none of the interceptors used by the other getters.
     */
    private static final OkHttpClient BASE_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(300, TimeUnit.SECONDS)
            .readTimeout(300, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS)
            .build();

    // 表单接口：通用参数 + 加密
    public static OkHttpClient getOkHttpClient() {
        return BASE_CLIENT.newBuilder()
                .addInterceptor(new CommonInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .build();
    }

    // 原始body上传（图片、mp3），不加密
    public static OkHttpClient getNoComOkHttpClient() {
        return BASE_CLIENT.newBuilder()
                .addInterceptor(new HeaderInterceptor())
                .build();
    }

    public static OkHttpClient getNoEnOkHttpClient() {
        return BASE_CLIENT.newBuilder()
                .addInterceptor(new NoEnInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .build();
    }

    // 文件上传解析：通用参数加密后放在请求头
    public static OkHttpClient getUploadOkHttpClient(String analysisType) {
        return BASE_CLIENT.newBuilder()
                .addInterceptor(new UploadHeaderInterceptor(analysisType))
                .addInterceptor(new HeaderInterceptor())
                .build();
    }

    // 流式输出：body 已由调用方加密，一天的超时不会在两次事件之间断开
    public static OkHttpClient getStreamOkHttpClient() {
        // The one-day timeouts apply to this client only. Its header interceptor is the one from
        // the network package, added as a network interceptor, so it runs on each network attempt,
        // including retries and redirects.
        return BASE_CLIENT.newBuilder()
                .connectTimeout(1, TimeUnit.DAYS)
                .readTimeout(1, TimeUnit.DAYS)
                .writeTimeout(1, TimeUnit.DAYS)
                .addNetworkInterceptor(new com.normera.ai.wnppt.network.HeaderInterceptor())
                .retryOnConnectionFailure(true)
                .build();
    }

    public static OkHttpClient getOppoOkHttpClient() {
        // As a network interceptor, HeaderOppoInterceptor runs once per network request, so
        // redirected requests pass through it too.
        return BASE_CLIENT.newBuilder()
                .addNetworkInterceptor(new HeaderOppoInterceptor())
                .build();
    }

    public static OkHttpClient getVivoOkHttpClient() {
        return BASE_CLIENT;
    }

    public static OkHttpClient getXiaomiOkHttpClient() {
        return BASE_CLIENT;
    }

    public static OkHttpClient getQsyOkHttpClient() {
        return BASE_CLIENT;
    }
}
