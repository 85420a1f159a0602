/*
 * Keeps the connected host's firmware identity in static fields and answers limit and feature
 * questions from it. initVersion stores the raw version string, and parseVersionNo turns it into a
 * packed integer and records the model prefix. Nearly every is… and getMax… method then reads
 * version and versionIntValue, matching host families by string prefix and features by a minimum
 * packed number. All state is static and shared, so initVersion has to run before these answers
 * reflect a real host; until then version is null, feature checks return false and limit methods
 * fall to their final default branch. The remaining methods judge a single DeviceBean or
 * DeviceType by type ordinal and device firmware number, without looking at the host.
 */
package com.pelleza.shcp.libs.util;

import android.text.TextUtils;

import com.pelleza.shcp.libs.app.PellezaSdk;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.noveogroup.android.log.Logger;
import com.noveogroup.android.log.LoggerManager;

/**
 * 由于软件版本涉及设备参数的变化，如设备版本，主机版本，区域相关等等，通过这个工具类进行版本相关的判断，
 */
public class VersionUtil {

    private static final Logger Log = LoggerManager.getLogger(VersionUtil.class);

    /**
     * Every host check in this class uses startsWith on these prefixes, so a version beginning
     * with MC7020, including the MC7020_GB4533 variant, counts as an MC7020 host.
     */
    public final static String HOST_VERSION_CAN_MC7020 = "MC7020";
    public final static String HOST_VERSION_CAN_MC7020_GB4533 = "MC7020_GB4533";
    public final static String HOST_VERSION_HK7001 = "HK7001";
    public final static String HOST_VERSION_CP7005 = "CP7005";
    public final static String HOST_VERSION_ZIGBEE_MT7001 = "MT7001";
    public final static String HOST_VERSION_PLC_CP7001 = "CP7001";
    public final static String HOST_VERSION_RCU_MR7215 = "MR7215";
    public final static String HOST_VERSION_RCU_MR7220 = "MR7220";
    public final static String HOST_VERSION_RCU_MR7219 = "MR7219";
    public final static String HOST_VERSION_BIG_MR7006 = "MR7006";
    public final static String HOST_VERSION_BIG_MR7012 = "MR7012";
    public final static String HOST_VERSION_BIG_MT7022 = "MT7022";
    /**
     * MT7022H itself begins with MT7022, so every startsWith(HOST_VERSION_BIG_MT7022) test in this
     * class also accepts MT7022H hosts.
     */
    public final static String HOST_VERSION_BIG_MT7022H = "MT7022H";
    public final static String HOST_VERSION_BL7001 = "BL7001";
    /**
     * Lowercase prefix: isSmallHost matches only lowercase "it" and "is", while isDooyaHost also
     * accepts the uppercase forms.
     */
    public final static String DOOYA_HOST_VERSION = "it";

    /**
     * Public mutable unit flag, true (Celsius) by default; isDegreesFahrenheit simply negates it,
     * and initVersion does not touch it.
     */
    public static boolean isCentigrade = true;
    public static boolean isDegreesFahrenheit() {
        return !isCentigrade;
    }

    /**
     * TextUtils.isEmpty rejects both null and "", so no host qualifies before initVersion.
     * Example: a version ending in 3.1.3 on an MC7020 host gives 313, which meets the 313
     * threshold.
     */
    public static boolean isHostSupportBoShengChannelParty() {
        return !TextUtils.isEmpty(version)
                && (
                (version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 313)
                        ||
                        (version.startsWith(HOST_VERSION_HK7001) && versionIntValue >= 101)
                        ||
                        (version.startsWith(HOST_VERSION_CP7005) && versionIntValue >= 101)
                        ||
                        (version.startsWith(HOST_VERSION_RCU_MR7220) && versionIntValue >= 209)
                        ||
                        (version.startsWith(HOST_VERSION_RCU_MR7219) && versionIntValue >= 209)
                        ||
                        (version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 312)
        );
    }
    /**
     * Delegates, so reboot support always covers exactly the same hosts and thresholds as channel
     * party support.
     */
    public static boolean isHostSupportBoShengReboot(){
        return isHostSupportBoShengChannelParty();
    }
    /**
     * 版本是否比输入的大
     */
    public static boolean isHostVersionHigher(int number) {
        // 如果输入的值小于0, 返回false
        if (number < 0) {
            return false;
        }

        // The test is greater-or-equal, so an equal version counts: versionIntValue 313 with
        // number 313 returns true. With no version set (0), only number 0 passes.
        if (versionIntValue >= number) {
            return true;
        }
        return false;
    }

