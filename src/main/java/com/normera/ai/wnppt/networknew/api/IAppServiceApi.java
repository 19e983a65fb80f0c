/*
 * Declares the HTTP calls that RetrofitUtils binds through IAppServiceApi proxies on several
 * Retrofit instances, so one method set is offered on different hosts and only the chosen instance
 * decides where a call is sent. Every method returns a raw ResponseBody Observable that the caller
 * parses itself. Most post a form built from a map, the upload methods send a prebuilt RequestBody
 * unchanged, and two use GET with query values.
 */
package com.normera.ai.wnppt.networknew.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths start with a slash, so Retrofit resolves them from the host root and drops any path part
 * of the base URL.
 */
public interface IAppServiceApi {

    /**
     * 向服务器上报数据(vivo)
     */
    @POST("/openapi/v1/advertiser/behavior/upload")
    Observable<ResponseBody> postUploadVivoData(
            @Body RequestBody data,
            @Query("access_token") String access_token,
            @Query("timestamp") String timestamp,
            @Query("nonce") String nonce
    );

    /**
     * 向服务器上报数据(oppo)
     */
    @POST("/api/uploadActiveData")
    Observable<ResponseBody> postUploadOppoData(@Body RequestBody data);

    /**
     * 向服务器上报数据(xiaomi)
     */
    @GET("/global/log")
    Observable<ResponseBody> postUploadXmDataLog(
            @Query("appId") String appId,
            @Query("info") String info,
            @Query("conv_type") String conv_type,
            @Query("customer_id") String customer_id
    );

    /**
     * Takes the same four query values as postUploadXmDataLog but targets a different path; both
     * are GET requests despite the post prefix, so the values travel in the query string.
     */
    @GET("/global/test")
    Observable<ResponseBody> postUploadXmDataTest(
            @Query("appId") String appId,
            @Query("info") String info,
            @Query("conv_type") String conv_type,
            @Query("customer_id") String customer_id
    );

    /**
     * Each map entry becomes one form field using the value's string form; Retrofit rejects a null
     * key or value with an IllegalArgumentException before anything is sent.
     */
    @FormUrlEncoded
    @POST("/v2app/peiyin/qrycompany")
    Observable<ResponseBody> postQueryAnswers(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("/v2app/peiyin/qryadvanset")
    Observable<ResponseBody> postQuerySeniorSet(@FieldMap Map<String, Object> data);

    /**
     * The request goes out only when the returned Observable is subscribed, and each further
     * subscription sends it again.
     */
    @FormUrlEncoded
    @POST("/v2app/peiyin/crtgptwork")
    Observable<ResponseBody> saveWork(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("/v2app/peiyin/crtlogsmart")
    Observable<ResponseBody> postCreateLogSmart(@FieldMap Map<String, Object> data);

    /**
     * A non-2xx reply reaches onError as an HttpException rather than as a body, so a BaseObserver
     * reports it with the generic HTTP-error text.
     */
    @FormUrlEncoded
    @POST("/v2app/gpt/text/botchat")
    Observable<ResponseBody> postWebInterpretation(@FieldMap Map<String, Object> data);

    /**
     * Follows the same form-map shape; the reply is emitted once through onNext and then
     * onComplete fires, which a BaseObserver turns into isComplete being set.
     */
    @FormUrlEncoded
    @POST("/v2app/peiyin/crtsensitive")
    Observable<ResponseBody> postReportSensitive(@FieldMap Map<String, Object> data);


    /**
     * 获取随机文案
     */
    @FormUrlEncoded
    @POST("/v2app/gpt/descmodel/qrydesctext")
    Observable<ResponseBody> postQueryRandomText(@FieldMap Map<String, Object> data);

    /**
     * 提交文本审核
     */
    @FormUrlEncoded
    @POST("/v2app/security/green/textv2")
    Observable<ResponseBody> postTextExamine(@FieldMap Map<String, Object> data);

    /******************************文档解读接口***********************************/
    /**
     * 获取文档解读剩余次数
     */
    @FormUrlEncoded
    @POST("/v2app/gpt/file/queryRemainCount")
    Observable<ResponseBody> postQueryDocInterpretationRemainCount(@FieldMap Map<String, Object> data);

    /**
     * 文件分析
     */
    @POST("/v2app/gpt/file/uploadFileAndAnalysis")
    Observable<ResponseBody> uploadFileAnalysis(@Body RequestBody data);

    /**
     * 获取文档解读记录
     */
    @FormUrlEncoded
    @POST("/v2app/gpt/file/analysisList")
    Observable<ResponseBody> postDocInterpretationRecordsList(@FieldMap Map<String, Object> data);

    /**
     * 获取文档解读记录详情
     */
    @FormUrlEncoded
    @POST("/v2app/gpt/file/analysisDetail")
    Observable<ResponseBody> postInterpretationDetail(@FieldMap Map<String, Object> data);

    /**
     * 批量删除文档解读记录
     */
    @FormUrlEncoded
    @POST("/v2app/gpt/file/deleteAnalysisBatch")
    Observable<ResponseBody> deleteDocInterRecord(@FieldMap Map<String, Object> data);

    /**
     * 设置文档解读点赞/点踩
     */
    @FormUrlEncoded
    @POST("/v2app/gpt/file/analysisLike")
    Observable<ResponseBody> postInterpretationLikeOrDislike(@FieldMap Map<String, Object> data);

}
