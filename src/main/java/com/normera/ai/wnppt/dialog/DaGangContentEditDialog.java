/*
 * Bottom-anchored dialog that shows a text passage for editing and can stream an AI rewrite or
 * polish of it from the server, then hands the final text to a listener. Choosing rewrite or
 * polish sets the aitype/domainid pair and opens a strength picker. Picking a strength clears the
 * buffer and starts aiWriteStream, which encrypts the request and opens a server-sent-events
 * stream. Each event is handled on the main thread, appended to streamResult and printed into the
 * editor, and the stream closing or failing ends making mode. While isMaking is true the editor
 * and confirm button stay locked, and users without a valid VIP status get a subscription prompt
 * when generation starts.
 */
package com.normera.ai.wnppt.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.DaGangActivity;
import com.normera.ai.wnppt.activity.OpenVipActivity;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.base.BaseDialog;
import com.normera.ai.wnppt.network.ApiConfig;
import com.normera.ai.wnppt.network.HeaderInterceptor;
import com.normera.ai.wnppt.newapibean.ResultV2;
import com.normera.ai.wnppt.newapibean.StreamResponse;
import com.normera.ai.wnppt.security.AESUtils;
import com.normera.ai.wnppt.security.Base64;
import com.normera.ai.wnppt.security.RSAUtils4Android;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UmAnalyticsUtils;
import com.normera.ai.wnppt.utils.YLUtils;
import com.normera.ai.wnppt.widget.PrinterEditText;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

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
 * Must be created with a DaGangActivity as its context, because the VIP prompts cast the context
 * to that type to navigate and to reach its fragment manager.
 */
public class DaGangContentEditDialog extends BaseDialog {

    @BindView(R.id.et_create_result)
    PrinterEditText etCreateResult;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Set to true when a stream is started and back to false when it closes or fails; showMaking
     * reads it to lock or unlock the editor and the confirm button.
     */
    boolean isMaking = false;
    private Context context;
    /**
     * Seeded by setContent, then kept equal to the trimmed editor text by the TextWatcher, and
     * replaced by the whole generated buffer when a stream closes. It is both the input sent for
     * rewriting and the value the confirm button returns.
     */
    private String content;

    /**
     * Holds the one live stream. Starting a new stream cancels the previous one, and each callback
     * compares itself against this field to drop events from a stream that has been replaced.
     */
    private EventSource eventSource;
    private EventSource.Factory factory;
    private Handler handler;
    private final String aiWriteUrl = ApiConfig.hostName + "/v2app/gpt/text/aiwrite";
    /**
     * Accumulates every text chunk of the current stream; on each event the whole buffer, not just
     * the latest chunk, is printed to the editor.
     */
    private StringBuilder streamResult;
    /**
     * Last strength chosen, handed back to the strength picker so it opens with that value
     * preselected; "3" until the user picks one.
     */
    private String selectedStrength = "3";
    private OnClickBottomListener onClickBottomListener;
    private String aitype = "3"; // 3 改写 2 润色
    /**
     * Always changed together with aitype by the two option buttons.
     */
    private String domainid = "000008"; // 000008 改写 000007 润色


    public DaGangContentEditDialog(Context context) {
        super(context, R.style.inputDialog);
        this.context = context;
    }