    /**
     * 版本是否比输入的大
     */
    public static boolean isHostVersionHigher(String useVersion) {
        // 如果输入的值为null, 返回false
        if (useVersion == null) {
            return false;
        }

        String hostModel = model;
        // Only the numeric part of the argument is compared, not its model. For example,
        // "MR7012-X-2.4.1" gives 241. An argument without a '-' parses to 0, so the check then
        // passes for any versionIntValue of 0 or more.
        int number = parseVersionNo(useVersion);
        model = hostModel;
        if (versionIntValue >= number) {
            return true;
        }
        return false;
    }

    /**
     * Any host that is neither big nor small, for example RCU, CAN or PLC, gets 0, meaning no
     * floors can be created.
     */
    public static int getMaxFloorSize() {
        if (isBigHost()) {
            return 100;
        } else if (isSmallHost()) {
            return 100;
        } else {
            return 0;
        }
    }

    public static int getMaxRoomSize() {
        // Branch order sets the result. RCU, CAN and big hosts get their own caps, while small,
        // PLC and unrecognised hosts all fall through to 100.
        if (isRcuHost())
            return 20;
        else if (isCanHost())
            return 50;
        else if (isBigHost())
            return 1024;
        else {
            return 100;
        }
    }

    public static int getMaxSequenceSize() {
        // Small hosts and an unset version reach the last branch and get 500.
        if (isRcuHost()) {
            return 20;
        } else if (isCanHost()) {
            return 50;
        } else if (isBigHost()) {
            return 20000;
        } else if (isPlcHost()) {
            return 100;
        } else {
            return 500;
        }
    }

    public static int getMaxScenesInSequenceSize() {
        // Only RCU and CAN hosts are capped at 30; every other family, and an unset version, gets
        // 100.
        if (isRcuHost()) {
            return 30;
        } else if (isCanHost()) {
            return 30;
        } else {
            return 100;
        }
    }

    public static int getMaxEventsSizeInTrigger() {
        // Two tiers only: RCU, CAN and PLC hosts get 10 events per trigger, all others 20.
        if (isRcuHost() || isCanHost() || isPlcHost()) {
            return 10;
        } else {
            return 20;
        }
    }

    public static int getMaxLogicsSizeInTrigger() {
        return 3;
    }

    public static int getMaxTimerSize() {
        if (isRcuHost()) {
            return 20;
        } else if (isCanHost()) {
            return 50;
        } else if (isBigHost()) {
            // 24 * 1024 = 24576 timers for big hosts.
            return 24 * 1024;
        } else if (isPlcHost()) {
            return 100;
        } else {
            return 300;
        }
    }

    public static int getMaxSceneSize() {
        // Big hosts and an unset or unrecognised version all land in the final branch, so they get
        // 20000.
        if (isRcuHost()) {
            return 50;
        } else if (isCanHost()) {
            return 200;
        } else if (isSmallHost() || isPlcHost()) {
            return 800;
        } else {
            return 20000;
        }

    }

    public static int getMaxSensorTriggleSize() {
        if (isRcuHost()) {
            return 20;
        } else if (isCanHost()) {
            return 50;
        } else if (isBigHost()) {
            // 10 * 1024 = 10240. Small, PLC and unrecognised hosts get 100.
            return 10 * 1024;
        } else {
            return 100;
        }
    }

    public static int getMaxBeansInSceneSize() {
        // Big and small hosts share the default of 500 beans per scene.
        if (isRcuHost()) {
            return 60;
        } else if (isCanHost()) {
            return 100;
        } else if (isPlcHost()) {
            return 300;
        } else {
            return 500;
        }
    }

    /**
     * Shared limit: room, scene, sequence, timer, device and trigger name lengths all delegate
     * here, so changing it changes all six. RCU hosts get 21, all others 30.
     */
    public static int getMaxFloorNameLength() {
        if (isRcuHost()) {
            return 21;
        } else {
            return 30;
        }
    }

    public static int getMaxRoomNameLength() {
        return getMaxFloorNameLength();
    }

    public static int getMaxSceneNameLength() {
        return getMaxFloorNameLength();
    }

    public static int getMaxSequenceNameLength() {
        return getMaxFloorNameLength();
    }

    public static int getMaxTimerNameLength() {
        return getMaxFloorNameLength();
    }

    public static int getMaxFolderNameLength() {
        return 30;
    }

    public static int getMaxDeviceSize() {
        if (isRcuHost()) {
            return 500;
        } else if (isCanHost()) {
            return 500;
        } else if (isBigHost()) {
            // 255 * 100 = 25500 devices for big hosts.
            return 255 * 100;
        } else if (isPlcHost()) {
            return 800;
        } else {
            return 1000;
        }
    }

