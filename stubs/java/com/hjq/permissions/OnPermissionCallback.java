// Stand-in for XXPermissions (com.hjq.permissions), which Maven Central does not serve.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {
    /** Called with the granted permissions; {@code all} when every requested one is granted. */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /** Called with the denied permissions; {@code never} when the system will not ask again. */
    default void onDenied(@NonNull List<String> permissions, boolean never) {
    }
}
