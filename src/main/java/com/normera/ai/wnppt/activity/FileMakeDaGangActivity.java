/*
 * Lets the user start generation from one of three inputs (a chosen document file, pasted long
 * text, or text typed on the DaGang page), held as three fragments in a ViewPager under custom tab
 * buttons. The field index holds the visible page and is kept in step by tab clicks and page
 * swipes. Tapping tvSure checks that page's input, then asks PPTModel for remaining quota. The
 * qrymonremainv2Data observer either calls make() or shows a purchase or VIP dialog. make() opens
 * DaGangStreamActivity with the text, the selected answer's companyType and the deep-think flag,
 * first reading a chosen file off the main thread.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseFragment;
import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.bean.TempleMarkdownResponse;
import com.normera.ai.wnppt.databinding.ActivityFileMakeDagangBinding;
import com.normera.ai.wnppt.dialog.BuyCiShuBaoDialog;
import com.normera.ai.wnppt.dialog.OpenVipDialog;
import com.normera.ai.wnppt.dialog.PPTAnswerDialogFragment;
import com.normera.ai.wnppt.fragment.PPTDaGangMakeFragment;
import com.normera.ai.wnppt.fragment.PPTFileMakeFragment;
import com.normera.ai.wnppt.fragment.PPTLongTextMakeFragment;
import com.normera.ai.wnppt.newapibean.AnswerResponse;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.viewModel.PPTModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The view binding comes from getViewBinding, and BaseActivity drives initViewModel, initData and
 * initEvent.
 */
public class FileMakeDaGangActivity extends BaseActivity<ActivityFileMakeDagangBinding> {

    private static final String TAG = "FileMakeDaGangTipsActivity";

    /**
     * Visible page: 0 is the file page, 1 long text, 2 DaGang. tvSure, make(), showTab() and the
     * VIP dialog's analytics label all branch on it.
     */
    private int index = 0;

    /**
     * The list order is the page order, so position 0, 1 and 2 must keep matching the index values
     * used everywhere else.
     */
    private List<BaseFragment> mFragments;

    private PPTFileMakeFragment fileMakeFragment;

    private PPTLongTextMakeFragment pptLongTextMakeFragment;

    private PPTDaGangMakeFragment pptDaGangMakeFragment;

    private PPTModel pptModel;

    /**
     * Passed to DaGangStreamActivity as is. initDeepThinkAndOnlineSearch forces it back to false
     * when the selected answer does not offer deep think.
     */
    private boolean selectedDeepThink = false;

    /**
     * Replaced in initData by the intent extra, which is null when the extra is absent. A matched
     * or default answer then overwrites it again.
     */
    private String companyType = "5";

    /**
     * Set only from the stored answer list or the picker dialog. While it is null the deep-think
     * row is not adjusted.
     */
    private AnswerResponse selectedAnswer;
    /**
     * Replaced by the Gson result in initData, which can be null, hence the null checks wherever
     * it is read.
     */
    private List<AnswerResponse> answerResponseList = new ArrayList<>();