    public static int getMaxDeviceNameLength() {
        return getMaxFloorNameLength();
    }

    public static int getMaxTriggerNameLength() {
        return getMaxFloorNameLength();
    }

    public static int getMaxPushMessageLength() {
        return 80;
    }

    public static int getMaxPasswordLength() {
        return 20;
    }

    public static int getMinPasswordLength() {
        return 6;
    }

    public static int getMaxHostNameLength() {
        // RCU hosts allow half the usual host name length, 24 instead of 48.
        if (isRcuHost()) {
            return 24;
        } else {
            return 48;
        }
    }

    public static int getMaxUserSize() {
        // RCU and CAN hosts share the lowest cap of 8 users; small, PLC and unrecognised hosts get
        // 10.
        if (isRcuHost() || isCanHost()) {
            return 8;
        } else if (isBigHost()) {
            return 100;
        } else {
            return 10;
        }
    }

    public static int getMaxUserNameLength() {
        return 24;
    }

    public static int getMaxSongSheetLength() {
        return 24;
    }

    /**
     * 判断是否是Host版本为MC7020、MT7001、CP7005和HK7001
     */
    public static boolean isCanHost() {
        // MT7001 is included here, so a ZigBee host is also a CAN host. Limit methods that test
        // isCanHost before other families therefore give MT7001 the CAN limits.
        return version != null && (version.startsWith(HOST_VERSION_CAN_MC7020)
                || version.startsWith(HOST_VERSION_ZIGBEE_MT7001)
                || version.startsWith(HOST_VERSION_CP7005)
                || version.startsWith(HOST_VERSION_HK7001));
    }

    /*
     * 是否是RCU系列
     */
    public static boolean isRcuHost() {
        // Covers MR7215, MR7220 and MR7219. Several feature checks below name only MR7220 and
        // MR7219, so MR7215 fails those even at a high version.
        return version != null && (version.startsWith(HOST_VERSION_RCU_MR7215)
                || version.startsWith(HOST_VERSION_RCU_MR7220) || version.startsWith(HOST_VERSION_RCU_MR7219));
    }

    /*
     *是否是普通智能Host
     */
    public static boolean isBigHost() {
        // Big hosts are the MT7022 series (including MT7022H) and MR7006. MR7012 is classed as
        // small by isSmallHost, not here.
        return version != null && (isMT7022SerialsHost() || version.startsWith(HOST_VERSION_BIG_MR7006));

    }

    /*
    * is it of zigbeehost
    */
    public static boolean isZigBeeHost() {
        return version != null && version.startsWith(HOST_VERSION_ZIGBEE_MT7001);
    }

    /*
     * 是否是四代Host
     */
    public static boolean isSmallHost() {
        // Despite the constant's name, MR7012 is grouped with the Dooya-style "it" and "is"
        // prefixes here, matched in lowercase only.
        return version != null && (version.startsWith(HOST_VERSION_BIG_MR7012)
                || version.startsWith(DOOYA_HOST_VERSION) || version.startsWith("is"));

    }

    public static boolean isDooyaHost() {
        // Accepts both cases of the "it" and "is" prefixes, so an uppercase "IT" host is Dooya but
        // not small.
        return version != null && (version.startsWith(DOOYA_HOST_VERSION) || version.startsWith("IT")
                || version.startsWith("is") || version.startsWith("IS"));
    }

    /*
   * is it of plchost
   */
    public static boolean isPlcHost() {
        // CP7001 and BL7001 form the PLC family; CP7005 is a different prefix and belongs to the
        // CAN family.
        return version != null && (version.startsWith(HOST_VERSION_PLC_CP7001)
                || version.startsWith(HOST_VERSION_BL7001));
    }

    // current host version.
    public static String version;

    // host model parsed from the version string, e.g. MC7020 from MC7020-MC7020_GB4534-1.2.0
    private static String model = null;
    /**
     * Packed number from parseVersionNo, compared against the thresholds throughout. It stays 0
     * when the version is empty or cannot be parsed.
     */
    public static int versionIntValue = 0;

    public static void initVersion(String versionString) {
        // An empty or null input stores "" rather than null. The null guards then pass, but every
        // startsWith test fails. model keeps whatever an earlier parse left in it.
        if (TextUtils.isEmpty(versionString)) {
            VersionUtil.version = "";
            versionIntValue = 0;
        } else {
            VersionUtil.version = versionString;
            // Only version, versionIntValue and model change here; the isMoreThanVersion flags and
            // isCentigrade are not updated.
            versionIntValue = parseVersionNo(versionString);
        }
    }