    /**
     * Must be called before show(), because onCreate appends this text to the editor only once.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dagang_content_edit);
        ButterKnife.bind(this);

        // showMaking runs first while isMaking is still false, so the editor starts focusable and
        // the confirm button starts enabled.
        refreshView();
        initView();
    }


    private void initView() {
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(layoutParams);
        }

        // Creates the stream factory, the main-thread handler and the buffer; all three must exist
        // before a strength choice can start a stream.
        initViewModel();


        etCreateResult.appendText(content);
        etCreateResult.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps content in step with the editor, trimmed, so both user edits and printed
                // output become the text that is confirmed or sent.
                content = s.toString().trim();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }


    private void refreshView() {
        showMaking();
    }


    /**
     * Close dismisses, which also cancels any running stream. The two option buttons only record
     * which operation to run and open the picker; nothing is sent until a strength is picked.
     * Confirm passes content to the listener and dismisses only when a listener is set; with no
     * listener the dialog stays open.
     */
    @OnClick({R.id.img_close, R.id.tv_sure, R.id.layout_gaixie, R.id.layout_runse})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_close:
            case R.id.layout_stop:
                dismiss();
                break;
            case R.id.layout_gaixie:
                aitype = "3";
                domainid = "000008";
                showStrengthDialog("改写强度");
                break;
            case R.id.layout_runse:
                aitype = "2";
                domainid = "000007";
                showStrengthDialog("润色强度");
                break;
            case R.id.tv_sure:
                String result = content;
                if (StringUtils.isEmpty2(result)) {
                    YLUtils.showToast("内容不能为空");
                } else {
                    if (onClickBottomListener != null) {
                        onClickBottomListener.onBottomClick(result);
                        dismiss();
                    }
                }
                break;
        }
    }

    private void showStrengthDialog(String title) {
        AiStrengthDialog aiStrengthDialog = new AiStrengthDialog(context);
        aiStrengthDialog.setSelectedStrength(selectedStrength);
        aiStrengthDialog.setTitleString(title);
        aiStrengthDialog.setOnClickBottomListener(str -> {
            selectedStrength = str;
            // Cleared before the new request so chunks from the next stream are not appended to
            // the previous result. Example: after a run that produced "abc", picking a new
            // strength restarts from an empty buffer.
            streamResult.setLength(0);
            // Passes companytype "5", auditmode "1" and an empty textlength, which aiWriteStream
            // leaves out of the request.
            aiWriteStream(content, aitype, domainid, "5", "1", "", str);
            etCreateResult.clearStatus();
            isMaking = true;
            // Called after the request has already started, so for a user without VIP status the
            // subscription prompt appears while generation is in progress.
            showMaking();
        });
        aiStrengthDialog.show();
    }

    /**
     * Making mode removes focus from the editor so the user cannot type into text that is being
     * printed. It also disables confirm so partial output cannot be returned. The text colour is
     * white in both states; only the background changes.
     */
    private void showMaking() {
        if (isMaking) {
            etCreateResult.setFocusable(false);
            etCreateResult.setFocusableInTouchMode(false);
            tv_sure.setEnabled(false);
            tv_sure.setTextColor(context.getResources().getColor(R.color.colorWhite));
            tv_sure.setBackgroundResource(R.drawable.shape_main_a20_radius_10);

            if (!PrefsUtils.userIsValidVip(getContext())) {
                showOpenVipAiTextDialog();
            }
        } else {
            etCreateResult.setFocusable(true);
            etCreateResult.setFocusableInTouchMode(true);
            tv_sure.setEnabled(true);
            tv_sure.setTextColor(context.getResources().getColor(R.color.colorWhite));
            tv_sure.setBackgroundResource(R.drawable.bg_maincolor_10_shape);
        }
    }

    private void initViewModel() {
        OkHttpClient okHttpClient = getStreamOkHttpClient();
        // Every stream from this dialog shares this one client and its one-day timeouts.
        factory = EventSources.createFactory(okHttpClient);
        handler = new Handler(Looper.getMainLooper());
        etCreateResult.clearStatus();
        streamResult = new StringBuilder();
    }

    public void setCancel(boolean isCancel) {
        this.setCancelable(isCancel);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    /**
     * Sends the text with the operation parameters as an encrypted form post and opens a
     * server-sent-events stream on aiWriteUrl. An empty textlength or strength is left out of the
     * request rather than sent as an empty string. OkHttp calls the listener on its own threads,
     * so each callback posts to the main-thread handler before it touches views or fields.
     */
    public void aiWriteStream(String str, String aitype, String domainid, String companytype, String auditmode, String textlength, String strength) {
        HashMap<String, Object> hashMap = getCommonParamMap();
        hashMap.put("text", str);
        hashMap.put("aitype", aitype);
        hashMap.put("domainid", domainid);
        hashMap.put("companytype", companytype);
        hashMap.put("auditmode", auditmode);
        if (!TextUtils.isEmpty(textlength)) {
            hashMap.put("textlength", textlength);
        }

        if (!TextUtils.isEmpty(strength)) {
            hashMap.put("strength", strength);
        }
        hashMap.put("stream", true);
        String json = new Gson().toJson(hashMap);
        // If encryption throws, clientEncryption returns an empty string and the request is still
        // posted with an empty body.
        String securityStr = clientEncryption(json);
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType, securityStr);
        Request request = new Request.Builder().url(aiWriteUrl).addHeader("Accept", "text/event-stream").post(requestBody).build();
        // Cancelling before the field is replaced keeps at most one stream writing into
        // streamResult at a time.
        if (eventSource != null) {
            eventSource.cancel();
        }
        eventSource = factory.newEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(EventSource eventSource, Response response) {
                super.onOpen(eventSource, response);
            }

            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                super.onEvent(eventSource, id, type, data);
                handler.post(() -> {
                    // A stream replaced by a newer request may still deliver events; they are
                    // ignored here so they cannot print into the new result.
                    if (eventSource != DaGangContentEditDialog.this.eventSource) {
                        return;
                    }
                    // Only payloads containing "rc" are parsed as a result envelope; any other
                    // event shows a generic failure toast but does not stop the stream.
                    if (data.contains("rc")) {
                        ResultV2<StreamResponse> baseResponse = new Gson().fromJson(data, new TypeToken<ResultV2<StreamResponse>>() {
                        }.getType());
                        int rc = baseResponse.getRc();
                        // rc 0 carries a text chunk, while rc 1901 and every other code show the
                        // server's rd message. Example: chunks "Hel" and "lo" arrive with rc 0,
                        // the buffer becomes "Hel" and then "Hello", and startPrint receives "Hel"
                        // and then "Hello".
                        if (rc == 0 || rc == 1901) {
                            if (rc == 0) {
                                StreamResponse streamResponse = baseResponse.getModel();
                                if (streamResponse != null) {
                                    String text = streamResponse.getText();
                                    if (!TextUtils.isEmpty(text) && streamResult != null) {
                                        streamResult.append(text);
                                    }
                                    if (streamResult != null) {
                                        String resultText = streamResult.toString();
                                        if (!TextUtils.isEmpty(resultText)) {
                                            etCreateResult.startPrint(resultText);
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

            @Override
            public void onClosed(EventSource eventSource) {
                super.onClosed(eventSource);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventSource != DaGangContentEditDialog.this.eventSource) {
                            return;
                        }
                        // Sets content to the whole generated buffer, so confirm returns exactly
                        // what the stream produced; if no chunk arrived, content becomes an empty
                        // string.
                        content = streamResult.toString();
                        isMaking = false;
                        showMaking();
                    }
                });
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                super.onFailure(eventSource, t, response);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventSource != DaGangContentEditDialog.this.eventSource) {
                            return;
                        }
                        // content is not reset from the buffer here, so it keeps whatever value
                        // the TextWatcher last gave it.
                        YLUtils.showToast("内容生成失败");
                        isMaking = false;
                        showMaking();
                    }
                });
            }
        });
    }


    /**
     * Shown with cancel disabled, so the user has to pick one of its two buttons. Choosing to
     * subscribe opens OpenVipActivity with an analytics source tag. Cancelling closes this prompt
     * and shows a second confirmation prompt. Both clicks are reported to analytics.
     */
    private void showOpenVipAiTextDialog() {
        OpenVipDialog openVipDialog = OpenVipDialog.newInstance();
        openVipDialog.setCancelable(false);
        openVipDialog.setOnOpenVipClickListener(new OpenVipDialog.OnOpenVipClickListener() {
            @Override
            public void onOpenVipClick() {
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "大纲AI写作会员1次弹窗");
                ((DaGangActivity) context).gotoPage(OpenVipActivity.class, bundle);
                UmAnalyticsUtils.reportDaGangAiOneDialogClick("去开通");
            }

            @Override
            public void onCancelClick() {
                openVipDialog.dismiss();
                showConfirmOpenDialog();
                UmAnalyticsUtils.reportDaGangAiOneDialogClick("取消");
            }
        });
        openVipDialog.show(((DaGangActivity) context).getSupportFragmentManager(), "OpenVipDialog");
    }


    private void showConfirmOpenDialog() {
        ConfirmOpenDialog confirmOpenDialog = ConfirmOpenDialog.newInstance();
        confirmOpenDialog.setCancelable(false);
        confirmOpenDialog.setOnConfirmOpenClickListener(new ConfirmOpenDialog.OnConfirmOpenClickListener() {
            @Override
            public void onCancelClick() {
                // Declining the second prompt also closes this editing dialog, and its dismiss
                // override cancels the running stream.
                dismiss();
                confirmOpenDialog.dismiss();
            }

            @Override
            public void onConfirmOpenClick() {
                Bundle bundle = new Bundle();
                bundle.putString("analytics_source", "大纲AI写作会员2次弹窗");
                ((DaGangActivity) context).gotoPage(OpenVipActivity.class, bundle);
            }
        });
        confirmOpenDialog.show(((DaGangActivity) context).getSupportFragmentManager(), "ConfirmOpenDialog");
    }


    /**
     * Fields every request carries: t is the current time formatted by DateUtils, qd is the app
     * channel, and the device, user and version values are read from preferences, with empty
     * strings when missing.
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
     * Hybrid encryption: a fresh 16-character AES key encrypts the JSON, and that key is then
     * encrypted with the server's RSA public key and Base64-encoded. Both values are URL-encoded
     * and joined into a form string, with the channel as qf and the app version as iv. Any
     * exception is printed and an empty string is returned.
     */
    private String clientEncryption(String jsonParam) {
        String requestStr = "";
        try {
            String clientRandomKey = AESUtils.getRandomKey(16);
            String req = AESUtils.encrypt(jsonParam, clientRandomKey);
            byte[] clientEncryptAesAKey = RSAUtils4Android.encryptByPublicKey(clientRandomKey.getBytes(), BaseApplication.serverPubKey);
            String reqSec = Base64.encode(clientEncryptAesAKey);
            req = URLEncoder.encode(req, "UTF-8");
            reqSec = URLEncoder.encode(reqSec, "UTF-8");
            requestStr = "req=" + req + "&sec=" + reqSec + "&qf=" + PrefsUtils.getAppChannel(BaseApplication.appContext) + "&iv=" + PrefsUtils.getString(BaseApplication.appContext, "app_version", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestStr;
    }


    /**
     * Each timeout is one day, so the client does not cut off a long-running stream.
     * HeaderInterceptor is added as a network interceptor and runs on every request this client
     * sends.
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
     * Returns null if the SSL context cannot be created or initialised, because the exception is
     * swallowed.
     */
    public SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            // null trust managers: use the platform's default certificate validation
            sc.init(null, null, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        return ssfFactory;
    }

    @Override
    public void dismiss() {
        // Cancelling here means that closing the dialog by any path, whether close, confirm or the
        // second prompt's cancel, ends generation.
        super.dismiss();
        if (eventSource != null) {
            eventSource.cancel();
        }
    }


    /**
     * Receives content as it stood when confirm passed the emptiness check.
     */
    public interface OnClickBottomListener {
        void onBottomClick(String title);

    }

}
