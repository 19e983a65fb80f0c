/*
 * Runs the document-reading screen: a paged list of past reading records, a counter of today's
 * remaining uses, entry points for uploading a file or submitting a web address, and a coupon
 * offer flow. Taps, refreshes and lifecycle calls send requests through three ViewModels, and
 * LiveData observers registered in initViewModel apply each result to the list, the counter or a
 * dialog. The page number, last-page flag, cached remaining count and coupon bookkeeping are
 * fields shared by those handlers. Upload goes from a selection popup to a file picker, then
 * onActivityResult checks the file and uploadFile sends it. A 10-second poll reloads page one
 * while any record is still in an unfinished status.
 */
package com.normera.ai.wnppt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.DocInterBuyTimesActivity;
import com.normera.ai.wnppt.activity.DocumentInterpretationDetailActivity;
import com.normera.ai.wnppt.activity.ImportFileActivity;
import com.normera.ai.wnppt.activity.OpenVipActivity;
import com.normera.ai.wnppt.adapter.DocumentInterpretationRecordsAdapter;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.DocumentFileBean;
import com.normera.ai.wnppt.bean.DocumentInterpretationRecordBean;
import com.normera.ai.wnppt.bean.event.CouponStatusEvent;
import com.normera.ai.wnppt.bean.event.OpenVipSucceedEvent;
import com.normera.ai.wnppt.bean.event.UpdateUserInfoEvent;
import com.normera.ai.wnppt.databinding.EmptyCommonViewBinding;
import com.normera.ai.wnppt.databinding.FragmentInterpretBinding;
import com.normera.ai.wnppt.databinding.PopDocInterpretationUploadSelectionBinding;
import com.normera.ai.wnppt.databinding.PopVipTodayTimesOverBinding;
import com.normera.ai.wnppt.databinding.PopWebPageInterpretationInputBinding;
import com.normera.ai.wnppt.databinding.PopWebPageInterpretationTipsBinding;
import com.normera.ai.wnppt.dialog.CloseAccountFragment;
import com.normera.ai.wnppt.dialog.DocInterTimesCostTipsDialog;
import com.normera.ai.wnppt.dialog.OpenVipDialog;
import com.normera.ai.wnppt.dialog.PublicDialog;
import com.normera.ai.wnppt.newapibean.CouponResponse;
import com.normera.ai.wnppt.utils.FileProvider;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.viewModel.CommonViewModel;
import com.normera.ai.wnppt.viewModel.CouponViewModel;
import com.normera.ai.wnppt.viewModel.DocumentInterpretationViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * 文档解读
 */
public class InterpretFragment extends BaseFragment<FragmentInterpretBinding> {

    /**
     * Request code passed to gotoPageForResult in showUploadSelectionPop and matched in
     * onActivityResult; both places must keep using this same constant or the chosen file is
     * ignored.
     */
    private static final int UPLOAD_DOCUMENT_INTERPRETATION = 100;

    private DocumentInterpretationViewModel mViewModel;
    private CommonViewModel commonViewModel;
    private CouponViewModel couponViewModel;
    private DocumentInterpretationRecordsAdapter recordAdapter;
    /**
     * 1-based page sent by queryRecords; every reload path sets it back to 1 first, load-more adds
     * 1, and the error observer subtracts 1 if a load-more fails, so page 2 failing leaves it at 1
     * and the next load-more asks for 2 again.
     */
    private int page = 1;// 页数
    private static final int rows = 20;// 每页显示多少条
    /**
     * Taken from the latest record response; the load-more listener checks it and stops asking for
     * pages once it is true.
     */
    private boolean isLastPage;// 是否为最后一页
    /**
     * Reading type sent with the upload: the document, paper and book tiles set "1", "2" and "3".
     * It is read only after the file picker returns, so the tile tapped last decides the type.
     */
    private String selectedType = "1";
    /**
     * Cached count from the remaining-times response; it stays 0 until the first response arrives,
     * so a tap on upload before then takes the VIP or open-VIP branch instead of the file picker.
     */
    private int remainTimes = 0;
    /**
     * Coupon ids shown in the latest coupon dialog; its size tells the claim observer how many
     * claim responses to wait for before it navigates.
     */
    private final List<String> couponIdList = new ArrayList<>();
    /**
     * Number of claim responses counted in the multi-coupon case; reset to 0 whenever a new coupon
     * dialog is built.
     */
    private int couponRetriveCount = 0;
    /**
     * Set again on every poll tick, so it only reflects the rows checked on the latest tick.
     */
    private boolean needRepeatQuery;
    /**
     * Subscription of the 10-second poll; it is disposed when the fragment becomes hidden and
     * again in onDestroy.
     */
    private Disposable mDisposable;

