/*
 * Base class for fragments whose layout comes from a ViewBinding. onCreateView asks the subclass
 * for the binding and returns its root. onViewCreated then calls initViewModel, initData and
 * initEvent in that order. onAttach stores the host as a BaseActivity and, if the subclass opts
 * in, registers with EventBus; onDetach undoes the registration. Storage-permission helpers first
 * show a confirmation dialog, then request permissions suited to the API level. They record
 * refusals in preferences and report results to an optional OnPermissionRequestListener. The class
 * also has navigation, toast, loading-dialog and token-expiry helpers that subclasses share.
 */
package com.normera.ai.wnppt.base;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.yanzhenjie.permission.AndPermission;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.BaseActivity;
import com.normera.ai.wnppt.activity.LoginActivity;
import com.normera.ai.wnppt.dialog.StorageDialogFragment;
import com.normera.ai.wnppt.fragment.AuthorizationDialogFragment;
import com.normera.ai.wnppt.fragment.ScopeStorageDialogFragment;
import com.normera.ai.wnppt.utils.DialogUtils;
import com.normera.ai.wnppt.utils.LogUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * T is the binding type produced by the subclass's getViewBinding; the interfaces are satisfied by
 * the view helpers below and by Fragment's own startActivity.
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment
        implements AbstractView, ILaunchManagerService {

    private static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * Assigned in onAttach by casting the host context, so it is only usable while attached; the
     * permission and loading helpers depend on it.
     */
    protected BaseActivity mActivity;
    /**
     * Legacy runtime permissions, requested through AndPermission below API 30 in
     * initStoragePermission and at every API level in getStorageScopeSimplePermission.
     */
    private final String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Valid only between onCreateView and onDestroyView; it is null outside that window.
     */
    protected T viewBinding;
    /**
     * Request code sent with the all-files-access settings intent so the result can be matched in
     * onActivityResult.
     */
    private static final int REQUEST_MANAGE_FILES_ACCESS = 9527;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass must return a non-null binding, because getRoot is called on it directly.
        viewBinding = getViewBinding(inflater, container);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fixed order lets initData and initEvent rely on whatever initViewModel set up.
        initViewModel();
        initData();
        initEvent();
    }

    protected abstract T getViewBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void initViewModel();

    protected abstract void initData();

    protected abstract void initEvent();

    public interface OnPermissionRequestListener {
        void onGranted();

        void onDenied();
    }

    /**
     * Holds the last listener passed to setOnPermissionRequestListener; the request callbacks
     * below use the listener parameter they captured, not this field.
     */
    public OnPermissionRequestListener listener;

    /**
     * Shows the storage dialog. Cancel records a refusal, and confirm requests storage access in a
     * form chosen by API level. No listener is notified.
     */
    public void initStoragePermission() {

        final StorageDialogFragment mDialogFragment = StorageDialogFragment.newInstance();
        mDialogFragment.setOnClickBottomListener(new StorageDialogFragment.OnClickBottomListener() {
            @Override
            public void onCancelClick() {
                // Stores refuse_storage as true in preferences when the user dismisses the dialog.
                PrefsUtils.putBoolean(mActivity, "refuse_storage", true);
            }

            @Override
            public void onSureClick() {

                // Runs before any permission request, whichever API branch follows.
                PrefsUtils.setCollectionSystemNum();

                // API 33 and up requests the three media permissions, API 30 to 32 requests
                // all-files access, and older devices request the legacy pair.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    XXPermissions.with(mActivity)
                            .permission(Permission.READ_MEDIA_IMAGES)
                            .permission(Permission.READ_MEDIA_AUDIO)
                            .permission(Permission.READ_MEDIA_VIDEO)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {
                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    PrefsUtils.putBoolean(mActivity, "refuse_storage", true);
                                }
                            });
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    XXPermissions.with(mActivity)
                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(@NonNull List<String> permissions, boolean all) {

                                }

                                @Override
                                public void onDenied(@NonNull List<String> permissions, boolean never) {
                                    PrefsUtils.putBoolean(mActivity, "refuse_storage", true);
                                }
                            });
                } else {
                    // The rationale callback resumes the request at once, so no explanation is
                    // shown before the system prompt.
                    AndPermission.with(mActivity).runtime().permission(PERMISSIONS_STORAGE)
                            .rationale((context, permissions, executor) -> executor.execute())
                            .onGranted(permissions -> {
                                LogUtils.e(TAG, "-----允许存储权限-----");
                            })
                            .onDenied(permissions -> {
                                LogUtils.e(TAG, "-----拒绝存储权限 001-----");
                                // Only a permanent denial ("don't ask again") sets refuse_storage;
                                // a one-time denial only logs.
                                if (AndPermission.hasAlwaysDeniedPermission(mActivity, PERMISSIONS_STORAGE)) {
                                    LogUtils.e(TAG, "-----拒绝存储权限 002-----");
                                    PrefsUtils.putBoolean(mActivity, "refuse_storage", true);
                                }
                            }).start();
                }
            }
        });
        // The child fragment manager scopes the dialog to this fragment.
        mDialogFragment.show(getChildFragmentManager(), "StorageDialogFragment");
    }

    /**
     * Shows an explanation dialog with the caller's text. Confirming opens this app's system
     * details page, and cancelling does nothing here.
     */
    public void showAuthorizationDialog(String permissionContent) {
        final AuthorizationDialogFragment authorizationFragment = AuthorizationDialogFragment.newInstance(permissionContent);
        authorizationFragment.setOnClickAgreementListener(new AuthorizationDialogFragment.OnClickAgreementListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onSureClick() {
                gotoSettings();
            }
        });
        authorizationFragment.show(getChildFragmentManager(), "AuthorizationDialogFragment");
    }

    /**
     * Same dialog as showAuthorizationDialog, but confirming leads to the all-files-access
     * settings screen.
     */
    public void showAuthorizationDialogForStorageAboveR(String permissionContent) {
        AuthorizationDialogFragment authorizationFragment = AuthorizationDialogFragment.newInstance(permissionContent);
        authorizationFragment.setOnClickAgreementListener(new AuthorizationDialogFragment.OnClickAgreementListener() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onSureClick() {
                gotoScopeStoragePermissionSetting();
            }
        });

        authorizationFragment.show(getChildFragmentManager(), "AuthorizationDialogFragment");
    }

    //通过打开系统设置页面进行授权
    private void gotoScopeStoragePermissionSetting() {
        // Does nothing below API 30 or when all-files access is already held, so no settings
        // screen opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {//是否有管理所有文件的权限
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                startActivityForResult(intent, REQUEST_MANAGE_FILES_ACCESS);
            }
        }
    }

    private void gotoSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        intent.setData(uri);
        // startActivity throws if no activity handles the intent; the exception is caught and its
        // stack trace printed, so nothing opens.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断是否拥有存储空间获取权限
     */
    public boolean isGrantedStorageScopePermission() {
        // True only when XXPermissions reports MANAGE_EXTERNAL_STORAGE as granted.
        if (XXPermissions.isGranted(getContext(), Permission.MANAGE_EXTERNAL_STORAGE)) {
            return true;
        }
        return false;
    }

    /**
     * 权限弹窗确认
     *
     * @param listener
     */
    public void getStorageScopePermission(OnPermissionRequestListener listener) {
        // Shows the scoped-storage dialog and then requests all-files access. The listener gets
        // onGranted on success and onDenied on cancel or a one-time denial.
        setOnPermissionRequestListener(listener);
        final ScopeStorageDialogFragment mDialogFragment = ScopeStorageDialogFragment.newInstance();
        mDialogFragment.setOnClickBottomListener(new ScopeStorageDialogFragment.OnClickBottomListener() {
            @Override
            public void onCancelClick() {
                if (listener != null) {
                    listener.onDenied();
                }
            }

            @Override
            public void onSureClick() {
                XXPermissions.with(getContext())
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                if (listener != null) {
                                    listener.onGranted();
                                }
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                // On a permanent denial, refused_scope_storage is set and the
                                // settings dialog is shown instead of calling the listener. Either
                                // onDenied or the settings dialog follows, never both.
                                if (doNotAskAgain) {
                                    PrefsUtils.putBoolean(getContext(), "refused_scope_storage", true);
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
        mDialogFragment.show(getChildFragmentManager(), "StorageDialogFragment");
    }

    /**
     * 存储权限弹窗确认
     *
     * @param listener
     */
    public void getStorageScopeSimplePermission(OnPermissionRequestListener listener) {
        // Legacy read/write request at any API level. Cancelling the dialog only sets
        // refuse_storage and leaves the listener uncalled.
        setOnPermissionRequestListener(listener);
        final StorageDialogFragment mDialogFragment = StorageDialogFragment.newInstance();
        mDialogFragment.setOnClickBottomListener(new StorageDialogFragment.OnClickBottomListener() {
            @Override
            public void onCancelClick() {
                PrefsUtils.putBoolean(mActivity, "refuse_storage", true);
            }

            @Override
            public void onSureClick() {
                AndPermission.with(mActivity).runtime().permission(PERMISSIONS_STORAGE)
                        .rationale((context, permissions, executor) -> executor.execute())
                        .onGranted(permissions -> {
                            LogUtils.e(TAG, "-----允许存储权限-----");
                            if (listener != null) {
                                listener.onGranted();
                            }
                        })
                        .onDenied(permissions -> {
                            LogUtils.e(TAG, "-----拒绝存储权限 001-----");
                            if (AndPermission.hasAlwaysDeniedPermission(mActivity, PERMISSIONS_STORAGE)) {
                                LogUtils.e(TAG, "-----拒绝存储权限 002-----");
                                PrefsUtils.putBoolean(mActivity, "refuse_storage", true);
                            }
                            // Called on every denial, after any refuse_storage flag has been
                            // written.
                            if (listener != null) {
                                listener.onDenied();
                            }
                        }).start();
            }
        });
        mDialogFragment.show(getChildFragmentManager(), "StorageDialogFragment");
    }


    public void setOnPermissionRequestListener(OnPermissionRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; otherwise the cast throws ClassCastException during
        // attach.
        mActivity = (BaseActivity) context;
        // The isRegistered check stops a second registration if the fragment is attached again
        // while still registered.
        if (shouldBindEvent() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Mirrors onAttach, so the subscription lasts only from attach to detach.
        if (shouldBindEvent() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        viewBinding = null;
    }

    /**
     * Subclasses return true to receive EventBus events between onAttach and onDetach.
     */
    protected boolean shouldBindEvent() {
        return false;
    }

    /**
     * Returns null when the fragment is not attached, and the helpers that pass it on get that
     * null.
     */
    public androidx.fragment.app.FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    protected boolean checkLogin() {
        return PrefsUtils.isLogin(getLifecycleActivity());
    }

    /**
     * Each gotoPage starts the target activity from the host activity without waiting for a
     * result.
     */
    public void gotoPage(Class<?> clazz) {
        Intent intent = new Intent(getLifecycleActivity(), clazz);
        startActivity(intent);
    }

    public void gotoPage(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getLifecycleActivity(), clazz);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * The result returns to this fragment's onActivityResult with the given requestCode.
     */
    public void gotoPageForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(getLifecycleActivity(), clazz);
        startActivityForResult(intent, requestCode);
    }

    public void gotoPageForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getLifecycleActivity(), clazz);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }


    public void gotoLogin() {
        gotoPage(LoginActivity.class);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(getLifecycleActivity(), msg);
    }

    @Override
    public void showLoading(boolean isShowLoading) {
        // Passing false neither shows nor dismisses anything; use dismissLoading to close the
        // dialog.
        if (isShowLoading) {
            DialogUtils.showLoading(mActivity, getResources().getString(R.string.loading));
        }
    }

    @Override
    public void showLoading(String message) {
        DialogUtils.showLoading(mActivity, message);
    }

    @Override
    public void dismissLoading() {
        DialogUtils.dismissLoading();
    }

    @Override
    public boolean tokenExpired(String rc) {
        // Any of these three codes counts as expired: login data is cleared first, then true is
        // returned. Any other value, null included, returns false and leaves the data untouched.
        if ("101".equals(rc) ||
                "102".equals(rc) ||
                "103".equals(rc)) {
            PrefsUtils.clearLoginData(getLifecycleActivity());
            return true;
        }
        return false;
    }

    @Override
    public void showLoginExpired() {
        showToast(getResources().getString(R.string.toast_login_timeout));
        // Returns to MainActivity after the toast, not to LoginActivity.
        gotoPage(MainActivity.class);
    }

}
