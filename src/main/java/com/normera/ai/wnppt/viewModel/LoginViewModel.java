/*
 * Runs the login screen's network calls and reports each outcome through LiveData. These are a
 * WeChat-code login, a graphic captcha saved to a file, an SMS code request and a phone-plus-code
 * login. The two login calls share loginLiveData. Both treat an rc of "0" without a model as the
 * error "-999" with an empty message, so loginLiveData only ever receives a non-null
 * LoginResponse. The captcha fetch receives a raw ResponseBody with no rc and reports only
 * success. Every other failure goes to the inherited errorLiveData.
 */
package com.normera.ai.wnppt.viewModel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.networknew.BaseObserver;
import com.normera.ai.wnppt.networknew.BaseResponse;
import com.normera.ai.wnppt.networknew.RequestFactory;
import com.normera.ai.wnppt.networknew.RxLifecycleUtils;
import com.normera.ai.wnppt.newapibean.LoginResponse;
import com.normera.ai.wnppt.utils.FileUtils;

import okhttp3.ResponseBody;

/**
 * @description 登录模块 ViewModel
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * Log tag for this class.
     */
    private static final String TAG = "LoginViewModel";

    /**
     * 手机号验证码登录/微信登录结果
     */
    public MutableLiveData<LoginResponse> loginLiveData = new MutableLiveData<>();

    /**
     * 短信验证码是否发送成功
     */
    public MutableLiveData<Boolean> isSmsCode = new MutableLiveData<>();
    /**
     * 图形验证码是否已保存
     */
    public MutableLiveData<Boolean> isImageCode = new MutableLiveData<>();

    /**
     * 微信登录
     */
    public void postLoginWeChat(LifecycleOwner owner, String isBind, String wechatCode) {
        // isBind and wechatCode are passed on as given, with no check here.
        RequestFactory.postLoginWeChat(isBind, wechatCode)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<LoginResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<LoginResponse> o) {
                        String rc = o.getRc();
                        // Only the exact string "0" is success, and a null rc falls to the error
                        // branch.
                        if ("0".equals(rc)) {
                            LoginResponse model = o.getModel();
                            if (model != null) {
                                loginLiveData.postValue(model);
                            } else {
                                // The "-999" code with an empty message marks a success response
                                // that had no model. It keeps null out of loginLiveData.
                                errorLiveData.postValue(new ErrorBean("-999", ""));
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }
    /**
     * 获取图形验证码并保存到缓存文件
     */
    public void postImageCode(LifecycleOwner owner, String phone, String imagePath) {
        // The captcha request is keyed only by phone, and the image bytes are written to the
        // caller's imagePath.
        RequestFactory.postImgCode(phone)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<ResponseBody>(this) {
                    @Override
                    public void onNext(ResponseBody os) {
                        // Streams the response body into the file at imagePath.
                        // FileUtils.inputFileToCache returns whether that write succeeded.
                        boolean isSuccess = FileUtils.inputFileToCache(os.byteStream(),imagePath);
                        // Only a successful write posts true. A false result posts nothing, so
                        // isImageCode never carries false from this method.
                        if(isSuccess){
                            isImageCode.postValue(true);
                        }

                    }
                });

    }

    /**
     * 手机号获取验证码
     */
    public void postSmsCode(LifecycleOwner owner, String opSrc,String phone,String imgCode) {
        RequestFactory.postSmsCode(opSrc,phone,imgCode)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse>(this) {
                    @Override
                    public void onNext(BaseResponse o) {
                        String rc = o.getRc();
                        if ("0".equals(rc)) {
                            // true only means the server accepted the SMS request. Nothing from
                            // the response body is passed on.
                            isSmsCode.postValue(true);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });

    }

    /**
     * 手机号验证码登录
     */
    public void postLogin(LifecycleOwner owner, String isBind,String phone,String smsCode) {
        // Same result handling as postLoginWeChat, but keyed by phone and smsCode, so both login
        // routes fill the same loginLiveData.
        RequestFactory.postLogin(isBind,phone,smsCode)
                .as(RxLifecycleUtils.bindLifecycle(owner))
                .subscribe(new BaseObserver<BaseResponse<LoginResponse>>(this) {
                    @Override
                    public void onNext(BaseResponse<LoginResponse> o) {
                        String rc = o.getRc();
                        if ("0".equals(rc)) {
                            LoginResponse model = o.getModel();
                            if (model != null) {
                                loginLiveData.postValue(model);
                            } else {
                                // A success with no model is reported as the same "-999" error as
                                // the WeChat path.
                                errorLiveData.postValue(new ErrorBean("-999", ""));
                            }
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, o.getRd()));
                        }
                    }
                });
    }
}
