/*
 * Runs a writing-prompt screen: the user types or pastes text, may pick a word count, tone,
 * language and model entry, and tapping create joins these into one prompt string. The prompt goes
 * through a sensitive-text check in WriteViewModel, and only a "pass" result opens
 * CreateResultActivity with it. initData reads cached JSON lists and the saved company type from
 * PrefsUtils to decide which option rows are shown and to derive the inputWord and outputWord
 * limits. initEvent wires the clicks that later read and change that shared state, while the
 * LiveData observers from initViewModel handle check results, example items, errors and
 * completion. The code relies on initViewModel running before initData, which calls
 * writeViewModel, and on initData running before initEvent, which uses the exampleAdapter created
 * at the end of initData.
 */
package com.normera.ai.wnppt.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.ExampleAdapter;
import com.normera.ai.wnppt.bean.event.RefreshAnswerEvent;
import com.normera.ai.wnppt.databinding.ActivitySmartCreateBinding;
import com.normera.ai.wnppt.dialog.AnswerDialogFragment;
import com.normera.ai.wnppt.dialog.CommonDialog;
import com.normera.ai.wnppt.dialog.LanguagesDialogFragment;
import com.normera.ai.wnppt.dialog.NumWordsFragment;
import com.normera.ai.wnppt.dialog.SensitivesDialog;
import com.normera.ai.wnppt.dialog.TonesDialogFragment;
import com.normera.ai.wnppt.newapibean.AnswerResponse;
import com.normera.ai.wnppt.newapibean.AnswerWordBean;
import com.normera.ai.wnppt.newapibean.NumStyleResponse;
import com.normera.ai.wnppt.newapibean.ReportSensitiveRequest;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StatusBarUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.viewModel.WriteViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 说明：智能写作
 */
public class SmartCreateActivity extends BaseActivity<ActivitySmartCreateBinding> {

    private static final String TAG = SmartCreateActivity.class.getSimpleName();

    private WriteViewModel writeViewModel;

    /**
     * Full prompt built on create. It is kept in a field because the check observer later sends it
     * to gotoResultPage and reportSensitive.
     */
    private String inputText = "";
    /**
     * Model maximum; outputWord defaults to half of it, e.g. 5000 gives 2500, unless the model's
     * outputword JSON overrides it.
     */
    private int maxWords;
    /**
     * Largest allowed input length, counted after StringUtils.replaceBlank. It defaults to 500 and
     * is replaced by getZnxz from the selected model's inputword JSON.
     */
    private int inputWord;
    /**
     * Upper bound for a chosen word count. A selectedNum above it blocks creation, and it is
     * passed to NumWordsFragment.
     */
    private int outputWord;
    /**
     * Length of the input after replaceBlank, recomputed on each text change and again on create.
     */
    private int textLengthTrim;
    /**
     * Intent extra "source", reported when it marks the home entry and passed through to the
     * result page.
     */
    private String source;

    //模型厂商类型
    private String companyType = "1";

    //是否显示模型详情
    private boolean showAnswerDesc = true;

    //字数
    private List<String> numWords = new ArrayList<>();
    /**
     * An empty string means no choice; the label then shows "默认" and no word-count line is added
     * to the prompt.
     */
    private String selectedNum = "";
    /**
     * Raw JSON array from the "common_param_numwords" pref, parsed into numWords.
     */
    private String paramNumWords;

    //风格
    private List<String> tones = new ArrayList<>();
    private String selectedTone = "";
    private String paramTones;

    //语言
    private List<String> languages = new ArrayList<>();
    private String selectedLanguage = "";
    private String paramLanguages;

    //模型
    private List<AnswerResponse> answers = new ArrayList<>();
    /**
     * Stays null until a non-empty answers list is loaded. It is then the entry whose company type
     * matches companyType, or the first entry.
     */
    private AnswerResponse selectedAnswer;
    private String answersStr;

