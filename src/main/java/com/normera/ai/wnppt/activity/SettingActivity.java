/*
 * Settings screen whose rows open other screens or web pages, or ask for confirmation in a
 * TipsDialog before acting. Clearing the cache calls DataCleanManager, then deletes two folders on
 * a single-thread executor. Logging out clears stored preference data and closes the screen
 * without calling the server. Deleting the account first needs a stored uid. It then calls the
 * server, and on success it clears preferences and opens MainActivity. The executor and the
 * request subscription are fields so onDestroy can release them.
 */
package com.normera.ai.wnppt.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.databinding.ActivitySettingBinding;
import com.normera.ai.wnppt.dialog.TipsDialog;
import com.normera.ai.wnppt.network.NetWorkManager;
import com.normera.ai.wnppt.newapibean.ResultV2;
import com.normera.ai.wnppt.newapibean.v2model.FeedbackResponse;
import com.normera.ai.wnppt.utils.DataCleanManager;
import com.normera.ai.wnppt.utils.FileUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.YLUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {

    private static final String TAG = "SettingActivity";
    /**
     * Created lazily in clearFolder and shut down and nulled in onDestroy. Repeated cache clears
     * queue their deletions on its one worker thread.
     */
    private ExecutorService executorService;

    /**
     * Holds only the latest account-deletion request.
     */
    private Disposable disposable;

    /**
     * Convenience launcher; it adds no extras, because this screen reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViewModel() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
        viewBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewBinding.llClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, VersionActivity.class);
                SettingActivity.this.startActivity(intent);
            }
        });


        viewBinding.llAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, AboutActivity.class);
                SettingActivity.this.startActivity(intent);
            }
        });

        viewBinding.llApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SettingActivity.this, AppInfoActivity.class);
                SettingActivity.this.startActivity(intent);
            }
        });

        viewBinding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both web rows read their URL from a string resource and pass WebViewActivity a
                // fixed title.
                String shareUrl = getResources().getString(R.string.share_info_url);
                WebViewActivity.start(SettingActivity.this,shareUrl,"配音神器信息共享清单");
            }
        });


        viewBinding.llSdk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sdkUrl = getResources().getString(R.string.sdk_info_url);
                WebViewActivity.start(SettingActivity.this,sdkUrl,"第三方SDK收集个人信息列表");
            }
        });

        //版本更新
        viewBinding.llUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        viewBinding.llClearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsDialog tipsDialog = new TipsDialog(SettingActivity.this);
                tipsDialog.setContent("确定清除缓存？");
                tipsDialog.setOnClickBottomListener(new TipsDialog.OnClickBottomListener() {
                    @Override
                    public void onNegativeClick() {
                        tipsDialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        // The dialog is dismissed first, then app cache is cleared on this thread.
                        tipsDialog.dismiss();
                        DataCleanManager.clearAllCache(BaseApplication.appContext);
                        // Folder deletion runs on the executor, so the toast below can appear
                        // before the folders are actually gone.
                        clearFolder();
                        YLUtils.showToast("已全部清除!");
                    }
                });
                tipsDialog.show();
            }
        });

        viewBinding.tvLoginout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsDialog tipsDialog = new TipsDialog(SettingActivity.this);
                tipsDialog.setContent("确定退出登录？");
                tipsDialog.setOnClickBottomListener(new TipsDialog.OnClickBottomListener() {
                    @Override
                    public void onNegativeClick() {
                        tipsDialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        //清空SP 里面的数据
                        tipsDialog.dismiss();
                        // Only local stored data is cleared here. The server is not told about the
                        // logout.
                        YLUtils.clearSPData();
                        finish();
                    }
                });
                tipsDialog.show();
            }
        });

        viewBinding.llSecurity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsDialog tipsDialog = new TipsDialog(SettingActivity.this);
                tipsDialog.setContent("确定注销账号？");
                tipsDialog.setOnClickBottomListener(new TipsDialog.OnClickBottomListener() {
                    @Override
                    public void onNegativeClick() {
                        tipsDialog.dismiss();
                    }
                    @Override
                    public void onPositiveClick() {
                        // delUser may return at once with a "not logged in" toast. The dialog is
                        // dismissed in either case.
                        delUser();
                        tipsDialog.dismiss();
                    }
                });
                tipsDialog.show();
            }
        });
    }


    private void delUser(){
        // A missing uid key yields "", which counts as not logged in, so no request is sent.
        String uid = PrefsUtils.getString(BaseApplication.appContext, "uid", "");
        if (TextUtils.isEmpty(uid)){
            YLUtils.showToast("当前未登录账号，不需要注销账号");
            return;
        }
        // The loading indicator is dismissed in both the success and the error callback, so it
        // never stays up after the request ends.
        showLoading("正在处理");
        disposable = NetWorkManager.getInstance().deluser().subscribe(new Consumer<ResultV2<FeedbackResponse>>() {
            @Override
            public void accept(ResultV2<FeedbackResponse> resultV2) throws Exception {
                dismissLoading();
                int rc = resultV2.getRc();
                // On rc 0, preferences are wiped and MainActivity is started. This activity itself
                // is not finished here.
                if (rc == 0){
                    YLUtils.showToast("注销账号成功");
                    YLUtils.clearSPData();
                    MainActivity.start(SettingActivity.this);
                }else {
                    YLUtils.showToast("注销账号失败");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request only hides the loading indicator. The user gets no toast,
                // unlike the non-zero rc case.
                throwable.printStackTrace();
                dismissLoading();
            }
        });
    }


    private void clearFolder(){
        // The executor is recreated if it was never made or has been shut down, so clearFolder
        // works after any earlier shutdown.
        if (executorService == null || executorService.isShutdown()) {
            executorService = Executors.newSingleThreadExecutor();
        }
        // The executor calls run() of the passed object on its own worker thread.
        executorService.execute(new Thread(new Runnable() {
            @Override
            public void run() {
                // Storage permission is checked on the worker thread. Without it, both folders are
                // left in place even when they exist.
                boolean isCheck = YLUtils.checkStoragePermission(BaseApplication.appContext);
                LogUtils.d(TAG, "是否授权：" + isCheck);
                // Each folder is deleted only if it currently exists, so a missing folder is
                // skipped.
                if (FileUtils.isFileOrFolderExist(FileUtils.temporaryFolder)) {
                    if (isCheck)
                        FileUtils.deleteDirection(new File(FileUtils.temporaryFolder));
                }

                if (FileUtils.isFileOrFolderExist(FileUtils.bgMusicFolder)) {
                    if (isCheck)
                        FileUtils.deleteDirection(new File(FileUtils.bgMusicFolder));
                }
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets an already queued folder deletion finish but accepts no new tasks.
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
        }

        // Disposing the deletion request keeps its callbacks from toasting, clearing data or
        // starting MainActivity after this screen is destroyed.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
}
