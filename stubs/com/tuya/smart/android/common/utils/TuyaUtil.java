// Stand-in for the Tuya common utils (not served by the registry): TuyaUtil.dip2px, as the app's callers use it.
package com.tuya.smart.android.common.utils;

import android.content.Context;

public final class TuyaUtil {
    private TuyaUtil() {
    }

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
