// Stand-in for the Tuya common utils (not served by the registry): TyCommonUtil.isZh, whether the app runs in Chinese.
package com.tuya.smart.android.common.utils;

import android.content.Context;

import java.util.Locale;

public final class TyCommonUtil {
    private TyCommonUtil() {
    }

    public static boolean isZh(Context context) {
        Locale l = context == null ? Locale.getDefault() : context.getResources().getConfiguration().locale;
        return l != null && "zh".equals(l.getLanguage());
    }
}