    /**
     * Returns the prefix before the first '-' as recorded by the latest parseVersionNo call. It is
     * null if no string containing '-' has been parsed yet.
     */
    public static String getHostType() {
        return model;
    }

    /**
     * Returns the same stored model as getHostType.
     */
    public static String getVersionName(String string) {
        return model;
    }

    public static String getHostVersionInfo() {
        return version;
    }

    public static int getHostVersion() {
        return versionIntValue;
    }

    public static int parseVersionNo(String versionString) {
        // Stays 0 unless the string has at least one '-' and its last '-' part has exactly two or
        // three dot-separated components.
        int versionNo = 0;
        try {
            // Example: "MC7020-MC7020_GB4534-1.2.0" splits into three parts; the first becomes
            // model and the last carries the number.
            String[] array = versionString.split("-");
            if (array != null && array.length >= 2) {
                // model is overwritten on every call with at least one "-"; isHostVersionHigher(String)
                // restores the previous value after its call.
                model = array[0];
                // The version number is always read from the last '-' part, whatever lies in
                // between.
                String[] array1 = array[array.length - 1].split("\\.");
                if (array1 != null) {
                    if (array1.length == 2) {
                        // Two components weigh the first by 100, so "3.13" gives 3*100 + 13 = 313.
                        versionNo = Integer.valueOf(StringUtil.getDigitalString(array1[0])) * 100
                                + Integer.valueOf(StringUtil.getDigitalString(array1[1]));
                    } else if (array1.length == 3) {
                        // Three components weigh the parts 100, 10 and 1, so "1.2.0" gives 120 and
                        // "3.1.3" gives 313, the same value as the two-part "3.13".
                        versionNo = Integer.valueOf(StringUtil.getDigitalString(array1[0])) * 100
                                + Integer.valueOf(StringUtil.getDigitalString(array1[1])) * 10
                                + Integer.valueOf(StringUtil.getDigitalString(array1[2]));
                    }
                }
            }
        } catch (Exception e) {
            // Any parse error is only logged and yields 0. model has already been overwritten by
            // then, because it is assigned before the number is parsed.
            Log.w("getVersionNo() error", e);
        }
        return versionNo;
    }


    /**
     * Thresholds on the versionIntValue scale, for example 210 stands for version 2.1.0 or 2.10.
     */
    public final static int ALLOW_VERSION_100 = 100;

    public final static int ALLOW_VERSION_116 = 116;

    public final static int ALLOW_VERSION_051 = 41;

    public final static int ALLOW_VERSION_209 = 209;

    public final static int ALLOW_VERSION_210 = 210;

    public final static int ALLOW_VERSION_213 = 213;

    public final static int ALLOW_VERSION_225 = 225;

    public final static int ALLOW_VERSION_222 = 222;

    public final static int ALLOW_VERSION_304 = 304;

    /**
     * These flags start false and nothing in this class assigns them. isSupportFloor reads
     * isMoreThanVersion225 and requestPermission reads isMoreThanVersion213, so those two stay
     * false for big and small hosts until the flags are set to true.
     */
    public static boolean isMoreThanVersion051 = false;
    public static boolean isMoreThanVersion100 = false;
    public static boolean isMoreThanVersion116 = false;
    public static boolean isMoreThanVersion209 = false;
    public static boolean isMoreThanVersion210 = false;
    public static boolean isMoreThanVersion213 = false;
    public static boolean isMoreThanVersion225 = false;
    public static boolean isMoreThanVersion222 = false;
    public static boolean isMoreThanVersion304 = false;
    public final static int ALLOW_VERSION_220 = 220;
    public static boolean isMoreThanVersion220 = false;

    public static boolean isYodarSupportDirInScene(int deviceVersion) {
        // Judges a device firmware number passed in, not the host version: 16 or above passes.
        if (deviceVersion >= 16) {
            return true;
        } else {
            return false;
        }

    }

    public static boolean isBgmSupportVolumeStepControl() {
        // Only MR7012 hosts at 241 or above qualify.
        return !TextUtils.isEmpty(version) && version.startsWith(HOST_VERSION_BIG_MR7012) && versionIntValue >= 241;
    }

    public static boolean isSupportScenePreview() {
        // Same host and threshold set as isHostSupportBoShengChannelParty. && binds tighter than
        // ||, so each prefix is paired with its own threshold.
        return !TextUtils.isEmpty(version) && (version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 312
                || version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 313
                || version.startsWith(HOST_VERSION_HK7001) && versionIntValue >= 101
                || version.startsWith(HOST_VERSION_CP7005) && versionIntValue >= 101
                || version.startsWith(HOST_VERSION_RCU_MR7220) && versionIntValue >= 209
                || version.startsWith(HOST_VERSION_RCU_MR7219) && versionIntValue >= 209
        );
    }

