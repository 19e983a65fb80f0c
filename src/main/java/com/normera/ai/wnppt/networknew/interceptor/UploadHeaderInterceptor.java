/*
 * Leaves the request body as it is and sends an encrypted copy of the common parameters in a
 * comparam header. getCommonParams gathers the common fields, this instance's analysisType and any
 * caller form fields, and turns them into JSON through requestFormBodyToMap. It encrypts the JSON
 * with AES under a fresh random key. That key is RSA-encrypted with BaseApplication.serverPubKey
 * and Base64-encoded. The result is the string {"req":…,"sec":…}.
 */
package com.normera.ai.wnppt.networknew.interceptor;

import com.google.gson.Gson;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.security.AESUtils;
import com.normera.ai.wnppt.security.AppSecurityTest;
import com.normera.ai.wnppt.security.Base64;
import com.normera.ai.wnppt.security.RSAUtils4Android;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * 把加密后的通用参数放入请求头的拦截器
 */
public class UploadHeaderInterceptor implements Interceptor {

    /**
     * Fixed per instance by the constructor and sent with every request as the analysisType field.
     */
    private String analysisType;    // 分析的类型

    public UploadHeaderInterceptor(String analysisType) {
        this.analysisType = analysisType;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request reqUpdate = request.newBuilder()
                .addHeader("comparam", getCommonParams(request))
                .build();
        LogUtils.d("UploadHeaderInterceptor", "请求参数：" + reqUpdate);
        return chain.proceed(reqUpdate);
    }

    /**
     * 获取通用的参数
     */
    private String getCommonParams(Request request) {
        RequestBody body = request.body();
        // 通用参数
        FormBody.Builder newFormBody = new FormBody.Builder();
        newFormBody.add("t", DateUtils.stampToDate(System.currentTimeMillis(), DateUtils.DatePattern.ALL_TIME_HMS)); // 时间
        newFormBody.add("qd", PrefsUtils.getAppChannel(BaseApplication.appContext)); // 渠道
        newFormBody.add("bimei", PrefsUtils.getString(BaseApplication.appContext, "bimei", ""));
        newFormBody.add("simei", PrefsUtils.getString(BaseApplication.appContext, "simei", ""));
        newFormBody.add("did", PrefsUtils.getString(BaseApplication.appContext, "did", "")); // did
        newFormBody.add("uid", PrefsUtils.getString(BaseApplication.appContext, "uid", "")); // uid
        newFormBody.add("ver", PrefsUtils.getString(BaseApplication.appContext, "app_version", "")); // ver
        // 专门用来标识 analysisType 的类型
        newFormBody.add("analysisType", analysisType);
        // 原来的参数
        if (body instanceof FormBody) {
            FormBody oidFormBody = (FormBody) body;
            // Caller fields are copied still encoded and come after the common fields, so on a
            // name clash the caller's decoded value wins.
            for (int i = 0; i < oidFormBody.size(); i++) {
                String encodedName = oidFormBody.encodedName(i);
                newFormBody.addEncoded(encodedName, oidFormBody.encodedValue(i));
            }
        }

        Map<String, Object> paramsMap = requestFormBodyToMap(newFormBody.build());
        String json = new Gson().toJson(paramsMap);
        PrefsUtils.getAppChannel(BaseApplication.appContext);
        PrefsUtils.getString(BaseApplication.appContext, "app_version", "");

        // 请求拼接字串
        String requestStr = "";
        LogUtils.e("UploadHeaderInterceptor", "----- req before encrypt -----" + json);
        try {
            // 随机生成客户端的AES的key
            String clientRandomKey = AESUtils.getRandomKey(16);
            String req = AESUtils.encrypt(json, clientRandomKey);
            LogUtils.e("UploadHeaderInterceptor", "----- req after encrypt -----" + req);
            // 加密AES的一个key
            byte[] clientEncryptAesAKey = RSAUtils4Android.encryptByPublicKey(clientRandomKey.getBytes(), BaseApplication.serverPubKey);
            String reqSec = Base64.encode(clientEncryptAesAKey);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("req", req);
            jsonObject.put("sec", reqSec);
            requestStr = jsonObject.toString();
        } catch (Exception e) {
            // On any failure requestStr stays empty, so the comparam header is still added, with
            // an empty value, and the request goes ahead.
            LogUtils.e("UploadHeaderInterceptor", "----- 客户端加密报错信息 -----" + e.getMessage());
        }

        LogUtils.e("UploadHeaderInterceptor", "----- getCommonParams -----" + requestStr);

        return requestStr;
    }


    /**
     * Reads decoded names and values into a HashMap, where the last value wins for a repeated
     * name. An exception is logged and the pairs read so far are returned.
     */
    public static Map<String, Object> requestFormBodyToMap(FormBody params) {
        Map<String, Object> paramsMap = new HashMap<>();
        if (params != null) {
            try {
                for (int i = 0; i < params.size(); i++) {
                    paramsMap.put(params.name(i), params.value(i));
                }
            } catch (Exception e) {
                LogUtils.e("UploadHeaderInterceptor", "----- Exceptions is: -----" + e.getMessage());
            }
        }
        return paramsMap;
    }

}
