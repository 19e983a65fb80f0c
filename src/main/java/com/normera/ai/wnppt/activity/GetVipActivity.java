/*
 * Offers a membership reward for leaving a store review. A one-hour countdown drives three hour,
 * minute and second views and closes the page when it runs out. The reward length comes from the
 * "get_vip_day" preference. The back button and Back key finish the page, the review button opens
 * the app's market detail page, and the contact button asks before opening WeChat customer
 * service. Each of these actions is reported to analytics.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.databinding.ActivityGetVipBinding;
import com.normera.ai.wnppt.dialog.TipsDialog;
import com.normera.ai.wnppt.utils.CountDownTimerUtils4;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.ScoreMarketUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.WeChatShareUtils;
import com.normera.ai.wnppt.utils.YLUtils;

/**
 * describe: 评论领会员页面
 */
public class GetVipActivity extends BaseActivity<ActivityGetVipBinding> {
    private static final String TAG = "GetVipActivity";
    private CountDownTimerUtils4 timerUtils;

    @Override
    protected ActivityGetVipBinding getViewBinding() {
        return ActivityGetVipBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // 3,600,000 ms ticked every 1000 ms, so the views count down from one hour.
        long durationMillis = 60 * 60 * 1000; // 1小时
        timerUtils = new CountDownTimerUtils4(
                this,
                viewBinding.tvHour,    // 小时数字View
                viewBinding.tvMinute,  // 分钟数字View
                viewBinding.tvSecond,  // 秒数字View
                durationMillis,
                1000
        );
        // Reaching zero closes the page, so the offer stays up for at most one hour.
        timerUtils.setOnTimerFinishListener(() -> finish());
        timerUtils.start();

        // The same day count fills both labels, e.g. "7" gives "7天" and "领取7天会员".
        String getvipday = PrefsUtils.getString(this, "get_vip_day");
        viewBinding.tvGetDay.setText(getvipday + "天");
        viewBinding.tvGetDayTip.setText("领取" + getvipday + "天会员");

        // Logged each time the page is created, as an entry from the member centre.
        UmAnalyticsUtils.reportVipToGetVipClick("会员中心-评论领会员");
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                UmAnalyticsUtils.reportGetVipPageClick("返回");
            }
        });

        viewBinding.tvGoPinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScoreMarketUtils.launchAppDetail(GetVipActivity.this);
                UmAnalyticsUtils.reportGetVipPageClick("去评论");
                UmAnalyticsUtils.reportGetVipToPingLunClick("评论领会员-去评论");
            }
        });
        viewBinding.tvLinkServer.setOnClickListener(v -> {
            TipsDialog tipsDialog = new TipsDialog(this);
            tipsDialog.setContent("是否前往微信联系人工客服？");
            tipsDialog.setOnClickBottomListener(new TipsDialog.OnClickBottomListener() {
                @Override
                public void onNegativeClick() {
                    tipsDialog.dismiss();
                }

                @Override
                public void onPositiveClick() {
                    String qyid = "YOUR_CORP_ID";
                    String kfurl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    // A false return picks the failure toast. The analytics event below is sent in
                    // both cases.
                    if (!WeChatShareUtils.openWxService(GetVipActivity.this, BaseApplication.wxAppId, qyid, kfurl)) {
                        YLUtils.showToast("未安装微信或安装的版本不支持");
                    } else {
                        YLUtils.showToast("正在打开官方客服微信");
                    }
                    UmAnalyticsUtils.reportGetVipPageClick("已评论联系客服");
                }
            });
            tipsDialog.show();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back mirrors the back button: it finishes and reports the same "返回" click. Other keys go
        // to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            UmAnalyticsUtils.reportGetVipPageClick("返回");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown started in initData so it does not run on after the page; the null
        // check covers destruction before initData ran.
        if (timerUtils != null) {
            timerUtils.cancel();
        }
        super.onDestroy();
    }

    /**
     * Needs no extras, because the page reads its day count from preferences.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GetVipActivity.class);
        context.startActivity(intent);
    }
}