    public static boolean isSupportSceneRoom() {
        // Demo mode short-circuits to true even with no version; otherwise the host must match one
        // prefix/threshold pair, with && binding tighter than ||.
        return PellezaSdk.getSharedInstance().isDemoMode()
                || !TextUtils.isEmpty(version)
                && ((isMT7022SerialsHost() && versionIntValue >= 306)
                || (isPlcHost() && versionIntValue >= 101)
                || (version.startsWith(HOST_VERSION_BIG_MR7012) && versionIntValue >= 243)
                || (version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101)
                || (version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 311)
                || (version.startsWith(HOST_VERSION_RCU_MR7219) && versionIntValue >= 209)
                || (version.startsWith(HOST_VERSION_RCU_MR7220) && versionIntValue >= 209)
                || (version.startsWith(HOST_VERSION_HK7001) && versionIntValue >= 101)
                || (version.startsWith(HOST_VERSION_CP7005) && versionIntValue >= 101));
    }

    public static boolean isAutomateSupportOrLogicNotEqualCondition(){
        // MT7022-series hosts only, at 316 or above; the prefix test also admits MT7022H.
        return !TextUtils.isEmpty(version) && version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 316;
    }

    public static boolean isSupportMotoLoopControl() {
        // CAN MC7020 needs 312, while HK7001 and CP7005 pass from 101 and the MT7022 series from
        // 311.
        return !TextUtils.isEmpty(version)
                && ((version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 312)
                ||
                (version.startsWith(HOST_VERSION_HK7001) && versionIntValue >= 101)
                ||
                (version.startsWith(HOST_VERSION_CP7005) && versionIntValue >= 101)
                ||
                (isMT7022SerialsHost() && versionIntValue >= 311));
    }

    public static boolean isAutomateSupport10Logics() {
        // MT7022-series hosts at 312 or above.
        return !TextUtils.isEmpty(version) && version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 312;
    }

    public static boolean isSupportUserResources() {
        // No version threshold: any MT7022-series host qualifies.
        if (version == null) return false;
        boolean isInMR7006OrMR7012OrMT7022 = isMT7022SerialsHost();
        return isInMR7006OrMR7012OrMT7022;
    }

    public static boolean isSupportFloor() {
        if (version == null) return false;
        // Needs a big or small host and the isMoreThanVersion225 flag; versionIntValue is not
        // consulted.
        boolean isInMR7006OrMR7012OrMT7022 = isBigHost() || isSmallHost();
        return isMoreThanVersion225 && isInMR7006OrMR7012OrMT7022;
    }

    public static boolean isSupportDeviceAsCondition() {
        if (version == null) return false;

        // Same rule as isSupportUserResources: MT7022 series, any version.
        return isMT7022SerialsHost();
    }

    private static boolean isMT7022SerialsHost() {
        // Any version starting with MT7022, which already includes MT7022H.
        return version != null && (version.startsWith(HOST_VERSION_BIG_MT7022) || version.startsWith(HOST_VERSION_BIG_MT7022H));
    }

    public static boolean isSupportEmitterAsAutoCondition() {
        // MR7220 and MR7219 need ALLOW_VERSION_210 and MT7022 needs 316; MR7215 and every other
        // family never qualify.
        return !TextUtils.isEmpty(version)
                && (
                (version.startsWith(HOST_VERSION_RCU_MR7220) && versionIntValue >= ALLOW_VERSION_210)
                        ||
                        (version.startsWith(HOST_VERSION_RCU_MR7219) && versionIntValue >= ALLOW_VERSION_210)
                        ||
                        (version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 316)
        );
    }

    public static boolean isSupportSequenceConditionExecute(){
        // Limited to the MR7220 and MR7219 RCU hosts at 210 or above.
        return !TextUtils.isEmpty(version)
                && (
                (version.startsWith(HOST_VERSION_RCU_MR7220) && versionIntValue >= ALLOW_VERSION_210)
                        ||
                        (version.startsWith(HOST_VERSION_RCU_MR7219) && versionIntValue >= ALLOW_VERSION_210));
    }
    public static boolean isTimerSupportMultiExecuteTarget() {

        // Example: an MT7022 host at 309 fails because it needs 310, while an MC7020 host at 311
        // passes.
        return !TextUtils.isEmpty(version)
                && ((version.startsWith(HOST_VERSION_BIG_MR7012) && versionIntValue >= 255)
                || isMT7022SerialsHost() && versionIntValue >= 310
                || version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 311
                || version.startsWith(HOST_VERSION_HK7001) && versionIntValue >= 101
                || version.startsWith(HOST_VERSION_CP7005) && versionIntValue >= 101
                || version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101
                || isPlcHost() && versionIntValue >= 101);
    }

