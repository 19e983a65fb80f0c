/*
 * Shows the user's profile page: avatar, nickname, VIP status, invite code, remaining generation
 * count and number of PPT works, plus entry rows to other screens. Each onResume starts the
 * refresh. Logged-in users get a user-info request through CommonViewModel, whose LiveData
 * observer saves the result to preferences and calls refreshData. Logged-out users get refreshData
 * directly, which redraws the header from the saved preferences. The remaining-count and works
 * queries go through PPTModel, whose LiveData observers write their results straight into the
 * bound views. Click handlers that need an account check checkLogin() or the userId field that
 * refreshData fills.
 */
package com.normera.ai.wnppt.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.ActivitiesVideoReportActivity;
import com.normera.ai.wnppt.activity.Bill2Activity;
import com.normera.ai.wnppt.activity.CiShuBaoActivity;
import com.normera.ai.wnppt.activity.FeedbackActivity;
import com.normera.ai.wnppt.activity.LoginActivity;
import com.normera.ai.wnppt.activity.OpenVipActivity;
import com.normera.ai.wnppt.activity.PPTWorksActivity;
import com.normera.ai.wnppt.activity.SettingActivity;
import com.normera.ai.wnppt.activity.UserInfoActivity;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.MakeCiShuBean;
import com.normera.ai.wnppt.databinding.FragmentMineBinding;
import com.normera.ai.wnppt.dialog.GetVipDialog;
import com.normera.ai.wnppt.dialog.TipsDialog;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.newapibean.LoginResponse;
import com.normera.ai.wnppt.newapibean.ResultV2;
import com.normera.ai.wnppt.utils.PackageUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.WeChatShareUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.viewModel.CommonViewModel;
import com.normera.ai.wnppt.viewModel.PPTModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 用户主页
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    private static final String TAG = "MineFragment";

    /**
     * Created in initViewModel; loads user info and reports its errors and completion through
     * LiveData.
     */
    private CommonViewModel commonViewModel;
    /**
     * Holds only the latest card-code redemption subscription; each redemption overwrites it.
     */
    private Disposable disposable;
    /**
     * Kept as a field so the success branch of getVip can dismiss the dialog that started the
     * request.
     */
    private GetVipDialog getVipDialog;
    /**
     * Filled by refreshData: userId is the saved "uid" preference (empty when absent),
     * myInviteCode is the user's id as text, and viptype is the last VIP type read.
     */
    private String myInviteCode, userId, viptype;
    private PPTModel pptModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Refreshes on every return to the page, so changes made in opened screens (login, VIP
        // purchase, redemption) show up without a manual reload.
        super.onResume();
        queryUserInfo();
        if (checkLogin()) {
            qrymonremain();//查询我的次数
        }
        qrypptworks();

    }

    @Override
    protected void initEvent() {
        // The header opens the profile editor when logged in, otherwise the login screen.
        viewBinding.rlUserInfo.setOnClickListener(v -> {
            if (checkLogin()) {
                UserInfoActivity.start(getLifecycleActivity());
                UmAnalyticsUtils.reportMinePageClick("头像");
            } else {
                LoginActivity.start(getLifecycleActivity());
            }
        });
        viewBinding.tvCopyCode.setOnClickListener(v -> {
            //复制邀请码
            if (!TextUtils.isEmpty(myInviteCode)) {
                boolean isCopywx = YLUtils.copy(BaseApplication.appContext, myInviteCode);
                if (isCopywx) {
                    YLUtils.showToast("复制成功");
                } else {
                    YLUtils.showToast("复制失败");
                }
                UmAnalyticsUtils.reportMinePageClick("复制");
            }
        });
        viewBinding.relativeVip.setOnClickListener(v -> {
            //到开通会员页面进行开通会员
            Bundle bundle = new Bundle();
            bundle.putString("analytics_source", "我的去开通");
            // Tells OpenVipActivity not to hand a result back, because onResume reloads the user
            // state anyway.
            bundle.putBoolean("isSetResult", false);//不需要页面回传
            gotoPage(OpenVipActivity.class, bundle);
            UmAnalyticsUtils.reportMinePageClick("开通会员");
        });

        viewBinding.llFeedback.setOnClickListener(v -> {
            FeedbackActivity.start(getLifecycleActivity());
            UmAnalyticsUtils.reportMinePageClick("意见反馈");
        });

        viewBinding.llService.setOnClickListener(v -> {
            //调去微信联系人工客服
            TipsDialog tipsDialog = new TipsDialog(getContext());
            tipsDialog.setContent("是否前往微信联系人工客服？");
            tipsDialog.setOnClickBottomListener(new TipsDialog.OnClickBottomListener() {
                @Override
                public void onNegativeClick() {
                    tipsDialog.dismiss();
                }

                @Override
                public void onPositiveClick() {
                    // Values passed to the WeChat customer-service helper.
                    String qyid = "YOUR_CORP_ID", kfurl = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

                    // Returns false when WeChat cannot be opened for customer service, which
                    // selects the "not installed or unsupported" toast.
                    boolean toWx = WeChatShareUtils.openWxService(getContext(), BaseApplication.wxAppId, qyid, kfurl);
                    if (!toWx) {
                        YLUtils.showToast("未安装微信或安装的版本不支持");
                    } else {
                        YLUtils.showToast("正在打开官方客服微信");
                    }
                }
            });
            tipsDialog.show();
            UmAnalyticsUtils.reportMinePageClick("联系客服");
        });
        viewBinding.llSetting.setOnClickListener(v -> {
            SettingActivity.start(getLifecycleActivity());
            UmAnalyticsUtils.reportMinePageClick("设置");
        });
        viewBinding.llGetVip.setOnClickListener(v -> {
            //卡密兑换会员
            if (checkLogin()) {
                //输入卡密兑换
                getVipDialog = new GetVipDialog(getContext());
                getVipDialog.setInputCodeListener(new GetVipDialog.InputCodeListener() {
                    @Override
                    public void OnInputCode(String code) {
                        //请求接口
                        String userInfo = PrefsUtils.getString(BaseApplication.appContext, "user_info", "");
                        // Reads the saved user JSON fresh at submit time rather than using the
                        // field, so it reflects the latest saved user info.
                        LoginResponse.UserinfoBean userinfoBean = new Gson().fromJson(userInfo, LoginResponse.UserinfoBean.class);
                        if (userinfoBean != null) {
                            // This local shadows the field; the user id, not the displayed invite
                            // code field, is sent as the second getVip argument.
                            String myInviteCode = String.valueOf(userinfoBean.getId());
                            getVip(code, myInviteCode);
                        } else {
                            YLUtils.showToast("用户id为空");
                        }
                    }
                });
                getVipDialog.show();

            } else {
                LoginActivity.start(getLifecycleActivity());
            }
            // Reported for every tap, including ones that only redirect to login.
            UmAnalyticsUtils.reportMinePageClick("卡密兑换");
        });

        viewBinding.llBill.setOnClickListener(v -> {
            // userId is only non-empty after refreshData has read a saved uid, so a tap before the
            // first refresh goes to login.
            if (!TextUtils.isEmpty(userId)) {
                Bill2Activity.start(getLifecycleActivity());
            } else {
                LoginActivity.start(getLifecycleActivity());
            }
            UmAnalyticsUtils.reportMinePageClick("消费记录");
        });

        //投诉/举报
        viewBinding.llReport.setOnClickListener(v -> {
            // Opens the report screen with fixed arguments.
            ActivitiesVideoReportActivity.Companion.start(getLifecycleActivity(), "111111", "1");
            UmAnalyticsUtils.reportMinePageClick("投诉/举报");
        });

        //点击购买PPT次数包
        viewBinding.layoutBuyPptCishubao.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(userId)) {
                //到购买PPT次数包页面
                CiShuBaoActivity.start(getContext());
                UmAnalyticsUtils.reportMinePageClick("次数包");
            } else {
                LoginActivity.start(getLifecycleActivity());
            }

        });

        //点击我的作品
        viewBinding.layoutMyPptWorks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PPTWorksActivity.start(getContext(), 0);
                UmAnalyticsUtils.reportMinePageClick("我的作品");
            }
        });

    }

    /**
     * 兑换用户的VIP状态
     */
    private void getVip(String code, String uCode) {
        // Rejects a missing user id before any network call, showing the same toast as the
        // null-user case in the dialog callback.
        if (StringUtils.isEmpty2(uCode)) {
            YLUtils.showToast("用户id为空");
            return;
        }
        // The result is handled in two consumers: one for a server reply, one for a transport
        // error.
        disposable = NetWorkManager.getInstance().getVip(code, uCode)
                .subscribe(new Consumer<ResultV2>() {
                    @Override
                    public void accept(ResultV2 resultV2) throws Exception {
                        // Any reply code other than 0 counts as failure; the server's message is
                        // shown only when it is non-empty, so a failure without a message is
                        // silent.
                        if (TextUtils.isEmpty("" + resultV2.getRc()) || resultV2.getRc() != 0) {
                            //兑换失败
                            if (StringUtils.isNotEmpty(resultV2.getRd())) {
                                YLUtils.showToast(resultV2.getRd());
                            }
                        } else {
                            //兑换成功，更新现在的用户状态
                            YLUtils.showToast("兑换成功");
                            // After success, reloads user info so the observer stores the new VIP
                            // state and redraws the header.
                            queryUserInfo();
                            if (getVipDialog != null) {
                                getVipDialog.dismiss();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //兑换失败
                        YLUtils.showToast("兑换失败");
                    }
                });
    }


    @Override
    protected FragmentMineBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and no parent, so the inflater and container
        // arguments go unused.
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // NewInstanceFactory with this fragment as owner gives the page its own view model
        // instances, kept across configuration changes.
        commonViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(CommonViewModel.class);

        pptModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(PPTModel.class);

        // Saves the server's user and wallet data before refreshData runs, because refreshData
        // reads everything back from preferences rather than from this object.
        commonViewModel.userInfoLiveData.observe(this, userInfo -> {
            PrefsUtils.putString(BaseApplication.appContext, "user_active", "0");
            String uid = userInfo.getUserinfo().getUid();
            String did = userInfo.getUserinfo().getDid();
            String userInfo1 = new Gson().toJson(userInfo.getUserinfo());
            String userrich = new Gson().toJson(userInfo.getUserrich());
            // Empty uid or did values are skipped, so an empty field in the reply does not
            // overwrite a stored one.
            if (!TextUtils.isEmpty(uid)) {
                PrefsUtils.putString(BaseApplication.appContext, "uid", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                PrefsUtils.putString(BaseApplication.appContext, "did", did);
            }
            if (!TextUtils.isEmpty(userInfo1)) {
                PrefsUtils.putString(BaseApplication.appContext, "user_info", userInfo1);
            }
            if (!TextUtils.isEmpty(userrich)) {
                PrefsUtils.putString(BaseApplication.appContext, "user_rich", userrich);
            }
            refreshData();
        });

        commonViewModel.errorLiveData.observe(this, errorBean -> {
            showToast(errorBean.getErrorMsg());
        });


        commonViewModel.isComplete.observe(this, isComplete -> {
            // Any completed request hides the loading indicator, whether it succeeded or failed.
            dismissLoading();
        });

        pptModel.qrymonremainv2Data.observe(this, responses -> {
            MakeCiShuBean makeCiShuBean = responses;
            // Shows the sum of the three counts, e.g. free 2 + bought 5 + VIP 3 gives "剩余：10".
            viewBinding.tvCishubao.setText("剩余：" + (makeCiShuBean.getFreenum() + makeCiShuBean.getBuynum() + makeCiShuBean.getVipnum()));
        });

        //我的ppt作品
        pptModel.qrypptworksData.observe(this, responses -> {
            if (responses != null) {
                // Uses the server's total rather than the size of the requested page, so the label
                // can exceed the page size of 20; 0 shows "未制作", 7 shows "7个作品".
                int length = responses.getTotal();
                if (length == 0) {
                    viewBinding.tvMyPptWorks.setText("未制作");
                } else {
                    viewBinding.tvMyPptWorks.setText(length + "个作品");
                }
            }
        });

        pptModel.errorLiveData.observe(this, errorBean -> {
            showToast(errorBean.getErrorMsg());
        });

        pptModel.isComplete.observe(this, isComplete -> {
            dismissLoading();
        });
    }

    @Override
    protected void initData() {
        //版本号
        String versionName = PackageUtils.getVersionName(getContext());
        // Prefixes the package version name with "v".
        String versionString = "v" + versionName;
        viewBinding.tvVersion.setText(versionString);
    }

    private void refreshData() {
        // Updates userId on every refresh, so logging out clears it to "" and the bill and
        // count-pack rows send the user to login.
        userId = PrefsUtils.getString(BaseApplication.appContext, "uid", "");
        if (checkLogin()) {
            //获取保存的用户数据：头像、名称、状态、邀请码
            LoginResponse.UserinfoBean userInfo = PrefsUtils.getUserInfo(getContext());
            LoginResponse.UserrichBean userrichBean = PrefsUtils.getUserRich(getContext());
            viewBinding.tvCopyCode.setVisibility(View.VISIBLE);
            // Both saved objects must exist; if either is missing, the header keeps whatever it
            // showed before, apart from the copy button.
            if (userInfo != null && userrichBean != null) {
                String userHead = userInfo.getAvatar();
                // Glide is started only on the main thread; loading with the application context
                // means the request is not bound to this fragment's lifecycle.
                if (Util.isOnMainThread()) {
                    Glide.with(BaseApplication.appContext)
                            .load(userHead).centerCrop()
                            .placeholder(R.drawable.unlogin_head)
                            .error(R.drawable.dubbing_player)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(viewBinding.imgHead);
                }
                String userName = userInfo.getNickname();
                viewBinding.tvUserName.setText(userName);
                if (PrefsUtils.userIsValidVip(getContext())) {
                    viewBinding.relativeHead.setBackgroundResource(R.drawable.bg_ffbf5a_oval_3_shape);
                    String viptime = userrichBean.getViptime();
                    // Values longer than 10 characters are cut to their first 10, so a
                    // 19-character value shows only its first 10; shorter values are shown whole.
                    if (viptime.length() > 10) {
                        viptime = viptime.substring(0, 10);
                    }
                    viewBinding.tvVipTime.setText("有效期至 " + viptime);

                    viptype = userrichBean.getViptype();
                    // Type "4" replaces the expiry text with "终身".
                    if ("4".equals(viptype)) {
                        viewBinding.tvVipTime.setText("有效期至 " + "终身");
                    }
                    viewBinding.tvVip.setText("VIP会员");
                    viewBinding.tvOpenVip.setVisibility(View.GONE);

                } else {
                    viewBinding.relativeHead.setBackgroundResource(R.drawable.bg_ffffff_oval_3_shape);
                    viewBinding.tvVipTime.setText("升级VIP畅享更多高级功能");
                    viewBinding.tvVip.setText("升级为VIP");
                    viewBinding.tvOpenVip.setVisibility(View.VISIBLE);
                }


                // If reading the id throws, the invite code field and its text keep their previous
                // values.
                try {
                    myInviteCode = String.valueOf(userInfo.getId());
                    viewBinding.tvInviteCode.setText(myInviteCode);
                } catch (Exception e) {
                }
            }
        } else {
            //登录之前本地没有保存的用户数据：恢复初始状态
            viewBinding.tvCopyCode.setVisibility(View.GONE);
            if (Util.isOnMainThread()) {
                Glide.with(BaseApplication.appContext)
                        .load(R.drawable.unlogin_head).centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(viewBinding.imgHead);
            }
            viewBinding.tvUserName.setText("点击登录");
            viewBinding.tvInviteCode.setText("--");
            viewBinding.relativeHead.setBackground(null);
            viewBinding.tvVipTime.setText("升级VIP畅享更多高级功能");
            viewBinding.tvVip.setText("升级为VIP");
            viewBinding.tvOpenVip.setVisibility(View.VISIBLE);
        }
        // The count-pack row depends only on VIP validity, checked after both branches, so it is
        // hidden for every non-VIP user, logged in or not.
        if (PrefsUtils.userIsValidVip(getContext())) {
            viewBinding.layoutBuyPptCishubao.setVisibility(View.VISIBLE);
        } else {
            viewBinding.layoutBuyPptCishubao.setVisibility(View.GONE);
        }
    }

    private void qrymonremain() {
        pptModel.qrymonremainv2(this);
    }

    /**
     * 查询我的ppt作品数量
     */
    private void qrypptworks() {
        // Skips the query while detached, and when not logged in, so the works label keeps its
        // last text.
        if (getContext() != null) {
            if (!PrefsUtils.isLogin(getContext())) {
                return;
            }
            // Requests page 1 with 20 items; only the total of the reply is used.
            pptModel.qrypptworks(this, 1, 20);
        }
    }

    /**
     * 查询用户最新信息
     */
    private void queryUserInfo() {
        if (checkLogin()) {
            // The reply arrives in userInfoLiveData, whose observer calls refreshData.
            commonViewModel.postUserInfo(this);
        } else {
            //未登录的情况下，直接刷新页面
            refreshData();
        }
    }


}
