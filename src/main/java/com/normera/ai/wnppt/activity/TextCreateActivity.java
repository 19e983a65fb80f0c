/*
 * Runs one screen where the user enters text, chooses a rewriting mode and options, and sends the
 * result as a prompt to a separate result page. initData reads cached JSON from PrefsUtils:
 * word-count choices, tones, advanced options and the available models. It picks a model and
 * derives the input and output word limits and the visible option rows for the current mode. When
 * the create button is pressed, onClick builds the prompt, sensitiveCheck asks WriteViewModel to
 * examine it, and the examine observer in initViewModel either opens CreateResultActivity or shows
 * a warning and reports the flagged keywords. Picking a mode or a model from its dialog reruns
 * selectAiType, initConfig or the model setup, so rows, limits and labels follow the current mode
 * and model.
 */
package com.normera.ai.wnppt.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.bean.event.RefreshAnswerEvent;
import com.normera.ai.wnppt.databinding.ActivityTextCreateBinding;
import com.normera.ai.wnppt.dialog.AnswerDialogFragment;
import com.normera.ai.wnppt.dialog.CommonDialog;
import com.normera.ai.wnppt.dialog.LanguagesDialogFragment;
import com.normera.ai.wnppt.dialog.NumWordsFragment;
import com.normera.ai.wnppt.dialog.SeniorDialogFragment;
import com.normera.ai.wnppt.dialog.SensitivesDialog;
import com.normera.ai.wnppt.dialog.StrengthDialogFragment;
import com.normera.ai.wnppt.dialog.TonesDialogFragment;
import com.normera.ai.wnppt.newapibean.AnswerResponse;
import com.normera.ai.wnppt.newapibean.AnswerSelectCfgBean;
import com.normera.ai.wnppt.newapibean.AnswerWordBean;
import com.normera.ai.wnppt.newapibean.ReportSensitiveRequest;
import com.normera.ai.wnppt.newapibean.SeniorResponse;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.viewModel.WriteViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the click listener for most controls bound in initEvent, and as the touch listener for
 * the input box so its own scrolling wins over the parent.
 */
public class TextCreateActivity extends BaseActivity<ActivityTextCreateBinding> implements View.OnClickListener, View.OnTouchListener {

    private final String TAG = TextCreateActivity.class.getSimpleName();

    /**
     * Created in initViewModel; its LiveData drives the outcome of every examine request that
     * sensitiveCheck starts.
     */
    private WriteViewModel writeViewModel;

    /**
     * Identifies the selected model; it is read from and written back to the "company_type"
     * preference and passed to the examine request and the model dialog.
     */
    private String companyType = "1";
    /**
     * inputText holds the full prompt built in onClick, not the raw box text; aiType is the mode
     * code, 2 to 6, compared as a string throughout.
     */
    private String inputText = "", aiType = "3";
    /**
     * Fixed per mode by selectAiType and forwarded unchanged to the result page.
     */
    private String doMainId = "000008";
    /**
     * Read once in initData; sensitiveCheck compares them with "1" and "0" to choose the examine
     * flags.
     */
    private String isSensitiveCheck, isOpenThirdCheck;

    /**
     * Controls whether the model hint panel is shown; it becomes false for good once the user taps
     * the model row or closes the hint.
     */
    private boolean showAnswerDesc = true;
    /**
     * Word-count choices parsed from cached JSON; the count row opens its dialog only when this
     * list is non-empty.
     */
    private List<String> numWords = new ArrayList<>();
    /**
     * Empty means "默认", and then no word-count line is added to the prompt; otherwise the value is
     * parsed as an int in onClick.
     */
    private String selectedNum = "";
    /**
     * Reset by selectAiType to "3" for modes 3 and 2 and to empty for the other modes, before it
     * goes to the result page.
     */
    private String selectedStrength = "3";
    private List<String> tones = new ArrayList<>();
    private String selectedTone = "";
    private List<String> languages = new ArrayList<>();
    private String selectedLanguage = "";
    /**
     * Advanced options as JSON objects; the senior dialog edits their selectedCat and
     * selectedParam, and selectedSenior holds the joined summary label.
     */
    private List<SeniorResponse> seniors = new ArrayList<>();
    private String selectedSenior;

    /**
     * The model in use, or null when no cached models exist; its limits, prompt templates and row
     * configuration feed most later steps.
     */
    private AnswerResponse selectedAnswer;
    private List<AnswerResponse> answers = new ArrayList<>();

    /**
     * paramSeniors is the JSON round-tripped through the senior dialog; seniorTemplate is the text
     * that dialog's result adds to the end of the prompt.
     */
    private String paramNumWords, paramTones, paramLanguages, paramSeniors, answersStr, seniorTemplate;
    /**
     * inputWord caps the trimmed input length and outputWord caps the chosen word count;
     * textLengthTrim is the last measured input length.
     */
    private int maxWords, inputWord, outputWord, textLengthTrim;

    /**
     * Per-mode lists of row codes from the model's selectcfg JSON, one list per mode; initConfig
     * passes the list for the current aiType to initParams.
     */
    private List<Integer> gxieSelectCfg = new ArrayList<>();
    private List<Integer> rseSelectCfg = new ArrayList<>();
    private List<Integer> xxieSelectCfg = new ArrayList<>();
    private List<Integer> kxieSelectCfg = new ArrayList<>();
    private List<Integer> sxieSelectCfg = new ArrayList<>();

    /**
     * Only selectedDeepThink is toggled by the UI and sent to the result page.
     */
    private boolean selectedDeepThink = false, selectedOnlineSearch = false;

