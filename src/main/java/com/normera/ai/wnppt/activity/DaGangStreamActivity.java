/*
 * Streams an AI-generated presentation outline for a topic, shows it as it arrives, then hands the
 * finished outline to DaGangActivity. initData reads the launch extras, starts the request on
 * StreamViewModel and sets up the list. The observers in initViewModel add each chunk to two
 * shared builders, one for reasoning text and one for body text. Each body update re-parses the
 * whole body so far with convertMarkdownToJson and refreshes the adapter. When the view model
 * signals completion, the full body is parsed once more, serialized with Gson and passed on, and
 * this screen finishes.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.DaGangItem1Adapter;
import com.normera.ai.wnppt.bean.DaGangDetailsBean;
import com.normera.ai.wnppt.databinding.ActivityDagangStreamBinding;
import com.normera.ai.wnppt.newapibean.StreamResponse;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.viewModel.StreamViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DaGangStreamActivity extends BaseActivity<ActivityDagangStreamBinding> {

    private static final String TAG = "DaGangStreamActivity";

    private StreamViewModel streamViewModel;
    private DaGangItem1Adapter daGangItem1Adapter;
    private LinearLayoutManager linearLayoutManager;

    private String aiType;
    private String domainid;
    private String title = "";
    private String color = "";
    private String style = "";
    private String companyType = "5";
    private StringBuilder streamResult; // 大纲生成内容 正文文本
    private StringBuilder deepThinkStreamResult; // 记录深度思考 reasoningtext
    private boolean selectedDeepThink = false;
    private String typeinfo;
    /**
     * Only the start overload that takes isFromHome sets this; when true, initData reports the
     * home-click analytics event, and the flag is forwarded to DaGangActivity.
     */
    private boolean isFromHome = false;

    @Override
    protected ActivityDagangStreamBinding getViewBinding() {
        return ActivityDagangStreamBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
        streamViewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.NewInstanceFactory()
        ).get(StreamViewModel.class);
        // Each chunk's reasoning and body text are appended to their builders before anything is
        // shown, so the later steps see all text received so far; a non-zero rc shows the server
        // message instead.
        streamViewModel.aiPPTStreamLiveData.observe(this, baseResponse -> {
            if (baseResponse.getRc() == 0) {
                StreamResponse streamResponse = baseResponse.getModel();
                if (streamResponse != null) {

                    String deepThinkText = streamResponse.getReasoningtext();
                    if (!TextUtils.isEmpty(deepThinkText)) {
                        this.deepThinkStreamResult.append(deepThinkText);
                    }
                    String resultDeepThinkText = this.deepThinkStreamResult.toString();

                    String text = streamResponse.getText();
                    if (!TextUtils.isEmpty(text)) {
                        this.streamResult.append(text);
                    }
                    String resultText = this.streamResult.toString();

                    // Reasoning chunks are echoed into the deep-think view only while no body text
                    // has arrived; after that, reasoning is still collected but only the list is
                    // updated. Example: chunks with reasoning "a", then "b", then body "# T" show
                    // "a" and "b" as text, then switch to the parsed list.
                    if (!TextUtils.isEmpty(deepThinkText) && TextUtils.isEmpty(resultText)) {
                        viewBinding.etCreateDeepseek.appendText(deepThinkText);
                    } else {
                        if (!TextUtils.isEmpty(resultText)) {
                            try {
                                // The whole body is re-parsed on every chunk, so a line split
                                // across chunks is read correctly once it is complete; a parse
                                // exception is swallowed and the list keeps its previous data.
                                DaGangDetailsBean detailsBean = convertMarkdownToJson(resultText);
                                if (detailsBean != null) {
                                    daGangItem1Adapter.setNewData(detailsBean.getCatalogs_list());
                                    linearLayoutManager.scrollToPosition(daGangItem1Adapter.getItemCount() - 1);
                                    // Posting runs the page scroll after the list change is laid
                                    // out, so the scroll view reaches the new bottom.
                                    viewBinding.svCreateResult.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            viewBinding.svCreateResult.pageScroll(View.FOCUS_DOWN);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                            }
                        }
                    }

                }
            } else {
                showToast(baseResponse.getRd());
            }
        });

        // The final hand-off parses the full body text. If that text has no non-empty lines or
        // cannot be parsed, detailsBean is null and the screen closes without an outline.
        streamViewModel.isComplete.observe(this, errorBean -> {
            showToast("大纲生成完毕");
            DaGangDetailsBean detailsBean = null;
            try {
                detailsBean = convertMarkdownToJson(streamResult.toString());
            } catch (Exception e) {
            }
            if (detailsBean == null) {
                showToast("大纲生成失败，请重试");
                finish();
                return;
            }
            // The outline travels as a Gson JSON string with the color, style, topic and
            // deep-think flag; finishing here removes this screen from the back stack.
            DaGangActivity.start(this, color, style, new Gson().toJson(detailsBean), isFromHome, typeinfo, selectedDeepThink);
            finish();
        });

        streamViewModel.errorLiveData.observe(this, errorBean -> {
            showToast(errorBean.getErrorMsg());
        });

        // The observers above read streamResult and deepThinkStreamResult, so both must exist
        // before the view model delivers any value; etCreateResult is also made non-focusable so
        // it cannot take keyboard input.
        viewBinding.etCreateResult.clearStatus();
        streamResult = new StringBuilder();
        deepThinkStreamResult = new StringBuilder();
        viewBinding.etCreateResult.setFocusable(false);
        viewBinding.etCreateResult.setFocusableInTouchMode(false);
    }


    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(v -> {
            finish();
        });

        viewBinding.etCreateDeepseek.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the deep-think text, such as each appended reasoning chunk,
                // schedules a scroll to the bottom after layout.
                viewBinding.svCreateResult.post(new Runnable() {
                    @Override
                    public void run() {
                        viewBinding.svCreateResult.pageScroll(View.FOCUS_DOWN);
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        aiType = getIntent().getStringExtra("aiType");
        domainid = getIntent().getStringExtra("domainid");
        title = getIntent().getStringExtra("title");
        color = getIntent().getStringExtra("color");
        style = getIntent().getStringExtra("style");
        companyType = getIntent().getStringExtra("companyType");
        // typeinfo is the topic title, later forwarded to DaGangActivity.
        typeinfo = title;

        // companyType falls back to "5" when StringUtils.isEmpty2 reports the extra empty, so the
        // request always carries a value.
        if (StringUtils.isEmpty2(companyType)) {
            companyType = "5";
        }

        // 是否开启深度思考
        selectedDeepThink = getIntent().getBooleanExtra("selectedDeepThink", false);
        isFromHome = getIntent().getBooleanExtra("isFromHome", false);

        if (isFromHome){
            UmAnalyticsUtils.reportHomeToDaGangClick("首页-PPT大纲生成");
        }


        // The deep-think flag is sent as "1" when enabled and as an empty string otherwise; title
        // is null when the extra was not supplied.
        streamViewModel.aiPPTStream(
                title, // 主题
                aiType,
                domainid,
                companyType,
                selectedDeepThink ? "1" : ""
        );

        linearLayoutManager = new LinearLayoutManager(this);
        viewBinding.recyclerview.setLayoutManager(linearLayoutManager);
        daGangItem1Adapter = new DaGangItem1Adapter(this, "PPT大纲");
        daGangItem1Adapter.addChildClickViewIds(R.id.tv_title, R.id.layout_ai, R.id.layout_more);
        viewBinding.recyclerview.setAdapter(daGangItem1Adapter);

        // The reasoning panel is visible only when deep thinking was requested.
        if (selectedDeepThink) {
            viewBinding.clDeepThinkWrapper.setVisibility(View.VISIBLE);
        } else {
            viewBinding.clDeepThinkWrapper.setVisibility(View.GONE);
        }
    }


    /**
     * Parses markdown outline text into a DaGangDetailsBean, or returns null when the text has no
     * non-empty lines. The first non-empty line becomes the title. Later lines go by prefix: "## "
     * starts a catalog, "### " adds a sub catalog to the last catalog, "- " adds a keypoint to the
     * last sub catalog, and "> " fills in the last keypoint's content. Each marker needs
     * whitespace after it, and lines matching none of them are ignored.
     */
    private DaGangDetailsBean convertMarkdownToJson(String markdownContent) {
        DaGangDetailsBean daGangBean = new DaGangDetailsBean();

        // 正则表达式匹配标题行、大纲主题、子主题和子主题关键信息
        String[] lineTemple = markdownContent.split("\n");
        String[] lines = removeEmptyStrings(lineTemple);

        if (lines.length > 0) {
            // The title is everything after the last '#', so "# My Deck" gives " My Deck" with its
            // leading space; a line with no '#' is used whole because lastIndexOf returns -1.
            daGangBean.setTitle(lines[0].substring(lines[0].lastIndexOf("#") + 1));
            String yemian = "";
            for (int i = 1; i < lines.length; i++) { // 从1开始，因为0是标题行
                if (!TextUtils.isEmpty(lines[i])) {
                    Matcher catalogsListMatcher = Pattern.compile("^##\\s+(.*)$").matcher(lines[i]);
                    Matcher catalogMatcher = Pattern.compile("^###\\s+(.*)$").matcher(lines[i]);
                    Matcher keypointContentMatcher = Pattern.compile("^-\\s+(.*)$").matcher(lines[i]);
                    Matcher keypointTitleMatcher = Pattern.compile("^>\\s+(.*)$").matcher(lines[i]);

                    if (catalogsListMatcher.find()) { // ##大纲主题
                        DaGangDetailsBean.CatalogsListBean catalogsListBean = new DaGangDetailsBean.CatalogsListBean();
                        catalogsListBean.setCatalog(catalogsListMatcher.group(1));
                        daGangBean.getCatalogs_list().add(catalogsListBean);
                        // yemian holds the current catalog name, for keypoints that appear before
                        // any sub catalog.
                        yemian = catalogsListBean.getCatalog();
                    } else if (catalogMatcher.find()) {// ###子主题
                        DaGangDetailsBean.CatalogsListBean.SubCatalogListBean subCatalogListBean = new DaGangDetailsBean.CatalogsListBean.SubCatalogListBean();
                        subCatalogListBean.setSub_catalog_name(catalogMatcher.group(1));

                        // A "### " or "- " line before the first "## " makes this index -1 and
                        // throws IndexOutOfBoundsException, which both callers catch.
                        int index = daGangBean.getCatalogs_list().size() - 1;
                        daGangBean.getCatalogs_list().get(index).getSub_catalog_list().add(subCatalogListBean);
                    } else if (keypointContentMatcher.find()) {// -子主题关键信息
                        List<DaGangDetailsBean.CatalogsListBean.SubCatalogListBean> sub_catalog_list = daGangBean.getCatalogs_list().get(daGangBean.getCatalogs_list().size() - 1).getSub_catalog_list();
                        // A keypoint directly under a catalog first gets a sub catalog named after
                        // that catalog; for example "## Intro" then "- Goals" yields sub catalog
                        // "Intro" holding keypoint "Goals". sub_catalog_list is the list the new
                        // entry goes into, so the get below finds it.
                        if (sub_catalog_list.size() == 0) {
                            DaGangDetailsBean.CatalogsListBean.SubCatalogListBean subCatalogListBean = new DaGangDetailsBean.CatalogsListBean.SubCatalogListBean();
                            subCatalogListBean.setSub_catalog_name(yemian);

                            int index = daGangBean.getCatalogs_list().size() - 1;
                            daGangBean.getCatalogs_list().get(index).getSub_catalog_list().add(subCatalogListBean);
                        }


                        DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean subCatalogKeypointListBean = new DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean();
                        subCatalogKeypointListBean.setKeypoint_title(keypointContentMatcher.group(1));

                        sub_catalog_list.get(sub_catalog_list.size() - 1).getSub_catalog_keypoint_list().add(subCatalogKeypointListBean);
                    } else if (keypointTitleMatcher.find()) {// >子主题关键信息的内容
                        List<DaGangDetailsBean.CatalogsListBean.SubCatalogListBean> subCatalogKeypointListBeanList = daGangBean.getCatalogs_list().get(daGangBean.getCatalogs_list().size() - 1).getSub_catalog_list();
                        // A "> " line with no sub catalog or keypoint to attach to is dropped;
                        // otherwise it overwrites the most recent keypoint's content, so a second
                        // "> " line under one keypoint replaces the first.
                        if (subCatalogKeypointListBeanList.size() > 0) {
                            List<DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean> subCatalogKeypointListBeans = subCatalogKeypointListBeanList.get(subCatalogKeypointListBeanList.size() - 1).getSub_catalog_keypoint_list();
                            if (subCatalogKeypointListBeans.size() > 0) {
                                DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean subCatalogKeypointListBean =
                                        subCatalogKeypointListBeans.get(subCatalogKeypointListBeanList.get(subCatalogKeypointListBeanList.size() - 1).getSub_catalog_keypoint_list().size() - 1);
                                subCatalogKeypointListBean.setKeypoint_content(keypointTitleMatcher.group(1));
                            }
                        }
                    }
                }
            }

            return daGangBean;
        } else {
            return null;
        }
    }


    /**
     * Drops only zero-length strings; whitespace-only lines are kept and then ignored by the
     * parser. Example: splitting "# T\n\n## A" gives ["# T", "", "## A"], which becomes ["# T",
     * "## A"].
     */
    public static String[] removeEmptyStrings(String[] strings) {
        List<String> list = new ArrayList<>();
        for (String str : strings) {
            if (!str.isEmpty()) {
                list.add(str);
            }
        }
        return list.toArray(new String[0]);
    }


    /**
     * Launches the stream screen without the isFromHome extra, so initData reads it as false.
     */
    public static void start(Context context, String aiType, String domainid, String title, String color, String style, String companyType, boolean selectedDeepThink) {
        Intent intent = new Intent(context, DaGangStreamActivity.class);
        intent.putExtra("aiType", aiType);
        intent.putExtra("domainid", domainid);
        intent.putExtra("title", title);
        intent.putExtra("color", color);
        intent.putExtra("style", style);
        intent.putExtra("companyType", companyType);
        intent.putExtra("selectedDeepThink", selectedDeepThink);
        context.startActivity(intent);
    }


    /**
     * Same as the other overload, but also passes isFromHome, which turns on the home analytics
     * report and is forwarded on completion.
     */
    public static void start(Context context, String aiType, String domainid, String title, String color, String style, String companyType, boolean selectedDeepThink, boolean isFromHome) {
        Intent intent = new Intent(context, DaGangStreamActivity.class);
        intent.putExtra("aiType", aiType);
        intent.putExtra("domainid", domainid);
        intent.putExtra("title", title);
        intent.putExtra("color", color);
        intent.putExtra("style", style);
        intent.putExtra("companyType", companyType);
        intent.putExtra("selectedDeepThink", selectedDeepThink);
        intent.putExtra("isFromHome", isFromHome);
        context.startActivity(intent);
    }
}
