// Stand-in for the XXPermissions library (not served): the result callback of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** granted: the permissions given; all: every requested one was given. */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one was denied with no rationale to show, so only system settings can grant it. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
