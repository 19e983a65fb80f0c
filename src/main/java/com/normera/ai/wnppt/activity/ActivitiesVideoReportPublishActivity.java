/*
 * Screen for filing a report: it reads a JSON tag group, a wkid and a reporttype from the intent,
 * shows the group's sub-tags and the images uploaded so far as two horizontal lists, and posts the
 * report. Tag clicks flip the selection flag on each bean and rebuild stagids from it. Picking an
 * image opens the gallery, uploads the chosen file, and hands the returned URL to MyHandler, which
 * appends it to list. On submit, both lists are joined with YLUtils.listToString and sent to
 * postReport. On success it posts a sticky FinishReportActivityEvent and closes.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.adapter.ActivitiesVideoReportItemRecycleAdapter;
import com.normera.ai.wnppt.adapter.FeedbackPicRecycleViewAdapter;
import com.normera.ai.wnppt.bean.ActivitiesVideoReportBean;
import com.normera.ai.wnppt.bean.event.FinishReportActivityEvent;
import com.normera.ai.wnppt.databinding.ActivityActivitiesVideoReportPublishBinding;
import com.normera.ai.wnppt.network.ApiConfig;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.network.OKHttpUtils;
import com.normera.ai.wnppt.newapibean.ResultV2;
import com.normera.ai.wnppt.newapibean.UploadImageResponse;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.UriFileUtil;
import com.normera.ai.wnppt.utils.YLUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the listener for both adapters: tag clicks arrive at onItemViewClick and image delete
 * clicks at onItemClick.
 */
public class ActivitiesVideoReportPublishActivity extends BaseActivity<ActivityActivitiesVideoReportPublishBinding> implements ActivitiesVideoReportItemRecycleAdapter.onRecycleViewItemListener, FeedbackPicRecycleViewAdapter.onRecycleViewItemClick {
    private ActivitiesVideoReportItemRecycleAdapter adapter;//举报标签

    private FeedbackPicRecycleViewAdapter adapterImg;//举报图片
    /**
     * Sub-tags of the parsed group; initData replaces it with mode.getList(), and each bean holds
     * its own selection state.
     */
    private List<ActivitiesVideoReportBean.StagDtoBean> mList = new ArrayList<>();
    /**
     * Ids of the currently selected tags, rebuilt from mList on every tag click; submit is refused
     * while this is empty.
     */
    private List<String> stagids = new ArrayList<>();
    public static final int RC_CHOOSE_PHOTO = 2;
    /**
     * Server URLs of the uploaded images in upload order; isShowList hides the picker once this
     * holds four entries.
     */
    private List<String> list = new ArrayList<>();
    private static final String TAG = "ActivitiesVideoReportPublishActivity";

    // 创建mHandler
    private MyHandler myHandler = new MyHandler(ActivitiesVideoReportPublishActivity.this);

    /**
     * Stays null when the JSON extra is absent or empty, and initData then stops before any list
     * or watcher is set up.
     */
    private ActivitiesVideoReportBean mode;

    /**
     * Filled from the intent in initData and passed unchanged to postReport.
     */
    private String wkid = "";
    private String reporttype = "";
    private String phone = "";
    /**
     * Reset and refilled at each submit from the phone and description fields.
     */
    private String desp = "";
    private String tpurls = "";

    @Override
    protected ActivityActivitiesVideoReportPublishBinding getViewBinding() {
        return ActivityActivitiesVideoReportPublishBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // The keys read here must match the ones written by start().
            String json = getIntent().getStringExtra("JSON");
            wkid = getIntent().getStringExtra("wkid");
            reporttype = getIntent().getStringExtra("reporttype");
            if (StringUtils.isNotEmpty(json)) {
                Gson gson = new Gson();
                mode = gson.fromJson(json, new TypeToken<ActivitiesVideoReportBean>() {
                }.getType());
            }
        }
        if (mode == null) {
            return;
        }
        mList = mode.getList();

        viewBinding.tvBtagname.setText(mode.getBtagname());

        adapter = new ActivitiesVideoReportItemRecycleAdapter(ActivitiesVideoReportPublishActivity.this, mList);
        adapter.setOnRecycleViewItemClick(this);
        // Tags scroll horizontally and use the adapter built from the same mList that
        // onItemViewClick mutates.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(ActivitiesVideoReportPublishActivity.this, LinearLayoutManager.HORIZONTAL, false));
        viewBinding.recyclerView.setAdapter(adapter);

        viewBinding.title.setText("举报");
        viewBinding.tvRightBtn.setVisibility(View.INVISIBLE);

