/*
 * Shows and edits the signed-in user's profile. initData reads the user_info JSON from
 * preferences, fills the nickname and phone fields and sets the phone and WeChat bound flags;
 * refreshData then turns those flags into the two status labels. initData runs again on every
 * onResume and after a successful phone-binding result, so the page shows whatever is stored at
 * that moment. Saving builds an UpdateUserInfoRequest, posts it through OKHttpUtils, decrypts the
 * reply with RSA then AES, and posts code 300 (failure) or 400 (saved) to a Handler that shows a
 * toast.
 */
package com.normera.ai.wnppt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.databinding.ActivityUserInfoBinding;
import com.normera.ai.wnppt.dialog.RemindDialog;
import com.normera.ai.wnppt.network.ApiConfig;
import com.normera.ai.wnppt.network.OKHttpUtils;
import com.normera.ai.wnppt.newapibean.LoginResponse;
import com.normera.ai.wnppt.newapibean.UpdateUserInfoRequest;
import com.normera.ai.wnppt.newapibean.UpdateUserInfoResponse;
import com.normera.ai.wnppt.security.AESUtils;
import com.normera.ai.wnppt.security.Base64;
import com.normera.ai.wnppt.security.RSAUtils;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PackageUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.WeChatShareUtils;
import com.normera.ai.wnppt.utils.YLUtils;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;

