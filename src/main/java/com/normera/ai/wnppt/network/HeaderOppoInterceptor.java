/*
 * Sets signature and timestamp headers from values saved in preferences, plus a JSON Content-Type,
 * on every request through this OkHttp interceptor.
 */
package com.normera.ai.wnppt.network;

import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.utils.PrefsUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderOppoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Preferences are read on each request, so newly saved values apply at once; when nothing
        // is saved, the headers go out as empty strings.
        Request reqUpdate = request.newBuilder()
                .header("signature", PrefsUtils.getString(BaseApplication.appContext,"oppo_header",""))
                .header("timestamp",PrefsUtils.getString(BaseApplication.appContext,"oppo_timestamp",""))
                .header("Content-Type","application/json")
                .build();
        return chain.proceed(reqUpdate);
    }
}
