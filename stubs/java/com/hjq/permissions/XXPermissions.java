// Stand-in for XXPermissions (com.hjq.permissions), which Maven Central does not serve.
// Asks the platform: missing runtime permissions through a headless fragment's permission request,
// all-files access (MANAGE_EXTERNAL_STORAGE, API 30+) through its settings page; then calls back
// on the main thread. Below API 30, all-files access means READ + WRITE_EXTERNAL_STORAGE.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Names are gathered without duplicates, and request works on a copy of them. When all are already
 * granted, or unwrapping the context finds no FragmentActivity, the result is reported at once,
 * and an empty list reports nothing at all. Otherwise a RequestFragment holds the list and
 * callback. It asks for the runtime permissions still missing, then for all-files access if that
 * is still needed, and finally removes itself and reports through deliver. A fragment that the
 * system re-creates without its callback only removes itself, so that request never gets an
 * answer.
 */
public final class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String permission) {
        if (!permissions.contains(permission)) permissions.add(permission);
        return this;
    }

    public static boolean isGranted(Context context, String permission) {
        if (Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            }
            return isGranted(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                    && isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void request(OnPermissionCallback callback) {
        List<String> requested = new ArrayList<>(permissions);
        FragmentActivity activity = findActivity(context);
        boolean allGranted = true;
        for (String p : requested) allGranted &= isGranted(context, p);
        if (allGranted || activity == null) {
            deliver(activity, context, requested, callback);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.requested = requested;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    private static FragmentActivity findActivity(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof FragmentActivity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof FragmentActivity ? (FragmentActivity) c : null;
    }

    /** Granted ones to onGranted, then denied ones to onDenied ("never": a runtime permission the system won't ask for again). */
    static void deliver(@Nullable Activity activity, Context context, List<String> requested, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        boolean never = false;
        for (String p : requested) {
            if (isGranted(context, p)) {
                granted.add(p);
            } else {
                denied.add(p);
                // All-files access is a settings page that can always be opened again: never "never".
                never |= activity != null && !Permission.MANAGE_EXTERNAL_STORAGE.equals(p)
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, p);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }

    /** Headless fragment that runs one request through the activity's result registry. */
    public static final class RequestFragment extends Fragment {
        List<String> requested;
        OnPermissionCallback callback;
        private final ActivityResultLauncher<String[]> runtimeLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> requestAllFilesAccess());
        private final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> finish());

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) { // re-created by the system: the request died with the old activity
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            Set<String> runtime = new LinkedHashSet<>();
            for (String p : requested) {
                if (!Permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                    runtime.add(p);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    runtime.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    runtime.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            }
            runtime.removeIf(p -> isGranted(requireContext(), p));
            if (runtime.isEmpty()) requestAllFilesAccess();
            else runtimeLauncher.launch(runtime.toArray(new String[0]));
        }

        private void requestAllFilesAccess() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && requested.contains(Permission.MANAGE_EXTERNAL_STORAGE)
                    && !Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())) {
                try {
                    settingsLauncher.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + requireContext().getPackageName())));
                    return;
                } catch (RuntimeException noSettingsPage) {
                    // no such settings page on this device: report what is granted now
                }
            }
            finish();
        }

        private void finish() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            deliver(requireActivity(), requireContext(), requested, callback);
        }
    }
}