import okhttp3.Call;
import okhttp3.Response;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    private static final String TAG = "UserInfoActivity";

    /**
     * Confirmation dialog for logout; kept in a field so onDestroy can dismiss it if it is still
     * showing.
     */
    private RemindDialog remindDialog;

    private Disposable disposable;

    /**
     * Both flags are set only by initData and read by refreshData and the two bind click handlers;
     * they start false until a stored profile is parsed.
     */
    private boolean isBindPhone;
    private boolean isBindWx;

    /**
     * Created during construction of the activity, so the no-argument Handler constructor binds it
     * to the looper of the thread creating the activity, and toasts posted from the network
     * callback run there.
     */
    private MyHandler myHandler = new MyHandler(this);
    /**
     * Holds the activity only weakly, so a pending message cannot keep a finished activity alive.
     */
    private static class MyHandler extends Handler {

        //持有弱引用UserInfoActivity，GC回收时会被回收掉
        private WeakReference mActivity;

        MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        /**
         * Only what codes 300 and 400 mean is decided here; 300 covers every failure path of
         * updateUserInfo, including network errors, bad replies and a non-zero rc, and any other
         * code is ignored.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //这里判空是因为虽然加了弱引用，但是有时候还没处理就被回收掉了
            UserInfoActivity userInfoActivity = (UserInfoActivity) mActivity.get();
            if (userInfoActivity != null){
                //执行业务逻辑
                switch (msg.what) {
                    case 300:
                        userInfoActivity.showToast("修改失败，请稍后再试");
                        break;
                    case 400:
                        userInfoActivity.showToast("保存成功");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Opens this page with no extras; everything shown is read from preferences in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivityUserInfoBinding getViewBinding() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    /**
     * Called on every onResume and after a phone bind, so it must be safe to repeat; it only sets
     * text and flags.
     */
    @Override
    protected void initData() {
        String userInfo = PrefsUtils.getString(BaseApplication.appContext, "user_info", "");
        // Gson returns null for an empty string, so with no stored profile the block below is
        // skipped and both flags keep their previous values, which are false on first entry.
        LoginResponse.UserinfoBean userinfoBean = new Gson().fromJson(userInfo, LoginResponse.UserinfoBean.class);
        if (userinfoBean != null) {
            String userName = userinfoBean.getNickname();
            String userPhone = userinfoBean.getPhone();
            String openId = userinfoBean.getWechatopenid();
            userinfoBean.getAlipayunqid();
            if (!TextUtils.isEmpty(userName)) {
                viewBinding.etUserName.setText(userName);
            }
            if (!TextUtils.isEmpty(userPhone)) {
                viewBinding.tvUserPhone.setText(userPhone);
                isBindPhone = true;
            } else {
                isBindPhone = false;
            }
            // Only the exact value "0" counts as not bound; a null openid or any other value marks
            // WeChat as bound.
            isBindWx = !"0".equals(openId);

        }
        // Runs even when no profile was parsed, so the labels always match the current flags.
        refreshData();
    }

    /**
     * Re-reading on resume picks up profile changes made while another screen, such as the WeChat
     * login, was in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Bound items get the grey colour and the 已绑定 text, while unbound items get the accent colour
     * and the 未绑定 text, which also marks them as clickable to start binding.
     */
    private void refreshData() {
        if (isBindPhone) {
            viewBinding.tvUnbindPhone.setText("已绑定");
            viewBinding.tvUnbindPhone.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            viewBinding.tvUnbindPhone.setText("未绑定");
            viewBinding.tvUnbindPhone.setTextColor(getResources().getColor(R.color.color_6D6AFF));
        }
        if (isBindWx) {
            viewBinding.tvUnbindWx.setText("已绑定");
            viewBinding.tvUnbindWx.setTextColor(getResources().getColor(R.color.color_999999));
        } else {
            viewBinding.tvUnbindWx.setText("未绑定");
            viewBinding.tvUnbindWx.setTextColor(getResources().getColor(R.color.color_6D6AFF));
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Save button: rejects an empty nickname or one longer than 20 UTF-16 chars (e.g. 21 chars
        // gives the 20字 toast) before any request is sent.
        viewBinding.tvRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String userName = viewBinding.etUserName.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    showToast("请输入用户名");
                    return;
                }
                // Both checks use the trimmed text, matching what updateUserInfo sends.
                if (userName.length() > 20) {
                    showToast("请输入20字以内的用户名");
                    return;
                }
                updateUserInfo();
            }
        });
        viewBinding.tvLoginout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出登录
                remindDialog = new RemindDialog(UserInfoActivity.this);
                remindDialog.setTitle("提示");
                remindDialog.setMessage("确定退出登录？");
                // Only the positive button clears stored data; either button dismisses the dialog
                // first.
                remindDialog.setOnClickBottomListener(new RemindDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        remindDialog.dismiss();
                        // Stored data is cleared before finish so the next screen sees the
                        // logged-out state.
                        YLUtils.clearSPData();
                        finish();
                    }

                    @Override
                    public void onNegtiveClick() {
                        remindDialog.dismiss();
                    }
                });
                remindDialog.show();
            }
        });
        // Clicks do nothing once a phone is bound; unbinding is not offered.
        viewBinding.tvUnbindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBindPhone) {
                    //去绑定
                    Intent intent = new Intent(UserInfoActivity.this, BindPhoneActivity.class);

                    intent.putExtra("pageType", 0);
                    intent.putExtra("isHideSkip", true);

                    // Request code 100 is matched in onActivityResult, which refreshes only on
                    // result 101 with isSuccess true.
                    startActivityForResult(intent, 100);
                }
            }
        });
        // Clicks do nothing once WeChat is bound.
        viewBinding.tvUnbindWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isBindWx) {
                    //去绑定
                    //标志微信登录属于绑定
                    PrefsUtils.putString(BaseApplication.appContext, "wxBindOrLogin", "bind");
                    // The wxBindOrLogin preference is written before wxLogin is called, marking
                    // this WeChat login as a bind.
                    WeChatShareUtils.wxLogin(BaseApplication.appContext, BaseApplication.wxAppId);
                }
            }
        });
    }

    /**
     * Sends only the nickname; pass, avatar, alipayid and parentid go as empty strings alongside
     * the stored common parameters.
     */
    private void updateUserInfo() {
        // Called before the stored device identifiers are read below.
        PackageUtils.saveIMEI(this);
        //当前时间
        String time = DateUtils.stampToDate(System.currentTimeMillis(), DateUtils.DatePattern.ALL_TIME_HMS);
        String qd = PrefsUtils.getAppChannel(BaseApplication.appContext);
        String bimei = PrefsUtils.getString(BaseApplication.appContext, "bimei", "");
        String simei = PrefsUtils.getString(BaseApplication.appContext, "simei", "");
        String did = PrefsUtils.getString(BaseApplication.appContext, "did", "");
        String uid = PrefsUtils.getString(BaseApplication.appContext, "uid", "");
        String ver = PrefsUtils.getString(BaseApplication.appContext, "app_version", "");
        LogUtils.d(TAG, "=== 通用参数 === "
                + "time: " + time
                + "\n qd: " + qd
                + "\n bimei: " + bimei
                + "\n simei: " + simei
                + "\n did: " + did
                + "\n uid: " + uid
                + "\n ver: " + ver);
        // With neither did nor uid stored there is no one to update, so it returns without a
        // request or any toast.
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(uid)) {
            return;
        }
        String pass = "";
        String nickname = viewBinding.etUserName.getText().toString().trim();
        String avatar = "";
        String alipayid = "";
        String parentid = "";
        UpdateUserInfoRequest updateUserInfo = new UpdateUserInfoRequest(time, qd, bimei, simei, did, uid, ver, pass, nickname, avatar, alipayid, parentid);
        Gson gson = new Gson();
        String json = gson.toJson(updateUserInfo);
        LogUtils.d(TAG, "========= 准备传参的json字符串 =========" + json);
        // The callbacks below report only through myHandler messages, never by touching views
        // directly.
        OKHttpUtils.getInstance().postEncryptionAsynLoading(this, "请求中...", ApiConfig.updateUserInfo, json, new OKHttpUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // The body is read once here; the reply is expected as resp=<data>&<four
                // chars>=<key>, both parts URL-encoded.
                String res = response.body().string();
                LogUtils.d(TAG, "成功  接口返回:" + res);
                // Any reply without resp= is treated as a failure.
                if (!res.contains("resp=")) {
                    myHandler.sendEmptyMessage(300);
                    return;
                }
                // Skips the five chars of resp= and stops at the first &, e.g.
                // "resp=AB%3D&abcd=CD" gives "AB%3D".
                String resp = res.substring(5, res.indexOf("&"));
                // Skips the & plus the next four chars, so the same example gives "CD". A reply
                // with no & makes indexOf return -1 and substring throw here, outside the try
                // block.
                String respSec = res.substring(res.indexOf("&") + 5, res.length());
                // Decoding restores Base64 chars such as = and + that travel percent-encoded.
                resp = URLDecoder.decode(resp, "UTF-8");
                respSec = URLDecoder.decode(respSec, "UTF-8");
                try {
                    //RSA解密AESkey
                    byte[] decryptServerAesKey = RSAUtils.decryptByPrivateKey(Base64.decode(respSec), BaseApplication.clientPubKey);
                    // Only the last 16 chars of the RSA-decrypted text are used as the AES key,
                    // e.g. a 20-char result drops its first four chars.
                    String key = new String(decryptServerAesKey);
                    key = key.substring(key.length() - 16);
                    //AES解密
                    String decryptServerData = AESUtils.aesDecrypt(resp, key);
                    LogUtils.d(TAG, "解码后的返回值：" + decryptServerData);
                    // Guards against a decrypted body that has no rc field before it is parsed.
                    if (!decryptServerData.contains("rc")) {
                        myHandler.sendEmptyMessage(300);
                        return;
                    }
                    UpdateUserInfoResponse updateUserInfoResponse = gson.fromJson(decryptServerData, UpdateUserInfoResponse.class);
                    String rc = updateUserInfoResponse.getRc();
                    // Only rc "0" means saved; any other value, or null, is reported as failure.
                    if ("0".equals(rc)) {
                        myHandler.sendEmptyMessage(400);
                    } else {
                        myHandler.sendEmptyMessage(300);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(TAG, "====== 报错信息 ======" + e.getMessage());
                    myHandler.sendEmptyMessage(300);
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                LogUtils.e(TAG, "失败 接口返回:" + e.getMessage());
                myHandler.sendEmptyMessage(300);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                //绑定手机号成功后的返回
                if (resultCode == 101) {
                    // Without the data intent the isSuccess flag cannot be read, so no refresh
                    // happens.
                    if (data != null) {
                        boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                        // initData re-reads user_info from preferences, so the new phone is shown
                        // once it has been stored there.
                        if (isSuccess) {
                            //绑定成功了，那么要刷新页面
                            initData();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Dismissing the dialog avoids a window leak once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (remindDialog != null) {
            if (remindDialog.isShowing()) {
                remindDialog.dismiss();
            }
        }
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        // Drops pending 300 and 400 messages, so no toast is shown after destruction.
        myHandler.removeCallbacksAndMessages(null);
    }
}
