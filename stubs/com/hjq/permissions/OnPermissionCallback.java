// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served by the registry):
// the answer to a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all of the asked permissions are granted; all tells whether every one is. */
    void onGranted(List<String> permissions, boolean all);

    /**
     * Some permissions were refused; never tells whether Android will not ask again, so only the
     * settings screen (XXPermissions.startPermissionActivity) can grant them.
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
