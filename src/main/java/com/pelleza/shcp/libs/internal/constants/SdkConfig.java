/*
 * Holds process-wide static settings and session state for the SDK: fixed addresses and timeouts,
 * six cloud API addresses, app credentials, gateway identity, key material and feature flags.
 * Class initialisation calls init once with the default host, so the API fields are set before any
 * caller can read them, and each later init call replaces all six together.
 */
package com.pelleza.shcp.libs.internal.constants;

import com.pelleza.shcp.libs.bean.CloudHostInfo;

import java.util.ArrayList;

/**
 * SDK-wide settings and the state of the current gateway session. The vendor's hosts are named as
 * the SDK names them elsewhere; the setting pelleza.vendor.url (read by Http) points every vendor
 * HTTP address at this machine. init(domain) moves the cloud APIs to the domain the gateway reports.
 */
public class SdkConfig {

    public static final String CLOUD_HOST_PELLEZA = "cloud.example";
    /**
     * This address uses port 3930 and is final, so init(domain) never rewrites it. Only the six
     * API_ fields follow the domain passed to init.
     */
    public static final String CLOUD_GET_ID_PELLEZA = "http://cloud.example:3930/activateApp";

    public static final int HTTP_CONNECT_TIMEOUT = 10; // seconds: Http(url, timeout) takes seconds
    public static final int LAN_CONNECT_TIMEOUT = 5000;
    public static final int CLOUD_CONNECT_TIMEOUT = 10000;
    public static final int TCP_READ_TIMEOUT = 60000;

    public static String API_LOG_UPLOAD;
    public static String API_STSTOKEN_GET;
    public static String API_USER_CONFIG_UPLOAD;
    public static String API_USER_CONFIG_LIST;
    public static String API_USER_CONFIG_DOWNLOAD;
    public static String API_USER_CONFIG_DELETE;

    static {
        // Static initialisers run in textual order, so this call runs before the fields from
        // APP_TYPE onward get their values. If init ever read those fields, it would see null,
        // false or an empty array slot instead of the values written below.
        init(CLOUD_HOST_PELLEZA);
    }

    public static String APP_TYPE = "";
    public static String UI_APPID = "";
    public static String DEMO_USER_NAME = Constants.USERNAME_OF_DOOYA_DEMO;
    public static String DEMO_USER_PWD = Constants.PASSWORD_OF_DOOYA_DEMO;
    public static boolean DATA_CLASSIFY_BY_FOLDER = false;

    public static String appId;
    public static String appOwnerCode;
    public static String appProductCode;
    public static String pellezaAppKey;
    public static String pellezaAppSecret;
    public static String clientId;
    public static String bandAlias;

    /**
     * hostmac starts as an empty string, while hostTypeCode and cloudHostList start as null, so
     * code that reads them before they are assigned meets two different empty states.
     */
    public static String hostmac = "";
    public static String hostTypeCode;
    public static String dooyaPackName = "";
    public static ArrayList<CloudHostInfo> cloudHostList;

    public static byte[] cloudID;
    public static byte[] isCloudHostID;
    public static byte[] cloudK1;
    public static byte[] cloudK2;
    public static byte[] cloudK3;
    public static byte[] randomKey;
    public static byte[] fixedKey;
    /**
     * getBytes() with no charset uses the platform default; for these ASCII characters, any
     * ASCII-compatible default gives 16 bytes.
     */
    public static final byte[] hostConnectEncriptKey = "HostConnectKey16".getBytes();

    public static boolean isLocalLogin = true;
    public static boolean isAllowedCloudLogin = false;
    public static boolean isEncrypt = false;
    public static boolean isProtocalForDooya = false;
    public static boolean isHostForDooya = false;
    public static boolean isUiForIs = false;
    public static boolean isSdkValid = false;
    public static boolean isWifiChange = false;

    public static boolean hasBoshengDevice = false;
    public static boolean hasHopeMusicDevice = false;
    public static boolean hasPellezaMusicDevice = false;
    public static boolean hasStarNetDevice = false;
    public static boolean hasVidonDevice = false;
    public static boolean hasYodarDevice = false;

    /**
     * Points the cloud HTTP APIs at the given domain (port 13930).
     */
    public static void init(String domain) {
        String base = "http://" + domain + ":13930";
        API_LOG_UPLOAD = base + "/uploadLog";
        API_STSTOKEN_GET = base + "/getStsToken";
        API_USER_CONFIG_UPLOAD = base + "/uploadUserConfig";
        API_USER_CONFIG_LIST = base + "/listUserConfig";
        API_USER_CONFIG_DOWNLOAD = base + "/downloadUserConfig";
        API_USER_CONFIG_DELETE = base + "/deleteUserConfig";
    }
}
