/*
 * Rewrites each POST request into one encrypted form body and passes every other method through
 * unchanged. obtainRequestSecurity builds a form that starts with the common fields (timestamp,
 * channel, stored ids, app version) and then adds the caller's own form fields. A caller field
 * named imgList is parsed as a JSON string array and re-added as "list" instead of as text.
 * requestFormBodyToMap turns the form into a map, Gson turns the map into JSON, and
 * SecurityUtils.clientEncryption encrypts that JSON. The encrypted string then replaces the
 * original body.
 */
package com.normera.ai.wnppt.networknew.interceptor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.networknew.security.SecurityUtils;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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
public class CommonInterceptor implements Interceptor {

    private final static String TAG = "CommonParamsInterceptor";

    /**
     * The rewritten body carries this type even though its content is the encrypted string, not
     * name=value pairs.
     */
    public static final MediaType MEDIA_TYPE_NORMAL_FORM = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Only the request is changed; the response from the rest of the chain is returned as it
        // is.
        return chain.proceed(obtainRequest(chain));
    }

    private Request obtainRequest(Chain chain) {
        Request request = chain.request();
        String method = request.method();
        if ("POST".equals(method)) {
            // 获取请求的新request
            String requestStr = obtainRequestSecurity(request);
            // When encryption returns null, the original body is sent unchanged.
            if (null != requestStr) {
                request = request.newBuilder()
                        .post(RequestBody.create(MEDIA_TYPE_NORMAL_FORM, requestStr))
                        .build();
            }
            LogUtils.i(TAG, "请求的Url是：" + request.url());
        } else if ("GET".equals(method)) {

        }
        // GET and every other method reach this point with the request untouched.
        return request;
    }

    private String obtainRequestSecurity(Request request) {
        RequestBody body = request.body();
        // 通用参数
        FormBody.Builder newFormBody = new FormBody.Builder();
        // The common fields are added first, so a caller field with the same name overwrites them
        // later in the map.
        newFormBody.add("t", DateUtils.stampToDate(System.currentTimeMillis(), DateUtils.DatePattern.ALL_TIME_HMS)); // 时间
        newFormBody.add("qd", PrefsUtils.getAppChannel(BaseApplication.appContext)); // 渠道
        newFormBody.add("bimei", PrefsUtils.getString(BaseApplication.appContext, "bimei", ""));
        newFormBody.add("simei", PrefsUtils.getString(BaseApplication.appContext, "simei", ""));
        newFormBody.add("did", PrefsUtils.getString(BaseApplication.appContext, "did", "")); // did
        newFormBody.add("uid", PrefsUtils.getString(BaseApplication.appContext, "uid", "")); // uid
        newFormBody.add("ver", PrefsUtils.getString(BaseApplication.appContext, "app_version", "")); // ver
        List<String> imgStrings = new ArrayList<>();
        // 原来的参数
        if (body instanceof FormBody) {
            FormBody oidFormBody = (FormBody) body;
            // Names and values are copied still encoded through addEncoded. requestFormBodyToMap
            // later reads them decoded, so a value sent as a%20b appears as "a b" in the JSON.
            for (int i = 0; i < oidFormBody.size(); i++) {
                String encodedName = oidFormBody.encodedName(i);
                if ("imgList".equals(encodedName)) {
                    String value = oidFormBody.value(i);
                    // Gson returns null for an empty value, which is why a null check follows. A
                    // value that is not a JSON string array throws out of intercept.
                    imgStrings = new Gson().fromJson(value, new TypeToken<ArrayList<String>>() {
                    }.getType());
                } else {
                    newFormBody.addEncoded(encodedName, oidFormBody.encodedValue(i));
                }
            }
        }
        // 分割json串和图片列表
        Map<String, Object> paramsMap = requestFormBodyToMap(newFormBody.build());
        // The list is put in after the map is built, so it replaces any caller field named list.
        // For example, imgList=["a","b"] with title=x gives {…,"title":"x","list":["a","b"]}.
        if (null != imgStrings && imgStrings.size() > 0) {
            paramsMap.put("list", imgStrings);
        }
        String json = new Gson().toJson(paramsMap);
        LogUtils.d(TAG, "----- 拦截器POST请求的json字符串 -----" + json);
        String securityStr = SecurityUtils.clientEncryption(json);
        LogUtils.d(TAG, "----- 拦截器POST请求的json加密字符串 -----" + securityStr);
        return securityStr;
    }

    /**
     * Copies decoded names and values into a HashMap, so key order in the JSON is not fixed and a
     * repeated name keeps its last value. On an exception, the fields read so far are returned.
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