    /**
     * Sent to the result page. It is forced back to false whenever the selected model's
     * getDeepthink is not "1".
     */
    private boolean selectedDeepThink = false;
    private boolean selectedOnlineSearch = false;
    /**
     * Pref flag compared with "1" in sensitiveCheck to pick the check request.
     */
    private String isSensitiveCheck;
    /**
     * Compared with "0" in sensitiveCheck, together with the sensitive_count threshold.
     */
    private String isOpenThirdCheck;

    private ExampleAdapter exampleAdapter;

    @Override
    protected ActivitySmartCreateBinding getViewBinding() {
        return ActivitySmartCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // NewInstanceFactory builds WriteViewModel through its no-argument constructor, scoped to
        // this activity.
        writeViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WriteViewModel.class);
        // Every check result increments sensitive_count, pass or not. sensitiveCheck compares this
        // count with the third-party threshold, so after 3 earlier checks this one stores 4.
        writeViewModel.examineLiveData.observe(this, textExamineResponse -> {
            //敏感词总次数
            int sensitiveCount = PrefsUtils.getInt(context, "sensitive_count", 0);
            sensitiveCount = sensitiveCount + 1;
            //存储敏感词总次数
            PrefsUtils.putInt(context, "sensitive_count", sensitiveCount);

            String suggestion = textExamineResponse.getSuggestion();
            // Only an exact "pass" continues to the result page. Any other suggestion, including
            // null, shows the warning dialog.
            if ("pass".equals(suggestion)) {
                //敏感词检测接口返回无敏感词汇时
                gotoResultPage();
            } else {
                //敏感词检测接口返回存在敏感词汇时
                showSensitivesDialog();
                //获取敏感词检测接口返回敏感汇总列表
                List<String> keywordlist = textExamineResponse.getKeywordlist();
                // Each keyword becomes a ReportSensitiveRequest with "0". The list is serialized
                // to one JSON array string and uploaded together with the current inputText.
                if (keywordlist != null && keywordlist.size() > 0) {
                    List<ReportSensitiveRequest> reportSensitiveRequestList = new ArrayList<>();
                    for (String keyword : keywordlist) {
                        ReportSensitiveRequest request = new ReportSensitiveRequest(keyword, "0");
                        reportSensitiveRequestList.add(request);
                    }

                    Gson gson = new Gson();
                    String listStr = gson.toJson(reportSensitiveRequestList);

                    //调用敏感词上传接口
                    reportSensitive(listStr);
                }
            }
        });
        writeViewModel.numStyleLiveData.observe(this, numStyleResponses -> {
            // A null or empty list leaves the example views unchanged; otherwise the section is
            // made visible and filled.
            if (numStyleResponses != null && numStyleResponses.size() > 0) {
                viewBinding.llExample.setVisibility(View.VISIBLE);
                viewBinding.recyclerView.setVisibility(View.VISIBLE);
                viewBinding.tvFooter.setVisibility(View.VISIBLE);
                exampleAdapter.setNewData(numStyleResponses);
            }
        });
        writeViewModel.errorLiveData.observe(this, errorBean -> showToast(errorBean.getErrorMsg()));
        // Dismisses the loading indicator shown at the start of sensitiveCheck once the request
        // completes.
        writeViewModel.isComplete.observe(this, aBoolean -> dismissLoading());
    }

    private void showSensitivesDialog() {
        SensitivesDialog dialog = new SensitivesDialog(context);
        dialog.show();
    }

    private void gotoResultPage() {
        Bundle bundle = new Bundle();
        // The built prompt goes under both "template" and "inputText". "aiType" and "doMainId" are
        // fixed values, and the deep-think flag is read from the current toggle.
        bundle.putString("title", "AI智能写作");
        bundle.putString("template", inputText);
        bundle.putString("inputText", inputText);
        bundle.putString("aiType", "1");
        bundle.putString("doMainId", "000001");
        bundle.putString("source", source);
        bundle.putBoolean("selectedDeepThink", selectedDeepThink);
        gotoPage(CreateResultActivity.class, bundle);
    }

    @Override
    protected void initData() {
        initToolBarPrivate(getResources().getString(R.string.smart_create));

        source = getIntent().getStringExtra("source");
        if ("首页-智能写作".equals(source)) {
            //首页-首页生成点击
            UmAnalyticsUtils.reportHomeToSmartJump();
        }

        //敏感词检测设置
        isSensitiveCheck = PrefsUtils.getIsSensitiveCheck(context);
        //是否开启三方检测
        isOpenThirdCheck = PrefsUtils.getIsOpenThirdCheckCheck(context);

        // May be empty. In that case no model matches by type and the first answer is used below.
        companyType = PrefsUtils.getString(context, "company_type");
        // Fallback limits used when no model list is cached: 5000 by default gives input 500 and
        // output 2500.
        maxWords = PrefsUtils.getInt(context, "write_max_words", 5000);
        inputWord = 500;
        outputWord = maxWords / 2;

        // The description banner stays visible until the user taps the model row or its close
        // icon; both persist false.
        showAnswerDesc = PrefsUtils.getBoolean(context, "show_answer_desc", true);
        if (showAnswerDesc) {
            viewBinding.clAnswerDesc.setVisibility(View.VISIBLE);
        }

        selectedNum = "";
        viewBinding.tvNum.setText(TextUtils.isEmpty(selectedNum) ? "默认" : selectedNum);
        // The word-count row is hidden when the pref is empty or parses to a null or empty list.
        paramNumWords = PrefsUtils.getString(context, "common_param_numwords", "");
        if (!TextUtils.isEmpty(paramNumWords)) {
            Gson gson = new Gson();
            numWords = gson.fromJson(paramNumWords, new TypeToken<ArrayList<String>>() {
            }.getType());
            if (numWords == null || numWords.size() == 0) {
                viewBinding.clNum.setVisibility(View.GONE);
            }
        } else {
            viewBinding.clNum.setVisibility(View.GONE);
        }

        selectedTone = "";
        viewBinding.tvStyle.setText(TextUtils.isEmpty(selectedTone) ? "默认" : selectedTone);
        // The tone row follows the same rule as the word-count row, using the "common_param_tones"
        // pref.
        paramTones = PrefsUtils.getString(context, "common_param_tones", "");
        if (!TextUtils.isEmpty(paramTones)) {
            Gson gson = new Gson();
            tones = gson.fromJson(paramTones, new TypeToken<ArrayList<String>>() {
            }.getType());
            if (tones == null || tones.size() == 0) {
                viewBinding.clStyle.setVisibility(View.GONE);
            }
        } else {
            viewBinding.clStyle.setVisibility(View.GONE);
        }

        // The model row is shown only when the "answers" pref holds a non-empty JSON list of
        // AnswerResponse.
        answersStr = PrefsUtils.getString(context, "answers", "");
        if (!TextUtils.isEmpty(answersStr)) {
            Gson gson = new Gson();
            answers = gson.fromJson(answersStr, new TypeToken<ArrayList<AnswerResponse>>() {
            }.getType());
            if (answers != null && answers.size() > 0) {
                viewBinding.clAnswer.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(companyType)) {
                    //根据厂商id查找对应的模型
                    for (AnswerResponse answer : answers) {
                        if (companyType.equals(answer.getCompanytype())) {
                            selectedAnswer = answer;
                            break;
                        }
                    }
                }

                if (selectedAnswer == null) {
                    //如果厂商id查找对应无模型时，则取第一个模型
                    selectedAnswer = answers.get(0);
                }
                // Limits are derived again from the chosen model. For example, maxword 8000 gives
                // outputWord 4000 unless its outputword JSON supplies getZnxz.
                maxWords = selectedAnswer.getMaxword();
                inputWord = 500;
                outputWord = maxWords / 2;

                // inputword and outputword are JSON strings parsed into AnswerWordBean. A null
                // parse result keeps the defaults set just above.
                String inputWordStr = selectedAnswer.getInputword();
                if (!TextUtils.isEmpty(inputWordStr)) {
                    gson = new Gson();
                    AnswerWordBean answerWordBean = gson.fromJson(inputWordStr, AnswerWordBean.class);
                    if (answerWordBean != null) {
                        inputWord = answerWordBean.getZnxz();
                    }
                }

                String outputWordStr = selectedAnswer.getOutputword();
                if (!TextUtils.isEmpty(outputWordStr)) {
                    gson = new Gson();
                    AnswerWordBean answerWordBean = gson.fromJson(outputWordStr, AnswerWordBean.class);
                    if (answerWordBean != null) {
                        outputWord = answerWordBean.getZnxz();
                    }
                }

                viewBinding.tvAnswer.setText(selectedAnswer.getCompanyname());
                // Writes the chosen type back, so a first-entry fallback becomes the saved choice
                // for the next launch.
                companyType = selectedAnswer.getCompanytype();
                PrefsUtils.putString(context, "company_type", companyType);

                initDeepThinkAndOnlineSearch();

                // The icon is loaded with a circle crop. ic_answer is used as the placeholder, on
                // load error, and when no icon URL exists.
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

                selectedLanguage = "";
                viewBinding.tvLanguage.setText(TextUtils.isEmpty(selectedLanguage) ? "默认" : selectedLanguage);
                // Language options come from the selected model's getLangs JSON, not from a shared
                // pref. The row is hidden when it is empty or parses to no items.
                paramLanguages = selectedAnswer.getLangs();
                if (!TextUtils.isEmpty(paramLanguages)) {
                    Gson gson1 = new Gson();
                    languages = gson1.fromJson(paramLanguages, new TypeToken<ArrayList<String>>() {
                    }.getType());
                    if (languages == null || languages.size() == 0) {
                        viewBinding.clLanguage.setVisibility(View.GONE);
                    }
                } else {
                    viewBinding.clLanguage.setVisibility(View.GONE);
                }
            } else {
                viewBinding.clAnswer.setVisibility(View.GONE);
            }
        } else {
            viewBinding.clAnswer.setVisibility(View.GONE);
        }

        //当参数（字数、风格、语言）都不显示时，直接隐藏整个参数布局
        if (viewBinding.clNum.getVisibility() == View.GONE && viewBinding.clStyle.getVisibility() == View.GONE && viewBinding.clLanguage.getVisibility() == View.GONE) {
            viewBinding.clParam.setVisibility(View.GONE);
        }

        // Starts the counter at zero against the current inputWord, for example "0" and "500".
        viewBinding.tvWordsNum.setText(String.format(getResources().getString(R.string.words_num_format), 0, inputWord));

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The example list is requested here. Items arrive later through numStyleLiveData, which
        // fills this adapter.
        viewBinding.recyclerView.setHasFixedSize(true);
        exampleAdapter = new ExampleAdapter();
        viewBinding.recyclerView.setAdapter(exampleAdapter);
        queryRandomText1();
    }

    private void initToolBarPrivate(String title) {
        // statusBar and toolbar are fields of the base class. The title is set only when both the
        // toolbar and the title view exist in the layout.
        statusBar = findViewById(R.id.common_status_bar);
        StatusBarUtils.fitsStatusBarView(statusBar);

        toolbar = findViewById(R.id.common_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> onIvLeftClick());
            TextView tvTitle = findViewById(R.id.common_title);
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
        }
    }

    private void queryRandomText1() {
        // Sends the fixed arguments "1" and 5. The result is delivered to the numStyleLiveData
        // observer.
        writeViewModel.postQueryRandomText1(this, "1", 5);
    }

    private void initDeepThinkAndOnlineSearch() {
        // Does nothing before a model is selected.
        if (selectedAnswer == null) {
            return;
        }

        // When the toggle is shown, any earlier selection is kept. When it is hidden, the flag and
        // both views are cleared, so an unsupported model never sends true.
        if ("1".equals(selectedAnswer.getDeepthink())) {
            viewBinding.llDeepThink.setVisibility(View.VISIBLE);
        } else {
            selectedDeepThink = false;
            viewBinding.ivDeepThink.setSelected(false);
            viewBinding.tvDeepThink.setSelected(false);
            viewBinding.llDeepThink.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initEvent() {
        // Flips the flag and keeps the icon and text selected states in step with it.
        viewBinding.llDeepThink.setOnClickListener(v -> {
            if (selectedDeepThink) {
                selectedDeepThink = false;
                viewBinding.ivDeepThink.setSelected(false);
                viewBinding.tvDeepThink.setSelected(false);
            } else {
                selectedDeepThink = true;
                viewBinding.ivDeepThink.setSelected(true);
                viewBinding.tvDeepThink.setSelected(true);
            }
        });

        // When the input text can scroll, the parent is told not to intercept the drag so the text
        // scrolls instead. The block is released on ACTION_UP. Returning false leaves normal
        // EditText touch handling in place.
        viewBinding.etInput.setOnTouchListener((v, event) -> {
            if (v.getId() == R.id.et_input) {
                if (canVerticalScroll(viewBinding.etInput)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            return false;
        });

        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Blanks removed by replaceBlank do not count. With inputWord 500, a 501-character
                // text turns the counter to the highlight color. The analytics call also fires on
                // programmatic changes such as paste, clear or example fill.
                textLengthTrim = StringUtils.replaceBlank(s.toString()).length();
                if (textLengthTrim > inputWord) {
                    viewBinding.tvWordsNum.setTextColor(getResources().getColor(R.color.color_6D6AFF));
                } else {
                    viewBinding.tvWordsNum.setTextColor(getResources().getColor(R.color.color_999999));
                }
                viewBinding.tvWordsNum.setText(String.format(getResources().getString(R.string.words_num_format), textLengthTrim, inputWord));

                UmAnalyticsUtils.reportSmartCreateClick("输入文本");
            }
        });

        viewBinding.clAnswer.setOnClickListener(v -> {
            // The banner is dismissed and persisted on any tap, even when there is no model list
            // to choose from.
            if (answers != null && answers.size() > 0) {
                showAnswerDialog();
            }

            viewBinding.clAnswerDesc.setVisibility(View.GONE);
            PrefsUtils.putBoolean(context, "show_answer_desc", false);

            UmAnalyticsUtils.reportSmartCreateClick("模型切换");
        });

        viewBinding.ivCloseAnswer.setOnClickListener(v -> {
            viewBinding.clAnswerDesc.setVisibility(View.GONE);
            PrefsUtils.putBoolean(context, "show_answer_desc", false);
        });

        viewBinding.tvClear.setOnClickListener(v -> {
            // An empty input returns before the dialog and the analytics report.
            String input = viewBinding.etInput.getText().toString();
            if (TextUtils.isEmpty(input)) {
                return;
            }

            showClearDialog();

            UmAnalyticsUtils.reportSmartCreateClick("清空文本");
        });

        viewBinding.tvPaste.setOnClickListener(v -> {
            String clipboardContent = StringUtils.getClipboardContent(context);
            if (!TextUtils.isEmpty(clipboardContent)) {
                // Replaces the whole input rather than inserting at the cursor, then moves the
                // cursor to the end.
                viewBinding.etInput.setText(clipboardContent);
                viewBinding.etInput.setSelection(viewBinding.etInput.getText().length());
            }

            UmAnalyticsUtils.reportSmartCreateClick("一键粘贴");
        });

        viewBinding.clNum.setOnClickListener(v -> {
            // The number, tone and language rows open their dialogs only when their option list is
            // non-empty; the analytics report is sent either way.
            if (numWords != null && numWords.size() > 0) {
                showNumWordsDialog();
            }

            UmAnalyticsUtils.reportSmartCreateClick("字数");
        });

        viewBinding.clStyle.setOnClickListener(v -> {
            if (tones != null && tones.size() > 0) {
                showTonesDialog();
            }

            UmAnalyticsUtils.reportSmartCreateClick("风格");
        });

        viewBinding.clLanguage.setOnClickListener(v -> {
            if (languages != null && languages.size() > 0) {
                showLanguagesDialog();
            }

            UmAnalyticsUtils.reportSmartCreateClick("语言");
        });

        viewBinding.tvCreate.setOnClickListener(v -> {
            // The order of checks is login, non-empty input, input length, then prompt building.
            // Any failure stops before the sensitive check.
            if (!checkLogin()) {
                gotoLogin();
                return;
            }

            String input = viewBinding.etInput.getText().toString();
            if (TextUtils.isEmpty(input)) {
                showToast(getResources().getString(R.string.smart_create_hint));
                return;
            }

            // Recomputed here instead of trusting the watcher's last value. For example, 600
            // characters against inputWord 500 shows the limit toast.
            textLengthTrim = StringUtils.replaceBlank(input).length();
            if (textLengthTrim > inputWord) {
                showToast(String.format(getResources().getString(R.string.smart_create_limit), inputWord));
                return;
            }

            // Prompt layout: the raw input and a newline, then optional word-count, tone and
            // language lines, in that order.
            StringBuilder sb = new StringBuilder();
            sb.append(input).append("\n");

            if (!TextUtils.isEmpty(selectedNum)) {
                try {
                    // A non-numeric selectedNum throws, is logged and skips only the word-count
                    // line. A number above outputWord, for example 3000 against 2500, shows a
                    // toast and aborts.
                    int selectNumInt = Integer.parseInt(selectedNum);
                    if (selectNumInt > outputWord) {
                        showToast(String.format(getResources().getString(R.string.output_word_limit), outputWord));
                        return;
                    }
                    if (selectedAnswer != null && !TextUtils.isEmpty(selectedAnswer.getNumprompt())) {
                        // The model's pattern is filled with the chosen value and appended without
                        // an added newline. The built-in fallback appends its own line break.
                        String numprompt = String.format(selectedAnswer.getNumprompt(), selectedNum);
                        sb.append(numprompt);
                    } else {
                        sb.append("字数为").append(selectedNum).append("字\n");
                    }
                } catch (Exception e) {
                    LogUtils.e(TAG, "Exception is: " + e.getMessage());
                }
            }

            if (!TextUtils.isEmpty(selectedTone)) {
                if (selectedAnswer != null && !TextUtils.isEmpty(selectedAnswer.getTonprompt())) {
                    String tonprompt = String.format(selectedAnswer.getTonprompt(), selectedTone);
                    sb.append(tonprompt);
                } else {
                    sb.append("风格为").append(selectedTone).append("\n");
                }
            }

            if (!TextUtils.isEmpty(selectedLanguage)) {
                if (selectedAnswer != null && !TextUtils.isEmpty(selectedAnswer.getLanprompt())) {
                    String lanprompt = String.format(selectedAnswer.getLanprompt(), selectedLanguage);
                    sb.append(lanprompt);
                } else {
                    sb.append("请使用").append(selectedLanguage).append("进行回答").append("\n");
                }
            }

            // The prompt is stored in the field before the asynchronous check so the observer can
            // read it on completion.
            inputText = sb.toString();
            LogUtils.d(TAG, "inputText: " + inputText);

            sensitiveCheck(inputText);

            UmAnalyticsUtils.reportSmartCreateClick("开始生成");
        });

        exampleAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!checkLogin()) {
                gotoLogin();
                return;
            }
            // Examples set the input, word count and tone but leave the language as it is. Empty
            // or "默认" values clear the choice, and the page scrolls back to the top.
            NumStyleResponse numStyle = (NumStyleResponse) adapter.getData().get(position);
            String desctext = numStyle.getDesctext();
            String numwords = numStyle.getNumwords();
            String tones = numStyle.getTones();

            if (TextUtils.isEmpty(numwords) || "默认".equals(numwords)) {
                numwords = "";
            }
            if (TextUtils.isEmpty(tones) || "默认".equals(tones)) {
                tones = "";
            }

            viewBinding.etInput.setText(desctext);
            viewBinding.etInput.setSelection(viewBinding.etInput.getText().length());

            selectedNum = numwords;
            viewBinding.tvNum.setText(TextUtils.isEmpty(selectedNum) ? "默认" : selectedNum);
            selectedTone = tones;
            viewBinding.tvStyle.setText(TextUtils.isEmpty(selectedTone) ? "默认" : selectedTone);

            viewBinding.nestedScrollView.fullScroll(View.FOCUS_UP);

            UmAnalyticsUtils.reportSmartCreateClick("示例");
        });
    }

    private void sensitiveCheck(String content) {
        // Loading is shown before the request and dismissed by the isComplete observer.
        showLoading(getResources().getString(R.string.loading_check));

        // A value of "1" always sends the first request. Otherwise, the third-party variant is
        // used only when sensitive_count exceeds the threshold and isOpenThirdCheck is "0". With a
        // count of 4 and a threshold of 3 it is chosen; with a count of 3 it is not.
        if ("1".equals(isSensitiveCheck)) {
            //本地敏感词检测
            writeViewModel.postTextExamine(this, content, "1", "1", "1", companyType);
        } else {
            //敏感词总次数
            int sensitiveCount = PrefsUtils.getInt(context, "sensitive_count", 0);
            //三方敏感词检测次数
            int thirdCheckCount = PrefsUtils.getThirdCheckCheckCount(context);
            if ((sensitiveCount > thirdCheckCount) && "0".equals(isOpenThirdCheck)) {
                //三方敏感词检测
                writeViewModel.postTextExamine(this, content, "0", "1", "0", companyType);
            } else {
                //本地敏感词检测
                writeViewModel.postTextExamine(this, content, "0", "1", "1", companyType);
            }
        }
    }

    private void reportSensitive(String reportSensitives) {
        // Uploads the keyword JSON together with the prompt that produced it.
        writeViewModel.postReportSensitive(this, inputText, reportSensitives);
    }

    private void showAnswerDialog() {
        // The dialog receives the current companyType. Picking a model repeats the limit, icon and
        // language setup from initData, clears the word count, keeps the tone, and posts
        // RefreshAnswerEvent.
        AnswerDialogFragment mDialogFragment = AnswerDialogFragment.newInstance(companyType);
        mDialogFragment.setOnAnswerClickListener(answer -> {
            selectedAnswer = answer;
            maxWords = selectedAnswer.getMaxword();
            inputWord = 500;
            outputWord = maxWords / 2;

            String inputWordStr = selectedAnswer.getInputword();
            if (!TextUtils.isEmpty(inputWordStr)) {
                Gson gson = new Gson();
                AnswerWordBean answerWordBean = gson.fromJson(inputWordStr, AnswerWordBean.class);
                if (answerWordBean != null) {
                    inputWord = answerWordBean.getZnxz();
                }
            }

            String outputWordStr = selectedAnswer.getOutputword();
            if (!TextUtils.isEmpty(outputWordStr)) {
                Gson gson = new Gson();
                AnswerWordBean answerWordBean = gson.fromJson(outputWordStr, AnswerWordBean.class);
                if (answerWordBean != null) {
                    outputWord = answerWordBean.getZnxz();
                }
            }

            viewBinding.tvAnswer.setText(selectedAnswer.getCompanyname());
            companyType = selectedAnswer.getCompanytype();
            PrefsUtils.putString(context, "company_type", companyType);

            initDeepThinkAndOnlineSearch();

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

            // Refreshes the counter text against the new inputWord, counting the existing input
            // with replaceBlank.
            String input = viewBinding.etInput.getText().toString();
            if (!TextUtils.isEmpty(input)) {
                textLengthTrim = StringUtils.replaceBlank(input).length();
                viewBinding.tvWordsNum.setText(String.format(getResources().getString(R.string.words_num_format), textLengthTrim, inputWord));
            } else {
                viewBinding.tvWordsNum.setText(String.format(getResources().getString(R.string.words_num_format), 0, inputWord));
            }

            // Clears the word count so a value chosen under the old outputWord is not carried into
            // the new model.
            selectedNum = "";
            viewBinding.tvNum.setText("默认");

            selectedLanguage = "";
            viewBinding.tvLanguage.setText(TextUtils.isEmpty(selectedLanguage) ? "默认" : selectedLanguage);
            paramLanguages = selectedAnswer.getLangs();
            if (!TextUtils.isEmpty(paramLanguages)) {
                Gson gson = new Gson();
                languages = gson.fromJson(paramLanguages, new TypeToken<ArrayList<String>>() {
                }.getType());
                if (languages == null || languages.size() == 0) {
                    viewBinding.clLanguage.setVisibility(View.GONE);
                } else {
                    // A model with languages makes both the language row and the parameter block
                    // visible again, even if initData had collapsed the block.
                    viewBinding.clLanguage.setVisibility(View.VISIBLE);
                    viewBinding.clParam.setVisibility(View.VISIBLE);
                }
            } else {
                viewBinding.clLanguage.setVisibility(View.GONE);
            }

            //切换模型时发送刷新事件
            EventBus.getDefault().post(new RefreshAnswerEvent(true));
        });
        mDialogFragment.show(getSupportFragmentManager(), "AnswerDialogFragment");
    }

    private void showNumWordsDialog() {
        // Passes the current choice and outputWord, the bound for counts the dialog offers.
        NumWordsFragment mDialogFragment = NumWordsFragment.newInstance(selectedNum, outputWord);
        mDialogFragment.setOnNumWordsClickListener(selectedNum -> {
            this.selectedNum = selectedNum;
            LogUtils.i(TAG, "selectedNum is: " + this.selectedNum);
            viewBinding.tvNum.setText(TextUtils.isEmpty(this.selectedNum) ? "默认" : this.selectedNum);
        });
        mDialogFragment.show(getSupportFragmentManager(), "NumWordsFragment");
    }

    private void showTonesDialog() {
        TonesDialogFragment mDialogFragment = TonesDialogFragment.newInstance(selectedTone);
        mDialogFragment.setOnTonesClickListener(selectedTone -> {
            this.selectedTone = selectedTone;
            LogUtils.i(TAG, "selectedTone is: " + this.selectedTone);
            viewBinding.tvStyle.setText(TextUtils.isEmpty(this.selectedTone) ? "默认" : this.selectedTone);
        });
        mDialogFragment.show(getSupportFragmentManager(), "TonesDialogFragment");
    }

    private void showLanguagesDialog() {
        // Languages are handed to the dialog as a JSON string, alongside the current choice.
        Gson gson = new Gson();
        String languagesStr = gson.toJson(languages);
        LanguagesDialogFragment mDialogFragment = LanguagesDialogFragment.newInstance(languagesStr, selectedLanguage);
        mDialogFragment.setOnLanguagesClickListener(selectedLanguage -> {
            this.selectedLanguage = selectedLanguage;
            viewBinding.tvLanguage.setText(TextUtils.isEmpty(this.selectedLanguage) ? "默认" : this.selectedLanguage);
        });
        mDialogFragment.show(getSupportFragmentManager(), "LanguagesDialogFragment");
    }

    private void showClearDialog() {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle("提示");
        dialog.setContent("确定清空内容？");
        dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Only the confirm button clears the input. Clearing goes through the text
                // watcher, which resets the counter to zero.
                viewBinding.etInput.setText("");
            }

            @Override
            public void onNegativeClick() {

            }
        });
        dialog.show();
    }

    @Override
    protected void onIvLeftClick() {
        // Toolbar back keeps the base behaviour and adds an analytics report.
        super.onIvLeftClick();

        UmAnalyticsUtils.reportSmartCreateClick("返回");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here: finishMine replaces the default handling, and true stops
        // further processing.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            finishMine();

            UmAnalyticsUtils.reportSmartCreateClick("返回");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean canVerticalScroll(EditText editText) {
        // Compares the text layout height with the visible height inside the compound padding.
        // With a layout of 900 and a visible height of 600, the difference is 300, and scrollY 0
        // returns true because 0 < 299.
        int scrollY = editText.getScrollY();
        int scrollRange = editText.getLayout().getHeight();
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        int scrollDifference = scrollRange - scrollExtent;

        // Text that exactly fits cannot scroll. Shorter text gives a negative difference, which
        // also returns false when scrollY is 0.
        if (scrollDifference == 0) {
            return false;
        }

        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

}
