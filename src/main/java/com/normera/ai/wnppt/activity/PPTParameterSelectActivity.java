/*
 * Lets the user enter a presentation title, pick a theme, a color and one of up to two saved
 * answer options, then checks the remaining quota before opening DaGangStreamActivity. initData
 * builds the three horizontal lists and loads the stored answers from preferences. initViewModel
 * wires observers: the remote sample-title list fills an auto-scrolling tag area, and the quota
 * reply decides between starting generation, a buy-package dialog or a membership dialog. The
 * generate button gets its click handler only inside showContent, after the sample list has
 * arrived. The quota observer reads title, color, style, selectedAnswer and selectedDeepThink as
 * they stand when the reply lands.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.adapter.AutoPollAdapter;
import com.normera.ai.wnppt.adapter.CenterLayoutManager;
import com.normera.ai.wnppt.adapter.ColorAdapter;
import com.normera.ai.wnppt.adapter.PPTAnswerAdapter;
import com.normera.ai.wnppt.adapter.ThemeAdapter;
import com.normera.ai.wnppt.bean.ColorBean;
import com.normera.ai.wnppt.bean.TagContentBean;
import com.normera.ai.wnppt.bean.ThemeBean;
import com.normera.ai.wnppt.databinding.ActivityPptParameterSelectBinding;
import com.normera.ai.wnppt.dialog.BuyCiShuBaoDialog;
import com.normera.ai.wnppt.dialog.OpenVipDialog;
import com.normera.ai.wnppt.newapibean.AnswerResponse;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.viewModel.CommonViewModel;
import com.normera.ai.wnppt.viewModel.PPTModel;

import java.util.ArrayList;
import java.util.List;

public class PPTParameterSelectActivity extends BaseActivity<ActivityPptParameterSelectBinding> {
    private static final String TAG = "PPTParameterSelectActivity";

    private PPTModel pptModel;
    private CommonViewModel commonViewModel;
    /**
     * Starts empty and is set both by the text watcher (trimmed input) and by tag clicks; the
     * generate handler refuses to proceed while it is empty.
     */
    private String title = "";
    /**
     * Like style, stays "" until the user taps an item, even though the first item is shown as
     * selected, so keeping the default passes "" on to DaGangStreamActivity.
     */
    private String color = "";
    private String style = "";
    private ThemeAdapter themeAdapter;
    private CenterLayoutManager layoutManagerTheme;
    private ColorAdapter colorAdapter;
    private CenterLayoutManager layoutManagerColor;
    private AutoPollAdapter tagContentAdapter;
    private List<String> contentList;
    /**
     * showContent appends to this list and never clears it.
     */
    private List<TagContentBean> tagContentBeanList = new ArrayList<>();

    private List<ThemeBean> themeBeanList = new ArrayList<>();
    private List<ColorBean> colorBeanList = new ArrayList<>();
    private List<AnswerResponse> answerResponseList = new ArrayList<>();
    private PPTAnswerAdapter pptAnswerAdapter;
    private CenterLayoutManager layoutManagerAnswer;
    /**
     * Toggled by the deep-think row, and forced back to false whenever the chosen answer does not
     * offer deep think.
     */
    private boolean selectedDeepThink = false;
    /**
     * Null when no answers were saved; selectedCompanyType then yields null.
     */
    private AnswerResponse selectedAnswer;


    @Override
    protected ActivityPptParameterSelectBinding getViewBinding() {
        return ActivityPptParameterSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        pptModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PPTModel.class);
        commonViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommonViewModel.class);

        commonViewModel.commonParam11LiveData.observe(this, list -> {
            if (list != null) {
                showContent(list);
            }
        });

        // When the stored "viplimittype" is "1", the reply's counts gate generation: a free count
        // above zero starts at once; otherwise a valid VIP needs purchased plus VIP counts above
        // zero (buynum 0 and vipnum 3 gives 3 and starts, 0 and 0 shows the buy dialog), and a
        // non-VIP sees the membership dialog. Any other stored value skips every check and starts
        // directly.
        pptModel.qrymonremainv2Data.observe(this, data -> {
            String limittype = PrefsUtils.getString(PPTParameterSelectActivity.this, "viplimittype");
            if("1".equals(limittype)){
                if (data.getFreenum() > 0) {
                    DaGangStreamActivity.start(PPTParameterSelectActivity.this, "27", "000031", title, color, style, selectedCompanyType(),selectedDeepThink,true);
                } else {

                    if (PrefsUtils.userIsValidVip(this)) {
                        int allnum = data.getBuynum() + data.getVipnum();
                        if(allnum > 0){
                            DaGangStreamActivity.start(PPTParameterSelectActivity.this, "27", "000031", title, color, style,selectedCompanyType(),selectedDeepThink,true);
                        }else{
                            BuyCiShuBaoDialog buyCiShuBaoDialog = new BuyCiShuBaoDialog(PPTParameterSelectActivity.this);
                            buyCiShuBaoDialog.setOnClickBottomListener(new BuyCiShuBaoDialog.OnClickBottomListener() {
                                @Override
                                public void onSure() {
                                    CiShuBaoActivity.start(PPTParameterSelectActivity.this);
                                }
                            });
                            buyCiShuBaoDialog.show();
                        }
                    } else {
                        //显示开通会员弹窗
                        showOpenVipDialog();
                    }
                }
            }else{
                DaGangStreamActivity.start(PPTParameterSelectActivity.this, "27", "000031", title, color, style,selectedCompanyType(),selectedDeepThink,true);
            }
        });

        // Errors from pptModel also dismiss the loading indicator; errors from commonViewModel
        // only toast, and its isComplete signal is what dismisses loading for that model.
        pptModel.errorLiveData.observe(this, errorBean -> {
            dismissLoading();
            showToast(errorBean.getErrorMsg());
        });
        commonViewModel.errorLiveData.observe(this, errorBean -> {
            showToast(errorBean.getErrorMsg());
        });
        commonViewModel.isComplete.observe(this, aBoolean -> {
            dismissLoading();
        });

    }

    @Override
    protected void initData() {
        layoutManagerTheme = new CenterLayoutManager(this);
        layoutManagerTheme.setOrientation(RecyclerView.HORIZONTAL);
        viewBinding.recyclerViewTheme.setLayoutManager(layoutManagerTheme);
        themeAdapter = new ThemeAdapter();
        viewBinding.recyclerViewTheme.setAdapter(themeAdapter);
        layoutManagerColor = new CenterLayoutManager(this);
        layoutManagerColor.setOrientation(RecyclerView.HORIZONTAL);
        viewBinding.recyclerViewColor.setLayoutManager(layoutManagerColor);
        colorAdapter = new ColorAdapter();
        viewBinding.recyclerViewColor.setAdapter(colorAdapter);
        layoutManagerAnswer = new CenterLayoutManager(this);
        layoutManagerAnswer.setOrientation(RecyclerView.HORIZONTAL);
        viewBinding.recyclerViewAnswer.setLayoutManager(layoutManagerAnswer);
        pptAnswerAdapter = new PPTAnswerAdapter();
        viewBinding.recyclerViewAnswer.setAdapter(pptAnswerAdapter);

        // The sample-title request is sent here, and its result reaches showContent through the
        // commonParam11LiveData observer.
        queryCommonParam11();

        String[] themes = {"默认", "科技", "商务", "小清新", "极简", "中国风", "可爱卡通"};
        String[] colors = {"默认", "紫色", "红色", "橙色", "黄色", "绿色", "青色", "蓝色", "粉色"};

        // The first theme and the first color are marked selected for display only; style and
        // color are written only from the item click handlers.
        for (int i = 0; i < themes.length; i++) {
            ThemeBean themeBean = new ThemeBean();
            themeBean.setTitle(themes[i]);
            themeBeanList.add(themeBean);
        }
        themeBeanList.get(0).setSelect(true);//默认选中第一个

        for (int i = 0; i < colors.length; i++) {
            ColorBean colorBean = new ColorBean();
            colorBean.setTitle(colors[i]);
            colorBeanList.add(colorBean);
        }
        colorBeanList.get(0).setSelect(true);//默认选中第一个

        themeAdapter.setNewData(themeBeanList);
        colorAdapter.setNewData(colorBeanList);

        // Saved answers are kept as a JSON array under "ppt_answers" and parsed with a Gson
        // TypeToken. An empty or missing value leaves the answer list empty and selectedAnswer
        // null.
        String ppt_answers = PrefsUtils.getString(PPTParameterSelectActivity.this, "ppt_answers", "");
        if (!TextUtils.isEmpty(ppt_answers)) {
            Gson gson = new Gson();
            List<AnswerResponse> list = gson.fromJson(ppt_answers, new TypeToken<ArrayList<AnswerResponse>>() {
            }.getType());

            if (list != null && !list.isEmpty()) {
                // At most the first two stored answers are shown. The first one becomes the default
                // selection.
                selectedAnswer = list.get(0);
                list.get(0).setSelected(true);
                answerResponseList.add(list.get(0));
                if (list.size() >= 2) {
                    answerResponseList.add(list.get(1));
                }
                pptAnswerAdapter.setNewData(answerResponseList);

                // Runs only after selectedAnswer has been set, so the deep-think row matches the
                // default answer.
                initDeepThinkAndOnlineSearch();
            }
        }

    }

    /** The chosen answer's company type, or null when none is chosen (no answers saved). */
    private String selectedCompanyType() {
        return selectedAnswer == null ? null : selectedAnswer.getCompanytype();
    }

    /**
     * Shows the deep-think row only when the selected answer's deepthink is "1". Otherwise it
     * hides the row and resets the flag and all three views to unselected, so a choice made for a
     * previous answer is not carried into generation. With no answer selected it returns early and
     * leaves the row as laid out.
     */
    private void initDeepThinkAndOnlineSearch() {
        if (selectedAnswer == null) {
            return;
        }
        String deepthink = selectedAnswer.getDeepthink();
        if ("1".equals(deepthink)) {
            viewBinding.llDeepThinkMain.setVisibility(View.VISIBLE);
        } else {
            selectedDeepThink = false;
            viewBinding.llDeepThink.setSelected(false);
            viewBinding.ivDeepThink.setSelected(false);
            viewBinding.tvDeepThink.setSelected(false);
            viewBinding.llDeepThinkMain.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(view -> finish());
        // 添加TextWatcher
        viewBinding.edittextContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当文本改变时的逻辑
                viewBinding.tvNum.setText(s.length() + "/500");
                // Every edit hides the tag area, including the setText calls made by a tag click
                // and by the clean button. title keeps the trimmed text, so "  AI  " becomes "AI".
                viewBinding.layoutTag.setVisibility(View.GONE);
                title = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        viewBinding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing fires onTextChanged, which resets title to "" and the counter to
                // "0/500".
                viewBinding.edittextContent.setText("");
            }
        });
        themeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps a single selection by clearing every item before marking the tapped one.
                // style takes that item's title.
                for (int i = 0; i < themeBeanList.size(); i++) {
                    themeBeanList.get(i).setSelect(false);
                }
                themeBeanList.get(position).setSelect(true);
                style = themeBeanList.get(position).getTitle();
                themeAdapter.notifyDataSetChanged();
                layoutManagerTheme.smoothScrollToPosition(viewBinding.recyclerViewTheme, new RecyclerView.State(), position);
            }
        });
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (int i = 0; i < colorBeanList.size(); i++) {
                    colorBeanList.get(i).setSelect(false);
                }
                colorBeanList.get(position).setSelect(true);
                color = colorBeanList.get(position).getTitle();
                colorAdapter.notifyDataSetChanged();
                layoutManagerColor.smoothScrollToPosition(viewBinding.recyclerViewColor, new RecyclerView.State(), position);
            }
        });
        pptAnswerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Same single-selection pattern as the other lists. The tapped answer then becomes
                // selectedAnswer and re-evaluates whether the deep-think row is offered.
                for (int i = 0; i < answerResponseList.size(); i++) {
                    answerResponseList.get(i).setSelected(false);
                }
                answerResponseList.get(position).setSelected(true);
                pptAnswerAdapter.notifyDataSetChanged();

                selectedAnswer = answerResponseList.get(position);
                initDeepThinkAndOnlineSearch();
            }
        });
        viewBinding.llDeepThink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and keeps the selected state of the row, its icon and its text in
                // step with it.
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
    }

    /**
     * Turns each sample string into a tag bean, lays the tags out in a two-row horizontal
     * staggered grid and starts auto-scrolling. It also installs the tag click handler and the
     * generate button handler.
     */
    private void showContent(List<String> strings) {
        contentList = strings;
        for (int i = 0; i < contentList.size(); i++) {
            TagContentBean tagContentBean = new TagContentBean();
            tagContentBean.setTitle(contentList.get(i));
            tagContentBeanList.add(tagContentBean);
        }

        tagContentAdapter = new AutoPollAdapter(this, tagContentBeanList);
        //设置瀑布流布局管理器，两行，方向为水平
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        //将布局管理器设置给RecyclerView
        viewBinding.recyclerviewTagContent.setLayoutManager(gridLayoutManager);

        viewBinding.recyclerviewTagContent.setAdapter(tagContentAdapter);
        //开始自动滚动
        viewBinding.recyclerviewTagContent.start();
        tagContentAdapter.setOnRecycleViewItemClick((view, text) -> {
            // When the user is not logged in, a tag tap opens login and the sample is not applied.
            if (!PrefsUtils.isLogin(this)) {
                LoginActivity.start(this);
                return;
            }
            title = text;
            viewBinding.edittextContent.setText(title);
            viewBinding.layoutTag.setVisibility(View.GONE);
            UmAnalyticsUtils.reportHomeClick("示例点击");
        });

        viewBinding.layoutMake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends a run log of type "2" carrying the title, then the quota query, without
                // waiting for the log call. Whatever happens next is decided by the
                // qrymonremainv2Data observer.
                if (StringUtils.isEmpty2(title)) {
                    YLUtils.showToast("请输入标题");
                    return;
                }

                crtrunlog("2", title);
                qrymonremainv2();
            }
        });
    }

    private void queryCommonParam11() {
        commonViewModel.postQueryCommonParam11(this, "11");
    }

    private void crtrunlog(String type, String content) {
        pptModel.crtrunlog(this, type, content);
    }

    private void qrymonremainv2() {
        pptModel.qrymonremainv2(this);
    }

    /**
     * The dialog cannot be dismissed by back or outside taps; its cancel button dismisses it.
     * Choosing to open membership goes to OpenVipActivity with an "analytics_source" extra naming
     * where the request came from.
     */
    private void showOpenVipDialog() {
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        openVipDialog.setCancelable(false);
        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {
            @Override
            public void onOpenVipClick() {
                Bundle bundle = new Bundle();
                String analyticsSource = "首页输入框生成PPT";
                bundle.putString("analytics_source", analyticsSource);
                gotoPage(OpenVipActivity.class, bundle);
            }

            @Override
            public void onCancelClick() {
                openVipDialog.dismiss();
            }
        });
        openVipDialog.show(getSupportFragmentManager(), "OpenVipDialog");
    }

    /**
     * Takes no extras; every selection starts from the defaults built in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PPTParameterSelectActivity.class);
        context.startActivity(intent);
    }
}
