/*
 * Streams AI-generated text from the server as server-sent events and republishes each chunk
 * through LiveData for the UI. Each of the three public stream methods builds a map from
 * getCommonParamMap plus its own fields, serialises it with Gson, encrypts it with SecurityUtils,
 * and posts it with an event-stream Accept header. The class holds one EventSource: starting any
 * stream cancels the previous one, and onCleared cancels the last. Listener callbacks arrive on
 * OkHttp threads, so chunk and completion handling is posted to a main-looper Handler, which runs
 * LiveData updates in arrival order. The stopGenerate flag is read only by the document stream.
 */
package com.normera.ai.wnppt.viewModel;

import com.normera.ai.wnppt.network.ApiConfig;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.bean.DocInterSendMsgResponse;
import com.normera.ai.wnppt.bean.ErrorBean;
import com.normera.ai.wnppt.networknew.BaseResponse;
import com.normera.ai.wnppt.networknew.OkHttpUtils;
import com.normera.ai.wnppt.networknew.security.SecurityUtils;
import com.normera.ai.wnppt.newapibean.AiWriteResponse;
import com.normera.ai.wnppt.newapibean.ResultV2;
import com.normera.ai.wnppt.newapibean.StreamResponse;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

public class StreamViewModel extends BaseViewModel {

    private static String TAG = StreamViewModel.class.getSimpleName();

    /**
     * Only the failure path of aiWriteStream fills this, with the whole decrypted response;
     * streamed chunks never reach it.
     */
    public MutableLiveData<BaseResponse<AiWriteResponse>> aiWriteLiveData = new MutableLiveData<>();

    /**
     * Receives every aiWriteStream chunk whose rc is "0" or "1901", wrapper included, set on the
     * main thread.
     */
    public MutableLiveData<BaseResponse<StreamResponse>> aiWriteStreamLiveData = new MutableLiveData<>();

    /**
     * Filled only from the failure path of docInterSEndMsgStream, and only when the decrypted body
     * has rc "0".
     */
    public MutableLiveData<DocInterSendMsgResponse> docInterSendMsgLiveData = new MutableLiveData<>();

    /**
     * Receives just the model of each accepted document chunk, not the wrapper, so observers never
     * see the rc.
     */
    public MutableLiveData<StreamResponse> docInterSendMsgStreamLiveData = new MutableLiveData<>();

    /**
     * Receives aiPPTStream chunks whose int rc is 0 or 1901, wrapper included.
     */
    public MutableLiveData<ResultV2<StreamResponse>> aiPPTStreamLiveData = new MutableLiveData<>();

    /**
     * The single active stream; each stream method cancels it and then replaces it.
     */
    private EventSource eventSource;

    private EventSource.Factory factory;

    /**
     * Every onEvent and onClosed callback hops through this handler, so setValue runs on the main
     * thread and the runnables run in the order they were posted.
     */
    private Handler handler;

    /**
     * Written by stopGenerate() on the caller's thread and read both in main-thread runnables and
     * on OkHttp's thread in the document failure path, hence volatile. It is cleared when the
     * document stream closes or after it swallows one chunk that has no rc.
     */
    private volatile boolean stopGenerate = false;

    private final String sendMsgUrl = ApiConfig.host("https://api.example/v2app/gpt/chatinfo/sendmsgv2");