    public static InterpretFragment newInstance() {
        InterpretFragment fragment = new InterpretFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FragmentInterpretBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and no parent, so the passed inflater and
        // container are not used.
        return FragmentInterpretBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // 文档解读
        mViewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory()).get(DocumentInterpretationViewModel.class);
        // 公共
        commonViewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory()).get(CommonViewModel.class);
        // All three ViewModels are stored in this fragment's ViewModelStore, so every get call for
        // the same class returns the same instance for as long as the fragment lives.
        couponViewModel = new ViewModelProvider(this,
                new ViewModelProvider.NewInstanceFactory()).get(CouponViewModel.class);
        // 用户信息
        commonViewModel.userInfoLiveData.observe(this, loginResponse -> {
            // Runs after queryUserInfo succeeds. "user_active" is always set to "0", but each
            // other value is written only when it is non-empty, so an empty uid or did keeps
            // whatever was stored before.
            PrefsUtils.putString(getContext(), "user_active", "0");
            String uid = loginResponse.getUserinfo().getUid();
            String did = loginResponse.getUserinfo().getDid();
            String userInfo = new Gson().toJson(loginResponse.getUserinfo());
            String userRich = new Gson().toJson(loginResponse.getUserrich());
            if (!TextUtils.isEmpty(uid)) {
                PrefsUtils.putString(getContext(), "uid", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                PrefsUtils.putString(getContext(), "did", did);
            }
            if (!TextUtils.isEmpty(userInfo)) {
                PrefsUtils.putString(getContext(), "user_info", userInfo);
            }
            if (!TextUtils.isEmpty(userRich)) {
                PrefsUtils.putString(getContext(), "user_rich", userRich);
            }
        });
        // Failures from the user-info request close the loading indicator and show the server
        // message.
        commonViewModel.errorLiveData.observe(this, errorBean -> {
            dismissLoading();
            showToast(errorBean.getErrorMsg());
        });
        commonViewModel.isComplete.observe(this, aBoolean -> dismissLoading());

        // 用户已有的优惠券，没有时查询可领取的优惠券
        couponViewModel.couponLiveData1.observe(this, coupondResponses -> {
            // Second step of the coupon chain started by closing the open-VIP dialog: only when
            // the user owns no coupons does it go on to ask which coupons can be claimed.
            if (coupondResponses == null || coupondResponses.isEmpty()) {
                queryGetCoupon();
            }
        });

        // 可领取优惠券列表
        couponViewModel.couponLiveData2.observe(this, couponResponses -> {
            // Only entries with status "1" go into the dialog; if the list is null, empty, or has
            // no such entry, no dialog is shown.
            if (couponResponses != null && !couponResponses.isEmpty()) {
                List<CouponResponse> availableCoupons = new ArrayList<>();
                for (CouponResponse couponResponse : couponResponses) {
                    if ("1".equals(couponResponse.getStatus())) {
                        availableCoupons.add(couponResponse);
                    }
                }
                if (!availableCoupons.isEmpty()) {
                    showGetCouponDialog(availableCoupons);
                }
            }
        });

        // 领取优惠券（单条和多条）
        couponViewModel.couponLiveData3.observe(this, couponResponses -> {
            // With a single id the first response navigates at once and the counter is not
            // touched. With several ids, each response adds one, and the toast, event and
            // navigation happen only when the counter equals the list size, so three ids navigate
            // on the third response. A claim that fails reports through errorLiveData and never
            // adds to the counter.
            if (couponIdList.size() == 1) {
                showToast("恭喜您，领取成功");
                EventBus.getDefault().post(new CouponStatusEvent("get"));
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "文档解读 VIP弹窗领取优惠券");
                gotoPage(OpenVipActivity.class, bundle);
            } else {
                couponRetriveCount++;
                if (couponIdList.size() == couponRetriveCount) {
                    showToast("恭喜您，领取成功");
                    EventBus.getDefault().post(new CouponStatusEvent("get"));
                    Bundle bundle = new Bundle();
                    bundle.putString("analytics_source", "文档解读 VIP弹窗领取优惠券");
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

        // 查询文档解读剩余次数
        mViewModel.remainTimesLiveData.observe(this, remainTimesResponse -> {
            if (remainTimesResponse != null) {
                // Kept in remainTimes as well as shown, because the upload popup decides between
                // the file picker and the VIP prompts from this value.
                remainTimes = remainTimesResponse.getCount();
                viewBinding.tvRemainTimes.setText("今日解析次数：" + remainTimesResponse.getCount());
            }
        });
        // 文档解读记录
        mViewModel.documentInterRecordLiveData.observe(this, docInterRecordBeans -> {
            // 成功后查询一次用户剩余次数
            queryRemainTimes();
            // Each record page that arrives also triggers a fresh remaining-times query, so the
            // counter follows uploads and deletions.
            isLastPage = docInterRecordBeans.isLastPage();
            if (docInterRecordBeans.getList() == null || docInterRecordBeans.getList().isEmpty()) {
                // No rows in this response turns the swipe menu off for the whole list.
                viewBinding.rvRecords.setSwipeItemMenuEnabled(false);
            } else {
                for (int i = 0; i < docInterRecordBeans.getList().size(); i++) {
                    // 默认非样例
                    if (TextUtils.isEmpty(docInterRecordBeans.getList().get(i).getIsSample())) {
                        // Rows with no sample flag are marked "0" so the swipe loop below treats
                        // them as normal, deletable rows.
                        docInterRecordBeans.getList().get(i).setIsSample("0");
                    }
                }
            }
            // 列表根据当前页是否为第一页区分处理
            if (page == 1) {
                viewBinding.smartRefresh.finishRefresh();
                recordAdapter.setNewInstance(docInterRecordBeans.getList());

            } else {
                recordAdapter.addData(docInterRecordBeans.getList());
            }
            // Walks the whole adapter data rather than just the new page, so every position's
            // swipe state matches the current list; rows flagged "1" as samples cannot be swiped
            // to delete.
            for (int i = 0; i < recordAdapter.getData().size(); i++) {
                // 样例数据不可左滑
                viewBinding.rvRecords.setSwipeItemMenuEnabled(i, !"1".equals(recordAdapter.getData().get(i).getIsSample()));
            }
            // 数据是否加载完
            if (isLastPage) {
                // Shows the no-more-data footer; each reload path calls resetNoMoreData before
                // asking for page 1 so loading more works again.
                viewBinding.smartRefresh.finishLoadMoreWithNoMoreData();
            } else {
                viewBinding.smartRefresh.finishLoadMore();
            }
        });
        // A non-empty record id means the upload was accepted, so the list reloads from page 1 to
        // show the new record; an empty id gives the network toast.
        mViewModel.uploadedFileIdLiveData.observe(this, recordId -> {
            if (!TextUtils.isEmpty(recordId)) {
                viewBinding.smartRefresh.resetNoMoreData();
                page = 1;
                queryRecords();
            } else {
                showToast(getString(R.string.toast_network_break));
            }
        });
        // The web result counts as accepted only when its analysis part is present; then the list
        // reloads from page 1, otherwise the network toast is shown.
        mViewModel.docInterWebResultLiveData.observe(this, docInterWebResultBean -> {
            if (docInterWebResultBean != null && docInterWebResultBean.getWebanalysis() != null) {
                viewBinding.smartRefresh.resetNoMoreData();
                page = 1;
                queryRecords();
            } else {
                showToast(getString(R.string.toast_network_break));
            }
        });
        // After a successful delete the list reloads from page 1, because positions after the
        // removed row would otherwise be stale.
        mViewModel.deleteRecordLiveData.observe(this, success -> {
            if (success) {
                showToast("删除成功");
                viewBinding.smartRefresh.resetNoMoreData();
                page = 1;
                queryRecords();
            } else {
                showToast("出了点问题，请稍后重试");
            }
        });
        mViewModel.errorLiveData.observe(this, errorBean -> {
            dismissLoading();
            // Only a failed load-more rolls the page back; a failed first-page load leaves page at
            // 1.
            if (viewBinding.smartRefresh.getState() == RefreshState.Loading) {
                page--;
                viewBinding.smartRefresh.finishLoadMore();
            }
            // Error code "1110" opens the close-account dialog instead of showing a toast.
            if ("1110".equals(errorBean.getErrorCode())) {
                showCloseAccountDialog();
            } else {
                showToast(errorBean.getErrorMsg());
            }
        });
        mViewModel.isComplete.observe(this, aBoolean -> dismissLoading());
    }

    @Override
    protected void initData() {

        // 设置布局管理器
        viewBinding.rvRecords.setLayoutManager(new LinearLayoutManager(getContext()));
        // 设置固定大小
        viewBinding.rvRecords.setHasFixedSize(true);

        // 空布局
        EmptyCommonViewBinding emptyViewBinding = EmptyCommonViewBinding.inflate(getLayoutInflater());
        // Shown by the adapter whenever its data list is empty.
        View emptyView = emptyViewBinding.getRoot();
        // 实例化适配器
        recordAdapter = new DocumentInterpretationRecordsAdapter(new ArrayList<DocumentInterpretationRecordBean.DocInterListBean>());
        // 设置空布局
        recordAdapter.setEmptyView(emptyView);

        // 左滑时的Menu
        SwipeMenuCreator mSwipeRightMenuCreator = (leftMenu, rightMenu, position) -> {

            // 添加右侧的，如果不添加，则右侧不会出现菜单
            // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
            // 2. 指定具体的高，比如80;
            // 3. WRAP_CONTENT，自身高度，不推荐;
            int width = AutoSizeUtils.dp2px(getContext(), 60);
            // One red "删除" item, 60 dp wide and as tall as the row, is added to the right side of
            // every row; rows flagged as samples are stopped from swiping by the data observer,
            // not here.
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext())
                    .setBackgroundColor(Color.parseColor("#FFFF4128"))
                    .setText("删除") // 文字，还可以设置文字颜色，大小等。。
                    .setTextSize(14)
                    .setTextTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    .setTextColor(Color.parseColor("#FFFFFF"))
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
        };
        // 菜单点击监听
        viewBinding.rvRecords.setOnItemMenuClickListener((menuBridge, adapterPosition) -> {
            // The row is read at the tapped position; if it is null or has no record id nothing
            // happens, otherwise the delete confirmation opens with that id.
            menuBridge.closeMenu();//关闭被点击的菜单
            if (!recordAdapter.getData().isEmpty()) {
                DocumentInterpretationRecordBean.DocInterListBean docInterListBean = recordAdapter.getData().get(adapterPosition);
                if (docInterListBean == null || TextUtils.isEmpty(docInterListBean.getRecordId())) {
                    return;
                }
                showTipsDialog(docInterListBean.getRecordId());
            }
        });
        // 设置左滑Menu
        viewBinding.rvRecords.setSwipeMenuCreator(mSwipeRightMenuCreator);

        // 绑定适配器
        viewBinding.rvRecords.setAdapter(recordAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the detail, purchase or file picker screens
        // reloads page 1 and the remaining count.
        viewBinding.smartRefresh.resetNoMoreData();
        page = 1;
        queryRecords();
        queryRemainTimes();
    }

    @Override
    protected void initEvent() {
        // 剩余次数
        viewBinding.tvRemainTimes.setOnClickListener(view -> showTimesCostTipsDialog());
        // The counter text and the tip icon both open the same cost-explanation dialog.
        viewBinding.ivTips.setOnClickListener(view -> showTimesCostTipsDialog());

        // 刷新
        viewBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh always starts again from page 1 and clears the no-more-data state.
            viewBinding.smartRefresh.resetNoMoreData();
            page = 1;
            queryRecords();
        });
        //加载更多
        viewBinding.smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the next page only while the last response was not the last page; otherwise
            // it just shows the no-more-data footer.
            if (!isLastPage) {
                page++;
                queryRecords();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });

        // Uses recordAdapter, so initData must have created the adapter before this listener is
        // attached.
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!checkLogin()) {
                gotoLogin();
                return;
            }
            if (position < 0 || position > adapter.getData().size()) {
                return;
            }
            DocumentInterpretationRecordBean.DocInterListBean docInterListBean = (DocumentInterpretationRecordBean.DocInterListBean) adapter.getData().get(position);
            // Only records in status "2", "4", "6" or "7" open the detail screen, and taps on rows
            // in any other status are ignored; analysis type "4" titles it as web reading, any
            // other type as document reading.
            if (docInterListBean.getStatus().equals("2")
                    || docInterListBean.getStatus().equals("4") || docInterListBean.getStatus().equals("6") || docInterListBean.getStatus().equals("7")) {
                UmAnalyticsUtils.reportDocInterClick("作品点击");
                DocumentInterpretationDetailActivity.start(getContext(), docInterListBean.getRecordId()
                        , docInterListBean.getAnalysisType().equals("4") ? "网页解读" : "文档解读");
            }
        });

        // 文档解读
        viewBinding.llDocumentInterpretation.setOnClickListener(view -> {
            UmAnalyticsUtils.reportDocInterClick("文档阅读");
            if (!checkLogin()) {
                gotoLogin();
                return;
            }
            // Each of the three file tiles records its type before the popup, and the popup title
            // doubles as the analytics source if the open-VIP dialog is shown.
            selectedType = "1";
            showUploadSelectionPop("文档阅读");
        });
        // 论文解读
        viewBinding.llPaperInterpretation.setOnClickListener(view -> {
            UmAnalyticsUtils.reportDocInterClick("论文阅读");
            if (!checkLogin()) {
                gotoLogin();
                return;
            }
            selectedType = "2";
            showUploadSelectionPop("论文阅读");
        });
        // 图书解读
        viewBinding.llBookInterpretation.setOnClickListener(view -> {
            UmAnalyticsUtils.reportDocInterClick("图书阅读");
            if (!checkLogin()) {
                gotoLogin();
                return;
            }
            selectedType = "3";
            showUploadSelectionPop("图书阅读");
        });
        // 网页解读
        viewBinding.llWebPageInterpretation.setOnClickListener(view -> {
            UmAnalyticsUtils.reportDocInterClick("网页阅读");
            if (!checkLogin()) {
                gotoLogin();
                return;
            }
            // Web reading does not change selectedType and goes straight to the address input
            // popup.
            showWebPageInputPop();
        });
    }

    /**
     * Shown for error code "1110"; confirming in it clears stored login data, reports sign-off and
     * posts UpdateUserInfoEvent(false) so other screens can update.
     */
    private void showCloseAccountDialog() {
        CloseAccountFragment mDialogFragment = CloseAccountFragment.newInstance();
        mDialogFragment.setOnClickCloseListener(() -> {
            UmAnalyticsUtils.onProfileSignOff();
            PrefsUtils.clearLoginData(getContext());
            EventBus.getDefault().post(new UpdateUserInfoEvent(false));
        });
        mDialogFragment.show(getChildFragmentManager(), "CloseAccountFragment");
    }


    /**
     * Shown to a VIP user whose remaining count is 0; confirm closes it and opens the screen for
     * buying more uses.
     */
    private void showVipTodayTimesOverPop() {
        PopVipTodayTimesOverBinding vipTodayTimesOverBinding = PopVipTodayTimesOverBinding.inflate(getLayoutInflater());
        BasePopupWindow vipTodayTimesOverPop = new BasePopupWindow(getContext()) {
            { setContentView(onCreateContentView()); }
            public View onCreateContentView() {
                return vipTodayTimesOverBinding.getRoot();
            }
        };
        vipTodayTimesOverBinding.tvCancel.setOnClickListener(view -> vipTodayTimesOverPop.dismiss());
        vipTodayTimesOverBinding.tvConfirm.setOnClickListener(view -> {
            vipTodayTimesOverPop.dismiss();
            gotoPage(DocInterBuyTimesActivity.class);
        });

        vipTodayTimesOverPop.setPopupGravity(Gravity.CENTER);
        vipTodayTimesOverPop.showPopupWindow();
    }

    private void showTimesCostTipsDialog() {
        DocInterTimesCostTipsDialog mDialogFragment = DocInterTimesCostTipsDialog.newInstance();
        // Tagged so the child fragment manager can find it; a new instance is made on every tap.
        mDialogFragment.show(getChildFragmentManager(), "DocInterTimesCostTipsDialog");
    }

    /**
     * The analytics string is passed on to OpenVipActivity as "analytics_source". Cancel starts
     * the coupon chain only when the stored coupon config has its cancel-popup switch set to "1".
     */
    private void showOpenVipDialog(String analytics) {
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        openVipDialog.setCancelable(true);
        openVipDialog.setTitle("试用次数已使用完毕");
        openVipDialog.setTipsContent("请开通会员后继续使用");
        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {
            @Override
            public void onOpenVipClick() {
                openVipDialog.dismiss();
                UmAnalyticsUtils.reportDocInterOpenVipDialogClick("去开通");
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", analytics);
                gotoPage(OpenVipActivity.class, bundle);
            }

            @Override
            public void onCancelClick() {
                openVipDialog.dismiss();
                UmAnalyticsUtils.reportDocInterOpenVipDialogClick("取消");
                // 如果打开关闭弹窗优惠券开关
                if (PrefsUtils.getCouponConfig(getContext()).getCancelvippop().equals("1")) {
                    queryUserCoupon();
                }
            }
        });
        openVipDialog.show(getChildFragmentManager(), "OpenVipDialog");
    }

    /**
     * Asks for confirmation before deleting; confirm sends the delete request, and its result
     * comes back through deleteRecordLiveData, which reloads the list.
     */
    private void showTipsDialog(final String recordId) {
        PublicDialog mDialog = new PublicDialog(getContext());
        mDialog.setContent("确定删除吗？");
        mDialog.setNegativeButton(getResources().getString(R.string.cancel));
        mDialog.setPositiveButton(getResources().getString(R.string.sure_del));
        mDialog.setOnClickBottomListener(new PublicDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                mViewModel.deleteDocInterRecord(InterpretFragment.this, recordId);
            }

            @Override
            public void onNegativeClick() {
            }
        });
        mDialog.show();
    }

    /**
     * 查询文档解读剩余次数
     */
    private void queryRemainTimes() {
        // A logged-out user sees 0 without any request, but remainTimes keeps its earlier value.
        if (checkLogin()) {
            mViewModel.postQueryDocInterpretationRemainCount(this);
        } else {
            viewBinding.tvRemainTimes.setText("今日解析次数：0");
        }
    }

    /**
     * 查询文档解读列表
     */
    private void queryRecords() {
        // Nothing is sent if the fragment has no activity or the user is not logged in.
        if (getLifecycleActivity() != null) {
            if (!checkLogin()) {
                return;
            }
            mViewModel.postDocInterpretationRecordsList(this, page, rows);
        }
    }

    /**
     * Every 10 seconds, on the main thread, the first page is reloaded while any loaded row has
     * status "1", "3" or "5". Nothing is sent when every row is finished or the list is empty.
     */
    private void getProWorks() {
        // 每10秒检查一次，有处理中的记录时刷新列表
        mDisposable = Observable.interval(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) {
                        // Cleared at the start of each tick so a finished list stops the reloads.
                        needRepeatQuery = false;
                        if (recordAdapter == null || recordAdapter.getData().isEmpty()) {
                            return;
                        }
                        for (DocumentInterpretationRecordBean.DocInterListBean docInterListBean : recordAdapter.getData()) {
                            // Stops at the first row found in status "1", "3" or "5"; one such row
                            // is enough to reload.
                            if ("1".equals(docInterListBean.getStatus())
                                    || "3".equals(docInterListBean.getStatus())
                                    || "5".equals(docInterListBean.getStatus())) {
                                needRepeatQuery = true;
                                break;
                            }
                        }
                        if (needRepeatQuery) {
                            // Reloads only page 1 and replaces the list, so with 40 rows loaded
                            // and one still in progress, the next tick leaves just the first 20
                            // rows.
                            viewBinding.smartRefresh.resetNoMoreData();
                            page = 1;
                            queryRecords();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the poll if it is still running when the fragment is destroyed.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    private void showWebPageInputPop() {
        // Bottom popup for entering a web address, with paste, clear, tips and start actions.
        PopWebPageInterpretationInputBinding webPageBinding = PopWebPageInterpretationInputBinding.inflate(getLayoutInflater());
        BasePopupWindow webPagePop = new BasePopupWindow(getContext()) {
            { setContentView(onCreateContentView()); }
            public View onCreateContentView() {
                return webPageBinding.getRoot();
            }
        };
        // tips
        String tips = getResources().getString(R.string.web_page_tips);
        SpannableStringBuilder sb = new SpannableStringBuilder(tips);
        // Colors the text from the first "合规要求" to the end of the tip; tapping the tip opens the
        // tips popup.
        int textStartIndex = tips.indexOf("合规要求");
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#FF547CFF")), textStartIndex,
                tips.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        webPageBinding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        webPageBinding.tvTips.setText(sb);
        webPageBinding.tvTips.setOnClickListener(view -> showWebPageTipsPop());
        // 关闭
        webPageBinding.ivClose.setOnClickListener(view -> webPagePop.dismiss());

        // 网址输入
        webPageBinding.etInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 500, for example 23 characters show
                // "23/500", and start is enabled only while the field is non-empty; the 500 is
                // only displayed here.
                if (s.length() > 0) {
                    webPageBinding.tvStart.setEnabled(true);
                    webPageBinding.tvWordsNum.setText(s.length() + "/500");
                } else {
                    webPageBinding.tvStart.setEnabled(false);
                    webPageBinding.tvWordsNum.setText("0/500");
                }
            }
        });
        // The popup closes before the VIP check. A VIP user's address goes straight to web
        // reading, without checking remainTimes, while anyone else gets the open-VIP dialog with
        // source "网页阅读".
        webPageBinding.tvStart.setOnClickListener(view -> {
            String input = webPageBinding.etInput.getText().toString();
            if (TextUtils.isEmpty(input)) {
                showToast("请输入网址");
                return;
            }
            webPagePop.dismiss();
            if (PrefsUtils.userIsValidVip(getContext())) {
                startWebInterpretation(input);
            } else {
                UmAnalyticsUtils.reportOpenVipDialogSourceClick("网页阅读");
                showOpenVipDialog("网页阅读");
            }
        });
        // 粘贴
        webPageBinding.tvPaste.setOnClickListener(view -> {

            // Only non-empty clipboard text replaces the input; the cursor is moved to the end,
            // and the text watcher updates the counter and start button.
            String content = StringUtils.getClipboardContent(getContext());
            if (!TextUtils.isEmpty(content)) {
                webPageBinding.etInput.setText(content);
                webPageBinding.etInput.setSelection(webPageBinding.etInput.getText().length());
            }
        });
        // 清空
        webPageBinding.tvClear.setOnClickListener(view -> webPageBinding.etInput.setText(""));

        webPagePop.setPopupGravity(Gravity.BOTTOM);
        webPagePop.showPopupWindow();
    }

    /**
     * 上传文件
     *
     * @param file 需要上传的文件
     */
    private void uploadFile(File file) {
        // The loading indicator is closed by the isComplete or error observers, and the new record
        // id comes back through uploadedFileIdLiveData.
        showLoading("处理中…");
        mViewModel.uploadFileAnalysis(this, file.getPath(), selectedType);
    }

    /**
     * 开始网页解读
     */
    private void startWebInterpretation(String url) {
        // Same pattern as uploadFile: loading is shown here and the result arrives through
        // docInterWebResultLiveData.
        showLoading("网页解读中…");
        mViewModel.postWebInterpretation(this, url);
    }

    private void showWebPageTipsPop() {
        PopWebPageInterpretationTipsBinding webPageTipsBinding = PopWebPageInterpretationTipsBinding.inflate(getLayoutInflater());
        BasePopupWindow webPageTipsPop = new BasePopupWindow(getContext()) {
            { setContentView(onCreateContentView()); }
            public View onCreateContentView() {
                return webPageTipsBinding.getRoot();
            }
        };
        webPageTipsBinding.tvSure.setOnClickListener(view -> webPageTipsPop.dismiss());
        webPageTipsPop.setPopupGravity(Gravity.CENTER);
        webPageTipsPop.showPopupWindow();
    }

    private void showUploadSelectionPop(String title) {
        PopDocInterpretationUploadSelectionBinding uploadBinding = PopDocInterpretationUploadSelectionBinding.inflate(getLayoutInflater());
        BasePopupWindow uploadPop = new BasePopupWindow(getContext()) {
            { setContentView(onCreateContentView()); }
            public View onCreateContentView() {
                return uploadBinding.getRoot();
            }
        };
        // The title is the tile's label, for example "论文阅读", and is also reused as the analytics
        // source below.
        uploadBinding.tvTitle.setText(title);
        uploadBinding.ivClose.setOnClickListener(view -> uploadPop.dismiss());
        uploadBinding.llUpload.setOnClickListener(view -> {
            uploadPop.dismiss();
            // With uses left the file picker opens. With none, a VIP user gets the times-over
            // popup to buy more and a non-VIP user gets the open-VIP dialog.
            if (remainTimes > 0) {
                // 返回文件路径，跳转选择文件页面
                gotoPageForResult(ImportFileActivity.class, UPLOAD_DOCUMENT_INTERPRETATION);
            } else {
                if (PrefsUtils.userIsValidVip(getContext())) {
                    showVipTodayTimesOverPop();
                } else {
                    UmAnalyticsUtils.reportOpenVipDialogSourceClick(title);
                    showOpenVipDialog(title);
                }
            }
        });
        uploadPop.setPopupGravity(Gravity.BOTTOM);
        uploadPop.showPopupWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to the upload request code is handled; anything else is ignored
        // without a message.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == UPLOAD_DOCUMENT_INTERPRETATION) {
                if (data != null) {
                    // 获取文件的绝对路径，优先使用返回的FileBean
                    String filePath;
                    // Prefers a DocumentFileBean sent as JSON under "DocumentFileBean". Otherwise
                    // it takes the intent data URI, falls back to EXTRA_STREAM, and turns the URI
                    // into a path with FileProvider.
                    if (data.getExtras() != null && data.getExtras().containsKey("DocumentFileBean")) {
                        DocumentFileBean documentFileBean = new Gson().fromJson(data.getStringExtra("DocumentFileBean"), DocumentFileBean.class);
                        filePath = documentFileBean.getFilePath();
                    } else {
                        Uri uri = data.getData();
                        if (uri == null) {
                            uri = data.getParcelableExtra(Intent.EXTRA_STREAM);
                        }
                        filePath = FileProvider.getFileAbsolutePath(getContext(), uri);
                    }
                    LogUtils.i("", "选择的文件，路径是：" + filePath);
                    if (TextUtils.isEmpty(filePath)) {
                        showToast(getString(R.string.selected_file_invalid_tip));
                        return;
                    }
                    File file = new File(filePath);
                    // A path that does not exist or is a directory is rejected with the
                    // invalid-file toast.
                    if (!file.exists() || !file.isFile()) {
                        showToast(getString(R.string.selected_file_invalid_tip));
                        return;
                    }
                    // 文件大小100M
                    if (file.length() > 100 * 1024 * 1024) {
                        showToast(getString(R.string.selected_file_length_limit_tip));
                        return;
                    }

                    uploadFile(file);
                } else {
                    // 未返回数据
                    showToast(getString(R.string.selected_file_invalid_tip));
                }
            }
        }
    }

    // region 查询优惠券Start
    // 查询用户已有的优惠券
    private void queryUserCoupon() {
        // First step of the coupon chain; logged-out users get no request.
        if (checkLogin()) {
            couponViewModel.postQueryUserCoupon(this);
        }
    }

    // （领取）查询用户是否有资格领取优惠券
    private void queryGetCoupon() {
        // Sends "0" for a non-VIP user and the stored VIP type otherwise; if no creation time is
        // stored, no query is made and the coupon chain stops here.
        String isVip = "0";
        if (PrefsUtils.userIsValidVip(getContext())) {
            isVip = PrefsUtils.getVipType(getContext());
        }
        String cTime = PrefsUtils.getUserCTime(getContext());
        if (!TextUtils.isEmpty(cTime)) {
            couponViewModel.postQueryGetCoupon(this, cTime, isVip);
        }
    }

    // （领取）用户领取优惠券
    private void getCoupon(String couponId) {
        // One request per coupon id; each response reaches the couponLiveData3 observer.
        couponViewModel.postGetCoupon(this, couponId, "1");
    }

    // 领取优惠券Dialog
    private void showGetCouponDialog(final List<CouponResponse> couponRecordList) {
        if (couponRecordList == null || couponRecordList.isEmpty()) {
            return;
        }

        // Cleared before every new dialog so the claim observer counts responses only against this
        // batch of ids.
        couponIdList.clear();
        couponRetriveCount = 0;
        // couponList
        for (CouponResponse couponFilter : couponRecordList) {
            couponIdList.add(couponFilter.getYhqid());
        }
        // The dialog gets the filtered coupons as JSON and cannot be dismissed by tapping outside.
        // Confirm claims every listed id and cancel does nothing.
        FullCouponFragment mDialogFragment = FullCouponFragment.newInstance(new Gson().toJson(couponRecordList));
        mDialogFragment.setCancelable(false);
        mDialogFragment.setOnClickBottomListener(new FullCouponFragment.OnClickBottomListener() {
            @Override
            public void onConfirmClick() {
                for (int i = 0; i < couponIdList.size(); i++) {
                    getCoupon(couponIdList.get(i));
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
        mDialogFragment.show(getChildFragmentManager(), "FullCouponFragment");
    }
    // endregion

    private void queryUserInfo() {
        // Its response reaches the userInfoLiveData observer, which stores the refreshed user data
        // in preferences.
        if (checkLogin()) {
            commonViewModel.postUserInfo(this);
        }
    }

    @Override
    protected boolean shouldBindEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(final OpenVipSucceedEvent event) {
        // After a successful VIP purchase, user info is fetched again so the stored VIP state is
        // updated.
        if (event.isSuccess()) {
            queryUserInfo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility starts the 10-second poll and hiding disposes it, so the list is only polled
        // while this tab is shown.
        if (isVisibleToUser) {
            getProWorks();
        } else {
            if (mDisposable != null) {
                mDisposable.dispose();
            }
        }
    }

}
