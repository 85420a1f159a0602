// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by the registry): scales the
// display density so that the design width (in dp) fills the screen width.
// The design width is the application's manifest meta-data "design_width_in_dp" (an integer);
// without it the resources are left as they are.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {

    private static final String DESIGN_WIDTH_KEY = "design_width_in_dp";
    /** -1: not read yet; 0: no design width, adaptation off. */
    private static int designWidthInDp = -1;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        if (resources == null) {
            return;
        }
        int designWidth = designWidth();
        if (designWidth <= 0) {
            return;
        }
        DisplayMetrics metrics = resources.getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenWidth = Math.min(metrics.widthPixels, metrics.heightPixels);
        if (screenWidth <= 0) {
            return;
        }
        // Keep the user's font scale: the ratio between scaled density and density.
        float fontRatio = system.density > 0 ? system.scaledDensity / system.density : 1f;
        // Only the design width is used here; AndroidAutoSize can also scale by the height given
        // in "design_height_in_dp".
        float density = screenWidth / (float) designWidth;
        metrics.density = density;
        metrics.densityDpi = Math.round(density * 160f);
        metrics.scaledDensity = density * fontRatio;
    }

    private static synchronized int designWidth() {
        if (designWidthInDp >= 0) {
            return designWidthInDp;
        }
        int width = 0;
        Application app = currentApplication();
        if (app != null) {
            try {
                ApplicationInfo info = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null) {
                    Object value = meta.get(DESIGN_WIDTH_KEY);
                    if (value instanceof Number) {
                        width = ((Number) value).intValue();
                    } else if (value != null) {
                        width = Integer.parseInt(value.toString().trim());
                    }
                }
            } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
                width = 0;
            }
            designWidthInDp = width;
        }
        return width;
    }

    private static Application currentApplication() {
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app instanceof Application ? (Application) app : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