    public StreamViewModel() {
        // The factory is built once in the constructor, and all three stream methods create their
        // EventSource from it.
        OkHttpClient okHttpClient = OkHttpUtils.getStreamOkHttpClient();
        factory = EventSources.createFactory(okHttpClient);
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Holds the fields every stream request carries. Values missing from prefs default to empty
     * strings, so all keys are present; t is the current time formatted with the ALL_TIME_HMS
     * pattern when the map is built.
     */
    private HashMap<String, Object> getCommonParamMap() {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("t", DateUtils.stampToDate(System.currentTimeMillis(),
                DateUtils.DatePattern.ALL_TIME_HMS));
        hashMap.put("qd", PrefsUtils.getAppChannel(BaseApplication.appContext));
        //设备的身份证
        hashMap.put("bimei", PrefsUtils.getString(BaseApplication.appContext, "bimei", ""));
        //设备的手机串码
        hashMap.put("simei", PrefsUtils.getString(BaseApplication.appContext, "simei", ""));
        //设备的设备号
        hashMap.put("did", PrefsUtils.getString(BaseApplication.appContext, "did", ""));
        hashMap.put("uid", PrefsUtils.getString(BaseApplication.appContext, "uid", ""));
        hashMap.put("ver", PrefsUtils.getString(BaseApplication.appContext, "app_version", ""));

        return hashMap;
    }

    /**
     * aiwrite流式输出
     */
    private final String aiWriteUrl = ApiConfig.host("https://api.example/v2app/gpt/text/aiwrite");

    /**
     * Starts the streamed writing request and returns at once; results arrive only through
     * LiveData. textLength, strength and usereasoner are added only when non-empty: textLength ""
     * leaves the key out, while "800" adds "textlength":"800". The other arguments are always put
     * into the map.
     */
    public void aiWriteStream(String text, String aiType, String doMainId,
                              String companyType, String auditMode, String textLength,
                              String strength, String usereasoner) {

        HashMap<String, Object> hashMap = getCommonParamMap();
        hashMap.put("text", text);
        hashMap.put("aitype", aiType);
        hashMap.put("domainid", doMainId);
        hashMap.put("companytype", companyType);
        hashMap.put("auditmode", auditMode);
        if (!TextUtils.isEmpty(textLength)) {
            hashMap.put("textlength", textLength);
        }
        if (!TextUtils.isEmpty(strength)) {
            hashMap.put("strength", strength);
        }
        if (!TextUtils.isEmpty(usereasoner)) {
            hashMap.put("usereasoner", usereasoner);
        }
        // Stored as a Boolean, so Gson writes the JSON literal true rather than the string "true".
        hashMap.put("stream", true);
        String json = new Gson().toJson(hashMap);

        LogUtils.d(TAG, "----- 拦截器POST请求的json字符串 -----" + json);
        // The encrypted string becomes the entire request body as-is, labelled with a
        // form-urlencoded media type.
        String securityStr = SecurityUtils.clientEncryption(json);
        LogUtils.d(TAG, "----- 拦截器POST请求的json加密字符串 -----" + securityStr);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), securityStr);

        // The text/event-stream Accept header matches what the EventSource listener parses into
        // onEvent calls.
        Request request = new Request.Builder()
                .url(aiWriteUrl)
                .addHeader("Accept", "text/event-stream")
                .post(requestBody)
                .build();

        // Cancels any stream started by any of the three methods before the field is overwritten,
        // so only one request is live at a time.
        cancelEventSource();
        eventSource = factory.newEventSource(request, new EventSourceListener() {

            @Override
            public void onOpen(EventSource eventSource, Response response) {
                super.onOpen(eventSource, response);
                LogUtils.d(TAG, "-----onOpen-----");
            }

            @Override
            public void onEvent(EventSource eventSource, String id,
                                String type, String data) {
                super.onEvent(eventSource, id, type, data);
                LogUtils.d(TAG, "-----onEvent-----");
                LogUtils.d(TAG, "-----data-----" + data);

                // onEvent runs on an OkHttp thread; posting to the main handler allows setValue
                // and keeps chunks in their arrival order.
                handler.post(() -> {
                    // This is a plain substring test: any chunk containing the letters rc
                    // anywhere, even inside its text, is parsed with Gson, and any chunk without
                    // them becomes a fixed "-999" error.
                    if (data.contains("rc")) {
                        // 只有数据json串包含了rc响应码字段才继续
                        BaseResponse<StreamResponse> baseResponse = new Gson().fromJson(data, new TypeToken<BaseResponse<StreamResponse>>() {
                        }.getType());
                        String rc = baseResponse.getRc();
                        // Both "0" and "1901" count as content and reach observers; any other code
                        // goes to errorLiveData with the server's rd text.
                        if ("0".equals(rc) || "1901".equals(rc)) {
                            aiWriteStreamLiveData.setValue(baseResponse);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    } else {
                        errorLiveData.postValue(new ErrorBean("-999", "内容生成失败"));
                    }
                });
            }

            @Override
            public void onClosed(EventSource eventSource) {
                super.onClosed(eventSource);
                LogUtils.d(TAG, "-----onClosed-----");
                // Because completion goes through the same queue, isComplete is set only after
                // every chunk runnable queued earlier has run; setting it directly from this
                // thread could overtake them.
                handler.post(() -> isComplete.setValue(true)); // behind the chunks posted before it
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t,
                                  Response response) {
                super.onFailure(eventSource, t, response);
                LogUtils.d(TAG, "-----onFailure-----");
                // This runs on OkHttp's thread, so only postValue is used. When the response is
                // null, for example on a connection failure, nothing is published: no error and no
                // isComplete.
                if (response != null) {
                    ResponseBody responseBody = response.body();
                    // The failure body is decrypted with serviceDecrypt, and the whole parsed
                    // response goes to aiWriteLiveData without its rc being checked.
                    String decryptServerData = SecurityUtils.serviceDecrypt(responseBody);
                    LogUtils.d(TAG, "-----decryptServerData-----" + decryptServerData);
                    if (decryptServerData.contains("rc")) {
                        // 只有数据json串包含了rc响应码字段才继续
                        BaseResponse<AiWriteResponse> baseResponse = new Gson().fromJson(decryptServerData, new TypeToken<BaseResponse<AiWriteResponse>>() {
                        }.getType());
                        aiWriteLiveData.postValue(baseResponse);
                    } else {
                        errorLiveData.postValue(new ErrorBean("-999", "内容生成失败"));
                    }
                }
            }
        });
    }