        adapterImg = new FeedbackPicRecycleViewAdapter(ActivitiesVideoReportPublishActivity.this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewBinding.recyclerViewImg.setLayoutManager(linearLayoutManager);
        viewBinding.recyclerViewImg.setAdapter(adapterImg);
        adapterImg.setOnRecycleViewItemClick(this);


        // Phone edits can change whether the submit button looks enabled, so the style is
        // recomputed after every change.
        viewBinding.editPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSubmit();
            }
        });

    }

    /**
     * 打开举报页面
     *
     * @param context
     */
    public static void start(Context context, String JSON, String wkid, String reporttype) {
        // Extra keys "JSON", "wkid" and "reporttype" are the ones initData reads back.
        Intent intent = new Intent(context, ActivitiesVideoReportPublishActivity.class);
        intent.putExtra("JSON", JSON);
        intent.putExtra("wkid", wkid);
        intent.putExtra("reporttype", reporttype);
        context.startActivity(intent);
    }

    @Override
    protected void initEvent() {
        viewBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order (tag selected, phone not blank, phone format) and stop
                // at the first failure, each with its own toast.
                if (stagids.size() == 0) {
                    YLUtils.showToast("必须选择一条举报标签");
                    return;
                }
                if (StringUtils.isEmpty2(viewBinding.editPhone.getText().toString().trim())) {
                    YLUtils.showToast("请输入您的手机号码");
                    return;
                }

                if (!YLUtils.isPhoneNum(viewBinding.editPhone.getText().toString().trim())) {
                    YLUtils.showToast("请输入正确的手机号码");
                    return;
                }

                submit();
            }
        });

        /**
         * 选择图片
         */
        viewBinding.imgSelectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without storage permission the gallery is not opened. After an earlier refusal a
                // settings dialog is shown, a different one on Android 11 and 12. Otherwise the
                // permission is requested. Either way the user must tap again.
                if (!StringUtils.checkStoragePermission(context)) {
                    boolean isRefuse = PrefsUtils.getBoolean(context, "refuse_storage", false);
                    if (isRefuse) {
                        String content = getResources().getString(R.string.authorization_storage_tips);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            showAuthorizationDialogForStorageAboveR(content);
                        } else {
                            showAuthorizationDialog(content);
                        }
                    } else {
                        initStoragePermission();
                    }
                    return;
                }
                getPicture();
            }
        });

    }

    /**
     * 相册选照片
     */
    private void getPicture() {
        // Picks from the external image store; the result comes back in onActivityResult under
        // RC_CHOOSE_PHOTO.
        Intent intentPick = new Intent(Intent.ACTION_PICK, null);
        intentPick.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intentPick, RC_CHOOSE_PHOTO);//打开相册
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RC_CHOOSE_PHOTO:
                // data is null when the picker returns nothing, and then nothing is uploaded. Only
                // the single returned URI is used.
                if (data != null) {
                    Uri uri = data.getData();
                    String filePathByUri = UriFileUtil.getFilePathByUri(this, uri);
                    LogUtils.d(TAG, "====== 相册选择的照片路径 ======" + filePathByUri);
                    // When the URI cannot be resolved to a file path, the pick is dropped without
                    // a message.
                    if (!TextUtils.isEmpty(filePathByUri)) {
                        uploadImage(filePathByUri);
                    }
                }
                break;
        }
    }

    private void uploadImage(String filePathByUri) {
        File file = new File(filePathByUri);
        OKHttpUtils.getInstance().uploadImage(ActivitiesVideoReportPublishActivity.this, "上传中...", ApiConfig.uploadImg, file, new OKHttpUtils.MyNetCall() {
            @Override
            public void success(Call call, Response response) throws IOException {
                // 请求接口成功  做处理
                String res = response.body().string();
                LogUtils.d(TAG, "成功  接口返回:" + res);
                // A body without the text "rc" is treated as a failure before any JSON parsing is
                // attempted.
                if (!res.contains("rc")) {
                    myHandler.sendEmptyMessage(MSG_IMG_UPLOAD_FAIL);
                    return;
                }

                Gson gson = new Gson();
                UploadImageResponse uploadBean = gson.fromJson(res, UploadImageResponse.class);
                String rc = uploadBean.getRc();
                String imgUrl = uploadBean.getModel();
                // Only rc "0" with a non-empty URL adds an image; anything else is a failed upload.
                if ("0".equals(rc)) {
                    // 图片上传成功
                    if (!TextUtils.isEmpty(imgUrl)) {
                        // The URL is passed to the handler, which adds it to the list shown by
                        // adapterImg and refreshes the adapter when it receives MSG_IMG_UPLOAD_SUCCESS.
                        myHandler.obtainMessage(MSG_IMG_UPLOAD_SUCCESS, imgUrl).sendToTarget();
                    } else {
                        myHandler.sendEmptyMessage(MSG_IMG_UPLOAD_FAIL);
                    }
                } else {
                    myHandler.sendEmptyMessage(MSG_IMG_UPLOAD_FAIL);
                }
            }

            @Override
            public void failed(Call call, IOException e) {
                // Transport errors share the failure toast with rc and empty-URL failures.
                myHandler.sendEmptyMessage(MSG_IMG_UPLOAD_FAIL);
            }
        });
    }

    /**
     * Message codes are used only between uploadImage and MyHandler.
     */
    private static final int MSG_IMG_UPLOAD_SUCCESS = 400;// 图片上传成功
    private static final int MSG_IMG_UPLOAD_FAIL = 300;// 上传失败

    /**
     * Static, with a weak reference, so queued upload messages do not keep a closed activity
     * alive. Once the activity is collected, a message is ignored.
     */
    private static class MyHandler extends Handler {
        private WeakReference mActivity;

        MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ActivitiesVideoReportPublishActivity activity = (ActivitiesVideoReportPublishActivity) mActivity.get();

            if (activity != null) {
                switch (msg.what) {
                    case MSG_IMG_UPLOAD_SUCCESS:
                        // msg.obj carries the image URL that uploadImage attached with
                        // obtainMessage.
                        activity.list.add((String) msg.obj);
                        activity.adapterImg.notifyDataSetChanged();
                        activity.isShowList();
                        break;
                    case MSG_IMG_UPLOAD_FAIL:
                        YLUtils.showToast("上传失败");
                        break;
                }

            }
        }
    }

    /**
     * Visibility follows the image count. With 0 images the list is gone and the picker shows;
     * with 1 to 3 both show; with 4 or more the picker hides.
     */
    private void isShowList() {
        if (list.size() > 0) {
            viewBinding.recyclerViewImg.setVisibility(View.VISIBLE);
        } else {
            viewBinding.recyclerViewImg.setVisibility(View.GONE);
        }

        if (list.size() >= 4) {
            viewBinding.imgSelectPic.setVisibility(View.GONE);
        } else {
            viewBinding.imgSelectPic.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Only changes the button's background. Enabled look requires at least one tag and a non-blank
     * phone, but the phone format is checked only on click.
     */
    private void checkSubmit() {
        if (stagids.size() != 0 && !StringUtils.isEmpty2(viewBinding.editPhone.getText().toString().trim())) {
            viewBinding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.bg_6d6aff_8_shape));
        } else {
            viewBinding.tvSubmit.setBackground(getResources().getDrawable(R.drawable.bg_4d6d6aff_8_shape));
        }
    }

    /**
     * 提交举报
     */
    private void submit() {
        // Reset on every attempt, so a retry after deleting all images sends an empty string
        // rather than the earlier URLs.
        tpurls = "";
        if (list.size() > 0) {
            tpurls = YLUtils.listToString(list);
        }
        phone = viewBinding.editPhone.getText().toString().trim();
        desp = "";
        // The description is optional; blank or whitespace-only text is sent as an empty string.
        if (StringUtils.isNotEmpty(viewBinding.editContent.getText().toString().trim())) {
            desp = viewBinding.editContent.getText().toString().trim();
        }


        // Sends the group id from mode and the joined selected sub-tag ids. The subscription is
        // kept so onDestroy can dispose it if the request is still pending.
        disposable = NetWorkManager.getInstance().postReport(wkid, mode.getBtagid(), YLUtils.listToString(stagids), phone, desp, tpurls, reporttype)
                .subscribe(new Consumer<ResultV2>() {
                    @Override
                    public void accept(ResultV2 result) throws Exception {

                        // Only rc 0 counts as success; any other code shows the server's rd text.
                        if (!TextUtils.isEmpty(result.getRc() + "") && result.getRc() == 0) {
                            YLUtils.showToast("提交成功");
                            // Sticky, so a subscriber that registers after this post still
                            // receives it.
                            EventBus.getDefault().postSticky(new FinishReportActivityEvent());
                            finish();
                        } else {
                            YLUtils.showToast(result.getRd());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 处理请求失败的情况
                        throwable.printStackTrace();
                        YLUtils.showToast("操作失败，请重试");
                    }
                });
    }

    @Override
    public void onItemViewClick(View view, int position) {
        // Ignores positions beyond the tag list.
        if (position >= mList.size()) return;

        // Toggling lets several tags be selected at once; clicking a selected tag deselects it.
        mList.get(position).setSelect(!mList.get(position).isSelect());
        adapter.notifyDataSetChanged();

        // Rebuilt from scratch, so ids follow list order rather than click order. For example,
        // clicking index 2 and then index 0 gives [id0, id2].
        stagids.clear();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect) {
                stagids.add(mList.get(i).getStagid());
            }
        }

        checkSubmit();
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.img_del://图片删除
                // Removes by adapter position. After removal isShowList brings the picker back
                // when fewer than four images remain.
                list.remove(position);
                adapterImg.notifyItemRemoved(position);
                adapterImg.notifyItemRangeChanged(position, list.size());
                adapterImg.notifyDataSetChanged();
                isShowList();
                break;
        }
    }

    /**
     * Holds the report request from submit; only that request is tracked.
     */
    private Disposable disposable;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing drops a pending result so its callback does not call finish or show a toast
        // after the activity is destroyed.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

}