    @Override
    protected ActivityFileMakeDagangBinding getViewBinding() {
        return ActivityFileMakeDagangBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // NewInstanceFactory builds PPTModel through its no-arg constructor, scoped to this
        // activity.
        pptModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(PPTModel.class);
        // Fires after qrymonremainv2() returns. Counts are checked only when the stored
        // viplimittype is "1"; any other value goes straight to make(). Free uses come first, then
        // a valid VIP's bought plus VIP uses. Example: freenum 0, buynum 2, vipnum 0 for a valid
        // VIP gives maxTime 2, so make() runs. A non-VIP with no free uses gets the open-VIP
        // dialog.
        pptModel.qrymonremainv2Data.observe(this, baseResponse -> {

            String viplimittype = PrefsUtils.getString(FileMakeDaGangActivity.this, "viplimittype");
            if ("1".equals(viplimittype)) {
                if (baseResponse.getFreenum() > 0) {
                    make();
                } else {
                    //是vip
                    if (PrefsUtils.userIsValidVip(FileMakeDaGangActivity.this)) {
                        // Both counts are summed, so either one alone being positive is enough.
                        int maxTime = baseResponse.getBuynum() + baseResponse.getVipnum();
                        if (maxTime > 0) {
                            make();
                        } else {
                            //次数包次数
                            BuyCiShuBaoDialog buyCiShuBaoDialog = new BuyCiShuBaoDialog(FileMakeDaGangActivity.this);
                            // Confirming the dialog only opens CiShuBaoActivity. Generation is not
                            // retried afterwards.
                            buyCiShuBaoDialog.setOnClickBottomListener(new BuyCiShuBaoDialog.OnClickBottomListener() {
                                @Override
                                public void onSure() {
                                    CiShuBaoActivity.start(FileMakeDaGangActivity.this);
                                }
                            });
                            buyCiShuBaoDialog.show();
                        }
                    } else {
                        showOpenVipDialog();
                    }
                }
            } else {
                make();
            }
        });

        // Model errors surface only as a toast of their message.
        pptModel.errorLiveData.observe(this, new androidx.lifecycle.Observer<ErrorBean>() {
            @Override
            public void onChanged(ErrorBean errorBean) {
                showToast(errorBean.getErrorMsg());
            }
        });

        // Dismisses the loading dialog whenever the model reports completion, whatever the
        // outcome.
        pptModel.isComplete.observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoading();
            }
        });
    }

    @Override
    protected void initData() {
        // The extras must be read before showTab(), which styles the tabs by index. The defaults
        // are page 0 and deep think off.
        index = getIntent().getIntExtra("index", 0);
        selectedDeepThink = getIntent().getBooleanExtra("selectedDeepThink", false);
        companyType = getIntent().getStringExtra("companyType");
        // Only restyles the tab buttons. The pager is not set up yet.
        showTab();

        // Adding in this order fixes fragment positions 0, 1 and 2 to the index values.
        mFragments = new ArrayList<>();
        fileMakeFragment = new PPTFileMakeFragment();
        mFragments.add(fileMakeFragment);

        pptLongTextMakeFragment = new PPTLongTextMakeFragment();
        mFragments.add(pptLongTextMakeFragment);

        pptDaGangMakeFragment = new PPTDaGangMakeFragment();
        mFragments.add(pptDaGangMakeFragment);

        // Must run after mFragments is filled, because the adapter reads it and the initial page
        // is set from index.
        initViewPagerAndTabLayout();

        // The answer list is a JSON array in preferences. When it is missing or empty, clAnswer
        // keeps its layout visibility and selectedAnswer stays null.
        String ppt_answer = PrefsUtils.getString(FileMakeDaGangActivity.this, "ppt_answers"
                , "");
        if (!TextUtils.isEmpty(ppt_answer)) {
            Gson gson = new Gson();
            answerResponseList = gson.fromJson(
                    ppt_answer, new TypeToken<ArrayList<AnswerResponse>>() {
                    }.getType());

            // Only a non-empty list shows the picker row. An empty or null parse hides it.
            if (answerResponseList != null && answerResponseList.size() > 0) {
                viewBinding.clAnswer.setVisibility(View.VISIBLE);
                // 按 companyType 选择答主，找不到则默认第一个
                if (!TextUtils.isEmpty(companyType)) {
                    // The first entry whose companytype equals the extra wins. Example: extra "5"
                    // with entries typed "3" and "5" selects the second entry. With no match, or
                    // an empty extra, entry 0 is used.
                    for (AnswerResponse answer : answerResponseList) {
                        if (companyType.equals(answer.getCompanytype())) {
                            selectedAnswer = answer;
                            break;
                        }
                    }
                }
                if (selectedAnswer == null) {
                    selectedAnswer = answerResponseList.get(0); // 第一个
                }
                viewBinding.tvAnswer.setText(selectedAnswer.getCompanyname());
                // From here on companyType always comes from a real answer. It is also stored
                // under "company_type".
                companyType = selectedAnswer.getCompanytype();
                PrefsUtils.putString(context, "company_type", companyType);

                // A non-empty icon URL is loaded as a circle-cropped avatar, with ic_answer shown
                // while loading and on error. An empty URL uses ic_answer directly.
                if (!TextUtils.isEmpty(selectedAnswer.getIcon())) {
                    Glide.with(context)
                            .load(selectedAnswer.getIcon())
                            .centerCrop()
                            .placeholder(R.drawable.ic_answer)
                            .error(R.drawable.ic_answer)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .into(viewBinding.ivAnswer);
                } else {
                    viewBinding.ivAnswer.setImageResource(R.drawable.ic_answer);
                }
                // Must run before the branch below. If the answer lacks deep think, it clears
                // selectedDeepThink, so the else branch then runs and leaves every deep-think view
                // deselected.
                initDeepThinkAndOnlineSearch();
                // The row, icon and label selected states are set together so they mirror the flag
                // passed in by the caller.
                if (selectedDeepThink) {
                    selectedDeepThink = true;
                    viewBinding.llDeepThink.setSelected(true);
                    viewBinding.ivDeepThink.setSelected(true);
                    viewBinding.tvDeepThink.setSelected(true);
                } else {
                    selectedDeepThink = false;
                    viewBinding.llDeepThink.setSelected(false);
                    viewBinding.ivDeepThink.setSelected(false);
                    viewBinding.tvDeepThink.setSelected(false);
                }
            } else {
                viewBinding.clAnswer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initEvent() {

        viewBinding.imgBack.setOnClickListener(v -> {
            finish();
        });

        // Each tab button sets index, restyles and moves the pager. The move also fires
        // onPageSelected, which sets the same index again.
        viewBinding.layoutFile.setOnClickListener(v -> {
            index = 0;
            showTab();
            viewBinding.viewPager.setCurrentItem(index);
        });

        viewBinding.layoutLongTxt.setOnClickListener(v -> {
            index = 1;
            showTab();
            viewBinding.viewPager.setCurrentItem(index);
        });

        viewBinding.layoutDagang.setOnClickListener(v -> {
            index = 2;
            showTab();
            viewBinding.viewPager.setCurrentItem(index);
        });


        // Only checks that the visible page has input. Generation itself starts later from the
        // quota observer, which calls make().
        viewBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (index == 0) {
                    // A null bean means no file has been chosen yet, and make() would fail reading
                    // its path.
                    if (fileMakeFragment.getTxtFileBean() == null) {
                        YLUtils.showToast("请选择文件");
                        return;
                    }
                    qrymonremainv2();
                } else if (index == 1) {
                    // The long-text editor must be non-empty by StringUtils.isEmpty2 before quota
                    // is queried.
                    if (StringUtils.isEmpty2(pptLongTextMakeFragment.getEdit_content().getText().toString())) {
                        YLUtils.showToast("请输入内容");
                        return;
                    }
                    qrymonremainv2();
                } else if (index == 2) {
                    // Same check for the DaGang page's own editor.
                    if (StringUtils.isEmpty2(pptDaGangMakeFragment.getEdit_content().getText().toString())) {
                        YLUtils.showToast("请输入内容");
                        return;
                    }
                    qrymonremainv2();
                }
            }
        });

        // tvTip is visible only on page 2. It replaces that page's editor text with the text of
        // the TempleMarkdownResponse stored as JSON under "markdown_temple", and does nothing when
        // that preference is empty.
        viewBinding.tvTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String json = PrefsUtils.getString(FileMakeDaGangActivity.this, "markdown_temple");
                if (StringUtils.isNotEmpty(json)) {
                    TempleMarkdownResponse templeMarkdownResponse =
                            new Gson().fromJson(json, TempleMarkdownResponse.class);
                    pptDaGangMakeFragment.getEdit_content().setText(templeMarkdownResponse.getText());
                }
            }
        });

        // Toggles the flag and keeps the three deep-think views' selected state in step with it.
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

        // Taps do nothing when no answers were loaded.
        viewBinding.clAnswer.setOnClickListener(v -> {
            if (answerResponseList != null && answerResponseList.size() > 0) {
                showPPTAnswerDialog();
            }
        });
    }

    /**
     * The dialog receives the current companyType. A pick updates selectedAnswer, the label,
     * companyType and the avatar, using the same Glide setup as initData.
     */
    private void showPPTAnswerDialog() {
        PPTAnswerDialogFragment mDialogFragment = PPTAnswerDialogFragment.newInstance(companyType);
        mDialogFragment.setOnAnswerClickListener(answer -> {
            selectedAnswer = answer;
            viewBinding.tvAnswer.setText(selectedAnswer.getCompanyname());
            companyType = selectedAnswer.getCompanytype();
            // 设置答主头像，确保空安全
            if (!TextUtils.isEmpty(answer.getIcon())) {
                Glide.with(context)
                        .load(answer.getIcon())
                        .centerCrop()
                        .placeholder(R.drawable.ic_answer)
                        .error(R.drawable.ic_answer)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .into(viewBinding.ivAnswer);
            } else {
                viewBinding.ivAnswer.setImageResource(R.drawable.ic_answer);
            }
            // A newly picked answer without deep think clears any deep-think selection made
            // earlier.
            initDeepThinkAndOnlineSearch();
        });
        mDialogFragment.show(getSupportFragmentManager(), "PPTAnswerDialogFragment");
    }

    /**
     * With deepthink "1" the row is shown and the user's current choice is kept. Otherwise the
     * choice is cleared and the row hidden, so a hidden option is never sent as true.
     */
    private void initDeepThinkAndOnlineSearch() {
        if (selectedAnswer == null) {
            return;
        }
        if ("1".equals(selectedAnswer.getDeepthink())) {
            viewBinding.llDeepThink.setVisibility(View.VISIBLE);
        } else {
            selectedDeepThink = false;
            viewBinding.llDeepThink.setSelected(false);
            viewBinding.ivDeepThink.setSelected(false);
            viewBinding.tvDeepThink.setSelected(false);
            viewBinding.llDeepThink.setVisibility(View.GONE);
        }
    }


    /**
     * Called only from the quota observer. It relies on the input tvSure validated for the current
     * index.
     */
    private void make() {
        if (index == 0) {
            // Splits on a literal dot and takes the last part as the suffix. Example:
            // "/sdcard/a.report.DOCX" gives "docx". A path with no dot yields the whole path,
            // which analysisText treats as an unknown type.
            String split[] = fileMakeFragment.getTxtFileBean().getFilePath().split("\\.");
            // 取最后一段作为文件后缀
            analysisText(fileMakeFragment.getTxtFileBean().getFilePath(), split[split.length - 1].toLowerCase());
        } else if (index == 1) {
            // The long-text page and file content share the codes "27" and "000031". The DaGang
            // page below uses "26" and "000030".
            DaGangStreamActivity.start(this, "27", "000031",
                    pptLongTextMakeFragment.getEdit_content().getText().toString(), ""
                    , "", companyType, selectedDeepThink);
        } else if (index == 2) {//大纲生成
            DaGangStreamActivity.start(this, "26", "000030",
                    pptDaGangMakeFragment.getEdit_content().getText().toString(), "",
                    "", companyType, selectedDeepThink);
        }
    }


    /**
     * 初始化ViewPager和TabLayout
     */
    private void initViewPagerAndTabLayout() {

        // 初始化ViewPager，预加载3个
        viewBinding.viewPager.setOffscreenPageLimit(3);
        // All three pages come from the prebuilt list instead of new instances. With an offscreen
        // limit of 3 and only three pages, no page is destroyed, so the fragments' editors stay
        // available to tvSure and make().
        viewBinding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position); // 获取对应的Fragment
            }

            @Override
            public int getCount() {
                return mFragments == null ? 0 : mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles are empty because the tab row is made of custom views, not a TabLayout
                // bound to the pager.
                return ""; // 返回Tab标题
            }
        });

        // Swipes update index and the tab styling, so tvSure always acts on the page being shown.
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                showTab();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens on the page passed in the intent. ViewPager clamps out-of-range items to the
        // nearest page.
        viewBinding.viewPager.setCurrentItem(index);
    }

    /**
     * The active tab gets the white background, accent text and a visible indicator. The others
     * get the grey style with INVISIBLE indicators, which keep their layout space. tvTip shows
     * only for page 2. Any other index leaves every view unchanged.
     */
    private void showTab() {
        if (index == 0) {
            //文档
            viewBinding.layoutFile.setBackground(getResources().getDrawable(R.drawable.bg_ffffff_24_shape));
            viewBinding.tvFile.setTextColor(getResources().getColor(R.color.color_6D6AFF));
            viewBinding.imgFile.setVisibility(View.VISIBLE);

            //长文本
            viewBinding.layoutLongTxt.setBackground(getResources().getDrawable(R.drawable.bg_0d000000_24_shape));
            viewBinding.tvLongTxt.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.imgLongTxt.setVisibility(View.INVISIBLE);

            //大纲
            viewBinding.layoutDagang.setBackground(getResources().getDrawable(R.drawable.bg_0d000000_24_shape));
            viewBinding.tvDagang.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.imgDagang.setVisibility(View.INVISIBLE);

            viewBinding.tvTip.setVisibility(View.GONE);

        } else if (index == 1) {
            //文档
            viewBinding.layoutFile.setBackground(getResources().getDrawable(R.drawable.bg_0d000000_24_shape));
            viewBinding.tvFile.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.imgFile.setVisibility(View.INVISIBLE);

            //长文本
            viewBinding.layoutLongTxt.setBackground(getResources().getDrawable(R.drawable.bg_ffffff_24_shape));
            viewBinding.tvLongTxt.setTextColor(getResources().getColor(R.color.color_6D6AFF));
            viewBinding.imgLongTxt.setVisibility(View.VISIBLE);

            //大纲
            viewBinding.layoutDagang.setBackground(getResources().getDrawable(R.drawable.bg_0d000000_24_shape));
            viewBinding.tvDagang.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.imgDagang.setVisibility(View.INVISIBLE);

            viewBinding.tvTip.setVisibility(View.GONE);

        } else if (index == 2) {
            //文档
            viewBinding.layoutFile.setBackground(getResources().getDrawable(R.drawable.bg_0d000000_24_shape));
            viewBinding.tvFile.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.imgFile.setVisibility(View.INVISIBLE);

            //长文本
            viewBinding.layoutLongTxt.setBackground(getResources().getDrawable(R.drawable.bg_0d000000_24_shape));
            viewBinding.tvLongTxt.setTextColor(getResources().getColor(R.color.color_646566));
            viewBinding.imgLongTxt.setVisibility(View.INVISIBLE);

            //大纲
            viewBinding.layoutDagang.setBackground(getResources().getDrawable(R.drawable.bg_ffffff_24_shape));
            viewBinding.tvDagang.setTextColor(getResources().getColor(R.color.color_6D6AFF));
            viewBinding.imgDagang.setVisibility(View.VISIBLE);

            viewBinding.tvTip.setVisibility(View.VISIBLE);

        }
    }


    /**
     * 解析文件内容 异步执行
     *
     * @param filePath 文件路径
     * @param txtType  文件后缀
     */
    private void analysisText(String filePath, String txtType) {
        // Dismissed in onNext or onError, or by the isComplete observer.
        showLoading("加载中...");
        // The file is read on the io scheduler, and the result arrives on the main thread before
        // the stream screen opens. make() passes the suffix in lowercase; txt, docx, doc and pdf
        // are read, and any other suffix yields empty content.
        Observable.create((ObservableEmitter<String> e) -> {

                    // Exact matches, which is why make() lowercases the suffix first.
                    if ("txt".equals(txtType)) {
                        e.onNext(YLUtils.readTxt(filePath));
                    } else if ("docx".equals(txtType)) {
                        e.onNext(YLUtils.readDocx(filePath));
                    } else if ("doc".equals(txtType)) {
                        e.onNext(YLUtils.readDoc(filePath));
                    } else if ("pdf".equals(txtType)) {
                        e.onNext(YLUtils.readPdf(filePath));
                    } else {
                        e.onNext("");
                    }

                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                        // Empty content counts as a read failure. This also covers unknown
                        // suffixes, which emit "".
                        if (StringUtils.isNotEmpty(s)) {
                            // File content goes to the stream screen with the same codes as the
                            // long-text page.
                            DaGangStreamActivity.start(FileMakeDaGangActivity.this,
                                    "27", "000031",
                                    s, "",
                                    "", companyType, selectedDeepThink);
                        } else {
                            YLUtils.showToast("文件内容读取失败");
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions thrown by the readers on the io thread arrive here on the
                        // main thread.
                        YLUtils.showToast("文件内容读取失败");
                        dismissLoading();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The dialog is not cancelable, so it closes only through its cancel button.
     */
    private void showOpenVipDialog() {
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        openVipDialog.setCancelable(false);
        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {
            @Override
            public void onOpenVipClick() {
                Bundle bundle = new Bundle();
                // The else branch covers page 2 and any other index value.
                if (index == 0) {
                    bundle.putString("analytics_source", "文档生成");
                } else if (index == 1) {
                    bundle.putString("analytics_source", "长文本生成");
                } else {
                    bundle.putString("analytics_source", "大纲生成");
                }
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
     * Nothing is returned. The answer arrives through the qrymonremainv2Data observer set up in
     * initViewModel.
     */
    private void qrymonremainv2() {
        pptModel.qrymonremainv2(this);
    }


    /**
     * The extra keys must match those read in initData. index selects the initial page, and
     * companyType picks the preselected answer.
     */
    public static void start(Context context, int index, String companyType, boolean selectedDeepThink) {
        Intent intent = new Intent(context, FileMakeDaGangActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("companyType", companyType);
        intent.putExtra("selectedDeepThink", selectedDeepThink);
        context.startActivity(intent);
    }


}
