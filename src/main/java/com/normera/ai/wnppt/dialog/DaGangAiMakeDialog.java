/*
 * Bottom-sheet dialog that asks a server to generate PPT outline text and shows the text as it
 * streams in. On creation it labels the header for the chosen type and builds a Chinese prompt
 * from the title and outline strings. It then encrypts the prompt and opens a server-sent-events
 * request. Each event is handled on the main thread, appended to one buffer and the whole buffer
 * is reprinted; the stream's close or failure swaps the stop button for copy and confirm buttons.
 * Confirm turns the buffer into JSON for types 0 and 1, or passes it raw for type 2, hands it to
 * the listener and dismisses, and dismissing cancels the stream. The type and strings must be set
 * before the dialog is created, because onCreate reads them once.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.base.BaseDialog;
import com.normera.ai.wnppt.bean.DaGangDetailsBean.CatalogsListBean;
import com.normera.ai.wnppt.bean.DaGangDetailsBean.CatalogsListBean.SubCatalogListBean;
import com.normera.ai.wnppt.bean.DaGangDetailsBean.CatalogsListBean.SubCatalogListBean.SubCatalogKeypointListBean;
import com.normera.ai.wnppt.network.ApiConfig;
import com.normera.ai.wnppt.network.HeaderInterceptor;
import com.normera.ai.wnppt.newapibean.ResultV2;
import com.normera.ai.wnppt.newapibean.StreamResponse;
import com.normera.ai.wnppt.security.AESUtils;
import com.normera.ai.wnppt.security.Base64;
import com.normera.ai.wnppt.security.RSAUtils4Android;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.widget.PrinterEditText;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

/**
 * Uses the inputDialog style; ButterKnife binds the views below in onCreate, so they are null
 * until then.
 */
