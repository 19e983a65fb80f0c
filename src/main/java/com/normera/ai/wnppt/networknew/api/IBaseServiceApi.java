/*
 * Declares the common backend calls that RetrofitUtils binds on the base, noCom and noEn Retrofit
 * instances, which share one host string and differ only in OkHttp client. Most methods post a
 * form built from a map and return a raw ResponseBody Observable for the caller to parse. The
 * image and audio uploads send a prebuilt RequestBody, the two download methods take their address
 * per call through @Url, and postOssSign alone returns a Call.
 */
package com.normera.ai.wnppt.networknew.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface IBaseServiceApi {

    /******************************基础通用接口***********************************/

    /**
     * 获取accessToken(vivo)
     */
    @FormUrlEncoded
    @POST("/v2base/notice/getaccesstoken")
    Observable<ResponseBody> getVivoAccessToken(@FieldMap Map<String, Object> data);

    /**
     * 检查更新
     */
    @FormUrlEncoded
    @POST("/v2base/busupgrade/getbusupgradeinfo")
    Observable<ResponseBody> getCheckUpdate(@FieldMap Map<String, Object> data);

    /**
     * 获取通用参数
     */
    @FormUrlEncoded
    @POST("/v2base/common/getcommonparam")
    Observable<ResponseBody> postQueryCommonParam(@FieldMap Map<String, Object> data);

    /**
     * 渠道数据上报
     */
    @FormUrlEncoded
    @POST("/v2base/iap/datareport")
    Observable<ResponseBody> channelDataReport(@FieldMap Map<String, Object> data);

    /**
     * 图形验证码
     */
    @FormUrlEncoded
    @POST("/v2base/common/getimgcode")
    Observable<ResponseBody> postImgCode(@FieldMap Map<String, Object> data);

    /**
     * 短信验证码
     */
    @FormUrlEncoded
    @POST("/v2base/common/getsmscode")
    Observable<ResponseBody> postSmsCode(@FieldMap Map<String, Object> data);

    /**
     * 下载文件
     */
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String fileUrl);

    /**
     * 下载文件Bitmap
     */
    @GET
    Observable<ResponseBody> downloadBitmap(@Url String fileUrl);

    /**
     * Returns a Call instead of an Observable, so no RxJava subscription is involved: the caller
     * runs it with execute, which blocks the current thread, or with enqueue, and a Call can run
     * only once, so a retry needs clone.
     */
    @FormUrlEncoded
    @POST("/v2base/common/osssign")
    Call<ResponseBody> postOssSign(@FieldMap Map<String, Object> data);

    /**
     * 上传图片
     */
    @POST("/v2base/common/uploadimg")
    Observable<ResponseBody> postUploadImg(@Body RequestBody data);


    /**
     * 上传音频
     */
    @POST("/v2base/common/uploadmp3")
    Observable<ResponseBody> postUploadMP3(@Body RequestBody data);

    /**
     * 查询订单
     */
    @FormUrlEncoded
    @POST("/v2base/business/qryorderinfo")
    Observable<ResponseBody> postQueryOrder(@FieldMap Map<String, Object> data);

    /**
     * 查询充值记录
     */
    @FormUrlEncoded
    @POST("/v2base/business/qrycashrecharge")
    Observable<ResponseBody> postQueryCashBill(@FieldMap Map<String, Object> data);

    /**
     * 查询vip开通价格
     */
    @FormUrlEncoded
    @POST("/v2base/business/qryuserjbviplist")
    Observable<ResponseBody> postQueryUserVipPrices(@FieldMap Map<String, Object> data);

    /**
     * 创建充值订单
     */
    @FormUrlEncoded
    @POST("/v2base/business/cashorder")
    Observable<ResponseBody> postCreateOrder(@FieldMap Map<String, Object> data);

    /**
     * 更新充值状态
     */
    @FormUrlEncoded
    @POST("/v2base/business/updatecrgstatus")
    Observable<ResponseBody> postUpdateCrgStatus(@FieldMap Map<String, Object> data);

    /**
     * 检查用户是否可以领取优惠券
     */
    @FormUrlEncoded
    @POST("/v2base/business/qrycoupon")
    Observable<ResponseBody> postQueryGetCoupon(@FieldMap Map<String, Object> data);

    /**
     * 领取优惠券
     */
    @FormUrlEncoded
    @POST("/v2base/business/getusercoupon")
    Observable<ResponseBody> postGetCoupon(@FieldMap Map<String, Object> data);

    /**
     * 查询用户优惠券
     */
    @FormUrlEncoded
    @POST("/v2base/business/qryusercoupon")
    Observable<ResponseBody> postQueryUserCoupon(@FieldMap Map<String, Object> data);


    /**
     * 获取token/key
     */
    @FormUrlEncoded
    @POST("/v2base/share/qryzhcfg")
    Observable<ResponseBody> postTokenAndKey(@FieldMap Map<String, Object> data);


    /******************************用户信息接口***********************************/

    /**
     * 金币扣款
     */
    @FormUrlEncoded
    @POST("/v2base/user/subuserjb")
    Observable<ResponseBody> postDeductJb(@FieldMap Map<String, Object> data);

    /**
     * 上传设备信息
     */
    @FormUrlEncoded
    @POST("/v2base/common/updatedeviceinfo")
    Observable<ResponseBody> postUpdateDeviceInfo(@FieldMap Map<String, Object> data);

    /**
     * 判断用户支付状态
     */
    @FormUrlEncoded
    @POST("/v2base/notice/isnopay7days")
    Observable<ResponseBody> postUserPayStatus(@FieldMap Map<String, Object> data);

    /**
     * Posts to crtsuggest, a separate path from addsuggest below; both take the same kind of form
     * map, so the path is the only difference the client sees.
     */
    @FormUrlEncoded
    @POST("/v2base/common/crtsuggest")
    Observable<ResponseBody> postCreateSuggest(@FieldMap Map<String, Object> data);

    /**
     * 添加建议
     */
    @FormUrlEncoded
    @POST("/v2base/common/addsuggest")
    Observable<ResponseBody> postAddSuggest(@FieldMap Map<String, Object> data);

    /**
     * APP启动接口
     */
    @FormUrlEncoded
    @POST("/v2base/common/bootup")
    Observable<ResponseBody> postAppBootUp(@FieldMap Map<String, Object> data);


    /**
     * 用户登录
     */
    @FormUrlEncoded
    @POST("/v2base/user/userlogin")
    Observable<ResponseBody> postLogin(@FieldMap Map<String, Object> data);

    /**
     * 用户修改用户信息
     */
    @FormUrlEncoded
    @POST("/v2base/user/updateuserinfo")
    Observable<ResponseBody> postUpdateUserInfo(@FieldMap Map<String, Object> data);

    /**
     * 使用兑换码
     */
    @FormUrlEncoded
    @POST("/v2base/cdkey/usecdkeyapp")
    Observable<ResponseBody> postExchangeVip(@FieldMap Map<String, Object> data);

    /**
     * 删除用户
     */
    @FormUrlEncoded
    @POST("/v2base/user/deluser")
    Observable<ResponseBody> postDelUser(@FieldMap Map<String, Object> data);

    /**
     * 获取用户信息相关
     */
    @FormUrlEncoded
    @POST("/v2base/user/qryuserallinfo")
    Observable<ResponseBody> postQueryUserInfo(@FieldMap Map<String, Object> data);

    /**
     * 微信登陆
     */
    @FormUrlEncoded
    @POST("/v2base/thirdlogin/login4wechat")
    Observable<ResponseBody> postLoginWeChat(@FieldMap Map<String, Object> data);

    /**
     * The same path is reached through whichever of the three instances the proxy came from;
     * choosing getNoComServiceApi or getNoEnServiceApi changes only the OkHttp client applied.
     */
    @FormUrlEncoded
    @POST("/v2base/user/qryuserrich")
    Observable<ResponseBody> postQueryUserRich(@FieldMap Map<String, Object> data);

    /**
     * 用户开通vip
     */
    @FormUrlEncoded
    @POST("/v2base/business/openvip")
    Observable<ResponseBody> postOpenVip(@FieldMap Map<String, Object> data);


    /******************************其他***********************************/

    /**
     * 查询PPT修改功能
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/qrypptxtype")
    Observable<ResponseBody> qrypptxtype(@FieldMap Map<String, Object> data);

    /**
     * 查询PPT模型类别与功能
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/qrycatalogs")
    Observable<ResponseBody> qrycatalogs(@FieldMap Map<String, Object> data);

    /**
     * 查询PPT模型详情
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/qrymodels")
    Observable<ResponseBody> qrymodels(@FieldMap Map<String, Object> data);

    /**
     * 查询热门PPT模型
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/qryhotmodels")
    Observable<ResponseBody> qryhotmodels(@FieldMap Map<String, Object> data);

    /**
     * 生成PPT封面
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/getcovers")
    Observable<ResponseBody> getcovers(@FieldMap Map<String, Object> data);

    /**
     * 生成PPT大纲
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/genstructure")
    Observable<ResponseBody> genstructure(@FieldMap Map<String, Object> data);

    /**
     * 创建PPT工作
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/crtworkv2")
    Observable<ResponseBody> crtwork(@FieldMap Map<String, Object> data);

    /**
     * 创建PPT运行日志
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/crtrunlog")
    Observable<ResponseBody> crtrunlog(@FieldMap Map<String, Object> data);

    /**
     * 保存PPT工作
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/keepwork")
    Observable<ResponseBody> keepwork(@FieldMap Map<String, Object> data);

    /**
     * 更新本地工作
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/uptpptwork")
    Observable<ResponseBody> uptpptwork(@FieldMap Map<String, Object> data);

    /**
     * 更新本地大纲
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/uptcatalog")
    Observable<ResponseBody> uptcatalog(@FieldMap Map<String, Object> data);

    /**
     * 删除本地工作
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/delpptwork")
    Observable<ResponseBody> delpptwork(@FieldMap Map<String, Object> data);

    /**
     * 删除本地大纲
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/delcatalog")
    Observable<ResponseBody> delcatalog(@FieldMap Map<String, Object> data);

    /**
     * 查询PPT信息
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/qrywork")
    Observable<ResponseBody> qrywork(@FieldMap Map<String, Object> data);

    /**
     * 查询所有PPT 工作信息
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/qrypptworks")
    Observable<ResponseBody> qrypptworks(@FieldMap Map<String, Object> data);

    /**
     * 导出PPT
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/exportppt")
    Observable<ResponseBody> exportppt(@FieldMap Map<String, Object> data);


    /**
     * 查询剩余免费/余额/会员费用
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/qrymonremain")
    Observable<ResponseBody> qrymonremain(@FieldMap Map<String, Object> data);

    /**
     * 查询剩余免费/余额/会员费用
     */
    @FormUrlEncoded
    @POST("/v2app/pptx/qrymonremainv2")
    Observable<ResponseBody> qrymonremainv2(@FieldMap Map<String, Object> data);


    /**
     * FILE操作
     */
    @FormUrlEncoded
    @POST("/v2app/convert/pdf2pic")
    Observable<ResponseBody> pdf2pic(@FieldMap Map<String, Object> data);

    /**
     * Nothing is sent until the Observable is subscribed, and subscribing twice sends the
     * conversion request twice, so keep a single subscription per conversion.
     */
    @FormUrlEncoded
    @POST("/v2app/convert/pic2pdf")
    Observable<ResponseBody> pic2pdf(@FieldMap Map<String, Object> data);

    /**
     * Form fields come only from the map, so every parameter this conversion needs must be put in
     * it by the caller; a null value makes Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("/v2app/convert/other2pdf")
    Observable<ResponseBody> other2pdf(@FieldMap Map<String, Object> data);

    /**
     * A non-2xx reply arrives as an HttpException in onError, which BaseObserver turns into an
     * ErrorBean with code 999.
     */
    @FormUrlEncoded
    @POST("/v2app/convert/pdf2other")
    Observable<ResponseBody> pdf2other(@FieldMap Map<String, Object> data);

    /**
     * On success the reply body is emitted once and the stream then completes, so a BaseObserver's
     * onComplete runs after onNext.
     */
    @FormUrlEncoded
    @POST("/v2app/convert/piccompress")
    Observable<ResponseBody> piccompress(@FieldMap Map<String, Object> data);

    /**
     * qryconvert and qryconverts are separate paths with the same map-in, raw-body-out signature,
     * so the types give no check that the caller picked the right one.
     */
    @FormUrlEncoded
    @POST("/v2app/convert/qryconvert")
    Observable<ResponseBody> qryconvert(@FieldMap Map<String, Object> data);

    @FormUrlEncoded
    @POST("/v2app/convert/qryconverts")
    Observable<ResponseBody> qryconverts(@FieldMap Map<String, Object> data);

    /**
     * Retrofit sends this path exactly as written, including its mixed case, unlike the lowercase
     * paths elsewhere in this interface.
     */
    @FormUrlEncoded
    @POST("/v2app/user/consume/qryList")
    Observable<ResponseBody> qryList(@FieldMap Map<String, Object> data);

}
