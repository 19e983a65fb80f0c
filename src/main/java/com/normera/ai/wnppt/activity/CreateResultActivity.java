/*
 * Shows the result of an AI writing request and lets the user copy, rate, title and save it. When
 * the intent carries an article, the article is shown as is; otherwise aiWrite starts a streamed
 * request, and each chunk is added to a buffer and printed with a typing effect. initData reads
 * the intent and, for users who are neither VIPs nor write-charge users, either deducts one use or
 * opens a paywall. The observers set up in initViewModel drive what follows: user-info refreshes
 * that close the paywall, a chain of coupon lookups and claims after the paywall is cancelled, and
 * buttons that unlock once the last stream chunk has printed.
 */
package com.normera.ai.wnppt.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.event.CouponStatusEvent;
import com.normera.ai.wnppt.bean.event.OpenVipSucceedEvent;
import com.normera.ai.wnppt.bean.event.RefreshRecordEvent;
import com.normera.ai.wnppt.bean.event.UpdateUserInfoEvent;
import com.normera.ai.wnppt.databinding.ActivityCreateResultBinding;
import com.normera.ai.wnppt.dialog.CloseAccountFragment;
import com.normera.ai.wnppt.dialog.ConfirmOpenDialog;
import com.normera.ai.wnppt.dialog.OpenVipDialog;
import com.normera.ai.wnppt.dialog.SaveArticleFragment;
import com.normera.ai.wnppt.fragment.FullCouponFragment;
import com.normera.ai.wnppt.newapibean.AiWriteResponse;
import com.normera.ai.wnppt.newapibean.CouponResponse;
import com.normera.ai.wnppt.newapibean.StreamResponse;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.viewModel.CommonViewModel;
import com.normera.ai.wnppt.viewModel.CouponViewModel;
import com.normera.ai.wnppt.viewModel.StreamViewModel;
import com.normera.ai.wnppt.viewModel.WriteViewModel;
import com.normera.ai.wnppt.widget.PrinterEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its onMessage method subscribes to EventBus on the main thread, so a successful VIP purchase
 * elsewhere leads to a user-info refresh here.
 */
public class CreateResultActivity extends BaseActivity<ActivityCreateResultBinding> {

    private static final String TAG = CreateResultActivity.class.getSimpleName();

    private CommonViewModel commonViewModel;
    private WriteViewModel writeViewModel;
    private StreamViewModel streamViewModel;
    private CouponViewModel couponViewModel;

    /**
     * Most of these fields come from intent extras in initData. The "1" default of companyType
     * only holds until initData runs, because initData always overwrites it from either the extra
     * or the stored "company_type" preference.
     */
    private String title, template, inputText, aiType, strength, isSensitiveCheck,
            doMainId, wkName, companyType = "1", source, thoughts, article;
    /**
     * The button handlers re-read result from etCreateResult before they use it, so it tracks any
     * edits the user made. recordid keeps the last non-empty record id from a response and is sent
     * with like and dislike feedback.
     */
    private String result, recordid;
    /**
     * These buffers collect streamed answer text and reasoning text. They are renewed in aiWrite
     * and after the final chunk, and their whole content is passed to startPrint on each chunk.
     */
    private StringBuilder streamResult, deepThinkStreamResult;
    /**
     * isEndStream is taken from every stream chunk, and the print-completed callback reads it so
     * the copy, save and rating controls unlock only after the last chunk. isDeepThinkExpand
     * tracks whether the reasoning panel is open.
     */
    private boolean isEndStream = false, selectedDeepThink = false, isDeepThinkExpand = true;
    /**
     * times holds the remaining free uses from PrefsUtils.getTimes and is set only on the
     * generation path. When an article is shown, it stays 0.
     */
    private int textLengthTrim, times = 0;
    private OpenVipDialog openVipDialog;
    private ConfirmOpenDialog confirmOpenDialog;
    /**
     * couponIdList keeps the ids of the coupons shown in the coupon dialog. couponRetriveCount
     * counts claim responses and is compared with the list size before leaving for
     * OpenVipActivity.
     */
    private final List<String> couponIdList = new ArrayList<>();
    private int couponRetriveCount = 0;