    public static boolean isDeviceSupportTempStepControl(DeviceBean device){
        if (device == null){
            return false;
        }
        // Judges the device's own firmware number, not the host version.
        boolean isSupport = false;
        // This local shadows the static host version field for the rest of the method.
        int version = device.getVersion();
        // device types are matched by DeviceType ordinal
        switch (device.getType().ordinal()){
            case 97:
            case 98:
                // Only the low 5 bits (0 to 31) of the device version are compared; for example
                // 0x2A keeps 0x0A = 10, which is 9 or more, so it passes.
                if ((version&0x001F) >= 9){
                    isSupport = true;
                }
                break;
        }
        return isSupport;
    }
    public static boolean isSupportTFTPanelCleanModeConfig() {

        // MC7020 needs 312, HK7001 and CP7005 need 101, and the MT7022 prefix (MT7022H included)
        // needs 312.
        return !TextUtils.isEmpty(version)
                && ((version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 312)
                || version.startsWith(HOST_VERSION_HK7001) && versionIntValue >= 101
                || version.startsWith(HOST_VERSION_CP7005) && versionIntValue >= 101
                || version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 312);
    }

    public static boolean isSupportSceneBasicInfoEdit() {
        // Thresholds differ by family: MT7022 314, RCU MR7220/MR7219 213, MR7012 243, MC7020 311,
        // and 101 for PLC, MT7001, HK7001 and CP7005.
        return !TextUtils.isEmpty(version)
                && (
                (version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 314)
                        ||
                        isPlcHost() && versionIntValue >= 101
                        ||
                        (version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101)
                        ||
                        (version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 311)
                        ||
                        (version.startsWith(HOST_VERSION_HK7001) && versionIntValue >= 101)
                        ||
                        (version.startsWith(HOST_VERSION_CP7005) && versionIntValue >= 101)
                        ||
                        (version.startsWith(HOST_VERSION_RCU_MR7220) && versionIntValue >= 213)
                        ||
                        (version.startsWith(HOST_VERSION_RCU_MR7219) && versionIntValue >= 213)
                        ||
                        (version.startsWith(HOST_VERSION_BIG_MR7012) && versionIntValue >= 243)
        );
    }

    public static boolean isSupportSceneExecuteReverse(){
        // MT7022-series hosts at 316 or above.
        return !TextUtils.isEmpty(version) && version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 316;
    }

    public static boolean isSupportSensorStateReport() {
        // Every family except big MR7006, small MR7012/Dooya and RCU MR7215 has a route here, each
        // with its own minimum.
        return !TextUtils.isEmpty(version)
                && (
                (isPlcHost() && versionIntValue >= 101)
                        ||
                        ((version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101))
                        ||
                        ((version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 311))
                        ||
                        (version.startsWith(HOST_VERSION_HK7001) && versionIntValue >= 101)
                        || (version.startsWith(HOST_VERSION_CP7005) && versionIntValue >= 101)
                        ||
                        ((version.startsWith(HOST_VERSION_RCU_MR7220) && versionIntValue >= 209))
                        ||
                        ((version.startsWith(HOST_VERSION_RCU_MR7219) && versionIntValue >= 209))
                        ||
                        ((isMT7022SerialsHost() && versionIntValue >= 310))
        );


    }

