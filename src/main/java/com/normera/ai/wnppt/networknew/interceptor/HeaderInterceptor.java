/*
 * Adds two fixed headers to every request: pName, set to the package name, and vCode, set to "1".
 * Because header() replaces any existing value with the same name, the caller cannot override
 * them.
 */
package com.normera.ai.wnppt.networknew.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request reqUpdate = request.newBuilder()
                .header("pName", "com.normera.ai.wnppt")
                .header("vCode", String.valueOf(1))
                .build();
        return chain.proceed(reqUpdate);
    }
}