    /**
     * 文档内容提取流式输出
     */
    private final String docInterSendMsgUrl = ApiConfig.host("https://api.example/v2app/gpt/file/fileAnalysis");

    /**
     * Streams an answer about an uploaded file, with recordId sent only when non-empty. Accepted
     * chunks deliver only their model to docInterSendMsgStreamLiveData.
     */
    public void docInterSEndMsgStream(String fileId, String userText, String recordId) {

        HashMap<String, Object> hashMap = getCommonParamMap();
        hashMap.put("fileId", fileId);
        hashMap.put("userText", userText);
        hashMap.put("stream", true);
        if (!TextUtils.isEmpty(recordId)) {
            hashMap.put("recordId", recordId);
        }

        String json = new Gson().toJson(hashMap);
        LogUtils.d(TAG, "----- 拦截器POST请求的json字符串 -----" + json);
        String securityStr = SecurityUtils.clientEncryption(json);
        LogUtils.d(TAG, "----- 拦截器POST请求的json加密字符串 -----" + securityStr);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), securityStr);

        Request request = new Request.Builder()
                .url(docInterSendMsgUrl)
                .addHeader("Accept", "text/event-stream")
                .post(requestBody)
                .build();

        cancelEventSource();
        eventSource = factory.newEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(EventSource eventSource, Response response) {
                super.onOpen(eventSource, response);
                LogUtils.d(TAG, "-----onOpen-----");
            }

            @Override
            public void onEvent(EventSource eventSource, String id,
                                String type, String data) {
                super.onEvent(eventSource, id, type, data);
                LogUtils.d(TAG, "-----onEvent-----");
                LogUtils.d(TAG, "-----data-----" + data);

                handler.post(() -> {
                    // Same substring test and accepted codes as the writing stream, but a chunk
                    // without rc is reported as "回答失败" unless the user asked to stop.
                    if (data.contains("rc")) {
                        BaseResponse<StreamResponse> baseResponse = new Gson().fromJson(data, new TypeToken<BaseResponse<StreamResponse>>() {
                        }.getType());
                        String rc = baseResponse.getRc();
                        if ("0".equals(rc) || "1901".equals(rc)) {
                            StreamResponse streamResponse = baseResponse.getModel();
                            docInterSendMsgStreamLiveData.setValue(streamResponse);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    } else {
                        // After stopGenerate(), one chunk without rc is swallowed and the flag is
                        // cleared. Example: stop, then two such chunks arrive: the first is
                        // ignored and the second posts "-999".
                        if (!stopGenerate) {
                            errorLiveData.postValue(new ErrorBean("-999", "回答失败"));
                        } else {
                            stopGenerate = false;
                        }
                    }
                });
            }

            @Override
            public void onClosed(EventSource eventSource) {
                super.onClosed(eventSource);
                LogUtils.d(TAG, "-----onClosed-----");
                handler.post(() -> {
                    // Clearing the flag on close keeps a stop from one answer from hiding an error
                    // in the next request.
                    stopGenerate = false;
                    isComplete.setValue(true);
                }); // behind the chunks posted before it
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t,
                                  Response response) {
                super.onFailure(eventSource, t, response);
                LogUtils.d(TAG, "-----onFailure-----");
                if (response != null) {
                    ResponseBody responseBody = response.body();
                    String decryptServerData = SecurityUtils.serviceDecrypt(responseBody);
                    LogUtils.d(TAG, "-----decryptServerData-----" + decryptServerData);
                    if (decryptServerData.contains("rc")) {
                        // 只有数据json串包含了rc响应码字段才继续
                        BaseResponse<DocInterSendMsgResponse> baseResponse = new Gson().fromJson(decryptServerData, new TypeToken<BaseResponse<DocInterSendMsgResponse>>() {
                        }.getType());
                        String rc = baseResponse.getRc();
                        // Unlike aiWriteStream's failure path, this one checks rc: only "0"
                        // publishes the model, and any other code goes to errorLiveData.
                        if ("0".equals(rc)) {
                            DocInterSendMsgResponse sendMsgResponse = baseResponse.getModel();
                            docInterSendMsgLiveData.postValue(sendMsgResponse);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc, baseResponse.getRd()));
                        }
                    } else {
                        // Same one-shot suppression as in onEvent, applied here to a failure body
                        // without rc.
                        if (!stopGenerate) {
                            errorLiveData.postValue(new ErrorBean("-999", "回答失败"));
                        } else {
                            stopGenerate = false;
                        }
                    }
                }
            }
        });
    }

    /**
     * ai生成ppt流式输出
     */
    public void aiPPTStream(String text, String aiType, String doMainId, String companyType, String usereasoner) {

        // Posts to the same endpoint as aiWriteStream but parses chunks as ResultV2, whose rc is
        // an int. The source is stored, so getEventSource returns it.
        HashMap<String, Object> hashMap = getCommonParamMap();
        // Unlike aiWriteStream, no auditmode, textlength or strength fields are sent; usereasoner
        // is still optional.
        hashMap.put("text", text);
        hashMap.put("aitype", aiType);
        hashMap.put("domainid", doMainId);
        hashMap.put("companytype", companyType);
        if (!TextUtils.isEmpty(usereasoner)) {
            hashMap.put("usereasoner", usereasoner);
        }
        hashMap.put("stream", true);
        String json = new Gson().toJson(hashMap);

        LogUtils.d(TAG, "----- 拦截器POST请求的json字符串 -----" + json);
        String securityStr = SecurityUtils.clientEncryption(json);
        LogUtils.d(TAG, "----- 拦截器POST请求的json加密字符串 -----" + securityStr);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), securityStr);

        Request request = new Request.Builder()
                .url(aiWriteUrl)
                .addHeader("Accept", "text/event-stream")
                .post(requestBody)
                .build();

        cancelEventSource();
        eventSource = factory.newEventSource(request, new EventSourceListener() {
            @Override
            public void onOpen(EventSource eventSource, Response response) {
                super.onOpen(eventSource, response);
                LogUtils.d(TAG, "-----onOpen-----");
            }

            @Override
            public void onEvent(EventSource eventSource, String id,
                                String type, String data) {
                super.onEvent(eventSource, id, type, data);
                LogUtils.d(TAG, "-----onEvent-----");
                LogUtils.d(TAG, "-----data-----" + data);

                handler.post(() -> {
                    if (data.contains("rc")) {
                        // 只有数据json串包含了rc响应码字段才继续
                        ResultV2<StreamResponse> baseResponse = new Gson().fromJson(data, new TypeToken<ResultV2<StreamResponse>>() {
                        }.getType());
                        // ResultV2 exposes rc as an int, so codes compare numerically and are
                        // turned back into text for ErrorBean; for example, rc 500 becomes "500".
                        int rc = baseResponse.getRc();
                        if (rc == 0 || rc == 1901) {
                            aiPPTStreamLiveData.setValue(baseResponse);
                        } else {
                            errorLiveData.postValue(new ErrorBean(rc + "", baseResponse.getRd()));
                        }
                    } else {
                        errorLiveData.postValue(new ErrorBean("-999", "内容生成失败"));
                    }
                });
            }

            @Override
            public void onClosed(EventSource eventSource) {
                super.onClosed(eventSource);
                LogUtils.d(TAG, "-----onClosed-----");
                handler.post(() -> isComplete.setValue(true)); // behind the chunks posted before it
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t,
                                  Response response) {
                super.onFailure(eventSource, t, response);
                // Every failure maps to the same "-999" error whether or not a response exists;
                // the body is not read and isComplete is not set.
                errorLiveData.postValue(new ErrorBean("-999", "内容生成失败"));
            }
        });
    }

    /**
     * Null until aiWriteStream, docInterSEndMsgStream or aiPPTStream has run.
     */
    public EventSource getEventSource() {
        // Returns the live instance, so a caller who cancels it stops the same request that
        // cancelEventSource would stop.
        return eventSource;
    }

    /**
     * The null check covers calls made before any stream has started.
     */
    private void cancelEventSource() {
        if (eventSource != null) {
            eventSource.cancel();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the network request when the ViewModel is cleared.
        cancelEventSource();
    }

    /**
     * 标记用户主动停止生成
     */
    public void stopGenerate() {
        // Only sets the flag and does not cancel the stream; docInterSEndMsgStream is the only
        // reader.
        stopGenerate = true;
    }
}