    public static boolean isSupportSceneShareFunction() {
        // MT7022-series hosts at 316 or above.
        return !TextUtils.isEmpty(version)
                && version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 316;
    }
    public static boolean isSupportDeviceIcon(CmdTools.DeviceType type){
        if(type == null){
            return false;
        }

        // && binds tighter than ||, so the six exclusions apply only to the isEmitter term.
        // Lights, motors, emitter panels and wireless emitters are accepted without them.
        if(CmdTools.DeviceType.isLight(type) ||
                CmdTools.DeviceType.isMotor(type) ||
                CmdTools.DeviceType.isEmitter(type) && type != CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8610
                        && type != CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8620
                        && type != CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8630
                        && type != CmdTools.DeviceType.EMITTER_FOUR_KEY_MQ8650
                        && type != CmdTools.DeviceType.KNX_SMART_PANEL && type != CmdTools.DeviceType.KNX_GENERAL_PANEL
                        || CmdTools.DeviceType.isEmitterPanel(type)
                        || CmdTools.DeviceType.isEmitterWireless(type)
                ){
            // The type only makes a device eligible; the answer still depends on the host version
            // check below.
            return  isSupportDeviceIcon();

        }
        return false;
    }
    public static boolean isSupportDeviceIcon() {


        // Thresholds: MT7022 series 309, MR7012 241, MC7020 308, RCU 210, and 101 for HK7001,
        // CP7005, MT7001 and PLC.
        return !TextUtils.isEmpty(version)
                && ((isMT7022SerialsHost() && versionIntValue >= 309)
                || (version.startsWith(VersionUtil.HOST_VERSION_BIG_MR7012) && versionIntValue >= 241)
                || (version.startsWith(VersionUtil.HOST_VERSION_CAN_MC7020) && versionIntValue >= 308)
                || (version.startsWith(VersionUtil.HOST_VERSION_HK7001) && versionIntValue >= 101)
                || (version.startsWith(VersionUtil.HOST_VERSION_CP7005) && versionIntValue >= 101)
                || (version.startsWith(VersionUtil.HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101)
                || (isPlcHost() && versionIntValue >= 101)
                || (isRcuHost() && versionIntValue >= 210));
    }

    public static boolean isColorLightSupportRGB(DeviceBean device) {
        if (device == null) {
            return false;
        }
        // Unpacks the bean and applies the same ordinal and version test as the type-based
        // overload.
        return isColorLightSupportRGB(device.getType(), device.getVersion());
    }

    public static boolean isColorLightSupportRGB(CmdTools.DeviceType type, int version) {
        if (type == null) {
            return false;
        }
        // device types are matched by DeviceType ordinal
        switch (type.ordinal()) {
            // Ordinal 3 needs device version 37 or above, while ordinals 4 and 185 pass at any
            // version.
            case 3:
                if (version >= 37) {
                    return true;
                }
                break;
            case 4:
                return true;
            case 185:
                return true;
        }
        return false;
    }

    public static boolean isFourKeyEmitterSupportDevice(CmdTools.DeviceType type) {
        if (type == null) {
            return false;
        }
        // device types are matched by DeviceType ordinal
        switch (type.ordinal()) {
            // Listed ordinals pass directly; any other type passes only if it is a motor.
            case 1:
            case 3:
            case 43:
            case 44:
            case 45:
            case 47:
            case 184:
            case 185:
            case 187:
            case 188:
            case 189:
            case 198:
            case 201:
                return true;
            default:
                if (CmdTools.DeviceType.isMotor(type)) {
                    return true;
                }
        }
        return false;
    }

    public static boolean isEmmiterSupportWaggleHorizoatalAndVertical(DeviceBean device) {
        boolean result = false;
        if (device == null) {
            return false;
        }
        int version = device.getVersion();
        // device types are matched by DeviceType ordinal
        switch (device.getType().ordinal()) {
            // Ordinals 58 and 60 need device version 34 or above, while ordinal 62 passes at any
            // version.
            case 58:
            case 60:
                if (version >= 34) {
                    result = true;
                }
                break;
            case 62:
                result = true;
                break;
        }
        return result;
    }

    public static boolean isEmitterSupportKeyEnable(CmdTools.DeviceType type, int keyType) {
        boolean result = false;
        if (type == null) {
            return false;
        }
        // Wireless emitters, emitter panels and four-key emitters return true; every other type
        // returns false.
        if (CmdTools.DeviceType.isEmitterWireless(type) || CmdTools.DeviceType.isEmitterPanel(type)) {
            result = true;
        } else if (CmdTools.DeviceType.isFourKeyEmitter(type)) {
            result = true;
        }
        return result;
    }

    public static boolean isSupportGroupDeviceReverseCmd() {
        // RCU MR7220/MR7219 qualify from 206, MC7020 and the MT7022 series from 308, MR7012 from
        // 242, and the remaining CAN, ZigBee and PLC hosts from 101.
        return !TextUtils.isEmpty(version)
                && ((version.startsWith(HOST_VERSION_BIG_MR7012) && versionIntValue >= 242)
                || (isMT7022SerialsHost() && versionIntValue >= 308)
                || (version.startsWith(HOST_VERSION_RCU_MR7220) && versionIntValue >= 206)
                || (version.startsWith(HOST_VERSION_RCU_MR7219) && versionIntValue >= 206)
                || (version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 308)
                || (version.startsWith(HOST_VERSION_HK7001) && versionIntValue >= 101)
                || (version.startsWith(HOST_VERSION_CP7005) && versionIntValue >= 101)
                || (version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101)
                || (isPlcHost() && versionIntValue >= 101));
    }

    public static boolean isSupportWifiVoicePannel() {
        // The MT7022 series needs 313 and MR7012 needs 244; RCU hosts have no route here.
        return !TextUtils.isEmpty(version)
                && ((isPlcHost() && versionIntValue >= 101)
                || ((version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101))
                || ((version.startsWith(HOST_VERSION_CAN_MC7020) && versionIntValue >= 311))
                || ((version.startsWith(HOST_VERSION_HK7001) && versionIntValue >= 101))
                || ((version.startsWith(HOST_VERSION_CP7005) && versionIntValue >= 101))
                || ((isMT7022SerialsHost() && versionIntValue >= 313))
                || ((version.startsWith(HOST_VERSION_BIG_MR7012) && versionIntValue >= 244)));

    }

    public static boolean isSupportDeviceHide() {
        // MT7022-series hosts at 312 or above.
        return !TextUtils.isEmpty(version)
                && ((version.startsWith(HOST_VERSION_BIG_MT7022) && versionIntValue >= 312));
    }

    public static boolean isTimerAndTriggerSupportSwitchCmd() {
        if (version == null) return false;
        // Adds the MT7022 series from 304 to the hosts of isTimerSupportMultiExecuteTarget. For
        // example, an MT7022 host at 305 fails that method (which needs 310) but passes here.
        boolean isInMR7006OrMR7012OrMT7022 = isTimerSupportMultiExecuteTarget()
                || isMT7022SerialsHost() && versionIntValue >= 304;
        return isInMR7006OrMR7012OrMT7022;
    }

    public static boolean isDeviceSupportForbidden(DeviceBean device) {
        if (device == null) {
            return false;
        }
        // Lights need device version 35 and motors 36; other types fall through to the ordinal
        // list.
        if (CmdTools.DeviceType.isLight(device.getType()) && device.getVersion() >= 35) {
            return true;
        }
        if (CmdTools.DeviceType.isMotor(device.getType()) && device.getVersion() >= 36) {
            return true;
        }
        // device types are matched by DeviceType ordinal
        switch (device.getType().ordinal()) {
            // These ordinals all need device version 69 or above.
            case 95:
            case 96:
            case 97:
            case 98:
            case 99:
            case 195:
                if (device.getVersion() >= 69) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    public static boolean isDeviceSupportParaRequest(DeviceBean device) {
        if (device == null) {
            return false;
        }
        // device types are matched by DeviceType ordinal
        switch (device.getType().ordinal()) {
            // Ordinal 98 needs device version 69 and ordinal 99 needs 70; all other types return
            // false.
            case 98:
                if (device.getVersion() >= 69) {
                    return true;
                }
                break;
            case 99:
                if (device.getVersion() >= 70) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    public static boolean isHavcSupportBacklightOnOffSceneCmd(DeviceBean device) {
        boolean result = false;
        if (device == null) {
            return false;
        }
        int version = device.getVersion();
        // device types are matched by DeviceType ordinal
        switch (device.getType().ordinal()) {
            // Ordinals 97 to 99 need device version 106 or above.
            case 97:
            case 98:
            case 99:
                if (version >= 106) {
                    result = true;
                }
                break;
        }
        return result;
    }
    public static byte requestPermission(int event) {

        // Only event 17 can be granted. Any other event, or an unset version, returns 0.
        if (version != null && event == 17) {
            if (version.startsWith(HOST_VERSION_CAN_MC7020) || version.startsWith(HOST_VERSION_HK7001)
                    || version.startsWith(HOST_VERSION_CP7005)
                    || version.startsWith(HOST_VERSION_ZIGBEE_MT7001)
                    || version.startsWith(HOST_VERSION_PLC_CP7001)
                    || version.startsWith(HOST_VERSION_RCU_MR7219) || version.startsWith(HOST_VERSION_RCU_MR7220)) {
                // For the listed prefixes, 202 or above always grants. MT7001, PLC, HK7001 and
                // CP7005 are granted from 101, so only MC7020, MR7219 and MR7220 need 202.
                // Example: MC7020 at 201 gives 0, and at 202 gives 0x01.
                if (versionIntValue >= 202
                        || version.startsWith(HOST_VERSION_ZIGBEE_MT7001) && versionIntValue >= 101
                        || isPlcHost() && versionIntValue >= 101
                        || version.startsWith(HOST_VERSION_HK7001) && versionIntValue >= 101
                        || version.startsWith(HOST_VERSION_CP7005) && versionIntValue >= 101) {
                    return 0x01;
                }

            } else {
                // MR7215, BL7001 and the big and small hosts land here, and only big or small
                // hosts with isMoreThanVersion213 set get 0x01. For example, a BL7001 host takes
                // this branch and gets 0.
                if ((isBigHost() || isSmallHost()) && isMoreThanVersion213) {
                    return 0x01;
                }
            }
        }
        return 0;
    }
}
