/*
 * Returns the manifest meta-data Bundle of the calling app's own package, asking PackageManager
 * for GET_META_DATA.
 */
package com.pelleza.shcp.libs.internal.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's manifest meta-data.
 */
public class MetaDataUtil {

    public static Bundle getAppBundle(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // This is null when the manifest declares no meta-data, and the lookup-failure path
            // also returns null, so callers must handle null.
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
