/*
 * Shows the installed version name and checks the server for a newer build. initData fills the
 * page and starts checkUpdate, whose callback shows the update button only when the reply carries
 * a complete set of update fields and stores apkurl for the click handler. The click handler hands
 * apkurl to UpdateActivity, and onDestroy disposes the pending request.
 */
package com.normera.ai.wnppt.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.databinding.ActivityVersionBinding;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.newapibean.ResultV2;
import com.normera.ai.wnppt.newapibean.v2model.UpdateInfoResponse;
import com.normera.ai.wnppt.utils.PackageUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VersionActivity extends BaseActivity<ActivityVersionBinding> {

    private static final String TAG = "VersionActivity";

    /**
     * Holds the update-check subscription so onDestroy can cancel it.
     */
    private Disposable disposable3;

    /**
     * Set from every successful reply, even when the update button stays hidden, so the click
     * handler re-checks it for emptiness.
     */
    private String apkurl;

    @Override
    protected ActivityVersionBinding getViewBinding() {
        return ActivityVersionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initData() {
        viewBinding.title.setText("版本更新");
        viewBinding.tvRightBtn.setVisibility(View.INVISIBLE);
        //版本号
        String versionName = PackageUtils.getVersionName(this);
        viewBinding.tvVersion.setText(versionName);
        // Long-pressing the logo shows the app channel in a toast; returning false leaves the long
        // click unconsumed.
        viewBinding.imgLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                //弹出当前渠道名称
                String qd = PrefsUtils.getAppChannel(BaseApplication.appContext);
                Toast.makeText(VersionActivity.this, "渠道号：" + qd, Toast.LENGTH_LONG).show();
                return false;
            }
        });
        //查询新版本
        checkUpdate();
    }

    /**
     * The button appears only when rc is 0, the model is present and uptype, apkurl and despimgurl
     * are all non-empty; otherwise it is hidden.
     */
    private void checkUpdate() {
        disposable3 = NetWorkManager.getInstance().getUpdateInfo().subscribe(new Consumer<ResultV2<UpdateInfoResponse>>() {
            @Override
            public void accept(ResultV2<UpdateInfoResponse> resultV2) throws Exception {
                int rc = resultV2.getRc();
                UpdateInfoResponse response = resultV2.getModel();
                if (rc == 0 && response != null) {
                    String uptype = response.getUptype();
                    apkurl = response.getApkurl();
                    String despimgurl = response.getDespimgurl();
                    if (TextUtils.isEmpty(uptype) || TextUtils.isEmpty(apkurl) || TextUtils.isEmpty(despimgurl)) {
                        //数据不齐，不存在新版本
                        viewBinding.tvUpdate.setVisibility(View.GONE);
                    } else {
                        //数据齐全，存在新版本，显示“点击更新”
                        viewBinding.tvUpdate.setVisibility(View.VISIBLE);
                    }
                } else {
                    //不存在新版本
                    viewBinding.tvUpdate.setVisibility(View.GONE);
                }
            }
        }, new Consumer<Throwable>() {
            // Errors are only printed, so tvUpdate keeps whatever visibility it already had.
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });

    }

    @Override
    protected void initEvent() {
        viewBinding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击下载
                if (!TextUtils.isEmpty(apkurl)) {
                    // isAuto false tells UpdateActivity that the user started this download from
                    // this page.
                    Intent intent = new Intent(VersionActivity.this, UpdateActivity.class);
                    intent.putExtra("url", apkurl);
                    intent.putExtra("isAuto", false);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the update callback from touching views after the activity is destroyed.
        if (disposable3 != null) {
            if (!disposable3.isDisposed()) {
                disposable3.dispose();
            }
        }
    }
}
