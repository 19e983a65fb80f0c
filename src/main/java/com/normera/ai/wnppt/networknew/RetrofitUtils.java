/*
 * Lazily builds and caches one Retrofit instance per host and OkHttp client pairing, each using
 * Gson conversion and the RxJava2 call adapter, and exposes service interfaces created from them.
 * Each cached instance is built at most once under the RetrofitUtils.class lock, except the upload
 * instance, which is rebuilt whenever the requested analysis type changes. The service getters
 * create a new proxy on every call but reuse the cached Retrofit and its OkHttp client.
 */
package com.normera.ai.wnppt.networknew;

import com.normera.ai.wnppt.network.ApiConfig;
import com.normera.ai.wnppt.networknew.api.IAppServiceApi;
import com.normera.ai.wnppt.networknew.api.IBaseServiceApi;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    /**
     * Static caches: each stays null until its getter first runs and is never cleared afterwards,
     * so the host and client chosen at first use apply for the rest of the process.
     */
    private static Retrofit baseRetrofit;
    private static Retrofit appRetrofit;
    private static Retrofit qsyRetrofit;
    private static Retrofit noComRetrofit;
    private static Retrofit noEnRetrofit;

    private static Retrofit vivoRetrofit;
    private static Retrofit oppoRetrofit;
    private static Retrofit xiaomiRetrofit;
    private static Retrofit uploadRetrofit;
    /**
     * Analysis type the current uploadRetrofit was built with; getUploadRetrofit compares the
     * requested type against it to decide whether to rebuild.
     */
    private static String uploadAnalysisType;

    public static Retrofit getBaseRetrofit() {
        // Double-checked locking: the outer null test skips the lock once the instance exists, and
        // the inner test stops two threads that both saw null from building it twice.
        if (baseRetrofit == null) {
            synchronized (RetrofitUtils.class) {
                if (baseRetrofit == null) {
                    // Uses the same host string and the same getOkHttpClient client as
                    // getAppRetrofit, so the two cached objects are built from identical settings.
                    baseRetrofit = new Retrofit.Builder()
                            .baseUrl(ApiConfig.host("https://api.example"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(OkHttpUtils.getOkHttpClient())
                            .build();
                }


            }
        }
        return baseRetrofit;
    }

    public static IBaseServiceApi getBaseServiceApi() {
        // Retrofit.create makes a new proxy each time; the proxy stays tied to the cached
        // Retrofit, so a caller may keep it instead of calling again.
        return getBaseRetrofit().create(IBaseServiceApi.class);
    }

    public static Retrofit getAppRetrofit() {
        if (appRetrofit == null) {
            synchronized (RetrofitUtils.class) {
                if (appRetrofit == null) {
                    appRetrofit = new Retrofit.Builder()
                            .baseUrl(ApiConfig.host("https://api.example"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(OkHttpUtils.getOkHttpClient())
                            .build();
                }


            }
        }
        return appRetrofit;
    }

    public static Retrofit getQsyRetrofit() {
        if (qsyRetrofit == null) {
            synchronized (RetrofitUtils.class) {
                if (qsyRetrofit == null) {
                    // Uses its own host and the client from getQsyOkHttpClient; getQsyServiceApi
                    // binds IAppServiceApi to it rather than IBaseServiceApi.
                    qsyRetrofit = new Retrofit.Builder()
                            .baseUrl(ApiConfig.host("https://api-sv.videoparse.cn"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(OkHttpUtils.getQsyOkHttpClient())
                            .build();
                }


            }
        }
        return qsyRetrofit;
    }

    public static IAppServiceApi getAppServiceApi() {
        return getAppRetrofit().create(IAppServiceApi.class);
    }

    public static IAppServiceApi getQsyServiceApi() {
        return getQsyRetrofit().create(IAppServiceApi.class);
    }

    public static Retrofit getNoComRetrofit() {
        if (noComRetrofit == null) {
            synchronized (RetrofitUtils.class) {
                if (noComRetrofit == null) {
                    // Same host string as getBaseRetrofit but a different OkHttp client, so calls
                    // through getNoComServiceApi reach the same paths with that client's settings
                    // instead.
                    noComRetrofit = new Retrofit.Builder()
                            .baseUrl(ApiConfig.host("https://api.example"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(OkHttpUtils.getNoComOkHttpClient())
                            .build();
                }


            }
        }
        return noComRetrofit;
    }

    public static IBaseServiceApi getNoComServiceApi() {
        return getNoComRetrofit().create(IBaseServiceApi.class);
    }

    public static Retrofit getNoEnRetrofit() {
        if (noEnRetrofit == null) {
            synchronized (RetrofitUtils.class) {
                if (noEnRetrofit == null) {
                    // Same host string again, paired with getNoEnOkHttpClient, giving a third
                    // IBaseServiceApi binding that differs from the other two only in its client.
                    noEnRetrofit = new Retrofit.Builder()
                            .baseUrl(ApiConfig.host("https://api.example"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(OkHttpUtils.getNoEnOkHttpClient())
                            .build();
                }


            }
        }
        return noEnRetrofit;
    }

    public static IBaseServiceApi getNoEnServiceApi() {
        return getNoEnRetrofit().create(IBaseServiceApi.class);
    }

    /**
     * This getter and the two that follow bind IAppServiceApi to a separate external host, each
     * with its own OkHttp client, so any method called through those proxies is sent to that host.
     */
    public static Retrofit getXiaomiRetrofit() {
        if (xiaomiRetrofit == null) {
            synchronized (RetrofitUtils.class) {
                if (xiaomiRetrofit == null) {
                    xiaomiRetrofit = new Retrofit.Builder()
                            .baseUrl(ApiConfig.host("http://trail.e.mi.com"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(OkHttpUtils.getXiaomiOkHttpClient())
                            .build();
                }
            }
        }
        return xiaomiRetrofit;
    }

    public static IAppServiceApi getXiaomiServiceApi() {
        return getXiaomiRetrofit().create(IAppServiceApi.class);
    }

    public static Retrofit getVivoRetrofit() {
        if (vivoRetrofit == null) {
            synchronized (RetrofitUtils.class) {
                if (vivoRetrofit == null) {
                    vivoRetrofit = new Retrofit.Builder()
                            .baseUrl(ApiConfig.host("https://marketing-api.vivo.com.cn"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(OkHttpUtils.getVivoOkHttpClient())
                            .build();
                }


            }
        }
        return vivoRetrofit;
    }

    public static IAppServiceApi getVivoServiceApi() {
        return getVivoRetrofit().create(IAppServiceApi.class);
    }


    public static Retrofit getOppoRetrofit() {
        if (oppoRetrofit == null) {
            synchronized (RetrofitUtils.class) {
                if (oppoRetrofit == null) {
                    oppoRetrofit = new Retrofit.Builder()
                            .baseUrl(ApiConfig.host("https://api.ads.heytapmobi.com"))
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(OkHttpUtils.getOppoOkHttpClient())
                            .build();
                }


            }
        }
        return oppoRetrofit;
    }

    public static IAppServiceApi getOppoServiceApi() {
        return getOppoRetrofit().create(IAppServiceApi.class);
    }

    /**
     * analysisType reaches the OkHttp client's upload header; the cached instance is rebuilt when
     * a call passes another type.
     */
    public static synchronized Retrofit getUploadRetrofit(String analysisType) {
        // Rebuilds on first use or when the type differs: calls with "a", "a", "b" build, reuse,
        // then rebuild. analysisType must be non-null because equals is called on it, and the
        // method-level lock on RetrofitUtils.class makes the compare and replace one step.
        if (uploadRetrofit == null || !analysisType.equals(uploadAnalysisType)) {
            uploadAnalysisType = analysisType;
            // Replacing the instance leaves proxies made from the previous one bound to the old
            // client, so callers alternating between types cause a rebuild on each switch.
            uploadRetrofit = new Retrofit.Builder()
                    .baseUrl(ApiConfig.host("https://api.example"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(OkHttpUtils.getUploadOkHttpClient(analysisType))
                    .build();
        }
        return uploadRetrofit;
    }

    public static IAppServiceApi getUploadServiceApi(String analysisType) {
        // The type is fixed into the client when the instance is built, so the value passed here
        // decides which header every request through the returned proxy carries.
        return getUploadRetrofit(analysisType).create(IAppServiceApi.class);
    }

}