    @Override
    protected ActivityTextCreateBinding getViewBinding() {
        return ActivityTextCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        // NewInstanceFactory builds WriteViewModel through its no-argument constructor, scoped to
        // this activity.
        writeViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(WriteViewModel.class);
        writeViewModel.examineLiveData.observe(this, textExamineResponse -> {
            // Every examine result, pass or not, bumps the persisted "sensitive_count" that
            // sensitiveCheck later compares with the third-party check threshold.
            int count = PrefsUtils.getInt(context, "sensitive_count", 0);
            count += 1;
            PrefsUtils.putInt(context, "sensitive_count", count);

            String suggestion = textExamineResponse.getSuggestion();
            if ("pass".equals(suggestion)) {//检测通过
                gotoResultPage();
            } else {
                // Any suggestion other than "pass" blocks the flow and shows the warning dialog,
                // and the result page is not opened.
                showSensitivesDialog();

                List<String> keywordList = textExamineResponse.getKeywordlist();
                if (null != keywordList && !keywordList.isEmpty()) {
                    // Each flagged keyword becomes a ReportSensitiveRequest with a fixed "0"
                    // second field; the list is sent as one JSON array string together with the
                    // prompt.
                    List<ReportSensitiveRequest> requests = new ArrayList<>();
                    for (String str : keywordList) {
                        requests.add(new ReportSensitiveRequest(str, "0"));
                    }
                    Gson gson = new Gson();
                    String listStr = gson.toJson(requests);

                    reportSensitive(listStr);
                }
            }
        });
        writeViewModel.errorLiveData.observe(this, errorBean -> showToast(errorBean.getErrorMsg()));
        // Closes the loading dialog that sensitiveCheck opened, whether the request succeeded or
        // failed.
        writeViewModel.isComplete.observe(this, aBoolean -> dismissLoading());
    }

    private void showSensitivesDialog() {
        SensitivesDialog sensitivesDialog = new SensitivesDialog(context);
        sensitivesDialog.show();
    }

    /**
     * Hands the built prompt and the mode settings to CreateResultActivity; it runs only after the
     * examine result is "pass".
     */
    private void gotoResultPage() {
        // Stays empty if aiType matches no known mode, for example when the intent carried no
        // "aiType".
        String source = "";
        if ("3".equals(aiType)) {
            source = "首页-文章改写";
        } else if ("2".equals(aiType)) {
            source = "首页-文章润色";
        } else if ("4".equals(aiType)) {
            source = "首页-文章续写";
        } else if ("5".equals(aiType)) {
            source = "首页-文章扩写";
        } else if ("6".equals(aiType)) {
            source = "首页-文章缩写";
        }

        Bundle bundle = new Bundle();
        bundle.putString("title", source);
        // Both "template" and "inputText" carry the same assembled prompt, including any
        // word-count, tone, language and advanced-option lines.
        bundle.putString("template", inputText);
        bundle.putString("inputText", inputText);
        bundle.putString("aiType", aiType);
        bundle.putString("doMainId", doMainId);
        bundle.putString("strength", selectedStrength);
        bundle.putString("source", source);
        bundle.putBoolean("selectedDeepThink", selectedDeepThink);
        gotoPage(CreateResultActivity.class, bundle);
    }

