/*
 * Shows one document-interpretation record and runs a question-and-answer chat about it. initData
 * sets up the chat list, its summary header, a thinking/answering footer and the prompt chips,
 * then requests the record by the recordId extra. The detail result fills the header summary and
 * picks the failure or success layout. A send, typed or from a chip, first appends a placeholder
 * chat item and then goes through a text examination; only a "pass" opens the streamed answer,
 * whose deltas are collected and finally written into that placeholder. The field remainTimes
 * gates every send, re-answer and re-interpretation, and at zero the user is sent to buying times
 * or to membership, where cancelling can lead into a coupon claim flow.
 */
package com.normera.ai.wnppt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.DocInterDetailQuestionTemplateAdapter;
import com.normera.ai.wnppt.adapter.DocumentInterpretationChatAdapter;
import com.normera.ai.wnppt.bean.DocInterWebResultBean;
import com.normera.ai.wnppt.bean.DocInterpretationPromptBean;
import com.normera.ai.wnppt.bean.DocumentFileBean;
import com.normera.ai.wnppt.bean.DocumentInterpretationChatBean;
import com.normera.ai.wnppt.bean.event.CouponStatusEvent;
import com.normera.ai.wnppt.bean.event.KeyboardEvent;
import com.normera.ai.wnppt.bean.event.OpenVipSucceedEvent;
import com.normera.ai.wnppt.bean.event.UpdateInputContentEvent;
import com.normera.ai.wnppt.bean.event.UpdateUserInfoEvent;
import com.normera.ai.wnppt.databinding.ActivityDocumentInterpretationDetailBinding;
import com.normera.ai.wnppt.databinding.HeaderViewDocInterpretationChatTopBinding;
import com.normera.ai.wnppt.databinding.PopDocInterpretationUploadSelectionBinding;
import com.normera.ai.wnppt.databinding.PopVipTodayTimesOverBinding;
import com.normera.ai.wnppt.dialog.CloseAccountFragment;
import com.normera.ai.wnppt.dialog.OpenVipDialog;
import com.normera.ai.wnppt.dialog.SensitivesDialog;
import com.normera.ai.wnppt.fragment.FullCouponFragment;
import com.normera.ai.wnppt.newapibean.CouponResponse;
import com.normera.ai.wnppt.newapibean.ReportSensitiveRequest;
import com.normera.ai.wnppt.newapibean.StreamResponse;
import com.normera.ai.wnppt.utils.FileProvider;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.SoftKeyBoardListener;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.viewModel.CommonViewModel;
import com.normera.ai.wnppt.viewModel.CouponViewModel;
import com.normera.ai.wnppt.viewModel.DocumentInterpretationViewModel;
import com.normera.ai.wnppt.viewModel.StreamViewModel;
import com.normera.ai.wnppt.viewModel.WriteViewModel;
import com.normera.ai.wnppt.widget.PrinterEditText;
import com.normera.ai.wnppt.widget.SpaceItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class DocumentInterpretationDetailActivity extends BaseActivity<ActivityDocumentInterpretationDetailBinding> {
    private static final String TAG = DocumentInterpretationDetailActivity.class.getSimpleName();
    private DocumentInterpretationViewModel mViewModel;
    private WriteViewModel writeViewModel;
    private StreamViewModel streamViewModel;
    private CommonViewModel commonViewModel;
    private CouponViewModel couponViewModel;
    private String title;
    private String recordId;
    /**
     * Either 1 (from tv_zan) or -1 (from tv_cai); the same value goes out with the request and is
     * later written to the item.
     */
    private int likeType;
    /**
     * Adapter position of the tapped item, used as an index into chatInfoBeans when the like
     * result arrives.
     */
    private int likePosition;
    private DocumentInterpretationChatAdapter chatAdapter;
    private DocInterDetailQuestionTemplateAdapter questionTemplateAdapter;
    private DocumentInterpretationChatBean detailBean;
    private LinearLayoutManager layoutManager;
    private HeaderViewDocInterpretationChatTopBinding headerViewBinding;
    /**
     * The same list instance is handed to chatAdapter through setNewInstance, so edits here show
     * after a notifyDataSetChanged. The last entry is the one that every answer and re-answer
     * overwrites.
     */
    private List<DocumentInterpretationChatBean.DocInterChatListBean> chatInfoBeans = new ArrayList<>();
    private String selectedType = "1";//1:文档阅读，2：论文阅读，3：图书阅读
    private boolean isEndStream = false;//true:已结束，false:未结束
    private View footerView;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private Map<ImageView, AnimationDrawable> animMap;
    private ImageView ivFooterHead;
    private PrinterEditText etFooterMsg;
    private TextView tvThink;
    /**
     * Collects streamed text deltas. sendMsg creates a new builder before each request and the
     * end-of-stream branch replaces it, so text never carries over between answers.
     */
    private StringBuilder streamResult;
    private StreamResponse streamBean;
    private boolean isWriting = false;//是否在回答中
    /**
     * Kept after sending, so a re-answer asks the same question again and the finished answer item
     * can pair the question with its result.
     */
    private String sendText = "";//发送的内容
    private String questionTemplate;
    /**
     * Coupon ids offered in the last claim dialog; together with couponRetriveCount it decides
     * when every claim callback has arrived.
     */
    private final List<String> couponIdList = new ArrayList<>();
    private int couponRetriveCount = 0;//领取结果回调的次数
    /**
     * Empty for a new question, because refreshData clears it. During a re-answer it holds the
     * replaced item's record id, is passed to the stream request and keeps the examination error
     * path from removing the last item.
     */
    private String reloadMsgId;// 表明是重发消息
    private String isSensitiveCheck;
    private String isOpenThirdCheck;// 是否开启三方检测，0表示开启
    private String companyType = "1";//公司类型
    /**
     * Updated from the remaining-count response; at zero or below it blocks sending and routes to
     * the purchase popup or the membership dialog.
     */
    private int remainTimes = 0;// 当前剩余的次数

    /**
     * The extras keyed "recordId" and "title" are the ones initData reads back; without a recordId
     * no detail request is made.
     */
    public static void start(Context context, String recordId, String title) {
        Intent starter = new Intent(context, DocumentInterpretationDetailActivity.class);
        starter.putExtra("recordId", recordId);
        starter.putExtra("title", title);
        context.startActivity(starter);
    }

    @Override
    protected ActivityDocumentInterpretationDetailBinding getViewBinding() {
        return ActivityDocumentInterpretationDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // Each model comes from a NewInstanceFactory, so it is built with its no-argument
        // constructor and kept in this activity's ViewModelStore.
        mViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(DocumentInterpretationViewModel.class);
        writeViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WriteViewModel.class);
        streamViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(StreamViewModel.class);
        commonViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommonViewModel.class);
        couponViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CouponViewModel.class);
        // Caches the returned user profile in preferences. An empty uid or did leaves the stored
        // value untouched, and user_active is set to "0" on every response.
        commonViewModel.userInfoLiveData.observe(this, data -> {
            PrefsUtils.putString(context, "user_active", "0");
            String uid = data.getUserinfo().getUid();
            String did = data.getUserinfo().getDid();
            String user_info = new Gson().toJson(data.getUserinfo());
            String user_rich = new Gson().toJson(data.getUserrich());
            if (!TextUtils.isEmpty(uid)) {
                PrefsUtils.putString(context, "uid", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                PrefsUtils.putString(context, "did", did);
            }
            if (!TextUtils.isEmpty(user_info)) {
                PrefsUtils.putString(context, "user_info", user_info);
            }
            if (!TextUtils.isEmpty(user_rich)) {
                PrefsUtils.putString(context, "user_rich", user_rich);
            }
        });
        commonViewModel.errorLiveData.observe(this, errorBean -> {
            dismissLoading();
            showToast(errorBean.getErrorMsg());
        });
        commonViewModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });
        // The detail response drives the screen in order: header summary, then title and icon,
        // then the layout chosen by status. Any status other than 2, 4, 6 or 7 leaves both layouts
        // as they were.
        mViewModel.docInterDetailLiveData.observe(this, data -> {
            if (data != null) {
                detailBean = data;
                initHeaderView();
                initTitleAndICon();
                if (detailBean.getStatus().equals("2") || detailBean.getStatus().equals("4") || detailBean.getStatus().equals("7")) {//上传失败或者解析失败或者解读失败
                    showFailedLayout();
                } else if (detailBean.getStatus().equals("6")) {//解析成功
                    showSucceedLayout();
                }
            } else {
                showToast("出了点问题，请稍后重试");
            }
        });
        // likeType and likePosition were stored by the click handler before the request, and they
        // are read back here: the status is written to the tapped chat item.
        mViewModel.likeOrDislikeLiveData.observe(this, data -> {
            if (data) {
                if (chatInfoBeans != null && likePosition < chatInfoBeans.size()) {
                    DocumentInterpretationChatBean.DocInterChatListBean likedChatInfoBean = chatInfoBeans.get(likePosition);
                    if (likedChatInfoBean != null) {
                        showToast("感谢您的反馈");
                        likedChatInfoBean.setLikeStatus(likeType);
                        chatAdapter.notifyDataSetChanged();
                        selectPosition(chatInfoBeans.size());
                    }
                }
            } else {
                showToast("出了点问题，请稍后重试");
            }
        });
        // A null response keeps the previous count.
        mViewModel.remainTimesLiveData.observe(this, data -> {
            if (data != null) {
                remainTimes = data.getCount();
            }
        });
        // A non-empty file id means the re-uploaded file was accepted, and this screen then
        // closes; the new record is not opened from here.
        mViewModel.uploadedFileIdLiveData.observe(this, data -> {
            if (!TextUtils.isEmpty(data)) {
                showToast("上传成功！");
                finishMine();
            } else {
                showToast(getString(R.string.toast_network_break));
            }
        });
        mViewModel.errorLiveData.observe(this, errorBean -> {
            dismissLoading();
            showToast(errorBean.getErrorMsg());
        });
        mViewModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });
        // After a deduction succeeds, the user info is queried again, and its observer re-caches
        // the profile.
        writeViewModel.isDeduct.observe(this, data -> {
            if (data) {
                queryUserInfo();
            }
        });
        // Every examination result, pass or not, raises the stored sensitive_count by one.
        // sensitiveCheck compares that count with a threshold to choose its request arguments.
        writeViewModel.examineLiveData.observe(this, data -> {
            int sensitive_count = PrefsUtils.getInt(context, "sensitive_count", 0);
            sensitive_count = sensitive_count + 1;
            PrefsUtils.putInt(context, "sensitive_count", sensitive_count);
            String suggestion = data.getSuggestion();
            // Only a "pass" suggestion starts the answer, and the remaining count is queried again
            // at the same time.
            if ("pass".equals(suggestion)) {
                queryRemainTimes();
                sendMsg(detailBean.getFileId());
            } else {
                // Any other suggestion shows the warning dialog and drops the footer but leaves
                // the placeholder question in the list. Matched keywords are reported as a JSON
                // array, each keyword paired with the flag "0".
                showSensitivesDialog();
                chatAdapter.removeFooterView(footerView);
                List<String> keywordlist = data.getKeywordlist();
                if (keywordlist != null && !keywordlist.isEmpty()) {
                    List<ReportSensitiveRequest> sensitiveRequestList = new ArrayList<>();
                    for (String keyword : keywordlist) {
                        sensitiveRequestList.add(new ReportSensitiveRequest(keyword, "0"));
                    }
                    String keyword_list = new Gson().toJson(sensitiveRequestList);
                    reportSensitive(keyword_list);
                }
            }
        });
        writeViewModel.errorLiveData.observe(this, errorBean -> {
            dismissLoading();
            chatAdapter.removeFooterView(footerView);
            // A new question's placeholder is recognised by its empty record id and removed, so a
            // failed examination leaves no unanswered bubble. During a re-answer reloadMsgId is
            // set, so the list is kept as it is.
            if (TextUtils.isEmpty(reloadMsgId) && !chatInfoBeans.isEmpty() && TextUtils.isEmpty(chatInfoBeans.get(chatInfoBeans.size() - 1).getRecordId())) {
                chatInfoBeans.remove(chatInfoBeans.size() - 1);
                chatAdapter.notifyDataSetChanged();
            }
            //1301#当日免费次数已用完
            if ("1301".equals(errorBean.getErrorCode())) {
                showOpenVipDialog();
            } else {
                showToast(errorBean.getErrorMsg());
            }
        });
        writeViewModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });
        // Non-streamed reply: the last item, which is the placeholder added before sending, is
        // replaced by the answer carrying the server's record id. An empty text keeps the
        // placeholder and only drops the footer.
        streamViewModel.docInterSendMsgLiveData.observe(this, data -> {
            if (data != null && detailBean != null) {
                DocumentInterpretationChatBean.DocInterChatListBean aChatInfoBean = null;
                if (!TextUtils.isEmpty(data.getText())) {
                    aChatInfoBean = new DocumentInterpretationChatBean.DocInterChatListBean("0", System.currentTimeMillis(), detailBean.getFileId(),
                            0, sendText, data.getRecordid(), data.getText(), "6");
                }
                chatAdapter.removeFooterView(footerView);
                if (aChatInfoBean != null) {
                    chatInfoBeans.set(chatInfoBeans.size() - 1, aChatInfoBean);
                }
                chatAdapter.setShowAgainStatus(true);
                chatAdapter.notifyDataSetChanged();
                selectPosition(chatInfoBeans.size());
            }
        });
        // Each chunk adds its text to streamResult. isWriting stays true until a chunk reports
        // is_end, which blocks new sends in the click handlers meanwhile.
        streamViewModel.docInterSendMsgStreamLiveData.observe(this, data -> {
            if (data != null) {
                streamBean = data;
                isEndStream = data.getIs_end();
                isWriting = true;//回答中
                String delta = data.getText();
                if (!TextUtils.isEmpty(delta)) {
                    streamResult.append(delta);
                }
                String text = streamResult.toString();
                // At the end the full text becomes the answer item in place of the placeholder.
                // streamResult is renewed before the text is used, which is why the text was
                // captured into a local above.
                if (isEndStream) {//回答结束
                    isWriting = false;//回答结束
                    DocumentInterpretationChatBean.DocInterChatListBean aChatInfoBean = null;
                    streamResult = new StringBuilder();
                    if (!TextUtils.isEmpty(text)) {
                        aChatInfoBean = new DocumentInterpretationChatBean.DocInterChatListBean("0", System.currentTimeMillis(), detailBean.getFileId(),
                                0, sendText, data.getRecordid(), text, "6");
                    }
                    chatAdapter.removeFooterView(footerView);
                    if (aChatInfoBean != null) {
                        chatInfoBeans.set(chatInfoBeans.size() - 1, aChatInfoBean);
                    }
                    chatAdapter.setShowAgainStatus(true);
                    chatAdapter.notifyDataSetChanged();
                    selectPosition(chatInfoBeans.size());
                } else {
                    // While streaming, the dots give way to the printing text view. That view
                    // receives the whole accumulated text each time, not only the new delta.
                    imageView1.setVisibility(View.GONE);
                    imageView2.setVisibility(View.GONE);
                    imageView3.setVisibility(View.GONE);
                    etFooterMsg.setVisibility(View.VISIBLE);
                    tvThink.setText("回答中…");
                    if (!TextUtils.isEmpty(text)) {
                        etFooterMsg.startPrint(text);
                    }
                    // Keeps the footer in view. For example, with first=3, last=7 and the footer
                    // at 5, child index 5-3=2 is read; if its top is 400 px, scrollBy(0, 400)
                    // brings the footer's top to the top of the list. A footer outside the visible
                    // range is reached with scrollToPosition.
                    int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                    int foodViewPosition = chatAdapter.getFooterViewPosition();
                    if (foodViewPosition <= firstItemPosition) {
                        viewBinding.rvChat.scrollToPosition(foodViewPosition);
                    } else if (foodViewPosition <= lastItemPosition) {
                        int top = viewBinding.rvChat.getChildAt(foodViewPosition - firstItemPosition).getTop();
                        viewBinding.rvChat.scrollBy(0, top);
                    } else {
                        viewBinding.rvChat.scrollToPosition(foodViewPosition);
                    }
                }
            }
        });
        // Stream failures drop the footer and clear isWriting, but unlike the examination error
        // path they leave the placeholder item in the list. Code 1110 opens the account-closed
        // dialog, which clears login data when confirmed.
        streamViewModel.errorLiveData.observe(this, errorBean -> {
            dismissLoading();
            isWriting = false;
            chatAdapter.removeFooterView(footerView);
            //1301#当日免费次数已用完 1110#账号已注销
            if ("1301".equals(errorBean.getErrorCode())) {
                showOpenVipDialog();
            } else if ("1110".equals(errorBean.getErrorCode())) {
                showCloseAccountDialog();
            } else {
                showToast(errorBean.getErrorMsg());
            }
        });
        // Coupon flow, second step: these are the user's own coupons, and only when there are none
        // does it look for claimable ones.
        couponViewModel.couponLiveData1.observe(this, data -> {
            if (data == null || data.isEmpty()) {
                queryGetCoupon();
            }
        });
        // Only entries with status "1" are offered; if none are left, no dialog appears.
        couponViewModel.couponLiveData2.observe(this, data -> {
            if (data != null && !data.isEmpty()) {
                List<CouponResponse> couponList = new ArrayList<>();
                for (CouponResponse couponResponse : data) {
                    if ("1".equals(couponResponse.getStatus())) {
                        couponList.add(couponResponse);
                    }
                }
                if (!couponList.isEmpty()) {
                    showGetCouponDialog(couponList);
                }
            }
        });
        //领取优惠券
        couponViewModel.couponLiveData3.observe(this, data -> {
            // One callback arrives per claimed id. With a single id the first callback finishes
            // the flow. With more ids couponRetriveCount counts the callbacks, so for three ids
            // the third callback shows the toast, posts CouponStatusEvent and opens the membership
            // page.
            if (couponIdList.size() == 1) {
                showToast("恭喜您，领取成功");
                EventBus.getDefault().post(new CouponStatusEvent("get"));
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "作文批改 VIP弹窗领取优惠券");
                gotoPage(OpenVipActivity.class, bundle);
            } else {
                couponRetriveCount++;
                if (couponIdList.size() == couponRetriveCount) {
                    showToast("恭喜您，领取成功");
                    EventBus.getDefault().post(new CouponStatusEvent("get"));
                    Bundle bundle = new Bundle();
                    bundle.putString("analytics_source", "作文批改 VIP弹窗领取优惠券");
                    gotoPage(OpenVipActivity.class, bundle);
                }
            }
        });
        couponViewModel.errorLiveData.observe(this, errorBean -> {
            dismissLoading();
            showToast(errorBean.getErrorMsg());
        });
        couponViewModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });
    }

    @Override
    protected void initData() {
        // The extras come from start(); the preference flags read next feed sensitiveCheck and the
        // examination requests.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            recordId = getIntent().getStringExtra("recordId");
        }
        initToolBar(title);
        isSensitiveCheck = PrefsUtils.getIsSensitiveCheck(context);
        isOpenThirdCheck = PrefsUtils.getIsOpenThirdCheckCheck(context);

        companyType = PrefsUtils.getString(context, "company_type", "1");

        layoutManager = new LinearLayoutManager(context);
        viewBinding.rvChat.setLayoutManager(layoutManager);
        viewBinding.rvChat.addItemDecoration(new SpaceItemDecoration(AutoSizeUtils.dp2px(context, 16), AutoSizeUtils.dp2px(context, 8)));
        chatAdapter = new DocumentInterpretationChatAdapter();
        // The header is bound once here and filled later by initHeaderView when the detail
        // arrives.
        headerViewBinding = HeaderViewDocInterpretationChatTopBinding.inflate(getLayoutInflater());
        chatAdapter.setHeaderView(headerViewBinding.getRoot());
        viewBinding.rvChat.setAdapter(chatAdapter);
        // The adapter receives the same list instance, so later edits to chatInfoBeans need only a
        // notify.
        chatAdapter.setNewInstance(chatInfoBeans);
        // The footer is created once, then attached by setFooterView and detached by
        // removeFooterView. Its dot animations start here and run until onDestroy.
        initFooterView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.rvPrompt.setLayoutManager(linearLayoutManager);
        viewBinding.rvPrompt.addItemDecoration(new SpaceItemDecoration(AutoSizeUtils.dp2px(context, 4), 0));
        questionTemplateAdapter = new DocInterDetailQuestionTemplateAdapter();
        viewBinding.rvPrompt.setAdapter(questionTemplateAdapter);
        // Prompt chips come from a JSON array cached in preferences under common_param_13; an
        // empty value shows no chips.
        questionTemplate = PrefsUtils.getString(context, "common_param_13", "");
        if (!TextUtils.isEmpty(questionTemplate)) {
            List<DocInterpretationPromptBean> list = new Gson().fromJson(questionTemplate, new TypeToken<ArrayList<DocInterpretationPromptBean>>() {
            }.getType());
            if (list != null) {
                questionTemplateAdapter.setNewInstance(list);
            }
        }
        // The detail loads only for a logged-in user with a recordId.
        postQueryDetail();
    }

    /**
     * The count is queried again on every resume, so it is current after returning from the
     * purchase or membership pages.
     */
    @Override
    protected void onResume() {
        super.onResume();
        queryRemainTimes();
    }

    /**
     * etFooterMsg and chatAdapter are created in initData, so initData has to run before this
     * method.
     */
    @Override
    protected void initEvent() {
        keyboardEvent();
        // Same gate as the send button: login, no answer in progress, a non-empty prompt value,
        // then a positive remaining count. At zero, a valid member gets the buy-times popup and
        // everyone else the membership dialog.
        questionTemplateAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < 0 || position > adapter.getData().size()) {
                return;
            }
            DocInterpretationPromptBean aBean = (DocInterpretationPromptBean) adapter.getData().get(position);
            if (aBean != null) {
                UmAnalyticsUtils.reportDocInterDetailClick(aBean.getName());
                if (!checkLogin()) {
                    gotoLogin();
                    return;
                }
                if (isWriting) {
                    showToast("AI回答中，回答完毕后更换");
                    return;
                }
                sendText = aBean.getValue();
                if (TextUtils.isEmpty(sendText)) {
                    return;
                }
                // refreshData must come first: it appends the placeholder that the answer later
                // overwrites and clears reloadMsgId, so this counts as a new question.
                if (remainTimes > 0) {
                    refreshData();
                    sensitiveCheck(sendText);
                } else {
                    if (PrefsUtils.userIsValidVip(context)) {
                        showVipTodayTimesOverPop();
                    } else {
                        showOpenVipDialog();
                    }
                }
            }
        });
        viewBinding.ivClear.setOnClickListener(v -> {
            viewBinding.etInput.setText("");
        });
        viewBinding.ivTopArrow.setOnClickListener(v -> {
            // Opens the full-screen editor with the current input text, or an empty string when
            // there is none.
            FullScreenInputActivity.start(context, viewBinding.etInput.getText() != null ? viewBinding.etInput.getText().toString() : "");
        });
        viewBinding.ivSend.setOnClickListener(v -> {
            if (!checkLogin()) {
                gotoLogin();
                return;
            }
            if (isWriting) {
                showToast("AI回答中，回答完毕后更换");
                return;
            }
            // The text is read here, before refreshData clears the input field.
            sendText = viewBinding.etInput.getText().toString();
            if (TextUtils.isEmpty(sendText)) {
                return;
            }
            if (remainTimes > 0) {
                refreshData();
                sensitiveCheck(sendText);
            } else {
                if (PrefsUtils.userIsValidVip(context)) {
                    showVipTodayTimesOverPop();
                } else {
                    showOpenVipDialog();
                }
            }
        });
        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // The send icon is enabled only while the input has text, so the empty check in the
            // click handler is a second guard.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    viewBinding.ivSend.setImageResource(R.drawable.ic_send);
                    viewBinding.ivSend.setEnabled(true);
                } else {
                    viewBinding.ivSend.setImageResource(R.drawable.ic_unsend);
                    viewBinding.ivSend.setEnabled(false);
                }
            }
        });
        // The button is shown only on the failure layout. The stored analysis type picks
        // selectedType and the popup title. An empty or unmatched type, such as "4", keeps the
        // previous selectedType (initially "1") and the default title.
        viewBinding.tvReInterpretation.setOnClickListener(v -> {
            if (detailBean == null) {
                return;
            }
            if (remainTimes > 0) {
                String title = "文档阅读";
                if (!TextUtils.isEmpty(detailBean.getAnalysisType())) {
                    if (detailBean.getAnalysisType().equals("1")) {
                        selectedType = "1";
                        title = "文档阅读";
                    } else if (detailBean.getAnalysisType().equals("2")) {
                        selectedType = "2";
                        title = "论文阅读";
                    } else if (detailBean.getAnalysisType().equals("3")) {
                        selectedType = "3";
                        title = "图书阅读";
                    }
                }
                showUploadSelectionPop(title);
            } else {
                if (PrefsUtils.userIsValidVip(context)) {
                    showVipTodayTimesOverPop();
                } else {
                    showOpenVipDialog();
                }
            }
        });
        // Child clicks on four views of each chat item; position indexes the adapter data.
        chatAdapter.addChildClickViewIds(R.id.tv_re_answer, R.id.tv_copy, R.id.tv_zan, R.id.tv_cai);
        chatAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position < 0 || position > adapter.getData().size()) {
                return;
            }
            DocumentInterpretationChatBean.DocInterChatListBean bean = (DocumentInterpretationChatBean.DocInterChatListBean) adapter.getData().get(position);
            switch (view.getId()) {
                // Re-answer replaces the last chat item with a question placeholder, shows the
                // thinking footer and re-runs the examination with the previous sendText. The
                // replaced item's record id goes out as reloadMsgId. It needs a last item that has
                // a record id, and a remaining count above zero.
                case R.id.tv_re_answer:
                    if (chatInfoBeans != null && !chatInfoBeans.isEmpty()) {
                        DocumentInterpretationChatBean.DocInterChatListBean lastChatInfoBean = chatInfoBeans.get(chatInfoBeans.size() - 1);
                        if (lastChatInfoBean != null && !TextUtils.isEmpty(lastChatInfoBean.getRecordId())) {
                            if (remainTimes > 0) {
                                reloadMsgId = lastChatInfoBean.getRecordId();
                                // The new placeholder uses sendText, the last question sent in
                                // this session, not the question stored on the replaced item.
                                chatInfoBeans.set(chatInfoBeans.size() - 1, new DocumentInterpretationChatBean.DocInterChatListBean("0", System.currentTimeMillis(),
                                        detailBean.getFileId(), 0, sendText, "", "", "6"));
                                // setFooterView resets the footer to its thinking state before
                                // attaching it again.
                                setFooterView();
                                chatAdapter.notifyDataSetChanged();
                                selectPosition(chatInfoBeans.size());
                                sensitiveCheck(sendText);
                            } else {
                                if (PrefsUtils.userIsValidVip(context)) {
                                    showVipTodayTimesOverPop();
                                } else {
                                    showOpenVipDialog();
                                }
                            }
                        }
                    }
                    break;
                case R.id.tv_copy:
                    // Copies the answer text of the tapped item, not its question.
                    boolean isCopySucceed = StringUtils.copy(context, bean.getResult());
                    if (isCopySucceed) {
                        showToast("复制成功");
                    } else {
                        showToast("复制失败");
                    }
                    break;
                case R.id.tv_zan:
                    likeType = 1;
                    likePosition = position;
                    // An empty record id, as on an unanswered placeholder, sends no request; the
                    // stored type and position then wait for the next tap.
                    likeOrDislike(bean.getRecordId());
                    break;
                case R.id.tv_cai:
                    likeType = -1;
                    likePosition = position;
                    likeOrDislike(bean.getRecordId());
                    break;
            }
        });
        etFooterMsg.setOnWriteTextChangedListener(new PrinterEditText.OnWriteTextChangedListener() {
            @Override
            public void onChanged(int size) {

            }

            @Override
            public void onCompleted() {

            }
        });
    }

    /**
     * A logged-out user keeps whatever remainTimes holds, initially 0.
     */
    private void queryRemainTimes() {
        if (checkLogin()) {
            mViewModel.postQueryDocInterpretationRemainCount(this);
        }
    }

    /**
     * Puts the footer into its thinking state: dots shown, printing text hidden and cleared, label
     * reset. This way a previous answer's text does not flash when the footer is attached again.
     */
    private void setFooterView() {
        imageView1.setVisibility(View.VISIBLE);
        imageView2.setVisibility(View.VISIBLE);
        imageView3.setVisibility(View.VISIBLE);
        etFooterMsg.setVisibility(View.GONE);
        etFooterMsg.clearStatus();
        tvThink.setText("思考中…");
        chatAdapter.setFooterView(footerView);
    }

    /**
     * Starts a new question. It clears reloadMsgId, appends a placeholder with the question and an
     * empty record id and result, attaches the footer, scrolls to the end and clears the input. It
     * reads detailBean, so the detail must already be loaded.
     */
    private void refreshData() {
        reloadMsgId = "";
        DocumentInterpretationChatBean.DocInterChatListBean aChatInfoBean = new DocumentInterpretationChatBean.DocInterChatListBean("0", System.currentTimeMillis(),
                detailBean.getFileId(), 0, sendText, "", "", "6");
        chatInfoBeans.add(aChatInfoBean);
        setFooterView();
        chatAdapter.notifyDataSetChanged();
        selectPosition(chatInfoBeans.size());
        viewBinding.etInput.setText("");
    }

    /**
     * Three argument sets are used. With isSensitiveCheck "1", the second, third and fourth
     * arguments are all "1". Otherwise the fourth is "0" only when sensitive_count exceeds the
     * stored threshold and isOpenThirdCheck is "0". For example, a count of 6 against a threshold
     * of 5 sends "0","1","0", while a count of 5 sends "0","1","1".
     */
    private void sensitiveCheck(String content) {
        if ("1".equals(isSensitiveCheck)) {
            writeViewModel.postTextExamine(this, content, "1", "1", "1", companyType);
        } else {
            int sensitive_count = PrefsUtils.getInt(context, "sensitive_count", 0);
            int check_count = PrefsUtils.getThirdCheckCheckCount(context);
            if (sensitive_count > check_count && "0".equals(isOpenThirdCheck)) {
                writeViewModel.postTextExamine(this, content, "0", "1", "0", companyType);
            } else {
                writeViewModel.postTextExamine(this, content, "0", "1", "1", companyType);
            }
        }
    }

    /**
     * Reports the current sendText together with the keyword JSON built in the examination
     * observer.
     */
    private void reportSensitive(String keywordList) {
        writeViewModel.postReportSensitive(this, sendText, keywordList);
    }

    /**
     * Resets the collector before opening the stream. reloadMsgId is empty for a new question and
     * holds the replaced record id for a re-answer.
     */
    private void sendMsg(String file_id) {
        streamResult = new StringBuilder();
        streamViewModel.docInterSEndMsgStream(file_id, sendText, reloadMsgId);
    }

    /**
     * The footer is inflated against the chat list for layout parameters but not attached. The dot
     * drawables are cast to AnimationDrawable and kept in animMap so stopAllAnim can reach them.
     */
    private void initFooterView() {
        footerView = LayoutInflater.from(context).inflate(R.layout.view_footer_doc_inter, viewBinding.rvChat, false);
        ivFooterHead = footerView.findViewById(R.id.iv_head);
        ivFooterHead.setImageResource(R.mipmap.app_icon_launcher);
        etFooterMsg = footerView.findViewById(R.id.et_footer_msg);
        tvThink = footerView.findViewById(R.id.tv_think);
        imageView1 = footerView.findViewById(R.id.view_point1);
        imageView2 = footerView.findViewById(R.id.view_point2);
        imageView3 = footerView.findViewById(R.id.view_point3);
        AnimationDrawable animationDrawable1 = (AnimationDrawable) imageView1.getDrawable();
        animationDrawable1.start();
        AnimationDrawable animationDrawable2 = (AnimationDrawable) imageView2.getDrawable();
        animationDrawable2.start();
        AnimationDrawable animationDrawable3 = (AnimationDrawable) imageView3.getDrawable();
        animationDrawable3.start();
        animMap = new HashMap<>();
        animMap.put(imageView1, animationDrawable1);
        animMap.put(imageView2, animationDrawable2);
        animMap.put(imageView3, animationDrawable3);
    }

    private void deductJb() {
        int times = PrefsUtils.getTimes(context);
        if (!PrefsUtils.userIsValidVip(context) && !PrefsUtils.isWriteCharge(context) && times > 0) {
            writeViewModel.postDeductJb(this, "1", "文档解读-发送消息", "");
        }
    }

    /**
     * On confirmation the login data is cleared and UpdateUserInfoEvent(false) is posted to other
     * subscribers; this screen itself stays open.
     */
    private void showCloseAccountDialog() {
        CloseAccountFragment mDialogFragment = CloseAccountFragment.newInstance();
        mDialogFragment.setOnClickCloseListener(() -> {
            UmAnalyticsUtils.onProfileSignOff();
            PrefsUtils.clearLoginData(context);
            EventBus.getDefault().post(new UpdateUserInfoEvent(false));
        });
        mDialogFragment.show(getSupportFragmentManager(), "CloseAccountFragment");
    }

    private void showSensitivesDialog() {
        SensitivesDialog sensitivesDialog = new SensitivesDialog(context);
        sensitivesDialog.show();
    }

    /**
     * The anonymous subclass sets its content in an instance initializer, which runs after the
     * BasePopupWindow constructor with binding already captured. Choosing upload opens
     * ImportFileActivity with request code 100, which onActivityResult handles.
     */
    private void showUploadSelectionPop(String title) {
        PopDocInterpretationUploadSelectionBinding binding = PopDocInterpretationUploadSelectionBinding.inflate(getLayoutInflater());
        BasePopupWindow uploadSelectionPop = new BasePopupWindow(context) {
            { setContentView(onCreateContentView()); }
            public View onCreateContentView() {
                return binding.getRoot();
            }
        };
        binding.tvTitle.setText(title);
        binding.ivClose.setOnClickListener(v -> {
            uploadSelectionPop.dismiss();
        });
        binding.llUpload.setOnClickListener(v -> {
            uploadSelectionPop.dismiss();
            gotoPageForResult(ImportFileActivity.class, 100);
        });
        uploadSelectionPop.setPopupGravity(Gravity.BOTTOM);
        uploadSelectionPop.showPopupWindow();
    }

    /**
     * Uses the selectedType chosen in the re-interpretation handler. The loading dialog stays
     * until the model reports completion or an error.
     */
    private void uploadFile(File file) {
        showLoading("处理中…");
        mViewModel.uploadFileAnalysis(this, file.getPath(), selectedType);
    }

    /**
     * While the keyboard shows, the send bar is lifted by the keyboard height, the input grows to
     * 163 dp with a 14 dp corner radius and the prompt chips hide. On hide, the input returns to
     * 38 dp with a 45 dp radius and the chips show again. Each side posts a KeyboardEvent with the
     * opposite word, "hide" when the keyboard appears.
     */
    private void keyboardEvent() {
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ConstraintLayout.LayoutParams layoutParams0 = (ConstraintLayout.LayoutParams) viewBinding.clSend.getLayoutParams();
                layoutParams0.setMargins(0, 0, 0, height);
                viewBinding.clSend.setLayoutParams(layoutParams0);
                EventBus.getDefault().post(new KeyboardEvent("hide"));

                viewBinding.ivTopArrow.setVisibility(View.VISIBLE);
                viewBinding.ivClear.setVisibility(View.VISIBLE);
                viewBinding.rvPrompt.setVisibility(View.GONE);

                viewBinding.etInput.getShapeDrawableBuilder().setRadius(AutoSizeUtils.dp2px(context, 14)).intoBackground();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.etInput.getLayoutParams();
                layoutParams.height = AutoSizeUtils.dp2px(context, 163);
                viewBinding.etInput.setLayoutParams(layoutParams);

                // Scrolls to the end after the layout change so the latest message stays visible
                // above the raised bar.
                selectPosition(chatInfoBeans.size());

                UmAnalyticsUtils.reportDocInterDetailClick("输入框");
            }

            @Override
            public void keyBoardHide(int height) {
                ConstraintLayout.LayoutParams layoutParams0 = (ConstraintLayout.LayoutParams) viewBinding.clSend.getLayoutParams();
                layoutParams0.setMargins(0, 0, 0, 0);
                viewBinding.clSend.setLayoutParams(layoutParams0);
                EventBus.getDefault().post(new KeyboardEvent("show"));

                viewBinding.ivTopArrow.setVisibility(View.GONE);
                viewBinding.ivClear.setVisibility(View.GONE);
                viewBinding.rvPrompt.setVisibility(View.VISIBLE);

                viewBinding.etInput.getShapeDrawableBuilder().setRadius(AutoSizeUtils.dp2px(context, 45)).intoBackground();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewBinding.etInput.getLayoutParams();
                layoutParams.height = AutoSizeUtils.dp2px(context, 38);
                viewBinding.etInput.setLayoutParams(layoutParams);
                selectPosition(chatInfoBeans.size());
            }
        });
    }

    /**
     * 查询文档解读详情
     */
    private void postQueryDetail() {
        if (checkLogin()) {
            if (!TextUtils.isEmpty(recordId)) {
                mViewModel.postInterpretationDetail(this, recordId);
            }
        }
    }

    /**
     * 点赞或点踩
     */
    private void likeOrDislike(String recordId) {
        if (checkLogin()) {
            if (!TextUtils.isEmpty(recordId)) {
                mViewModel.postInterpretationLikeOrDislike(this, recordId, likeType);
            }
        }
    }

    /**
     * Type "4" stores JSON; the other types store plain text that is cut at section headings. Any
     * parse failure, including a missing heading, is caught and logged, and the header texts stay
     * as they were.
     */
    private void initHeaderView() {
        if (detailBean == null) {
            return;
        }
        if (detailBean.getAnalysisType().equals("4")) {
            try {
                DocInterWebResultBean.WebAnalysisBean webResultBean = new Gson().fromJson(detailBean.getResult(), DocInterWebResultBean.WebAnalysisBean.class);
                headerViewBinding.tvContentTitle.setText("全文概述");
                headerViewBinding.tvKeyPointTitle.setText("关键要点");
                StringUtils.setMarkdownText(headerViewBinding.tvContent, webResultBean.getOverview());
                StringBuilder stringBuilder = new StringBuilder();
                // Each key point is preceded by a newline, so the joined text starts with a line
                // break.
                for (String s : webResultBean.getKey_points()) {
                    stringBuilder.append("\n");
                    stringBuilder.append(s);
                }
                headerViewBinding.tvKeyPoint.setText(stringBuilder.toString());
            } catch (Exception e) {
                LogUtils.e(TAG, "Exception is: " + e.getMessage());
            }
        } else if (detailBean.getAnalysisType().equals("1")) {//文档阅读
            headerViewBinding.tvContentTitle.setText("全文概要");
            headerViewBinding.tvKeyPointTitle.setText("关键要点");
            try {
                String contentText = detailBean.getResult();
                // A heading is 4 characters, or 5 with a full-width colon. For
                // "全文概要：ABC\n关键要点：XYZ" the overview runs from index 5 to 8, one before 关键要点 at
                // index 9, giving "ABC"; the -1 drops the separator before the next heading. A
                // missing heading makes indexOf return -1, and the substring throws into the
                // catch.
                StringUtils.setMarkdownText(headerViewBinding.tvContent, contentText.substring(contentText.indexOf("全文概要") + (contentText.contains("全文概要：") ? 5 : 4), contentText.indexOf("关键要点") - 1));
                // The key points end one character before a 文档速读 section if there is one,
                // otherwise at the end of the text; in the example above they are "XYZ".
                StringUtils.setMarkdownText(headerViewBinding.tvKeyPoint, contentText.substring(contentText.indexOf("关键要点") + (contentText.contains("关键要点：") ? 5 : 4), contentText.contains("文档速读") ? contentText.indexOf("文档速读") - 1 : contentText.length()));
            } catch (Exception e) {
                LogUtils.e(TAG, "Exception is: " + e.getMessage());
            }
        } else if (detailBean.getAnalysisType().equals("2")) {//论文阅读
            headerViewBinding.tvContentTitle.setText("全文摘要");
            headerViewBinding.tvKeyPointTitle.setText("论文速读");
            try {
                String contentText = detailBean.getResult();
                // The summary ends one character before the 论文速读 heading; without that heading the
                // end index becomes -2 and the substring throws into the catch.
                StringUtils.setMarkdownText(headerViewBinding.tvContent, contentText.substring(contentText.indexOf("全文摘要") + (contentText.contains("全文摘要：") ? 5 : 4), contentText.indexOf("论文速读") - 1));
                // Here the start skips 4 characters, or 5 when a full-width colon follows the
                // heading.
                StringUtils.setMarkdownText(headerViewBinding.tvKeyPoint, contentText.substring(contentText.indexOf("论文速读") + (contentText.contains("论文速读：") ? 5 : 4)));
            } catch (Exception e) {
                LogUtils.e(TAG, "Exception is: " + e.getMessage());
            }
        } else if (detailBean.getAnalysisType().equals("3")) {//图书阅读
            headerViewBinding.tvContentTitle.setText("全文摘要");
            headerViewBinding.tvKeyPointTitle.setText("章节速读");
            try {
                String contentText = detailBean.getResult();
                // Cut the same way as the paper type, with 章节速读 as the second heading; the chapter
                // part runs to the end of the text.
                StringUtils.setMarkdownText(headerViewBinding.tvContent, contentText.substring(contentText.indexOf("全文摘要") + (contentText.contains("全文摘要：") ? 5 : 4), contentText.indexOf("章节速读") - 1));
                StringUtils.setMarkdownText(headerViewBinding.tvKeyPoint, contentText.substring(contentText.indexOf("章节速读") + (contentText.contains("章节速读：") ? 5 : 4)));
            } catch (Exception e) {
                LogUtils.e(TAG, "Exception is: " + e.getMessage());
            }
        }
    }

    /**
     * Web records take their title from the JSON result, so an empty result leaves the title
     * blank; other types show the file name.
     */
    private void initTitleAndICon() {
        if (detailBean == null) {
            return;
        }
        String titleText = "";
        if (detailBean.getAnalysisType().equals("4")) {
            viewBinding.ivIcon.setImageResource(R.drawable.ic_doc_interpretation_web_page);
            if (!TextUtils.isEmpty(detailBean.getResult())) {
                DocInterWebResultBean.WebAnalysisBean webAnalysisBean = new Gson().fromJson(detailBean.getResult(), DocInterWebResultBean.WebAnalysisBean.class);
                if (webAnalysisBean != null) {
                    titleText = webAnalysisBean.getTitle();
                }
            }
        } else {
            viewBinding.ivIcon.setImageResource(R.drawable.ic_doc_interpretation_doc);
            titleText = detailBean.getFileName();
        }
        viewBinding.tvTitle.setText(titleText);
    }

    /**
     * Hides the chat and the send bar and shows the re-interpretation button. A non-empty failDesc
     * from the server is shown in place of the built-in message.
     */
    private void showFailedLayout() {
        if (detailBean == null) {
            return;
        }
        viewBinding.clFailedLayout.setVisibility(View.VISIBLE);
        viewBinding.clChatWrapper.setVisibility(View.GONE);
        viewBinding.tvReInterpretation.setVisibility(View.VISIBLE);
        viewBinding.groupSend.setVisibility(View.GONE);
        // 处理文件失败原因
        if (detailBean.getStatus().equals("2")) {//上传已失败
            viewBinding.tvFailedInfo.setText(TextUtils.isEmpty(detailBean.getFailDesc()) ? "上传失败" : detailBean.getFailDesc());
        } else if (detailBean.getStatus().equals("4")) {//解析已失败
            viewBinding.tvFailedInfo.setText(TextUtils.isEmpty(detailBean.getFailDesc()) ? "文件解析失败" : detailBean.getFailDesc());
        } else if (detailBean.getStatus().equals("7")) {//解读失败
            viewBinding.tvFailedInfo.setText(TextUtils.isEmpty(detailBean.getFailDesc()) ? "解读失败" : detailBean.getFailDesc());
        }
    }

    /**
     * Web records (type "4") get no input bar, so they cannot be chatted with here. Other types
     * replace the list with the server's chat history, but an empty history leaves any existing
     * items in place.
     */
    private void showSucceedLayout() {
        if (detailBean == null) {
            return;
        }
        viewBinding.clFailedLayout.setVisibility(View.GONE);
        viewBinding.clChatWrapper.setVisibility(View.VISIBLE);
        viewBinding.tvReInterpretation.setVisibility(View.GONE);
        viewBinding.groupSend.setVisibility(View.VISIBLE);
        if (detailBean.getAnalysisType().equals("4")) {
            viewBinding.clSend.setVisibility(View.GONE);
        } else {
            viewBinding.clSend.setVisibility(View.VISIBLE);
            if (detailBean.getChatList() != null) {
                if (!detailBean.getChatList().isEmpty()) {
                    chatInfoBeans.clear();
                    chatAdapter.notifyDataSetChanged();
                    chatInfoBeans.addAll(detailBean.getChatList());
                    chatAdapter.notifyDataSetChanged();
                    selectPosition(chatInfoBeans.size());
                }
            }
        }
    }

    /**
     * Every caller passes chatInfoBeans.size(); a negative argument would fall back to that same
     * size.
     */
    private void selectPosition(int position) {
        int lastPosition = chatInfoBeans.size();
        viewBinding.rvChat.scrollToPosition(position < 0 ? lastPosition : position);
    }

    /**
     * Cancelling leads into the coupon flow only when the cached coupon config's cancelvippop is
     * "1": queryUserCoupon, then the couponLiveData1 observer and the steps after it.
     */
    private void showOpenVipDialog() {
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        openVipDialog.setCancelable(true);
        openVipDialog.setTitle("试用次数已使用完毕");
        openVipDialog.setTipsContent("请开通会员后继续使用");
        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {
            @Override
            public void onOpenVipClick() {
                openVipDialog.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "文档解析");
                gotoPage(OpenVipActivity.class, bundle);
            }

            @Override
            public void onCancelClick() {
                openVipDialog.dismiss();
                if (PrefsUtils.getCouponConfig(context).getCancelvippop().equals("1")){
                    queryUserCoupon();
                }
            }
        });
        openVipDialog.show(getSupportFragmentManager(), "OpenVipDialog");
    }

    /**
     * Stops the three dot animations started in initFooterView; before that method runs, animMap
     * is null and nothing happens.
     */
    public void stopAllAnim() {
        if (animMap == null) {
            return;
        }
        for (Map.Entry<ImageView, AnimationDrawable> entry : animMap.entrySet()) {
            if (entry == null) {
                continue;
            }
            AnimationDrawable animation = entry.getValue();
            animation.stop();
        }
    }

    @Override
    protected boolean shouldBindEvent() {
        return true;
    }

    /**
     * Replaces the input with the posted text and moves the caret to its end. Empty text is
     * ignored, so this event cannot clear the field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(UpdateInputContentEvent event) {
        if (!TextUtils.isEmpty(event.getInputContent())) {
            viewBinding.etInput.setText(event.getInputContent());
            viewBinding.etInput.setSelection(event.getInputContent().length());
        }
    }

    /**
     * A successful membership purchase triggers a fresh user-info query, whose observer re-caches
     * the profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(OpenVipSucceedEvent event) {
        if (event.isSuccess()) {
            queryUserInfo();
        }
    }

    /**
     * Handles only request code 100 with RESULT_OK. The path comes from a DocumentFileBean JSON
     * extra when one is present; otherwise it comes from the data URI or, failing that,
     * EXTRA_STREAM, resolved through FileProvider.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null) {
                String filePath;
                if (data.getExtras() != null && data.getExtras().containsKey("DocumentFileBean")) {
                    String StringFileBean = data.getStringExtra("DocumentFileBean");
                    DocumentFileBean documentFileBean = new Gson().fromJson(StringFileBean, DocumentFileBean.class);
                    filePath = documentFileBean.getFilePath();
                } else {
                    Uri uri = data.getData();
                    if (uri == null) {
                        uri = data.getParcelableExtra(Intent.EXTRA_STREAM);
                    }
                    filePath = FileProvider.getFileAbsolutePath(context, uri);
                }
                LogUtils.i("", "选择的文件，路径是：" + filePath);
                if (TextUtils.isEmpty(filePath)) {
                    showToast(getString(R.string.selected_file_invalid_tip));
                } else {
                    File file = new File(filePath);
                    if (file.exists() && file.isFile()) {
                        long fileLength = file.length();
                        // The limit is 100 MiB, which is 104857600 bytes; a file of exactly that
                        // size still uploads.
                        if (fileLength > 100 * 1024 * 1024) {
                            showToast(getString(R.string.selected_file_length_limit_tip));
                            return;
                        }
                        uploadFile(file);
                    } else {
                        showToast(getString(R.string.selected_file_invalid_tip));
                    }
                }
            } else {
                showToast(getString(R.string.selected_file_invalid_tip));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The animations are stopped before the base class tears down.
        stopAllAnim();
        super.onDestroy();
    }

    private void queryUserCoupon() {
        if (checkLogin()) {
            couponViewModel.postQueryUserCoupon(this);
        }
    }

    /**
     * The membership type is sent only for a valid member, and "0" otherwise. Without a stored
     * creation time no query is made, and the coupon flow ends without feedback.
     */
    private void queryGetCoupon() {
        String viptype = "0";
        if (PrefsUtils.userIsValidVip(context)) {
            viptype = PrefsUtils.getVipType(context);
        }
        String ctime = PrefsUtils.getUserCTime(context);
        if (!TextUtils.isEmpty(ctime)) {
            couponViewModel.postQueryGetCoupon(this, ctime, viptype);
        }
    }

    /**
     * Claims one coupon; the dialog's confirm handler calls this once for each offered id.
     */
    private void getCoupon(String coupon_id) {
        couponViewModel.postGetCoupon(this, coupon_id, "1");
    }

    /**
     * Resets the id list and the callback counter before showing, so counts from an earlier dialog
     * never mix in. The dialog is not cancelable, so it closes only through its own buttons.
     */
    private void showGetCouponDialog(List<CouponResponse> responseList) {
        if (responseList == null || responseList.isEmpty()) {
            return;
        }
        couponIdList.clear();
        couponRetriveCount = 0;
        for (CouponResponse couponResponse : responseList) {
            couponIdList.add(couponResponse.getYhqid());
        }
        FullCouponFragment mDialogFragment = FullCouponFragment.newInstance(new Gson().toJson(responseList));
        mDialogFragment.setCancelable(false);
        mDialogFragment.setOnClickBottomListener(new FullCouponFragment.OnClickBottomListener() {
            @Override
            public void onConfirmClick() {
                for (String couponId : couponIdList) {
                    getCoupon(couponId);
                }

            }

            @Override
            public void onCancelClick() {

            }
        });
        mDialogFragment.show(getSupportFragmentManager(), "FullCouponFragment");
    }

    private void queryUserInfo() {
        if (checkLogin()) {
            commonViewModel.postUserInfo(this);
        }
    }

    /**
     * Shown to valid members with no remaining times; confirm opens DocInterBuyTimesActivity.
     */
    private void showVipTodayTimesOverPop() {
        PopVipTodayTimesOverBinding binding = PopVipTodayTimesOverBinding.inflate(getLayoutInflater());
        BasePopupWindow voicePop = new BasePopupWindow(context) {
            { setContentView(onCreateContentView()); }
            public View onCreateContentView() {
                return binding.getRoot();
            }
        };
        binding.tvCancel.setOnClickListener(v -> {
            voicePop.dismiss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            voicePop.dismiss();
            gotoPage(DocInterBuyTimesActivity.class);
        });
        voicePop.setPopupGravity(Gravity.CENTER);
        voicePop.showPopupWindow();
    }

    @Override
    protected void onIvLeftClick() {
        super.onIvLeftClick();
        UmAnalyticsUtils.reportDocInterDetailClick("返回");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed: finishMine closes the screen, and the same "返回" click is
        // reported as for the toolbar arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishMine();
            UmAnalyticsUtils.reportDocInterDetailClick("返回");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
