/*
 * Builds the app's HTTP clients and turns each backend call into an RxJava Observable that
 * encrypts the request and decrypts the reply. A lazily created singleton owns three Retrofit
 * ApiService proxies built from one shared Retrofit.Builder, so they share the Gson converter and
 * RxJava2 call adapter but differ in client and base URL. Every request method except getImageCode
 * and download takes the same path: put parameters in a HashMap, wrap it with V2Request.wrap,
 * serialise with Gson, encrypt in clientEncryption, post it as a form body through apiService,
 * then decrypt the reply in serviceDecrypt and parse it into a ResultV2 on the io scheduler.
 * Results arrive on the Android main thread, and failures are logged and replaced by an empty
 * ResultV2 or false, so subscribers never receive onError.
 */
package com.normera.ai.wnppt.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.ActivitiesVideoReportBean;
import com.normera.ai.wnppt.newapibean.CouponResponse;
import com.normera.ai.wnppt.newapibean.CreateWorksResponse;
import com.normera.ai.wnppt.newapibean.LoginResponse;
import com.normera.ai.wnppt.newapibean.ResultV2;
import com.normera.ai.wnppt.newapibean.SmsCodeResponse;
import com.normera.ai.wnppt.newapibean.V2Request;
import com.normera.ai.wnppt.newapibean.VipPricesResponse;
import com.normera.ai.wnppt.newapibean.WorkInfoResponse;
import com.normera.ai.wnppt.newapibean.v2model.BaseQueryOrderResponse2;
import com.normera.ai.wnppt.newapibean.v2model.CashOrderResponse;
import com.normera.ai.wnppt.newapibean.v2model.FeedbackResponse;
import com.normera.ai.wnppt.newapibean.v2model.UpdateInfoResponse;
import com.normera.ai.wnppt.security.AESUtils;
import com.normera.ai.wnppt.security.Base64;
import com.normera.ai.wnppt.security.RSAUtils;
import com.normera.ai.wnppt.security.RSAUtils4Android;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.YLUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One instance per process, reached through getInstance. The private constructor does all client
 * setup once, so the first getInstance call pays for building three OkHttp clients and three
 * Retrofit proxies.
 */
public class NetWorkManager {

    private static final String TAG = "NetWorkManager";

    /**
     * volatile so that a thread reading a non-null mInstance outside the lock in getInstance also
     * sees the fully constructed object, not one whose fields are still being written.
     */
    private static volatile NetWorkManager mInstance;

    /**
     * Double-checked locking: the first check keeps later calls free of the lock, and the second
     * check inside the lock stops two threads that both saw null from each building an instance.
     */
    public static NetWorkManager getInstance(){
        if (null == mInstance){
            synchronized (NetWorkManager.class){
                if (null == mInstance){
                    // Runs the private constructor while holding the class lock, so the TLS setup
                    // and all three client builds happen here on the first caller's thread.
                    mInstance = new NetWorkManager();
                }
            }
        }
        return mInstance;
    }


    // Platform default trust manager, so server certificates are validated
    final X509TrustManager trustManager = systemTrustManager();