public class DaGangAiMakeDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.et_create_result)
    PrinterEditText etCreateResult;
    @BindView(R.id.layout_bottom)
    LinearLayout layout_bottom;
    @BindView(R.id.cardview_stop)
    CardView cardview_stop;
    @BindView(R.id.tv_tip)
    TextView tv_tip;
    @BindView(R.id.tv_title_tip)
    TextView tv_title_tip;

    public int type = 0; //0:目录 1:页面标题 2：内容正文
    private String title, zhangjieString, yemianString, xiaojieString;

    private OnClickBottomListener onClickBottomListener;

    /**
     * Starts true so the first showMaking() shows the stop button. It is set false in onClosed
     * and onFailure.
     */
    boolean isMaking = true;
    /**
     * Built once in initViewModel from the streaming client, and aiPPTStream needs it set before
     * it runs.
     */
    private EventSource.Factory factory;
    /**
     * The live request, kept so dismiss can cancel it.
     */
    private EventSource eventSource;
    /**
     * Main-thread handler that the stream callbacks post their UI work through; dismiss sets it to
     * null so later callbacks skip posting.
     */
    private Handler handler;
    /**
     * Whole generated text so far: each rc 0 event appends to it, and copy and confirm read it.
     */
    private StringBuilder streamResult;
    /**
     * Fixed from ApiConfig.hostName when the dialog object is built.
     */
    private final String aiWriteUrl = ApiConfig.hostName + "/v2app/gpt/text/aiwrite";

    public DaGangAiMakeDialog(Context context) {
        super(context, R.style.inputDialog);
    }

    /**
     * Read in onCreate and again in onClick, so changing it after creation only changes how
     * confirm converts the result.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * The title and the three outline strings feed only the prompt and the header tip, both read
     * once in onCreate; a null one is written into the prompt as "null" by string concatenation.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setZhangjieString(String zhangjieString) {
        this.zhangjieString = zhangjieString;
    }

    public void setYemianString(String yemianString) {
        this.yemianString = yemianString;
    }

    public void setXiaojieString(String xiaojieString) {
        this.xiaojieString = xiaojieString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dagang_ai_make);
        ButterKnife.bind(this);
        // refreshView runs before initView so the header and stop card are in place before the
        // request starts, and both need the views bound on the line above.
        refreshView();
        initView();
    }

    private void initView() {
        Window window = getWindow();
        if (window != null) {
            // Docks the dialog at the bottom; with the decor padding removed and the width set to
            // MATCH_PARENT it spans the full screen width.
            window.setGravity(Gravity.BOTTOM);
            // 设置宽度为 MATCH_PARENT
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        // Starts the request at once, so the stream begins as soon as the dialog is created.
        initViewModel();
    }

    private void refreshView() {
        // Picks the tag text, its background and which outline string shows beside it; a type
        // outside 0 to 2 leaves these views as the layout defines them.
        if (type == 0) {
            tv_tip.setText("章节");
            tv_tip.setBackground(getContext().getResources().getDrawable(R.drawable.bg_6d6aff_6_shape));
            tv_title_tip.setText(zhangjieString);
        } else if (type == 1) {
            tv_tip.setText("页");
            tv_tip.setBackground(getContext().getResources().getDrawable(R.drawable.bg_323233_6_shape));
            tv_title_tip.setText(yemianString);
        } else if (type == 2) {
            tv_tip.setText("小节");
            tv_tip.setBackground(getContext().getResources().getDrawable(R.drawable.bg_6d6aff_6_shape));
            tv_title_tip.setText(xiaojieString);
        }
        // isMaking is still true here, so this shows the stop card and the in-progress title.
        showMaking();
    }

    @OnClick({R.id.img_close, R.id.layout_stop, R.id.tv_copy, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
            // Stop has no logic of its own: it dismisses, and dismiss cancels the stream.
            case R.id.layout_stop:
                dismiss();
                break;
            case R.id.tv_copy:
                //复制
                if (!TextUtils.isEmpty(streamResult.toString())) {
                    boolean isCopy = YLUtils.copy(context, streamResult.toString());
                    if (isCopy) {
                        YLUtils.showToast("复制文案成功");
                    } else {
                        YLUtils.showToast("复制文案失败");
                    }
                }
                break;
            case R.id.tv_sure:
                // With no listener set, the confirm button does nothing, not even dismiss.
                if (onClickBottomListener != null) {
                    // Type 0 text is parsed by the "###", "-" and ">" rules into a catalog, type 1
                    // text by the "-" and ">" rules into one sub-catalog, and type 2 text goes
                    // through unparsed.
                    if (type == 0) {
                        String json = convertMarkdownToJson(streamResult.toString());
                        onClickBottomListener.onBottomClick(json);
                    } else if (type == 1) {
                        String json = convertMarkdownToJson2(streamResult.toString());
                        onClickBottomListener.onBottomClick(json);
                    } else if (type == 2) {
                        onClickBottomListener.onBottomClick(streamResult.toString());
                    }
                    dismiss();
                }
                break;
        }
    }

    /**
     * Two states: while making, only the stop card shows; afterwards, only the bottom row with
     * copy and confirm shows.
     */
    private void showMaking() {
        if (isMaking) {
            cardview_stop.setVisibility(View.VISIBLE);
            layout_bottom.setVisibility(View.GONE);
            tv_title.setText("AI生成中");
        } else {
            cardview_stop.setVisibility(View.GONE);
            layout_bottom.setVisibility(View.VISIBLE);
            tv_title.setText("AI生成");
        }
    }

    private void initViewModel() {
        OkHttpClient okHttpClient = getStreamOkHttpClient();
        factory = EventSources.createFactory(okHttpClient);
        handler = new Handler(Looper.getMainLooper());
        // Resets the printer view and starts a fresh buffer, so each creation begins from empty
        // text.
        etCreateResult.clearStatus();
        streamResult = new StringBuilder();
        String text = "", aiType = "", domainId = "";
        // Each type adds one more outline level to the prompt: type 0 sends the title and chapter,
        // type 1 adds the page string, and type 2 adds the section key points. Each type also has
        // its own aitype and domainid codes, and any other type sends empty text and codes.
        if (type == 0) {
            text = "PPT标题：" + title + "。一级大纲：" + zhangjieString + "。";
            aiType = "28";
            domainId = "000032";
        } else if (type == 1) {
            text = "PPT标题：" + title + "。一级大纲：" + zhangjieString + "。二级大纲：" + yemianString + "。";
            aiType = "29";
            domainId = "000033";
        } else if (type == 2) {
            text = "PPT标题：" + title + "。一级大纲：" + zhangjieString + "。二级大纲：" + yemianString + "。二级大纲内容关键点：" + xiaojieString + "。";
            aiType = "24";
            domainId = "000028";
        }
        aiPPTStream(text, aiType, domainId, "5");
        // The result view is filled only by the stream, so it takes no focus and cannot be typed
        // into.
        etCreateResult.setFocusable(false);
        etCreateResult.setFocusableInTouchMode(false);
    }

    public void setCancel(boolean cancel) {
        setCancelable(cancel);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }


    /**
     * Parses a type 0 result into one CatalogsListBean. A "### " line starts a sub-catalog, a "- "
     * line adds a keypoint to the last sub-catalog, and a "> " line sets the content of the last
     * keypoint. For example, "### A", "- B", "> C" gives [{name A, keypoints [{title B, content
     * C}]}]. A "- " line needs an earlier "### " line, and a "> " line needs an earlier "- " line
     * in that sub-catalog, otherwise the line is skipped.
     */
    private String convertMarkdownToJson(String markdown) {

        CatalogsListBean daGangBean = new CatalogsListBean();
        // 按行分割Markdown文本
        String[] lines = markdown.split("\n");

        daGangBean.setCatalog("");

        List<SubCatalogListBean> subCatalogListBeans = new ArrayList<>();
        daGangBean.setSub_catalog_list(subCatalogListBeans);
        // Each non-empty line is tested against the branches in order and the first one that
        // applies wins; a line that fits none is ignored.
        for (int i = 0; i < lines.length; i++) {
            if (!TextUtils.isEmpty(lines[i])) {
                // Each pattern needs at least one whitespace after its marker, so "###Title" or
                // "-item" without a space is not recognised.
                Pattern pattern1 = Pattern.compile("^###\\s+(.*)$");
                Pattern pattern2 = Pattern.compile("^-\\s+(.*)$");
                Pattern pattern3 = Pattern.compile("^>\\s+(.*)$");

                Matcher matcher1 = pattern1.matcher(lines[i]);
                Matcher matcher2 = pattern2.matcher(lines[i]);
                Matcher matcher3 = pattern3.matcher(lines[i]);

                if (matcher1.find()) {
                    SubCatalogListBean subCatalogListBean = new SubCatalogListBean();
                    subCatalogListBean.setSub_catalog_name(matcher1.group(1));
                    daGangBean.getSub_catalog_list().add(subCatalogListBean);
                } else if (!daGangBean.getSub_catalog_list().isEmpty() && matcher2.find()) {
                    // The last sub-catalog has no keypoint list until its first "- " line, which
                    // creates the list holding that keypoint; later keypoints are appended to it.
                    if (daGangBean.getSub_catalog_list().get(daGangBean.getSub_catalog_list().size() - 1).getSub_catalog_keypoint_list() == null) {
                        List<SubCatalogKeypointListBean> keypointListBeans = new ArrayList<>();
                        SubCatalogKeypointListBean keypointListBean = new SubCatalogKeypointListBean();
                        keypointListBean.setKeypoint_title(matcher2.group(1));
                        keypointListBeans.add(keypointListBean);
                        daGangBean.getSub_catalog_list().get(daGangBean.getSub_catalog_list().size() - 1).setSub_catalog_keypoint_list(keypointListBeans);
                    } else {
                        SubCatalogKeypointListBean keypointListBean = new SubCatalogKeypointListBean();
                        keypointListBean.setKeypoint_title(matcher2.group(1));
                        daGangBean.getSub_catalog_list().get(daGangBean.getSub_catalog_list().size() - 1).getSub_catalog_keypoint_list().add(keypointListBean);
                    }
                } else if (matcher3.find() && !daGangBean.getSub_catalog_list().isEmpty()
                        && daGangBean.getSub_catalog_list().get(daGangBean.getSub_catalog_list().size() - 1).getSub_catalog_keypoint_list() != null) {
                    List<SubCatalogListBean> subCatalogListBeanList = daGangBean.getSub_catalog_list();
                    SubCatalogKeypointListBean keypointListBean = subCatalogListBeanList
                            .get(subCatalogListBeanList.size() - 1)
                            .getSub_catalog_keypoint_list().get(subCatalogListBeanList.get(subCatalogListBeanList.size() - 1).getSub_catalog_keypoint_list().size() - 1);
                    // A second "> " line for the same keypoint replaces the earlier content.
                    keypointListBean.setKeypoint_content(matcher3.group(1));
                }
            }
        }
        // Gson leaves out null fields by default, so a sub-catalog with no "- " lines or a
        // keypoint with no "> " line has that field missing from the JSON.
        return new Gson().toJson(daGangBean);
    }

    /**
     * Parses a type 1 result into one SubCatalogListBean named "--". A "- " line only holds a
     * pending keypoint, and the keypoint joins the list when a "> " line follows. A "- " line with
     * no "> " after it is left out. A "> " line before any "- " line is skipped.
     */
    private String convertMarkdownToJson2(String markdown) {
        SubCatalogListBean subCatalogListBean = new SubCatalogListBean();
        subCatalogListBean.setSub_catalog_name("--");
        List<SubCatalogKeypointListBean> keypointListBeans = new ArrayList<>();
        subCatalogListBean.setSub_catalog_keypoint_list(keypointListBeans);
        // 按行分割Markdown文本
        String[] lines = markdown.split("\n");
        // Pending keypoint from the latest "- " line. For example, "- A", "- B", "> C" yields one
        // keypoint B with content C, and A is dropped because B replaced it before any "> " line.
        SubCatalogKeypointListBean keypointListBean = null;
        for (int i = 0; i < lines.length; i++) {
            if (!TextUtils.isEmpty(lines[i])) {
                Pattern pattern2 = Pattern.compile("^-\\s+(.*)$");
                Pattern pattern3 = Pattern.compile("^>\\s+(.*)$");

                Matcher matcher2 = pattern2.matcher(lines[i]);
                Matcher matcher3 = pattern3.matcher(lines[i]);

                if (matcher2.find()) {
                    keypointListBean = new SubCatalogKeypointListBean();
                    keypointListBean.setKeypoint_title(matcher2.group(1));
                } else if (matcher3.find() && keypointListBean != null) {
                    keypointListBean.setKeypoint_content(matcher3.group(1));
                    subCatalogListBean.getSub_catalog_keypoint_list().add(keypointListBean);
                }
            }
        }
        // Every keypoint added here has both its title and its content set.
        return new Gson().toJson(subCatalogListBean);
    }

    /**
     * ai生成ppt
     */
    public void aiPPTStream(String text,String aiType,String domainId,String companyType) {
        // The common device and app fields are merged with the prompt and the type codes, with
        // stream set to true, and the JSON is then encrypted into a form body.
        HashMap<String, Object> map = getCommonParamMap();
        map.put("text", text);
        map.put("aitype", aiType);
        map.put("domainid", domainId);
        map.put("companytype", companyType);
        map.put("stream", true);
        String json = new Gson().toJson(map);
        String str = clientEncryption(json);

        // The body is the req, sec, qf and iv form string, not JSON, hence the form content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), str);
        Request request = new Request.Builder()
                .url(aiWriteUrl)
                .addHeader("Accept", "text/event-stream")
                .post(requestBody)
                .build();
        // newEventSource connects right away, and the returned source is stored so dismiss can
        // cancel it. Callbacks arrive on OkHttp threads, so each one posts its UI work to the main
        // handler.
        eventSource = factory.newEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen( EventSource eventSource,  Response response) {
                super.onOpen(eventSource, response);
            }

            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                super.onEvent(eventSource, id, type, data);

                // Copied into a local so that dismiss, which sets the field to null on the main
                // thread, cannot null it between the check and the post.
                Handler mainHandler = handler;
                if (mainHandler != null) {
                    mainHandler.post(() -> {
                        // Only payloads containing "rc" are parsed; any other payload shows the
                        // failure toast and adds nothing to the buffer.
                        if (data.contains("rc")) {
                            ResultV2<StreamResponse> baseResponse = new Gson().fromJson(data, new TypeToken<ResultV2<StreamResponse>>() {
                            }.getType());
                            int rc = baseResponse.getRc();
                            // rc 0 carries text. rc 1901 and every other rc only show the server's
                            // rd message, and neither touches the buffer or ends the stream.
                            if (rc == 0 || rc == 1901) {
                                if (rc == 0) {
                                    StreamResponse streamResponse = baseResponse.getModel();
                                    if (streamResponse != null) {
                                        String txt = streamResponse.getText();
                                        if (!TextUtils.isEmpty(txt) && streamResult != null) {
                                            // Each event holds only a fragment, which is appended
                                            // before the whole buffer is printed again; fragments
                                            // "Hel" then "lo" print "Hel" and then "Hello".
                                            streamResult.append(txt);
                                        }
                                        if (streamResult != null) {
                                            String content = streamResult.toString();
                                            if (!TextUtils.isEmpty(content)) {
                                                etCreateResult.startPrint(content);
                                            }
                                        }
                                    }
                                } else {
                                    YLUtils.showToast(baseResponse.getRd());
                                }
                            } else {
                                YLUtils.showToast(baseResponse.getRd());
                            }
                        } else {
                            YLUtils.showToast("内容生成失败");
                        }
                    });
                }
            }

            @Override
            public void onClosed(EventSource eventSource) {
                super.onClosed(eventSource);
                Handler mainHandler = handler;
                if (mainHandler != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The end of the stream, or a failure, switches to the copy and
                            // confirm buttons.
                            isMaking = false;
                            showMaking();
                        }
                    });
                }
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                super.onFailure(eventSource, t, response);
                Handler mainHandler = handler;
                if (mainHandler != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            YLUtils.showToast("内容生成失败");
                            // The failure path also ends the making state, so copy and confirm
                            // appear with whatever text arrived before the error.
                            isMaking = false;
                            showMaking();
                        }
                    });
                }
            }
        });
    }

    /**
     * Device and app fields sent with the request, read from preferences with empty strings as
     * fallbacks; t is the current time formatted by DateUtils.
     */
    private HashMap<String, Object> getCommonParamMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("t", DateUtils.stampToDate(System.currentTimeMillis(), DateUtils.DatePattern.ALL_TIME_HMS));
        map.put("qd", PrefsUtils.getAppChannel(BaseApplication.appContext));
        map.put("bimei", PrefsUtils.getString(BaseApplication.appContext, "bimei", ""));
        map.put("simei", PrefsUtils.getString(BaseApplication.appContext, "simei", ""));
        map.put("did", PrefsUtils.getString(BaseApplication.appContext, "did", ""));
        map.put("uid", PrefsUtils.getString(BaseApplication.appContext, "uid", ""));
        map.put("ver", PrefsUtils.getString(BaseApplication.appContext, "app_version", ""));
        return map;
    }

    /**
     * The JSON is AES-encrypted with a fresh random 16-character key, and that key is
     * RSA-encrypted with BaseApplication.serverPubKey and Base64-encoded. Both results are
     * URL-encoded before being joined into the form, because Base64 text can hold "+", "/" and
     * "=".
     */
    private String clientEncryption(String txt) {
        String requestStr = "";
        try {
            String clientRandomKey = AESUtils.getRandomKey(16);
            String req = AESUtils.encrypt(txt, clientRandomKey);
            byte[] clientEncryptAesAKey = RSAUtils4Android.encryptByPublicKey(clientRandomKey.getBytes(), BaseApplication.serverPubKey);
            String reqSec = Base64.encode(clientEncryptAesAKey);
            req = URLEncoder.encode(req, "UTF-8");
            String reqSec1 = URLEncoder.encode(reqSec, "UTF-8");
            requestStr = "req=" + req + "&sec=" + reqSec1 + "&qf=" + PrefsUtils.getAppChannel(BaseApplication.appContext) + "&iv=" + PrefsUtils.getString(BaseApplication.appContext, "app_version", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestStr;
    }

    /**
     * One-day timeouts keep a long stream open while the server is still generating.
     * HeaderInterceptor is added as a network interceptor, so it runs on each network request,
     * retries included.
     */
    public OkHttpClient getStreamOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.DAYS)
                .readTimeout(1, TimeUnit.DAYS)
                .writeTimeout(1, TimeUnit.DAYS)
                .addNetworkInterceptor(new HeaderInterceptor())
                .retryOnConnectionFailure(true);
        return builder.build();
    }

    /**
     * Null key and trust managers make the SSLContext use the platform defaults; any exception is
     * swallowed and null is returned.
     */
    public SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            // 使用系统默认的 TrustManager 初始化 SSLContext
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, null, new SecureRandom());

            // 使用 SSLContext 创建 SSLSocketFactory
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }

    /**
     * The dialog closes first, then the stream is cancelled and the handler cleared, so later
     * callbacks skip posting, though runnables already queued still run. handler is only cleared
     * when a stream was started.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (eventSource != null) {
            eventSource.cancel();
            handler = null;
        }
    }

    /**
     * Called only from the confirm button, just before the dialog dismisses.
     */
    public interface OnClickBottomListener {
        /**
         * @param result 生成结果，type 为 0、1 时为 json 格式
         */
        void onBottomClick(String result);
    }
}
