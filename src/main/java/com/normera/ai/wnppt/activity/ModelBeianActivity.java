/*
 * Shows a list of model filing records, each built from the extdata JSON of a stored answer
 * source, with a hard-coded list as fallback. initData reads the cached answers JSON from
 * preferences, then either renders it at once or asks CommonViewModel for fresh answers. The
 * answer callback stores a non-empty result in preferences and answersStr. Both the answer and the
 * error callbacks end in getModelsData, so a list is drawn whatever the request outcome.
 * getModelsData falls back to getDefaultModelsData whenever no entry can be parsed.
 */
package com.normera.ai.wnppt.activity;

import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.ModelBeianAdapter;
import com.normera.ai.wnppt.bean.ModelBeianBean;
import com.normera.ai.wnppt.databinding.ActivityModelBeianBinding;
import com.normera.ai.wnppt.newapibean.AnswerResponse;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.viewModel.CommonViewModel;
import com.normera.ai.wnppt.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ModelBeianActivity extends BaseActivity<ActivityModelBeianBinding>{

    private final String TAG = ModelBeianActivity.class.getSimpleName();

    private ModelBeianAdapter modelBeianAdapter;
    private CommonViewModel commonViewModel;
    /**
     * Cached JSON array of answers; read from preferences in initData and replaced only by a
     * non-empty result from answerLiveData.
     */
    private String answersStr;

    @Override
    protected ActivityModelBeianBinding getViewBinding(){
        return ActivityModelBeianBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel(){
        commonViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(CommonViewModel.class);

        // An empty or null result keeps the previous answersStr, so the list is rebuilt from the
        // earlier cache or the defaults.
        commonViewModel.answerLiveData.observe(this, answers -> {
            if (answers != null && !answers.isEmpty()) {

                String answerStr = new Gson().toJson(answers);
                PrefsUtils.putString(context, "answers", answerStr);
                answersStr = answerStr;
            }

            getModelsData();
        });

        // 错误的回调
        commonViewModel.errorLiveData.observe(this, errorBean -> {

            // On error the list is rebuilt from answersStr, falling back to the defaults.
            LogUtils.e(TAG, "error is: " + errorBean.getErrorMsg());
            getModelsData();
        });

        commonViewModel.isComplete.observe(this, isComplete -> {

        });
    }

    @Override
    protected void initData(){

        initToolBar(getResources().getString(R.string.model_beian_list_title));

        viewBinding.rvModels.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.rvModels.addItemDecoration(new SpaceItemDecoration(0, AutoSizeUtils.dp2px(context, 6f)));
        modelBeianAdapter = new ModelBeianAdapter();
        viewBinding.rvModels.setAdapter(modelBeianAdapter);

        // The cache is checked first, so the network query runs only when nothing has been stored
        // yet; a stored list is not refreshed here.
        answersStr = PrefsUtils.getString(context, "answers", "");

        if (TextUtils.isEmpty(answersStr)) {
            // 查询回答源
            LogUtils.i(TAG, "本地没有answerStr，查询接口...............");
            queryAnswers();
        } else {
            LogUtils.i(TAG, "本地有answerStr...............");
            getModelsData();
        }
    }

    @Override
    protected void initEvent(){

    }

    private void queryAnswers() {
        commonViewModel.postQueryAnswers(ModelBeianActivity.this);
    }

    private void getModelsData() {

        // Trace: three answers, one with empty extdata, one with malformed extdata JSON and one
        // valid, yield a single ModelBeianBean; the malformed one is only logged.
        if (!TextUtils.isEmpty(answersStr)) {
            List<AnswerResponse> answers = new Gson().fromJson(answersStr, new TypeToken<ArrayList<AnswerResponse>>(){}.getType());

            if (null != answers && !answers.isEmpty()) {
                List<ModelBeianBean> modelBeianBeans = new ArrayList<>();

                for (AnswerResponse answerResponse : answers) {
                    if (!TextUtils.isEmpty(answerResponse.getExtdata())) {
                        LogUtils.i(TAG, "answer company name is: " + answerResponse.getCompanyname() + ", extData is: " + answerResponse.getExtdata());
                        ModelBeianBean model;
                        try {
                             model = new Gson().fromJson(answerResponse.getExtdata(), ModelBeianBean.class);
                             modelBeianBeans.add(model);
                        } catch (Exception e) {
                            LogUtils.e(TAG, "Exception is: " + e.getMessage());
                        }
                    }
                }

                // Falls back to defaults when every answer lacked extdata or failed to parse.
                if (modelBeianBeans.isEmpty()) {
                    getDefaultModelsData();
                } else {
                    LogUtils.i(TAG, "加载本地保存的回答源数据设置到Adapter..............................");
                    modelBeianAdapter.setNewInstance(modelBeianBeans);
                }
            } else {
                getDefaultModelsData();
            }
        } else {
            getDefaultModelsData();
        }
    }

    /**
     * Builds seven fixed entries of name and filing number, added in a set order, and replaces the
     * adapter data with them.
     */
    private void getDefaultModelsData() {

        LogUtils.i(TAG, "加载默认的备案数据设置到Adapter..............................");

        List<ModelBeianBean> modelBeianBeans = new ArrayList<>();

        ModelBeianBean m1 = new ModelBeianBean();
        m1.setMoname("文心一言");
        m1.setRecnum("Beijing-WenXinYiYan-20230821");

        ModelBeianBean m2 = new ModelBeianBean();
        m2.setMoname("云雀大模型");
        m2.setRecnum("Beijing-YunQue-20230821");

        ModelBeianBean m3 = new ModelBeianBean();
        m3.setMoname("abab");
        m3.setRecnum("Shanghai-Abab-20230821");

        ModelBeianBean m4 = new ModelBeianBean();
        m4.setMoname("星火认知大模型");
        m4.setRecnum("Anhui-XingHuoRenZhiDaMoXing-20230823");

        ModelBeianBean m5 = new ModelBeianBean();
        m5.setMoname("通义千问大模型");
        m5.setRecnum("ZheJiang-TongYiQianWen-20230901");

        ModelBeianBean m6 = new ModelBeianBean();
        m6.setMoname("腾讯混元助手大模型");
        m6.setRecnum("Guangdong-TencentHunyuan-20230901");

        ModelBeianBean m7 = new ModelBeianBean();
        m7.setMoname("Moonshot");
        m7.setRecnum("Beijing-MoonShot-20231016");

        modelBeianBeans.add(m1);
        modelBeianBeans.add(m2);
        modelBeianBeans.add(m3);
        modelBeianBeans.add(m4);
        modelBeianBeans.add(m5);
        modelBeianBeans.add(m6);
        modelBeianBeans.add(m7);

        modelBeianAdapter.setNewInstance(modelBeianBeans);
    }
}
