/*
 * Holds shared constants for an SDK and its apps: storage and tag keys, protocol names, accepted
 * app package ids, demo account logins, sort modes for data in a room, and line and owner codes
 * for app update checks. Every value is a compile-time literal, so other code only reads these
 * values.
 */
package com.pelleza.shcp.libs.internal.constants;

public class Constants {

    public static final String TAG_LOGIN = "LOGIN";
    public static final String SDK_CONFIG = "sdk_config";
    public static final String DOMAIN = "MYDOMAIN";
    /**
     * Three protocol names, kept as separate literals so each one can be chosen by its own
     * constant.
     */
    public static final String PELLEZA_PROTOCOL_NAME = "moorgencp";
    public static final String BORLLE_PROTOCOL_NAME = "borllshcp";
    public static final String IS_PROTOCOL_NAME = "dooyashcp";
    public static final String UTF8_CHARSET = "UTF-8";
    /**
     * The final keyword fixes only this array reference, so its two entries can still be
     * reassigned at run time.
     */
    public static final String[] VALID_APP_IDS = new String[]{"com.pelleza.smarthome", "com.dooya.moogen.ui"};
    public static final String PUSH_INFO = "PUSH_INFO";
    public static final String PUBLIC_ROOM_ID = "PUBLIC_ROOM_ID";

    /**
     * Demo logins come in pairs, each username followed by its matching password constant.
     */
    public static final String USERNAME_OF_DOOYA_DEMO = "demo";
    public static final String PASSWORD_OF_DOOYA_DEMO = "YOUR_DOOYA_DEMO_PASSWORD";
    public static final String USERNAME_OF_FOUNDER_DEMO = "founder";
    public static final String PASSWORD_OF_FOUNDER_DEMO = "YOUR_FOUNDER_DEMO_PASSWORD";
    public static final String USERNAME_OF_PELLEZA_DEMO = "pelleza";
    public static final String PASSWORD_OF_PELLEZA_DEMO = "YOUR_PELLEZA_DEMO_PASSWORD";

    public static final String USER_HABIT_TAT = "user_habit_tag";
    public static final String HOST_ALIAS_LIST = "host_alias_list";

    public static final String IS_APK_UPDATE_LINE_CODE = "HT9003";

    /**
     * The six sort modes use the distinct codes 1 to 6, so a stored code maps back to exactly one
     * mode.
     */
    public static final int SORT_TYPE_DATA_IN_ROOM_NORMAL = 1;//正常
    public static final int SORT_TYPE_DATA_IN_ROOM_FREQUENCY = 2;//使用频率
    public static final int SORT_TYPE_DATA_IN_ROOM_LAST_USE = 3;//最近使用
    public static final int SORT_TYPE_DATA_IN_ROOM_FAVORITE_ORDER = 4;//自定义排列
    public static final int SORT_TYPE_DATA_IN_ROOM_NAME = 5;//名称
    public static final int SORT_TYPE_DATA_IN_ROOM_TIME = 6;//时间

    public static final String IS_PAD_APK_UPDATE_OWNER_CODE = "YOUR_IS_PAD_APK_UPDATE_OWNER_CODE";

    /**
     * Each app build's update identity is a pair of a line code and an owner code; some pairs list
     * the owner code first.
     */
    public static final String DUBAI_BLACK_PELLEZA_UPDATE_LINE_CODE = "PellezaDubai";
    public static final String DUBAI_BLACK_PELLEZA_APK_UPDATE_OWNER_CODE = "YOUR_DUBAI_BLACK_PELLEZA_APK_UPDATE_OWNER_CODE";

    public static final String FANGZHENG_APK_UPDATE_OWNER_CODE = "YOUR_FANGZHENG_APK_UPDATE_OWNER_CODE";
    public static final String FANGZHENG_APK_UPDATE_LINE_CODE = "FangZheng";

    public static final String PELLEZA_PAD_APK_UPDATE_OWNER_CODE = "YOUR_PELLEZA_PAD_APK_UPDATE_OWNER_CODE";
    public static final String PELLEZA_PAD_APK_UPDATE_LINE_CODE = "Pelleza Android Pad";

    public static final String PELLEZA_APK_UPDATE_OWNER_CODE = "YOUR_PELLEZA_APK_UPDATE_OWNER_CODE";
    public static final String PELLEZA_APK_UPDATE_LINE_CODE = "PellezaAndroidPhone";

        public static final String PELLEZA_WHITE_APK_UPDATE_LINE_CODE = "PellezaSmartHome";
        public static final String PELLEZA_WHITE_APK_UPDATE_OWNER_CODE = "YOUR_PELLEZA_WHITE_APK_UPDATE_OWNER_CODE";

    }
