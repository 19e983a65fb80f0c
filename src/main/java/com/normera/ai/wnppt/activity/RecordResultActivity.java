/*
 * Shows the finished text of one work item. initData reads the work id and name from the launching
 * intent, shows the name, then asks NetWorkManager for the work info. When the reply has result
 * code 0 and a model, the returned text fills the result view and its blank-stripped length fills
 * the count view. The copy button passes that stored text to YLUtils.copy. The subscription is
 * kept in a field so onDestroy can cancel it.
 */
package com.normera.ai.wnppt.activity;

import android.text.TextUtils;
import android.view.View;

import com.normera.ai.wnppt.databinding.ActivityRecordResultBinding;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.newapibean.WorkInfoResponse;
import com.normera.ai.wnppt.utils.StringUtils;
import com.normera.ai.wnppt.utils.YLUtils;

import io.reactivex.disposables.Disposable;

public class RecordResultActivity extends BaseActivity<ActivityRecordResultBinding> {

    private String wkName;
    private String wkId;
    /**
     * Holds the last fetched text. It stays null until a successful reply arrives, so the copy
     * button does nothing before then.
     */
    private String afterText;
    /**
     * Length of the text after StringUtils.replaceBlank, so the count shown is not the raw length.
     */
    private int textLengthTrim;
    private Disposable disposable;

    @Override
    protected ActivityRecordResultBinding getViewBinding() {
        return ActivityRecordResultBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initData() {
        wkId = getIntent().getStringExtra("wkId");
        wkName = getIntent().getStringExtra("wkName");
        viewBinding.tvName.setText(wkName);
        queryWorkInfo();
    }

    private void queryWorkInfo(){
        // Only a reply with rc 0 and a non-null model updates the views. Other codes are ignored
        // without feedback, and errors are only printed.
        disposable = NetWorkManager.getInstance().postQueryWorkInfo(wkId).subscribe(resultV2 -> {
            int rc = resultV2.getRc();
            if (rc == 0){
                WorkInfoResponse model = resultV2.getModel();
                if (model != null){
                    afterText = model.getAftertext();
                    textLengthTrim = StringUtils.replaceBlank(afterText).length();
                    viewBinding.tvWordsNum.setText(textLengthTrim + "字");
                    viewBinding.tvResult.setText(afterText);
                }
            }
        },e->e.printStackTrace());
    }

    @Override
    protected void initEvent() {
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewBinding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against copying before any text has loaded or when the text is empty.
                if (!TextUtils.isEmpty(afterText)) {
                    boolean isCopy = YLUtils.copy(context, afterText);
                    if (isCopy) {
                        showToast("复制文案成功");
                    } else {
                        showToast("复制文案失败");
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late reply from reaching the callback, which writes to this activity's
        // views, after the activity is destroyed.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
}
