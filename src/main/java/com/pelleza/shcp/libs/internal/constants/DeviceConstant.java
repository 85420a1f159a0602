/*
 * Translates a device descriptor string into a CmdTools.DeviceType, and also holds command-string
 * constants and integer motor status codes for use elsewhere. The parser reads fixed character
 * positions: index 10 picks a category letter in either case, index 12 picks a subtype, and index
 * 13, or index 11 for multimedia and some general devices, picks a variant. Each branch only
 * assigns a local result, so the first matching row decides the type and no state is kept between
 * calls. Any descriptor that matches no row yields null and is written to the debug log.
 */
package com.pelleza.shcp.libs.internal.constants;

import android.util.Log;

import com.pelleza.shcp.libs.cmd.CmdTools;

/**
 * Holds only static constants and one static, stateless parser, so calls can be made from any
 * thread without ordering requirements.
 */
public class DeviceConstant {

    /**
     * 媒体设备打开
     */
    public static final String CMD_MEDIA_POWER_ON = "-power-on";
    /**
     * 媒体设备关闭
     */
    public static final String CMD_MEDIA_POWER_OFF = "-power-off";

    /**
     * 设备配置开启指令
     */
    public static final String CMD_DEVICE_CONFIG_ON = "device-config-on";
    /**
     * 设备配置关闭指令
     */
    public static final String CMD_DEVICE_CONFIG_OFF = "device-config-off";
    /**
     * 设备组合按键设置指令
     */
    public static final String CMD_DEVICE_GROUP_BTN_SET = "combkey-set";
    /**
     * 设备组合按键删除指令
     */
    public static final String CMD_DEVICE_GROUP_BTN_DEL = "combkey-del";
    /**
     * 设备组合按键执行指令
     */
    public static final String CMD_DEVICE_GROUP_BTN_EXE = "combkey-exe";


    /**
     * --------------------电机设备--------------------
     */

    // open
    public static final int MOTO_STATUS_OPEN = 17;
    // close
    public static final int MOTO_STATUS_CLOSE = 16;
    // stop
    public static final int MOTO_STATUS_STOP = 18;
    // 设置中，关
    public static final int MOTO_STATUS_XUNSET_CLOSE = 19;
    // 设置中，开
    public static final int MOTO_STATUS_XUNSET_OPEN = 20;
    // 设置中，停止
    public static final int MOTO_STATUS_XUNSET_STOP = 21;
    // X设备，设置中
    public static final int MOTO_STATUS_X_SETTING = 22;
    // X设备，过热保护
    public static final int MOTO_STATUS_HEAT_PROTECT = 23;
    // 设备异常
    public static final int MOTO_STATUS_DEVICE_ABNORMAL = 25;
    // X设备异常
    public static final int MOTO_STATUS_X_ABNORMAL = 26;
    // 设备故障
    public static final int MOTO_STATUS_DEVICE_DAMAGE = 27;


