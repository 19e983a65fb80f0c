/*
 * Retrofit interface for the server calls. Each POST method sends a caller-built okhttp
 * RequestBody as the raw body to a fixed path and returns an RxJava Observable of the unparsed
 * ResponseBody, so callers both build the request content and decode the reply. Paths begin with
 * "/", so Retrofit resolves them against the host of the base URL the Retrofit instance was built
 * with, dropping any path on that base. download() differs: it takes a full URL per call and
 * streams the body.
 */
package com.normera.ai.wnppt.network;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 接口文档
 */
public interface ApiService {

    /**
     * Nothing is sent until the Observable is subscribed, and each subscription makes its own
     * request.
     */
    @POST("/v2base/common/getsmscode")
    Observable<ResponseBody> getSmsCode(@Body RequestBody body);

    @POST("/v2base/common/uploadimg")
    Observable<ResponseBody> uploadImg(@Body RequestBody body);

    @POST("/v2base/common/getimgcode")
    Observable<ResponseBody> getImgCode(@Body RequestBody body);

    @POST("/v2base/user/deluser")
    Observable<ResponseBody> deluser(@Body RequestBody body);

    @POST("/v2base/user/userlogin")
    Observable<ResponseBody> userLogin(@Body RequestBody body);

    @POST("/v2base/busupgrade/getbusupgradeinfo")
    Observable<ResponseBody> getUpdateInfo(@Body RequestBody body);

    @POST("/v2base/business/qryorderinfo")
    Observable<ResponseBody> baseQueryOrder(@Body RequestBody body);

    @POST("/v2base/business/cashorder")
    Observable<ResponseBody> cashorder(@Body RequestBody body);

    /**
     * The method name does not match the path it posts to (updatecrgstatus), so trace server calls
     * by path rather than by name.
     */
    @POST("/v2base/business/updatecrgstatus")
    Observable<ResponseBody> postPayCancelAndFail(@Body RequestBody body);

    @POST("/v2app/peiyin/qrygptwork")
    Observable<ResponseBody> postQueryWorks(@Body RequestBody body);

    @POST("/v2app/peiyin/delsmartwork")
    Observable<ResponseBody> postDeleteWorks(@Body RequestBody body);


    @POST("/v2app/peiyin/qryworkinfo")
    Observable<ResponseBody> postQueryWorkInfo(@Body RequestBody body);

    @POST("/v2app/peiyin/uptsmartwork")
    Observable<ResponseBody> postUpdateWorkInfo(@Body RequestBody body);

    @POST("/v2base/business/openvip")
    Observable<ResponseBody> openVip(@Body RequestBody body);

    @POST("/v2base/business/getusercoupon")
    Observable<ResponseBody> getUserCoupon(@Body RequestBody body);

    /**
     * getVip posts to the cdkey endpoint, not to a business/vip path; as with the rest, the reply
     * is returned raw.
     */
    @POST("/v2base/cdkey/usecdkeyapp")
    Observable<ResponseBody> getVip(@Body RequestBody body);

    @POST("/v2base/notice/getaccesstoken")
    Observable<ResponseBody> getVivoAccessToken(@Body RequestBody body);

    @POST("/v2base/business/qrycoupon")
    Observable<ResponseBody> qrycoupon(@Body RequestBody body);
    /**
     * 文本生成
     */
    @POST("/v2app/gpt/text/aiwrite")
    Observable<ResponseBody> aiWrite(@Body RequestBody body);

    /**
     * 查询用户优惠劵信息
     */
    @POST("/v2base/business/qryusercoupon")
    Observable<ResponseBody> qryUserCoupon(@Body RequestBody body);

    /**
     * 查询会员类型
     */
    @POST("/v2base/business/qryuserjbviplist")
    Observable<ResponseBody> qryUserJbVipList(@Body RequestBody body);

    /**
     * 查询用户金币
     */
    @POST("/v2base/user/qryuserrich")
    Observable<ResponseBody> qryUserRich(@Body RequestBody body);


    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);


    /**
     * 获取违规举报原因
     */
    @POST("/v2app/coil/qrytaglist")
    Observable<ResponseBody> getReportList(@Body RequestBody body);
    /**
     * 违规举报
     */
    @POST("/v2app/coil/crtreport")
    Observable<ResponseBody> postReport(@Body RequestBody body);

    /**
     * ocr识别
     */
    @POST("/v2app/scan/image/ocr")
    Observable<ResponseBody> ocr(@Body RequestBody body);
}
