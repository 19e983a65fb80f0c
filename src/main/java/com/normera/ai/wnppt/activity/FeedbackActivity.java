/*
 * Collects user feedback (a type chosen from three buttons, a description, a phone number and up
 * to three screenshots) and posts it to the server as a URL-encoded JSON form field. Each
 * screenshot is picked from the gallery and uploaded on its own as soon as it is picked, and the
 * returned image URL is appended to the shared `list`. The adapter draws thumbnails from that
 * list, and `suggest()` copies it into the request. Every network result is turned into a `what`
 * code and sent to `MyHandler`, which shows a toast, updates the list or finishes the screen on
 * the handler's thread.
 */
package com.normera.ai.wnppt.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.FeedbackPicRecycleViewAdapter;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.databinding.ActivityFeedbackBinding;
import com.normera.ai.wnppt.network.ApiConfig;
import com.normera.ai.wnppt.network.OKHttpUtils;
import com.normera.ai.wnppt.newapibean.Feedback2Request;
import com.normera.ai.wnppt.newapibean.PublicResponse;
import com.normera.ai.wnppt.newapibean.UploadImageResponse;
import com.normera.ai.wnppt.utils.DateUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PackageUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UriFileUtil;
import com.normera.ai.wnppt.utils.YLUtils;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Class中文名：意见反馈页面
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> implements FeedbackPicRecycleViewAdapter.onRecycleViewItemClick {

    /**
     * Log tag used for every LogUtils call in this class.
     */
    private static final String TAG = "FeedbackActivity";
    /**
     * Request code passed to startActivityForResult in getPicture and matched in onActivityResult
     * to recognise the gallery result.
     */
    public static final int RC_CHOOSE_PHOTO = 2;

    private FeedbackPicRecycleViewAdapter adapter;
    /**
     * Holds "1", "2" or "3", starts at "1", is set by the three type buttons, decides which button
     * selectType highlights and is sent as the feedback type.
     */
    private String feedbackType = "1";
    /**
     * Both values are read from the input fields when submit is clicked and are only read back in
     * suggest, so they hold what passed validation.
     */
    private String problemStr, phone;
    /**
     * Uploaded image URLs. Only the 400 branch of MyHandler adds to it and only onItemClick
     * removes from it; isShowList hides the picker once it holds three entries.
     */
    private List<String> list = new ArrayList<>();

    /**
     * Built during field initialisation, so it is bound to the thread that constructs the
     * activity; network callbacks post here instead of touching views.
     */
    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected ActivityFeedbackBinding getViewBinding() {
        return ActivityFeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // The adapter is given this same list instance, which is why later list.add/remove calls
        // only need a notify to show up.
        adapter = new FeedbackPicRecycleViewAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Thumbnails scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerView.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnRecycleViewItemClick(this);

        // Applies the highlight for the initial type "1" when the screen opens.
        selectType();
    }

    @Override
    protected void initEvent() {
        // 返回
        viewBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 提交
        viewBinding.btnFeedbackSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is re-read on each click, so edits made after a failed validation are
                // picked up.
                problemStr = viewBinding.etProblem.getText().toString();
                phone = viewBinding.etPhone.getText().toString();
                // Checks run in order and only the first failure is reported; for example, empty
                // content with an empty phone shows only the content toast. suggest runs only when
                // all three checks pass.
                if (TextUtils.isEmpty(problemStr)) {
                    YLUtils.showToast("请输入您的反馈内容");
                } else if (TextUtils.isEmpty(phone)) {
                    YLUtils.showToast("手机号码不能为空");
                } else if (!YLUtils.isPhoneNum(phone)) {
                    YLUtils.showToast("请输入正确的手机号码");
                } else {
                    suggest();
                }
            }
        });

        // 功能建议
        viewBinding.tvGnjy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each type button only stores its code and restyles the buttons; nothing is sent
                // until submit.
                feedbackType = "1";
                selectType();
            }
        });

        // 功能异常
        viewBinding.tvGnyc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedbackType = "2";
                selectType();
            }
        });

        // 其他问题
        viewBinding.tvQt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedbackType = "3";
                selectType();
            }
        });

        // 上传图片
        viewBinding.imgSelectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With storage permission the gallery opens at once. Without it, the stored
                // "refuse_storage" flag chooses between showing an explanation dialog and
                // requesting the permission.
                if (StringUtils.checkStoragePermission(context)) {
                    getPicture();
                } else {
                    boolean selectRefuse = PrefsUtils.getBoolean(context, "refuse_storage", false);
                    if (selectRefuse) {
                        String str = getResources().getString(R.string.authorization_storage_tips);
                        // API 30 to 32 get the dialog variant for storage above R; API 33+ and
                        // below 30 use the general dialog.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < 33) {
                            showAuthorizationDialogForStorageAboveR(str);
                        } else {
                            showAuthorizationDialog(str);
                        }
                    } else {
                        initStoragePermission();
                    }
                }
            }
        });

    }

    /**
     * 选择反馈类型
     */
    private void selectType() {
        // The chosen button gets the filled background and white text, and the other two are reset
        // to gray. A value other than "1"–"3" leaves all styles unchanged.
        if ("1".equals(feedbackType)) {
            // 功能建议
            viewBinding.tvGnjy.setBackgroundResource(R.drawable.button_compose_shape);
            viewBinding.tvGnjy.setTextColor(getResources().getColor(R.color.colorWhite));
            viewBinding.tvGnyc.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
            viewBinding.tvGnyc.setTextColor(getResources().getColor(R.color.color_666666));
            viewBinding.tvQt.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
            viewBinding.tvQt.setTextColor(getResources().getColor(R.color.color_666666));
        } else if ("2".equals(feedbackType)) {
            // 功能异常
            viewBinding.tvGnyc.setBackgroundResource(R.drawable.button_compose_shape);
            viewBinding.tvGnyc.setTextColor(getResources().getColor(R.color.colorWhite));
            viewBinding.tvGnjy.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
            viewBinding.tvGnjy.setTextColor(getResources().getColor(R.color.color_666666));
            viewBinding.tvQt.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
            viewBinding.tvQt.setTextColor(getResources().getColor(R.color.color_666666));
        } else if ("3".equals(feedbackType)) {
            // 其他问题
            viewBinding.tvQt.setBackgroundResource(R.drawable.button_compose_shape);
            viewBinding.tvQt.setTextColor(getResources().getColor(R.color.colorWhite));
            viewBinding.tvGnyc.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
            viewBinding.tvGnyc.setTextColor(getResources().getColor(R.color.color_666666));
            viewBinding.tvGnjy.setBackgroundResource(R.drawable.bg_gray_568_5_shape);
            viewBinding.tvGnjy.setTextColor(getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * 控制recycleView显示
     */
    private void isShowList() {
        // Example: after the third upload the list is shown and the picker is hidden; deleting one
        // leaves two, so the picker shows again. An empty list hides the thumbnail row.
        if (list.size() > 0) {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.recyclerView.setVisibility(View.GONE);
        }

        if (list.size() >= 3) {
            viewBinding.imgSelectPic.setVisibility(View.GONE);
        } else {
            viewBinding.imgSelectPic.setVisibility(View.VISIBLE);
        }
    }

    private void getPicture () {
        // ACTION_PICK on the external images collection opens a gallery picker limited to image
        // types.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, RC_CHOOSE_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 处理相册图片
            case RC_CHOOSE_PHOTO:
                // Data can be null, for instance when no image was chosen, and then nothing is
                // uploaded. The content uri is turned into a file path, and an empty path also
                // skips the upload.
                if (data != null) {
                    //获得图片的uri
                    Uri uri = data.getData();
                    String path = UriFileUtil.getFilePathByUri(this, uri);
                    LogUtils.d(TAG, "====== 相册选择的照片路径 ======" + path);
                    if (!TextUtils.isEmpty(path)) {
                        uploadImage(path);
                    }
                }
            // The photo case has no break and falls into default, which only breaks.
            default:
                break;
        }
    }

    /**
     * 上传图片到服务器
     * @param path String
     */
    private void uploadImage(String path) {
        // 图片
        File file = new File(path);

        // Uploads the single file with a "上传中..." progress text. Results go to myHandler: 400
        // carries the image URL and 300 means any failure.
        OKHttpUtils.getInstance().uploadImage(FeedbackActivity.this, "上传中...", ApiConfig.uploadImg, file,
                new OKHttpUtils.MyNetCall() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        // The body is read once into a string and then reused for the check and
                        // the parse.
                        String res = response.body().string();
                        LogUtils.d(TAG, "成功  接口返回:" + res);

                        // A reply without the substring "rc" is treated as failure without
                        // attempting JSON parsing.
                        if (!res.contains("rc")) {
                            myHandler.sendEmptyMessage(300);
                            return;
                        }
                        Gson gson = new Gson();
                        UploadImageResponse uploadBean = gson.fromJson(res, UploadImageResponse.class);
                        String rc = uploadBean.getRc();
                        String imgUrl = uploadBean.getModel();
                        // Success requires rc "0" and a non-empty model URL; rc "0" with an empty
                        // URL still reports 300.
                        if ("0".equals(rc)) {
                            if (!TextUtils.isEmpty(imgUrl)) {
                                myHandler.obtainMessage(400, imgUrl).sendToTarget();
                            } else {
                                myHandler.sendEmptyMessage(300);
                            }
                        } else {
                            myHandler.sendEmptyMessage(300);
                        }
                    }

                    @Override
                    public void failed(Call call, IOException e) {
                        myHandler.sendEmptyMessage(300);
                    }
                });
    }

    /**
     * 添加建议
     */
    private void suggest() {
        PackageUtils.saveIMEI(this);
        // Timestamp of the submission, formatted with the ALL_TIME_HMS pattern, sent together with
        // the stored channel and device/user values read below (empty string when absent).
        String time = DateUtils.stampToDate(System.currentTimeMillis(), DateUtils.DatePattern.ALL_TIME_HMS);
        String qd = PrefsUtils.getAppChannel(BaseApplication.appContext);
        String bimei = PrefsUtils.getString(BaseApplication.appContext, "bimei", "");
        String simei = PrefsUtils.getString(BaseApplication.appContext, "simei", "");
        String did = PrefsUtils.getString(BaseApplication.appContext, "did", "");
        String uid = PrefsUtils.getString(BaseApplication.appContext, "uid", "");
        String ver = PrefsUtils.getString(BaseApplication.appContext, "app_version", "");
        LogUtils.d(TAG, "=== 通用参数 === time: " + time + "\n qd: " + qd + "\n bimei: " + bimei
                + "\n simei: " + simei + "\n did: " + did + "\n uid: " + uid + "\n ver: " + ver);

        String url1 = "";
        String url2 = "";
        String url3 = "";
        // Maps list positions to the three URL fields. Example: two uploaded images set url1 and
        // url2, and url3 stays "". Entries past index 2 are ignored.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    url1 = list.get(i);
                } else if (i == 1) {
                    url2 = list.get(i);
                } else if (i == 2) {
                    url3 = list.get(i);
                }
            }
        }

        Feedback2Request feedbackRequest = new Feedback2Request(time, qd, bimei, simei, did, uid, ver, feedbackType, problemStr, phone, url1, url2, url3);
        Gson gson = new Gson();
        String feedbackRequestJson = gson.toJson(feedbackRequest);
        String newStr = "";
        // The JSON is URL-encoded and prefixed with "req=" to form the posted body. If encoding
        // throws, newStr stays "" and the empty string is posted.
        try {
            newStr = URLEncoder.encode (feedbackRequestJson, "UTF-8");
            newStr = "req=" + newStr;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        LogUtils.d(TAG, "请求的参数：feedbackType: " + feedbackType + ",  problemStr: " + problemStr + ",  phone: " + phone
                + ", url1: " + url1 + ", url2: " + url2 + ", url3: " + url3);

        // Posts the encoded body with a "请求中..." progress text; 100 means success and 200 means
        // any failure.
        OKHttpUtils.getInstance().postEncodeDataAsynLoading(FeedbackActivity.this, "请求中...", ApiConfig.addSuggest,
                newStr, new OKHttpUtils.MyNetCall() {
                    @Override
                    public void success(Call call, Response response) throws IOException {
                        String res = response.body().string();
                        LogUtils.d(TAG, "成功  接口返回:" + res);

                        // Same guard as the upload: no "rc" in the reply means failure without
                        // parsing.
                        if (!res.contains("rc")) {
                            myHandler.sendEmptyMessage(200);
                            return;
                        }
                        // Reuses the Gson instance created in suggest, captured by the callback.
                        PublicResponse response1 = gson.fromJson(res, PublicResponse.class);
                        String rc = response1.getRc();
                        // Only rc "0" counts as success, and on success the handler closes the
                        // screen.
                        if ("0".equals(rc)) {
                            myHandler.sendEmptyMessage(100);
                        } else {
                            myHandler.sendEmptyMessage(200);
                        }

                    }

                    @Override
                    public void failed(Call call, IOException e) {
                        myHandler.sendEmptyMessage(200);
                    }
                });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only the delete icon is handled; clicks on other views reported by the adapter are
        // ignored.
        switch (view.getId()) {
            case R.id.img_del:
                // The URL is removed from the shared list before the adapter is notified, so later
                // positions shift down. isShowList then re-shows the picker when the count drops
                // below three.
                list.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, list.size());
                adapter.notifyDataSetChanged();
                isShowList();
                break;
        }
    }

    /**
     * Convenience launcher; it takes any Context and starts the activity with a plain intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so a reply that arrives after destruction cannot toast, add to the
        // list or call finish on a dead screen.
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Static nested class holding the activity only through a WeakReference, so queued messages do
     * not keep a destroyed activity alive.
     */
    private static class MyHandler extends Handler {
        private WeakReference mActivity;

        MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Returns null once the activity has been collected; the message is then ignored.
            FeedbackActivity feedbackActivity = (FeedbackActivity) mActivity.get();
            if (feedbackActivity != null) {
                // Codes: 100 means feedback was accepted (toast and close), 200 means feedback
                // failed, 300 means an image upload failed and 400 means an image URL arrived in
                // msg.obj. Any other code does nothing.
                switch (msg.what) {
                    case 100:
                        YLUtils.showToast("反馈成功");
                        feedbackActivity.finish();
                        break;
                    case 200:
                        YLUtils.showToast("反馈失败");
                        break;
                    case 300:
                        YLUtils.showToast("上传失败");
                        break;
                    case 400:
                        // The upload callback sends the URL with 400; it is added here, on the main
                        // thread, and the refresh shows the new thumbnail and rechecks the picker.
                        feedbackActivity.list.add((String) msg.obj);
                        feedbackActivity.adapter.notifyDataSetChanged();
                        feedbackActivity.isShowList();
                        break;
                }
            }
        }
    }

}
