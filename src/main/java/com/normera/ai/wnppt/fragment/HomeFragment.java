/*
 * Home screen for making a slide deck: it fills four horizontal pickers (theme, color, answer
 * source, template category), a pager of template pages and a rolling strip of example titles,
 * then routes taps to login, a remaining-quota check or the generation screens. initViewModel
 * creates every adapter and registers the LiveData observers, so it has to run before initData and
 * initEvent, which use those adapters. initData fills the local theme and color lists and fires
 * the remote queries, whose results arrive in the observers. Listeners collect title, color,
 * style, selectedAnswer and selectedDeepThink in fields, and those fields are read when the quota
 * response arrives.
 */
package com.normera.ai.wnppt.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.activity.CiShuBaoActivity;
import com.normera.ai.wnppt.activity.DaGangStreamActivity;
import com.normera.ai.wnppt.activity.FileMakeDaGangActivity;
import com.normera.ai.wnppt.activity.LoginActivity;
import com.normera.ai.wnppt.activity.OpenVipActivity;
import com.normera.ai.wnppt.activity.PPTParameterSelectActivity;
import com.normera.ai.wnppt.adapter.AutoPollAdapter;
import com.normera.ai.wnppt.adapter.CenterLayoutManager;
import com.normera.ai.wnppt.adapter.ColorAdapter;
import com.normera.ai.wnppt.adapter.MainFragmentAdapter;
import com.normera.ai.wnppt.adapter.PPTAnswerAdapter;
import com.normera.ai.wnppt.adapter.TempleTagAdapter;
import com.normera.ai.wnppt.adapter.ThemeAdapter;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.ColorBean;
import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.bean.TagContentBean;
import com.normera.ai.wnppt.bean.TempleTagBean;
import com.normera.ai.wnppt.bean.ThemeBean;
import com.normera.ai.wnppt.bean.event.CrtrunlogEvent;
import com.normera.ai.wnppt.databinding.FragmentHomeBinding;
import com.normera.ai.wnppt.dialog.BuyCiShuBaoDialog;
import com.normera.ai.wnppt.dialog.DeepSeekTipDialog;
import com.normera.ai.wnppt.dialog.HotTempleDialog;
import com.normera.ai.wnppt.dialog.OpenVipDialog;
import com.normera.ai.wnppt.newapibean.AnswerResponse;
import com.normera.ai.wnppt.utils.KeyBoardUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.SoftKeyBoardListener;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.viewModel.CommonViewModel;
import com.normera.ai.wnppt.viewModel.PPTModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every method reads its views through the inherited viewBinding field, typed by
 * FragmentHomeBinding.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    private static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * These start empty and are passed as they are to the stream screen; color and style change
     * only when an item is tapped, even though item 0 already shows as selected.
     */
    private String title = "", color = "", style = "";

    /**
     * Takes no arguments, so the fragment carries no bundle state.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }

    @Override
    protected boolean shouldBindEvent() {
        // Returning true opts into event binding; onMessage below is the @Subscribe handler here.
        return true;
    }

    @Override
    protected FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The passed inflater and container are unused, and the view is inflated without a parent.
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    private CenterLayoutManager layoutManagerTheme;
    private ThemeAdapter themeAdapter;
    private List<ThemeBean> themeBeanList = new ArrayList<>();

    private CenterLayoutManager layoutManagerColor;
    private ColorAdapter colorAdapter;
    private List<ColorBean> colorBeanList = new ArrayList<>();

    private CenterLayoutManager layoutManagerAnswer;
    private PPTAnswerAdapter pptAnswerAdapter;
    private List<AnswerResponse> answerResponseList = new ArrayList<>();
    /**
     * Stays null until initData finds saved answers or an answer item is tapped;
     * selectedCompanyType and initDeepThinkAndOnlineSearch both check for null.
     */
    private AnswerResponse selectedAnswer;

    /**
     * Drives the template category tabs; both tab taps and pager swipes scroll it.
     */
    private CenterLayoutManager centerLayoutManager;
    private TempleTagAdapter templeTagAdapter;
    private PPTModel pptModel;
    private CommonViewModel commonViewModel;
    private AutoPollAdapter tagContentAdapter;
    private List<String> contentList;
    /**
     * showContent appends to this list and never clears it.
     */
    private List<TagContentBean> tagContentBeanList = new ArrayList<>();
    /**
     * Replaced wholesale by the category response; its order matches the pager pages and the tabs.
     */
    private List<TempleTagBean> templeTagBeans = new ArrayList<>();
    private MainFragmentAdapter fragmentAdapter;
    /**
     * Holds one TempleFragment per category, in category order; the cardFloat listener casts every
     * entry to TempleFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Toggled by llDeepThink and forced back to false when the selected answer has no deep-think
     * support.
     */
    private boolean selectedDeepThink = false;

    @Override
    protected void initViewModel() {
        // The four pickers use the same setup: a horizontal CenterLayoutManager plus its own
        // adapter, created here before any data arrives.
        layoutManagerTheme = new CenterLayoutManager(getContext());
        layoutManagerTheme.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerViewTheme.setLayoutManager(layoutManagerTheme);
        themeAdapter = new ThemeAdapter();
        viewBinding.recyclerViewTheme.setAdapter(themeAdapter);

        layoutManagerColor = new CenterLayoutManager(getContext());
        layoutManagerColor.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerViewColor.setLayoutManager(layoutManagerColor);
        colorAdapter = new ColorAdapter();
        viewBinding.recyclerViewColor.setAdapter(colorAdapter);

        layoutManagerAnswer = new CenterLayoutManager(getContext());
        layoutManagerAnswer.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerViewAnswer.setLayoutManager(layoutManagerAnswer);
        pptAnswerAdapter = new PPTAnswerAdapter();
        viewBinding.recyclerViewAnswer.setAdapter(pptAnswerAdapter);

        centerLayoutManager = new CenterLayoutManager(getContext());
        centerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerview.setLayoutManager(centerLayoutManager);
        templeTagAdapter = new TempleTagAdapter();
        viewBinding.recyclerview.setAdapter(templeTagAdapter);

        // Both view models are scoped to this fragment through NewInstanceFactory.
        pptModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PPTModel.class);
        commonViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommonViewModel.class);
        //查询模板分类
        pptModel.qrypptxtypeData.observe(this, responses -> {
            // The response must be non-empty, since get(0) is called on it below; the pages are
            // built before the first tab is marked selected.
            templeTagBeans = responses;
            templeTagAdapter.setNewData(responses);
            initPager();
            templeTagBeans.get(0).setSelect(true);
            templeTagAdapter.notifyDataSetChanged();
        });
        // This is the quota gate for generating from an example. When viplimittype is "1", free
        // uses are checked first. Next, a valid VIP may proceed if buynum + vipnum > 0: for
        // example, 0 + 3 = 3 proceeds, but 0 + 0 shows the purchase dialog. A non-VIP with no free
        // uses gets the open-VIP dialog. Any other viplimittype value skips every check.
        // With no selectedAnswer, the stream screen falls back to its default company type.
        pptModel.qrymonremainv2Data.observe(this, baseResponse -> {
            // The limit type is read when the response arrives, not when the example was tapped.
            String viplimittype = PrefsUtils.getString(getContext(), "viplimittype");
            if ("1".equals(viplimittype)) {
                if (baseResponse.getFreenum() > 0) {
                    // 还有免费次数
                    DaGangStreamActivity.start(getContext(), "27", "000031", title,
                            color, style, selectedCompanyType(), selectedDeepThink, true);
                } else {
                    // Only a valid VIP may spend bought or VIP uses; the sum below adds both
                    // counts.
                    if (PrefsUtils.userIsValidVip(getContext())) {
                        int all = baseResponse.getBuynum() + baseResponse.getVipnum();
                        if (all > 0) {
                            DaGangStreamActivity.start(getContext(), "27", "000031", title,
                                    color, style, selectedCompanyType(), selectedDeepThink, true);
                        } else {
                            // 购买次数包
                            BuyCiShuBaoDialog buyCiShuBaoDialog = new BuyCiShuBaoDialog(getContext());
                            // Only the confirm action is wired; it opens the purchase-pack screen.
                            buyCiShuBaoDialog.setOnClickBottomListener(new BuyCiShuBaoDialog.OnClickBottomListener() {
                                @Override
                                public void onSure() {
                                    CiShuBaoActivity.start(getContext());
                                }
                            });
                            buyCiShuBaoDialog.show();
                        }
                    } else {
                        showOpenVipDialog();
                    }
                }
            } else {
                DaGangStreamActivity.start(getContext(), "27", "000031", title,
                        color, style, selectedCompanyType(), selectedDeepThink, true);
            }
        });
        // 热门模板
        pptModel.hotmodelsData.observe(this, responses -> {
            // The dialog receives the templates as a JSON string rather than as objects.
            HotTempleDialog hotTempleDialog = new HotTempleDialog(getContext(), new Gson().toJson(responses));
            hotTempleDialog.setOnClickBottomListener(new HotTempleDialog.OnClickBottomListener() {
                @Override
                public void onBottomClick() {
                    // The bottom action collapses the app bar, which reveals the template pager
                    // and the floating card.
                    viewBinding.appBarLayout.setExpanded(false);
                }
            });
            // After the dialog is shown, todayTime (set in initData before the request) is saved,
            // so a later initData on the same day skips the request; the one-time DeepSeek tip is
            // then tried.
            hotTempleDialog.show();
            // 记录
            PrefsUtils.putString(BaseApplication.appContext, "last_time_show_hot_temple", todayTime);
            // 显示DeepSeep
            showDeepSeekTipDialog();
        });

        // Common param 11 supplies the rolling example titles; a null response leaves the strip
        // empty.
        commonViewModel.commonParam11LiveData.observe(this, response -> {
            if (response != null) {
                showContent(response);
            }
        });

        // Common param 27 supplies the rotating hint lines typed into the input box.
        commonViewModel.commonParam27LiveData.observe(this, response -> {
            if (response != null) {
                showEditTextContent(response);
            }
        });

        // Errors from either view model are shown as a toast with their message.
        commonViewModel.errorLiveData.observe(this, errorBean -> {
            showToast(errorBean.getErrorMsg());
        });

        // Every completed request dismisses loading, whether it succeeded or failed.
        commonViewModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });

        pptModel.errorLiveData.observe(this, new Observer<ErrorBean>() {
            @Override
            public void onChanged(ErrorBean errorBean) {
                showToast(errorBean.getErrorMsg());
            }
        });

        pptModel.isComplete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoading();
            }
        });

    }

    /**
     * Set in initData as today's date string, and saved by the hot-template observer.
     */
    private String todayTime;

    /**
     * Shown when a non-VIP has no free uses left.
     */
    private void showOpenVipDialog() {
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        // Not cancelable, so only its two buttons close it; the open-VIP button navigates but does
        // not dismiss the dialog here.
        openVipDialog.setCancelable(false);
        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {
            @Override
            public void onOpenVipClick() {
                Bundle bundle = new Bundle();
                // The source label tells the VIP screen that the user came from the home input
                // box.
                bundle.putString("analytics_source", "首页输入框生成PPT");
                gotoPage(OpenVipActivity.class, bundle);
            }

            @Override
            public void onCancelClick() {
                openVipDialog.dismiss();
            }
        });
        openVipDialog.show(getChildFragmentManager(), "OpenVipDialog");
    }

    /**
     * Reached from two paths: after the daily hot-template dialog, or directly from initData when
     * that dialog was already shown today.
     */
    private void showDeepSeekTipDialog() {
        boolean isShowDeepseekTipDialogEd = PrefsUtils.getBoolean(getContext(), "is_show_deepseek_tip_dialog_ed", false);
        if (!isShowDeepseekTipDialogEd) {
            // 首次显示DeepSeek
            DeepSeekTipDialog deepSeekTipDialog = new DeepSeekTipDialog(getContext());
            deepSeekTipDialog.show();
            // The flag is written right after the dialog is shown, so the tip appears only once
            // while the preference stays set.
            PrefsUtils.putBoolean(getContext(), "is_show_deepseek_tip_dialog_ed", true);
        }
    }

    //查询模板分类
    private void qrypttxtype() {
        pptModel.qrypptxtype(this);
    }

    @Override
    protected void initData() {
        // Themes and colors are fixed in code; the first entry of each is marked selected,
        // matching the empty style and color fields.
        String[] theme = new String[]{"默认", "科技", "商务", "小清新", "极简", "中国风", "可爱卡通"};
        String[] color = new String[]{"默认", "紫色", "红色", "橙色", "黄色", "绿色", "青色", "蓝色", "粉色"};
        for (int i = 0; i < theme.length; i++) {
            ThemeBean themeBean = new ThemeBean();
            themeBean.setTitle(theme[i]);
            themeBeanList.add(themeBean);
        }
        themeBeanList.get(0).setSelect(true);
        for (int i = 0; i < color.length; i++) {
            ColorBean colorBean = new ColorBean();
            colorBean.setTitle(color[i]);
            colorBeanList.add(colorBean);
        }
        colorBeanList.get(0).setSelect(true);
        themeAdapter.setNewData(themeBeanList);
        colorAdapter.setNewData(colorBeanList);

        // 获取模板
        qrypttxtype();

        // 示例标题滚动数据
        queryCommonParam11();

        // 输入框提示文字
        queryCommonParam27();

        // 不是今天就弹
        String saveTime = PrefsUtils.getString(BaseApplication.appContext, "last_time_show_hot_temple", "");
        // saveTime defaults to an empty string, so the first run never matches today and always
        // requests the hot templates.
        todayTime = YLUtils.getTodayStringTime();
        if (!saveTime.equals(todayTime)) {
            qryhotmodels();
        } else {
            // 显示DeepSeep
            showDeepSeekTipDialog();
        }

        // At most the first two saved answers are shown, and the first is selected. Entries past
        // the second are ignored.
        String pptAnswersStr = PrefsUtils.getString(mActivity, "ppt_answers", "");
        if (!TextUtils.isEmpty(pptAnswersStr)) {
            // The saved answers are parsed from a JSON array with Gson; a null or empty result
            // skips the answer UI entirely.
            List<AnswerResponse> answers = new Gson().fromJson(pptAnswersStr, new TypeToken<ArrayList<AnswerResponse>>() {
            }.getType());
            if (answers != null && !answers.isEmpty()) {
                //默认选中第一个
                selectedAnswer = answers.get(0);
                answers.get(0).setSelected(true);
                viewBinding.tvAnswerName.setText(answers.get(0).getCompanyname());
                Glide.with(getContext()).load(answers.get(0).getIcon()).into(viewBinding.imgAnswer);
                answerResponseList.add(answers.get(0));
                if (answers.size() >= 2) {
                    answerResponseList.add(answers.get(1));
                }
                pptAnswerAdapter.setNewData(answerResponseList);
                // This runs only after selectedAnswer is set, so deep-think visibility follows the
                // first saved answer.
                initDeepThinkAndOnlineSearch();
            }
        }
    }

    // 示例标题滚动数据
    private void showContent(List<String> strings) {
        // Each title becomes a TagContentBean, and a fresh adapter is built on every response.
        contentList = strings;
        for (int i = 0; i < contentList.size(); i++) {
            TagContentBean tagContentBean = new TagContentBean();
            tagContentBean.setTitle(contentList.get(i));
            tagContentBeanList.add(tagContentBean);
        }
        tagContentAdapter = new AutoPollAdapter(getContext(), tagContentBeanList);
        // The examples scroll horizontally in two staggered rows; start() begins the automatic
        // scrolling.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        viewBinding.recyclerviewTagContent.setLayoutManager(gridLayoutManager);
        viewBinding.recyclerviewTagContent.setAdapter(tagContentAdapter);
        viewBinding.recyclerviewTagContent.start();
        // Tapping an example asks for login first, then uses the example text as the title.
        tagContentAdapter.setOnRecycleViewItemClick((view, content) -> {
            if (!PrefsUtils.isLogin(getContext())) {
                LoginActivity.start(getContext());
                return;
            }
            title = content;
            // The tap is logged before the empty-title check, so a blank example is logged even
            // though it stops at the toast.
            crtrunlog("2", content);
            if (StringUtils.isEmpty2(title)) {
                YLUtils.showToast("请输入标题");
                return;
            }
            UmAnalyticsUtils.reportHomeClick("示例点击");
            // The quota query's result lands in the qrymonremainv2Data observer, which reads the
            // title set above.
            qrymonremainv2();
        });
    }

    /**
     * Holds the hint-rotation timer; it is disposed on the first touch of the input box and in
     * onDestroy.
     */
    private Disposable mDisposable;

    /**
     * The first hint is typed at once, then every 3 seconds the next one replaces it, wrapping to
     * the start: with three hints the index goes 1, 2, 0, 1.
     */
    private void showEditTextContent(List<String> stringList) {
        if (stringList != null && stringList.size() > 0) {
            viewBinding.editContent.startPrint(stringList.get(0));
            // The interval ticks on the main thread, so the view calls below are made there.
            mDisposable = Observable.interval(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) {
                    i++;
                    if (i >= stringList.size()) {
                        i = 0;
                    }
                    viewBinding.editContent.clearStatus();
                    viewBinding.editContent.startPrint(stringList.get(i));
                }
            });
        }
    }

    /**
     * The hint index shared with the timer callback; the loop variables named i elsewhere shadow
     * it and do not change it.
     */
    int i = 0;

    @Override
    protected void initEvent() {
        themeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every theme is cleared, then only the tapped one is marked.
                for (int i = 0; i < themeBeanList.size(); i++) {
                    themeBeanList.get(i).setSelect(false);
                }
                themeBeanList.get(position).setSelect(true);
                viewBinding.tvTheme.setText("主题: " + themeBeanList.get(position).getTitle());
                // The theme title becomes the style sent to generation, "默认" included once it is
                // tapped.
                style = themeBeanList.get(position).getTitle();
                themeAdapter.notifyDataSetChanged();
                // A new RecyclerView.State is passed only to satisfy the smooth-scroll signature.
                layoutManagerTheme.smoothScrollToPosition(viewBinding.recyclerViewTheme, new RecyclerView.State(), position);
            }
        });

        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same single-selection pattern as the themes; the color title is what generation
                // receives.
                for (int i = 0; i < colorBeanList.size(); i++) {
                    colorBeanList.get(i).setSelect(false);
                }
                colorBeanList.get(position).setSelect(true);
                viewBinding.tvColor.setText("颜色: " + colorBeanList.get(position).getTitle());
                color = colorBeanList.get(position).getTitle();
                colorAdapter.notifyDataSetChanged();
                layoutManagerColor.smoothScrollToPosition(viewBinding.recyclerViewColor, new RecyclerView.State(), position);
            }
        });

        pptAnswerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every answer, marks the tapped one and makes it selectedAnswer before
                // deep think is re-checked.
                for (int i = 0; i < answerResponseList.size(); i++) {
                    answerResponseList.get(i).setSelected(false);
                }
                answerResponseList.get(position).setSelected(true);
                pptAnswerAdapter.notifyDataSetChanged();
                selectedAnswer = answerResponseList.get(position);
                // Must follow the selectedAnswer assignment: an answer without deep-think support
                // hides the toggle and turns it off.
                initDeepThinkAndOnlineSearch();
                viewBinding.tvAnswerName.setText(selectedAnswer.getCompanyname());
                Glide.with(getContext()).load(selectedAnswer.getIcon()).into(viewBinding.imgAnswer);
            }
        });

        // The theme, color and answer rows all open the same content panel and the keyboard;
        // keyBoardHide collapses the panel again.
        viewBinding.layoutTheme.setOnClickListener(v -> {
            viewBinding.layoutThemeAndColor.setVisibility(View.GONE);
            viewBinding.layoutThemeAndColorContent.setVisibility(View.VISIBLE);
            UmAnalyticsUtils.reportHomeClick("主题");
            KeyBoardUtils.openKeyboard(getLifecycleActivity(), viewBinding.layoutTheme);
        });

        viewBinding.layoutColor.setOnClickListener(v -> {
            viewBinding.layoutThemeAndColor.setVisibility(View.GONE);
            viewBinding.layoutThemeAndColorContent.setVisibility(View.VISIBLE);
            UmAnalyticsUtils.reportHomeClick("颜色");
            KeyBoardUtils.openKeyboard(getLifecycleActivity(), viewBinding.layoutColor);
        });

        viewBinding.layoutAswer.setOnClickListener(v -> {
            viewBinding.layoutThemeAndColor.setVisibility(View.GONE);
            viewBinding.layoutThemeAndColorContent.setVisibility(View.VISIBLE);
            UmAnalyticsUtils.reportHomeClick("模型");
            KeyBoardUtils.openKeyboard(getLifecycleActivity(), viewBinding.layoutAswer);
        });

        // Opens the parameter screen, or login when the user is not logged in.
        viewBinding.tvMake.setOnClickListener(v -> {
            if (!PrefsUtils.isLogin(getContext())) {
                LoginActivity.start(getContext());
                return;
            }
            PPTParameterSelectActivity.start(getContext());
        });

        viewBinding.layoutWdscppt.setOnClickListener(v -> {
            if (checkLogin()) {
                // The int mode matches the analytics label reported next: 0, 1 and 2 for the three
                // entry points. With no selectedAnswer, the next screen picks the first answer.
                FileMakeDaGangActivity.start(getContext(), 0, selectedCompanyType(), selectedDeepThink);
                UmAnalyticsUtils.reportHomeClick("文档生成PPT");
            } else {
                gotoPage(LoginActivity.class);
            }
        });
        viewBinding.layoutCwbscppt.setOnClickListener(v -> {
            if (checkLogin()) {
                // Mode 1 is the long-text entry point.
                FileMakeDaGangActivity.start(getContext(), 1, selectedCompanyType(), selectedDeepThink);
                UmAnalyticsUtils.reportHomeClick("长文本生成PPT");
            } else {
                gotoPage(LoginActivity.class);
            }
        });
        viewBinding.layoutDgscppt.setOnClickListener(v -> {
            if (checkLogin()) {
                // Mode 2 is the outline entry point.
                FileMakeDaGangActivity.start(getContext(), 2, selectedCompanyType(), selectedDeepThink);
                UmAnalyticsUtils.reportHomeClick("大纲生成PPT");
            } else {
                gotoPage(LoginActivity.class);
            }
        });

        // An offset of 0 means the app bar is fully expanded; an absolute offset at or past the
        // scroll range means it is fully collapsed. For a range of 600, -600 shows the floating
        // card and -300 hides it.
        viewBinding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // At full expansion only the summary row is restored; the floating card's
                // visibility is left as it was.
                if (verticalOffset == 0) {
                    viewBinding.layoutThemeAndColor.setVisibility(View.VISIBLE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    viewBinding.cardFloat.setVisibility(View.VISIBLE);
                    viewBinding.layoutThemeAndColor.setVisibility(View.GONE);
                    viewBinding.layoutThemeAndColorContent.setVisibility(View.GONE);
                } else {
                    viewBinding.cardFloat.setVisibility(View.GONE);
                }
            }
        });

        // Re-expands the app bar and scrolls every template page's list back to its first item.
        viewBinding.cardFloat.setOnClickListener(v -> {
            viewBinding.appBarLayout.setExpanded(true);
            for (int i = 0; i < fragments.size(); i++) {
                TempleFragment templeFragment = (TempleFragment) fragments.get(i);
                templeFragment.getRecycleView().smoothScrollToPosition(0);
            }
        });

        // A tab tap only moves the pager; onPageSelected then updates which tab is marked.
        templeTagAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                viewBinding.viewPager.setCurrentItem(position);
                centerLayoutManager.smoothScrollToPosition(viewBinding.recyclerview, new RecyclerView.State(), position);
            }
        });

        // Opens the VIP screen without an analytics_source bundle, unlike showOpenVipDialog.
        viewBinding.tvVip.setOnClickListener(v -> {
            gotoPage(OpenVipActivity.class);
            UmAnalyticsUtils.reportHomeClick("会员入口");
        });

        // The first touch stops hint rotation for good, since the timer is never restarted;
        // returning false lets the touch still reach the input box.
        viewBinding.editContent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mDisposable != null) {
                    mDisposable.dispose();
                }
                UmAnalyticsUtils.reportHomeClick("输入框");
                return false;
            }
        });

        // Flips selectedDeepThink and keeps the container, icon and text selected states equal to
        // it.
        viewBinding.llDeepThink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedDeepThink) {
                    selectedDeepThink = false;
                    viewBinding.llDeepThink.setSelected(false);
                    viewBinding.ivDeepThink.setSelected(false);
                    viewBinding.tvDeepThink.setSelected(false);
                } else {
                    selectedDeepThink = true;
                    viewBinding.llDeepThink.setSelected(true);
                    viewBinding.ivDeepThink.setSelected(true);
                    viewBinding.tvDeepThink.setSelected(true);
                }
            }
        });

        // Only keyboard hiding is handled: it brings back the summary row and hides the picker
        // panel.
        SoftKeyBoardListener.setListener(getLifecycleActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                viewBinding.layoutThemeAndColor.setVisibility(View.VISIBLE);
                viewBinding.layoutThemeAndColorContent.setVisibility(View.GONE);
            }
        });

        // Tapping the background closes the keyboard.
        viewBinding.layoutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeyboard(getLifecycleActivity(), viewBinding.layoutMain);
            }
        });
    }

    /** The chosen answer's company type, or null when none is chosen (no answers saved). */
    private String selectedCompanyType() {
        return selectedAnswer == null ? null : selectedAnswer.getCompanytype();
    }

    /**
     * Without a selected answer nothing changes; with one, the toggle is shown only when deepthink
     * equals "1".
     */
    private void initDeepThinkAndOnlineSearch() {
        if (selectedAnswer == null) {
            return;
        }
        if ("1".equals(selectedAnswer.getDeepthink())) {
            //可用深度思考
            viewBinding.llDeepThink.setVisibility(View.VISIBLE);
        } else {
            // The state is reset along with hiding the toggle, so a hidden toggle never sends deep
            // think as true.
            selectedDeepThink = false;
            viewBinding.llDeepThink.setSelected(false);
            viewBinding.ivDeepThink.setSelected(false);
            viewBinding.tvDeepThink.setSelected(false);
            viewBinding.llDeepThink.setVisibility(View.GONE);
        }
    }

    //查询剩余次数
    private void qrymonremainv2() {
        // The result is handled by the qrymonremainv2Data observer in initViewModel.
        pptModel.qrymonremainv2(this);
    }

    // 热门模板
    private void qryhotmodels() {
        // The result is handled by the hotmodelsData observer, which shows the dialog and saves
        // today's date.
        pptModel.qryhotmodels(this);
    }

    // 查询Common: 11
    private void queryCommonParam11() {
        // The result arrives in commonParam11LiveData and is passed to showContent.
        commonViewModel.postQueryCommonParam11(this, "11");
    }

    // 查询Common: 27
    private void queryCommonParam27() {
        // The result arrives in commonParam27LiveData and is passed to showEditTextContent.
        commonViewModel.postQueryCommonParam27(this, "27");
    }

    //埋点
    private void crtrunlog(String runType, String notes) {
        // Forwards the run type and notes to the view model unchanged.
        pptModel.crtrunlog(this, runType, notes);
    }

    /**
     * Events posted from other screens are logged through the same crtrunlog path, on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(CrtrunlogEvent event) {
        crtrunlog(event.getRunType(), event.getNotes());
    }

    /**
     * Builds one page per category from its cattype and appends it to fragments, which is never
     * cleared here.
     */
    private void initPager() {
        for (int i = 0; i < templeTagBeans.size(); i++) {
            fragments.add(TempleFragment.newInstance(templeTagBeans.get(i).getCattype()));
        }
        fragmentAdapter = new MainFragmentAdapter(getChildFragmentManager());
        fragmentAdapter.addFragments(fragments);
        // The offscreen limit equals the page count, so every page is kept alive instead of being
        // recreated on swipe.
        viewBinding.viewPager.setOffscreenPageLimit(templeTagBeans.size());
        viewBinding.viewPager.setAdapter(fragmentAdapter);
        //viewPager滑动事件
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tabs in step with the pager for both swipes and tab taps: every tab is
                // cleared, the current one marked, and the tab list scrolled to it.
                for (int i = 0; i < templeTagBeans.size(); i++) {
                    templeTagBeans.get(i).setSelect(false);
                }
                templeTagBeans.get(position).setSelect(true);
                templeTagAdapter.notifyDataSetChanged();
                centerLayoutManager.smoothScrollToPosition(viewBinding.recyclerview, new RecyclerView.State(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the hint timer if it is still running when the fragment is destroyed.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
