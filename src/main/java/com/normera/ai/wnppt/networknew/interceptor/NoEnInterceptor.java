/*
 * Rewrites each POST request into one encrypted form body, in the same way as CommonInterceptor
 * but with three differences. The caller's form fields are copied first and the common fields are
 * appended after them. There is no special handling for imgList. The JSON is encrypted with
 * SecurityUtils.clientEncryption1. Requests with any other method pass through unchanged.
 */
package com.normera.ai.wnppt.networknew.interceptor;

import com.google.gson.Gson;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.networknew.security.SecurityUtils;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * application拦截器
 * 添加通用的请求参数
 */
public class NoEnInterceptor implements Interceptor {

    private final static String TAG = NoEnInterceptor.class.getSimpleName();

    public static final MediaType MEDIA_TYPE_NORMAL_FORM = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Only the outgoing request is rewritten; the response is passed back untouched.
        return chain.proceed(obtainRequest(chain));
    }

    /**
     * Applies the rewrite to POST only, and keeps the original body whenever encryption returns
     * null.
     */
    private Request obtainRequest(Chain chain) {
        Request request = chain.request();
        String method = request.method();
        if ("POST".equals(method)) {
            // 获取请求的新request
            String requestStr = obtainRequestSecurity(request);
            // The new body carries the form fields set by the caller together with the common
            // fields. A null result from encryption keeps the original request.
            if (null != requestStr) {
                request = request.newBuilder()
                        .post(RequestBody.create(MEDIA_TYPE_NORMAL_FORM, requestStr))
                        .build();
            }
        } else if ("GET".equals(method)) {

        }
        return request;
    }

    private String obtainRequestSecurity(Request request) {
        FormBody.Builder newFormBody = new FormBody.Builder();
        // A POST body that is not a FormBody, such as JSON or multipart, contributes nothing, so
        // only the common fields are encrypted and sent.
        if (request.body() instanceof FormBody) {
            FormBody oldFormBody = (FormBody) request.body();
            for (int i = 0; i < oldFormBody.size(); i++) {
                // The decoded name and value are re-encoded by add, so the map built later holds
                // the same text the caller supplied.
                newFormBody.add(oldFormBody.name(i), oldFormBody.value(i));
            }
        }
        // 通用参数
        newFormBody.add("t", DateUtils.stampToDate(System.currentTimeMillis(), DateUtils.DatePattern.ALL_TIME_HMS)); // 时间
        newFormBody.add("qd", PrefsUtils.getAppChannel(BaseApplication.appContext)); // 渠道
        newFormBody.add("bimei", PrefsUtils.getString(BaseApplication.appContext, "bimei", ""));
        newFormBody.add("simei", PrefsUtils.getString(BaseApplication.appContext, "simei", ""));
        newFormBody.add("did", PrefsUtils.getString(BaseApplication.appContext, "did", "")); // did
        newFormBody.add("uid", PrefsUtils.getString(BaseApplication.appContext, "uid", "")); // uid
        newFormBody.add("ver", PrefsUtils.getString(BaseApplication.appContext, "app_version", "")); // ver
        // A caller field with the same name as a common key is replaced by the common value. An
        // empty string stands for a pref that was never set.
        Map<String, Object> paramsMap = requestFormBodyToMap(newFormBody.build());
        // HashMap order decides the key order of this JSON, so it can differ from the order of the
        // form fields.
        String json = new Gson().toJson(paramsMap);
        LogUtils.d(TAG, "----- 拦截器POST请求的json字符串 -----" + json);
        // This uses a different routine from the one in CommonInterceptor, so the two interceptors
        // produce different ciphertext for the same fields.
        String securityStr = SecurityUtils.clientEncryption1(json);
        LogUtils.d(TAG, "----- 拦截器POST请求的json加密字符串 -----" + securityStr);
        return securityStr;
    }

    /**
     * Reads names and values decoded into a HashMap, where the last value wins for a repeated
     * name. On an exception, only the pairs read before it are returned.
     */
    public static Map<String, Object> requestFormBodyToMap(FormBody params) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (params != null) {
            try {
                for (int i = 0; i < params.size(); i++) {
                    paramsMap.put(params.name(i), params.value(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return paramsMap;
    }

}
