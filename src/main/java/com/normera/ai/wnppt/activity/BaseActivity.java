/*
 * Base for the app's screens. onCreate drops a duplicate launcher start on a launch page, then
 * sets the subclass's view binding as content and calls the hooks initStatusBar, initViewModel,
 * initData and initEvent in that order. Storage permission flows first show a consent dialog. On
 * confirmation they ask for the permission that fits the SDK level through XXPermissions or
 * AndPermission, record refusals in preferences, and report back through an
 * OnPermissionRequestListener. Toolbar, navigation, toast, loading and token-code helpers serve
 * subclasses and the AbstractView contract, and EventBus registration is opt-in through
 * shouldBindEvent and undone in onDestroy.
 */
package com.normera.ai.wnppt.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.yanzhenjie.permission.AndPermission;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.base.AbstractView;
import com.normera.ai.wnppt.base.ILaunchManagerService;
import com.normera.ai.wnppt.dialog.StorageDialogFragment;
import com.normera.ai.wnppt.fragment.AuthorizationDialogFragment;
import com.normera.ai.wnppt.fragment.ScopeStorageDialogFragment;
import com.normera.ai.wnppt.manager.AppManager;
import com.normera.ai.wnppt.utils.DialogUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.StatusBarUtils;
import com.normera.ai.wnppt.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * activity 基类
 */

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity implements AbstractView, ILaunchManagerService {
    /**
     * Log tag for the AndPermission grant and deny messages.
     */
    private static final String TAG = BaseActivity.class.getSimpleName();

    /**
     * Assigned from getViewBinding in onCreate. It stays null when onCreate returns early for a
     * duplicate launch page.
     */
    protected T viewBinding;
    /**
     * Set to this in onCreate after the binding is applied. The permission callbacks pass it to
     * XXPermissions, AndPermission and PrefsUtils, so the permission flows are meant to run only
     * after onCreate has reached that point.
     */
    protected Context context;

    /**
     * Filled by initToolBar only; both stay null until a subclass calls it, or if the layout lacks
     * the common ids.
     */
    protected View statusBar;
    protected Toolbar toolbar;

    /**
     * Request code sent with the all-files-access settings intent, so an onActivityResult override
     * can recognise the return from that screen.
     */
    private static final int REQUEST_MANAGE_FILES_ACCESS = 9527;
    /**
     * Legacy runtime storage pair that AndPermission requests below Android 11 in
     * initStoragePermission, and at every SDK level in getStorageScopeSimplePermission.
     */
    private final String[] PERMISSIONS_STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Called once in onCreate. The result must not be null, because its getRoot becomes the
     * content view straight away.
     */
    protected abstract T getViewBinding();

    protected abstract void initViewModel();

    protected abstract void initData();

    protected abstract void initEvent();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before the launch-page check, so an activity finished early stays
        // registered until onDestroy, which unregisters it because shouldBindEvent still returns
        // true.
        if (shouldBindEvent()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        // All four conditions must hold: this screen reports itself as a launch page, the task
        // already has another root, and the intent is the launcher's MAIN/LAUNCHER start. Then the
        // activity finishes and returns before any binding or hook runs, so the existing task is
        // resumed instead of gaining a second copy.
        if (this.isLaunchPage()
                && !this.isTaskRoot()
                && this.getIntent().hasCategory("android.intent.category.LAUNCHER")
                && this.getIntent().getAction() != null
                && this.getIntent().getAction().equals("android.intent.action.MAIN")) {
            finish();
            return;
        }

        // The binding must be set before the hooks below run, because subclasses read viewBinding
        // in them.
        viewBinding = getViewBinding();
        setContentView(viewBinding.getRoot());

        // The activity is handed to AppManager before the hooks, and finishMine and exitApp later
        // go back through that same manager.
        AppManager.getAppManager().addActivity(this);
        context = this;

        // Hook order is fixed: status bar, then view model, then data, then event wiring, so
        // initEvent can rely on what the earlier hooks prepared.
        initStatusBar();
        initViewModel();
        initData();
        initEvent();
    }

    /**
     * Shared result target that each permission entry point overwrites, so only the latest caller
     * is notified. initStoragePermission reads this field when its callbacks fire. The two scope
     * methods capture their final parameter, which shadows the field inside their callbacks.
     */
    public OnPermissionRequestListener listener;

    public interface OnPermissionRequestListener {
        void onGranted();

        void onDenied();
    }

    public void setOnPermissionRequestListener(OnPermissionRequestListener listener) {
        this.listener = listener;
    }

    /**
     * The field is set first because initStoragePermission takes no listener and reads the field
     * later, when the user answers.
     */
    public void getStoragePermissionWithListener(OnPermissionRequestListener listener) {
        this.setOnPermissionRequestListener(listener);
        initStoragePermission();
    }

    /**
     * Shows the scope-storage dialog before asking for all-files access. Cancel reports onDenied,
     * and confirming requests MANAGE_EXTERNAL_STORAGE through XXPermissions.
     */
    public void getStorageScopePermission(final OnPermissionRequestListener listener) {
        this.setOnPermissionRequestListener(listener);
        ScopeStorageDialogFragment mDialogFragment = ScopeStorageDialogFragment.newInstance();
        mDialogFragment.setOnClickBottomListener(new ScopeStorageDialogFragment.OnClickBottomListener() {
            @Override
            public void onCancelClick() {
                if (listener != null) {
                    listener.onDenied();
                }
            }

            @Override
            public void onSureClick() {
                XXPermissions.with(context)
                        .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                if (listener != null) {
                                    listener.onGranted();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                // When the system will not ask again, the flag
                                // "refused_scope_storage" is stored and a dialog offering the
                                // all-files settings screen is shown in place of the onDenied
                                // callback. A plain refusal reports onDenied.
                                if (doNotAskAgain) {
                                    PrefsUtils.putBoolean(context, "refused_scope_storage", true);
                                    showAuthorizationDialogForStorageAboveR(getResources().getString(R.string.authorization_scope_storage_tips));
                                } else {
                                    if (listener != null) {
                                        listener.onDenied();
                                    }
                                }
                            }
                        });
            }
        });
        // All three storage flows show their dialog under this same fragment tag.
        mDialogFragment.show(getSupportFragmentManager(), "StorageDialogFragment");
    }

    /**
     * Requests the legacy read/write pair through AndPermission whatever the SDK level, after the
     * StorageDialogFragment consent dialog.
     */
    public void getStorageScopeSimplePermission(final OnPermissionRequestListener listener) {
        this.setOnPermissionRequestListener(listener);
        StorageDialogFragment mDialogFragment = StorageDialogFragment.newInstance();
        mDialogFragment.setOnClickBottomListener(new StorageDialogFragment.OnClickBottomListener() {
            @Override
            public void onCancelClick() {
                // Cancelling here only stores "refuse_storage"; the listener gets no call on this
                // path.
                PrefsUtils.putBoolean(context, "refuse_storage", true);
            }

            @Override
            public void onSureClick() {
                AndPermission.with(context)
                        .runtime()
                        .permission(PERMISSIONS_STORAGE)
                        .rationale((context, permissions, executor) -> {
                            executor.execute();
                        })
                        .onGranted(permissions -> {
                            LogUtils.e(TAG, "-----允许存储权限-----");
                            if (listener != null) {
                                listener.onGranted();
                            }
                        })
                        .onDenied(permissions -> {
                            LogUtils.e(TAG, "-----拒绝存储权限 001-----");
                            // "refuse_storage" is stored only when a permission is permanently
                            // denied, while onDenied is reported for every denial.
                            if (AndPermission.hasAlwaysDeniedPermission(context, PERMISSIONS_STORAGE)) {
                                LogUtils.e(TAG, "-----拒绝存储权限 002-----");
                                PrefsUtils.putBoolean(context, "refuse_storage", true);
                            }
                            if (listener != null) {
                                listener.onDenied();
                            }
                        })
                        .start();
            }
        });
        mDialogFragment.show(getSupportFragmentManager(), "StorageDialogFragment");
    }

    /**
     * Shows the consent dialog, and on confirmation picks the request by SDK level: media read
     * permissions from 33, all-files access from 30 to 32, and the legacy pair below 30. For
     * example, SDK 31 takes the MANAGE_EXTERNAL_STORAGE branch.
     */
    public void initStoragePermission() {
        StorageDialogFragment mDialogFragment = StorageDialogFragment.newInstance();
        mDialogFragment.setOnClickBottomListener(new StorageDialogFragment.OnClickBottomListener() {
            @Override
            public void onCancelClick() {
                // Cancelling both stores the refusal flag and reports onDenied through the shared
                // field.
                PrefsUtils.putBoolean(context, "refuse_storage", true);
                if (listener != null) {
                    listener.onDenied();
                }
            }

            @Override
            public void onSureClick() {
                PrefsUtils.setCollectionSystemNum();
                // Android 13 and up request the three READ_MEDIA permissions together.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    XXPermissions.with(context)
                            .permission(Manifest.permission.READ_MEDIA_IMAGES)
                            .permission(Manifest.permission.READ_MEDIA_AUDIO)
                            .permission(Manifest.permission.READ_MEDIA_VIDEO)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    if (listener != null) {
                                        listener.onGranted();
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    // Any denial on the newer SDK levels, temporary or permanent,
                                    // stores "refuse_storage" before reporting onDenied.
                                    PrefsUtils.putBoolean(context, "refuse_storage", true);
                                    if (listener != null) {
                                        listener.onDenied();
                                    }
                                }
                            });
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    XXPermissions.with(context)
                            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                    if (listener != null) {
                                        listener.onGranted();
                                    }
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    PrefsUtils.putBoolean(context, "refuse_storage", true);
                                    if (listener != null) {
                                        listener.onDenied();
                                    }
                                }
                            });
                } else {
                    AndPermission.with(context)
                            .runtime()
                            .permission(PERMISSIONS_STORAGE)
                            .rationale((context, permissions, executor) -> {
                                // As in the simple flow, the rationale step continues immediately.
                                executor.execute();
                            })
                            .onGranted(permissions -> {
                                LogUtils.e(TAG, "-----允许存储权限-----");
                                if (listener != null) {
                                    listener.onGranted();
                                }
                            })
                            .onDenied(permissions -> {
                                LogUtils.e(TAG, "-----拒绝存储权限 001-----");
                                // In this legacy branch, onDenied reaches the listener only when a
                                // permission is permanently denied, which is also when the refusal
                                // flag is stored.
                                if (AndPermission.hasAlwaysDeniedPermission(context, PERMISSIONS_STORAGE)) {
                                    LogUtils.e(TAG, "-----拒绝存储权限 002-----");
                                    PrefsUtils.putBoolean(context, "refuse_storage", true);
                                    if (listener != null) {
                                        listener.onDenied();
                                    }
                                }
                            })
                            .start();
                }
            }
        });
        mDialogFragment.show(getSupportFragmentManager(), "StorageDialogFragment");
    }

    /**
     * Checks only MANAGE_EXTERNAL_STORAGE. The legacy pair and the media permissions are not
     * consulted.
     */
    public boolean isGrantedStorageScopePermission() {
        return XXPermissions.isGranted(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Explains a needed permission. Confirming opens this app's system details page, and
     * cancelling does nothing.
     */
    public void showAuthorizationDialog(String content) {
        final AuthorizationDialogFragment authorizationFragment = AuthorizationDialogFragment.newInstance(content);
        authorizationFragment.setOnClickAgreementListener(new AuthorizationDialogFragment.OnClickAgreementListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onSureClick() {
                gotoSettings();
            }
        });
        authorizationFragment.show(getSupportFragmentManager(), "AuthorizationDialogFragment");
    }

    /**
     * Same dialog as showAuthorizationDialog, but confirming leads to the all-files-access
     * settings screen.
     */
    public void showAuthorizationDialogForStorageAboveR(String content) {
        final AuthorizationDialogFragment authorizationFragment = AuthorizationDialogFragment.newInstance(content);
        authorizationFragment.setOnClickAgreementListener(new AuthorizationDialogFragment.OnClickAgreementListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onSureClick() {
                gotoScopeStoragePermissionSetting();
            }
        });
        authorizationFragment.show(getSupportFragmentManager(), "AuthorizationDialogFragment");
    }

    /**
     * 跳转到 android 11 及以上版本设置授权访问管理所有文件权限
     */
    private void gotoScopeStoragePermissionSetting() {
        // Below Android 11, or when all-files access is already granted, the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                // The package URI opens the access toggle for this app rather than the list of all
                // apps.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_FILES_ACCESS);
            }
        }
    }

    /**
     * Looks up the shared status bar, toolbar and title views by their common ids, so it must be
     * called after onCreate has set the content. The title is set only when both the toolbar and
     * the title view exist.
     */
    protected void initToolBar(String title) {
        statusBar = findViewById(R.id.common_status_bar);
        StatusBarUtils.fitsStatusBarView(statusBar);
        toolbar = findViewById(R.id.common_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> onIvLeftClick());
            TextView tvTitle = findViewById(R.id.common_title);
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
        }
    }

    /**
     * Like the one-argument version, but it also makes the right text view visible and passes the
     * same text to onTvRightClick when it is tapped.
     */
    protected void initToolBar(String title, String rightText) {
        statusBar = findViewById(R.id.common_status_bar);
        StatusBarUtils.fitsStatusBarView(statusBar);
        toolbar = findViewById(R.id.common_toolbar);
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(view -> onIvLeftClick());
            TextView tvTitle = findViewById(R.id.common_title);
            if (tvTitle != null) {
                tvTitle.setText(title);
            }

            TextView tvRight = findViewById(R.id.common_tv_right);
            if (tvRight != null) {
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(rightText);
                tvRight.setOnClickListener(view -> onTvRightClick(rightText));
            }
        }
    }

    /**
     * The toolbar navigation click closes this screen by default; override it to change that
     * behaviour.
     */
    protected void onIvLeftClick() {
        finishMine();
    }

    /**
     * Empty by default; subclasses override it to act on the right-hand toolbar text.
     */
    protected void onTvRightClick(String rightText) {
    }

    /**
     * Opens this app's details page in system settings. Any exception from startActivity, for
     * example when no activity handles the intent, is caught and only printed.
     */
    private void gotoSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overridable. The default passes true to StatusBarUtils.initStatusBar for this activity.
     */
    protected void initStatusBar() {
        StatusBarUtils.initStatusBar(this, true);
    }


    protected boolean shouldBindEvent() {
        return false;
    }

    /**
     * Return true only on the entry screen, to enable the duplicate-launch check in onCreate.
     */
    protected boolean isLaunchPage() {
        return false;
    }


    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void showLoading(boolean isShowLoading) {
        // False does nothing; it does not dismiss a loading dialog that is already shown.
        if (isShowLoading) {
            DialogUtils.showLoading(this, getResources().getString(R.string.loading));
        }
    }

    @Override
    public void showLoading(String message) {
        DialogUtils.showLoading(this, message);
    }

    @Override
    public void dismissLoading() {
        DialogUtils.dismissLoading();
    }

    /**
     * Any of the three result codes clears the stored login and returns true. Because equals is
     * called on the literals, a null rc simply returns false.
     */
    @Override
    public boolean tokenExpired(String rc) {
        if ("101".equals(rc) || "102".equals(rc) || "103".equals(rc)) {
            PrefsUtils.clearLoginData(this);
            return true;
        }
        return false;
    }

    /**
     * Shows the timeout message, then opens MainActivity on top of this screen without finishing
     * it.
     */
    @Override
    public void showLoginExpired() {
        showToast(getResources().getString(R.string.toast_login_timeout));
        gotoPage(MainActivity.class);
    }

    protected boolean checkLogin() {
        return PrefsUtils.isLogin(this);
    }

    public void gotoPage(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
    }

    /**
     * The bundle's extras are copied into the intent for the target screen to read.
     */
    public void gotoPage(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The result comes back to onActivityResult with the same requestCode.
     */
    public void gotoPageForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestCode);
    }

    public void gotoPageForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    public void gotoLogin() {
        gotoPage(LoginActivity.class);
    }

    /**
     * Finishing goes through AppManager, so its record of this activity is handled together with
     * the finish.
     */
    public void finishMine() {
        AppManager.getAppManager().finishActivity(this);
    }

    public void exitApp() {
        AppManager.getAppManager().finishAllActivity();
    }

    /**
     * The back key first goes through finishMine, then the event still reaches the default
     * handling through super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishMine();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check keeps unregister from running for an activity that never
        // registered.
        if (shouldBindEvent()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
        super.onDestroy();
    }

}
