/*
 * Stores the current home as a fastjson string and stores its id under a separate key, so the id
 * can be read without parsing. The coordinates are kept as the strings they were given. All values
 * live in one MMKV instance, opened by id when the helper is constructed, so MMKV must already be
 * initialized at that point.
 */
package com.elneria.smarthome.data;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;
import com.tuya.smart.home.sdk.bean.HomeBean;

/**
 * Persists the chosen home and the last known coordinates for FamilyManager, in MMKV's own file.
 */
public class FamilySpHelper {
    private static final String MMKV_ID = "family_sp";
    private static final String KEY_CURRENT_HOME = "current_home";
    private static final String KEY_CURRENT_HOME_ID = "current_home_id";
    private static final String KEY_LATITUDE = "latitude";
    private static final String KEY_LONGITUDE = "longitude";

    private final MMKV mmkv = MMKV.mmkvWithID(MMKV_ID);

    public void putCurrentHome(HomeBean homeBean) {
        // A null home leaves both stored values unchanged, so this method cannot clear the stored
        // home.
        if (homeBean == null) {
            return;
        }
        mmkv.encode(KEY_CURRENT_HOME, JSON.toJSONString(homeBean));
        // The id is written under its own key so that getCurrentHomeId can read it without parsing
        // the JSON.
        mmkv.putLong(KEY_CURRENT_HOME_ID, homeBean.getHomeId());
    }

    /**
     * Null when no home was stored yet.
     */
    public HomeBean getCurrentHome() {
        String json = mmkv.decodeString(KEY_CURRENT_HOME);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Each call parses the stored JSON into a new HomeBean, so callers do not share one
        // object.
        return JSON.parseObject(json, HomeBean.class);
    }

    /**
     * -1 when no home was stored yet.
     */
    public long getCurrentHomeId() {
        return mmkv.getLong(KEY_CURRENT_HOME_ID, -1L);
    }

    public void setLatAndLong(String latitude, String longitude) {
        mmkv.encode(KEY_LATITUDE, latitude);
        mmkv.encode(KEY_LONGITUDE, longitude);
    }

    public String getLatitude() {
        // Null when no latitude has been stored yet, and the same holds for the longitude.
        return mmkv.decodeString(KEY_LATITUDE);
    }

    public String getLongitude() {
        return mmkv.decodeString(KEY_LONGITUDE);
    }
}