    /**
     * Initialises a TrustManagerFactory with the default algorithm and returns the first
     * X509TrustManager it offers. A GeneralSecurityException during setup, or a factory with no
     * X509 manager, ends in IllegalStateException, which stops the singleton from being built at
     * all.
     */
    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificate
            // store.
            factory.init((KeyStore) null);
            // A factory can return managers of several kinds, so the loop picks the X509 one that
            // OkHttp's sslSocketFactory overload requires alongside the socket factory.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Rethrown unchecked, so callers such as the field initialiser need no throws clause.
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No default X509TrustManager");
    }



    /**
     * Proxy bound to ApiConfig.hostName with the plain main client; every request method in this
     * class calls its endpoint through this proxy.
     */
    private ApiService apiService;
    /**
     * Proxy built in initOppoClient: its client adds HeaderOppoInterceptor, and its base URL is
     * what ApiConfig.host returns for the heytapmobi address.
     */
    private ApiService apiOppo;
    /**
     * Proxy built in initVivoClient with a client that has no interceptor and a base URL from
     * ApiConfig.host for the vivo marketing address.
     */
    private ApiService apiVivo;
    /**
     * trustManager is already set when this body runs, because instance field initialisers run
     * before the constructor body; createSSLSocketFactory depends on that. Each of the three
     * clients uses 300-second connect, read and write timeouts and gets its own socket factory
     * from a separate createSSLSocketFactory call.
     */
    private NetWorkManager(){
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .sslSocketFactory(createSSLSocketFactory(), trustManager)
                .build();

        // The builder holds the client, the RxJava2 call adapter and the Gson converter; the Oppo
        // and Vivo setups reuse it, so all three proxies share those adapter and converter
        // settings.
        Retrofit.Builder retroBuilder = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        // build() is taken here, before the two init methods change the builder's client and base
        // URL, so apiService keeps the main client and ApiConfig.hostName.
        Retrofit retrofit = retroBuilder
                .baseUrl(ApiConfig.hostName).build();
        apiService = retrofit.create(ApiService.class);

        // Each init overwrites client and baseUrl on the shared builder and builds its Retrofit
        // straight away, so the Retrofit built in each one takes only the values that method set.
        initOppoClient(retroBuilder);
        initVivoClient(retroBuilder);

    }

    /**
     * Same timeouts and TLS setup as the main client, plus HeaderOppoInterceptor registered as a
     * network interceptor, so it runs on requests as they go to the network after OkHttp's own
     * processing.
     */
    private void initOppoClient(Retrofit.Builder retroBuilder) {

        OkHttpClient clientOppo = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .sslSocketFactory(createSSLSocketFactory(), trustManager)
                .addNetworkInterceptor(new HeaderOppoInterceptor())
                .build();

        // The literal address goes through ApiConfig.host, and whatever that returns becomes the
        // base URL.
        String oppoBaseUrl = ApiConfig.host("https://api.ads.heytapmobi.com");

        // Replaces the shared builder's client and base URL; the Retrofit built here keeps them,
        // and later changes to the builder do not alter it.
        Retrofit retrofitOppo = retroBuilder
                .client(clientOppo)
                .baseUrl(oppoBaseUrl)
                .build();
        apiOppo = retrofitOppo.create(ApiService.class);
    }

    /**
     * Like initOppoClient but with no interceptor, so requests through apiVivo carry only what
     * ApiService declares and OkHttp adds.
     */
    private void initVivoClient(Retrofit.Builder retroBuilder){
        OkHttpClient clientVivo = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .sslSocketFactory(createSSLSocketFactory(),trustManager)
                .build();

        String vivoBaseUrl = ApiConfig.host("https://marketing-api.vivo.com.cn");
        // Again overwrites the shared builder's client and base URL before building, leaving the
        // Vivo values as the builder's final state.
        Retrofit retrofitVivo = retroBuilder
                .client(clientVivo)
                .baseUrl(vivoBaseUrl)
                .build();
        apiVivo = retrofitVivo.create(ApiService.class);
    }

    /**
     * Creates a TLS context whose only trust manager is the platform default held in trustManager,
     * so the socket factory and the trust manager passed next to it in sslSocketFactory agree on
     * which certificates pass. A new context is made on each call, one per client.
     */
    public SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is presented; a fresh SecureRandom
            // seeds the context.
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;

    }


    /**
     * Hybrid encryption: the JSON is AES-encrypted with a fresh 16-character random key, and that
     * key is RSA-encrypted with BaseApplication.serverPubKey, so reading req first requires
     * recovering the key from sec. The output is a form string req=<AES text>&sec=<Base64 RSA
     * text>&qf=<channel>&iv=<app_version pref>. Any exception is logged, and the method returns
     * whatever requestStr holds at that point: the empty string if the failure came before the
     * string was assembled.
     */
    private String clientEncryption(String json) {
        String requestStr = "";
        try {
            //客户端随机数
            String clientRandomKey = AESUtils.getRandomKey(16);
            //使用客户端随机数clientRandomKey进行AES加密
            String req = AESUtils.encrypt(json, clientRandomKey);
            //使用服务端公钥serverPubKey进行RSA加密
            byte[] clientEncryptAesAKey = RSAUtils4Android.encryptByPublicKey(clientRandomKey.getBytes(), BaseApplication.serverPubKey);
            // Base64 turns the RSA ciphertext bytes into text so they can travel in a form field.
            String reqSec = Base64.encode(clientEncryptAesAKey);
            //使用URLEncode
            req = URLEncoder.encode(req, "UTF-8");
            // Both values are URL-encoded because Base64 and cipher text can contain +, / and =,
            // which would otherwise be misread in form encoding.
            reqSec = URLEncoder.encode(reqSec, "UTF-8");

            // A new random key is made on every call, so two identical JSON payloads produce
            // different req and sec values.
            requestStr = "req=" + req + "&sec=" + reqSec;
            // qf and iv are appended as stored, without URL encoding; iv is empty when the
            // app_version preference was never written.
            requestStr += "&qf=" + PrefsUtils.getAppChannel(BaseApplication.appContext);
            requestStr += "&iv=" + PrefsUtils.getString(BaseApplication.appContext, "app_version", "");
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "====== 客户端加密 报错信息 ======" + e.getMessage());
        }
        return requestStr;
    }

    /**
     * Reverses the reply side: the part after the first & is Base64-decoded and passed to
     * RSAUtils.decryptByPrivateKey with BaseApplication.clientPubKey, the last 16 characters of
     * the result become the AES key, and resp is AES-decrypted with it. A reply without resp=
     * gives the empty string, as does any exception (bad split, short key, failed decryption), and
     * callers treat the empty string as no result.
     */
    private String serviceDecrypt(ResponseBody responseBody) {
        String decryptServerData = "";
        try {
            // string() reads the whole body and closes it, so it can be called only once per
            // response; the rest works on this copy.
            String res = responseBody.string();
            if (res.contains("resp=")) {
                // Index 5 skips the five characters of resp=, so this assumes resp= starts the
                // body; the value ends at the first &. For resp=abc&sec=xyz, indexOf("&") is 8 and
                // resp becomes abc.
                String resp = res.substring(5, res.indexOf("&"));
                // +5 skips the & and a four-character name with its =, such as &sec=; with the
                // same example the substring starts at 13 and yields xyz.
                String respSec = res.substring(res.indexOf("&") + 5, res.length());
                resp = URLDecoder.decode(resp, "UTF-8");
                respSec = URLDecoder.decode(respSec, "UTF-8");
                // Base64 is undone before RSA, mirroring clientEncryption, which Base64-encoded
                // after RSA.
                byte[] decryptServerAesKey = RSAUtils.decryptByPrivateKey(Base64.decode(respSec), BaseApplication.clientPubKey);
                String key = new String(decryptServerAesKey);
                // Only the trailing 16 characters are kept as the AES key: a 20-character
                // decrypted string keeps characters 4 to 19, and one shorter than 16 makes
                // substring throw, which lands in the catch and returns the empty string.
                key = key.substring(key.length() - 16);
                decryptServerData = AESUtils.aesDecrypt(resp, key);
                return decryptServerData;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(TAG, "====== 服务端返回值解密 报错信息 ======" + e.getMessage());
            return "";
        }
        return "";
    }

    /**
     * Despite the name, performs no decryption: it returns the body text as received, or the empty
     * string for a null body or a read failure. Being static, it needs no instance and none of the
     * keys.
     */
    public static String serviceDecrypt1(ResponseBody responseBody) {
        String decryptServerData = "";
        try {
            if (responseBody != null) {
                decryptServerData = responseBody.string();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(TAG, "----- 服务端返回值解密报错信息 -----" + e.getMessage());
            return "";
        }
        return decryptServerData;
    }

    /**
     * 获取短信验证码
     */
    public Observable<ResultV2<SmsCodeResponse>> getSmsCode(String opsrc, String phone, String imgcode) {

        // Sends opsrc, phone and imgcode, and sets the pattern the encrypted methods below repeat.
        // The map, the JSON and the encryption are all built right away on the calling thread,
        // while the HTTP request itself waits until the returned Observable is subscribed; each
        // subscription sends the same encrypted body again.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("opsrc", opsrc);
        hashMap.put("phone", phone);
        hashMap.put("imgcode", imgcode);
        // The wrapped map returned by V2Request.wrap, not hashMap, is what gets serialised and
        // sent.
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        // Declared final because the anonymous Function below captures it to parse the reply.
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 获取短信验证码 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        // The encrypted form string becomes the body under OKHttpUtils.MEDIA_TYPE_NORAML_FORM,
        // matching the key=value&... layout clientEncryption builds.
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.getSmsCode(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<SmsCodeResponse>>() {
                    // Runs on the io scheduler because the synchronous call executes there. It
                    // decrypts first and parses only when the text contains rc anywhere, so an
                    // empty or undecryptable reply becomes an empty ResultV2 instead of a Gson
                    // error.
                    @Override
                    public ResultV2<SmsCodeResponse> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 获取短信验证码 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        // The anonymous TypeToken subclass keeps SmsCodeResponse visible to Gson
                        // at runtime, which a plain ResultV2.class could not carry, so the payload
                        // is built as that type.
                        ResultV2<SmsCodeResponse> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<SmsCodeResponse>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    // Sits after observeOn, so it runs on the main thread; it only logs, and
                    // onErrorReturnItem then swaps the error for an empty ResultV2 so the
                    // subscriber's onNext is called instead of onError.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 获取短信验证码 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 获取图形验证码
     * this method is not a json
     */
    public Observable<Boolean> getImageCode(String key, final String imgCodeFileStr) {

        // Unlike the encrypted calls, the key goes out as plain URL-encoded JSON in a single req
        // field, with no sec, qf or iv, and the reply is image bytes rather than JSON. They are
        // streamed to imgCodeFileStr by YLUtils.inputFileToCache, whose Boolean is the result; any
        // error yields false.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("key", key);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 获取图片验证码 准备传参的json字符串 =========" + json);
        //不用加密
        String requestStr = "";
        // UTF-8 is a charset every Java platform must support, so the catch is not expected to
        // run; if it did, requestStr would stay empty.
        try {
            String encodeStr = URLEncoder.encode(json, "UTF-8");
            requestStr = "req="+encodeStr;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        LogUtils.d(TAG, "请求的参数："+requestStr);

        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.getImgCode(body);
        return observable
                .map(new Function<ResponseBody, Boolean>() {
                    // Runs on the io thread, so reading the stream and writing the cache file stay
                    // off the main thread.
                    @Override
                    public Boolean apply(ResponseBody responseBody) throws Exception {
                        return YLUtils.inputFileToCache(responseBody.byteStream(),imgCodeFileStr);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 获取图片验证码 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(false);
    }

    /**
     * 用户登录/绑定接口
     */
    public Observable<ResultV2<LoginResponse>> userLogin(String isbind, String phone, String smscode) {

        // Sends isbind, phone and smscode through the encrypted pipeline; unlike getSmsCode, the
        // log line leaves out the JSON, so the SMS code is not written to the log.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("isbind", isbind);
        hashMap.put("phone", phone);
        hashMap.put("smscode", smscode);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 用户登录/绑定接口 准备传参的json字符串 =========");
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.userLogin(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<LoginResponse>>() {
                    // Parses a login reply into ResultV2<LoginResponse>. A reply without rc gives
                    // an empty ResultV2, the same value delivered on network or parse errors, so
                    // callers cannot tell these cases apart from the result alone.
                    @Override
                    public ResultV2<LoginResponse> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 用户登录/绑定接口 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<LoginResponse> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<LoginResponse>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 用户登录/绑定接口 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 用户财富（金币、会员等）信息查询
     */
    public Observable<ResultV2<LoginResponse.UserrichBean>> getUserRich() {

        // Requires a stored uid: without one it returns an Observable that completes without
        // emitting, so subscribers get onComplete but never onNext, and no request is sent.
        String uid = PrefsUtils.getString(BaseApplication.appContext,"uid","");
        if (TextUtils.isEmpty(uid)) {
            // This early Observable has no subscribeOn or observeOn, so it completes synchronously
            // on the subscribing thread.
            return Observable
                    .create(new ObservableOnSubscribe<ResultV2<LoginResponse.UserrichBean>>() {
                        @Override
                        public void subscribe(ObservableEmitter<ResultV2<LoginResponse.UserrichBean>> emitter) throws Exception {
                            emitter.onComplete();
                        }
                    });
        }

        // The parameter map is empty and uid is only checked, not added; the body carries only
        // what V2Request.wrap supplies.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 用户财富（金币、会员等）信息查询 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.qryUserRich(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<LoginResponse.UserrichBean>>() {
                    // Same decrypt-check-parse step as the other encrypted calls, with
                    // LoginResponse.UserrichBean as the payload type.
                    @Override
                    public ResultV2<LoginResponse.UserrichBean> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 用户财富（金币、会员等）信息查询 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<LoginResponse.UserrichBean> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<LoginResponse.UserrichBean>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 用户财富（金币、会员等）信息查询 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 开通vip包月
     */
    public Observable<ResultV2<CashOrderResponse>> openVip(String viptype, String sviptype, String autotype,
             String autotypescene, String paytype, String openTime, String extData) {

        // Same uid guard as getUserRich. Map keys differ from parameter names here: openTime is
        // sent as time and extData as extdata.
        String uid = PrefsUtils.getString(BaseApplication.appContext,"uid","");
        if (TextUtils.isEmpty(uid)) {
            return Observable
                    .create(new ObservableOnSubscribe<ResultV2<CashOrderResponse>>() {
                        @Override
                        public void subscribe(ObservableEmitter<ResultV2<CashOrderResponse>> emitter) throws Exception {
                            emitter.onComplete();
                        }
                    });
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("viptype", viptype);
        hashMap.put("sviptype", sviptype);
        hashMap.put("autotype", autotype);
        hashMap.put("autotypescene", autotypescene);
        hashMap.put("paytype", paytype);
        hashMap.put("time", openTime);
        hashMap.put("extdata", extData);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 开通vip包月接口 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.openVip(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<CashOrderResponse>>() {
                    // Parses the order reply into ResultV2<CashOrderResponse>, the same payload
                    // type cashorder uses.
                    @Override
                    public ResultV2<CashOrderResponse> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 开通vip包月接口 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<CashOrderResponse> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<CashOrderResponse>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 开通vip包月接口 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 查询用户订单信息接口
     */
    public Observable<ResultV2<BaseQueryOrderResponse2>> baseQueryOrder(String crgid) {

        // Looks up an order by crgid with no uid guard, so a request is sent even when no user is
        // stored.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("crgid", crgid);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 查询用户订单信息接口 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.baseQueryOrder(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<BaseQueryOrderResponse2>>() {
                    // The decrypted reply is logged in full before parsing, as in the other calls
                    // that log it.
                    @Override
                    public ResultV2<BaseQueryOrderResponse2> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 查询用户订单信息接口 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<BaseQueryOrderResponse2> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<BaseQueryOrderResponse2>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 查询用户订单信息接口 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 文件下载
     * @param path 文件地址
     * @param savePath 存储地址
     */
    public Observable<Boolean> download(String path,final String savePath) {
        // Passes path straight to ApiService.download with no encryption, wrapping or form body,
        // and streams the reply to savePath; the Boolean from YLUtils.inputFileToCache is the
        // result, and any failure becomes false.
        Observable<ResponseBody> observable = apiService.download(path);
        return observable
                .map(new Function<ResponseBody, Boolean>() {
                    // The stream is written on the io thread; for large files this runs within the
                    // 300-second read timeout of the main client.
                    @Override
                    public Boolean apply(ResponseBody responseBody) throws Exception {
                        return YLUtils.inputFileToCache(responseBody.byteStream(),savePath);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 文件下载 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(false);
    }

    /**
     * 注销账号接口
     */
    public Observable<ResultV2<FeedbackResponse>> deluser() {

        // Same uid guard as getUserRich, but here the uid is also put into the request map.
        String uid = PrefsUtils.getString(BaseApplication.appContext,"uid","");
        if (TextUtils.isEmpty(uid)) {
            return Observable
                    .create(new ObservableOnSubscribe<ResultV2<FeedbackResponse>>() {
                        @Override
                        public void subscribe(ObservableEmitter<ResultV2<FeedbackResponse>> emitter) throws Exception {
                            emitter.onComplete();
                        }
                    });
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", uid);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 注销账号接口 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.deluser(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<FeedbackResponse>>() {
                    // Parses the reply into ResultV2<FeedbackResponse>; an empty ResultV2 stands
                    // for both a missing rc and any error.
                    @Override
                    public ResultV2<FeedbackResponse> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 注销账号接口 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<FeedbackResponse> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<FeedbackResponse>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 注销账号接口 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 发起充值交易订单
     */

    public Observable<ResultV2<CashOrderResponse>> cashorder(String crgtype, String paytype, String jb,
        String rmb, String orderid, String ordername, String extdata, String ordertype) {

        // Guarded on the did preference rather than uid: an empty did gives an Observable that
        // completes without emitting, and nothing is sent.
        String did = PrefsUtils.getString(BaseApplication.appContext,"did","");
        if (TextUtils.isEmpty(did)) {
            return Observable
                    .create(new ObservableOnSubscribe<ResultV2<CashOrderResponse>>() {
                        @Override
                        public void subscribe(ObservableEmitter<ResultV2<CashOrderResponse>> emitter) throws Exception {
                            emitter.onComplete();
                        }
                    });
        }

        HashMap<String, Object> hashMap = new HashMap<>();


        // All eight values are sent as given under lower-case keys; jb and rmb are strings, so
        // Gson writes them as JSON strings, not numbers.
        hashMap.put("crgtype", crgtype);
        hashMap.put("paytype", paytype);
        hashMap.put("jb", jb);
        hashMap.put("rmb", rmb);
        hashMap.put("orderid", orderid);
        hashMap.put("ordername", ordername);
        hashMap.put("extdata", extdata);
        hashMap.put("ordertype", ordertype);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 支付订单生成接口 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.cashorder(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<CashOrderResponse>>() {
                    // Parses into the same CashOrderResponse type that openVip uses.
                    @Override
                    public ResultV2<CashOrderResponse> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 支付订单生成接口 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<CashOrderResponse> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<CashOrderResponse>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 支付订单生成接口 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }


    /**
     * 版本升级接口（新接口）
     */
    public Observable<ResultV2<UpdateInfoResponse>> getUpdateInfo() {

        // Sends an empty parameter map with no uid guard, so it works before login.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 版本升级接口 (新接口) 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.getUpdateInfo(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<UpdateInfoResponse>>() {
                    // Payload type is UpdateInfoResponse; an empty ResultV2 means no usable reply.
                    @Override
                    public ResultV2<UpdateInfoResponse> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 版本升级接口 (新接口) 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<UpdateInfoResponse> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<UpdateInfoResponse>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 版本升级接口 (新接口) ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 查询可领取优惠券
     */
    public Observable<ResultV2<List<CouponResponse>>> queryGetCoupon(String cTime,String isVip) {
        // Sends ctime and isvip; the request goes out whether or not a uid is stored.
        String uid = PrefsUtils.getString(BaseApplication.appContext,"uid","");
        TextUtils.isEmpty(uid);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ctime", cTime);
        hashMap.put("isvip", isVip);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 查询可领取优惠券接口 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.qrycoupon(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<List<CouponResponse>>>() {
                    // The payload is a list, so the TypeToken carries List<CouponResponse> for
                    // Gson to build each element as CouponResponse.
                    @Override
                    public ResultV2<List<CouponResponse>> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 查询可领取优惠券接口 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<List<CouponResponse>> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<List<CouponResponse>>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    // Besides logging, shows a toast; because this runs after observeOn, showToast
                    // is called on the main thread.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 查询可领取优惠券接口 ===" + throwable.getMessage());
                        YLUtils.showToast("服务异常，请稍后再试");
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 用户领取优惠券接口
     */
    public Observable<ResultV2<List<CouponResponse>>> getCoupon(String yhqid,String opertype) {
        // With no uid the returned Observable emits one empty ResultV2 and never completes, unlike
        // the guards in getUserRich, openVip, deluser and cashorder, which complete without
        // emitting; code waiting for onComplete will not see it here.
        String uid = PrefsUtils.getString(BaseApplication.appContext,"uid","");
        if (TextUtils.isEmpty(uid)) {
            return Observable
                    .create(emitter -> emitter.onNext(new ResultV2<>()));
        }

        // yhqid and opertype are sent as given under those keys.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("yhqid", yhqid);
        hashMap.put("opertype", opertype);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 用户领取优惠券接口 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.getUserCoupon(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<List<CouponResponse>>>() {
                    // Reply parsed the same way as queryGetCoupon, into a list of CouponResponse.
                    @Override
                    public ResultV2<List<CouponResponse>> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 用户领取优惠券接口 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<List<CouponResponse>> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<List<CouponResponse>>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 用户领取优惠券接口 ===" + throwable.getMessage());
                        // Same main-thread toast as queryGetCoupon before the error is replaced by
                        // an empty ResultV2.
                        YLUtils.showToast("服务异常，请稍后再试");
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 查询用户可用优惠券接口
     */
    public Observable<ResultV2<List<CouponResponse>>> queryUserCoupon() {
        // Empty parameter map and no uid guard; the reply is parsed into a list of CouponResponse.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 查询用户可用优惠券接口 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.qryUserCoupon(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<List<CouponResponse>>>() {
                    // An empty ResultV2 covers a missing rc, a decryption failure and a network
                    // error alike.
                    @Override
                    public ResultV2<List<CouponResponse>> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 查询用户可用优惠券接口 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<List<CouponResponse>> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<List<CouponResponse>>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 查询用户可用优惠券接口 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 查询（用户）开通vip价格接口
     */
    public Observable<ResultV2<VipPricesResponse>> postQueryUserVipPrices(String cTime, String vipType, String isvalidvip) {
        // Sends ctime, viptype and isvalidvip; the reply is parsed into VipPricesResponse, and
        // errors also show the toast.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ctime", cTime);
        hashMap.put("viptype", vipType);
        hashMap.put("isvalidvip", isvalidvip);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 查询（用户）开通vip价格接口 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.qryUserJbVipList(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<VipPricesResponse>>() {
                    // Decrypts and parses exactly as getSmsCode does, only with a different
                    // payload type.
                    @Override
                    public ResultV2<VipPricesResponse> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 查询（用户）开通vip价格接口 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<VipPricesResponse> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<VipPricesResponse>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 查询（用户）开通vip价格接口 ===" + throwable.getMessage());
                        // The toast runs on the main thread because doOnError follows observeOn.
                        YLUtils.showToast("服务异常，请稍后再试");
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 支付失败、取消上传接口
     */
    public Observable<ResultV2> postPayCancelAndFail(String status,String crgid) {
        // Reports status and crgid; the raw ResultV2 return type gives callers no typed payload.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("status", status);
        hashMap.put("crgid", crgid);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 支付失败、取消上传接口 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.postPayCancelAndFail(body);
        return observable
                .map(new Function<ResponseBody, ResultV2>() {
                    // Returns the raw type, so callers read only what ResultV2 declares without a
                    // concrete payload type.
                    @Override
                    public ResultV2 apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 支付失败、取消上传接口 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        // TypeToken<ResultV2> with no type argument is the same as ResultV2.class,
                        // so any field typed by ResultV2's parameter is filled with Gson's default
                        // maps, lists, strings and numbers.
                        ResultV2 resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "===支付失败、取消上传接口 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 获取Access Token
     * VIVO平台
     */
    public Observable<ResultV2<String>> getVivoAccessToken(){
        // Lambda form of the same pipeline: empty map, encrypted, posted through apiService, and
        // the payload parsed as a String.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String,Object> reqHashMap = V2Request.wrap(hashMap);
        // Not declared final, but the lambda below can still capture it because it is never
        // reassigned.
        Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 获取Access Token（VIVO） 准备传参的json字符串 =========" + json);
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody.create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM,requestStr);
        Observable<ResponseBody> observable = apiService.getVivoAccessToken(body);
        return observable
                .map(responseBody -> {
                    String decryptServerData = serviceDecrypt(responseBody);
                    LogUtils.d(TAG,"====== 获取Access Token（VIVO） 解码后的返回值：======");
                    if (!decryptServerData.contains("rc")){
                        return new ResultV2<String>();
                    }
                    ResultV2<String> resultV2 = gson.fromJson(decryptServerData,new TypeToken<ResultV2<String>>(){}.getType());
                    return resultV2;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> LogUtils.e(TAG, "=== 获取Access Token（VIVO）" + "===" + throwable.getMessage()))
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 创作文件夹列表/作品列表查询
     */
    public Observable<ResultV2<CreateWorksResponse>> postQueryWorks(int page,int rows,String physiid) {
        // page and rows are ints, so Gson writes them as JSON numbers, unlike the string values
        // the other methods send.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page",page);
        hashMap.put("rows",rows);
        hashMap.put("physiid",physiid);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 创作文件夹列表/作品列表查询 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.postQueryWorks(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<CreateWorksResponse>>() {
                    // Parses into CreateWorksResponse; the caller gets an empty ResultV2 if rc is
                    // absent.
                    @Override
                    public ResultV2<CreateWorksResponse> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 创作文件夹列表/作品列表查询 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<CreateWorksResponse> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<CreateWorksResponse>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 创作文件夹列表/作品列表查询 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 创作文件夹/作品删除
     */
    public Observable<ResultV2<Object>> postDeleteWorks(String physiid,String wkid) {
        // Sends physiid and wkid; the payload is left untyped as ResultV2<Object>, so Gson maps
        // any payload to its default types.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("physiid",physiid);
        hashMap.put("wkid",wkid);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 创作文件夹/作品删除 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.postDeleteWorks(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<Object>>() {
                    // Same decrypt, rc check and parse as the other calls, with Object as the
                    // payload type.
                    @Override
                    public ResultV2<Object> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 创作文件夹/作品删除 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<Object> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<Object>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 创作文件夹/作品删除 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 创作作品编辑
     */
    public Observable<ResultV2<Object>> postUpdateWorkInfo(String wkid,String wkname) {
        // Sends wkid and wkname; the reply payload is untyped, as in postDeleteWorks.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("wkid", wkid);
        hashMap.put("wkname",wkname);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 创作作品编辑 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.postUpdateWorkInfo(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<Object>>() {
                    // An empty ResultV2 stands for no usable reply, whether from a missing rc or
                    // an error.
                    @Override
                    public ResultV2<Object> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 创作作品编辑 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<Object> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<Object>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 创作作品编辑 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 创作作品详情查询
     */
    public Observable<ResultV2<WorkInfoResponse>> postQueryWorkInfo(String wkid) {
        // Sends only wkid and parses the payload as WorkInfoResponse.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("wkid",wkid);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 创作作品详情查询 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.postQueryWorkInfo(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<WorkInfoResponse>>() {
                    // The decrypted reply is logged in full before being parsed.
                    @Override
                    public ResultV2<WorkInfoResponse> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 创作作品详情查询 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<WorkInfoResponse> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<WorkInfoResponse>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 创作作品详情查询 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 通过卡密获取vip
     */
    public Observable<ResultV2> getVip(String code, String uCode) {
        // Map keys do not follow parameter order: code goes under keyno and uCode under id.
        // keyOrigin is always the string 1. The log line leaves out the JSON, so the code is not
        // logged.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", uCode);
        hashMap.put("keyno", code);
        hashMap.put("keyOrigin", "1");
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "=========通过卡密获取vip准备传参的json字符串 =========");
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.getVip(body);
        return observable
                .map(new Function<ResponseBody, ResultV2>() {
                    // Raw ResultV2 again, so any payload is parsed into Gson's default types.
                    @Override
                    public ResultV2 apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 通过卡密获取vip 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2 resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "=== 通过卡密获取vip===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 获取活动视频举报的原因的标签数据
     */
    public Observable<ResultV2<List<ActivitiesVideoReportBean>>> getReportList() {
        // Empty parameter map; the payload is parsed as a list of ActivitiesVideoReportBean.
        HashMap<String, Object> hashMap = new HashMap<>();
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 获取活动视频举报的原因的标签数据 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.getReportList(body);
        return observable
                .map(new Function<ResponseBody, ResultV2<List<ActivitiesVideoReportBean>>>() {
                    // The List type argument in the TypeToken lets Gson build each element as
                    // ActivitiesVideoReportBean instead of a map.
                    @Override
                    public ResultV2<List<ActivitiesVideoReportBean>> apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 获取活动视频举报的原因的标签数据 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2<List<ActivitiesVideoReportBean>> resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2<List<ActivitiesVideoReportBean>>>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "===获取活动视频举报的原因的标签数据 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }

    /**
     * 活动视频举报提交接口
     */
    public Observable<ResultV2> postReport(String wkid,String btagid,String stagids,String phone,String desp,String tpurls,String reporttype) {
        // Sends seven string fields as given under the same lower-case names as the parameters,
        // including phone and tpurls.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("wkid",wkid);
        hashMap.put("btagid",btagid);
        hashMap.put("stagids",stagids);
        hashMap.put("phone",phone);
        hashMap.put("desp",desp);
        hashMap.put("tpurls",tpurls);
        hashMap.put("reporttype",reporttype);
        HashMap<String, Object> reqHashMap = V2Request.wrap(hashMap);
        final Gson gson = new Gson();
        String json = gson.toJson(reqHashMap);
        LogUtils.d(TAG, "========= 活动视频举报提交接口 准备传参的json字符串 =========" + json);
        //将JS String加密
        String requestStr = clientEncryption(json);
        RequestBody body = RequestBody
                .create(OKHttpUtils.MEDIA_TYPE_NORAML_FORM, requestStr);
        Observable<ResponseBody> observable = apiService.postReport(body);
        return observable
                .map(new Function<ResponseBody, ResultV2>() {
                    // Parses into a raw ResultV2; as everywhere here, an empty result covers both
                    // a missing rc and any failure.
                    @Override
                    public ResultV2 apply(ResponseBody responseBody) throws Exception {
                        String decryptServerData = serviceDecrypt(responseBody);
                        LogUtils.d(TAG, "====== 活动视频举报提交接口 解码后的返回值：======" + decryptServerData);
                        if (!decryptServerData.contains("rc")){
                            return new ResultV2<>();
                        }
                        ResultV2 resultV2 = gson.fromJson(decryptServerData, new TypeToken<ResultV2>() {
                        }.getType());
                        return resultV2;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, "===活动视频举报提交接口 ===" + throwable.getMessage());
                    }
                })
                .onErrorReturnItem(new ResultV2<>());
    }
}