    @Override
    protected void initData() {
        initToolBar("文案优化");

        // Must be read before the model setup below, because initConfig and selectAiType both
        // branch on aiType; a missing extra leaves it null, so no mode is highlighted.
        aiType = getIntent().getStringExtra("aiType");

        isSensitiveCheck = PrefsUtils.getIsSensitiveCheck(context);
        isOpenThirdCheck = PrefsUtils.getIsOpenThirdCheckCheck(context);

        companyType = PrefsUtils.getString(context, "company_type", "1");

        // Fallback limits when no model is cached: the default 5000 gives inputWord 2500 and
        // outputWord 2500.
        maxWords = PrefsUtils.getInt(context, "write_max_words", 5000);
        inputWord = maxWords / 2;
        outputWord = maxWords / 2;

        showAnswerDesc = PrefsUtils.getBoolean(context, "show_answer_desc", true);
        // Only shows the hint; the layout's own visibility applies when the preference is false.
        if (showAnswerDesc) viewBinding.clAnswerDesc.setVisibility(View.VISIBLE);

        selectedNum = "";
        viewBinding.tvNum.setText(TextUtils.isEmpty(selectedNum) ? "默认" : selectedNum);
        paramNumWords = PrefsUtils.getString(context, "common_param_numwords", "");
        if (!TextUtils.isEmpty(paramNumWords)) {
            Gson gson = new Gson();
            numWords = gson.fromJson(paramNumWords, new TypeToken<ArrayList<String>>() {
            }.getType());
        }

        selectedTone = "";
        viewBinding.tvStyle.setText(TextUtils.isEmpty(selectedTone) ? "默认" : selectedTone);
        paramTones = PrefsUtils.getString(context, "common_param_tones", "");
        if (!TextUtils.isEmpty(paramTones)) {
            Gson gson = new Gson();
            tones = gson.fromJson(paramTones, new TypeToken<ArrayList<String>>() {
            }.getType());
        }

        // Uses the getString overload without a default, so paramSeniors may be whatever
        // PrefsUtils returns for a missing key; the TextUtils.isEmpty check covers both null and
        // empty.
        paramSeniors = PrefsUtils.getString(context, "senior");
        if (!TextUtils.isEmpty(paramSeniors)) {
            Gson gson = new Gson();
            seniors = gson.fromJson(paramSeniors, new TypeToken<ArrayList<SeniorResponse>>() {
            }.getType());
        }

        // The cached model list decides whether the model row appears at all; with no cache or an
        // empty list the row is hidden below.
        answersStr = PrefsUtils.getString(context, "answers", "");
        if (!TextUtils.isEmpty(answersStr)) {
            Gson gson = new Gson();
            answers = gson.fromJson(answersStr, new TypeToken<ArrayList<AnswerResponse>>() {
            }.getType());

            if (answers != null && !answers.isEmpty()) {
                viewBinding.clAnswer.setVisibility(View.VISIBLE);

                //判断是否初始化选中的模型
                if (!TextUtils.isEmpty(companyType)) {
                    // Prefers the model whose company type matches the saved one; with no match,
                    // the first cached model is used.
                    for (AnswerResponse answer : answers) {
                        if (companyType.equals(answer.getCompanytype())) {
                            selectedAnswer = answer;
                            break;
                        }
                    }
                }

                if (selectedAnswer == null) {//没有，默认第一个
                    selectedAnswer = answers.get(0);
                }

                // Every model sets its own limits: a maxword of 8000 gives 4000 each way, unless
                // the inputword or outputword JSON below overrides one side with its znxz value.
                maxWords = selectedAnswer.getMaxword();
                inputWord = maxWords / 2;
                outputWord = maxWords / 2;

                String inputWordStr = selectedAnswer.getInputword();//输入字数
                if (!TextUtils.isEmpty(inputWordStr)) {
                    AnswerWordBean answerWordBean = new Gson().fromJson(inputWordStr, AnswerWordBean.class);
                    if (answerWordBean != null) {
                        inputWord = answerWordBean.getZnxz();
                    }
                }

                String outputWordStr = selectedAnswer.getOutputword();//输出字数
                if (!TextUtils.isEmpty(outputWordStr)) {
                    AnswerWordBean answerWordBean = new Gson().fromJson(outputWordStr, AnswerWordBean.class);
                    if (answerWordBean != null) {
                        outputWord = answerWordBean.getZnxz();
                    }
                }

                // The row layout changes only when the config JSON parses; otherwise the rows keep
                // their current visibility.
                String selectCfgStr = selectedAnswer.getSelectcfg();//功能配置
                if (!TextUtils.isEmpty(selectCfgStr)) {
                    AnswerSelectCfgBean selectCfgBean = new Gson().fromJson(selectCfgStr, AnswerSelectCfgBean.class);
                    if (selectCfgBean != null) {
                        gxieSelectCfg = selectCfgBean.getGxie();
                        rseSelectCfg = selectCfgBean.getRse();
                        xxieSelectCfg = selectCfgBean.getXxie();
                        kxieSelectCfg = selectCfgBean.getKxie();
                        sxieSelectCfg = selectCfgBean.getSxie();

                        initConfig();
                    }
                }

                viewBinding.tvAnswer.setText(selectedAnswer.getCompanyname());

                // Saved so the next visit preselects this model, even when it was only the
                // first-entry fallback.
                companyType = selectedAnswer.getCompanytype();
                PrefsUtils.putString(context, "company_type", companyType);

                initDeepThinkAndOnlineSearch();

                // The icon is loaded with a circular crop, and the bundled icon is used as the
                // placeholder, on error and when the URL is empty.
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

                // Word-count and language choices are cleared here because both depend on the
                // model's limits and language list.
                selectedNum = "";
                viewBinding.tvNum.setText("默认");

                selectedLanguage = "";
                viewBinding.tvLanguage.setText(TextUtils.isEmpty(selectedLanguage) ? "默认" : selectedLanguage);

                //获取模型的语言列表
                paramLanguages = selectedAnswer.getLangs();
                if (!TextUtils.isEmpty(paramLanguages)) {
                    languages = gson.fromJson(paramLanguages, new TypeToken<ArrayList<String>>() {
                    }.getType());
                }
            } else {
                viewBinding.clAnswer.setVisibility(View.GONE);
            }
        } else {
            viewBinding.clAnswer.setVisibility(View.GONE);
        }

        // Shows 0 against the final inputWord, which reflects the chosen model when one exists.
        viewBinding.tvWordsNum.setText(String.format(getResources().getString(R.string.words_num_format), 0, inputWord));

        // Runs last so the mode tabs, the button text, doMainId and the strength default all match
        // the intent's aiType.
        selectAiType();
    }