    /**
     * 根据设备描述符第 10~13 位解析设备类型，无法解析时返回 null
     */
    public static CmdTools.DeviceType getDeviceType(String devcStr) {

        // Null is the "not recognised" result: every branch that finds no matching code leaves
        // this value untouched, so the method never throws for an unknown code.
        CmdTools.DeviceType type = null;
        // A null descriptor returns here, before the logging step at the end, so only non-null
        // failures are logged.
        if (devcStr == null) return type;

        // Positions below are UTF-16 char indexes, so the descriptor is assumed to hold one char
        // per code position.
        char[] chars = devcStr.toCharArray();

        // Requires at least 14 chars so that indexes 10 to 13 all exist; a 13-char string skips
        // every branch and ends as a logged null rather than an index exception.
        if (chars.length > 13) {
            // The category letter is compared in both cases, but most subtype and variant codes
            // below are matched exactly, so in most branches a lowercase letter code such as 'b'
            // does not match 'B'.
            if (chars[10] == 'c' || chars[10] == 'C') {

                // For subtypes '1', '2', '4', '5', '7' and '9' in this category index 13 is
                // ignored; for example a descriptor with 'c' at 10 and '1' at 12 is
                // ELECTRIC_ROLLER whatever follows.
                if (chars[12] == '1') {
                    type = CmdTools.DeviceType.ELECTRIC_ROLLER;
                } else if (chars[12] == '2') {
                    type = CmdTools.DeviceType.ELECTRIC_CURTAIN_WINDOW;
                } else if (chars[12] == '3') {
                    // Subtype '3' needs a variant from '1' to '5' at index 13; any other variant
                    // leaves the result null.
                    if (chars[13] == '1') {
                        type = CmdTools.DeviceType.ELECTRIC_ROLLER_X;
                    }else if (chars[13] == '2'){
                        type = CmdTools.DeviceType.ELECTRIC_ROLLER_ELECTRIC_X;
                    }else if (chars[13] == '3'){
                        type = CmdTools.DeviceType.ELECTRIC_ROLLER_MANUL_X;
                    }else if (chars[13] == '4'){
                        type = CmdTools.DeviceType.ELECTRIC_ROLLER_E;
                    }else if (chars[13] == '5'){
                        type = CmdTools.DeviceType.ELECTRIC_TIANPENG_X;
                    }
                } else if (chars[12] == '4') {
                    type = CmdTools.DeviceType.ELECTRIC_CURTAIN_X;
                } else if (chars[12] == '5') {
                    type = CmdTools.DeviceType.ELECTRIC_BLIND;
                } else if (chars[12] == '6') {
                    if (chars[13] == '1') {
                        // Only variants '1' and '2' are known for subtype '6', so for example '3'
                        // at index 13 ends as a logged null.
                        type = CmdTools.DeviceType.ELECTRIC_BLIND_MECH_X;
                    } else if (chars[13] == '2') {
                        type = CmdTools.DeviceType.ELECTRIC_BLIND_ELECTRIC_X;
                    }
                } else if (chars[12] == '7') {
                    type = CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER;
                } else if (chars[12] == '8') {
                    if (chars[13] == '1') {
                        type = CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_MANUL_X;
                    } else if (chars[13] == '2') {
                        type = CmdTools.DeviceType.ELECTRIC_WINDOW_OPENER_ELECTRIC_X;
                    }
                }else if (chars[12] == 'b') {
                    if (chars[13] == '1') {
                        // Subtype 'b' is matched in lowercase only, and needs variant '1', '2' or
                        // '3'.
                        type = CmdTools.DeviceType.ELECTRIC_VERTICAL_BLIND_X;
                    } else if (chars[13] == '2') {
                        type = CmdTools.DeviceType.ELECTRIC_TRANS_WINDOW_X;
                    }else if (chars[13] == '3') {
                        type = CmdTools.DeviceType.ELECTRIC_TRANS_DOOR_X;
                    }
                }else if (chars[12] == '9') {
                   // The same type is also produced by the converter category below ('T', '1',
                   // '4'), so two different descriptor forms map to one DeviceType.
                   type = CmdTools.DeviceType.ADAPTER_WIRE_TO_WIRELESS_868;
                }
            } else if (chars[10] == 'a' || chars[10] == 'A') {// 空调、新风、温控器
                if (chars[12] == '1') {
                    // Only subtypes '1', '2', '6', '7' and '8' are recognised here; '3', '4' and
                    // '5' fall through to null, and index 13 is not read.
                    type = CmdTools.DeviceType.AIRCONDITIONER_LEARN;
                } else if (chars[12] == '2') {
                    type = CmdTools.DeviceType.AIRCONDITIONER_MATCHCODE;
                } else if (chars[12] == '6') {
                    type = CmdTools.DeviceType.FRESH_AIR_SYSTEM;
                } else if (chars[12] == '7') {
                    type = CmdTools.DeviceType.TEMP_CONTROLLER;
                } else if (chars[12] == '8') {
                    type = CmdTools.DeviceType.AIRCONDITIONER_KNX;
                }
            } else if (chars[10] == 'm' || chars[10] == 'M') {// 多媒体设备
                // Multimedia is the only category besides 'G' that reads index 11, which here
                // selects one of three groups ('1', '2', '3') before index 12 picks the device;
                // index 13 is not read.
                if (chars[11] == '1') {
                    if (chars[12] == '1') {
                        // In this group subtype '3' is matched but deliberately assigns nothing,
                        // so it ends as a logged null just like an unknown code; letter codes 'c'
                        // to 'f' match lowercase only.
                        type = CmdTools.DeviceType.TV;
                    } else if (chars[12] == '2') {
                        type = CmdTools.DeviceType.DVD;
                    } else if (chars[12] == '3') {
                        // 不解析
                    } else if (chars[12] == '4') {
                        type = CmdTools.DeviceType.AV;
                    } else if (chars[12] == '5') {
                        type = CmdTools.DeviceType.PROJECTOR;
                    } else if (chars[12] == '7') {
                        type = CmdTools.DeviceType.TV_HAIMEIDI;
                    } else if (chars[12] == 'c') {
                        type = CmdTools.DeviceType.PELLEZA_BACKGROUND_MUSIC;
                    } else if (chars[12] == 'd') {
                        type = CmdTools.DeviceType.YODAR_BACKGROUND_MUSIC;
                    } else if (chars[12] == 'e') {
                        type = CmdTools.DeviceType.BOSHENG_BACKGROUND_MUSIC;
                    } else if (chars[12] == 'f') {
                        type = CmdTools.DeviceType.HOPE_BACKGROUND_MUSIC;
                    }
                } else if (chars[11] == '2') {
                    if (chars[12] == '1') {
                        // Group '2' reuses the subtype digits of group '1' for TV, DVD, AV and
                        // projector ('1', '2', '4', '5'), then adds '8', '9', 'a' and 'b' for home
                        // theater and music devices.
                        type = CmdTools.DeviceType.TV_QINGLI;
                    } else if (chars[12] == '2') {
                        type = CmdTools.DeviceType.DVD_QINGLI;
                    } else if (chars[12] == '4') {
                        type = CmdTools.DeviceType.AV_QINGLI;
                    } else if (chars[12] == '5') {
                        type = CmdTools.DeviceType.PROJECTOR_QINGLI;
                    } else if (chars[12] == '8') {
                        type = CmdTools.DeviceType.HOMETHEATER_MATRIX;
                    } else if (chars[12] == '9') {
                        type = CmdTools.DeviceType.HOMETHEATER_RADIO;
                    } else if (chars[12] == 'a') {
                        type = CmdTools.DeviceType.HOMETHEATER_MEDIAPLAYER;
                    } else if (chars[12] == 'b') {
                        type = CmdTools.DeviceType.MUSIC_BACKGROUND;
                    }
                } else if (chars[11] == '3') {
                    if (chars[12] == '1') {
                        // Group '3' again reuses '1', '2', '4' and '5', adds '6', and has no
                        // letter codes; any group other than '1' to '3' at index 11 gives null.
                        type = CmdTools.DeviceType.TV_CODE;
                    } else if (chars[12] == '2') {
                        type = CmdTools.DeviceType.DVD_CODE;
                    } else if (chars[12] == '4') {
                        type = CmdTools.DeviceType.AV_CODE;
                    } else if (chars[12] == '5') {
                        type = CmdTools.DeviceType.PROJECTOR_CODE;
                    } else if (chars[12] == '6') {
                        type = CmdTools.DeviceType.VIDEO_CONFERENCE_CODE;
                    }
                }
            } else if (chars[10] == 's' || chars[10] == 'S') { // 传感器
                // Many sensor subtypes end in an unconditional else, so any index 13 value still
                // yields a type; for example '1' at 12 with '0' at 13 gives SENSOR_SMOKE, and only
                // '2' at 13 selects the digital variant.
                if (chars[12] == '1') {
                    if (chars[13] == '2') {
                        type = CmdTools.DeviceType.SENSOR_SMOKE_DIGITAL;
                    } else {
                        type = CmdTools.DeviceType.SENSOR_SMOKE;
                    }
                } else if (chars[12] == '2') {
                    type = CmdTools.DeviceType.SENSOR_HUMAN_BODY;
                } else if (chars[12] == '3') {
                    if (chars[13] == '2') {
                        // Variants are tested in the order '2', '3', '1', and every other value,
                        // for example '0', becomes SENSOR_DOOR_CONTACT, so this subtype can never
                        // return null.
                        type = CmdTools.DeviceType.SENSOR_PUSH_BUTTON;
                    } else if (chars[13] == '3') {
                        type = CmdTools.DeviceType.SENSOR_GAS_ALARM;
                    }else if (chars[13] == '1') {
                        type = CmdTools.DeviceType.SENSOR_GATE_CALL;
                    } else {
                        type = CmdTools.DeviceType.SENSOR_DOOR_CONTACT;
                    }
                } else if (chars[12] == '4') {
                    if (chars[13] == '0') {
                        // Subtype '4' has no fallback: only '0', '2' and '3' match, so a '1' at
                        // index 13 ends as null.
                        type = CmdTools.DeviceType.SENSOR_SHOCK;
                    }else if (chars[13] == '2') {
                        type = CmdTools.DeviceType.SENSOR_BAROMETRIC_PRESSURE;
                    }else if (chars[13] == '3') {
                        type = CmdTools.DeviceType.SENSOR_BAROMETRIC_PRESSURE_NUMBER;
                    }
                } else if (chars[12] == '5') {
                    type = CmdTools.DeviceType.SENSOR_HUMAN_BODY_MOVING;
                } else if (chars[12] == '6') {
                    type = CmdTools.DeviceType.SENSOR_WIND_LIGHT_RAIN;
                } else if (chars[12] == '7') {
                    if (chars[13] == '2') {
                        type = CmdTools.DeviceType.SENSOR_TEMP_NUMBER;
                    } else {
                        type = CmdTools.DeviceType.SENSOR_TEMP;
                    }
                } else if (chars[12] == '8') {
                    if (chars[13] == '2') {
                        // Variants '2' to '5' pick specific sensors, and any other value at index
                        // 13, including '1', becomes the plain humidity sensor.
                        type = CmdTools.DeviceType.SENSOR_HUMIDITY_NUMBER;
                    } else if (chars[13] == '3') {
                        type = CmdTools.DeviceType.SENSOR_WATER_IMMERSE;
                    } else if (chars[13] == '4') {
                        type = CmdTools.DeviceType.SENSOR_GO_TO_TOILET;
                    }else if (chars[13] == '5') {
                        type = CmdTools.DeviceType.SENSOR_SHOWER;
                    } else {
                        type = CmdTools.DeviceType.SENSOR_HUMIDITY;
                    }
                } else if (chars[12] == '9') {
                    if (chars[13] == '3') {
                        // Only '3' at index 13 selects the second wired PM2.5 type; every other
                        // variant is treated as the general air-purity sensor.
                        type = CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED_2;
                    } else {
                        type = CmdTools.DeviceType.SENSOR_AIR_PURITY;
                    }
                } else if (chars[12] == 'a') {
                    type = CmdTools.DeviceType.SENSOR_IMAGE;
                } else if (chars[12] == 'b') {
                    if (chars[13] == '2') {
                        type = CmdTools.DeviceType.SENSOR_LIGHT_NUMBER;
                    } else {
                        type = CmdTools.DeviceType.SENSOR_LIGHT;
                    }
                } else if (chars[12] == 'c') {
                    if (chars[13] == '1') {
                        type = CmdTools.DeviceType.SENSOR_RAIN_NUMBER;
                    } else {
                        type = CmdTools.DeviceType.SENSOR_RAIN;
                    }
                } else if (chars[12] == 'd') {
                    if (chars[13] == '2') {
                        type = CmdTools.DeviceType.SENSOR_WIND_NUMBER;
                    } else {
                        type = CmdTools.DeviceType.SENSOR_WIND;
                    }
                } else if (chars[12] == 'e') {
                    if (chars[13] == '2') {
                        // Only '2' at index 13 gives the lock fingerprint type; any other variant
                        // gives the anti-hijacking fingerprint type.
                        type = CmdTools.DeviceType.SENSOR_LOCK_FIGERPRINT;
                    } else {
                        type = CmdTools.DeviceType.SENSOR_ANTI_HIJACKING_FINGERPRINT;
                    }
                } else if (chars[12] == 'f') {
                    if (chars[13] == '1') {
                        // Subtype 'f' accepts digits '1' to '7' and lowercase 'a' to 'f' at index
                        // 13; '8', '9' or an uppercase letter leave the result null.
                        type = CmdTools.DeviceType.SENSOR_PM2DOT5;
                    } else if (chars[13] == '2') {
                        type = CmdTools.DeviceType.SENSOR_PM10;
                    } else if (chars[13] == '3') {
                        type = CmdTools.DeviceType.SENSOR_PM1DOT0;
                    } else if (chars[13] == '4') {
                        type = CmdTools.DeviceType.SENSOR_O2C;
                    } else if (chars[13] == '5') {
                        type = CmdTools.DeviceType.SENSOR_O1C;
                    } else if (chars[13] == '6') {
                        type = CmdTools.DeviceType.SENSOR_ULTRAVIOLET_LIGHT;
                    } else if (chars[13] == '7') {
                        type = CmdTools.DeviceType.SENSOR_ULTRAVIOLET_LIGHT_DIGITAL;
                    }else if (chars[13] == 'a') {
                        type = CmdTools.DeviceType.SENSOR_FANGZHENG_PM2DOT5;
                    }else if (chars[13] == 'b') {
                        type = CmdTools.DeviceType.SENSOR_PM2DOT5_WIRED;
                    }else if (chars[13] == 'c') {
                        type = CmdTools.DeviceType.SENSOR_AMMONIA_GAS;
                    }else if (chars[13] == 'd') {
                        type = CmdTools.DeviceType.SENSOR_METHANAL;
                    }else if (chars[13] == 'e') {
                        type = CmdTools.DeviceType.SENSOR_HYDROTHION;
                    }else if (chars[13] == 'f') {
                        type = CmdTools.DeviceType.SENSOR_TOVC;
                    }
                }
            } else if (chars[10] == 'r' || chars[10] == 'R') {
                if (chars[12] == '1') {
                    if (chars[13] == '3') {
                        // For subtype '1' only '3' and '4' pick the panel or wireless form, and
                        // any other variant falls back to the generic scene emitter, so this
                        // subtype never returns null.
                        type = CmdTools.DeviceType.EMITTER_SCENE_PANEL;
                    } else if (chars[13] == '4') {
                        type = CmdTools.DeviceType.EMITTER_SCENE_WIRELESS;
                    } else {
                        type = CmdTools.DeviceType.EMITTER_SCENE;
                    }
                } else if (chars[12] == '2') {
                    if (chars[13] == '1') {
                        // Variants '1' to '6' alternate between curtain and light forms; there is
                        // no fallback, so '0' or '7' at index 13 ends as null.
                        type = CmdTools.DeviceType.EMITTER_CURTAIN;
                    } else if (chars[13] == '2') {
                        type = CmdTools.DeviceType.EMITTER_LIGHT;
                    } else if (chars[13] == '3') {
                        type = CmdTools.DeviceType.EMITTER_LIGHT_PANEL;
                    } else if (chars[13] == '4') {
                        type = CmdTools.DeviceType.EMITTER_LIGHT_WIRELESS;
                    } else if (chars[13] == '5') {
                        type = CmdTools.DeviceType.EMITTER_CURTAIN_PANEL;
                    } else if (chars[13] == '6') {
                        type = CmdTools.DeviceType.EMITTER_CURTAIN_WIRELESS;
                    }
                } else if (chars[12] == '4') {
                    if (chars[13] == '1') {
                        type = CmdTools.DeviceType.EMITTER_CURTAIN_ALL;
                    } else if (chars[13] == '2') {
                        type = CmdTools.DeviceType.EMITTER_LIGHT_ALL;
                    }
                } else if (chars[12] == '5') {
                    if (chars[13] == '1') {
                        // Variant '2' is skipped for subtype '5', so a '2' at index 13 returns
                        // null even though its neighbours '1' and '3' match.
                        type = CmdTools.DeviceType.EMITTER_GENERAL;
                    } else if (chars[13] == '3') {
                        type = CmdTools.DeviceType.EMITTER_GENERAL_PANEL;
                    } else if (chars[13] == '4') {
                        type = CmdTools.DeviceType.EMITTER_GENERAL_WIRELESS;
                    }
                } else if (chars[12] == '6') {
                    if (chars[13] == '1') {
                        type = CmdTools.DeviceType.EMITTER_54BUTTONS;
                    } else if (chars[13] == '2') {
                        type = CmdTools.DeviceType.EMITTER_42BUTTONS;
                    }
                } else if (chars[12] == '7') {
                    if (chars[13] == '1' || chars[13] == '0') {
                        // Both '0' and '1' at index 13 map to the same smart emitter, so either
                        // form is accepted for the basic model.
                        type = CmdTools.DeviceType.EMITTER_SMART;
                    } else if (chars[13] == '3') {
                        type = CmdTools.DeviceType.EMITTER_SMART_PANEL;
                    } else if (chars[13] == '4') {
                        type = CmdTools.DeviceType.EMITTER_SMART_WIRELESS;
                    }
                } else if (chars[12] == '8') {
                    if (chars[13] == '1' || chars[13] == '0') {
                        // As with subtype '7', '0' and '1' both select the 4-key TFT type, while
                        // '2', '3' and '4' select the other sizes.
                        type = CmdTools.DeviceType.EMITTER_LED_TFT_4;
                    } else if (chars[13] == '2') {
                        type = CmdTools.DeviceType.EMITTER_LED_TFT_6;
                    } else if (chars[13] == '3') {
                        type = CmdTools.DeviceType.EMITTER_LED_TFT_9;
                    } else if (chars[13] == '4') {
                        type = CmdTools.DeviceType.EMITTER_LED_TFT_ROUND;
                    }
                } else if (chars[12] == '9') {
                    if (chars[13] == '1') {
                        type = CmdTools.DeviceType.EMITTER_POE_VOICE_PANEL;
                    } else if (chars[13] == '2') {
                        type = CmdTools.DeviceType.EMITTER_CALL_OUT_PANEL;
                    }else if (chars[13] == 'b'||chars[13] == 'B') {
                        // In this subtype the letter variants 'b', 'c', 'e' and 'f' are compared
                        // in both cases, unlike most other letter codes in the method.
                        type = CmdTools.DeviceType.EMITTER_LED_ROTATE_PANEL;
                    }else if (chars[13] == 'e'||chars[13] == 'E') {
                        type = CmdTools.DeviceType.EMITTER_SMART_33BUTTONS;
                    }else if (chars[13] == 'f'||chars[13] == 'F') {
                        type = CmdTools.DeviceType.EMITTER_SMART_12BUTTONS;
                    }else if (chars[13] == 'c'||chars[13] == 'C') {
                        type = CmdTools.DeviceType.EMITTER_SMART_PANEL_8_KEY;
                    }
                }else if (chars[12] == 'A'||chars[12] == 'a') {
                    if (chars[13] == '1') {
                        // Subtype 'a' is also accepted in either case, but only variant '1' is
                        // recognised.
                        type = CmdTools.DeviceType.EMITTER_WIFI_VOICE_PANEL;
                    }
                }
            } else if (chars[10] == 'l' || chars[10] == 'L') {
                if (chars[12] == '1') {
                    // The light category ends in an unconditional else, so any subtype other than
                    // '1', '2', '3', '6' or '7', such as '4' or a letter, becomes
                    // LIGHT_COLOR_TUNING, and a descriptor with 'L' at index 10 never returns
                    // null.
                    type = CmdTools.DeviceType.LIGHT_COMM;
                } else if (chars[12] == '2') {
                    type = CmdTools.DeviceType.LIGHT_TUNING;
                } else if (chars[12] == '3') {
                    type = CmdTools.DeviceType.LIGHT_BRICH_TUNING;
                } else if (chars[12] == '6') {
                    type = CmdTools.DeviceType.LIGHT_COLORW_TUNING;
                } else if (chars[12] == '7') {
                    type = CmdTools.DeviceType.LIGHT_CT;
                } else {
                    type = CmdTools.DeviceType.LIGHT_COLOR_TUNING;
                }
            } else if (chars[10] == 'q' || chars[10] == 'Q') {//门锁
                if (chars[12] == '1') {
                    // Only lock subtypes '1' to '4' are recognised; index 13 is not read.
                    type = CmdTools.DeviceType.LOCK_YELU;
                } else if (chars[12] == '2') {
                    type = CmdTools.DeviceType.LOCK_TONGCHUANG;
                } else if (chars[12] == '3') {
                    type = CmdTools.DeviceType.LOCK_STANDARD;
                } else if (chars[12] == '4') {
                    type = CmdTools.DeviceType.LOCK_YAOGUANG;
                }
            } else if (chars[10] == 'h' || chars[10] == 'H') {//地热
                if (chars[12] == '1') {
                    // Only subtype '1' is recognised; anything else at index 12 gives null.
                    type = CmdTools.DeviceType.FLOOR_HEATING;
                }
            } else if (chars[10] == 'd' || chars[10] == 'D') {//干节点
                if (chars[12] == '1') {
                    // As with floor heating, only subtype '1' is recognised here.
                    type = CmdTools.DeviceType.DRY_CONTACT;
                }
            } else if (chars[10] == 'g' || chars[10] == 'G') {


                // Subtypes '2' and '3' also require '1' at index 11; with another group digit they
                // fail both tests, match none of the later checks and end as null. The later
                // subtypes ignore index 11.
                if (chars[12] == '2' && chars[11] == '1') {
                    type = CmdTools.DeviceType.EYE_HOLE_EQUES;
                } else if (chars[12] == '3' && chars[11] == '1') {
                    type = CmdTools.DeviceType.RLU;
                } else if (chars[12] == '4') {
                    type = CmdTools.DeviceType.WATER_HEATER;
                } else if (chars[12] == '5') {
                    type = CmdTools.DeviceType.ELECTRIC_COOKER;
                } else if (chars[12] == '6') {
                    type = CmdTools.DeviceType.COOKER_HOOD;
                } else if (chars[12] == '7') {
                    type = CmdTools.DeviceType.WASH_MACHINE;
                } else if (chars[12] == '8') {
                    type = CmdTools.DeviceType.ICE_BOX;
                }else if (chars[12] == '9') {
                    type = CmdTools.DeviceType.TOILET;
                }else if (chars[12] == 'a') {
                    // Letter subtypes are lowercase only, and 'e' has no row, so it returns null.
                    type = CmdTools.DeviceType.FISH_TANK;
                }else if (chars[12] == 'b') {
                    type = CmdTools.DeviceType.MOFI_VOICE_MODULE;
                }else if (chars[12] == 'c') {
                    type = CmdTools.DeviceType.DOOR_SHOW_INDOOR;
                }else if (chars[12] == 'd') {
                    type = CmdTools.DeviceType.DOOR_SHOW_OUTDOOR;
                }else if (chars[12] == 'f') {
                    type = CmdTools.DeviceType.EMITTER_PWD_PANEL;
                }
            } else if (chars[10] == 'o' || chars[10] == 'O') {
                // Every descriptor with 'O' at index 10 is a socket, whatever indexes 11 to 13
                // hold.
                type = CmdTools.DeviceType.SOCKET;
            } else if (chars[10] == 'T' || chars[10] == 't') {// 转换器、网关
                if (chars[12] == '1') {
                    if (chars[13] == '2') {
                        // Variants '2' to '4' pick converter types, and any other value at index
                        // 13 falls back to ADAPTER_NETWAY, so subtype '1' never returns null.
                        type = CmdTools.DeviceType.ADAPTER_WIRE_SENSOR;
                    } else if (chars[13] == '3') {
                        type = CmdTools.DeviceType.ADAPTER_WIRE_LESS_SENSOR;
                    } else if (chars[13] == '4') {
                        type = CmdTools.DeviceType.ADAPTER_WIRE_TO_WIRELESS_868;
                    } else {
                        type = CmdTools.DeviceType.ADAPTER_NETWAY;
                    }
                } else if (chars[12] == '2') {
                    type = CmdTools.DeviceType.ADAPTER_NETWAY_QINGLI;
                } else if (chars[12] == '3') {
                    type = CmdTools.DeviceType.HOMETHEATER_TRANSFER;
                } else if (chars[12] == '4') {
                    type = CmdTools.DeviceType.C4;
                } else if (chars[12] == '5') {
                    type = CmdTools.DeviceType.BO;
                } else if (chars[12] == '6') {
                    type = CmdTools.DeviceType.ADAPTER_CRESTRON;
                } else if (chars[12] == 'a') {
                    // Subtypes 'a' and 'c' are lowercase only; any other category letter at index
                    // 10 matches no branch and leaves the result null.
                    type = CmdTools.DeviceType.KNX;
                } else if (chars[12] == 'c') {
                    type = CmdTools.DeviceType.ADAPTER_SIRI;
                }
            }
        }
        // Only non-null descriptors that match no row reach this log, under the "PellezaSdk" tag.
        // A null descriptor has already returned.
        if (type == null) {
            Log.d("PellezaSdk", "没有解析到的设备描述符：" + devcStr);
        }
        // Callers must expect null for a null descriptor, one shorter than 14 chars, an unknown
        // category letter, or an unlisted subtype or variant code.
        return type;
    }

}
