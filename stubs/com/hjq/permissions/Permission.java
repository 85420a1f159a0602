// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not served by the registry):
// the names of the permissions the app asks for (Android's own permission names).
package com.hjq.permissions;

import android.Manifest;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Permission {

    private Permission() {
    }

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    /** Special permission: granted on a settings screen, not in a dialog. */
    public static final String MANAGE_EXTERNAL_STORAGE = Manifest.permission.MANAGE_EXTERNAL_STORAGE;
    /** Special permission: granted on a settings screen, not in a dialog. */
    public static final String REQUEST_INSTALL_PACKAGES = Manifest.permission.REQUEST_INSTALL_PACKAGES;

    public static final class Group {
        private Group() {
        }

        /** Reading and writing shared storage. */
        public static final List<String> STORAGE = Collections.unmodifiableList(Arrays.asList(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE));
    }
}