    @Override
    protected ActivityCreateResultBinding getViewBinding() {
        return ActivityCreateResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // NewInstanceFactory builds each view model with its no-argument constructor, and each one
        // is scoped to this activity.
        commonViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommonViewModel.class);
        writeViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WriteViewModel.class);
        streamViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(StreamViewModel.class);
        couponViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CouponViewModel.class);

        //用户信息
        commonViewModel.userInfoLiveData.observe(this, userBean -> {
            // Each user-info response resets "user_active" to "0" and then stores the id, device
            // id and JSON forms of the user info and user rich data.
            PrefsUtils.putString(context, "user_active", "0");
            String uid = userBean.getUserinfo().getUid();
            String did = userBean.getUserinfo().getDid();
            String userinfo = new Gson().toJson(userBean.getUserinfo());
            String userrich = new Gson().toJson(userBean.getUserrich());
            // Each value is written only when it is non-empty, so a missing field leaves the
            // earlier stored value in place.
            if (!TextUtils.isEmpty(uid))
                PrefsUtils.putString(context, "uid", uid);
            if (!TextUtils.isEmpty(did))
                PrefsUtils.putString(context, "did", did);
            if (!TextUtils.isEmpty(userinfo))
                PrefsUtils.putString(context, "user_info", userinfo);
            if (!TextUtils.isEmpty(userrich))
                PrefsUtils.putString(context, "user_rich", userrich);
            // A refresh can show that the user has become a VIP, for example after onMessage
            // reacts to a purchase. When that happens, both paywall dialogs are closed so the user
            // can stay on the result.
            if (PrefsUtils.userIsValidVip(context)) {
                if (openVipDialog != null)
                    openVipDialog.dismiss();
                if (confirmOpenDialog != null)
                    confirmOpenDialog.dismiss();
            }
        });

        //获取用户信息接口异常
        commonViewModel.errorLiveData.observe(this, errorBean -> {
            String errorCode = errorBean.getErrorCode();
            // Error code "1110" is treated as an invalid token here, as in the stream observers,
            // and leads to the account dialog instead of a toast.
            if ("1110".equals(errorCode)) {
                showCloseAccountDialog();
            } else {
                showToast(errorBean.getErrorMsg());
            }
        });

        commonViewModel.isComplete.observe(this, complete -> {
            dismissLoading();
        });

        //保存作品
        writeViewModel.saveWorkLiveData.observe(this, objectNetworkResponse -> {
            // After a successful save, the user goes back to MainActivity, and a
            // RefreshRecordEvent lets any subscribers reload the saved records.
            showToast("保存成功");
            gotoPage(MainActivity.class, new Bundle());

            EventBus.getDefault().post(new RefreshRecordEvent(true));
        });

        //创作记录点赞反馈接口成功
        writeViewModel.isFeedback.observe(this, complete -> {
            showToast("反馈成功");
            // Both rating buttons are hidden after feedback succeeds. They reappear only when a
            // new result finishes.
            viewBinding.tvZan.setVisibility(View.GONE);
            viewBinding.tvCai.setVisibility(View.GONE);
        });

        //扣减积分接口成功
        writeViewModel.isDeduct.observe(this, complete -> {
            // Only a successful deduction triggers a user-info refresh, which updates the stored
            // user data.
            if (complete)
                queryUserInfo();
        });

        writeViewModel.errorLiveData.observe(this, errorBean -> showToast(errorBean.getErrorMsg()));

        writeViewModel.isComplete.observe(this, errorBean -> dismissLoading());

        //智能写作接口成功
        streamViewModel.aiWriteLiveData.observe(this, aiWriteResponseNetworkResponse -> {
            viewBinding.tvCopy.setEnabled(true);
            viewBinding.tvCopy.setTextColor(getResources().getColor(R.color.color_323233));
            viewBinding.tvSave.setEnabled(true);
            viewBinding.tvSave.setBackgroundResource(R.drawable.bg_maincolor_12_selector);
            // Appending "" turns the code into text whatever its type. A null code becomes "null"
            // and falls through to the final failure branch.
            String rc = aiWriteResponseNetworkResponse.getRc() + "";
            if ("0".equals(rc)) {
                AiWriteResponse aiWriteResponse = aiWriteResponseNetworkResponse.getModel();
                if (aiWriteResponse != null) {
                    if (!TextUtils.isEmpty(aiWriteResponse.getRecordid()))
                        recordid = aiWriteResponse.getRecordid();
                    String resultText = aiWriteResponse.getText();
                    String deepThinkText = aiWriteResponse.getReasoningtext();
                    // Reasoning text is appended before the answer text, and the reasoning label
                    // is switched to its finished state as soon as any reasoning arrives.
                    if (!TextUtils.isEmpty(deepThinkText)) {
                        viewBinding.etDeepThink.appendText(deepThinkText);
                        viewBinding.tvDeepThink.setText("已深度思考");
                    }
                    if (!TextUtils.isEmpty(resultText)) {
                        viewBinding.tvZan.setVisibility(View.VISIBLE);
                        viewBinding.tvCai.setVisibility(View.VISIBLE);
                        viewBinding.etCreateResult.appendText(resultText);
                    } else {
                        showToast("生成内容为空");
                    }
                } else {
                    showToast("生成内容失败");
                }
            } else if ("1301".equals(rc)) {//当前用户为普通用户
                showOpenVipDialog();
            } else if ("1901".equals(rc)) {//风控回复
                viewBinding.etCreateResult.setVisibility(View.GONE);
                viewBinding.tvSensitive.setVisibility(View.VISIBLE);
                viewBinding.clSensitive.setVisibility(View.VISIBLE);
            } else if ("1110".equals(rc)) {//无效token
                showCloseAccountDialog();
            } else {
                showToast("生成内容失败");
            }
        });

        //智能写作流式接口成功
        streamViewModel.aiWriteStreamLiveData.observe(this, aiWriteResponseNetworkResponse -> {
            String rc = aiWriteResponseNetworkResponse.getRc() + "";
            if ("0".equals(rc)) {
                StreamResponse streamResponse = aiWriteResponseNetworkResponse.getModel();
                if (streamResponse != null) {
                    if (!TextUtils.isEmpty(streamResponse.getRecordid()))
                        this.recordid = streamResponse.getRecordid();
                    // Every chunk overwrites isEndStream, so only the chunk with is_end set turns
                    // it true.
                    isEndStream = streamResponse.getIs_end();
                    String reasoningtext = streamResponse.getReasoningtext();
                    // Empty pieces are skipped. The buffers grow by each chunk, so after the text
                    // chunks "Hel" and "lo", streamResult holds "Hello" and startPrint receives
                    // "Hello".
                    if (!TextUtils.isEmpty(reasoningtext))
                        deepThinkStreamResult.append(reasoningtext);
                    String resultDeepThink = deepThinkStreamResult.toString();
                    String text = streamResponse.getText();
                    if (!TextUtils.isEmpty(text))
                        streamResult.append(text);
                    String result = streamResult.toString();
                    // Reasoning is printed only while no answer text exists. Once answer text has
                    // arrived, only the answer box is printed, so reasoning that comes later is
                    // buffered but not shown.
                    if (!TextUtils.isEmpty(resultDeepThink) && TextUtils.isEmpty(result)) {
                        viewBinding.etDeepThink.startPrint(resultDeepThink);
                    } else if (!TextUtils.isEmpty(result)) {
                        viewBinding.etCreateResult.startPrint(result);
                    }
                    // The buffers are renewed after the final chunk so that a later stream starts
                    // from empty.
                    if (isEndStream) {
                        streamResult = new StringBuilder();
                        deepThinkStreamResult = new StringBuilder();
                    }
                }
            } else if ("1901".equals(rc)) {//风控回复
                viewBinding.etCreateResult.setVisibility(View.GONE);
                viewBinding.tvSensitive.setVisibility(View.VISIBLE);
                viewBinding.clSensitive.setVisibility(View.VISIBLE);
            } else if ("1110".equals(rc)) {//无效token
                showCloseAccountDialog();
            } else {
                // For any other code, copy and save are unlocked and the server message from getRd
                // is shown.
                viewBinding.tvCopy.setEnabled(true);
                viewBinding.tvCopy.setTextColor(getResources().getColor(R.color.color_323233));
                viewBinding.tvSave.setEnabled(true);
                viewBinding.tvSave.setBackgroundResource(R.drawable.bg_maincolor_12_selector);
                showToast(aiWriteResponseNetworkResponse.getRd());
            }
        });

        //智能写作接口异常
        streamViewModel.errorLiveData.observe(this, errorBean -> {
            // On a request error, copy and save are unlocked so the screen does not stay locked,
            // because the print-completed callback may never fire.
            viewBinding.tvCopy.setEnabled(true);
            viewBinding.tvCopy.setTextColor(getResources().getColor(R.color.color_323233));
            viewBinding.tvSave.setEnabled(true);
            viewBinding.tvSave.setBackgroundResource(R.drawable.bg_maincolor_12_selector);
            String errorCode = errorBean.getErrorCode();
            if ("1110".equals(errorCode)) {
                showCloseAccountDialog();
            } else {
                showToast(errorBean.getErrorMsg());
            }
        });


        // An empty or null list leads to a lookup of claimable coupons. Any non-empty list ends
        // the screen.
        couponViewModel.couponLiveData1.observe(this, couponBeans -> {
            if (couponBeans == null || couponBeans.isEmpty()) {
                queryGetCoupon();
            } else {
                finishMine();
            }
        });

        couponViewModel.couponLiveData2.observe(this, couponBeans -> {
            if (couponBeans != null && !couponBeans.isEmpty()) {
                boolean hasShow = false;
                List<CouponResponse> aloneCouponBeans = new ArrayList<>();
                for (CouponResponse couponResponse : couponBeans) {
                    // Only coupons with status "1" are offered in the dialog. When none qualify,
                    // or the list is empty, the screen finishes.
                    if ("1".equals(couponResponse.getStatus())) {
                        aloneCouponBeans.add(couponResponse);
                    }
                }
                if (!aloneCouponBeans.isEmpty()) {
                    hasShow = true;
                    showGetCouponDialog(aloneCouponBeans);
                }
                if (!hasShow) finishMine();
            } else {
                finishMine();
            }
        });

        couponViewModel.couponLiveData3.observe(this, couponBeans -> {
            // Each claim response arrives here. With a single coupon id, the first response shows
            // success and opens OpenVipActivity.
            if (couponIdList.size() == 1) {
                showToast("恭喜您，领取成功");
                EventBus.getDefault().post(new CouponStatusEvent("get"));
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "二次弹窗领取优惠券");
                gotoPage(OpenVipActivity.class, bundle);
            } else {
                // With several ids, a response navigates only when couponRetriveCount already
                // equals the list size on arrival; otherwise the counter goes up by one. The
                // counter is never reset.
                if (couponIdList.size() == couponRetriveCount) {
                    showToast("恭喜您，领取成功");
                    EventBus.getDefault().post(new CouponStatusEvent("get"));
                    Bundle bundle = new Bundle();
                    bundle.putString("analytics_source", "二次弹窗领取优惠券");
                    gotoPage(OpenVipActivity.class, bundle);
                } else {
                    couponRetriveCount++;
                }
            }
        });

        // Any coupon error shows its message and leaves the screen, which ends the coupon chain.
        couponViewModel.errorLiveData.observe(this, errorBean -> {
            showToast(errorBean.getErrorMsg());
            finishMine();
        });

        couponViewModel.isComplete.observe(this, complete -> {
            dismissLoading();
        });
    }

    /**
     * Closing this dialog signs the analytics profile off, clears login data, finishes the screen
     * and posts UpdateUserInfoEvent(false).
     */
    private void showCloseAccountDialog() {
        CloseAccountFragment closeAccountFragment = CloseAccountFragment.newInstance();
        closeAccountFragment.setOnClickCloseListener(() -> {
            UmAnalyticsUtils.onProfileSignOff();
            PrefsUtils.clearLoginData(context);
            finishMine();
            EventBus.getDefault().post(new UpdateUserInfoEvent(false));
        });
        closeAccountFragment.show(getSupportFragmentManager(), "CloseAccountFragment");
    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        template = getIntent().getStringExtra("template");
        inputText = getIntent().getStringExtra("inputText");
        aiType = getIntent().getStringExtra("aiType");
        article = getIntent().getStringExtra("article");
        doMainId = getIntent().getStringExtra("doMainId");
        strength = getIntent().getStringExtra("strength");
        wkName = getIntent().getStringExtra("wkName");
        source = getIntent().getStringExtra("source");
        // hasExtra separates an intent without the key from one that carries it. Without the key,
        // the stored "company_type" preference is used.
        if (getIntent().hasExtra("companyType"))
            companyType = getIntent().getStringExtra("companyType");
        else
            companyType = PrefsUtils.getString(context, "company_type");
        if (getIntent().hasExtra("thoughts"))
            thoughts = getIntent().getStringExtra("thoughts");
        if (getIntent().hasExtra("selectedDeepThink"))
            selectedDeepThink = getIntent().getBooleanExtra("selectedDeepThink", false);
        // The stored sensitive-check flag is forwarded with each generation request.
        isSensitiveCheck = PrefsUtils.getIsSensitiveCheck(context);
        // The title picks the layout. The extraction title hides the title field, save and
        // AI-create controls. The edit title keeps save hidden and pre-fills the title. Any other
        // title gets the default result toolbar.
        if ("文案提取".equals(title)) {
            initToolBar("提取结果");
            viewBinding.etTitle.setVisibility(View.GONE);
            viewBinding.tvCopy.setBackgroundResource(R.drawable.bg_maincolor_12_selector);
            viewBinding.tvCopy.setTextColor(getResources().getColor(R.color.colorWhite));
            viewBinding.tvSave.setVisibility(View.GONE);
            viewBinding.tvAiCreate.setVisibility(View.GONE);
        } else if ("编辑".equals(title)) {
            initToolBar("编辑");
            viewBinding.tvCopy.setBackgroundResource(R.drawable.bg_maincolor_12_selector);
            viewBinding.tvCopy.setTextColor(getResources().getColor(R.color.colorWhite));
            viewBinding.tvSave.setVisibility(View.GONE);
            viewBinding.tvAiCreate.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(wkName)) {
                viewBinding.etTitle.setText(wkName);
                // The cursor is moved to the end of the pre-filled title.
                viewBinding.etTitle.setSelection(viewBinding.etTitle.getText().length());
            }
        } else {
            initToolBar("创作结果");
            viewBinding.tvAiCreate.setVisibility(View.VISIBLE);
        }

        // A supplied article is shown without a request or a deduction, and its word count is set
        // directly from the article.
        if (!TextUtils.isEmpty(article)) {
            viewBinding.etCreateResult.appendText(article);
            textLengthTrim = StringUtils.replaceBlank(article).length();
            viewBinding.tvWordsNum.setText(textLengthTrim + "字");
        } else {
            // Copy and save start disabled. They unlock after the final printed chunk, a non-zero
            // response code or a request error.
            viewBinding.tvCopy.setEnabled(false);
            viewBinding.tvCopy.setTextColor(getResources().getColor(R.color.color_323233));
            viewBinding.tvSave.setEnabled(false);
            viewBinding.tvSave.setBackgroundResource(R.drawable.bg_maincolor_12_selector);
            times = PrefsUtils.getTimes(context);
            // Only users who are neither valid VIPs nor write-charge users are gated. With no
            // remaining times, the paywall opens; otherwise one use is deducted. aiWrite below
            // runs in every branch.
            if (!PrefsUtils.userIsValidVip(context) && !PrefsUtils.isWriteCharge(context)) {
                if (times <= 0) {
                    showOpenVipDialog();
                } else {
                    deductJb();
                }
            }
            // The reasoning panel is shown only when deep thinking was selected.
            if (selectedDeepThink) {
                viewBinding.clDeepThinkWrapper.setVisibility(View.VISIBLE);
            } else {
                viewBinding.clDeepThinkWrapper.setVisibility(View.GONE);
            }
            aiWrite(inputText);
        }
    }

    private void aiWrite(String text) {
        // The printer widget is reset and both buffers are renewed before the request, so text
        // from an earlier stream cannot mix in.
        viewBinding.etCreateResult.clearStatus();
        streamResult = new StringBuilder();
        deepThinkStreamResult = new StringBuilder();
        // Deep thinking is sent as "1" when selected and as "" otherwise.
        streamViewModel.aiWriteStream(text, aiType, doMainId, companyType, isSensitiveCheck, "", strength, selectedDeepThink ? "1" : "");
    }

    private void deductJb() {
        // Asks the server to deduct one unit. The isDeduct observer refreshes user info when this
        // succeeds.
        writeViewModel.postDeductJb(this, "1", "发送消息", "");
    }

    private void queryUserInfo() {
        // The refresh is skipped for users who are not logged in.
        if (checkLogin())
            commonViewModel.postUserInfo(this);
    }

    private void showOpenVipDialog() {
        // Making the dialog non-cancelable blocks closing it with back or an outside touch, so
        // only its buttons can close it.
        openVipDialog = OpenVipDialog.newInstance();
        openVipDialog.setCancelable(false);
        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {
            @Override
            public void onOpenVipClick() {
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "智能写作会员1次弹窗");
                UmAnalyticsUtils.reportAiWriteOneDialogClick("去开通");
                gotoPage(OpenVipActivity.class, bundle);
            }

            @Override
            public void onCancelClick() {
                UmAnalyticsUtils.reportAiWriteOneDialogClick("取消");
                // Cancelling dismisses the dialog for a VIP and closes the screen for a
                // write-charge user. For other users with no remaining times, it escalates to the
                // second dialog; with times left, nothing happens.
                if (PrefsUtils.userIsValidVip(context)) {
                    openVipDialog.dismiss();
                } else if (PrefsUtils.isWriteCharge(context)) {
                    finishMine();
                } else {
                    if (times <= 0) {
                        showConfirmOpenDialog();
                    }
                }
            }
        });
        openVipDialog.show(getSupportFragmentManager(), "OpenVipDialog");
        UmAnalyticsUtils.reportOpenVipDialogSourceClick(source);
        // Each known home-page source reports its own jump event, in addition to the generic
        // source report above.
        if ("首页-智能写作".equals(source)) {
            UmAnalyticsUtils.reportSmartToDialogJump();
        } else if ("首页-文章改写".equals(source)) {
            UmAnalyticsUtils.reportModifyToDialogJump();
        } else if ("首页-文章润色".equals(source)) {
            UmAnalyticsUtils.reportPolishToDialogJump();
        } else if ("首页-文章续写".equals(source)) {
            UmAnalyticsUtils.reportContinueToDialogJump();
        }
    }

    private void showConfirmOpenDialog() {
        confirmOpenDialog = ConfirmOpenDialog.newInstance();
        confirmOpenDialog.setCancelable(false);
        confirmOpenDialog.setOnConfirmOpenClickListener(new ConfirmOpenDialog.OnConfirmOpenClickListener() {
            @Override
            public void onCancelClick() {
                UmAnalyticsUtils.reportAiWriteTwoDialogClick("取消");
                if (PrefsUtils.userIsValidVip(context)) {
                    confirmOpenDialog.dismiss();
                } else {
                    // With the "cancelvippop" coupon setting at "1", cancelling starts the coupon
                    // chain through queryUserCoupon; otherwise the screen finishes.
                    if (PrefsUtils.getCouponConfig(context).getCancelvippop().equals("1")) {
                        queryUserCoupon();
                    } else {
                        finishMine();
                    }
                }
            }

            @Override
            public void onConfirmOpenClick() {
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "智能写作会员2次弹窗");
                UmAnalyticsUtils.reportAiWriteTwoDialogClick("去开通");
                gotoPage(OpenVipActivity.class, bundle);
            }

        });
        confirmOpenDialog.show(getSupportFragmentManager(), "ConfirmOpenDialog");
        // The second dialog replaces the first, which is dismissed once the second is shown.
        if (openVipDialog != null)
            openVipDialog.dismiss();
    }

    @Override
    protected void initEvent() {
        viewBinding.etDeepThink.setOnWriteTextChangedListener(new PrinterEditText.OnWriteTextChangedListener() {
            @Override
            public void onChanged(int writeTextPosition) {
                // Each printed step scrolls the container to the bottom, so the newest text stays
                // in view.
                viewBinding.svCreateResult.pageScroll(View.FOCUS_DOWN);
            }

            @Override
            public void onCompleted() {
            }
        });
        viewBinding.etCreateResult.setOnWriteTextChangedListener(new PrinterEditText.OnWriteTextChangedListener() {
            @Override
            public void onChanged(int writeTextPosition) {
                viewBinding.svCreateResult.pageScroll(View.FOCUS_DOWN);
            }

            @Override
            public void onCompleted() {
                // onCompleted can also fire after intermediate chunks, so the controls unlock only
                // after the chunk marked as the end.
                if (isEndStream) {
                    viewBinding.tvDeepThink.setText("已深度思考");
                    viewBinding.tvCopy.setEnabled(true);
                    viewBinding.tvCopy.setTextColor(getResources().getColor(R.color.color_323233));
                    viewBinding.tvSave.setEnabled(true);
                    viewBinding.tvSave.setBackgroundResource(R.drawable.bg_maincolor_12_selector);
                    viewBinding.tvZan.setVisibility(View.VISIBLE);
                    viewBinding.tvCai.setVisibility(View.VISIBLE);
                }
            }
        });
        viewBinding.etCreateResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The word count ignores the blanks that replaceBlank strips, and it updates on
                // every edit, both printed and typed.
                textLengthTrim = StringUtils.replaceBlank(s.toString()).length();
                viewBinding.tvWordsNum.setText(textLengthTrim + "字");
            }
        });

        viewBinding.tvZan.setOnClickListener(v -> {
            result = viewBinding.etCreateResult.getText().toString();
            if (TextUtils.isEmpty(result)) {
                showToast("创作结果为空");
                return;
            }
            // Feedback sends "0" for a like and "1" for a dislike, with the current result and
            // recordid.
            createLogSmart("0");
            if ("首页-智能写作".equals(source)) {
                UmAnalyticsUtils.reportSmartCreateResultClick("点赞");
            } else if (!TextUtils.isEmpty(source) && source.startsWith("创作模板")) {
                UmAnalyticsUtils.reportTemplateCreateResultClick("点赞");
            }
        });

        viewBinding.tvCai.setOnClickListener(v -> {
            result = viewBinding.etCreateResult.getText().toString();
            if (TextUtils.isEmpty(result)) {
                showToast("创作结果为空");
                return;
            }
            createLogSmart("1");

            if ("首页-智能写作".equals(source)) {
                UmAnalyticsUtils.reportSmartCreateResultClick("倒赞");
            } else if (!TextUtils.isEmpty(source) && source.startsWith("创作模板")) {
                UmAnalyticsUtils.reportTemplateCreateResultClick("倒赞");
            }
        });

        viewBinding.tvCopy.setOnClickListener(v -> {
            result = viewBinding.etCreateResult.getText().toString();
            // An empty result copies nothing and shows no toast, but the copy click is still
            // reported.
            if (!TextUtils.isEmpty(result)) {
                boolean isCopy = StringUtils.copy(context, result);
                if (isCopy)
                    showToast("复制成功");
                else
                    showToast("复制失败");
            }

            if ("首页-智能写作".equals(source)) {
                UmAnalyticsUtils.reportSmartCreateResultClick("复制");
            } else if (!TextUtils.isEmpty(source) && source.startsWith("创作模板")) {
                UmAnalyticsUtils.reportTemplateCreateResultClick("复制");
            }
        });

        viewBinding.tvSave.setOnClickListener(v -> {
            result = viewBinding.etCreateResult.getText().toString();
            if (TextUtils.isEmpty(result)) {
                showToast("创作结果为空");
                return;
            }
            wkName = viewBinding.etTitle.getText().toString();
            // A typed title must pass checkTitle. Without one, the title is built from the result
            // with special characters removed and cut to its first 12 characters, so a
            // 30-character cleaned result becomes a 12-character title.
            if (!TextUtils.isEmpty(wkName)) {
                boolean checkTitle = StringUtils.checkTitle(wkName);
                if (!checkTitle) {
                    showToast("文章标题不能包含特殊字符");
                    return;
                }
            } else {
                wkName = StringUtils.replaceSpecial(result);
                if (wkName.length() > 12)
                    wkName = wkName.substring(0, 12);
            }
            showSaveArticleDialog();

            if ("首页-智能写作".equals(source)) {
                UmAnalyticsUtils.reportSmartCreateResultClick("保存");
            } else if (!TextUtils.isEmpty(source) && source.startsWith("创作模板")) {
                UmAnalyticsUtils.reportTemplateCreateResultClick("保存");
            }
        });

        viewBinding.llDeepThink.setOnClickListener(v -> {
            // Clicking toggles the reasoning panel. The icon, the divider and the reasoning box
            // change together.
            if (isDeepThinkExpand) {
                isDeepThinkExpand = false;
                viewBinding.ivDeepThinkExpandCollapse.setImageResource(R.drawable.ic_deep_think_expand);
                viewBinding.dividerDeepThink.setVisibility(View.GONE);
                viewBinding.etDeepThink.setVisibility(View.GONE);
            } else {
                isDeepThinkExpand = true;
                viewBinding.ivDeepThinkExpandCollapse.setImageResource(R.drawable.ic_deep_think_collapsed);
                viewBinding.dividerDeepThink.setVisibility(View.VISIBLE);
                viewBinding.etDeepThink.setVisibility(View.VISIBLE);
            }
        });
    }

    private void queryUserCoupon() {
        // Users who are not logged in cannot receive coupons, so the screen simply closes.
        if (checkLogin()) {
            couponViewModel.postQueryUserCoupon(this);
        } else {
            finishMine();
        }
    }

    private void queryGetCoupon() {
        // isVip stays "0" for non-VIPs; for VIPs it is the stored VIP type. Without a stored user
        // creation time, there is no lookup and the screen closes.
        String isVip = "0";
        if (PrefsUtils.userIsValidVip(context)) {
            isVip = PrefsUtils.getVipType(context);
        }
        String time = PrefsUtils.getUserCTime(context);
        if (!TextUtils.isEmpty(time)) {
            couponViewModel.postQueryGetCoupon(this, time, isVip);
        } else {
            finishMine();
        }
    }

    private void getCoupon(String couponId) {
        couponViewModel.postGetCoupon(this, couponId, "1");
    }

    private void showGetCouponDialog(List<CouponResponse> couponBeans) {
        if (couponBeans == null || couponBeans.isEmpty())
            return;
        // The id list is cleared before it is refilled, so ids from an earlier dialog never carry
        // over.
        couponIdList.clear();
        for (CouponResponse couponBean : couponBeans) {
            couponIdList.add(couponBean.getYhqid());
        }
        FullCouponFragment fullCouponFragment = FullCouponFragment.newInstance(new Gson().toJson(couponBeans));
        fullCouponFragment.setCancelable(false);
        fullCouponFragment.setOnClickBottomListener(new FullCouponFragment.OnClickBottomListener() {
            @Override
            public void onConfirmClick() {
                // Confirming sends one claim request per listed id, and the couponLiveData3
                // observer handles each response.
                for (String id : couponIdList) {
                    getCoupon(id);
                }
            }

            @Override
            public void onCancelClick() {
                finishMine();
            }
        });
        fullCouponFragment.show(getSupportFragmentManager(), "FullCouponFragment");
    }

    private void createLogSmart(String like) {
        // Sends the feedback along with the domain, the template, the current result text, the
        // company type and the last record id.
        writeViewModel.postCreateLogSmart(this, doMainId, template, result, like, companyType, recordid);
    }

    private void showSaveArticleDialog() {
        SaveArticleFragment saveArticleFragment = SaveArticleFragment.newInstance(wkName);
        // The name confirmed in the dialog replaces wkName before saving, so an edit made in the
        // dialog wins over the derived title.
        saveArticleFragment.setOnClickBottomListener((name) -> {
            wkName = name;
            saveWork();
        });
        saveArticleFragment.show(getSupportFragmentManager(), "SaveArticleFragment");
    }

    private void saveWork() {
        showLoading(getResources().getString(R.string.loading_save));
        // A missing thoughts extra is sent as an empty string instead of null.
        writeViewModel.saveWork(this, wkName, template, result, doMainId, companyType, "", TextUtils.isEmpty(thoughts) ? "" : thoughts);
    }

    @Override
    protected void onIvLeftClick() {
        // The base class handles the toolbar back action first, and the exit click is reported
        // afterwards.
        super.onIvLeftClick();
        if ("首页-智能写作".equals(source)) {
            UmAnalyticsUtils.reportSmartCreateResultClick("返回");
        } else if (!TextUtils.isEmpty(source) && source.startsWith("创作模板")) {
            UmAnalyticsUtils.reportTemplateCreateResultClick("返回");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled completely here: the screen finishes, the exit is reported, and
        // returning true stops the base handling.
        if (keyCode == event.KEYCODE_BACK) {
            finishMine();
            if ("首页-智能写作".equals(source)) {
                UmAnalyticsUtils.reportSmartCreateResultClick("返回");
            } else if (!TextUtils.isEmpty(source) && source.startsWith("创作模板")) {
                UmAnalyticsUtils.reportTemplateCreateResultClick("返回");
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean shouldBindEvent() {
        return true;
    }

    /**
     * After a successful purchase, user info is refreshed. Its observer then closes the paywall
     * dialogs if the user is now a valid VIP.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OpenVipSucceedEvent event) {
        if (event.isSuccess()) {
            queryUserInfo();
        }
    }
}
