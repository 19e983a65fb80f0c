/*
 * Builds the app's network calls as static methods. Most of them put form fields into a HashMap,
 * pass it to a Retrofit service obtained from RetrofitUtils, and return an RxJava Observable that
 * subscribes on the IO scheduler and delivers on the Android main thread. Most replies are passed
 * through SecurityUtils.serviceDecrypt, logged, and parsed with Gson into BaseResponse of a
 * payload type when the text contains rc; otherwise a fresh BaseResponse is emitted. Uploads read
 * the reply as plain text, channel uploads parse into their own response classes keyed on code or
 * ret, and the download and captcha calls hand back the raw body. The only state the methods read
 * besides their arguments comes from PrefsUtils: two stored flags and the did and uid checked
 * before an order is created.
 */
package com.normera.ai.wnppt.networknew;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.AiPaintingRemainUseTimesBean;
import com.normera.ai.wnppt.bean.BillCashResponse;
import com.normera.ai.wnppt.bean.CheckVersionResponse;
import com.normera.ai.wnppt.bean.DaGangWorksResponse;
import com.normera.ai.wnppt.bean.DocInterUsageRecordResponse;
import com.normera.ai.wnppt.bean.DocInterWebResultBean;
import com.normera.ai.wnppt.bean.DocInterpretationPromptBean;
import com.normera.ai.wnppt.bean.DocumentInterpretationChatBean;
import com.normera.ai.wnppt.bean.DocumentInterpretationRecordBean;
import com.normera.ai.wnppt.bean.MakeCiShuBean;
import com.normera.ai.wnppt.bean.OppoResponse;
import com.normera.ai.wnppt.bean.OrderStatusResponse;
import com.normera.ai.wnppt.bean.PPTHotTempleBean;
import com.normera.ai.wnppt.bean.PPTMakeDetailsBean;
import com.normera.ai.wnppt.bean.PPTTempleResponse;
import com.normera.ai.wnppt.bean.PPTTempleSelectBean;
import com.normera.ai.wnppt.bean.PPTWorksResponse;
import com.normera.ai.wnppt.bean.TempleMarkdownResponse;
import com.normera.ai.wnppt.bean.TempleTagBean;
import com.normera.ai.wnppt.bean.ToolFileMakeDetailsBean;
import com.normera.ai.wnppt.bean.ToolWorksResponse;
import com.normera.ai.wnppt.bean.UploadDocInterFileBean;
import com.normera.ai.wnppt.bean.UploadMp3Response;
import com.normera.ai.wnppt.bean.UsageRecordResponse;
import com.normera.ai.wnppt.bean.UserRichResponse;
import com.normera.ai.wnppt.bean.VivoResponse;
import com.normera.ai.wnppt.bean.XiaomiResponse;
import com.normera.ai.wnppt.networknew.security.SecurityUtils;
import com.normera.ai.wnppt.newapibean.AnswerResponse;
import com.normera.ai.wnppt.newapibean.AppBootUpResponse;
import com.normera.ai.wnppt.newapibean.CouponResponse;
import com.normera.ai.wnppt.newapibean.DeviceInfoResponse;
import com.normera.ai.wnppt.newapibean.LoginResponse;
import com.normera.ai.wnppt.newapibean.NumStyleResponse;
import com.normera.ai.wnppt.newapibean.SeniorResponse;
import com.normera.ai.wnppt.newapibean.TextExamineResponse;
import com.normera.ai.wnppt.newapibean.VipPricesResponse;
import com.normera.ai.wnppt.newapibean.WriteConfigResponse;
import com.normera.ai.wnppt.newapibean.v2model.CashOrderResponse;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.MD5Utils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Has no instance members, and every entry point is a public static method, so callers use the
 * class name directly. Each call builds its own parameter map and its own Gson instance, so calls
 * share nothing except the log tag and whatever PrefsUtils returns.
 */
public class RequestFactory {
    /**
     * Log tag taken from the class's simple name, so every LogUtils.d line written here is grouped
     * under one tag; renaming the class changes the tag that log filters must match.
     */
    private static final String TAG = RequestFactory.class.getSimpleName();

