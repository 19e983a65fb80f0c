/*
 * Receives WeChat SDK callbacks for payment. initViewModel creates the IWXAPI and passes it the
 * launch intent, and onNewIntent passes later ones. onResp turns the result into a success, error
 * or cancel report on PayListenerUtils before closing the activity.
 */
package com.normera.ai.wnppt.wxapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.normera.ai.wnppt.activity.BaseActivity;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.databinding.ActivityPayWxentryBinding;
import com.normera.ai.wnppt.pay.PayListenerUtils;
import com.normera.ai.wnppt.utils.LogUtils;

/**
 * @Description 微信支付回调页面
 */
public class WXPayEntryActivity extends BaseActivity<ActivityPayWxentryBinding> implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    /**
     * Created in initViewModel and reused by onNewIntent.
     */
    private IWXAPI wxapi;

    @Override
    protected ActivityPayWxentryBinding getViewBinding() {
        return ActivityPayWxentryBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        wxapi = WXAPIFactory.createWXAPI(this, BaseApplication.wxAppId);                  //WXAPIFactory：用于生成IWXAPI的工厂类
        wxapi.handleIntent(getIntent(), this);                      //当你的应用在被启动后收到的Intent中携带的信息
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Relies on initViewModel having created wxapi; the SDK then calls onResp for the new
        // intent.
        wxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.d(TAG, "微信支付返回值 " + baseResp.errCode);
        int type = baseResp.getType();
        // Only pay responses (type 5) are reported and closed. For other types the success, error
        // and cancel cases leave the activity open, and codes not listed are ignored.
        switch (baseResp.errCode) {
            //成功，微信客户端返回成功操作
            case BaseResp.ErrCode.ERR_OK:
                if (type == 5) {    //ConstantsAPI.COMMAND_PAY_BY_WX = 5
                    PayListenerUtils.getInstance(this).addSuccess();
                    finish();
                }
                break;
            //错误，微信客户端返回错误
            case BaseResp.ErrCode.ERR_COMM:
                if (type == 5) {    //ConstantsAPI.COMMAND_PAY_BY_WX = 5
                    PayListenerUtils.getInstance(this).addError();
                    finish();
                }
                break;
            //拒绝，微信客户端返回拒绝授权
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                // A denial closes the activity for any type without notifying PayListenerUtils.
                finish();
                break;
            //用户操作，用户取消
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (type == 5) {    //ConstantsAPI.COMMAND_PAY_BY_WX = 5
                    PayListenerUtils.getInstance(this).addCancel();
                    finish();
                }
                break;
        }
    }
}