    /**
     * Shows the deep-think toggle only for models whose deepthink is "1"; otherwise it clears any
     * earlier selection so a hidden toggle is never sent as true.
     */
    private void initDeepThinkAndOnlineSearch() {
        if (selectedAnswer == null) return;

        if ("1".equals(selectedAnswer.getDeepthink())) {
            viewBinding.llDeepThink.setVisibility(View.VISIBLE);
        } else {
            selectedDeepThink = false;
            viewBinding.ivDeepThink.setSelected(false);
            viewBinding.tvDeepThink.setSelected(false);
            viewBinding.llDeepThink.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses the per-mode config list for aiType; an unknown mode changes nothing.
     */
    private void initConfig() {
        if ("3".equals(aiType)) {//改写
            initParams(gxieSelectCfg);
        } else if ("2".equals(aiType)) {//润色
            initParams(rseSelectCfg);
        } else if ("4".equals(aiType)) {//续写
            initParams(xxieSelectCfg);
        } else if ("5".equals(aiType)) {//扩写
            initParams(kxieSelectCfg);
        } else if ("6".equals(aiType)) {//缩写
            initParams(sxieSelectCfg);
        }
    }

    /**
     * Maps codes to rows: 1 word count, 2 strength, 3 tone, 4 language and 5 advanced options,
     * each row with its divider except the last.
     */
    private void initParams(List<Integer> params) {
        // A null or empty list leaves every row as it was, so a mode without a config inherits the
        // previous layout.
        if (null == params || params.isEmpty()) return;

        if (params.contains(1)) {//字数
            viewBinding.llNum.setVisibility(View.VISIBLE);
            viewBinding.divider1.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llNum.setVisibility(View.GONE);
            viewBinding.divider1.setVisibility(View.GONE);
        }

        if (params.contains(2)) {//程度
            viewBinding.llStrength.setVisibility(View.VISIBLE);
            viewBinding.divider2.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llStrength.setVisibility(View.GONE);
            viewBinding.divider2.setVisibility(View.GONE);
        }

        if (params.contains(3)) {//语气
            viewBinding.llStyle.setVisibility(View.VISIBLE);
            viewBinding.divider3.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llStyle.setVisibility(View.GONE);
            viewBinding.divider3.setVisibility(View.GONE);
        }

        if (params.contains(4)) {//语言
            viewBinding.llLanguage.setVisibility(View.VISIBLE);
            viewBinding.divider4.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llLanguage.setVisibility(View.GONE);
            viewBinding.divider4.setVisibility(View.GONE);
        }

        if (params.contains(5)) {//更多
            viewBinding.llSenior.setVisibility(View.VISIBLE);
        } else {
            viewBinding.llSenior.setVisibility(View.GONE);
        }
    }

    /**
     * Highlights and bolds exactly one mode tab when aiType is 2 to 6, then sets that mode's
     * domain id, default strength and button text.
     */
    private void selectAiType() {
        viewBinding.tvModify.setSelected("3".equals(aiType));
        viewBinding.tvPolish.setSelected("2".equals(aiType));
        viewBinding.tvContinue.setSelected("4".equals(aiType));
        viewBinding.tvExpand.setSelected("5".equals(aiType));
        viewBinding.tvAbbr.setSelected("6".equals(aiType));
        viewBinding.tvModify.setTypeface("3".equals(aiType) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.tvPolish.setTypeface("2".equals(aiType) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.tvContinue.setTypeface("4".equals(aiType) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.tvExpand.setTypeface("5".equals(aiType) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        viewBinding.tvAbbr.setTypeface("6".equals(aiType) ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

        if ("3".equals(aiType)) {//改写
            selectedStrength = "3";
            doMainId = "000008";
            viewBinding.tvCreate.setText("立即改写");
        } else if ("2".equals(aiType)) {//润色
            selectedStrength = "3";
            doMainId = "000007";
            viewBinding.tvCreate.setText("立即润色");
        } else if ("4".equals(aiType)) {//续写
            // Modes 4, 5 and 6 send an empty strength; modes 3 and 2 restart at "3" each time they
            // are selected, so an earlier strength choice is lost.
            selectedStrength = "";
            doMainId = "000003";
            viewBinding.tvCreate.setText("立即续写");
        } else if ("5".equals(aiType)) {//扩写
            selectedStrength = "";
            doMainId = "000009";
            viewBinding.tvCreate.setText("立即扩写");
        } else if ("6".equals(aiType)) {//缩写
            selectedStrength = "";
            doMainId = "000010";
            viewBinding.tvCreate.setText("立即缩写");
        }
    }

    @Override
    protected void initEvent() {
        // The touch listener lets the box scroll inside a scrolling parent; see onTouch.
        viewBinding.etInput.setOnTouchListener(this);
        viewBinding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length is measured after StringUtils.replaceBlank and is the same measure
                // onClick uses for the submit limit, so the red-or-grey counter matches the check.
                textLengthTrim = StringUtils.replaceBlank(s.toString()).length();
                // For example, with inputWord 2500, a 2600-character text turns the counter the
                // highlight colour, and submitting it would be refused.
                if (textLengthTrim > inputWord) {
                    viewBinding.tvWordsNum.setTextColor(getResources().getColor(R.color.color_4465F0));
                } else {
                    viewBinding.tvWordsNum.setTextColor(getResources().getColor(R.color.color_999999));
                }
                viewBinding.tvWordsNum.setText(String.format(getResources().getString(R.string.words_num_format), textLengthTrim, inputWord));

                // Analytics fire on every text change, including programmatic ones such as paste
                // or clear.
                if ("3".equals(aiType)) {
                    UmAnalyticsUtils.reportTextModifyClick("输入文本");
                } else if ("2".equals(aiType)) {
                    UmAnalyticsUtils.reportTextPolishClick("输入文本");
                } else if ("4".equals(aiType)) {
                    UmAnalyticsUtils.reportTextContinueClick("输入文本");
                } else if ("5".equals(aiType)) {

                } else if ("6".equals(aiType)) {

                }
            }
        });
        viewBinding.tvModify.setOnClickListener(this);
        viewBinding.tvPolish.setOnClickListener(this);
        viewBinding.tvContinue.setOnClickListener(this);
        viewBinding.tvExpand.setOnClickListener(this);
        viewBinding.tvAbbr.setOnClickListener(this);
        viewBinding.clAnswer.setOnClickListener(this);
        viewBinding.ivCloseAnswer.setOnClickListener(this);
        viewBinding.tvPaste.setOnClickListener(this);
        viewBinding.tvClear.setOnClickListener(this);
        viewBinding.llStrength.setOnClickListener(this);
        viewBinding.llNum.setOnClickListener(this);
        viewBinding.llStyle.setOnClickListener(this);
        viewBinding.llLanguage.setOnClickListener(this);
        viewBinding.llSenior.setOnClickListener(this);
        viewBinding.tvCreate.setOnClickListener(this);
        // Flips the flag and keeps the icon and label selected state in step with it.
        viewBinding.llDeepThink.setOnClickListener(view -> {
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
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_answer:
                // Hiding the hint and saving the preference happen even when there are no models
                // to choose from.
                if (answers != null && answers.size() > 0)
                    showAnswerDialog();

                viewBinding.clAnswerDesc.setVisibility(View.GONE);
                PrefsUtils.putBoolean(context, "show_answer_desc", false);

                if ("3".equals(aiType)) {
                    UmAnalyticsUtils.reportTextModifyClick("模型切换");
                } else if ("2".equals(aiType)) {
                    UmAnalyticsUtils.reportTextPolishClick("模型切换");
                } else if ("4".equals(aiType)) {
                    UmAnalyticsUtils.reportTextContinueClick("模型切换");
                } else if ("5".equals(aiType)) {

                } else if ("6".equals(aiType)) {

                }
                break;
            case R.id.iv_close_answer:
                viewBinding.clAnswerDesc.setVisibility(View.GONE);
                PrefsUtils.putBoolean(context, "show_answer_desc", false);
                break;
            case R.id.tv_paste:
                String content = StringUtils.getClipboardContent(context);
                if (!TextUtils.isEmpty(content)) {
                    viewBinding.etInput.setText(content);
                    // Puts the cursor after the pasted text; the paste replaces the whole box
                    // rather than inserting at the cursor.
                    viewBinding.etInput.setSelection(viewBinding.etInput.getText().length());
                }
                break;
            case R.id.tv_clear:
                String text = viewBinding.etInput.getText().toString();
                // An empty box skips the confirmation dialog entirely.
                if (TextUtils.isEmpty(text)) return;
                showClearDialog();
                break;
            case R.id.tv_modify:
                // Switching mode resets the strength and domain id through selectAiType and
                // re-applies the row config, while the chosen word count, tone, language and
                // advanced options are kept.
                aiType = "3";
                selectAiType();
                initConfig();
                break;
            case R.id.tv_polish:
                aiType = "2";
                selectAiType();
                initConfig();
                break;
            case R.id.tv_continue:
                aiType = "4";
                selectAiType();
                initConfig();
                break;
            case R.id.tv_expand:
                aiType = "5";
                selectAiType();
                initConfig();
                break;
            case R.id.tv_abbr:
                aiType = "6";
                selectAiType();
                initConfig();
                break;
            case R.id.ll_strength:
                showStrengthDialog();

                if ("2".equals(aiType)) {
                    UmAnalyticsUtils.reportTextPolishClick("强度");
                }
                break;
            case R.id.ll_num:
                // The row does nothing when no word-count choices were cached.
                if (numWords != null && numWords.size() > 0) {
                    showNumWordsDialog();

                    if ("4".equals(aiType)) {
                        UmAnalyticsUtils.reportTextContinueClick("字数");
                    }
                }
                break;
            case R.id.ll_style:
                if (tones != null && tones.size() > 0) {
                    showTonesDialog();

                    if ("3".equals(aiType)) {
                        UmAnalyticsUtils.reportTextModifyClick("风格");
                    } else if ("2".equals(aiType)) {
                        UmAnalyticsUtils.reportTextPolishClick("风格");
                    } else if ("4".equals(aiType)) {
                        UmAnalyticsUtils.reportTextContinueClick("风格");
                    } else if ("5".equals(aiType)) {

                    } else if ("6".equals(aiType)) {

                    }
                }
                break;
            case R.id.ll_language:
                if (languages != null && languages.size() > 0) {
                    showLanguagesDialog();

                    if ("3".equals(aiType)) {
                        UmAnalyticsUtils.reportTextModifyClick("语言");
                    } else if ("2".equals(aiType)) {

                    } else if ("4".equals(aiType)) {
                        UmAnalyticsUtils.reportTextContinueClick("语言");
                    } else if ("5".equals(aiType)) {

                    } else if ("6".equals(aiType)) {

                    }
                }
                break;
            case R.id.ll_senior:
                // The analytics for modes 2 and 4 fire even when there are no advanced options and
                // no dialog opens.
                if (seniors != null && seniors.size() > 0)
                    showSeniorDialog();

                if ("2".equals(aiType)) {
                    UmAnalyticsUtils.reportTextPolishClick("更多");
                } else if ("4".equals(aiType)) {
                    UmAnalyticsUtils.reportTextContinueClick("更多");
                }
                break;
            case R.id.tv_create:
                // Login is checked before any validation, so a logged-out user is sent to log in
                // even with an empty box.
                if (!checkLogin()) {
                    gotoLogin();
                } else {
                    String input = viewBinding.etInput.getText().toString();
                    if (TextUtils.isEmpty(input)) {
                        if ("3".equals(aiType)) {
                            showToast("请输入需要改写的文章");
                        } else if ("2".equals(aiType)) {
                            showToast("请输入需要润色的文章");
                        } else if ("4".equals(aiType)) {
                            showToast("请输入需要续写的文章");
                        } else if ("5".equals(aiType)) {
                            showToast("请输入需要扩写的文章");
                        } else if ("6".equals(aiType)) {
                            showToast("请输入需要缩写的文章");
                        }
                        return;
                    }

                    // Checked again here because the limit may have changed with the model after
                    // the last keystroke.
                    textLengthTrim = StringUtils.replaceBlank(input).length();
                    if (textLengthTrim > inputWord) {
                        showToast(String.format(getResources().getString(R.string.smart_create_limit), inputWord));
                        return;
                    }

                    // The prompt starts with the raw input plus a newline, and each chosen option
                    // appends its own line.
                    StringBuilder sb = new StringBuilder();
                    sb.append(input).append("\n");

                    //字数
                    if (!TextUtils.isEmpty(selectedNum)) {
                        // Example: input "abc" and selectedNum "300" with no numprompt give
                        // "abc\n字数为300字\n"; a value that does not parse is logged, and the
                        // word-count line is left out.
                        try {
                            int outputLength = Integer.parseInt(selectedNum);
                            // For example, with outputWord 2500 a choice of 3000 shows the limit
                            // toast and stops the submission.
                            if (outputLength > outputWord) {
                                showToast(String.format(getResources().getString(R.string.output_word_limit), outputWord));
                                return;
                            }

                            // A model's numprompt is used as a format string with selectedNum as
                            // its only argument; no newline is added, so the template must supply
                            // one.
                            if (selectedAnswer != null && !TextUtils.isEmpty(selectedAnswer.getNumprompt())) {
                                sb.append(String.format(selectedAnswer.getNumprompt(), selectedNum));
                            } else {
                                sb.append("字数为").append(selectedNum).append("字\n");
                            }
                        } catch (Exception e) {
                            LogUtils.e(TAG, "Exception is: " + e.getMessage());
                        }
                    }

                    //风格
                    if (!TextUtils.isEmpty(selectedTone)) {
                        // Tone and language follow the same pattern: the model's template with one
                        // argument if present, otherwise a built-in line ending in a newline.
                        if (selectedAnswer != null && !TextUtils.isEmpty(selectedAnswer.getTonprompt())) {
                            sb.append(String.format(selectedAnswer.getTonprompt(), selectedTone));
                        } else {
                            sb.append("风格为").append(selectedTone).append("\n");
                        }
                    }

                    //语言
                    if (!TextUtils.isEmpty(selectedLanguage)) {
                        if (selectedAnswer != null && !TextUtils.isEmpty(selectedAnswer.getLanprompt())) {
                            sb.append(String.format(selectedAnswer.getLanprompt(), selectedLanguage));
                        } else {
                            sb.append("请使用").append(selectedLanguage).append("进行回答").append("\n");
                        }
                    }

                    // The advanced-options text comes last, with no trailing newline.
                    if (!TextUtils.isEmpty(seniorTemplate)) {
                        sb.append(seniorTemplate);
                    }

                    inputText = sb.toString();

                    LogUtils.d(TAG, "inputText is: " + inputText);

                    //埋点
                    if ("3".equals(aiType)) {
                        UmAnalyticsUtils.reportTextModifyClick("开始改写");
                    } else if ("2".equals(aiType)) {
                        UmAnalyticsUtils.reportTextPolishClick("开始润色");
                    } else if ("4".equals(aiType)) {
                        UmAnalyticsUtils.reportTextContinueClick("开始续写");
                    } else if ("5".equals(aiType)) {

                    } else if ("6".equals(aiType)) {

                    }

                    // The prompt is stored in inputText before the check so gotoResultPage and
                    // reportSensitive can use it when the asynchronous result arrives.
                    sensitiveCheck(inputText);
                }
                break;
        }
    }

    /**
     * Starts the examine request and leaves the outcome to the observers registered in
     * initViewModel.
     */
    private void sensitiveCheck(String text) {
        showLoading(getResources().getString(R.string.loading_check));
        // When the "1" flag is on, the second argument is "1"; otherwise it is "0" and the choice
        // falls to the counter below.
        if ("1".equals(isSensitiveCheck)) {
            writeViewModel.postTextExamine(this,
                    text,
                    "1",
                    "1",
                    "1",
                    companyType);
        } else {
            int count = PrefsUtils.getInt(context, "sensitive_count", 0);
            int thirdCheckCheckCount = PrefsUtils.getThirdCheckCheckCount(context);
            // Example: with a count of 11, a threshold of 10 and isOpenThirdCheck "0", the fourth
            // argument becomes "0" instead of "1".
            if (count > thirdCheckCheckCount && "0".equals(isOpenThirdCheck)) {//爆表且未开启第三方
                writeViewModel.postTextExamine(this,
                        text,
                        "0",
                        "1",
                        "0",
                        companyType);
            } else {
                writeViewModel.postTextExamine(this,
                        text,
                        "0",
                        "1",
                        "1",
                        companyType);
            }
        }
    }

    /**
     * Sends the prompt that was examined together with the JSON keyword list.
     */
    private void reportSensitive(String listStr) {
        writeViewModel.postReportSensitive(this, inputText, listStr);
    }

    private void showAnswerDialog() {
        // The current companyType is passed so the dialog can mark the model in use.
        AnswerDialogFragment mDialogFragment = AnswerDialogFragment.newInstance(companyType);
        mDialogFragment.setOnAnswerClickListener(answer -> {
            // Repeats the model setup from initData for the chosen model: limits, row config,
            // name, saved type, deep-think row and icon.
            selectedAnswer = answer;

            maxWords = selectedAnswer.getMaxword();
            inputWord = maxWords / 2;
            outputWord = maxWords / 2;

            String inputWordStr = selectedAnswer.getInputword();//输入字数
            if (!TextUtils.isEmpty(inputWordStr)) {
                AnswerWordBean answerWordBean = new Gson().fromJson(inputWordStr, AnswerWordBean.class);
                if (answerWordBean != null) {
                    inputWord = answerWordBean.getZnxz();
                }
            }

            String outputWordStr = selectedAnswer.getOutputword();//输出字数
            if (!TextUtils.isEmpty(outputWordStr)) {
                AnswerWordBean answerWordBean = new Gson().fromJson(outputWordStr, AnswerWordBean.class);
                if (answerWordBean != null) {
                    outputWord = answerWordBean.getZnxz();
                }
            }

            String selectCfgStr = selectedAnswer.getSelectcfg();//功能配置
            if (!TextUtils.isEmpty(selectCfgStr)) {
                AnswerSelectCfgBean selectCfgBean = new Gson().fromJson(selectCfgStr, AnswerSelectCfgBean.class);
                if (selectCfgBean != null) {
                    gxieSelectCfg = selectCfgBean.getGxie();
                    rseSelectCfg = selectCfgBean.getRse();
                    xxieSelectCfg = selectCfgBean.getXxie();
                    kxieSelectCfg = selectCfgBean.getKxie();
                    sxieSelectCfg = selectCfgBean.getSxie();

                    // initConfig runs with the current aiType, so the rows immediately fit the new
                    // model's config for the active mode.
                    initConfig();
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

            // Refreshes the counter against the new inputWord without recolouring it; the colour
            // updates on the next edit.
            String input = viewBinding.etInput.getText().toString();
            if (!TextUtils.isEmpty(input)) {
                textLengthTrim = StringUtils.replaceBlank(input).length();
                viewBinding.tvWordsNum.setText(String.format(getResources().getString(R.string.words_num_format), textLengthTrim, inputWord));
            } else {
                viewBinding.tvWordsNum.setText(String.format(getResources().getString(R.string.words_num_format), 0, inputWord));
            }

            // Word count and language are cleared because the new model's limits and languages may
            // differ; tone and advanced options stay.
            selectedNum = "";
            viewBinding.tvNum.setText("默认");

            selectedLanguage = "";
            viewBinding.tvLanguage.setText(TextUtils.isEmpty(selectedLanguage) ? "默认" : selectedLanguage);

            //获取模型的语言列表
            paramLanguages = selectedAnswer.getLangs();
            // Unlike initData, this path hides the language row when the model has no language
            // list.
            if (!TextUtils.isEmpty(paramLanguages)) {
                Gson gson = new Gson();
                languages = gson.fromJson(paramLanguages, new TypeToken<ArrayList<String>>() {
                }.getType());

                if (languages == null || languages.size() == 0) {
                    viewBinding.llLanguage.setVisibility(View.GONE);
                }
            } else {
                viewBinding.llLanguage.setVisibility(View.GONE);
            }

            // Posts RefreshAnswerEvent on the default EventBus so subscribers elsewhere can react
            // to the model change.
            EventBus.getDefault().post(new RefreshAnswerEvent(true));
        });
        mDialogFragment.show(getSupportFragmentManager(), "AnswerDialogFragment");
    }

    private void showNumWordsDialog() {
        // outputWord is passed so the dialog can cap the choices at the current model's output
        // limit.
        NumWordsFragment mDialogFragment = NumWordsFragment.newInstance(selectedNum, outputWord);
        mDialogFragment.setOnNumWordsClickListener(num -> {
            selectedNum = num;
            viewBinding.tvNum.setText(TextUtils.isEmpty(selectedNum) ? "默认" : selectedNum);
        });
        mDialogFragment.show(getSupportFragmentManager(), "NumWordsFragment");
    }

    private void showStrengthDialog() {
        StrengthDialogFragment mDialogFragment = StrengthDialogFragment.newInstance(selectedStrength);
        mDialogFragment.setOnStrengthClickListener(strength -> {
            selectedStrength = strength;
            // Labels exist for "1" to "5"; any other value is stored but leaves the label
            // unchanged.
            if ("1".equals(strength)) {
                viewBinding.tvStrength.setText("弱");
            } else if ("2".equals(selectedStrength)) {
                viewBinding.tvStrength.setText("偏弱");
            } else if ("3".equals(selectedStrength)) {
                viewBinding.tvStrength.setText("中");
            } else if ("4".equals(selectedStrength)) {
                viewBinding.tvStrength.setText("偏强");
            } else if ("5".equals(selectedStrength)) {
                viewBinding.tvStrength.setText("强");
            }
        });
        mDialogFragment.show(getSupportFragmentManager(), "StrengthDialogFragment");
    }

    private void showTonesDialog() {
        TonesDialogFragment mDialogFragment = TonesDialogFragment.newInstance(selectedTone);
        mDialogFragment.setOnTonesClickListener(tone -> {
            selectedTone = tone;
            viewBinding.tvStyle.setText(TextUtils.isEmpty(selectedTone) ? "默认" : selectedTone);
        });
        mDialogFragment.show(getSupportFragmentManager(), "TonesDialogFragment");
    }

    private void showLanguagesDialog() {
        // The list is passed to the dialog as a JSON string.
        Gson gson = new Gson();
        String languagesStr = gson.toJson(languages);
        LanguagesDialogFragment mDialogFragment = LanguagesDialogFragment.newInstance(languagesStr, selectedLanguage);
        mDialogFragment.setOnLanguagesClickListener(language -> {
            selectedLanguage = language;
            viewBinding.tvLanguage.setText(TextUtils.isEmpty(selectedLanguage) ? "默认" : selectedLanguage);
        });
        mDialogFragment.show(getSupportFragmentManager(), "LanguagesDialogFragment");
    }

    /**
     * Passes the current options JSON in, and receives the updated JSON with the user's
     * selections.
     */
    private void showSeniorDialog() {
        SeniorDialogFragment mDialogFragment = SeniorDialogFragment.newInstance(paramSeniors);
        mDialogFragment.setOnSeniorClickListener(seniorStr -> {
            // paramSeniors takes the new string even when it is empty, but the parsed list,
            // template and label change only when it is non-empty and parses to a non-empty list.
            paramSeniors = seniorStr;
            if (!TextUtils.isEmpty(seniorStr)) {
                Gson gson = new Gson();
                seniors = gson.fromJson(paramSeniors, new TypeToken<ArrayList<SeniorResponse>>() {
                }.getType());

                // Builds two strings in one pass: the prompt text from each entry's template, and
                // a short label from the chosen values.
                if (seniors != null && seniors.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    StringBuilder smartSb = new StringBuilder();
                    for (int i = 0; i < seniors.size(); i++) {
                        SeniorResponse response = seniors.get(i);
                        String template = response.getTemplate();
                        String selectedCat = response.getSelectedCat();
                        String selectedParam = response.getSelectedParam();

                        // Type "2" entries need both a category and a parameter and fill a
                        // two-argument template; all other types need only the parameter and fill
                        // a one-argument template.
                        if ("2".equals(response.getType())) {
                            if (!TextUtils.isEmpty(selectedCat) && !TextUtils.isEmpty(selectedParam)) {
                                String paramTemplate = String.format(template, selectedCat, selectedParam);
                                // The separator depends on the position in the list: every entry
                                // except the list's last gets "；" in the prompt and "，" in the
                                // label.
                                if (i == seniors.size() - 1) {//最后一条
                                    stringBuilder.append(paramTemplate);
                                    smartSb.append(selectedCat).append("，").append(selectedParam);
                                } else {
                                    stringBuilder.append(paramTemplate).append("；");
                                    smartSb.append(selectedCat).append("，").append(selectedParam).append("，");
                                }
                            }
                        } else {
                            if (!TextUtils.isEmpty(selectedParam)) {
                                String paramTemplate = String.format(template, selectedParam);
                                if (i == seniors.size() - 1) {//最后一条
                                    stringBuilder.append(paramTemplate);
                                    smartSb.append(selectedParam);
                                } else {
                                    stringBuilder.append(paramTemplate).append("；");
                                    smartSb.append(selectedParam).append("，");
                                }
                            }
                        }
                    }

                    // An empty result shows "默认" and adds nothing to the prompt.
                    seniorTemplate = stringBuilder.toString();
                    selectedSenior = smartSb.toString();
                    viewBinding.tvSenior.setText(TextUtils.isEmpty(selectedSenior) ? "默认" : selectedSenior);
                }
            }
        });
        mDialogFragment.show(getSupportFragmentManager(), "SeniorDialogFragment");
    }

    private void showClearDialog() {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle("提示");
        dialog.setContent("确定清空内容？");
        dialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Clearing the text triggers afterTextChanged, which resets the counter to 0.
                viewBinding.etInput.setText("");
            }

            @Override
            public void onNegativeClick() {
            }
        });
        dialog.show();
    }

    /**
     * While the input box has content to scroll, its parent is asked not to intercept, so dragging
     * scrolls the text instead of the page.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (view.getId() == R.id.et_input) {
            if (canVerticalScroll(viewBinding.etInput)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // The hold is released on lift so later gestures outside the box reach the parent
                // normally.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }

        // Returning false leaves the event to the EditText itself, so cursor placement and
        // scrolling still work.
        return false;
    }

    /**
     * Compares the text layout height with the visible height inside the compound padding to
     * decide whether the box can scroll.
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content exactly as tall as the visible area cannot scroll in either direction.
        if (scrollDifference == 0) return false;

        // Example: a layout height of 1200, a view height of 500 and padding of 20 and 20 give a
        // difference of 740, so at scrollY 0 the test 0 < 739 holds; shorter content gives a
        // negative difference, and the result is false at scrollY 0.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * Runs the base back handling first, then records a back event for modes 3, 2 and 4.
     */
    @Override
    protected void onIvLeftClick() {
        super.onIvLeftClick();

        if ("3".equals(aiType)) {
            UmAnalyticsUtils.reportTextModifyClick("返回");
        } else if ("2".equals(aiType)) {
            UmAnalyticsUtils.reportTextPolishClick("返回");
        } else if ("4".equals(aiType)) {
            UmAnalyticsUtils.reportTextContinueClick("返回");
        } else if ("5".equals(aiType)) {

        } else if ("6".equals(aiType)) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed here: finishMine runs, the event is recorded for modes 3, 2
            // and 4, and true is returned so the base handler never sees it.
            finishMine();

            if ("3".equals(aiType)) {
                UmAnalyticsUtils.reportTextModifyClick("返回");
            } else if ("2".equals(aiType)) {
                UmAnalyticsUtils.reportTextPolishClick("返回");
            } else if ("4".equals(aiType)) {
                UmAnalyticsUtils.reportTextContinueClick("返回");
            } else if ("5".equals(aiType)) {

            } else if ("6".equals(aiType)) {

            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