    // app启动接口
    public static Observable<BaseResponse<AppBootUpResponse>> postAppBootUp() {
        // Reads the stored app_active flag and falls back to "1" when nothing has been saved, so
        // even a first launch sends an active value; the String is forwarded exactly as stored.
        String active = PrefsUtils.getString(BaseApplication.appContext, "app_active", "1");

        HashMap<String, Object> paramsMap = new HashMap<>();
        // The map is the whole payload of this request as far as this method is concerned; the key
        // spelling active is what the server receives, so renaming it here changes the wire
        // format.
        paramsMap.put("active", active);

        // Chain used by nearly every method here: the service emits the response body, map turns
        // it into a typed object, subscribeOn moves the subscription onto the RxJava IO pool, and
        // observeOn hands the emitted value to the Android main thread so subscribers can update
        // views directly.
        return RetrofitUtils.getBaseServiceApi().postAppBootUp(paramsMap)
                .map(resBody -> {
                    // The body is handed to SecurityUtils.serviceDecrypt and its String result is
                    // treated as JSON text from here on; if that call throws, RxJava's map turns
                    // the exception into onError and neither branch below runs.
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- app启动接口 解码后的返回值 -----" + apiDecrypt);
                    // Plain substring test: any decrypted text containing the two characters rc
                    // anywhere is sent to Gson, anything else skips parsing. A body such as
                    // {"rc":...,"data":{...}} is parsed, while an empty string or a short
                    // plain-text message falls through to the else branch.
                    if (apiDecrypt.contains("rc")) {
                        // The anonymous TypeToken subclass keeps the full generic type at runtime,
                        // so Gson fills the payload as AppBootUpResponse instead of a generic map;
                        // malformed JSON makes Gson throw, which map reports to the subscriber as
                        // onError.
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<AppBootUpResponse>>() {
                        }.getType());
                    } else {
                        // Fallback for text without rc: a freshly constructed BaseResponse goes
                        // out through onNext, so subscribers get a normal value rather than an
                        // error and have to check its fields before trusting any payload.
                        return new BaseResponse<AppBootUpResponse>();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 微信登录接口
    public static Observable<BaseResponse<LoginResponse>> postLoginWeChat(String isBind, String code) {

        // isBind is a String rather than a boolean, so the caller chooses its textual form and the
        // server receives that text verbatim under isbind, alongside the code the caller obtained.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("isbind", isBind);
        paramsMap.put("code", code);

        // Same decrypt, log and parse chain as postAppBootUp with LoginResponse as the payload;
        // postLogin and postQueryUserInfo parse into the same type, so changing LoginResponse
        // affects all three.
        return RetrofitUtils.getBaseServiceApi().postLoginWeChat(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 微信登录接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<LoginResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<LoginResponse>();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取验证码图片接口
    public static Observable<ResponseBody> postImgCode(String key) {

        // Only the key goes into the request; unlike almost every other method here, the reply is
        // neither decrypted nor parsed.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("key", key);

        // No map step: the raw ResponseBody reaches the subscriber on the main thread, and whoever
        // consumes it owns reading and closing it, as OkHttp requires for every response body.
        return RetrofitUtils.getBaseServiceApi().postImgCode(paramsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取短信验证码接口
    public static Observable<BaseResponse> postSmsCode(String opSrc, String phone, String imgCode) {

        // opsrc, phone and imgcode travel in one request, so the image code the user typed is
        // submitted together with the phone number it is meant to unlock.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("opsrc", opSrc);
        paramsMap.put("phone", phone);
        paramsMap.put("imgcode", imgCode);

        return RetrofitUtils.getBaseServiceApi().postSmsCode(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 获取短信验证码接口 解码后的返回值 -----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        // TypeToken over the raw BaseResponse carries no type argument, so any
                        // generic payload field is filled with Gson's default types, such as maps
                        // for JSON objects and doubles for numbers.
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse>() {
                        }.getType());
                    } else {
                        return new BaseResponse();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 用户登录/绑定接口
    public static Observable<BaseResponse<LoginResponse>> postLogin(String isBind, String phone, String smsCode) {
        // Uses the same isbind key as postLoginWeChat, but paired with phone and smscode instead
        // of code; the reply shape is the same LoginResponse.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("isbind", isBind);
        paramsMap.put("phone", phone);
        paramsMap.put("smscode", smsCode);

        return RetrofitUtils.getBaseServiceApi().postLogin(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 用户登录/绑定接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<LoginResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<LoginResponse>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取对象存储签名信息接口
    public static Call<ResponseBody> postOssSign(String conStr) {
        // conStr is the only field and goes under constr; no other parameter is added by this
        // method.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("constr", conStr);

        // Returns the Retrofit Call itself, with no decryption, logging or schedulers: nothing is
        // sent until the caller runs execute() or enqueue(), and execute() blocks the calling
        // thread, which Android forbids for network work on the main thread.
        return RetrofitUtils.getBaseServiceApi().postOssSign(paramsMap);
    }

    // 用户信息查询接口
    public static Observable<BaseResponse<LoginResponse>> postQueryUserInfo() {
        // Reads user_active, not the app_active key that postAppBootUp reads; both fall back to
        // "1" when unset, and both are sent under the same request key active.
        String active = PrefsUtils.getString(BaseApplication.appContext, "user_active", "1");

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("active", active);

        return RetrofitUtils.getBaseServiceApi().postQueryUserInfo(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 用户信息查询接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<LoginResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<LoginResponse>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询用户财富信息接口
    public static Observable<BaseResponse<UserRichResponse>> postQueryUserRich() {
        // The map is passed empty, so this request carries no fields of its own; the reply is
        // parsed into UserRichResponse.
        HashMap<String, Object> paramsMap = new HashMap<>();

        return RetrofitUtils.getBaseServiceApi().postQueryUserRich(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 查询用户财富信息接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<UserRichResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<UserRichResponse>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 更新用户信息接口
    public static Observable<BaseResponse> postUpdateUserInfo(String nickName, String avatar, String pwd, String aliPayId, String parentId) {
        // All five arguments are put even when null; HashMap accepts null values, so how a null
        // field is encoded on the wire is decided by the service layer, not by this method.
        HashMap<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("nickname", nickName);
        paramsMap.put("avatar", avatar);
        // The pwd argument is put under the key pass exactly as given, next to the profile fields;
        // postCreateSuggest and postAddSuggest are the other calls that send several optional
        // Strings at once.
        paramsMap.put("pass", pwd);
        paramsMap.put("alipayid", aliPayId);
        paramsMap.put("parentid", parentId);

        return RetrofitUtils.getBaseServiceApi().postUpdateUserInfo(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 更新用户信息接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse>() {
                        }.getType());
                    } else {
                        return new BaseResponse();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 更新设备信息接口
    public static Observable<BaseResponse<DeviceInfoResponse>> postUpdateDeviceInfo(String getDid, String mac, String net, String fctType,
                                                                                    String fctNo, String newVer, String gtId, String oaid, String androidId, String v6ip) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        // getdid, mac, net, fcttype, fctno and newver carry the caller's arguments unchanged, so
        // any formatting of these device values happens before this call.
        paramsMap.put("getdid", getDid);
        paramsMap.put("mac", mac);
        // os is fixed at "1" for every call rather than taken from a parameter.
        paramsMap.put("os", "1");
        paramsMap.put("net", net);
        // imsi and ua here, and the five keys from jgid to hwid below, are always sent as empty
        // strings, so the server receives every key in the set even though this method supplies no
        // values for them.
        paramsMap.put("imsi", "");
        paramsMap.put("ua", "");
        paramsMap.put("fcttype", fctType);
        paramsMap.put("fctno", fctNo);
        paramsMap.put("newver", newVer);
        paramsMap.put("gtid", gtId);
        paramsMap.put("jgid", "");
        paramsMap.put("vvid", "");
        paramsMap.put("opid", "");
        paramsMap.put("xmid", "");
        paramsMap.put("hwid", "");
        // Android 设备ID字段
        paramsMap.put("oaid", oaid);
        paramsMap.put("adrdid", androidId);
        paramsMap.put("v6ip", v6ip);

        return RetrofitUtils.getBaseServiceApi().postUpdateDeviceInfo(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 更新设备信息接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<DeviceInfoResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<DeviceInfoResponse>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 现金账单接口
    public static Observable<BaseResponse<BillCashResponse>> postQueryCashBill(int page, int rows, String status) {
        // page and rows are ints that are boxed to Integer in the map while status stays a String;
        // how each is serialized is up to the service layer. The same page and rows pair appears
        // in every paged list call in this class.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        paramsMap.put("status", status);

        return RetrofitUtils.getBaseServiceApi().postQueryCashBill(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 现金账单接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<BillCashResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<BillCashResponse>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询用户开通vip价格接口
    public static Observable<BaseResponse<VipPricesResponse>> postQueryUserVipPrices(String cTime, String vipType) {
        // cTime and vipType are sent as Strings under ctime and viptype; postQueryGetCoupon sends
        // the same ctime key.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ctime", cTime);
        paramsMap.put("viptype", vipType);

        return RetrofitUtils.getBaseServiceApi().postQueryUserVipPrices(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 查询用户开通vip价格接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<VipPricesResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<VipPricesResponse>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 支付生成订单接口
    public static Observable<BaseResponse<CashOrderResponse>> postCreateOrder(String crgType, String payType, String rmb, String jb, String orderId,
                                                                              String orderName, String orderType, String extData) {
        // did和uid都取不到时直接结束，不发起请求
        String did = PrefsUtils.getString(BaseApplication.appContext, "did");
        // did and uid are read from PrefsUtils when this method is called, so the check reflects
        // what is stored at that moment, not when the returned Observable is later subscribed.
        String uid = PrefsUtils.getString(BaseApplication.appContext, "uid");
        // The request is skipped only when both ids are empty or null; either one alone is enough
        // to proceed. TextUtils.isEmpty treats null and the empty string alike.
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(uid)) {
            // Observable.create with Emitter::onComplete finishes at subscribe time without
            // emitting anything, so onNext never runs and a subscriber that reacts only in onNext
            // sees no outcome. This branch has no subscribeOn or observeOn, so onComplete fires on
            // whichever thread subscribes.
            return Observable.create(Emitter::onComplete);
        }

        HashMap<String, Object> paramsMap = new HashMap<>();

        // All eight order fields are Strings sent as the caller formatted them; nothing here
        // checks, trims or converts them before they reach the map.
        paramsMap.put("crgtype", crgType);
        paramsMap.put("paytype", payType);
        paramsMap.put("rmb", rmb);
        paramsMap.put("jb", jb);
        paramsMap.put("orderid", orderId);
        paramsMap.put("ordername", orderName);
        paramsMap.put("ordertype", orderType);
        paramsMap.put("extdata", extData);

        return RetrofitUtils.getBaseServiceApi().postCreateOrder(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 支付生成订单接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        // Parses into CashOrderResponse, the same payload type postOpenVip uses,
                        // so both purchase calls hand back the same order object shape.
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<CashOrderResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<CashOrderResponse>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询订单状态接口
    public static Observable<BaseResponse<OrderStatusResponse>> postQueryOrder(String orderId) {
        // The orderId argument is sent under crgid, the key postUpdateCrgStatus also uses and that
        // the channel report overloads add when given a non-empty crgId.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("crgid", orderId);

        return RetrofitUtils.getBaseServiceApi().postQueryOrder(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 查询订单状态接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<OrderStatusResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<OrderStatusResponse>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 更新支付订单失败状态 接口
    public static Observable<BaseResponse> postUpdateCrgStatus(String orderId, String status) {
        // Sends the order id under crgid plus a caller-supplied status String; no value is
        // validated here, so whatever status text the caller passes reaches the server as is.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("crgid", orderId);
        paramsMap.put("status", status);

        return RetrofitUtils.getBaseServiceApi().postUpdateCrgStatus(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 更新支付订单失败状态 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse>() {
                        }.getType());
                    } else {
                        return new BaseResponse();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 开通vip接口
    public static Observable<BaseResponse<CashOrderResponse>> postOpenVip(String vipType, String sviptype, String payWay, String openTime, String extData) {
        // payWay goes under paytype and openTime under time, so the Java parameter names differ
        // from the wire keys; postCreateOrder also sends paytype.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("viptype", vipType);
        paramsMap.put("sviptype", sviptype);
        paramsMap.put("paytype", payWay);
        paramsMap.put("time", openTime);
        paramsMap.put("extdata", extData);

        return RetrofitUtils.getBaseServiceApi().postOpenVip(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 开通vip接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<CashOrderResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<CashOrderResponse>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 版本更新接口 新
    public static Observable<BaseResponse<CheckVersionResponse>> getCheckUpdate() {
        // No request fields: the map is passed empty and the reply is parsed into
        // CheckVersionResponse.
        HashMap<String, Object> paramsMap = new HashMap<>();

        return RetrofitUtils.getBaseServiceApi().getCheckUpdate(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 版本更新接口新 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<CheckVersionResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<CheckVersionResponse>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    // 文件下载接口
    public static Observable<Boolean> download(String path, String savePath) {

        // The path is passed straight to the service's download method, which downloadApk also
        // uses; of the two, only this method writes the body out through FileUtils.
        Observable<ResponseBody> observable = RetrofitUtils.getBaseServiceApi().download(path);
        return observable.map(resBody -> {
            // Logs the InputStream object itself, so the line shows the stream's toString rather
            // than any file content.
            LogUtils.d(TAG, "----- 文件下载接口 -----" + resBody.byteStream());

            // FileUtils.inputFileToCache receives the body stream and savePath, and its Boolean
            // result becomes the emitted value; an exception it throws reaches subscribers as
            // onError. The work runs before observeOn, so only the Boolean is delivered on the
            // main thread.
            return FileUtils.inputFileToCache(resBody.byteStream(), savePath);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // apk下载接口
    public static Observable<ResponseBody> downloadApk(String apkPath) {
        // Calls the same download service method as download but returns the raw ResponseBody,
        // leaving the caller to read it and close it.
        Observable<ResponseBody> observable = RetrofitUtils.getBaseServiceApi().download(apkPath);
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 图片下载接口
    public static Observable<ResponseBody> downloadBitmap(String urlPath) {
        // Goes through the service's downloadBitmap method rather than download, and like
        // downloadApk leaves reading and closing the body to the subscriber.
        Observable<ResponseBody> observable = RetrofitUtils.getBaseServiceApi().downloadBitmap(urlPath);
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 注销账号接口
    public static Observable<BaseResponse> postDelUser() {
        // The map is empty, so the request names no account in its own fields; the reply is a
        // plain BaseResponse.
        HashMap<String, Object> paramsMap = new HashMap<>();

        return RetrofitUtils.getBaseServiceApi().postDelUser(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 注销账号接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse>() {
                        }.getType());
                    } else {
                        return new BaseResponse();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 意见反馈接口
    public static Observable<BaseResponse> postCreateSuggest(String type, String content, String connect, String url1, String url2, String url3) {
        // The six keys here are identical to those of postAddSuggest; the two methods differ in
        // the service they call and in the decrypt call, so a key change has to be mirrored in
        // both.
        HashMap<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("stype", type);
        paramsMap.put("content", content);
        paramsMap.put("connect", connect);
        // Three image slots go out as tpurl1 to tpurl3; each is sent as whatever the caller
        // passes, null included.
        paramsMap.put("tpurl1", url1);
        paramsMap.put("tpurl2", url2);
        paramsMap.put("tpurl3", url3);

        return RetrofitUtils.getBaseServiceApi().postCreateSuggest(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 意见反馈接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse>() {
                        }.getType());
                    } else {
                        return new BaseResponse();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 上传图片接口
    public static Observable<BaseResponse<String>> postUploadImg(String path) {
        // The File is only wrapped here, not opened; a missing or unreadable path fails when
        // OkHttp writes the body during the request, which surfaces as onError rather than at this
        // line.
        File file = new File(path);

        // The content type is always declared as image/png, independent of the file's name or
        // contents.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        // Uses getNoComServiceApi and posts the bare file body, not a form map or a multipart
        // form.
        return RetrofitUtils.getNoComServiceApi().postUploadImg(requestBody)
                .map(resBody -> {
                    // string() reads the whole body into memory and closes it; there is no
                    // serviceDecrypt call, so the reply is parsed as the plain text the server
                    // sent.
                    String apiDecrypt = resBody.string();
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 上传图片接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        // The payload is a single String inside BaseResponse, parsed only when rc
                        // appears in the text.
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<String>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 新增意见反馈接口
    public static Observable<BaseResponse> postAddSuggest(String type, String content, String connect, String url1, String url2, String url3) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("stype", type);
        paramsMap.put("content", content);
        paramsMap.put("connect", connect);
        paramsMap.put("tpurl1", url1);
        paramsMap.put("tpurl2", url2);
        paramsMap.put("tpurl3", url3);

        // Goes through getNoEnServiceApi instead of getBaseServiceApi, with exactly the same six
        // keys as postCreateSuggest.
        return RetrofitUtils.getNoEnServiceApi().postAddSuggest(paramsMap)
                .map(resBody -> {
                    // serviceDecrypt1 is used here rather than serviceDecrypt, matching the
                    // different service; the channel upload methods further down use
                    // serviceDecrypt1 as well.
                    String apiDecrypt = SecurityUtils.serviceDecrypt1(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 意见反馈接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse>() {
                        }.getType());
                    } else {
                        return new BaseResponse();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 卡密兑换会员接口
    public static Observable<BaseResponse> postExchangeVip(String inviteCode, String code) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The inviteCode argument is sent under id and code under keyno, so argument names and
        // wire keys do not line up; two swapped arguments at a call site would not be caught here.
        paramsMap.put("id", inviteCode);
        paramsMap.put("keyno", code);
        // keyOrigin is fixed at "1" for every exchange and is the only camel-case key in this
        // request.
        paramsMap.put("keyOrigin", "1");

        return RetrofitUtils.getBaseServiceApi().postExchangeVip(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 卡密兑换会员接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse>() {
                        }.getType());
                    } else {
                        return new BaseResponse();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询用户可用优惠券接口
    public static Observable<BaseResponse<List<CouponResponse>>> postQueryUserCoupon() {
        HashMap<String, Object> paramsMap = new HashMap<>();

        return RetrofitUtils.getBaseServiceApi().postQueryUserCoupon(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 查询用户可用优惠券接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        // TypeToken over BaseResponse<List<CouponResponse>> makes Gson build each
                        // list element as a CouponResponse instead of a map; postQueryGetCoupon
                        // and postGetCoupon parse the same shape.
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<CouponResponse>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<CouponResponse>>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询可领取优惠券接口
    public static Observable<BaseResponse<List<CouponResponse>>> postQueryGetCoupon(String cTime, String isVip) {
        // isVip is a String sent as given, and ctime uses the same key as postQueryUserVipPrices.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ctime", cTime);
        paramsMap.put("isvip", isVip);

        return RetrofitUtils.getBaseServiceApi().postQueryGetCoupon(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 查询可领取优惠券接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<CouponResponse>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<CouponResponse>>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 领取优惠券接口
    public static Observable<BaseResponse<List<CouponResponse>>> postGetCoupon(String couponId, String opeType) {
        // couponId is sent under yhqid and opeType under opertype; the reply is parsed as a coupon
        // list, the same shape as the two query methods above.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("yhqid", couponId);
        paramsMap.put("opertype", opeType);

        return RetrofitUtils.getBaseServiceApi().postGetCoupon(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 领取优惠券接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<CouponResponse>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<CouponResponse>>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 上传MP3接口
    public static Observable<BaseResponse<UploadMp3Response>> postUploadMP3(String path) {
        File file = new File(path);

        // Declares audio/mp3 for the body; like postUploadImg the file is only read when the
        // request body is written.
        RequestBody requestBody = RequestBody.create(MediaType.parse("audio/mp3"), file);
        return RetrofitUtils.getNoComServiceApi().postUploadMP3(requestBody)
                .map(resBody -> {
                    // Read as plain text without serviceDecrypt, exactly as in postUploadImg, then
                    // parsed into UploadMp3Response when rc appears.
                    String apiDecrypt = resBody.string();
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 上传MP3接口 解码后的返回值：-----" + apiDecrypt);

                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<UploadMp3Response>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<UploadMp3Response>();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询配置参数接口1
    public static Observable<BaseResponse<String>> postQueryCommonParam1(String type) {
        // postQueryCommonParam1, 2, 3, 11, 13, 23 and 27 all call the same postQueryCommonParam
        // service method with a single type field; they differ only in the TypeToken used for the
        // reply, so a caller must pair each type value with the variant whose payload shape
        // matches.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);

        // When the reply's payload does not fit the chosen TypeToken, Gson throws and the
        // subscriber gets onError instead of a BaseResponse.
        return RetrofitUtils.getBaseServiceApi().postQueryCommonParam(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 查询配置参数接口1 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        // This variant reads the payload as one String.
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<String>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询配置参数接口2
    public static Observable<BaseResponse<WriteConfigResponse>> postQueryCommonParam2(String type) {
        // Same request as postQueryCommonParam1; this variant parses the payload as a
        // WriteConfigResponse object.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);

        return RetrofitUtils.getBaseServiceApi().postQueryCommonParam(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 查询配置参数接口2 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<WriteConfigResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<WriteConfigResponse>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 首页热门推荐接口接口
    public static Observable<BaseResponse<List<String>>> postQueryCommonParam11(String type) {
        // Same request again, parsed as a list of Strings; postQueryCommonParam27 and
        // postQueryCommonParam3 are identical to this method apart from their log text.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);

        return RetrofitUtils.getBaseServiceApi().postQueryCommonParam(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 首页热门推荐接口接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<String>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<String>>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 首页热门推荐接口接口2
    public static Observable<BaseResponse<List<String>>> postQueryCommonParam27(String type) {
        // Identical to postQueryCommonParam11 except for the log message, so which configuration
        // comes back depends only on the type the caller passes.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);

        return RetrofitUtils.getBaseServiceApi().postQueryCommonParam(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 首页热门推荐接口接口2 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<String>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<String>>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询配置参数接口13  获取文档解读tab和内容
    public static Observable<BaseResponse<List<DocInterpretationPromptBean>>> postQueryCommonParam13(String type) {
        // Parses the payload as a list whose elements Gson builds as DocInterpretationPromptBean
        // objects.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);

        return RetrofitUtils.getBaseServiceApi().postQueryCommonParam(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 查询配置参数接口13 文档解读tab和内容 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<DocInterpretationPromptBean>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<DocInterpretationPromptBean>>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询配置参数接口23  获取markdown模板
    public static Observable<BaseResponse<TempleMarkdownResponse>> postQueryCommonParam23(String type) {
        // Parses the payload as a single TempleMarkdownResponse object.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);

        return RetrofitUtils.getBaseServiceApi().postQueryCommonParam(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- markdown模板接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<TempleMarkdownResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<TempleMarkdownResponse>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询配置参数接口3
    public static Observable<BaseResponse<List<String>>> postQueryCommonParam3(String type) {
        // Another List<String> variant that differs from postQueryCommonParam11 only in its log
        // text.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);

        return RetrofitUtils.getBaseServiceApi().postQueryCommonParam(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 查询配置参数接口3 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<String>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<String>>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 用户金币减少接口
    public static Observable<BaseResponse<Boolean>> postDeductJb(String jb, String operdesp, String operdata) {
        // jb is a String passed as given, together with operdesp and operdata; the reply payload
        // is read as a Boolean.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("jb", jb);
        paramsMap.put("operdesp", operdesp);
        paramsMap.put("operdata", operdata);

        return RetrofitUtils.getBaseServiceApi().postDeductJb(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 用户金币减少接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Boolean>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Boolean>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 写作作品保存接口
    public static Observable<BaseResponse<String>> saveWork(String wkName, String beforeText, String afterText, String physiid, String companyType, String outline, String think) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        // Seven Strings go out under lowercase keys; physiid and companytype also appear, under
        // the same keys, in the request postCreateLogSmart sends.
        paramsMap.put("wkname", wkName);
        paramsMap.put("beforetext", beforeText);
        paramsMap.put("aftertext", afterText);
        paramsMap.put("physiid", physiid);
        paramsMap.put("companytype", companyType);
        paramsMap.put("outline", outline);
        paramsMap.put("think", think);

        // Uses getAppServiceApi rather than getBaseServiceApi, as do the calls from
        // postTextExamine to postQuerySeniorSet and the interpretation record calls further down.
        return RetrofitUtils.getAppServiceApi().saveWork(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 写作作品保存 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<String>();
                    }




                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 文本内容审核V2
    public static Observable<BaseResponse<TextExamineResponse>> postTextExamine(String text, String isExamine, String type, String isUseThirdService, String companytype) {
        // isExamine, type, isUseThirdService and companytype are Strings passed through untouched,
        // so these flags must already be in the text form the server reads.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("text", text);
        paramsMap.put("isExamine", isExamine);
        paramsMap.put("type", type);
        paramsMap.put("isUseThirdService", isUseThirdService);
        // application is fixed at "write" for every call, so this value never depends on the
        // caller.
        paramsMap.put("application", "write");
        paramsMap.put("companytype", companytype);

        return RetrofitUtils.getAppServiceApi().postTextExamine(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 文本内容审核V2 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<TextExamineResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<TextExamineResponse>();
                    }




                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 敏感词上报 接口
    public static Observable<BaseResponse<Object>> postReportSensitive(String beforeText, String listStr) {
        // listStr is a ready-made string sent under sensitiveListRequest; unlike pic2pdf, this
        // method does not serialize a list itself, so the caller builds that text beforehand.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("beforetext", beforeText);
        paramsMap.put("sensitiveListRequest", listStr);

        return RetrofitUtils.getAppServiceApi().postReportSensitive(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 敏感词上报 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        // The payload is typed Object, so Gson fills it with its default types
                        // such as maps and lists rather than a dedicated class.
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Object>();
                    }




                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询设定描述随机生成的文案1 接口
    public static Observable<BaseResponse<List<NumStyleResponse>>> postQueryRandomText1(String type, int findNum) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        // findNum is an int and is boxed to Integer in the map under findnum, while type stays a
        // String.
        paramsMap.put("findnum", findNum);

        return RetrofitUtils.getAppServiceApi().postQueryRandomText(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 查询设定描述随机生成的文案1 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        // Each list element becomes a NumStyleResponse.
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<NumStyleResponse>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<NumStyleResponse>>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 创作、助手赞或踩 接口
    public static Observable<BaseResponse> postCreateLogSmart(String physiid, String beforetext, String aftertext, String ztype, String companyType, String recordid) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("physiid", physiid);
        paramsMap.put("beforetext", beforetext);
        paramsMap.put("aftertext", aftertext);
        // ztype and recordid are passed as given; the remaining four keys match those used by
        // saveWork.
        paramsMap.put("ztype", ztype);
        paramsMap.put("companytype", companyType);
        paramsMap.put("recordid", recordid);

        return RetrofitUtils.getAppServiceApi().postCreateLogSmart(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 创作、助手赞或踩 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse>() {
                        }.getType());
                    } else {
                        return new BaseResponse();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 回答源查询 接口
    public static Observable<BaseResponse<List<AnswerResponse>>> postQueryAnswers() {
        // The map is empty here; sending no type field is the only difference from
        // postQueryPPTAnswers, which calls the same service method.
        HashMap<String, Object> paramsMap = new HashMap<>();

        return RetrofitUtils.getAppServiceApi().postQueryAnswers(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 回答源查询 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<AnswerResponse>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<AnswerResponse>>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 回答源查询 接口（PPT）
    public static Observable<BaseResponse<List<AnswerResponse>>> postQueryPPTAnswers() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Adds type "1" to what is otherwise the same request postQueryAnswers sends with no
        // fields.
        paramsMap.put("type", "1");

        return RetrofitUtils.getAppServiceApi().postQueryAnswers(paramsMap)
                .map(resBody -> {
                    // The log message is the same as the one in postQueryAnswers, so a log line
                    // alone does not show which of the two calls produced it.
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 回答源查询 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<AnswerResponse>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<AnswerResponse>>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 高级设定查询 接口
    public static Observable<BaseResponse<List<SeniorResponse>>> postQuerySeniorSet() {
        // Empty request on getAppServiceApi; the reply payload is a list of SeniorResponse
        // elements.
        HashMap<String, Object> paramsMap = new HashMap<>();

        return RetrofitUtils.getAppServiceApi().postQuerySeniorSet(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    LogUtils.d(TAG, "----- 查询写作高级设置 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<SeniorResponse>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<SeniorResponse>>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 大纲保存接口
    public static Observable<BaseResponse<Object>> genstructure(String wkname, String catalogs, String color, String style) {
        // catalogs is sent as one String, so any structure it holds is serialized by the caller;
        // crtwork sends the same catalogs, color and style keys.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("wkname", wkname);
        paramsMap.put("catalogs", catalogs);
        paramsMap.put("color", color);
        paramsMap.put("style", style);

        return RetrofitUtils.getBaseServiceApi().genstructure(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 大纲保存接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        // The payload is typed Object, so only Gson's default types come back.
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Object>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ppt模板接口
    public static Observable<BaseResponse<List<PPTTempleSelectBean>>> getcovers(String title, String color, String style) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        // title, color and style are sent as given; color and style use the same keys as
        // genstructure and crtwork.
        paramsMap.put("title", title);
        paramsMap.put("color", color);
        paramsMap.put("style", style);

        return RetrofitUtils.getBaseServiceApi().getcovers(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- ppt模板获取的接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        // Each element of the reply list becomes a PPTTempleSelectBean.
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<PPTTempleSelectBean>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<PPTTempleSelectBean>>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询ppt还剩多少制作次数
    public static Observable<BaseResponse<Integer>> qrymonremain() {
        // Empty request; the count arrives as an Integer payload, while qrymonremainv2 asks a
        // separate service method and gets a MakeCiShuBean object.
        HashMap<String, Object> paramsMap = new HashMap<>();

        return RetrofitUtils.getBaseServiceApi().qrymonremain(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 查询ppt还剩多少制作次数 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Integer>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Integer>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 大纲保存的列表
    public static Observable<BaseResponse<DaGangWorksResponse>> qrycatalogs(int page, int rows) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        // page and rows are boxed ints; the same pair is sent by qrypptworks, qryconverts,
        // qrymodels and the record list calls.
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);

        return RetrofitUtils.getBaseServiceApi().qrycatalogs(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 大纲保存的列表 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<DaGangWorksResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<DaGangWorksResponse>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 大纲删除的接口
    public static Observable<BaseResponse<Object>> delcatalog(String wkid) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        // Sends only wkid; uptcatalog, qrywork, delpptwork, uptpptwork, exportppt and keepwork use
        // the same key.
        paramsMap.put("wkid", wkid);

        return RetrofitUtils.getBaseServiceApi().delcatalog(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 大纲删除的接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Object>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 大纲重命名的接口
    public static Observable<BaseResponse<Object>> uptcatalog(String wkid, String wkname) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("wkid", wkid);
        // wkname carries the new name, the same key saveWork and genstructure use.
        paramsMap.put("wkname", wkname);

        return RetrofitUtils.getBaseServiceApi().uptcatalog(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 大纲重命名的接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Object>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 解读记录-列表
    public static Observable<BaseResponse<DocumentInterpretationRecordBean>> postDocInterpretationRecordsList(int page, int rows) {
        // Paged list from getAppServiceApi; page and rows are boxed ints and the whole reply
        // becomes one DocumentInterpretationRecordBean.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);

        return RetrofitUtils.getAppServiceApi().postDocInterpretationRecordsList(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 解读记录-列表 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<DocumentInterpretationRecordBean>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<DocumentInterpretationRecordBean>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 上传文件 到 解析模块
     */
    public static Observable<BaseResponse<UploadDocInterFileBean>> uploadFileAnalysis(String filePath, String analysisType) {
        File file = new File(filePath);
        // The MIME type comes from the file name via StringUtils.getMimeTypeByFileName; if that
        // text cannot be parsed, MediaType.parse returns null and the part is sent without a
        // content type.
        String mediaType = StringUtils.getMimeTypeByFileName(file.getPath());
        RequestBody requestBody = RequestBody.create(MediaType.parse(mediaType), file);

        // getName drops the directory part, so only the last path segment goes out as the part's
        // filename.
        String name = file.getName();
        // A multipart form with a single part named file, unlike postUploadImg and postUploadMP3
        // which post the bare file body.
        MultipartBody mBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", name, requestBody)
                .build();
        LogUtils.d(TAG, "----- 文档解析-上传文件 mediaType is: -----" + mediaType + ", fileName is: " + name);
        // getUploadServiceApi takes analysisType, so which service instance handles the upload
        // depends on that argument; the body is built the same way in every case.
        return RetrofitUtils.getUploadServiceApi(analysisType).uploadFileAnalysis(mBody)
                .map(responseBody -> {
                    // Read as plain text without serviceDecrypt, like the other upload calls, then
                    // parsed only when rc appears.
                    String apiDecrypt = responseBody.string();
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 文档解析-上传文件 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<UploadDocInterFileBean>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<UploadDocInterFileBean>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 网页解析
    public static Observable<BaseResponse<DocInterWebResultBean>> postWebInterpretation(String text) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // type is fixed at "1" and the caller's text goes under text; the reply becomes a
        // DocInterWebResultBean.
        paramsMap.put("type", "1");
        paramsMap.put("text", text);

        return RetrofitUtils.getAppServiceApi().postWebInterpretation(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 网页解析 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<DocInterWebResultBean>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<DocInterWebResultBean>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 解读记录-详情
    public static Observable<BaseResponse<DocumentInterpretationChatBean>> postInterpretationDetail(String recordId) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // recordId uses the camel-case key recordId, the same key the like and delete calls send.
        paramsMap.put("recordId", recordId);

        return RetrofitUtils.getAppServiceApi().postInterpretationDetail(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 解读记录-详情 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<DocumentInterpretationChatBean>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<DocumentInterpretationChatBean>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 文档解读详情-点赞，踩
    public static Observable<BaseResponse<Boolean>> postInterpretationLikeOrDislike(String recordId, int likeStatus) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("recordId", recordId);
        // likeStatus is an int boxed into the map; nothing here restricts which values are sent.
        paramsMap.put("likeStatus", likeStatus);

        return RetrofitUtils.getAppServiceApi().postInterpretationLikeOrDislike(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 文档解读详情-点赞，踩 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Boolean>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Boolean>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 文档解读记录删除
    public static Observable<BaseResponse<Boolean>> deleteDocInterRecord(String recordId) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Sends only recordId; the reply's Boolean payload is returned as Gson parsed it.
        paramsMap.put("recordId", recordId);

        return RetrofitUtils.getAppServiceApi().deleteDocInterRecord(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 文档解读记录删除 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Boolean>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Boolean>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 文档解读剩余次数查询
    public static Observable<BaseResponse<AiPaintingRemainUseTimesBean>> postQueryDocInterpretationRemainCount() {
        // Empty request on getAppServiceApi; the payload is parsed into
        // AiPaintingRemainUseTimesBean.
        HashMap<String, Object> paramsMap = new HashMap<>();

        return RetrofitUtils.getAppServiceApi().postQueryDocInterpretationRemainCount(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 文档解读剩余次数查询 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<AiPaintingRemainUseTimesBean>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<AiPaintingRemainUseTimesBean>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // pdf转其它文件
    public static Observable<BaseResponse<String>> pdf2other(String url, String type) {
        // pdf2other, other2pdf and pdf2pic send the same two keys, url and type, each to its own
        // service method, and all three read the reply as a String payload.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("url", url);
        paramsMap.put("type", type);

        return RetrofitUtils.getBaseServiceApi().pdf2other(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- pdf转其它文件 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<String>();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 其它文件转pdf
    public static Observable<BaseResponse<String>> other2pdf(String url, String type) {
        // Same two keys as pdf2other, sent to the other2pdf service method instead.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("url", url);
        paramsMap.put("type", type);

        return RetrofitUtils.getBaseServiceApi().other2pdf(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 其它文件转pdf 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<String>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // pdf转图片
    public static Observable<BaseResponse<String>> pdf2pic(String url, String type) {
        // Same two keys again, sent to the pdf2pic service method.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("url", url);
        paramsMap.put("type", type);

        return RetrofitUtils.getBaseServiceApi().pdf2pic(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- pdf转图片 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<String>();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 图片转pdf
    public static Observable<BaseResponse<String>> pic2pdf(List<String> imgList) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The list is serialized to one JSON array string before it goes into the map: two paths
        // a.jpg and b.jpg become the single value ["a.jpg","b.jpg"], an empty list becomes [] and
        // a null list the text null.
        paramsMap.put("imgList", new Gson().toJson(imgList));

        return RetrofitUtils.getBaseServiceApi().pic2pdf(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 图片转pdf 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<String>();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 图片压缩
    public static Observable<BaseResponse<String>> piccompress(List<String> imgList) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Serializes imgList exactly as pic2pdf does and differs only in the service method
        // called.
        paramsMap.put("imgList", new Gson().toJson(imgList));

        return RetrofitUtils.getBaseServiceApi().piccompress(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 图片压缩 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<String>();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询转换任务详情
    public static Observable<BaseResponse<ToolFileMakeDetailsBean>> qryconvert(String fileid) {
        // fileid is the only field; the reply becomes a ToolFileMakeDetailsBean.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("fileid", fileid);

        return RetrofitUtils.getBaseServiceApi().qryconvert(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 查询转换任务详情 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<ToolFileMakeDetailsBean>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<ToolFileMakeDetailsBean>();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 使用记录查询
    public static Observable<BaseResponse<UsageRecordResponse>> qryList(int page, int rows, String functionType) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        // functionType goes under the camel-case key functionType, while qryDocInterUsageRecord
        // calls the same service method with the lowercase key functiontype, so the two send
        // differently spelled keys.
        paramsMap.put("functionType", functionType);

        return RetrofitUtils.getBaseServiceApi().qryList(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 使用记录查询 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<UsageRecordResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<UsageRecordResponse>();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 文档解读消耗记录列表
    public static Observable<BaseResponse<DocInterUsageRecordResponse>> qryDocInterUsageRecord(String functionType, int page, int rows) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // Parameters arrive as functionType, page, rows, the reverse of qryList's page, rows,
        // functionType order, so two swapped call sites would still compile only where the types
        // happen to match.
        paramsMap.put("functiontype", functionType);
        paramsMap.put("page", page);
        paramsMap.put("rows", rows);

        // Uses the same qryList service method but parses the reply as
        // DocInterUsageRecordResponse.
        return RetrofitUtils.getBaseServiceApi().qryList(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 文档解读消耗记录列表 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<DocInterUsageRecordResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<DocInterUsageRecordResponse>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 查询ppt还剩多少制作次数v2版
    public static Observable<BaseResponse<MakeCiShuBean>> qrymonremainv2() {
        // Same empty request shape as qrymonremain but a different service method and a
        // MakeCiShuBean payload; the log message matches qrymonremain's.
        HashMap<String, Object> paramsMap = new HashMap<>();

        return RetrofitUtils.getBaseServiceApi().qrymonremainv2(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 查询ppt还剩多少制作次数 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<MakeCiShuBean>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<MakeCiShuBean>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ppt生成接口
    public static Observable<BaseResponse<String>> crtwork(String color, String style, String coverid, String catalogs, String type, String typeinfo) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        // coverid, type and typeinfo join the catalogs, color and style keys shared with
        // genstructure; the reply payload is read as a String.
        paramsMap.put("color", color);
        paramsMap.put("style", style);
        paramsMap.put("coverid", coverid);
        paramsMap.put("catalogs", catalogs);
        paramsMap.put("type", type);
        paramsMap.put("typeinfo", typeinfo);

        return RetrofitUtils.getBaseServiceApi().crtwork(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- ppt生成接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<String>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ppt生成查询接口
    public static Observable<BaseResponse<PPTMakeDetailsBean>> qrywork(String wkid) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // wkid is sent alone and the reply becomes a PPTMakeDetailsBean.
        paramsMap.put("wkid", wkid);

        return RetrofitUtils.getBaseServiceApi().qrywork(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "-----  ppt生成查询接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<PPTMakeDetailsBean>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<PPTMakeDetailsBean>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 模板分类列表
    public static Observable<BaseResponse<List<TempleTagBean>>> qrypptxtype() {
        // Empty request; each element of the reply list becomes a TempleTagBean.
        HashMap<String, Object> paramsMap = new HashMap<>();

        return RetrofitUtils.getBaseServiceApi().qrypptxtype(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "-----  模板分类列表 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<TempleTagBean>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<TempleTagBean>>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 模板列表
    public static Observable<BaseResponse<PPTTempleResponse>> qrymodels(int page, int rows, String cattype) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("page", page);
        paramsMap.put("rows", rows);
        // cattype is sent alongside the paging pair, as a String passed as given.
        paramsMap.put("cattype", cattype);

        return RetrofitUtils.getBaseServiceApi().qrymodels(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "-----  模板列表 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<PPTTempleResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<PPTTempleResponse>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ppt作品查询接口
    public static Observable<BaseResponse<PPTWorksResponse>> qrypptworks(int page, int rows) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("page", page);
        paramsMap.put("rows", rows);

        // Paged query on the qrypptworks service method; the reply becomes one PPTWorksResponse.
        return RetrofitUtils.getBaseServiceApi().qrypptworks(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "-----  ppt作品查询接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<PPTWorksResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<PPTWorksResponse>();
                    }




                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ppt作品删除接口
    public static Observable<BaseResponse<Object>> delpptwork(String wkid) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        // wkid alone, sent to delpptwork; the payload is typed Object.
        paramsMap.put("wkid", wkid);

        return RetrofitUtils.getBaseServiceApi().delpptwork(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "-----  ppt作品删除接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Object>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ppt作品重命名接口
    public static Observable<BaseResponse<Object>> uptpptwork(String wkid, String wkname) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("wkid", wkid);
        // wkid plus the new wkname, the same pair uptcatalog sends to its own service method.
        paramsMap.put("wkname", wkname);

        return RetrofitUtils.getBaseServiceApi().uptpptwork(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "-----  ppt作品重命名接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Object>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 工具转换作品查询接口
    public static Observable<BaseResponse<ToolWorksResponse>> qryconverts(int page, int rows) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        paramsMap.put("page", page);
        paramsMap.put("rows", rows);

        // Paged query on qryconverts; the reply becomes one ToolWorksResponse.
        return RetrofitUtils.getBaseServiceApi().qryconverts(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "-----  工具转换作品查询接口 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<ToolWorksResponse>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<ToolWorksResponse>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 获取新用户7天内是否支付过，oppo渠道支付上报使用
    public static Observable<BaseResponse<Boolean>> postUserPayStatus() {
        // Empty request; the payload is read as a Boolean.
        HashMap<String, Object> paramsMap = new HashMap<>();

        return RetrofitUtils.getBaseServiceApi().postUserPayStatus(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 获取新用户7天内是否支付过，oppo渠道支付上报使用 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Boolean>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Boolean>();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ---------- 渠道上报相关接口 ----------
    // 获取Access Token（VIVO）
    public static Observable<BaseResponse<String>> getVivoAccessToken() {
        // Empty request; the token comes back as the String payload, which callers pass as the
        // accessToken argument of the JSON upload method further down that takes one.
        HashMap<String, Object> paramsMap = new HashMap<>();

        return RetrofitUtils.getBaseServiceApi().getVivoAccessToken(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 返回值含有token，不写入日志
                    LogUtils.d(TAG, "----- 获取Access Token（VIVO） 接口已返回 -----");
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<String>();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ----- 数据中心接口 渠道上报，数据回传相关接口部分 start -----
    // ---------- 小米 start ----------
    // 数据中心接口获取 小米
    public static Observable<BaseResponse<Object>> channelDataReport(String appId, String data, String convType, String customerId, String imei, String oaid,
                                                       long convTime, String clientIp, String ua, String crgId) {

        // The three channelDataReport overloads share one service method and are told apart by
        // their parameter lists: ten arguments, four Strings, or six starting with an int. Each
        // first puts a fixed reportType string, which is how one endpoint receives three payload
        // layouts.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reportType", "xiaomi");

        paramsMap.put("appId", appId);
        // data goes under info, and convTime is a long boxed to Long in the map while the other
        // fields stay Strings.
        paramsMap.put("info", data);
        paramsMap.put("conv_type", convType);
        paramsMap.put("customer_id", customerId);
        paramsMap.put("imei", imei);
        paramsMap.put("oaid", oaid);
        paramsMap.put("conv_time", convTime);
        paramsMap.put("client_ip", clientIp);
        paramsMap.put("ua", ua);
        // crgid is added only when crgId is non-empty, so null and the empty string both leave the
        // key out entirely instead of sending an empty value.
        if (!TextUtils.isEmpty(crgId)) {
            paramsMap.put("crgid", crgId);
        }

        return RetrofitUtils.getBaseServiceApi().channelDataReport(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 渠道数据上报接口 -- 小米 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Object>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ---------- VIVO start ----------
    // 数据中心接口获取 VIVO
    public static Observable<BaseResponse<Object>> channelDataReport(String srcId, String srcType, String dataListStr, String crgId) {

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reportType", "vivo");
        // pkgName is a hard-coded package name literal, not read from the Context, so it stays the
        // same whatever application id the build uses.
        paramsMap.put("pkgName", "com.normera.ai.wnppt");

        paramsMap.put("srcId", srcId);
        paramsMap.put("srcType", srcType);
        // dataListStr has already been serialized by the caller and is sent under
        // data_list_request.
        paramsMap.put("data_list_request", dataListStr);

        // Same optional crgid rule as the ten-argument overload.
        if (!TextUtils.isEmpty(crgId)) {
            paramsMap.put("crgid", crgId);
        }

        return RetrofitUtils.getBaseServiceApi().channelDataReport(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 渠道数据上报接口 -- VIVO 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Object>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ---------- OPPO start ----------
    // 数据中心接口获取 OPPO
    public static Observable<BaseResponse<Object>> channelDataReport(int dataType, String imei, String ouId, long timestamp, boolean isImei, String crgId) {

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("reportType", "oppo");
        // ascribeType, channel and dataType are Integers rather than Strings, and ascribeType and
        // channel are the same on every call.
        paramsMap.put("ascribeType", 0);
        paramsMap.put("channel", 1);
        paramsMap.put("dataType", dataType);

        // isImei picks the identifier: true sends imei with an empty ouId and type 1, false sends
        // ouId with an empty imei and type 2. Both keys are always present, so the unused one goes
        // out as an empty string.
        if (isImei) {
            paramsMap.put("imei", imei);
            paramsMap.put("ouId", "");
            paramsMap.put("type", 1);
        } else {
            paramsMap.put("imei", "");
            paramsMap.put("ouId", ouId);
            paramsMap.put("type", 2);
        }

        // pkg repeats the package name literal used by the four-argument overload, and timestamp
        // is boxed from long.
        paramsMap.put("pkg", "com.normera.ai.wnppt");
        paramsMap.put("timestamp", timestamp);

        // Same optional crgid rule as the other two overloads.
        if (!TextUtils.isEmpty(crgId)) {
            paramsMap.put("crgid", crgId);
        }

        return RetrofitUtils.getBaseServiceApi().channelDataReport(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 渠道数据上报接口 -- OPPO 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Object>();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // ----- 数据中心接口 渠道上报，数据回传相关接口部分 end -----

    // 测试数据上报 小米渠道
    public static Observable<XiaomiResponse> postUploadXmDataTest(String appId, String data, String convType, String customerId) {

        // The four values go to the channel service as separate arguments rather than through a
        // HashMap; postUploadXmDataLog passes the same four to a different service method.
        return RetrofitUtils.getXiaomiServiceApi().postUploadXmDataTest(appId, data, convType, customerId)
                .map(resBody -> {
                    // Uses serviceDecrypt1, like postAddSuggest and the other channel uploads.
                    String apiDecrypt = SecurityUtils.serviceDecrypt1(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 小米数据回传接口 - 测试 解码后的返回值：-----" + apiDecrypt);
                    // These replies are recognized by the substring code instead of rc and are
                    // parsed into the channel's own response class, with no BaseResponse wrapper;
                    // text without code yields an empty instance of that class.
                    if (apiDecrypt.contains("code")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<XiaomiResponse>() {
                        }.getType());
                    } else {
                        return new XiaomiResponse();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // 正式数据上报 小米渠道
    public static Observable<XiaomiResponse> postUploadXmDataLog(String appId, String data, String convType, String customerId) {

        // Differs from the test variant only in the service method and the log text; the reply is
        // handled the same way.
        return RetrofitUtils.getXiaomiServiceApi().postUploadXmDataLog(appId, data, convType, customerId)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt1(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- 小米数据回传接口 - 正式 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("code")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<XiaomiResponse>() {
                        }.getType());
                    } else {
                        return new XiaomiResponse();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // ---------- 小米 end ----------

    // ---------- VIVO start ----------
    // vivo数据回传接口，参数以json提交，带access_token、时间戳和随机串
    public static Observable<VivoResponse> postUploadVivoData(String str, String accessToken, String timestamp) {
        // A per-call string is built from StringUtils.getUuid() concatenated with the timestamp
        // and passed through MD5Utils.md5Decode16; it is sent as the fourth service argument next
        // to the token and timestamp.
        String uuid = MD5Utils.md5Decode16(StringUtils.getUuid() + timestamp);

        // MultipartBody.create is the static RequestBody.create reached through the subclass, so
        // this is a plain JSON body, not a multipart form.
        RequestBody requestBody = MultipartBody.create(MediaType.parse("application/json"), str);

        return RetrofitUtils.getVivoServiceApi().postUploadVivoData(requestBody, accessToken, timestamp, uuid)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt1(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- vivo数据回传接口 解码后的返回值：-----" + apiDecrypt);
                    // Recognized by the substring code, as with the other channel uploads;
                    // anything else yields an empty response object.
                    if (apiDecrypt.contains("code")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<VivoResponse>() {
                        }.getType());
                    } else {
                        return new VivoResponse();
                    }

                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // ---------- VIVO end ----------

    // ---------- OPPO start ----------
    // oppo数据回传接口
    public static Observable<OppoResponse> postUploadOppoData(String str) {
        // MediaType.get throws on an invalid type string where MediaType.parse would return null;
        // with the fixed application/json both yield the same body.
        RequestBody requestBody = MultipartBody.create(MediaType.get("application/json"), str);

        return RetrofitUtils.getOppoServiceApi().postUploadOppoData(requestBody)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt1(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "----- oppo数据回传接口 解码后的返回值：-----" + apiDecrypt);
                    // This reply is recognized by the substring ret instead of code or rc;
                    // anything else produces an empty response object.
                    if (apiDecrypt.contains("ret")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<OppoResponse>() {
                        }.getType());
                    } else {
                        return new OppoResponse();
                    }


                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    // ---------- OPPO end ----------

    // ppt导出
    public static Observable<BaseResponse<String>> exportppt(String wkid) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        // Sends only wkid to the exportppt service method; the payload is read as a String.
        paramsMap.put("wkid", wkid);

        return RetrofitUtils.getBaseServiceApi().exportppt(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "-----  ppt导出 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<String>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ppt保存
    public static Observable<BaseResponse<String>> keepwork(String wkid) {
        HashMap<String, Object> paramsMap = new HashMap<>();

        // Same single wkid field as exportppt, sent to keepwork; the payload is also a String.
        paramsMap.put("wkid", wkid);

        return RetrofitUtils.getBaseServiceApi().keepwork(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "-----  ppt保存 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<String>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<String>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // ppt热门模板接口
    public static Observable<BaseResponse<List<PPTHotTempleBean>>> qryhotmodels() {
        // Empty request; each element of the reply list becomes a PPTHotTempleBean.
        HashMap<String, Object> paramsMap = new HashMap<>();

        return RetrofitUtils.getBaseServiceApi().qryhotmodels(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "-----  热门PPT查询 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<List<PPTHotTempleBean>>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<List<PPTHotTempleBean>>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // PPT运营版位点击
    public static Observable<BaseResponse<Object>> crtrunlog(String runType, String notes) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // runType and notes are the only fields, sent as given under camel-case keys; the reply
        // payload is typed Object.
        paramsMap.put("runType", runType);
        paramsMap.put("notes", notes);

        return RetrofitUtils.getBaseServiceApi().crtrunlog(paramsMap)
                .map(resBody -> {
                    String apiDecrypt = SecurityUtils.serviceDecrypt(resBody);
                    // 根据特征进行解密
                    LogUtils.d(TAG, "-----  PPT运营版位点击 解码后的返回值：-----" + apiDecrypt);
                    if (apiDecrypt.contains("rc")) {
                        return new Gson().fromJson(apiDecrypt, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                    } else {
                        return new BaseResponse<Object>();
                    }



                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
