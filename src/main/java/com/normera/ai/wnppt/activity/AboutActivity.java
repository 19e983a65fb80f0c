/*
 * Shows the app's about screen: a back arrow, rows that open agreement, privacy and information
 * pages in WebViewActivity, a model filing page, a dialog that copies the filing number and opens
 * a lookup site, and a dialog that opens the dialer. initData loads the filing number into
 * recordNum from resources, and the copy dialog's confirm action reads it later. All click
 * handlers are attached in initEvent, and each link row reads its URL from resources only when it
 * is tapped.
 */
package com.normera.ai.wnppt.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.databinding.ActivityAboutBinding;
import com.normera.ai.wnppt.dialog.CallPhoneFragment;
import com.normera.ai.wnppt.dialog.CommonDialog;
import com.normera.ai.wnppt.utils.YLUtils;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    private static final String TAG = "AboutActivity";
    /**
     * Filing number loaded in initData and read by the copy dialog, which does nothing when this
     * is null or empty.
     */
    private String recordNum;

    /**
     * Inflates the layout binding that the rest of the class uses as viewBinding.
     */
    @Override
    protected ActivityAboutBinding getViewBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        // The right header button is made INVISIBLE rather than GONE, so it still keeps its space
        // in the title bar.
        viewBinding.title.setText("关于");
        viewBinding.tvRightBtn.setVisibility(View.INVISIBLE);
        recordNum = getResources().getString(R.string.put_on_record1);
        viewBinding.tvCompanyName.setText(getResources().getString(R.string.company_name));
    }

    @Override
    protected void initEvent() {
        viewBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each of the four link rows reads its URL from resources when tapped and passes it, with
        // a fixed page title, to WebViewActivity.start.
        viewBinding.rlAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = getResources().getString(R.string.yhxy_url);
                WebViewActivity.start(AboutActivity.this, url, "用户协议");
            }
        });
        viewBinding.rlPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = getResources().getString(R.string.yszc_url);
                WebViewActivity.start(AboutActivity.this, url, "隐私政策");
            }
        });
        viewBinding.rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String shareUrl = getResources().getString(R.string.share_info_url);
                WebViewActivity.start(AboutActivity.this, shareUrl, "配音神器信息共享清单");
            }
        });
        viewBinding.rlSdk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String sdkUrl = getResources().getString(R.string.sdk_info_url);
                WebViewActivity.start(AboutActivity.this, sdkUrl, "第三方SDK收集个人信息列表");
            }
        });
        viewBinding.tvRecordSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCopyRecordDialog();
            }
        });
        viewBinding.tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCallPhoneDialog();
            }
        });
        // The model filing row opens ModelBeianActivity through gotoPage.
        viewBinding.rlModel.setOnClickListener(v->
                gotoPage(ModelBeianActivity.class));
    }

    /**
     * 复制备案信息
     */
    private void showCopyRecordDialog() {
        // Builds a confirm dialog whose negative action is empty, so only the positive button
        // triggers any work.
        CommonDialog mDialog = new CommonDialog(context);
        mDialog.setContent("复制备案信息并打开浏览器查询？");
        mDialog.setNegativeButton(getResources().getString(R.string.cancel_text));
        mDialog.setPositiveButton("复制并打开");
        mDialog.setOnClickBottomListener(new CommonDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // An empty filing number skips both steps: nothing is copied and no browser is
                // opened.
                if (!TextUtils.isEmpty(recordNum)) {
                    // The copy happens first, so the number is already on the clipboard when the
                    // lookup site opens and can be pasted there.
                    YLUtils.copy(context, recordNum);
                    String url = getResources().getString(R.string.record_url);
                    // ACTION_VIEW with the parsed record URL lets the system choose an app, such
                    // as a browser, to open it.
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            @Override
            public void onNegativeClick() {
            }
        });
        mDialog.show();
    }

    /**
     * 拨打电话弹窗
     */
    private void showCallPhoneDialog() {
        // The fragment only reports the confirm tap; the dialing itself is done by the listener
        // set here.
        CallPhoneFragment callPhoneFragment = CallPhoneFragment.newInstance();
        callPhoneFragment.setOnClickCallPhoneListener(() ->{
            //用intent启动拨打电话
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:010-12345678");
            intent.setData(data);
            startActivity(intent);
        });
        // Shown through the activity's fragment manager under a fixed tag.
        callPhoneFragment.show(getSupportFragmentManager(), "CallPhoneFragment");
    }
}
