/*
 * Catalogues the device types of a home-automation protocol and the command sets those devices
 * accept, and converts between protocol numbers, command text and enum constants. DeviceType pairs
 * each constant with its protocol code and provides static category predicates, most of which
 * switch on ordinal(), so the declaration order of its constants is part of its behaviour. Every
 * enum whose name ends in Cmd implements Cmd and exposes a text form (getCmd), a number (getCmdNo)
 * and a payload (getData). Their static lookups usually try the text first and, failing that, read
 * the text's bytes as a number through Utils.byteArrayToInt. setData never alters the constant it
 * is called on: it either returns that constant or passes the payload, with the constant's text
 * and/or number, to Cmd.Factory and returns what the factory builds. The stringToCmd overloads
 * forward JSON text and optional serialized bytes to Tools.INSTANCE.
 */
package com.pelleza.shcp.libs.cmd;

import java.io.Serializable;
import android.text.TextUtils;
import com.pelleza.shcp.libs.internal.util.Utils;
import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Holds no state of its own. It is a namespace for the nested enums, plus static methods that
 * forward parsing to Tools.INSTANCE.
 */
public class CmdTools {

    /**
     * Deprecated form without a device type or serialized bytes. It calls the two-argument
     * overload with null bytes, and that overload supplies a null DeviceType, so Tools.INSTANCE
     * receives neither a type nor bytes.
     */
    @Deprecated
    public static Cmd stringToCmd(String jsonCmd) {
        return stringToCmd(jsonCmd, null);
    }

    /**
     * Typed form without serialized bytes. It differs from the deprecated overloads only in that
     * it passes the DeviceType through instead of null.
     */
    public static Cmd stringToCmd(DeviceType deviceType, String jsonCmd) {
        return stringToCmd(deviceType, jsonCmd, null);
    }

    /**
     * Deprecated because it always passes null as the DeviceType. Any type-dependent handling is
     * left to whatever Tools.INSTANCE does when the type is missing.
     */
    @Deprecated
    public static Cmd stringToCmd(String jsonCmd, byte[] serializationCmd) {
        return stringToCmd(null, jsonCmd, serializationCmd);
    }

    /**
     * All four overloads end here. Parsing of the JSON text and the optional serialized bytes is
     * done by the shared Tools.INSTANCE, so the result for null, empty or malformed input is
     * decided there and not in this class.
     */
    public static Cmd stringToCmd(DeviceType deviceType, String jsonCmd, byte[] serializationCmd) {
        return Tools.INSTANCE.stringToCmd(deviceType, jsonCmd, serializationCmd);
    }

    /**
     * 空调模式枚举
     */
    public enum AirconMode {
        /**
         * Protocol values run from 1 (COLD) to 10 (PREHEAT), with UNKNOW at -1. value() exposes
         * the number and valueOf(int) reverses the mapping.
         */
        COLD(1), DEHUMIDITY(2), WIND(3), HOT(4), AUTO(5), DRY(6), SLEEP(7), FRESH(8), AERATION(9), PREHEAT(
                10), UNKNOW(-1);
        public int value() { return value; }
        private int value;
        AirconMode(int v) { this.value = v; }
        /**
         * Does a linear search over values() and returns the first constant with that number. An
         * unlisted number such as 0 or 11 gives UNKNOW rather than null or an exception, and -1
         * also gives UNKNOW because that is UNKNOW's own value. This overload sits beside the
         * compiler-generated valueOf(String), which looks up by constant name, so a caller passing
         * a String gets name lookup instead.
         */
        public static AirconMode valueOf(int v) {
            for (AirconMode e : AirconMode.values()) {
                if (e.value == v) {
                    return e;
                }
            }
            return UNKNOW;
        }
    }

    /**
     * 空调风速枚举
     */
    public enum AirconSpeed {
        /**
         * Numbering starts at 0 for AUTO, unlike AirconMode where it starts at 1. MIDDLE_LOW and
         * STRONG take 4 and 5 even though they are not ordered by strength. The numbers 0 to 3
         * match the fan-speed bytes listed for AirConditonCmd.AIRCON_WIND_ADJUST (0 auto, 1 low, 2
         * middle, 3 high).
         */
        AUTO(0), LOW(1), MIDDLE(2), HIGH(3), MIDDLE_LOW(4), STRONG(5),
        UNKNOW(-1);
        public int value() { return value; }
        private int value;
        AirconSpeed(int v) { this.value = v; }

        /**
         * Uses the same reverse search as AirconMode.valueOf. For example, 3 returns HIGH, 5
         * returns STRONG, and 6 or any negative number other than -1 returns UNKNOW.
         */
        public static AirconSpeed valueOf(int v) {
            for (AirconSpeed e : AirconSpeed.values()) {
                if (e.value == v) {
                    return e;
                }
            }
            return UNKNOW;
        }
    }

    /**
     * 空调风向枚举
     */
    public enum AirconDirect {
        /**
         * Vertical settings use 0 to 10 and horizontal settings use 32 to 40, so the two groups
         * never share a number. Declaration order (VERTICAL at 1 before SWIPE at 0) does not
         * follow numeric order. That difference only affects ordinal(), not valueOf, which
         * searches by value.
         */
        VERTICAL(1), SWIPE(0), VERTICAL_INVALIDE(2),
        VERTICAL_AUTO(3), VERTICAL_DOWN(4),VERTICAL_UP(5),
        VERTICAL_POS_1(6), VERTICAL_POS_2(7), VERTICAL_POS_3(8), VERTICAL_POS_4(9), VERTICAL_POS_5(10),

        HORIZON_INVALIDE(32), HORIZON_AUTO(33), HORIZON_LEFT(34), HORIZON_RIGHT(35),
        HORIZON_POS_1(36), HORIZON_POS_2(37), HORIZON_POS_3(38), HORIZON_POS_4(39), HORIZON_POS_5(40),
        UNKNOW(-1);

        public int value() { return value; }
        private int value;
        AirconDirect(int v) { this.value = v; }

        /**
         * Searches by value. So 33 returns HORIZON_AUTO, 0 returns SWIPE, and any number from 11
         * to 31, or above 40, returns UNKNOW.
         */
        public static AirconDirect valueOf(int v) {
            for (AirconDirect e : AirconDirect.values()) {
                if (e.value == v) {
                    return e;
                }
            }
            return UNKNOW;
        }
    }

    /**
     * 空调的地暖模式
     */
    public enum AirconHavMode {
        /**
         * Three presets numbered 1 to 3. They match the data byte listed for
         * AirConditonCmd.AIRCON_HVAC: 0x01 comfort, 0x02 standby, 0x03 economy.
         */
        COMFORT(1), STANDBY(2), ECONOMY(3),
        UNKNOW(-1);
        public int value() { return value; }

        private int value;
        AirconHavMode(int v) { this.value = v; }

        /**
         * valueOf(2) gives STANDBY; 0 or 4 give UNKNOW. As with the other air-conditioner enums,
         * misses never produce null.
         */
        public static AirconHavMode valueOf(int v) {
            for (AirconHavMode e : AirconHavMode.values()) {
                if (e.value == v) {
                    return e;
                }
            }
            return UNKNOW;
        }
    }

    /**
     * 设备的语言类型
     */
    public enum Language implements Serializable {
        /**
         * These constants have no explicit values, so they are identified only by name or ordinal,
         * and reordering them changes what ordinal() reports.
         */
        CHINESE_SIMPLE,
        CHINESE_TRADITIONAL,
        ENGLISH
    }
    /**
     * Each constant pairs a DType description with the protocol code passed to its constructor,
     * and the codes are not in declaration order. The highest ordinal any predicate uses is 219
     * (WATER_HEATER_SMITH). Adding a constant after that position leaves every predicate
     * unchanged. Inserting one earlier shifts the later ordinals and silently moves devices
     * between categories unless every affected case label is renumbered.
     */
    public static enum DeviceType
    {
        /**
         * Ordinals start here at 0. LIGHT_COMM through LIGHT_CT are ordinals 0 to 5, which is the
         * first range isLight accepts.
         */
        @DType (descript = "普通灯")
        LIGHT_COMM(1),
        @DType (descript = "调节灯")
        LIGHT_TUNING(2),
        @DType (descript = "可调节的日光灯")
        LIGHT_BRICH_TUNING(3),
        @DType (descript = "调色灯")
        LIGHT_COLOR_TUNING(4),
        @DType (descript = "带暖色调色灯")
        LIGHT_COLORW_TUNING(6),
        @DType (descript = "CT灯带")
        LIGHT_CT(7),
        /**
         * ELECTRIC_ROLLER is ordinal 6 and the motor run continues to ELECTRIC_TIANPENG_X at
         * ordinal 22. isMotor accepts the whole run, and isXCMotor accepts all of it except
         * ordinals 6, 7, 10 and 12.
         */
        @DType (descript = "普通卷帘")
        ELECTRIC_ROLLER(17),
        @DType (descript = "普通开合")
        ELECTRIC_CURTAIN_WINDOW(18),
        @DType (descript = "垂直帘行程")
        ELECTRIC_VERTICAL_BLIND_X(19),
        @DType (descript = "行程(开合 帘)")
        ELECTRIC_CURTAIN_X(20),
        @DType (descript = "普通百叶帘")
        ELECTRIC_BLIND(21),
        @DType (descript = "电子行程推窗器")
        ELECTRIC_WINDOW_OPENER_ELECTRIC_X(22),
        @DType (descript = "普通推窗器")
        ELECTRIC_WINDOW_OPENER(23),
        @DType (descript = "机械行程推窗器")
        ELECTRIC_WINDOW_OPENER_MANUL_X(24),
        @DType (descript = "电子行程自动卷帘")
        ELECTRIC_ROLLER_X(25),
        @DType (descript = "电子手动卷帘")
        ELECTRIC_ROLLER_MANUL_X(26),
        @DType (descript = "电动卷帘E型手动（机械行程自动卷帘）")
        ELECTRIC_ROLLER_E(27),
        @DType (descript = "机械行程百叶帘")
        ELECTRIC_BLIND_MECH_X(28),
        @DType (descript = "电子行程百叶帘")
        ELECTRIC_BLIND_ELECTRIC_X(29),
        @DType (descript = "电子自动卷帘（纱帘）")
        ELECTRIC_ROLLER_ELECTRIC_X(31),
        @DType (descript = "平移门")
        ELECTRIC_TRANS_DOOR_X(67),
        @DType (descript = "平移窗")
        ELECTRIC_TRANS_WINDOW_X(66),
        @DType (descript = "天蓬帘")
        ELECTRIC_TIANPENG_X(68),
        /**
         * SOCKET sits at ordinal 23 although its code is 35. isSwitchDevice and isAppliance test
         * the ordinal, while isSocket tests the code, so both kinds of check must stay in step if
         * this constant moves or changes code.
         */
        @DType (descript = "单个智能插座")
        SOCKET(35),
        /**
         * TV at ordinal 24 opens the run 24 to 42 that isMedia accepts. The run includes the
         * _QINGLI and _CODE variants and the home-theatre types.
         */
        @DType (descript = "电视机")
        TV(33),
        @DType (descript = "DVD")
        DVD(34),
        @DType (descript = "音响")
        AV(36),
        @DType (descript = "投影仪")
        PROJECTOR(37),
        @DType (descript = "海美迪tv")
        TV_HAIMEIDI(39),
        @DType (descript = "矩阵-家庭影院")
        HOMETHEATER_MATRIX(40),
        @DType (descript = "收音机-家庭影院")
        HOMETHEATER_RADIO(41),
        @DType (descript = "媒体播放器-家庭影院")
        HOMETHEATER_MEDIAPLAYER(42),
        @DType (descript = "转换器-家庭影院")
        HOMETHEATER_TRANSFER(179),
        @DType (descript = "电视机-清立或家庭影院")
        TV_QINGLI(241),
        @DType (descript = "DVD-清立或家庭影院")
        DVD_QINGLI(242),
        @DType (descript = "AV-清立或家庭影院")
        AV_QINGLI(243),
        @DType (descript = "PROJECTOR-清立或家庭影院")
        PROJECTOR_QINGLI(244),

        @DType (descript = "对码型tv")
        TV_CODE(102),
        @DType (descript = "对码型DVD")
        DVD_CODE(103),
        @DType (descript = "对码型音响")
        AV_CODE(104),
        @DType (descript = "对码型投影仪")
        PROJECTOR_CODE(105), //对码型投影仪
        @DType (descript = "对码型视频会议设备")
        VIDEO_CONFERENCE_CODE(106),  //对码型视频会议设备
        /**
         * MUSIC_BACKGROUND is ordinal 42, the last one isMedia accepts. The next five constants,
         * ordinals 43 to 47, are the ones isUdnMusic accepts.
         */
        @DType (descript = "背景音乐- 清立网关转换")
        MUSIC_BACKGROUND(43),
        @DType (descript = "moorgen背景音乐")
        PELLEZA_BACKGROUND_MUSIC(44),
        @DType (descript = "yodar背景音乐")
        YODAR_BACKGROUND_MUSIC(45),
        @DType (descript = "bosheng背景音乐")
        BOSHENG_BACKGROUND_MUSIC(46),
        @DType (descript = "泊声485 背景音乐")
        BOSHENG_BACKGROUND_MUSIC_485(12034),//泊声485 背景音乐
        @DType (descript = "向往背景音乐")
        HOPE_BACKGROUND_MUSIC(101),

        /**
         * DRY_CONTACT is ordinal 48. It appears in both isSwitchDevice and isAppliance.
         */
        @DType (descript = "干触点")
        DRY_CONTACT(97),
        /**
         * Every constant from here (ordinal 49) to EMITTER_BALL_REMOTE (ordinal 94) has a name
         * starting with EMITTER. That prefix is what isEmitter tests, so renaming one of them
         * changes its category.
         */
        @DType (descript = "MQ8003C52 八键时钟智能遥控器")
        EMITTER_MQ8003C52(8),
        @DType (descript = "MQ8021 双键迷你智能遥控器")
        EMITTER_MQ8021(10),
        @DType (descript = "MQ8288 两片八键遥控器")
        EMITTER_MQ8288(14),
        @DType (descript = "窗帘设备随身贴")
        EMITTER_CURTAIN(113),
        @DType (descript = "灯光设备随身贴")
        EMITTER_LIGHT(114),
        @DType (descript = "场景随身贴")
        EMITTER_SCENE(115),
        @DType (descript = "全局窗帘随心贴")
        EMITTER_CURTAIN_ALL(116),
        @DType (descript = "全局灯光随身贴")
        EMITTER_LIGHT_ALL(117),
        @DType (descript = "通用随身贴")
        EMITTER_GENERAL(118),
        @DType (descript = "54键遥控器")
        EMITTER_54BUTTONS(119),
        @DType (descript = "智能遥控器")
        EMITTER_SMART(120),
        @DType (descript = "42键遥控器")
        EMITTER_42BUTTONS(122),
        @DType (descript = "42 键空调遥控器")
        EMITTER_42BUTTONS_FOR_AC(31312),//42 键空调遥控器
        @DType (descript = "33 键智能遥控器")
        EMITTER_SMART_33BUTTONS(112),//33 键智能遥控器
        @DType (descript = "12 键智能遥控器")
        EMITTER_SMART_12BUTTONS(158),  //12 键智能遥控器
        @DType (descript = "通用面板有线面板")
        EMITTER_GENERAL_PANEL(123),
        @DType (descript = "通用面板无线面板")
        EMITTER_GENERAL_WIRELESS(124),
        @DType (descript = "智能面板有线面板")
        EMITTER_SMART_PANEL(125),
        @DType (descript = "智能面板无线面板")
        EMITTER_SMART_WIRELESS(126),
        @DType (descript = "TFT彩屏液晶面板4")
        EMITTER_LED_TFT_4(121),
        @DType (descript = "TFT彩屏液晶面板6")
        EMITTER_LED_TFT_6(154),
        @DType (descript = "TFT彩屏液晶面板9")
        EMITTER_LED_TFT_9(155),
        @DType (descript = "圆形TFT彩屏(每页4个事件)")
        EMITTER_LED_TFT_ROUND(157),
        @DType (descript = "POE语音面板")
        EMITTER_POE_VOICE_PANEL(127),
        @DType (descript = "场景面板有线面板")
        EMITTER_SCENE_PANEL(144),
        @DType (descript = "场景面板无线面板")
        EMITTER_SCENE_WIRELESS(145),
        @DType (descript = "灯光有线面板")
        EMITTER_LIGHT_PANEL(146),
        @DType (descript = "灯光无线面板")
        EMITTER_LIGHT_WIRELESS(147),
        @DType (descript = "窗帘有线面板")
        EMITTER_CURTAIN_PANEL(148),
        @DType (descript = "窗帘无线面板")
        EMITTER_CURTAIN_WIRELESS(149),
        @DType (descript = "密码面板")
        EMITTER_PWD_PANEL(223),
        @DType (descript = "指纹面板")
        EMITTER_FINGER_PRINT_PANEL(77),
        @DType (descript = "四键智能旋转遥控器")
        EMITTER_FOUR_KEY_MQ8610(53),
        @DType (descript = "四键智能旋转遥控器")
        EMITTER_FOUR_KEY_MQ8620(54),
        @DType (descript = "四键智能旋转遥控器")
        EMITTER_FOUR_KEY_MQ8630(55),
        @DType (descript = "四键智能旋转遥控器")
        EMITTER_FOUR_KEY_MQ8650(56),
        @DType (descript = "液晶旋转面板")
        EMITTER_LED_ROTATE_PANEL(78),
        @DType (descript = "16键遥控器")
        EMITTER_16_KEY_MQ8060(57),
        @DType (descript = "24键遥控器")
        EMITTER_24_KEY_MQ8601(58),
        @DType (descript = "35键遥控器")
        EMITTER_35_KEY_MQ8600(59),
        @DType (descript = "16键智能遥控器")
        EMITTER_SMART_16_KEY_MQ8028C27(11),
        @DType (descript = "呼叫面板")
        EMITTER_CALL_OUT_PANEL(156),
        @DType (descript = "WIFI语音面板")
        EMITTER_WIFI_VOICE_PANEL(187),
        @DType (descript = "旋转智能面板")
        EMITTER_ROTATE_SMART_PANEL(31074),//旋转智能面板
        @DType (descript = "八键智能面板")
        EMITTER_SMART_PANEL_8_KEY(79),
        @DType (descript = "球形遥控器")
        EMITTER_BALL_REMOTE(76),

        /**
         * Ordinals 95 to 100 run from AIRCONDITIONER_LEARN to TEMP_CONTROLLER_PANASONIC.
         * isAppliance accepts all six.
         */
        @DType (descript = "学习型空调")
        AIRCONDITIONER_LEARN(81),
        @DType (descript = "对码型空调")
        AIRCONDITIONER_MATCHCODE(82),
        @DType (descript = "地暖")
        FLOOR_HEATING(161),
        @DType (descript = "杜亚温控器")
        TEMP_CONTROLLER(87),
        @DType (descript = "新风")
        FRESH_AIR_SYSTEM(86),
        @DType (descript = "客户定制温控器(松下空调)")
        TEMP_CONTROLLER_PANASONIC(22304),//客户定制温控器(松下空调)

        /**
         * The locks occupy ordinals 101 (LOCK_YELU) to 108 (LOCK_CILECHE), which is exactly the
         * set isLock accepts.
         */
        @DType (descript = "耶鲁锁")
        LOCK_YELU(49),
        @DType (descript = "同创锁")
        LOCK_TONGCHUANG(50),
        @DType (descript = "标准锁")
        LOCK_STANDARD(51),
        @DType (descript = "摇光智能锁")
        LOCK_YAOGUANG(52),
        @DType (descript = "三星门锁")
        LOCK_SAMSUNG(13824),//三星门锁
        @DType (descript = "品多指纹锁")
        LOCK_PINDUO(14080),//品多指纹锁
        @DType (descript = "三星摩根门锁")
        LOCK_SAMSUNG_PELLEZA(14336),
        @DType (descript = "西勒奇门锁")
        LOCK_CILECHE(14592),

        @DType (descript = "电表")
        AMMETER(193),
        @DType (descript = "水表")
        WATER_METER(194),

        /**
         * SENSOR_ANTI_HIJACKING_FINGERPRINT (code 128, ordinal 111) through SENSOR_LOCK_FIGERPRINT
         * (code 142, ordinal 125) form the block isSensor recognises by code range rather than by
         * ordinal.
         */
        @DType (descript = "防劫持指纹")
        SENSOR_ANTI_HIJACKING_FINGERPRINT(128),
        @DType (descript = "烟雾传感器")
        SENSOR_SMOKE(129),
        @DType (descript = "人体感应传感")
        SENSOR_HUMAN_BODY(130),
        @DType (descript = "门磁")
        SENSOR_DOOR_CONTACT(131),
        @DType (descript = "震动")
        SENSOR_SHOCK(132),
        @DType (descript = "人体红外移动")
        SENSOR_HUMAN_BODY_MOVING(133),
        @DType (descript = "风光雨传感器")
        SENSOR_WIND_LIGHT_RAIN(134),
        @DType (descript = "温度传感器")
        SENSOR_TEMP(135),
        @DType (descript = "湿度传感器")
        SENSOR_HUMIDITY(136),
        @DType (descript = "空气质量")
        SENSOR_AIR_PURITY(137),
        @DType (descript = "图像侦测")
        SENSOR_IMAGE(138),
        @DType (descript = "光照")
        SENSOR_LIGHT(139),
        @DType (descript = "雨量")
        SENSOR_RAIN(140),
        @DType (descript = "风量")
        SENSOR_WIND(141),
        @DType (descript = "指纹锁传感器")
        SENSOR_LOCK_FIGERPRINT(142),
        /**
         * From SENSOR_HUMIDITY_NUMBER at ordinal 126 to SENSOR_WATER_QUALITY_TDS1 at ordinal 155,
         * sensors are recognised by ordinal. Their codes fall outside the 128 to 142 range.
         */
        @DType (descript = "湿度数字传感器")
        SENSOR_HUMIDITY_NUMBER(163),
        @DType (descript = "光照数字传感器去")
        SENSOR_LIGHT_NUMBER(164),
        @DType (descript = "雨量数字传感器去")
        SENSOR_RAIN_NUMBER(165),
        @DType (descript = "风量传感器数字型")
        SENSOR_WIND_NUMBER(166),
        @DType (descript = "二氧化碳传感器")
        SENSOR_O2C(169),
        @DType (descript = "一氧化碳传感器")
        SENSOR_O1C(170),
        @DType (descript = "紫外线传感器")
        SENSOR_ULTRAVIOLET_LIGHT(171),
        @DType (descript = "紫外线传感器(数字)")
        SENSOR_ULTRAVIOLET_LIGHT_DIGITAL(172),
        @DType (descript = "PM2.5传感器(无线),安居侠")
        SENSOR_PM2DOT5(173),
        @DType (descript = "烟雾传感器数值型")
        SENSOR_SMOKE_DIGITAL(196),
        @DType (descript = "温度数字传感器")
        SENSOR_TEMP_NUMBER(197),
        @DType (descript = "PM2.5传感器(有线)")
        SENSOR_PM2DOT5_WIRED(200),
        @DType (descript = "有线空气质量传感器（PM2.5")
        SENSOR_PM2DOT5_WIRED_2(206),//有线空气质量传感器（PM2.5
        @DType (descript = "PM10传感器")
        SENSOR_PM10(174),
        @DType (descript = "PM1.0传感器")
        SENSOR_PM1DOT0(175),
        @DType (descript = "方正PM2.5传感器")
        SENSOR_FANGZHENG_PM2DOT5(195),
        @DType (descript = "紧急按钮")
        SENSOR_PUSH_BUTTON(198),
        @DType (descript = "燃气报警器")
        SENSOR_GAS_ALARM(199),
        @DType (descript = "气压传感器")
        SENSOR_BAROMETRIC_PRESSURE(201),
        @DType (descript = "气压传感器(数字型)")
        SENSOR_BAROMETRIC_PRESSURE_NUMBER(202),
        @DType (descript = "门口呼叫传感器")
        SENSOR_GATE_CALL(205),
        @DType (descript = "水浸传感器")
        SENSOR_WATER_IMMERSE(203),
        @DType (descript = "如厕感应器")
        SENSOR_GO_TO_TOILET(189),
        @DType (descript = "淋浴感应器")
        SENSOR_SHOWER(190),

        @DType (descript = "氨气传感器")
        SENSOR_AMMONIA_GAS(207),
        @DType (descript = "甲醛传感器")
        SENSOR_METHANAL(208),

        @DType (descript = "硫化氢传感器")
        SENSOR_HYDROTHION(192),
        @DType (descript = "TOVC传感器")
        SENSOR_TOVC(99),
        @DType (descript = "TDS水质传感器")
        SENSOR_WATER_QUALITY_TDS(34912),

        @DType (descript = "单头TDS水质传感器")
        SENSOR_WATER_QUALITY_TDS1(34928),//单头TDS水质传感器

        /**
         * VIRTUAL_DEVICE_TWO_VALUE is ordinal 156, the single value isVirtualDevice accepts.
         */
        @DType (descript = "虚拟二值设备")
        VIRTUAL_DEVICE_TWO_VALUE(254),
        /**
         * Ordinals 157 to 164 hold the adapters and host types. isAdapterDevice takes 157, 158 and
         * 162 to 164, and isThirdPartyDevice takes 159 and 160.
         */
        @DType (descript = "网关转换器")
        ADAPTER_NETWAY(177),
        @DType (descript = "清立转换器")
        ADAPTER_NETWAY_QINGLI(178),
        @DType (descript = "c4主机")
        C4(180),
        @DType (descript = "BO主机")
        BO(181),
        @DType (descript = "快思聪转换器")
        ADAPTER_CRESTRON(182),
        @DType (descript = "有线传感器转换")
        ADAPTER_WIRE_SENSOR(183),
        @DType (descript = "无线传感器转换")
        ADAPTER_WIRE_LESS_SENSOR(184),
        @DType (descript = "有线无线转换器 (868)")
        ADAPTER_WIRE_TO_WIRELESS_868(185),
        /**
         * EYE_HOLE_EQUES (ordinal 165) and RLU (ordinal 166) are referenced by several predicates,
         * including isSecurityTypeDevice, isWIFIConfigDevice and isInvisibleSensorDevice.
         */
        @DType (descript = "移动康猫眼")
        EYE_HOLE_EQUES(210),
        @DType (descript = "RLU 网关设备")
        RLU(211),
        /**
         * WATER_HEATER to FISH_TANK are ordinals 167 to 173 and codes 212 to 218. isCommen finds
         * them by code, while isSwitchDevice and isConditionDevice find them by ordinal.
         */
        @DType (descript = "热水器")
        WATER_HEATER(212),
        @DType (descript = "电饭煲")
        ELECTRIC_COOKER(213),
        @DType (descript = "油烟机")
        COOKER_HOOD(214),
        @DType (descript = "洗衣机")
        WASH_MACHINE(215),
        @DType (descript = "冰箱")
        ICE_BOX(216),
        @DType (descript = "电子马桶")
        TOILET(217),
        @DType (descript = "鱼缸")
        FISH_TANK(218),

        /**
         * HUMIDIFIER, HATER_PURIFIER, DEHUMIDIFIER and CONSTANT_HUMIDITY_TEMP are ordinals 174 to
         * 177.
         */
        @DType (descript = "加湿器")
        HUMIDIFIER(22320),
        @DType (descript = "净水器")
        HATER_PURIFIER(22352),
        @DType (descript = "除湿机")
        DEHUMIDIFIER(22368),

        @DType (descript = "恒温恒湿机")
        CONSTANT_HUMIDITY_TEMP(22384),

        @DType (descript = "摩飞语音模块")
        MOFI_VOICE_MODULE(219),
        @DType (descript = "室内门显")
        DOOR_SHOW_INDOOR(220),
        @DType (descript = "室外门显")
        DOOR_SHOW_OUTDOOR(221),
        @DType (descript = "星网锐捷可视对讲")
        VISUAL_VOICE_CALL_STAR_NET(222),
        /**
         * This code is negative, so it lies outside every code range tested in this enum. It is
         * reached by ordinal 182 in isUdnIdentifiedDevice.
         */
        @DType (descript = "台湾宇通可视对讲(APP虚拟)")
        VISUAL_VOICE_CALL_YU_TONG(-2232645),
        /**
         * The ten group types are ordinals 183 to 192. isGroupDevice accepts all ten, and
         * isLightGroup accepts the first four.
         */
        @DType (descript = "普通灯光组")
        GROUP_LIGHT_COMM(61712),
        @DType (descript = "调光灯光组")
        GROUP_LIGHT_TUNING(61728),
        @DType (descript = "调色灯光组")
        GROUP_LIGHT_COLOR(61744),
        @DType (descript = "CT灯带组")
        GROUP_LIGHT_CT(61760),
        @DType (descript = "标准型电机组")
        GROUP_MOTO_COMM(61776),
        @DType (descript = "行程电机组")
        GROUP_MOTO_XC(61792),
        @DType (descript = "角度电机组")
        GROUP_MOTO_ANGLE(61808),
        @DType (descript = "地暖组")
        GROUP_FLOOR_HEATING(61856),
        @DType (descript = "新风组")
        GROUP_FRESH_AIR_SYSTEM(61872),
        @DType (descript = "温控器组")
        GROUP_TEMP_CONTROLLER(61888),
        /**
         * KNX is ordinal 193, ADAPTER_SIRI is 194, AIRCONDITIONER_KNX is 195 and TV_VIDON is 196.
         */
        @DType (descript = "KNX装换器")
        KNX(186),
        @DType (descript = "Siri 语音模块")
        ADAPTER_SIRI(188),
        @DType (descript = "KNX空调/温控器")
        AIRCONDITIONER_KNX(88),
        @DType (descript = "威动多媒体播放器单机版")
        TV_VIDON(109),//威动多媒体播放器单机版
        /**
         * KNX_LIGHT_COMM to KNX_CT_LIGTH are ordinals 197 to 201, which is the second range
         * isLight accepts.
         */
        @DType (descript = "KNX普通灯")
        KNX_LIGHT_COMM(57600),//KNX普通灯
        @DType (descript = "KNX调节灯")
        KNX_LIGHT_TUNING(57601),//KNX调节灯
        @DType (descript = "KNX调色灯")
        KNX_LIGHT_COLOR_TUNING(57602),//KNX调色灯
        @DType (descript = "KNX带暖色调色灯")
        KNX_LIGHT_COLORW_TUNING(57603)   ,    //KNX带暖色调色灯
        @DType (descript = "KNX CT灯带")
        KNX_CT_LIGTH(57604) ,   //KNX CT灯带
        /**
         * The two KNX panels are ordinals 202 and 203. The thermostats and air conditioner that
         * follow are ordinals 204 to 206, which isAppliance accepts.
         */
        @DType (descript = "KNX通用面板")
        KNX_GENERAL_PANEL(57632),
        @DType (descript = "KNX智能面板")
        KNX_SMART_PANEL(57633),
        @DType (descript = "KNX温控器")
        KNX_THERMOSTAT(57648),
        @DType (descript = "KNX空调")
        KNX_AIRCONDITIONER(57649),//KNX空调

        @DType (descript = "KNX温控器(正爵定制款)")
        KNX_THERMOSTAT_MK8302(57650),

        /**
         * The KNX motors are ordinals 207 to 210, even though their codes are not in ascending
         * order. isKnxMoto accepts all four, and isXCMotor takes only 208 and 210.
         */
        @DType (descript = "KNX标准卷帘")
        KNX_ROLLER(57667),
        @DType (descript = "KNX行程卷帘")
        KNX_ROLLER_X(57665),
        @DType (descript = "KNX标准开合帘")
        KNX_SHUTTER(57666),//KNX标准开合帘
        @DType (descript = "KNX行程开合帘")
        KNX_SHUTTER_X(57664),
        /**
         * The three KNX sensors are ordinals 211 to 213 and belong to the tail of isSensor. The
         * last two are also in isSwitchSensor.
         */
        @DType (descript = "KNX数字光照传感器")
        KNX_SENSOR_LIGHT(57680),
        @DType (descript = "KNX人体感应传感器")
        KNX_SENSOR_BODY_PRESENCE(57681),
        @DType (descript = "KNX人体移动传感器")
        KNX_SENSOR_BODY_MOVING(57682),
        @DType (descript = "KNX转换器")
        KNX_SCENE(57728) ,    //KNX转换器
        /**
         * ZIGBEE_GATEWAY is ordinal 215, KNX_SCENE just before it is 214, DINGDONG_BOX is 216 and
         * VISUAL_CALL_GVS is 217.
         */
        @DType (descript = "ZigBee网管")
        ZIGBEE_GATEWAY(37152) ,//ZigBee网关
        @DType (descript = "叮咚盒子")
        DINGDONG_BOX(56608),//叮咚盒子
        @DType (descript = "视声可视对讲")
        VISUAL_CALL_GVS(56848),//视声可视对讲
        /**
         * WATER_PURIFIER_SMITH (218) and WATER_HEATER_SMITH (219) are the last ordinals any
         * predicate uses. Both are in isWIFIConfigDevice.
         */
        @DType (descript = "史密斯净水器(中海红树专用)")
        WATER_PURIFIER_SMITH(22448),

        @DType (descript = "史密斯热水器（中海红树专用）")
        WATER_HEATER_SMITH(54304),

        @DType (descript = "家庭影院虚拟遥控器-[智能]")
        HOME_THEATER_VIRTUAL_REMOTE(31328),   //家庭影院虚拟遥控器-[智能]

        @DType (descript = "海康摄像头")
        IP_CAMERA_HIVISION(37392),//IP摄像头
        @DType (descript = "海康摄像头")
        IP_CAMERA_DAHUA(37408),//IP摄像头

        @DType (descript = "海康摄像头")
        IP_CAMERA_BEWARD(37440),//IP摄像头

        @DType (descript = "海康摄像头")
        IP_CAMERA_BEWARD_VOICE(37424),//IP摄像头

        @DType (descript = "通用摄像头")
        IP_CAMERA_GENERAL(37456),//通用IP摄像头

        /**
         * valueOf(int) returns this for any code it does not find. Like every constant, its
         * toString is the DType text.
         */
        @DType (descript = "未知设备类型")
        UNKNOW(-1);//未知设备类型

        // protocol code of the device type
        private final int deviceType;

        /**
         * Stores the protocol code in a final field, so a constant's code cannot change after
         * class initialisation.
         */
        DeviceType(int deviceType) {
            this.deviceType = deviceType;
        }

        /**
         * Returns the protocol code, not the ordinal. For example, SOCKET.getType() is 35 while
         * SOCKET.ordinal() is 23, and the predicates below mix both kinds of number.
         */
        public int getType() {
            return deviceType;
        }

        // The category checks below match the ordinal positions of the declared constants.

        public static boolean isVirtualDevice(DeviceType type) {
            // Ordinal 156 is VIRTUAL_DEVICE_TWO_VALUE, so this is true for that constant alone and
            // false for null.
            return type != null && type.ordinal() == 156;
        }

        /**
         * Compares references, so unlike the ordinal checks it is unaffected by reordering. The
         * _QINGLI and _CODE variants of these devices are not included.
         */
        public static boolean isIrDevice(DeviceType type) {
            if (type == null)
                return false;
            return type == TV ||
                    type == DVD ||
                    type == TV_HAIMEIDI ||
                    type == AV ||
                    type == PROJECTOR;
        }

        /**
         * Compares protocol codes, not ordinals, over the inclusive range from 212 (WATER_HEATER)
         * to 218 (FISH_TANK). Among the declared codes, that span holds exactly the seven types
         * from WATER_HEATER to FISH_TANK. For example, ICE_BOX at 216 matches, while RLU at 211
         * and MOFI_VOICE_MODULE at 219 do not.
         */
        public static boolean isCommen(DeviceType type) {
            if (type == null) {
                return false;
            }
            return type.getType() >= WATER_HEATER.getType() && type.getType() <= FISH_TANK.getType();
        }

        /**
         * 判断是否为灯光
         *
         * @param type 类型
         * @return 是否为灯
         */
        public static boolean isLight(DeviceType type) {
            // Ordinals 0 to 5 are LIGHT_COMM to LIGHT_CT, and 197 to 201 are KNX_LIGHT_COMM to
            // KNX_CT_LIGTH. The light group types at 183 to 186 are not lights here; isLightGroup
            // covers them.
            if (type == null)
                return false;
            switch (type.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 197:
                case 198:
                case 199:
                case 200:
                case 201:
                    return true;
                default:
                    return false;
            }
        }

        /**
         * Compares the codes 2, 3 and 57601, which are LIGHT_TUNING, LIGHT_BRICH_TUNING and
         * KNX_LIGHT_TUNING. Colour and CT lights are not counted.
         */
        public static boolean isDimmignLight(DeviceType type) {
            if (type == null)
                return false;
            return type.getType() == LIGHT_TUNING.getType() || type.getType() == LIGHT_BRICH_TUNING.getType() || type.getType() == KNX_LIGHT_TUNING.getType();
        }

        /**
         * Accepts ordinal 0 (LIGHT_COMM), 23 (SOCKET), 48 (DRY_CONTACT), 197 (KNX_LIGHT_COMM) and
         * 167 to 173 (WATER_HEATER to FISH_TANK). The last seven are the same types isCommen finds
         * by code.
         */
        public static boolean isSwitchDevice(DeviceType type) {
            if (type == null) return false;

            switch (type.ordinal()) {
                case 0:
                case 23:
                case 48:
                case 197:
                case 167:
                case 168:
                case 169:
                case 170:
                case 171:
                case 172:
                case 173:
                    return true;
            }
            return false;
        }

        /**
         * 判断是家电设备
         *
         * @param type 类型
         * @return 是否为家电设备
         */
        public static boolean isAppliance(DeviceType type) {
            // Accepts ordinal 23 (SOCKET) and 48 (DRY_CONTACT). It also accepts 95 to 100: the two
            // air conditioners, FLOOR_HEATING, TEMP_CONTROLLER, FRESH_AIR_SYSTEM and
            // TEMP_CONTROLLER_PANASONIC. Finally it accepts 174 HUMIDIFIER, 176 DEHUMIDIFIER, 177
            // CONSTANT_HUMIDITY_TEMP, 195 AIRCONDITIONER_KNX and 204 to 206, the KNX thermostats
            // and the KNX air conditioner.
            if (type == null) {
                return false;
            }

            switch (type.ordinal()) {
                case 23:
                case 48:
                case 174:
                case 195:
                case 176:
                case 177:
                case 95:
                case 96:
                case 97:
                case 98:
                case 99:
                case 100:
                case 204:
                case 205:
                case 206: {
                    return true;
                }
                default:
                    return false;
            }
        }

        /**
         * 判断是否为传感器
         *
         * @param type 类型
         * @return 是否为传感器
         */
        public static boolean isSensor(DeviceType type) {
            // Uses two stages, a code range first and then an ordinal switch. Together they accept
            // ordinals 111 to 155 and 211 to 213, and null gives false.
            if (type == null)
                return false;

            // Code range from 128 to 142. Among the declared codes this is exactly
            // SENSOR_ANTI_HIJACKING_FINGERPRINT through SENSOR_LOCK_FIGERPRINT (ordinals 111 to
            // 125). For example, SENSOR_IMAGE with code 138 returns true here.
            if (type.getType() >= SENSOR_ANTI_HIJACKING_FINGERPRINT.getType() && type.getType() <= SENSOR_LOCK_FIGERPRINT.getType()) {
                return true;
            }

            // Ordinals 126 to 155 are SENSOR_HUMIDITY_NUMBER through SENSOR_WATER_QUALITY_TDS1.
            // Ordinals 211 to 213 are KNX_SENSOR_LIGHT, KNX_SENSOR_BODY_PRESENCE and
            // KNX_SENSOR_BODY_MOVING, whose codes lie far above the earlier range.
            switch (type.ordinal()) {
                case 126:
                case 127:
                case 128:
                case 129:
                case 130:
                case 131:
                case 132:
                case 133:
                case 134:
                case 135:
                case 136:
                case 137:
                case 138:
                case 139:
                case 140:
                case 141:
                case 142:
                case 143:
                case 144:
                case 145:
                case 146:
                case 147:
                case 148:
                case 149:
                case 150:
                case 151:
                case 152:
                case 153:
                case 154:
                case 155:
                case 211:
                case 212:
                case 213:
                    return true;
            }
            return false;
        }

        /**
         * Callers must pass a non-null type, because ordinal() is read before any check. Matches
         * ordinal 126 SENSOR_HUMIDITY_NUMBER, 130 SENSOR_O2C, 131 SENSOR_O1C, 136
         * SENSOR_TEMP_NUMBER, 139 SENSOR_PM10, 140 SENSOR_PM1DOT0 and 166 RLU.
         */
        public static boolean isInvisibleSensorDevice(DeviceType type) {
            int ordinal = type.ordinal();
            if (ordinal == 126 ||
                    ordinal == 136 ||
                    ordinal == 166 ||
                    ordinal == 130 ||
                    ordinal == 131 ||
                    ordinal == 139 ||
                    ordinal == 140
            ) {
                return true;
            }
            return false;
        }

        /**
         * 判断是否为感应器
         *
         * @param type DeviceType
         * @return 是否为感应器
         */
        public static boolean isDigitalTriggeredSensor(DeviceType type) {
            // Matches ordinals 126 to 131 (HUMIDITY_NUMBER to O1C) and 133 to 137
            // (ULTRAVIOLET_LIGHT_DIGITAL to PM2DOT5_WIRED). It also matches 139 to 141 (PM10,
            // PM1DOT0, FANGZHENG_PM2DOT5), 145 BAROMETRIC_PRESSURE_NUMBER, and 150 to 155
            // (AMMONIA_GAS to WATER_QUALITY_TDS1). Null gives false.
            if (type != null) {
                switch (type.ordinal()) {
                    case 126:
                    case 127:
                    case 128:
                    case 129:
                    case 130:
                    case 131:
                    case 133:
                    case 134:
                    case 135:
                    case 136:
                    case 137:
                    case 139:
                    case 140:
                    case 141:
                    case 145:
                    case 150:
                    case 151:
                    case 152:
                    case 153:
                    case 154:
                    case 155:
                        return true;
                }
            }
            return false;
        }

        /**
         * Matches ordinal 118 SENSOR_TEMP, 122 SENSOR_LIGHT, 123 SENSOR_RAIN, 124 SENSOR_WIND, 132
         * SENSOR_ULTRAVIOLET_LIGHT and 144 SENSOR_BAROMETRIC_PRESSURE. This set shares no ordinal
         * with isDigitalTriggeredSensor or isSwitchSensor, so a type answers true to at most one
         * of the three.
         */
        public static boolean isLevelTriggeredSensor(DeviceType type) {
            if (type != null) {
                switch (type.ordinal()) {
                    case 118:
                    case 132:
                    case 144:
                    case 122:
                    case 123:
                    case 124:
                        return true;
                }
            }
            return false;
        }

        /**
         * Matches ordinals 112 to 116 (SMOKE, HUMAN_BODY, DOOR_CONTACT, SHOCK, HUMAN_BODY_MOVING)
         * and 142 to 143 (PUSH_BUTTON, GAS_ALARM). It also matches 147 to 149 (WATER_IMMERSE,
         * GO_TO_TOILET, SHOWER) and 212 to 213, the two KNX body sensors.
         */
        public static boolean isSwitchSensor(DeviceType type) {
            if (type != null) {
                switch (type.ordinal()) {
                    case 142:
                    case 143:
                    case 212:
                    case 213:
                    case 112:
                    case 113:
                    case 114:
                    case 115:
                    case 116:
                    case 147:
                    case 148:
                    case 149:
                        return true;
                }
            }
            return false;
        }

        /**
         * 是否需要设置特殊按键功能
         */
        public static boolean isSpecialKeySetPageNeeded(DeviceType type) {
            // Matches ordinal 58 EMITTER_54BUTTONS and 86 to 88, the 16-, 24- and 35-key remotes.
            // All four are also in isInvisibleEmitter.
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 58:
                case 86:
                case 87:
                case 88:
                    return true;
            }
            return false;
        }

        /**
         * 判断是否是媒体设备
         */
        public static boolean isMedia(DeviceType type) {
            // Matches ordinals 24 (TV) through 42 (MUSIC_BACKGROUND), a contiguous run that
            // includes the home-theatre, _QINGLI and _CODE types.
            if (type == null)
                return false;

            switch (type.ordinal()) {
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                    return true;
            }
            return false;
        }

        /**
         * Matches ordinals 159 C4, 160 BO, 193 KNX and 214 KNX_SCENE. isAmuse repeats these four.
         */
        public static boolean isThirdPartyDevice(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 159:
                case 160:
                case 193:
                case 214:
                    return true;
            }
            return false;
        }

        /**
         * 判断是否是安防类设备
         */
        public static boolean isSecurityTypeDevice(DeviceType type) {
            // Matches ordinal 165 EYE_HOLE_EQUES and 181 VISUAL_VOICE_CALL_STAR_NET, and otherwise
            // defers to isLock. Any type isLock accepts is therefore also a security device.
            if (type == null)
                return false;
            int ordinal = type.ordinal();
            if (ordinal == 165 || ordinal == 181) {
                return true;
            }
            return isLock(type);
        }

        /**
         * Matches ordinals 101 to 108, LOCK_YELU through LOCK_CILECHE.
         */
        public static boolean isLock(DeviceType type) {
            if (type == null)
                return false;

            switch (type.ordinal()) {
                case 101:
                case 102:
                case 103:
                case 104:
                case 105:
                case 106:
                case 107:
                case 108:
                    return true;
            }
            return false;
        }

        /**
         * Matches ordinal 72 EMITTER_POE_VOICE_PANEL and 91 EMITTER_WIFI_VOICE_PANEL.
         */
        public static boolean isVoicePannel(DeviceType type) {
            if (type != null) {
                int ordinal = type.ordinal();
                if (ordinal == 72 || ordinal == 91) return true;
            }
            return false;
        }

        /**
         * Ordinal 165 is EYE_HOLE_EQUES.
         */
        public static boolean isEyeHole(DeviceType type) {
            if (type == null) {
                return false;
            }
            return type.ordinal() == 165;
        }

        /**
         * Matches ordinal 181 VISUAL_VOICE_CALL_STAR_NET, 182 VISUAL_VOICE_CALL_YU_TONG, 196
         * TV_VIDON and 217 VISUAL_CALL_GVS, then falls through to isUdnMusic for the music
         * players.
         */
        public static boolean isUdnIdentifiedDevice(DeviceType type) {
            if (type == null) {
                return false;
            }
            int ordinal = type.ordinal();
            if (ordinal == 181 || ordinal == 182 || ordinal == 196 || ordinal == 217) {
                return true;
            }
            return isUdnMusic(type);
        }

        /**
         * Matches ordinals 43 to 47, PELLEZA_BACKGROUND_MUSIC through HOPE_BACKGROUND_MUSIC.
         * MUSIC_BACKGROUND at 42 is not in this set; it belongs to isMedia.
         */
        public static boolean isUdnMusic(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                    return true;
            }
            return false;
        }

        /**
         * Matches ordinals 91 EMITTER_WIFI_VOICE_PANEL, 134 SENSOR_PM2DOT5, 165 EYE_HOLE_EQUES,
         * 166 RLU, 181 VISUAL_VOICE_CALL_STAR_NET, 218 WATER_PURIFIER_SMITH and 219
         * WATER_HEATER_SMITH.
         */
        public static boolean isWIFIConfigDevice(DeviceType type) {
            if (type == null) {
                return false;
            }
            int ordinal = type.ordinal();
            return ordinal == 91 || ordinal == 134 || ordinal == 181
                    || ordinal == 165 || ordinal == 166 || ordinal == 218
                    || ordinal == 219;
        }

        /**
         * Matches ordinals 183 to 192, GROUP_LIGHT_COMM through GROUP_TEMP_CONTROLLER.
         */
        public static boolean isGroupDevice(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 183:
                case 184:
                case 185:
                case 186:
                case 187:
                case 188:
                case 189:
                case 190:
                case 191:
                case 192:
                    return true;
            }
            return false;
        }

        /**
         * Matches ordinals 183 to 186, the four light groups, which form a subset of
         * isGroupDevice.
         */
        public static boolean isLightGroup(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 183:
                case 184:
                case 185:
                case 186:
                    return true;
            }
            return false;
        }

        /**
         * Matches ordinals 157 ADAPTER_NETWAY, 158 ADAPTER_NETWAY_QINGLI, 162 to 164 (the two
         * sensor adapters and the wired-to-wireless converter) and 215 ZIGBEE_GATEWAY.
         */
        public static boolean isAdapterDevice(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 157:
                case 158:
                case 215:
                case 162:
                case 163:
                case 164:
                    return true;
            }
            return false;
        }

        /**
         * Goes by constant name, not ordinal. It accepts every constant whose name starts with
         * EMITTER (ordinals 49 to 94), plus C4, BO and the two KNX panels. Reordering constants
         * leaves it unchanged, but renaming one changes its result.
         */
        public static boolean isEmitter(DeviceType type) {
            if (type == null) {
                return false;
            }
            return type.name().startsWith("EMITTER")
                    || type == C4
                    || type == BO
                    || type == KNX_SMART_PANEL
                    || type == KNX_GENERAL_PANEL;
        }

        /**
         * Matches ordinals 68 to 70 (EMITTER_LED_TFT_4, _6 and _9) and 85
         * EMITTER_LED_ROTATE_PANEL.
         */
        public static boolean isTftPanel(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 85:
                case 68:
                case 69:
                case 70:
                    return true;
            }
            return false;
        }

        /**
         * Matches the wired panels at ordinals 64 GENERAL, 66 SMART, 73 SCENE, 75 LIGHT and 77
         * CURTAIN.
         */
        public static boolean isEmitterPanel(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 64:
                case 66:
                case 73:
                case 75:
                case 77:
                    return true;
            }
            return false;
        }

        /**
         * Matches the wireless partners at ordinals 65, 67, 74, 76 and 78. Each sits one position
         * after its wired panel in isEmitterPanel.
         */
        public static boolean isEmitterWireless(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 65:
                case 67:
                case 74:
                case 76:
                case 78:
                    return true;
            }
            return false;
        }

        /**
         * Union of the wired panels and the two voice panels. Both parts return false for null, so
         * this does too.
         */
        public static boolean isEmitterFunctionControl(DeviceType type) {
            return isEmitterPanel(type) || isVoicePannel(type);
        }

        /**
         * Matches ordinals 81 to 84, the four EMITTER_FOUR_KEY_* remotes.
         */
        public static boolean isFourKeyEmitter(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 81:
                case 82:
                case 83:
                case 84:
                    return true;
            }
            return false;
        }

        /**
         * An emitter is visible when isEmitter accepts it and isInvisibleEmitter does not. For
         * example, EMITTER_GENERAL_PANEL (64) and C4 are visible, while EMITTER_LED_TFT_4 (68) and
         * KNX_SMART_PANEL (203) are not.
         */
        public static boolean isVisibleEmitter(DeviceType type) {
            return isEmitter(type) && !isInvisibleEmitter(type);
        }

        /**
         * Matches ordinals 49 to 63 (EMITTER_MQ8003C52 to EMITTER_SMART_12BUTTONS), 68 to 70 (the
         * three TFT panels) and 80 to 89 (fingerprint panel, four-key remotes, rotate panel,
         * 16/24/35-key remotes and EMITTER_SMART_16_KEY_MQ8028C27). It also matches 93
         * EMITTER_SMART_PANEL_8_KEY, 94 EMITTER_BALL_REMOTE, and 202 to 203, the KNX panels.
         */
        public static boolean isInvisibleEmitter(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 93:
                case 94:
                case 202:
                case 203:
                case 49:
                case 50:
                case 51:
                case 52:
                case 53:
                case 54:
                case 55:
                case 56:
                case 57:
                case 58:
                case 59:
                case 60:
                case 61:
                case 62:
                case 63:
                case 68:
                case 69:
                case 70:
                case 80:
                case 81:
                case 82:
                case 83:
                case 84:
                case 85:
                case 86:
                case 87:
                case 88:
                case 89:
                    return true;
            }
            return false;
        }

        /**
         * Ordinals 202 KNX_GENERAL_PANEL and 203 KNX_SMART_PANEL. Both are also emitters through
         * isEmitter and invisible through isInvisibleEmitter.
         */
        public static boolean isKnxEmitter(DeviceType type) {
            if (type == null) {
                return false;
            }
            int ordinal = type.ordinal();
            return (ordinal == 202 || ordinal == 203);
        }

        /**
         * Both ends of the range are SOCKET's code 35, so the test reduces to equality with 35.
         * Among the declared constants, that is SOCKET alone.
         */
        public static boolean isSocket(DeviceType type) {
            if (type == null) {
                return false;
            }
            return type.getType() >= SOCKET.getType() && type.getType() <= SOCKET.getType();
        }

        /**
         * Matches ordinals 6 to 22 (ELECTRIC_ROLLER to ELECTRIC_TIANPENG_X) and 207 to 210, the
         * KNX motors.
         */
        public static boolean isMotor(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                case 207:
                case 208:
                case 209:
                case 210:
                    return true;
            }
            return false;
        }

        /**
         * Matches ordinals 207 KNX_ROLLER, 208 KNX_ROLLER_X, 209 KNX_SHUTTER and 210
         * KNX_SHUTTER_X, a subset of isMotor.
         */
        public static boolean isKnxMoto(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 207:
                case 208:
                case 209:
                case 210:
                    return true;
            }
            return false;
        }

        /**
         * Matches every motor in isMotor except ordinals 6 ELECTRIC_ROLLER, 7
         * ELECTRIC_CURTAIN_WINDOW, 10 ELECTRIC_BLIND, 12 ELECTRIC_WINDOW_OPENER, 207 KNX_ROLLER
         * and 209 KNX_SHUTTER.
         */
        public static boolean isXCMotor(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 8:
                case 9:
                case 11:
                case 208:
                case 210:
                case 13:
                case 14:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                case 21:
                case 22:
                    return true;
            }
            return false;
        }

        /**
         * Compares references against six constants, so it does not depend on ordinal positions.
         */
        public static boolean isAirConditioner(DeviceType type) {
            if (type == null) {
                return false;
            }
            return type == AIRCONDITIONER_MATCHCODE ||
                    type == AIRCONDITIONER_LEARN ||
                    type == AIRCONDITIONER_KNX ||
                    type == KNX_AIRCONDITIONER ||
                    type == KNX_THERMOSTAT ||
                    type == KNX_THERMOSTAT_MK8302;
        }

        /**
         * Callers must pass a non-null type, because ordinal() is read before any other check. It
         * directly accepts ordinal 79 EMITTER_PWD_PANEL, 80 EMITTER_FINGER_PRINT_PANEL and 167 to
         * 173 (WATER_HEATER to FISH_TANK).
         */
        public static boolean isConditionDevice(DeviceType type) {

            switch (type.ordinal()) {
                case 79:
                case 80:
                case 167:
                case 168:
                case 169:
                case 170:
                case 171:
                case 172:
                case 173:
                    return true;
            }
            // Any type accepted by one of these eight predicates also counts. For example,
            // SENSOR_SMOKE passes through isSensor and KNX_ROLLER through isMotor.
            if (isLight(type) || isMotor(type) || isSensor(type) || isSocket(type) || isMedia(type) || isAirConditioner(type) || isAppliance(type) || isVirtualDevice(type)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * Union of isThirdPartyDevice's four ordinals (159, 160, 193, 214), 196 TV_VIDON, 216
         * DINGDONG_BOX and the run 24 to 47. That run is exactly isMedia plus isUdnMusic.
         */
        public static boolean isAmuse(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                case 159:
                case 160:
                case 193:
                case 196:
                case 214:
                case 216:
                case 24:
                case 25:
                case 26:
                case 27:
                case 28:
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 42:
                case 43:
                case 44:
                case 45:
                case 46:
                case 47:
                    return true;
            }
            return false;
        }

        /**
         * Returns the DType description found by reflection on the public static field that backs
         * this constant. For example, SOCKET prints 单个智能插座 and UNKNOW prints 未知设备类型. It returns
         * the empty string when no DType is visible at run time. Because toString no longer yields
         * the constant name, code that needs the name must call name().
         */
        @Override
        public String toString() {
            try {
                Field f = this.getClass().getField(this.name());
                if (f.isAnnotationPresent(DType.class)) {
                    DType d = f.getAnnotation(DType.class);
                    return String.format("%s", d.descript());
                }
            } catch (NoSuchFieldException e) {
                // Every enum constant is a public field named name(), so getField succeeds for all
                // constants declared here. The catch exists because the exception is checked.
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Linear search by protocol code that returns the first declared match. Unknown codes give
         * UNKNOW, never null. For example, valueOf(35) gives SOCKET, valueOf(57601) gives
         * KNX_LIGHT_TUNING and valueOf(0) gives UNKNOW. It overloads, rather than replaces, the
         * generated valueOf(String).
         */
        public static DeviceType valueOf(int type) {
            DeviceType[] values = values();
            for (int i = 0; i < values.length; i++) {
                if (values[i].getType() == type) {
                    return values[i];
                }
            }
            return UNKNOW;
        }

    }

    /**
     * Two commands for the two-value virtual device, numbered 0x01 and 0x02, with UNKNOW at -1.
     * The same lookup pattern is repeated by most numeric command enums below.
     */
    public enum VirtualDeviceCmd implements Cmd {
        @DCmd(
                descript = "关"
        )
        CLOSE(0x01),
        @DCmd(
                descript = "开"
        )
        OPEN(0x02),

        UNKNOW(-1);

        private String cmdText;
        private int cmd = -1;
        private byte[] data;

        VirtualDeviceCmd(int cmd) {
            this.cmd = cmd;
        }

        /**
         * Returns the same result as valueOf(int, byte[]), including null for an unknown number
         * with no data.
         */
        public static Cmd getValue(int cmd, byte[] data) {
            return valueOf(cmd, data);
        }

        @Override
        public String getCmd() {
            // Text form built from the number through Utils.longToByteArray and decoded with the
            // platform default charset. valueOf(String) compares incoming text against exactly
            // this form, so both sides must derive it the same way.
            return new String(Utils.longToByteArray(cmd));
        }

        @Override
        public int getCmdNo() {
            return this.cmd;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * With null data the shared constant itself is returned. Otherwise Cmd.Factory builds a
         * separate command from cmdText, the number and the bytes, and the constant is left
         * unchanged.
         */
        @Override
        public Cmd setData(byte[] data) {
            if (data != null)
                return Cmd.Factory.createCmd(cmdText, this.cmd, data);
            else
                return this;
        }

        /**
         * Formats the number in at least two hex digits followed by the DCmd text. For example,
         * OPEN gives 0x02:开, and UNKNOW's -1 prints as FFFFFFFF because %X shows a negative int in
         * two's complement.
         */
        @Override
        public String toString() {
            try {
                Field f = this.getClass().getField(this.name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd d = f.getAnnotation(DCmd.class);
                    return String.format("0x%02X:%s", this.cmd, d.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * There are three outcomes. Null or empty text gives UNKNOW. Text equal to some constant's
         * getCmd() gives that constant, or a factory-built command when data is present. Otherwise
         * the text's bytes are read as an int by Utils.byteArrayToInt and valueOf(int, byte[])
         * decides, which can yield null.
         */
        public static Cmd valueOf(String cmdTxt, byte[] data) {
            Cmd result = null;
            if (!TextUtils.isEmpty(cmdTxt)) {

                VirtualDeviceCmd[] values = VirtualDeviceCmd.values();

                for (int i = 0; i < values.length; i++) {
                    if (cmdTxt.equals(values[i].getCmd())) {
                        if (data == null)
                            result = values[i];
                        else
                            result = values[i].setData(data);
                        break;
                    }
                }
                // No constant's text form matched, so the raw bytes of the string are treated as
                // an encoded command number.
                if (result == null) {
                    result = valueOf(Utils.byteArrayToInt(cmdTxt.getBytes()), data);
                }

            } else {
                return UNKNOW;
            }
            return result;
        }

        /**
         * Finds the first constant whose number equals code. With data, a match is wrapped by
         * setData, and a miss still yields Cmd.Factory.createCmd(code, data), so an unknown number
         * keeps its payload. Without data a miss returns null, not UNKNOW. For example, valueOf(2,
         * null) gives OPEN and valueOf(5, null) gives null.
         */
        public static Cmd valueOf(int code, byte[] data) {
            Cmd result = null;
            VirtualDeviceCmd[] values = VirtualDeviceCmd.values();
            int i = 0;
            for (; i < values.length; i++) {
                if (values[i].getCmdNo() == code) {
                    result = values[i];
                    break;
                }
            }

            if (data != null) {
                if (result != null)
                    result = result.setData(data);
                else
                    result = Cmd.Factory.createCmd(code, data);
            }
            return result;
        }
    }

    /**
     * Same lookup structure as VirtualDeviceCmd, with command numbers 0x01 to 0x08. The DCmd texts
     * describe each payload byte by byte.
     */
    public enum WaterHeaterSmithCmd implements Cmd {
        @DCmd(
                descript = "关"
        )
        CLOSE(0x01),
        @DCmd(
                descript = "开"
        )
        OPEN(0x02),
        /**
         * Nothing in this enum checks the 35 to 80 range; the payload bytes reach the factory
         * exactly as supplied.
         */
        @DCmd(
                descript = "设置温度",
                data = "Data[0] 范围 35~80（摄氏度）"
        )
        TEMP_SET(0x03),
        @DCmd(
                descript = "加热模式",
                data = "Data[0] 0x01：速热半胆 0x02：速热整胆"
        )
        HEAT_MODE(0x04),
        @DCmd(
                descript = "Max 增容",
                data = "Data[0] 0x01：关 0x02：开"
        )
        MAX_CAP_INC(0x05),
        @DCmd(
                descript = "即时加热",
                data = "Data[0] 0x01：关 0x02：开"
        )
        HEAT_INSTANT(0x06),
        /**
         * Three payload bytes: switch, hour, minute. For example, turning on at 06:30 is {0x02, 6,
         * 30}.
         */
        @DCmd(
                descript = "预约控制",
                data = "Daa[0] 0x01 关 0x02 开 Data[1] 时Data[2] 分"
        )
        FORWARD_CONTROL(0x07),
        /**
         * For example, switching on at 60 degrees with mode 0x01 is {0x02, 60, 0x01}.
         */
        @DCmd(
                descript = "场景命令",
                data = "Data[0]：设备开关 0x01：关 0x02：开 Data[1]：温度设置 35~80 Data[2]：加热模式 0x01：速热半胆"
        )
        SCENE(0x08),
        UNKNOW(-1);

        private String cmdText;
        private int cmd = -1;
        private byte[] data;

        WaterHeaterSmithCmd(int cmd) {
            this.cmd = cmd;
        }

        /**
         * Returns the same result as valueOf(int, byte[]).
         */
        public static Cmd getValue(int cmd, byte[] data) {
            return valueOf(cmd, data);
        }

        @Override
        public String getCmd() {
            // Text form derived from the number, exactly as in VirtualDeviceCmd. The string lookup
            // matches against it.
            return new String(Utils.longToByteArray(cmd));
        }

        @Override
        public int getCmdNo() {
            return this.cmd;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public Cmd setData(byte[] data) {
            // Null data returns the constant; any other data goes to Cmd.Factory with cmdText and
            // the number, leaving the constant untouched.
            if (data != null)
                return Cmd.Factory.createCmd(cmdText, this.cmd, data);
            else
                return this;
        }

        @Override
        public String toString() {
            // For example, TEMP_SET prints 0x03:设置温度.
            try {
                Field f = this.getClass().getField(this.name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd d = f.getAnnotation(DCmd.class);
                    return String.format("0x%02X:%s", this.cmd, d.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Null or empty text gives UNKNOW. An exact text-form match gives the constant, wrapped
         * when data is present. Otherwise the text's bytes are read as a number and valueOf(int,
         * byte[]) decides, which can return null.
         */
        public static Cmd valueOf(String cmdTxt, byte[] data) {
            Cmd result = null;
            if (!TextUtils.isEmpty(cmdTxt)) {

                WaterHeaterSmithCmd[] values = WaterHeaterSmithCmd.values();

                for (int i = 0; i < values.length; i++) {
                    if (cmdTxt.equals(values[i].getCmd())) {
                        if (data == null)
                            result = values[i];
                        else
                            result = values[i].setData(data);
                        break;
                    }
                }
                if (result == null) {
                    result = valueOf(Utils.byteArrayToInt(cmdTxt.getBytes()), data);
                }

            } else {
                return UNKNOW;
            }
            return result;
        }

        /**
         * For example, valueOf(0x03, {60}) gives TEMP_SET.setData({60}), a factory command
         * carrying number 3. valueOf(0x09, null) gives null because no constant uses 9.
         */
        public static Cmd valueOf(int code, byte[] data) {
            Cmd result = null;
            WaterHeaterSmithCmd[] values = WaterHeaterSmithCmd.values();
            int i = 0;
            for (; i < values.length; i++) {
                if (values[i].getCmdNo() == code) {
                    result = values[i];
                    break;
                }
            }

            if (data != null) {
                if (result != null)
                    result = result.setData(data);
                else
                    result = Cmd.Factory.createCmd(code, data);
            }
            return result;
        }
    }
    /**
     * SCENE jumps to 0x80 after the single commands 0x01 to 0x04, so numbers 0x05 to 0x7F fall
     * through to the factory or to null.
     */
    public enum HumidifierCmd implements Cmd {
        @DCmd(descript = "关")
        CLOSE(0x01),
        @DCmd(descript = "开")
        OPEN(0x02),
        @DCmd(data = "Data[0]:湿度值 范围：0-100 （单位 RH%）",
                descript = "湿度")
        HUMIDITY(0x03),
        @DCmd(data = "Data[0]:温度值 范围：0-60 度",
                descript = "温度")
        TEMPERATURE(0x04),
        @DCmd(data = "Data[0]: 01 关 02 开 Data[1]: 湿度值 [0-100] （单位 RH%） Data[2]: 温度值 [0-60]度",
                descript = "场景综合命令")
        SCENE(0x80),
        UNKNOW(-1);
        private int cmd = -1;
        private byte[] data;
        private String cmdText;
        HumidifierCmd(int cmd) {
            this.cmd = cmd;
        }
        /**
         * Alternate constructor that also sets cmdText. The constants above all use the
         * one-argument form.
         */
        HumidifierCmd(String cmdText, int cmd) {
            this.cmdText = cmdText;
            this.cmd = cmd;
        }

        /**
         * Returns the same result as valueOf(int, byte[]).
         */
        public static Cmd getValue(int cmd,byte[] data) {
            return valueOf(cmd, data);
        }

        public String getCmd() {
            return new String(Utils.longToByteArray(cmd));
        }

        public int getCmdNo() {
            return cmd;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Null data returns this; otherwise the factory builds a command from cmdText, the number
         * and the data.
         */
        public Cmd setData(byte[] data) {
            if (data != null) {
                return Factory.createCmd(cmdText, cmd, data);
            }
            return this;
        }

        @Override
        public String toString() {
            try {
                Field f = getClass().getField(name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd dcmd = f.getAnnotation(DCmd.class);
                    return String.format("0x%02X:%s", cmd,dcmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Null or empty text gives UNKNOW. The fallback is written as UNKNOW.valueOf(...), but
         * that is a static call, so it resolves to HumidifierCmd.valueOf(int, byte[]) and does not
         * depend on the UNKNOW instance.
         */
        public static Cmd valueOf(String cmd,byte[] data) {
            if (!TextUtils.isEmpty(cmd)) {
                Cmd cmdResult = null;
                HumidifierCmd tempControllerPanasonicCmds[] = HumidifierCmd.values();
                for (HumidifierCmd tempControllerPanasonicCmd : tempControllerPanasonicCmds) {
                    if (cmd.equals(tempControllerPanasonicCmd.getCmd())) {
                        if (data == null) {
                            cmdResult = tempControllerPanasonicCmd;
                        } else {
                            cmdResult = ((Cmd)tempControllerPanasonicCmd).setData(data);
                        }
                        break;
                    }
                }
                if (cmdResult == null) {
                    cmdResult = UNKNOW.valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
                }
                return cmdResult;
            }
            return UNKNOW;
        }
        /**
         * For example, valueOf(0x80, {0x02, 55, 24}) gives a factory command for SCENE with the
         * device on, 55 %RH and 24 degrees. A miss without data returns null.
         */
        public static Cmd valueOf(int cmd,byte[] data) {
            Cmd cmdResult = null;
            HumidifierCmd tempControllerPanasonicCmds[] = HumidifierCmd.values();
            for (HumidifierCmd tempControllerPanasonicCmd : tempControllerPanasonicCmds) {
                if (tempControllerPanasonicCmd.getCmdNo() == cmd) {
                    cmdResult = tempControllerPanasonicCmd;
                    break;
                }
            }
            if (data != null) {
                if (cmdResult != null) {
                    cmdResult = ((Cmd)cmdResult).setData(data);
                } else {
                    cmdResult = Factory.createCmd(cmd,data);
                }
            }
            return cmdResult;
        }
    }

    /**
     * There is no UNKNOW constant, so every lookup miss is signalled by null, or by a factory
     * command when data was given.
     */
    public enum TempControllerPanasonicCmd  implements Cmd {
        @DCmd(data = "", descript = "空调开")
        OPEN(0x52),
        @DCmd(data = "", descript = "空调关")
        CLOSE(0x53),
        @DCmd(data = "范围16~30", descript = "温度加")
        TEMP_INC(0x54),
        @DCmd(data = "范围16~30", descript = "温度减")
        TEMP_DEC(0x55),
        @DCmd(data = "00，自动，01 制热，02 制冷,03 除湿,04 送风",
                descript = "空调模式")
        MODE(0x56),
        @DCmd(data = "00 自动,01 低速,02 中速,03 高速 04 超静音，05 强劲",
                descript = "空调风速")
        WIND_SPEED(0x57),
        @DCmd(data = "1--自动 2--1 段 3--2 段 4--3 段 5--4 段 6--5 段 7--停止",
                descript = "空调风向")
        WIND_DIR(0x58),
        /**
         * Data[1] packs mode into the high four bits and fan speed into the low four. For example,
         * cooling (02) at high speed (03) is 0x23, and auto mode at low speed is 0x01.
         */
        @DCmd(data = "Data[0]:0x52 开，0x53 关Data[1]:高 4 位 模式（00，自动，01 制热，02 制冷,03 除湿,04 送风） 低 4 位\n" +
                "风速（00 自动,01 低速,02 中速,03 高速，04 超静音，05 强劲）\n" +
                "Data[2]:设置温度（16-30 度）\n" +
                "Data[3]: 等离子净化 00 关 01 开Data[4]: 1--自动 2--1 段 3--2 段 4--3 段 5--4 段 6--5 段 7--停止 ",
                descript = "场景命令")
        SCENE(0x60),
        @DCmd(data = "Data[0]:0x00 关 0x01 开",
                descript = "纳米水离子净化开关")
        PLASMA_PURIFICATION(0x61);

        private int cmd = -1;
        private byte[] data;
        TempControllerPanasonicCmd(int cmd) {
            this.cmd = cmd;
        }
        /**
         * Returns the same result as valueOf(int, byte[]).
         */
        public static Cmd getValue(int cmd,byte[] data) {
            return valueOf(cmd, data);
        }
        public String getCmd() {
            return new String(Utils.longToByteArray(cmd));
        }
        public int getCmdNo() {
            return cmd;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Unlike VirtualDeviceCmd, only the number and the data are passed to the factory; no text
         * form is supplied.
         */
        public Cmd setData(byte[] data) {
            if (data != null) {
                return Factory.createCmd(cmd, data);
            }
            return this;
        }
        @Override
        public String toString() {
            try {
                Field f = getClass().getField(name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd dcmd = f.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd,dcmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
        /**
         * Skips any text comparison and reads the text's bytes directly as a number. Null or empty
         * text returns null rather than a constant.
         */
        public static Cmd valueOf(String cmd,byte[] data) {
            if (!TextUtils.isEmpty(cmd)) {
                return valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
            }
            return null;
        }
        /**
         * For example, valueOf(0x56, {0x02}) gives a factory command for MODE, and valueOf(0x70,
         * null) gives null.
         */
        public static Cmd valueOf(int cmd,byte[] data) {
            Cmd cmdResult = null;
            TempControllerPanasonicCmd tempControllerPanasonicCmds[] = TempControllerPanasonicCmd.values();
            for (TempControllerPanasonicCmd tempControllerPanasonicCmd : tempControllerPanasonicCmds) {
                if (tempControllerPanasonicCmd.getCmdNo() == cmd) {
                    cmdResult = tempControllerPanasonicCmd;
                    break;
                }
            }
            if (data != null) {
                if (cmdResult != null) {
                    cmdResult = ((Cmd)cmdResult).setData(data);
                } else {
                    cmdResult = Factory.createCmd(cmd,data);
                }
            }
            return cmdResult;
        }
    }
    /**
     * Current commands use 0x01 to 0x0c. The three deprecated binding commands use 100 to 102,
     * which are decimal values, not hex.
     */
    public enum PinDuoLockCmd implements Cmd  {
        /**
         * The payload is always 12 bytes. A 6-byte password must be followed by 6 zero bytes, and
         * nothing in this enum pads it.
         */
        @DCmd(data = "Data[0-11]: 用户密码 (不足 12byte 末尾补 0)", descript = "开")
        OPEN(0x01),
        @DCmd(data = "Data[0-11]: 用户密码 (不足 12byte 末尾补 0)", descript = "关")
        CLOSE(0x02),
        /**
         * Offsets add up to 29 bytes: admin password 0 to 11, encrypted user password 12 to 23,
         * allowed openings at 24 and validity time 25 to 28.
         */
        @DCmd(data = " Data[0-11]:管理员密码Data[12-23]:加密后用户密码 Data[24]:允许开门的次数Data[25-28]:有效时间", descript = "用户密码设置")
        SET_PWD(0x03),
        @DCmd(data = "Data[0-11]:旧用户密码 Data[12-23]:新用户密码", descript = "重置密码")
        RESET_PWD(0x04),
        @DCmd(data = " Data[0]:解除报警的类型 0x01 解除强拆报警 0x02 解除非法操作报警 0x07 解除胁迫开锁报警0x0c 解除撬锁芯报警0x0e 解除假锁报警 0x0f 解除未关门报警 0xff 解除所有报警", descript = "解除报警")
        RELEASE_ALARM(0x09),
        /**
         * Six bytes in the order given. For example, 14:05:09 on day 3 of month 7 starts with the
         * year byte, then 7, 3, 14, 5, 9.
         */
        @DCmd(data = "Data[0]-Data[5]:年月日时分 秒", descript = "时间同步")
        TIME_SYNC(0x0a),
        @DCmd(data = "Data[0]-Data[11]:加密后管理\n" +
                "员密码\n" +
                "命令数据为原文使用\n" +
                "RSA-2048bit 加密后数据",
                descript = "添加用户")
        USER_ADD(0x0b),
        @DCmd(data = "Data[0]-Data[11]:加密后管理\n" +
                "员密码,Data[12]~Data[13]:userId \n" +
                "命令数据为原文使用\n" +
                "RSA-2048bit 加密后数据",
                descript = "删除用户")
        USER_DEL(0x0c),
        @DCmd(data = "Data[0]:用户 ID（1-255） Data[1]: 钥匙 ID 低字节 Data[2]: 钥匙 ID 高字节",
                descript = "用户绑定")
        @Deprecated USER_BINDING(100),
        @DCmd(data = "Data[0]:用户 ID（1-255） Data[1]: 钥匙 ID 低字节 Data[2]: 钥匙 ID 高字节",
                descript = "删除用户绑定")
        @Deprecated DEL_USER_BINDING(101),
        @DCmd(data = "Data[0]:起始地址 Data[1]:读取个数",
                descript = "查询用户绑定表")
        @Deprecated QUERY_USER_BOUND(102);
        private int cmd = -1;
        private byte[] data;
        PinDuoLockCmd(int cmd) {
            this.cmd = cmd;
        }
        /**
         * Returns the same result as valueOf(int, byte[]).
         */
        public static Cmd getValue(int cmd,byte[] data) {
            return valueOf(cmd, data);
        }
        public String getCmd() {
            return new String(Utils.longToByteArray(cmd));
        }
        public int getCmdNo() {
            return cmd;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Null data returns this; otherwise only the number and the data reach the factory.
         */
        public Cmd setData(byte[] data) {
            if (data != null) {
                return Factory.createCmd(cmd, data);
            }
            return this;
        }
        @Override
        public String toString() {
            try {
                Field f = getClass().getField(name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd dcmd = f.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd,dcmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
        /**
         * Goes straight to reading the text's bytes as a number; null or empty text returns null.
         */
        public static Cmd valueOf(String cmd,byte[] data) {
            if (!TextUtils.isEmpty(cmd)) {
                return valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
            }
            return null;
        }
        /**
         * For example, valueOf(0x0a, six time bytes) gives a factory command for TIME_SYNC.
         * valueOf(0x05, null) gives null.
         */
        public static Cmd valueOf(int cmd,byte[] data) {
            Cmd cmdResult = null;
            PinDuoLockCmd cmds[] = PinDuoLockCmd.values();
            for (PinDuoLockCmd tempCmd : cmds) {
                if (tempCmd.getCmdNo() == cmd) {
                    cmdResult = tempCmd;
                    break;
                }
            }
            if (data != null) {
                if (cmdResult != null) {
                    cmdResult = ((Cmd)cmdResult).setData(data);
                } else {
                    cmdResult = Factory.createCmd(cmd,data);
                }
            }
            return cmdResult;
        }
    }
    /**
     * The set holds one command, so any number other than 0x03 gives null without data, or a bare
     * factory command with data.
     */
    public enum TFTRotatePanelCmd implements Cmd  {
        @DCmd(data = "0x01 模拟时钟屏保, 0x02 数字时钟屏保, 0x03 Pelleza 标志屏保 ,0x04 蝴蝶视频屏保, 0x05  鲜花视频屏保, 0x06 姓氏屏保, 0xaa 滚动屏保", descript = "屏保预览命令")
        ANIM_PREVIEW(0x03);
        private int cmd = -1;
        private byte[] data;
        TFTRotatePanelCmd(int cmd) {
            this.cmd = cmd;
        }
        /**
         * Returns the same result as valueOf(int, byte[]).
         */
        public static Cmd getValue(int cmd,byte[] data) {
            return valueOf(cmd, data);
        }
        public String getCmd() {
            return new String(Utils.longToByteArray(cmd));
        }
        public int getCmdNo() {
            return cmd;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        public Cmd setData(byte[] data) {
            if (data != null) {
                return Factory.createCmd(cmd, data);
            }
            return this;
        }
        @Override
        public String toString() {
            try {
                Field f = getClass().getField(name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd dcmd = f.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd,dcmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
        /**
         * Null or empty text gives null; any other text is read as a number.
         */
        public static Cmd valueOf(String cmd,byte[] data) {
            if (!TextUtils.isEmpty(cmd)) {
                return valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
            }
            return null;
        }
        /**
         * For example, valueOf(0x03, {0x02}) gives a factory command for ANIM_PREVIEW selecting
         * the second preview.
         */
        public static Cmd valueOf(int cmd,byte[] data) {
            Cmd cmdResult = null;
            TFTRotatePanelCmd cmds[] = TFTRotatePanelCmd.values();
            for (TFTRotatePanelCmd tempCmd : cmds) {
                if (tempCmd.getCmdNo() == cmd) {
                    cmdResult = tempCmd;
                    break;
                }
            }
            if (data != null) {
                if (cmdResult != null) {
                    cmdResult = ((Cmd)cmdResult).setData(data);
                } else {
                    cmdResult = Factory.createCmd(cmd,data);
                }
            }
            return cmdResult;
        }
    }

    /**
     * UNKNOW exists here, but lookups return it only for the number -1. Empty text gives null, and
     * an unknown number gives null or a factory command.
     */
    public enum DingDongBoxCmd implements Cmd  {
        @DCmd(descript = "铃声关")
        BELL_OFF(0x01),
        @DCmd(descript = "铃声开")
        BELL_ON(0x02),
        @DCmd(data = "Data[0]: [1-10]",
                descript = "铃声")
        BELL_SONG(0x03),
        @DCmd(data = "Data[0]: 01:低亮 02:中亮 03:高亮",
                descript = "设置亮度等级")
        BRIGHTNESS_LEVEL(0x04),
        /**
         * One byte from 0 to 100. For example, half volume is {50}.
         */
        @DCmd(data = "Data[0]: 音量[0-100]",
                descript = "设置音量大小")
        BELL_VOLUME(0x05),
        @DCmd(data = "Data[0]: 1： 24 小时制 2: 12 小时制",
                descript = "时间显示方式设置")
        TIME_12OR24(0x06),
        @DCmd(descript = "未知命令")
        UNKNOW(-1);
        private int cmd = -1;
        private byte[] data;
        DingDongBoxCmd(int cmd) {
            this.cmd = cmd;
        }
        /**
         * Returns the same result as valueOf(int, byte[]).
         */
        public static Cmd getValue(int cmd,byte[] data) {
            return valueOf(cmd, data);
        }
        public String getCmd() {
            return new String(Utils.longToByteArray(cmd));
        }
        public int getCmdNo() {
            return cmd;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        public Cmd setData(byte[] data) {
            if (data != null) {
                return Factory.createCmd(cmd, data);
            }
            return this;
        }
        @Override
        public String toString() {
            try {
                Field f = getClass().getField(name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd dcmd = f.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd,dcmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
        /**
         * Null or empty text gives null; other text is read as a number and passed on.
         */
        public static Cmd valueOf(String cmd,byte[] data) {
            if (!TextUtils.isEmpty(cmd)) {
                return valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
            }
            return null;
        }
        /**
         * For example, valueOf(0x05, {80}) gives a factory command for BELL_VOLUME. valueOf(-1,
         * null) gives UNKNOW.
         */
        public static Cmd valueOf(int cmd,byte[] data) {
            Cmd cmdResult = null;
            DingDongBoxCmd cmds[] = DingDongBoxCmd.values();
            for (DingDongBoxCmd tempCmd : cmds) {
                if (tempCmd.getCmdNo() == cmd) {
                    cmdResult = tempCmd;
                    break;
                }
            }
            if (data != null) {
                if (cmdResult != null) {
                    cmdResult = ((Cmd)cmdResult).setData(data);
                } else {
                    cmdResult = Factory.createCmd(cmd,data);
                }
            }
            return cmdResult;
        }
    }
    /**
     * 无线网关设备命令
     *
     */
    public enum ZigBeeGatewayCmd implements Cmd {
        /**
         * Numbers 1 to 4 plus UNKNOW at -1. The trailing comma before the semicolon is legal and
         * changes nothing.
         */
        @DCmd(descript = "配网关")
        NET_CONFIG_OFF(1),

        /**
         * Two bytes hold up to 65535, so the 0 to 1800 second window fits. The DCmd text does not
         * state the byte order.
         */
        @DCmd(descript = "配网开", data = "Data[0-1]： 配网有效时间 [0~1800] 默认 254（单位秒）")
        NET_CONFIG_ON(2),

        /**
         * Channel values 11 to 26 fit in the single byte Data[0].
         */
        @DCmd(descript = "手动选择信道", data = "Data[0]：信道号[11-26] 手动选择信道")
        NET_CHANNEL_SELECT(3),

        @DCmd(descript = "自动选择信道")
        NET_CHANNEL_AUTO(4),

        @DCmd(descript = "未知命令")
        UNKNOW(-1),;

        private int cmd = -1;
        private byte[] data;

        // 构造
        ZigBeeGatewayCmd(int cmd) {
            this.cmd = cmd;
        }

        @Override
        public String getCmd() {
            return new String(Utils.longToByteArray(this.cmd));
        }

        @Override
        public int getCmdNo() {
            return this.cmd;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Null data returns this; otherwise the number and data go to the factory.
         */
        @Override
        public Cmd setData(byte[] data) {
            if (data != null){
                return Cmd.Factory.createCmd(this.cmd, data);
            }

            return this;
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd cmd = field.getAnnotation(DCmd.class);

                    return String.format("0x%s:%s", this.cmd, cmd.descript());
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            return "";
        }

        /**
         * Null or empty text gives null; any other text is read as a number.
         */
        public static Cmd valueOf(String cmd, byte[] data) {
            if (!TextUtils.isEmpty(cmd)) {
                return valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
            }

            return null;
        }

        /**
         * With data and no matching number it returns the factory command at once. With no data a
         * miss returns null. For example, valueOf(3, {15}) gives NET_CHANNEL_SELECT on channel 15.
         */
        public static Cmd valueOf(int cmd, byte[] data) {
            Cmd cmdObj = null;
            for (ZigBeeGatewayCmd c : values()) {
                if (c.getCmdNo() == cmd) {
                    cmdObj = c;

                    break;
                }
            }

            if (data != null){
               if (cmdObj != null){
                   cmdObj = cmdObj.setData(data);
               } else {
                   return Cmd.Factory.createCmd(cmd, data);
               }
            }

            return cmdObj;
        }

        /**
         * Returns the same result as valueOf(int, byte[]).
         */
        public static Cmd getValue(int cmdNo, byte[] data) {
            return valueOf(cmdNo, data);
        }
    }

    /**
     * 杂烩设备，杂烩多级联动模块得属性
     *
     */
    public enum GeneralCmd implements Cmd {
        @DCmd(descript = "打开")
        GENERAL_ON("general-on"),

        @DCmd(descript = "关闭")
        GENERAL_OFF("general-off"),

        @DCmd(descript = "通用反向命令", data = "")
        COMMEN_REVERSE("device-reverse-exe"),

        @DCmd(descript = "密码", data = "Data[0~n] n 最大为 5")
        GENERAL_PW("general-pw"),

        @DCmd(descript = "门铃", data = "")
        GENERAL_BELL("general-bell"),

        @DCmd(descript = "取消防拆报警", data = "0x09")
        GENERAL_TAMPER_CANCEL("general-tamper-canc"),

        @DCmd(descript = "取消防拆报警", data = "0x0a")
        GENERAL_HIJACK_CANCEL("general-hijack-canc"),

        @DCmd(descript = "未知设备命令")
        UNKNOW("unknow"),; // 未知

        private String cmd = null;
        private byte[] data;

        // 构造
        GeneralCmd(String cmd) {
            this.cmd = cmd;
        }

        @Override
        public String getCmd() {
            return cmd;
        }

        @Override
        public int getCmdNo() {
            return -1;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Always builds through the factory with the text, even when data is null, so it never
         * returns the constant itself.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(this.cmd, data);
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd cmd = field.getAnnotation(DCmd.class);

                    return String.format("0x%s:%s", this.cmd, cmd.descript());
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            return "";
        }

        /**
         * cmd must be non-null because equals is called on it. The first matching text wins, null
         * data returns the constant, and unmatched text returns UNKNOW with no numeric fallback.
         */
        public static Cmd getValue(String cmd, byte[] data) {
            Cmd cmdObj = UNKNOW;

            for (GeneralCmd c : values()) {
                if (cmd.equals(c.getCmd())) {
                    if (data == null){
                        cmdObj = c;
                    } else {
                        cmdObj = c.setData(data);
                    }

                    break;
                }
            }

            return cmdObj;
        }
    }

    /**
     * 情景类
     *
     */
    public enum TransCmd implements Cmd {
        /**
         * Text-only commands like GeneralCmd; getCmdNo is -1 for all of them.
         */
        @DCmd(descript = "事件执行")
        TRANS_EXE("trans-exe"),

        @DCmd(descript = "事件添加")
        TRANS_ADD("trans-it-add"),

        @DCmd(descript = "事件删除")
        TRANS_DEL("trans-it-del"),

        @DCmd(descript = "事件设置")
        TRANS_SET("trans-it-set"),

        @DCmd(descript = "未知设备命令")
        UNKNOW("unknow"),
        ; // 未知

        private String cmd = null;
        private byte[] data;

        // 构造
        TransCmd(String cmd) {
            this.cmd = cmd;
        }

        @Override
        public String getCmd() {
            return cmd;
        }

        @Override
        public int getCmdNo() {
            return -1;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Always returns a factory command built from the text, even for null data.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(this.cmd, data);
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd cmd = field.getAnnotation(DCmd.class);

                    return String.format("0x%s:%s", this.cmd, cmd.descript());
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            return "";
        }

        /**
         * cmd must be non-null. The first matching text wins and unmatched text gives UNKNOW.
         */
        public static Cmd getValue(String cmd, byte[] data) {
            Cmd cmdObj = UNKNOW;

            for (TransCmd c : values()) {
                if (cmd.equals(c.getCmd())) {
                    if (data == null){
                        cmdObj = c;
                    } else {
                        cmdObj = c.setData(data);
                    }

                    break;
                }
            }
            return cmdObj;
        }
    }

    /**
     * 猫家影院命令
     *
     */
    public enum MeHomeTheaterCmd implements Cmd {
        /**
         * Each constant carries a text and a number. Lookups use the text and number given to the
         * constructor, not the constant name, and not the cmdNo repeated in DCmd.
         */
        @DCmd(descript = "播放", cmdNo = 0x10)
        PLAY("ht-3d", 0x10),
        @DCmd(descript = "暂停", cmdNo = 0x11)
        PAUSE("ht-color", 0x11),
        @DCmd(descript = "恢复", cmdNo = 0x12)
        RESUME("ht-zoom", 0x12),
        @DCmd(descript = "停止", cmdNo = 0x20)
        STOP("ht-stop", 0x20),
        @DCmd(descript = "主页", cmdNo = 0x0A)
        HOME("ht-menu", 0x0A),
        @DCmd(descript = "设备切换", cmdNo = 0x04)
        SHIFT("ht-list", 0x04),
        @DCmd(descript = "返回", cmdNo = 0x09)
        BACK("ht-back", 0X09),
        @DCmd(descript = "退出", cmdNo = 0x13)
        EXIT("ht-f1",0x13),
        @DCmd(descript = "上", cmdNo = 0x0C)
        UP("ht-up", 0x0C),
        @DCmd(descript = "下", cmdNo = 0x0D)
        DOWN("ht-down", 0x0D),
        @DCmd(descript = "左", cmdNo = 0x0E)
        LEFT("ht-left", 0x0E),
        @DCmd(descript = "右", cmdNo = 0x0F)
        RIGHT("ht-right", 0x0F),
        @DCmd(descript = "确定", cmdNo = 0x21)
        SURE("ht-ok", 0x21),
        @DCmd(descript = "电视关", cmdNo = 0X01)
        TV_OFF("ht-off", 0X01),
        @DCmd(descript = "电视开", cmdNo = 0X02)
        TV_ON("ht-on", 0X02),
        @DCmd(descript = "电视音量-", cmdNo = 0X08)
        TV_VOLUME_DEL("ht-vol-minus", 0X08),
        @DCmd(descript = "电视音量+", cmdNo = 0X07)
        TV_VOLUME_ADD("ht-vol-plus", 0X07),
        @DCmd(descript = "电视源", cmdNo = 0X03)
        TV_SOURCE("ht-source", 0X03),
        @DCmd(descript = "静音", cmdNo = 0X0B)
        TV_MUTE("ht-mute", 0X0B),
        @DCmd(descript = "频道加", cmdNo = 0X06)
        TV_CHANNEL_ADD("ht-channel-plus", 0X06),
        @DCmd(descript = "频道减", cmdNo = 0X05)
        TV_CHANNEL_DEL("ht-channel-minus", 0X05),
        @DCmd(descript = "播放器关", cmdNo = 0X14)
        PLAYER_OFF("ht-f2", 0X14),
        @DCmd(descript = "播放器开", cmdNo = 0X15)
        PLAYER_ON("ht-f3", 0X15),
        @DCmd(descript = "上一段", cmdNo = 0X19)
        PLAYER_PRE("ht-prev", 0X19),
        @DCmd(descript = "下一段", cmdNo = 0X1A)
        PLAYER_NEXT("ht-next", 0X1A),
        @DCmd(descript = "出仓", cmdNo = 0X1B)
        PLAYER_POPUP("ht-popup", 0X1B),
        @DCmd(descript = "快退", cmdNo = 0X17)
        PLAYER_REWIND("ht-rewind", 0X17),
        @DCmd(descript = "快进", cmdNo = 0X18)
        PLAYER_FASTFORWARD("ht-fastforward", 0X18),
        @DCmd(descript = "播放", cmdNo = 0X16)
        PLAYER_PLAY("ht-play", 0X16),
        @DCmd(descript = "暂停", cmdNo = 0X1F)
        PLAYER_PAUSE("ht-reset", 0X1F),
        @DCmd(descript = "字幕", cmdNo = 0X1C)
        PLAYER_SUBTITLE("ht-info", 0X1C),
        @DCmd(descript = "声道", cmdNo = 0X1E)
        PLAYER_SOUND_CHANNEL("ht-signal", 0X1E),
        @DCmd(descript = "BD关", cmdNo = 0X1D)
        BD_OFF("ht-device", 0X1D),
        @DCmd(descript = "BD开", cmdNo = 0X22)
        BD_ON("ht-bd-on", 0X22),
        @DCmd(descript = "上一段", cmdNo = 0X23)
        BD_PRE("ht-bd-prev", 0X23),
        @DCmd(descript = "下一段", cmdNo = 0X24)
        BD_NEXT("ht-bd-next", 0X24),
        @DCmd(descript = "出仓", cmdNo = 0X25)
        BD_POPUP("ht-bd-popup", 0X25),
        @DCmd(descript = "快退", cmdNo = 0X26)
        BD_REWIND("ht-bd-rewind", 0X26),
        @DCmd(descript = "快进", cmdNo = 0X27)
        BD_FASTFORWARD("ht-bd-fastforward", 0X27),
        @DCmd(descript = "播放", cmdNo = 0X28)
        BD_PLAY("ht-bd-play", 0X28),
        @DCmd(descript = "暂停", cmdNo = 0X29)
        BD_PAUSE("ht-bd-suspend", 0X29),
        @DCmd(descript = "字幕", cmdNo = 0X2A)
        BD_SUBTITLE("ht-bd-info", 0X2A),
        @DCmd(descript = "声道", cmdNo = 0X2B)
        BD_SOUND_CHANNEL("ht-bd-signal", 0X2B),
        @DCmd(descript = "AV关", cmdNo = 0X2C)
        AV_OFF("ht-audio-off", 0X2C),
        @DCmd(descript = "AV开", cmdNo = 0X2D)
        AV_ON("ht-audio-on", 0X2D),
        @DCmd(descript = "AV音量-", cmdNo = 0X2E)
        AV_VOLUME_DEL("ht-audio-vol-minus", 0X2E),
        @DCmd(descript = "AV音量+", cmdNo = 0X2F)
        AV_VOLUME_ADD("ht-audio-vol-puls", 0X2F),
        @DCmd(descript = "AV源", cmdNo = 0X30)
        AV_SOURCE("ht-audio-source", 0X30),
        @DCmd(descript = "AV静音", cmdNo = 0X31)
        AV_MUTE("ht-audio-mute", 0X31),
        @DCmd(descript = "AV模式", cmdNo = 0X32)
        AV_MODE("ht-audio-mode", 0X32),
        @DCmd(descript = "AV睡眠", cmdNo = 0X33)
        AV_SLEEP("ht-audio-sleep", 0X33),
        @DCmd(descript="key0", cmdNo = 0X34)
        KEY0("ht-key0", 0X34),
        @DCmd(descript="key1", cmdNo = 0X35)
        KEY1("ht-key1", 0X35),
        @DCmd(descript="key2", cmdNo = 0X36)
        KEY2("ht-key2", 0X36),
        @DCmd(descript="key3", cmdNo = 0X37)
        KEY3("ht-key3", 0X37),
        @DCmd(descript="key4", cmdNo = 0X38)
        KEY4("ht-key4", 0X38),
        @DCmd(descript="key5", cmdNo = 0X39)
        KEY5("ht-key5", 0X39),
        @DCmd(descript="key6", cmdNo = 0X3A)
        KEY6("ht-key6", 0X3A),
        @DCmd(descript="key7", cmdNo = 0X3B)
        KEY7("ht-key7", 0X3B),
        @DCmd(descript="key8", cmdNo = 0X3C)
        KEY8("ht-key8", 0X3C),
        @DCmd(descript="key9", cmdNo = 0X3D)
        KEY9("ht-key9", 0X3D),
        @DCmd(descript="频道查询", cmdNo = 0X3E)
        KEY_MULTI("ht-key-multi", 0X3E),
        @DCmd(descript="频道回看", cmdNo = 0X3F)
        CHANNEL_BACK("ht-channelback", 0X3F),
        @DCmd(descript="自定义一", cmdNo = 0X40)
        DEFINE_KEY1("ht-defined-key1", 0X40),
        @DCmd(descript="自定义二", cmdNo = 0X41)
        DEFINE_KEY2("ht-defined-key2", 0X41),
        @DCmd(descript="自定义三", cmdNo = 0X42)
        DEFINE_KEY3("ht-defined-key3", 0X42),
        @DCmd(descript="自定义四", cmdNo = 0X43)
        DEFINE_KEY4("ht-defined-key4", 0X43),

        @DCmd(descript = "未知设备命令") // 未知
        UNKNOW("unknow", 0);

        /**
         * Lookups compare against these two fields. UNKNOW's number is 0, so a lookup of 0 lands
         * on UNKNOW.
         */
        private String cmdStr = null;
        private int cmdNo = -1;

        // 构造
        MeHomeTheaterCmd(String cmdStr, int cmdNo) {
            this.cmdStr = cmdStr;
            this.cmdNo = cmdNo;
        }

        @Override
        public String getCmd() {
            return this.cmdStr;
        }

        /**
         * Always null. A payload exists only on the separate object setData builds.
         */
        @Override
        public byte[] getData() {
            return null;
        }

        @Override
        public int getCmdNo() {
            return cmdNo;
        }

        /**
         * Passes the text and the data to the factory, but not cmdNo.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(this.cmdStr, data);
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd cmd = field.getAnnotation(DCmd.class);

                    // For example, PLAY prints 0xht-3d:播放:16, because %d writes 0x10 in decimal.
                    return String.format("0x%s:%s:%d", this.cmdStr, cmd.descript(), Integer.valueOf(this.cmdNo));
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            return "";
        }

        // 根据命令内容获取命令类型
        public static Cmd getValue(String cmd) {
            Cmd ret = UNKNOW;
            if (!TextUtils.isEmpty(cmd)) {
                for (MeHomeTheaterCmd c : values()) {
                    if (cmd.equals(c.getCmd())) {
                        ret = c;

                        break;
                    }
                }

                if (ret == UNKNOW) {
                    ret = getValue(Utils.byteArrayToInt(cmd.getBytes()));
                }
            }

            return ret;
        }

        /**
         * For example, 0x21 gives SURE and 0x44 gives UNKNOW.
         */
        public static Cmd getValue(int cmdNo) {
            Cmd ret = UNKNOW;
            for (MeHomeTheaterCmd c : values()){
                if (cmdNo == c.getCmdNo()){
                    ret = c;

                    break;
                }
            }

            return ret;
        }
    }

    /**
     * Every key shares the text media-exe and differs only by number. UNKNOW uses unknow and 0.
     */
    public enum MeHaimediCmd implements Cmd {
        @DCmd(cmdNo = 1, descript = "电视关")
        TV_OFF("media-exe", 1),

        @DCmd(cmdNo = 2, descript = "电视开")
        TV_ON("media-exe", 2),

        @DCmd(cmdNo = 3, descript = "3D")
        THREE_D("media-exe", 3),

        @DCmd(cmdNo = 4, descript = "电视音量-")
        TV_VOLUME_DEL("media-exe", 4),

        @DCmd(cmdNo = 5, descript = "电视音量+")
        TV_VOLUME_ADD("media-exe", 5),

        @DCmd(cmdNo = 6, descript = "快退")
        REWIND("media-exe", 6),

        @DCmd(cmdNo = 8, descript = "快进")
        FASTFORWARD("media-exe", 8),

        @DCmd(cmdNo = 7, descript = "播放")
        PLAY("media-exe", 7),

        @DCmd(cmdNo = 10, descript = "返回")
        BACK("media-exe", 10),

        @DCmd(cmdNo = 11, descript = "上")
        UP("media-exe", 11),

        @DCmd(cmdNo = 14, descript = "下")
        DOWN("media-exe", 14),

        @DCmd(cmdNo = 12, descript = "左")
        LEFT("media-exe", 12),

        @DCmd(cmdNo = 13, descript = "右")
        RIGHT("media-exe", 13),

        @DCmd(cmdNo = 15, descript = "确定")
        SURE("media-exe", 15),

        @DCmd(cmdNo = 16, descript = "主页")
        HOME("media-exe", 16),

        @DCmd(cmdNo = 17, descript = "菜单")
        MENU("media-exe", 17),

        @DCmd(cmdNo = 18, descript = "节目源")
        SOURCE("media-exe", 18),

        @DCmd(cmdNo = 19, descript = "后退")
        DEL("media-exe", 19),

        @DCmd(cmdNo = 20, descript = "key0")
        KEY0("media-exe", 20),

        @DCmd(cmdNo = 21, descript = "key1")
        KEY1("media-exe", 21),

        @DCmd(cmdNo = 22, descript = "key2")
        KEY2("media-exe", 22),

        @DCmd(cmdNo = 23, descript = "key3")
        KEY3("media-exe", 23),

        @DCmd(cmdNo = 24, descript = "key4")
        KEY4("media-exe", 24),

        @DCmd(cmdNo = 25, descript = "key5")
        KEY5("media-exe", 25),

        @DCmd(cmdNo = 26, descript = "key6")
        KEY6("media-exe", 26),

        @DCmd(cmdNo = 27, descript = "key7")
        KEY7("media-exe", 27),

        @DCmd(cmdNo = 28, descript = "key8")
        KEY8("media-exe", 28),

        @DCmd(cmdNo = 29, descript = "key9")
        KEY9("media-exe", 29),

        @DCmd(cmdNo = 30, descript = "字幕")
        SUBTITLE("media-exe", 30),

        @DCmd(cmdNo = 31, descript = "音轨")
        SOUND_TRACK("media-exe", 31),

        @DCmd(cmdNo = 32, descript = "解屏")
        OPEN_SCREEN("media-exe", 32),

        @DCmd(cmdNo = 33, descript = "锁屏")
        LOCK_SCREEN("media-exe", 33),

        @DCmd(cmdNo = 34, descript = "暂停")
        PAUSE("media-exe", 34),

        @DCmd(cmdNo = 35, descript = "长按press电视音量-")
        LONG_PRESS_VOLUME_DEL("media-exe", 35),

        @DCmd(cmdNo = 36, descript = "长按release电视音量-")
        LONG_RELEASE_VOLUME_DEL("media-exe", 36),

        @DCmd(cmdNo = 37, descript = "长按press电视音量+")
        LONG_PRESS_VOLUME_ADD("media-exe", 37),

        @DCmd(cmdNo = 38, descript = "长按release电视音量+")
        LONG_RELEASE_VOLUME_ADD("media-exe", 38),

        @DCmd(cmdNo = 39, descript = "长按press上")
        LONG_PRESS_UP("media-exe", 39),

        @DCmd(cmdNo = 40, descript = "长按release上")
        LONG_RELEASE_UP("media-exe", 40),

        @DCmd(cmdNo = 41, descript = "长按press下")
        LONG_PRESS_DOWN("media-exe", 41),

        @DCmd(cmdNo = 42, descript = "长按release下")
        LONG_RELEASE_DOWN("media-exe", 42),

        @DCmd(cmdNo = 43, descript = "长按press左")
        LONG_PRESS_LEFT("media-exe", 43),

        @DCmd(cmdNo = 44, descript = "长按release左")
        LONG_RELEASE_LEFT("media-exe", 44),

        @DCmd(cmdNo = 45, descript = "长按press右")
        LONG_PRESS_RIGHT("media-exe", 45),

        @DCmd(cmdNo = 46, descript = "长按release右")
        LONG_RELEASE_RIGHT("media-exe", 46),

        @DCmd(cmdNo = 0, descript = "未知设备命令")
        UNKNOW("unknow", 0);

        private String cmdStr = null;
        private int cmdNo = -1;

        MeHaimediCmd(String cmdStr, int cmdNo) {
            this.cmdStr = cmdStr;
            this.cmdNo = cmdNo;
        }

        /**
         * cmdStr must be non-null. The loop has no break, so the last constant with matching text
         * is kept, and media-exe resolves to LONG_RELEASE_RIGHT, the last key declared. A specific
         * key is obtained through getValue(int). Any other text is read as a number.
         */
        public static Cmd getValue(String cmdStr) {
            Cmd cmd = UNKNOW;
            for (MeHaimediCmd cmd1 : MeHaimediCmd.values()) {
                if (cmdStr.equals(cmd1.getCmd())) {
                    cmd = cmd1;
                }
            }
            return cmd == UNKNOW ? getValue(Utils.byteArrayToInt(cmdStr.getBytes())) : cmd;
        }

        /**
         * For example, 15 gives SURE and 9 gives UNKNOW, because no constant uses 9.
         */
        public static Cmd getValue(int cmdNo) {
            MeHaimediCmd[] array = MeHaimediCmd.values();
            for (MeHaimediCmd meHaimediCmd : array) {
                if (cmdNo == meHaimediCmd.getCmdNo()) {
                    return meHaimediCmd;
                }

            }
            return UNKNOW;
        }

        @Override
        public String getCmd() {
            return this.cmdStr;
        }

        @Override
        public int getCmdNo() {
            return this.cmdNo;
        }

        /**
         * Passes text, number and data to the factory. With the text media-exe shared by all keys,
         * cmdNo is what distinguishes them.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(this.cmdStr, this.cmdNo, data);
        }

        /**
         * Always null; only factory-built commands carry data.
         */
        @Override
        public byte[] getData() {
            return null;
        }

        @Override
        public String toString() {
            try {
                Field f = this.getClass().getField(this.name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = f.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s:%d", this.cmdStr, dCmd.descript(), this.cmdNo);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }


    /**
     * Numbered keys share media-exe and carry their number as a one-byte payload. MEDIA_VOLUME and
     * MEDIA_PLAY have their own texts and negative numbers, and need caller data.
     */
    public enum MeVidonCmd implements Cmd {
        @DCmd(cmdNo = 1, descript = "开")
        ON("media-exe", 0x01),

        @DCmd(cmdNo = 2, descript = "关")
        OFF("media-exe", 0x02),

        @DCmd(cmdNo = 3, descript = "音量加")
        VOLUME_UP("media-exe", 0x03),

        @DCmd(cmdNo = 4, descript = "音量减")
        VOLUME_DOWN("media-exe", 0x04),

        @DCmd(cmdNo = 5, descript = "桌面")
        HOME("media-exe", 0x05),

        @DCmd(cmdNo = 6, descript = "菜单")
        MENU("media-exe", 0x06),

        @DCmd(cmdNo = 7, descript = "返回")
        BACK("media-exe", 0x07),

        @DCmd(cmdNo = 8, descript = "确定")
        OK("media-exe", 0x08),

        @DCmd(cmdNo = 9, descript = "左")
        LEFT("media-exe", 0x09),

        @DCmd(cmdNo = 10, descript = "右")
        RIGHT("media-exe", 0x0a),

        @DCmd(cmdNo = 11, descript = "上")
        UP("media-exe", 0x0b),

        @DCmd(cmdNo = 12, descript = "下")
        DOWN("media-exe", 0x0c),

        @DCmd(cmdNo = 13, descript = "向左长按按下")
        LEFT_LONG_PRESS_DOWN("media-exe", 0x0d),

        @DCmd(cmdNo = 14, descript = "向左长按弹起")
        LEFT_LONG_PRESS_RELEASE("media-exe", 0x0e),

        @DCmd(cmdNo = 15, descript = "向右长按按下")
        RIGHT_LONG_PRESS_DOWN("media-exe", 0x0f),

        @DCmd(cmdNo = 16, descript = "向右长按弹起")
        RIGHT_LONG_PRESS_RELEASE("media-exe", 0x10),

        @DCmd(cmdNo = 17, descript = "静音")
        MUTE("media-exe", 0x11),

        @DCmd(cmdNo = 18, descript = "影片信息")
        MOVIE_INFO("media-exe", 0x12),


        /**************************** 以下是 我们自定义的 可设置参数的 需要依赖data的参数 *************************/
        @DCmd(descript = "音量设置,Data[0]:音量[0～100]")
        MEDIA_VOLUME("media-vol", -2),

        @DCmd(descript = "指定目录播放,比如:/mnt/sata/sata1/1.mp4")
        MEDIA_PLAY("media-play", -3),

        UNKNOW("unknow", -1);

        private String cmdStr = null;
        private int cmdNo = -1;
        private byte[] data;


        /**
         * The field initializers run before this body, so the assignments here are the values that
         * remain.
         */
        MeVidonCmd(String cmdStr, int cmdNo) {
            this.cmdStr = cmdStr;
            this.cmdNo = cmdNo;
            // Only media-exe constants get a payload, a single byte equal to cmdNo; for example,
            // VOLUME_UP holds {0x03}. The remaining constants keep data null.
            if ("media-exe".equals(cmdStr)) {
                this.data = new byte[]{(byte) cmdNo};
            }

        }

        /**
         * Delegates to getValue(String, byte[]), so both names give identical results.
         */
        public static Cmd valueOf(String cmdStr, byte[] cmdData) {
            return getValue(cmdStr, cmdData);
        }

        /**
         * For media-exe the constant is chosen by comparing its stored byte array with cmdData
         * using Arrays.equals. So {0x0b} selects UP, and that constant is returned without
         * re-attaching data. For other texts the first constant with that text is returned,
         * wrapped when data is present; for example, media-vol with {40} gives a factory
         * MEDIA_VOLUME command. A miss gives UNKNOW.
         */
        public static Cmd getValue(String cmdStr, byte[] cmdData) {
            Cmd cmd = UNKNOW;
            for (MeVidonCmd cmd1 : MeVidonCmd.values()) {
                if ("media-exe".equals(cmdStr)) {
                    if (Arrays.equals(cmd1.data, cmdData)) {
                        cmd = cmd1;
                        break;
                    }
                } else {
                    if (cmd1.cmdStr.equals(cmdStr)) {
                        if (cmdData != null) {
                            cmd = cmd1.setData(cmdData);
                            break;
                        } else {
                            cmd = cmd1;
                            break;
                        }
                    }
                }
            }
            return cmd;
        }

        @Override
        public String getCmd() {
            return this.cmdStr;
        }

        @Override
        public int getCmdNo() {
            return this.cmdNo;
        }

        @Override
        public Cmd setData(byte[] data) {
            // Passes text, number and data to the factory, even when data is null.
            return Cmd.Factory.createCmd(this.cmdStr, this.cmdNo, data);
        }

        /**
         * Returns the stored array itself, not a copy. Writing into it would change which input
         * getValue matches for this key.
         */
        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public String toString() {
            try {
                Field f = this.getClass().getField(this.name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = f.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s:%d", this.cmdStr, dCmd.descript(), this.cmdNo);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }


    /**
     * Each constant has its own text, so text lookup and number lookup each identify one constant.
     */
    public enum MeTvBoxCmd implements Cmd {
        @DCmd(cmdNo = 1, descript = "电视关")
        TV_ON("tv-off", 1),

        @DCmd(cmdNo = 2, descript = "电视开")
        TV_OFF("tv-on", 2),

        @DCmd(cmdNo = 3, descript = "电视音量-")
        TV_VOLUME_DEL("tv-vol-minus", 3),

        @DCmd(cmdNo = 4, descript = "电视音量+")
        TV_VOLUME_ADD("tv-vol-plus", 4),

        @DCmd(cmdNo = 5, descript = "AV/TV")
        AV_TV("tv-av/tv", 5),

        @DCmd(cmdNo = 6, descript = "SET")
        SET("tv-set", 6),

        @DCmd(cmdNo = 7, descript = "盒子关")
        BOX_OFF("tvbox-off", 7),

        @DCmd(cmdNo = 8, descript = "盒子开")
        BOX_ON("tvbox-on", 8),

        @DCmd(cmdNo = 9, descript = "盒子音量-")
        BOX_VOLUME_ADD("tvbox-vol-minus", 9),

        @DCmd(cmdNo = 10, descript = "盒子音量+")
        BOX_VOLUME_DEL("tvbox-vol-puls", 10),

        @DCmd(cmdNo = 11, descript = "3d")
        THREE_D("tvbox-3d", 11),

        @DCmd(cmdNo = 12, descript = "快退")
        REWIND("tvbox-rewind", 12),

        @DCmd(cmdNo = 13, descript = "快进")
        FASTFORWARD("tvbox-fastforward", 13),

        @DCmd(cmdNo = 14, descript = "播放")
        PLAY("tvbox-paly", 14),

        @DCmd(cmdNo = 15, descript = "主页")
        HOME("tvbox-home", 15),

        @DCmd(cmdNo = 16, descript = "切换")
        SHIFT("tvbox-change", 16),

        @DCmd(cmdNo = 17, descript = "返回")
        BACK("tvbox-back", 17),

        @DCmd(cmdNo = 18, descript = "退出")
        EXIT("tvbox-exit", 18),

        @DCmd(cmdNo = 19, descript = "上")
        UP("tvbox-up", 19),

        @DCmd(cmdNo = 22, descript = "下")
        DOWN("tvbox-dwon", 22),

        @DCmd(cmdNo = 20, descript = "左")
        LEFT("tvbox-left", 20),

        @DCmd(cmdNo = 21, descript = "右")
        RIGHT("tvbox-right", 21),

        @DCmd(cmdNo = 23, descript = "确定")
        SURE("tvbox-ok", 23),

        @DCmd(cmdNo = 24, descript = "key0")
        KEY0("tvbox-key0", 24),

        @DCmd(cmdNo = 25, descript = "key1")
        KEY1("tvbox-key1", 25),

        @DCmd(cmdNo = 26, descript = "key2")
        KEY2("tvbox-key2", 26),

        @DCmd(cmdNo = 27, descript = "key3")
        KEY3("tvbox-key3", 27),

        @DCmd(cmdNo = 28, descript = "key4")
        KEY4("tvbox-key4", 28),

        @DCmd(cmdNo = 29, descript = "key5")
        KEY5("tvbox-key5", 29),

        @DCmd(cmdNo = 30, descript = "key6")
        KEY6("tvbox-key6", 30),

        @DCmd(cmdNo = 31, descript = "key7")
        KEY7("tvbox-key7", 31),

        @DCmd(cmdNo = 32, descript = "key8")
        KEY8("tvbox-key8", 32),

        @DCmd(cmdNo = 33, descript = "key9")
        KEY9("tvbox-key9", 33),

        @DCmd(cmdNo = 34, descript = "频道查询")
        KEY_MULTI("tvbox-key-multi", 34),

        @DCmd(cmdNo = 35, descript = "频道回看")
        CHANNEL_BACK("tvbox-channelback", 35),

        @DCmd(cmdNo = 36, descript = "字幕")
        SUBTITLE("tvbox-info", 36),

        @DCmd(cmdNo = 37, descript = "输出")
        OUTPUT("tvbox-export", 37),

        @DCmd(cmdNo = 38, descript = "声道")
        SOUND_CHANNEL("tvbox-signal", 38),

        @DCmd(descript = "未知设备命令")
        UNKNOW("unknow", 0);

        private String cmdStr = null;
        private int cmdNo = -1;

        MeTvBoxCmd(String cmdStr, int cmdNo) {
            this.cmdStr = cmdStr;
            this.cmdNo = cmdNo;
        }

        /**
         * cmdStr must be non-null. The last text match wins, but the texts here are all different,
         * so at most one can match. Unmatched text is read as a number.
         */
        public static Cmd getValue(String cmdStr) {
            Cmd cmd = UNKNOW;
            for (MeTvBoxCmd cmd1 : MeTvBoxCmd.values()) {
                if (cmdStr.equals(cmd1.getCmd())) {
                    cmd = cmd1;
                }
            }
            return cmd == UNKNOW ? getValue(Utils.byteArrayToInt(cmdStr.getBytes())) : cmd;
        }

        /**
         * For example, 23 gives SURE and 0 gives UNKNOW, whose number is 0.
         */
        public static Cmd getValue(int cmdNo) {
            MeTvBoxCmd[] array = MeTvBoxCmd.values();
            for (MeTvBoxCmd meTvBoxCmd : array) {
                if (cmdNo == meTvBoxCmd.getCmdNo()) {
                    return meTvBoxCmd;
                }

            }
            return UNKNOW;
        }

        @Override
        public String getCmd() {
            return this.cmdStr;
        }

        @Override
        public int getCmdNo() {
            return this.cmdNo;
        }

        /**
         * Passes text, number and data to the factory.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(this.cmdStr, this.cmdNo, data);
        }

        @Override
        public byte[] getData() {
            return null;
        }

        @Override
        public String toString() {
            try {
                Field f = this.getClass().getField(this.name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = f.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s:%d", this.cmdStr, dCmd.descript(), this.cmdNo);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

	/**
	 * Text-only music commands. The constructor sets only cmdStr, so cmdNo keeps its initializer
	 * -1 for every constant.
	 */
	public static enum MeSimpleMusicCmd implements Cmd {
		@DCmd(data = "", descript = "播放") PLAY("ql-k1"), 
		@DCmd(data = "", descript = "暂停") PAUSE("ql-k17"), 
		@DCmd(data = "", descript = "开") START("ql-k18"), 
		@DCmd(data = "", descript = "关") STOP("ql-k19"), 
		@DCmd(data = "", descript = "音量+") VOLUME_ADD("ql-k8"), 
		@DCmd(data = "", descript = "音量-") VOLUME_SUB("ql-k7"), 
		@DCmd(data = "", descript = "播放下一首") PLAY_NEXT("ql-k3"), 
		@DCmd(data = "", descript = "播放上一首") PLAY_PREVIOUS("ql-k2"), 
		@DCmd(data = "", descript = "本地音源") SOURCE_LOCAL("ql-k4"), 
		@DCmd(data = "", descript = "蓝牙音源") SOURCE_BLUETOOTH("ql-k5"), 
		@DCmd(data = "", descript = "外部音源") SOURCE_OUTER("ql-k6"), 
		@DCmd(data = "", descript = "随机播放") RANNDAN("ql-k14"), 
		@DCmd(data = "", descript = "单曲循环播放") SINGLE("ql-k16"), 
		@DCmd(data = "", descript = "循环播放") LOOP("ql-k15"), 
		@DCmd(data = "", descript = "音效经典") EFFECT_CLASSIC("ql-k9"), 
		@DCmd(data = "", descript = "音效摩登") EFFECT_MORDEN("ql-k10"), 
		@DCmd(data = "", descript = "音效摇滚") EFFECT_ROCK("ql-k11"), 
		@DCmd(data = "", descript = "音效流行") EFFECT_POP("ql-k12"), 
		@DCmd(data = "", descript = "音效舞曲") EFFECT_DANCE("ql-k13"), 
		@DCmd(descript = "未知设备命令") UNKNOW("unknow");
		
		
		private MeSimpleMusicCmd(String cmdStr){
			this.cmdStr = cmdStr;
		}

		/**
		 * These initializers appear after the constructor, but Java runs field initializers before
		 * the constructor body. So cmdStr = null does not undo what the constructor stored.
		 */
		private String cmdStr = null;
		private int cmdNo = -1;
		private byte[] data;
		/**
		 * cmd must be non-null. The first text match wins and is wrapped when data is present.
		 * Unmatched text gives UNKNOW with no numeric fallback.
		 */
		public static Cmd getValue(String cmd, byte[] data){
			Cmd rs = UNKNOW;
			MeSimpleMusicCmd[] values = MeSimpleMusicCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmd.equals(values[index].getCmd())){
					if(data!=null){
						rs = values[index].setData(data);
					}else{
						rs = values[index];
					}
					break;
				}
			}
			return rs;
		}
		
		/**
		 * Compares against cmdNo and returns UNKNOW when nothing matches.
		 */
		public static Cmd getValue(int cmdNo){
			Cmd rs = UNKNOW;
			MeSimpleMusicCmd[] values = MeSimpleMusicCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmdNo == values[index].getCmdNo()){
					rs = values[index];
					break;
				}
			}
			return rs;
		}
		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			return data;
		}

		/**
		 * Passes the text, the number and the data to the factory; there is no null check.
		 */
		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(cmdStr, cmdNo, data);
		}

		@Override
		public String toString() {
			try {
				Class clazz = this.getClass();
				Field field = clazz.getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = field.getAnnotation(DCmd.class);
					// Prints text, description and the stored number, for example 0xql-k1:播放:-1.
					return String.format("0x%s:%s:%d", cmdStr, dcmd.descript(),cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
		
	}
	
	
	/**
	 * Mostly text commands. HOST_REBOOT alone is built from a number, so its text form comes from
	 * that number.
	 */
	public static enum MePellezaMusicCmd  implements Cmd {
		@DCmd(descript = "播放", data = "")
		PLAY("bgm-play"), 
		@DCmd(descript = "暂停", data = "")
		PAUSE("bgm-pause"),
		@DCmd(descript = "音量设置", data = "0~100")
		VOLUME("bgm-volume"),
		@DCmd(descript = "静音", data = "0:打开静音 1:关闭静音")
		MUTE("bgm-volume-mute"),
		@DCmd(descript = "切换声道", data = "0:stereo,1:left,2:right")
		CHANNEL("bgm-channel"),
		@DCmd(descript = "播放下一首", data = "")
		PLAY_NEXT("bgm-play-next"),
		@DCmd(descript = "播放上一首", data = "")
		PLAY_PREVIOUS("bgm-play-previous"),
		/**
		 * Two bytes, low byte first. For example, 300 seconds (0x012C) is {0x2C, 0x01}.
		 */
		@DCmd(descript = "调节进度", data = "歌曲时长的第几秒,两个字节，小端")
		SEEK("bgm-seek"),
		@DCmd(descript = "模式切换", data = "0 列表循环，1 单曲循环，2 随机")
		QUEUE_MODE("queue-mode"),
		/**
		 * Four bytes, low byte first. For example, list 1000 (0x3E8) is {0xE8, 0x03, 0x00, 0x00}.
		 */
		@DCmd(descript = "播放云列表", data = "Data[0~3]:listID 低字节在前")
		QUEUE_PLAY("bgm-queue-play"),
		@DCmd(descript = "停止", data = "")
		STOP("bgm-stop"),
		/**
		 * For example, fading from 20 to 60 over 90 seconds is {20, 60, 90, 0}, with the time's
		 * low byte first.
		 */
		@DCmd(descript = "音量渐变(场景专用)", data = "Data[0]:起始音量"
				+ "Data[1]:结束音量 " + "Data[2]:时间低位 Data[3] 时间高位（以秒为单位）")
		VOLUME_AUTO("bgm-volume-auto"),
		@DCmd(descript = "开机", data = "")
		ON("bgm-on"),
		@DCmd(descript = "关机", data = "")
		OFF("bgm-off"),
		@DCmd(descript = "播放usb文件夹", data = "Data[0~7]:listID HASH")
		QUENE_USB_PLAY("bgm-queue-usb"),
		@DCmd(descript = "播放收藏列表", data = "Data[0~3]:泊声 listID")
		FAVO_PLAY("bgm-fav-play"),
		@DCmd(descript = "音量加", data = "")
		VOLUME_ADD("bgm-vol-add"),
		@DCmd(descript = "音量减", data = "")
		VOLUME_DEC("bgm-vol-del"),
		@DCmd(descript = "音源设置", data = "0x01:MP3 0x02:收音机 0x03:云音乐 0x04:Aux1 0x05:Aux2 0x06:网络电台 0x07:蓝牙 0x08:本地")
		SOURCE("bgm-source-set"),
		@DCmd(descript = "打开所有通道", data = "")
		OPEN_ALL_CHANEL("bgm-open-allch"),
		@DCmd(descript = "关闭所有通道", data = "")
		CLOSE_ALL_CHANEL("bgm-close-allch"),
		@DCmd(descript = "创建 party", data = "")
		CREAT_PARTY("bgm-create-party"),
		@DCmd(descript = "解散 party", data = "")
		DISMISS_PARTY("bgm-dismiss-party"),
		@DCmd(descript = "加入 party", data = "")
		JOIN_PARTY("bgm-join-party"),
		@DCmd(descript = "退出 party", data = "")
		EXIT_PARTY("bgm-detach-party"),
		@DCmd(descript = "播放模式", data = "")
		PLAY_MODE("bgm-queue-mode"),
		@DCmd(descript = "音量步进加（旋转遥控器专用）", data = "")
		VOLUME_STEP_INC("bgm-vol-add-step"),
		@DCmd(descript = "音量步进减（旋转遥控器专用）", data = "")
		VOLUME_STEP_DEC("bgm-vol-del-step"),
		/**
		 * cmdStr stays null here, so getCmd derives the text from 32 via Utils.longToByteArray. A
		 * string lookup therefore matches this constant only through that derived text.
		 */
		@DCmd(descript = "重启背景音乐（现在只有泊 声背景音乐支 持）")
		HOST_REBOOT(32),
		
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow");
		
		private MePellezaMusicCmd(String cmdStr){
			this.cmdStr = cmdStr;
		}
		
		/**
		 * Sets only the number; cmdStr keeps its initializer null.
		 */
		private MePellezaMusicCmd(int cmdNo) {
			this.cmdNo = cmdNo;
		}

		/**
		 * Initializers run before the constructors regardless of their position in the source, so
		 * they do not overwrite constructor values.
		 */
		private String cmdStr = null;
		private int cmdNo = -1;
		private byte[] data;
		/**
		 * Null or empty text gives UNKNOW. The texts are all different, so at most one constant
		 * can match even though the loop does not break. If nothing matches, the byte-to-number
		 * fallback below can still return null.
		 */
		public static Cmd getValue(String cmd, byte[] data){
			if(TextUtils.isEmpty(cmd)){
				return UNKNOW;
			}
			Cmd rs = null;
			MePellezaMusicCmd[] values = MePellezaMusicCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmd.equals(values[index].getCmd())){
					MePellezaMusicCmd meMsc = values[index];
					if(data!=null){
						rs = meMsc.setData(data);
					}else{
						rs = meMsc;
					}
				}
			}
			// no command string matched: treat the bytes of the string as a command number
			if(rs==null){
				int cn = Utils.byteArrayToInt(cmd.getBytes());
				rs = valueOf(cn,data);
			}
			return rs;
		}
		
		/**
		 * 32 gives HOST_REBOOT; every other constant carries -1. A miss with data gives a bare
		 * factory command, and a miss without data gives null.
		 */
		public static Cmd valueOf(int cmdNo,byte[] data){
			Cmd rs = null;
			MePellezaMusicCmd[] values = MePellezaMusicCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmdNo == values[index].getCmdNo()){
					rs = values[index];
					break;
				}
			}
			if(data!=null){
				if(rs!=null){
					rs = rs.setData(data);
				}else{
					rs = Factory.createCmd(cmdNo, data);
				}
			}
			return rs;
		}
		/**
		 * Same as getValue(String, byte[]).
		 */
		public static Cmd valueOf(String cmd, byte[] data){
			return MePellezaMusicCmd.getValue(cmd,data);
		}
		@Override
		public String getCmd() {
			// Uses the stored text, or for HOST_REBOOT the number-derived text.
			return TextUtils.isEmpty(cmdStr)? new String(Utils.longToByteArray(cmdNo)) : cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			return data;
		}

		/**
		 * Passes text, number and data to the factory with no null check.
		 */
		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(cmdStr, cmdNo, data);
		}

		@Override
		public String toString() {
			try {
				Class clazz = this.getClass();
				Field field = clazz.getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = field.getAnnotation(DCmd.class);
					
					return String.format("0x%s:%s:%d", cmdStr, dcmd.descript(),cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
		
	}
	
	
	/**
	 * Numbers appear both in DCmd and in the constructor; only the constructor value is read.
	 */
	public static enum MeProjectorCmd  implements Cmd {
		@DCmd(descript = "开",cmdNo=1)
		ON("proj-power-on",1), 
		@DCmd(descript = "关",cmdNo=2)
		OFF("proj-power-off",2),
		@DCmd(descript = "放大",cmdNo=11)
		ZOOMOUT("proj-zoomout",11),
		@DCmd(descript = "输入",cmdNo=3)
		SOURCE("proj-power",3),
		@DCmd(descript = "缩小",cmdNo=12)
		ZOOMIN("proj-zoomin",12),
		@DCmd(descript = "音量减",cmdNo=8)
		VOL_DEL("proj-left",8),
		@DCmd(descript = "静音",cmdNo=5)
		MUTE("proj-sourcesearch",5),
		@DCmd(descript = "音量加",cmdNo=9)
		VOL_ADD("proj-right",9),
		@DCmd(descript = "上",cmdNo=6)
		UP("proj-up",6),
		@DCmd(descript = "下",cmdNo=7)
		DOWN("proj-down",7),
		@DCmd(descript = "左",cmdNo=18)
		LEFT("proj-forward",18),
		@DCmd(descript = "右",cmdNo=19)
		RIGHT("proj-backward",19),
		@DCmd(descript = "确定",cmdNo=15)
		SURE("proj-ok",15),
		@DCmd(descript = "菜单",cmdNo=4)
		MENU("proj-menu",4),
		@DCmd(descript = "设备切换",cmdNo=20)
		SHIFT("proj-change",20),
		@DCmd(descript = "返回",cmdNo=21)
		BACK("proj-back",21),
		@DCmd(descript = "退出",cmdNo=17)
		EXIT("proj-exit",17),
		@DCmd(descript = "自动",cmdNo=16)
		AUTO("proj-automode",16),
		@DCmd(descript = "色彩",cmdNo=13)
		COLOR("proj-colormode",13),
		@DCmd(descript = "2D／3D切换",cmdNo=14)
		TWO_THREE_D("proj-aspect",14),
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow",0);
		
		private String cmdStr = null;
		private int cmdNo = -1;
		private MeProjectorCmd(String cmdStr,int cmdNo){
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		/**
		 * cmd must be non-null. With distinct texts, at most one constant matches. Unmatched text
		 * is read as a number, and a miss there gives UNKNOW, so null is never returned.
		 */
		public static Cmd getValue(String cmd){
			Cmd rs = UNKNOW;
			MeProjectorCmd[] values = MeProjectorCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmd.equals(values[index].getCmd())){
					rs = values[index];
				}
			}
			// no command string matched: treat the bytes of the string as a command number
			if(rs == UNKNOW){
				int cn = Utils.byteArrayToInt(cmd.getBytes());
				rs=getValue(cn);
			}
			return rs;
		}
		
		/**
		 * For example, 15 gives SURE and 0 gives UNKNOW.
		 */
		public static Cmd getValue(int cmdNo){
			Cmd rs = UNKNOW;
			MeProjectorCmd[] values = MeProjectorCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmdNo == values[index].getCmdNo()){
					rs = values[index];
					break;
				}
			}
			return rs;
		}
		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}
		/**
		 * Passes text, number and data to the factory.
		 */
		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(cmdStr, cmdNo, data);
		}

		@Override
		public String toString() {
			try {
				Class clazz = this.getClass();
				Field field = clazz.getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dcmd.descript(),cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
		
	}
	
	/**
	 * ON is 2 and OFF is 1 here, the reverse of MeProjectorCmd, so numbers must not be shared
	 * across these enums.
	 */
	public static enum MeMatrixCmd  implements Cmd {
		@DCmd(descript = "开",cmdNo=2)
		ON("matrix-on",2), 
		@DCmd(descript = "关",cmdNo=1)
		OFF("matrix-off",1),
		@DCmd(descript = "DVD/BD",cmdNo=3)
		DVD_BD("matrix-source",3),
		@DCmd(descript = "SAT/CBL",cmdNo=4)
		SAT_CBL("matrix-sat/cbl",4),
		@DCmd(descript = "DVR",cmdNo=5)
		DVR("matrix-dvr",5),
		@DCmd(descript = "GAME",cmdNo=6)
		GAME("matrix-game",6),
		@DCmd(descript = "PC",cmdNo=7)
		PC("matrix-pc",7),
		@DCmd(descript = "AUX",cmdNo=8)
		AUX("matrix-aux",8),
		@DCmd(descript = "TV",cmdNo=9)
		TV("matrix-tv",9),
		@DCmd(descript = "VGA",cmdNo=10)
		VGA("matrix-vga",10),
		@DCmd(descript = "未知设备命令")
		UNKNOW("unknow",0);
		
		private MeMatrixCmd(String cmdStr,int cmdNo){
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
		}

		/**
		 * As in MeSimpleMusicCmd, these initializers run before the constructor body and do not
		 * override it.
		 */
		private String cmdStr = null;
		private int cmdNo = -1;
		/**
		 * cmd must be non-null. Exact text first, then the text's bytes as a number; a total miss
		 * gives UNKNOW.
		 */
		public static Cmd getValue(String cmd){
			Cmd rs = UNKNOW;
			MeMatrixCmd[] values = MeMatrixCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmd.equals(values[index].getCmd())){
					rs = values[index];
				}
			}
			// no command string matched: treat the bytes of the string as a command number
			if(rs == UNKNOW){
				int cn = Utils.byteArrayToInt(cmd.getBytes());
				rs=getValue(cn);
			}
			return rs;
		}
		
		/**
		 * For example, 7 gives PC and 11 gives UNKNOW.
		 */
		public static Cmd getValue(int cmdNo){
			Cmd rs = UNKNOW;
			MeMatrixCmd[] values = MeMatrixCmd.values();
			for (int index = 0; index < values.length; index++) {
				if(cmdNo == values[index].getCmdNo()){
					rs = values[index];
					break;
				}
			}
			return rs;
		}
		@Override
		public String getCmd() {
			return cmdStr;
		}

		@Override
		public int getCmdNo() {
			return cmdNo;
		}

		@Override
		public byte[] getData() {
			return null;
		}
		@Override
		public Cmd setData(byte[] data) {
			return Factory.createCmd(cmdStr, cmdNo, data);
		}

		@Override
		public String toString() {
			try {
				Class clazz = this.getClass();
				Field field = clazz.getField(this.name());
				if (field.isAnnotationPresent(DCmd.class)) {
					DCmd dcmd = field.getAnnotation(DCmd.class);
					return String.format("0x%s:%s:%d", cmdStr, dcmd.descript(),cmdNo);
				}
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			}
			return "";
		}
		
	}

	/**
	 * Texts and numbers are independent of declaration order. For example, ON is 2 and OFF is 1.
	 */
	public enum MePlayerCmd implements Cmd {
        @DCmd(cmdNo = 2 , descript = "开") ON("mp-on", 2),
        @DCmd(cmdNo = 1 , descript = "关") OFF("mp-off", 1),
        @DCmd(cmdNo = 5 , descript = "音量-") VOLUME_DEL("mp-vol-minus", 5),
        @DCmd(cmdNo = 3 , descript = "输入") SOURCE("mp-source", 3),
        @DCmd(cmdNo = 6 , descript = "音量+") VOLUME_ADD("mp-vol-plus", 6),
        @DCmd(cmdNo = 9 , descript = "静音") MUTE("mp-mute", 9),
        @DCmd(cmdNo = 4 , descript = "模式") MODE("mp-list", 4),
        @DCmd(cmdNo = 25 , descript = "休眠") SLEEP("mp-sleep", 25),
        @DCmd(cmdNo = 10 , descript = "上") UP("mp-up", 10),
        @DCmd(cmdNo = 13 , descript = "下") DOWN("mp-down", 13),
        @DCmd(cmdNo = 12 , descript = "左") LEFT("mp-left", 12),
        @DCmd(cmdNo = 11 , descript = "右") RIGHT("mp-right", 11),
        @DCmd(cmdNo = 14 , descript = "确定") SURE("mp-ok", 14),
        @DCmd(cmdNo = 8 , descript = "菜单") MENU("mp-menu", 8),
        @DCmd(cmdNo = 26 , descript = "设备切换") SHIFT("mp-device-change", 26),
        @DCmd(cmdNo = 7 , descript = "返回") BACK("mp-back", 7),
        @DCmd(cmdNo = 27 , descript = "退出") EXIT("mp-exit", 27),
        @DCmd(cmdNo = 19 , descript = "上一段") PREVIOUS("mp-prev", 19),
        @DCmd(cmdNo = 21 , descript = "下一段") NEXT("mp-next", 21),
        @DCmd(cmdNo = 20 , descript = "出仓") POPUP("mp-popup", 20),
        @DCmd(cmdNo = 16 , descript = "快退") REWIND("mp-rewind", 16),
        @DCmd(cmdNo = 18 , descript = "快进") FASTFORWARD("mp-fastforward", 18),
        @DCmd(cmdNo = 15 , descript = "播放") PLAY("mp-play", 15),
        @DCmd(cmdNo = 22 , descript = "字幕") INFO("mp-info", 22),
        @DCmd(cmdNo = 17 , descript = "暂停") STOP("mp-stop", 17),
        @DCmd(cmdNo = 24 , descript = "声道") SIGNAL("mp-signal", 24),
		@DCmd(descript = "未知设备命令") UNKNOW("unknow", 0);

		private String cmdStr = null;
		private int cmdNo = -1;

		MePlayerCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
        }

        // Looks up by command string; if none matches, the string's bytes are read as a command number.
        public static Cmd getValue(String cmdStr) {
            // cmdStr must be non-null because equals is called on it. The texts are distinct, so
            // the loop finds at most one constant.
            Cmd cmd = UNKNOW;
            for (MePlayerCmd emCmd : MePlayerCmd.values()) {
                if (cmdStr.equals(emCmd.getCmd())) {
                    cmd = emCmd;
                }
            }
            if (cmd == UNKNOW) {
                return getValue(Utils.byteArrayToInt(cmdStr.getBytes()));
            } else {
                return cmd;
            }
        }

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

        @Override
        public int getCmdNo() {
            return cmdNo;
        }

        @Override
        public Cmd setData(byte[] data) {
			// Passes text, number and data to the factory.
			return Factory.createCmd(this.cmdStr, this.cmdNo, data);
		}

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(this.name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Returns on the first matching number. For example, 14 gives SURE and 0 gives UNKNOW.
         */
        public static Cmd getValue(int cmdNo) {
            for (MePlayerCmd emCmd : MePlayerCmd.values()) {
                if (cmdNo == emCmd.getCmdNo()) {
                    return emCmd;
                }
            }
            return UNKNOW;
        }

        @Override
        public byte[] getData() {
            // Always null; payloads live only on factory-built commands.
            return null;
        }
    }

    /**
     * Same structure as MePlayerCmd. Here ON is 1 and OFF is 2.
     */
    public enum MeDvdCmd implements Cmd {
        @DCmd(cmdNo = 1, descript = "开") ON("dvd-power-on", 1),
        @DCmd(cmdNo = 2, descript = "关") OFF("dvd-power-off", 2),
        @DCmd(cmdNo = 24, descript = "音量-") VOLUME_DEL("dvd-volume-del", 24),
        @DCmd(cmdNo = 17, descript = "输入") SOURCE("dvd-stop", 17),
        @DCmd(cmdNo = 23, descript = "音量+") VOLUME_ADD("dvd-volume-add", 23),
        @DCmd(cmdNo = 3, descript = "静音") MUTE("dvd-mute", 3),
        @DCmd(cmdNo = 4, descript = "模式") MODE("dvd-mode", 4),
        @DCmd(cmdNo = 18, descript = "休眠") SLEEP("dvd-slow-forward", 18),
        @DCmd(cmdNo = 26, descript = "菜单") MENU("dvd-menu", 26),
        @DCmd(cmdNo = 19, descript = "设备切换") SHIFT("dvd-slow-backup", 19),
        @DCmd(cmdNo = 27, descript = "返回") BACK("dvd-back", 27),
        @DCmd(cmdNo = 22, descript = "退出") EXIT("dvd-loop", 22),
        @DCmd(cmdNo = 6, descript = "上") UP("dvd-up", 6),
        @DCmd(cmdNo = 7, descript = "下") DOWN("dvd-down", 7),
        @DCmd(cmdNo = 8, descript = "左") LEFT("dvd-left", 8),
        @DCmd(cmdNo = 9, descript = "右") RIGHT("dvd-right", 9),
        @DCmd(cmdNo = 5, descript = "确定") SURE("dvd-ok", 5),
        @DCmd(cmdNo = 14, descript = "上一段") PREVIOUS("dvd-prev", 14),
        @DCmd(cmdNo = 15, descript = "下一段") NEXT("dvd-next", 15),
        @DCmd(cmdNo = 10, descript = "出仓") POPUP("dvd-popup", 10),
        @DCmd(cmdNo = 12, descript = "快退") REWIND("dvd-backup", 12),
        @DCmd(cmdNo = 11, descript = "快进") FASTFORWARD("dvd-forward", 11),
        @DCmd(cmdNo = 13, descript = "播放") PLAY("dvd-play", 13),
        @DCmd(cmdNo = 21, descript = "字幕") INFO("dvd-subtitle", 21),
        @DCmd(cmdNo = 16, descript = "暂停") STOP("dvd-pause", 16),
        @DCmd(cmdNo = 20, descript = "声道") SIGNAL("dvd-channel", 20),
        @DCmd(descript = "未知设备命令") UNKNOW("unknow", 0);

		private String cmdStr = null;
		private int cmdNo = -1;

		MeDvdCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
        }

        /**
         * cmdStr must be non-null. Text match first, then the text's bytes as a number.
         */
        public static Cmd getValue(String cmdStr) {
            Cmd cmd = UNKNOW;
            for (MeDvdCmd emCmd : MeDvdCmd.values()) {
                if (cmdStr.equals(emCmd.getCmd())) {
                    cmd = emCmd;
                }
            }
            if (cmd == UNKNOW) {
                return getValue(Utils.byteArrayToInt(cmdStr.getBytes()));
            } else {
                return cmd;
            }
        }

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

        @Override
        public int getCmdNo() {
            return cmdNo;
        }

        @Override
        public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, this.cmdNo, data);
		}

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(this.name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * For example, 5 gives SURE and 28 gives UNKNOW.
         */
        public static Cmd getValue(int cmdNo) {
            for (MeDvdCmd emCmd : MeDvdCmd.values()) {
                if (cmdNo == emCmd.getCmdNo()) {
                    return emCmd;
                }
            }
            return UNKNOW;
        }

        @Override
        public byte[] getData() {
            return null;
        }
    }

    /**
     * Same structure as MePlayerCmd. The numbers run from 1 to 28 with gaps, so unlisted ones
     * resolve to UNKNOW.
     */
    public enum MeAudioCmd implements Cmd {
        @DCmd(cmdNo = 1, descript = "开") ON("audio-power-on", 1),
        @DCmd(cmdNo = 2, descript = "关") OFF("audio-power-off", 2),
        @DCmd(cmdNo = 7, descript = "音量+") VOLUME_ADD("audio-volume-add", 7),
        @DCmd(cmdNo = 6, descript = "音量-") VOLUME_DEL("audio-volume-del", 6),
        @DCmd(cmdNo = 4, descript = "上") UP("audio-up", 4),
        @DCmd(cmdNo = 5, descript = "下") DOWN("audio-down", 5),
        @DCmd(cmdNo = 27, descript = "左") LEFT("audio-left", 27),
        @DCmd(cmdNo = 28, descript = "右") RIGHT("audio-right", 28),
        @DCmd(cmdNo = 3, descript = "确定") SURE("audio-ok", 3),
        @DCmd(cmdNo = 16, descript = "返回") BACK("audio-cd", 16),
        @DCmd(cmdNo = 17, descript = "退出") EXIT("audio-game", 17),
        @DCmd(cmdNo = 9, descript = "静音") MUTE("audio-mute", 9),
        @DCmd(cmdNo = 14, descript = "输入") SOURCE("audio-dvd", 14),
        @DCmd(cmdNo = 8, descript = "菜单") MENU("audio-menu", 8),
        @DCmd(cmdNo = 25, descript = "模式") MODE("audio-mode", 25),
        @DCmd(cmdNo = 12, descript = "休眠") SLEEP("audio-sleep", 12),
        @DCmd(cmdNo = 15, descript = "设备切换") SHIFT("audio-bd", 15),
        @DCmd(descript = "未知设备命令") UNKNOW("unknow", 0);

		private String cmdStr = null;
		private int cmdNo = -1;

		MeAudioCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
        }

        /**
         * cmdStr must be non-null. An exact text match returns the constant; otherwise the bytes
         * are read as a number.
         */
        public static Cmd getValue(String cmdStr) {
            Cmd cmd = UNKNOW;
            for (MeAudioCmd emCmd : MeAudioCmd.values()) {
                if (cmdStr.equals(emCmd.getCmd())) {
                    cmd = emCmd;
                }
            }
            if (cmd == UNKNOW) {
                return getValue(Utils.byteArrayToInt(cmdStr.getBytes()));
            } else {
                return cmd;
            }
        }

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

        @Override
        public int getCmdNo() {
            return cmdNo;
        }

        @Override
        public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, this.cmdNo, data);
		}

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(this.name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * For example, 3 gives SURE and 10 gives UNKNOW.
         */
        public static Cmd getValue(int cmdNo) {
            for (MeAudioCmd emCmd : MeAudioCmd.values()) {
                if (cmdNo == emCmd.getCmdNo()) {
                    return emCmd;
                }
            }
            return UNKNOW;
        }

        @Override
        public byte[] getData() {
            return null;
        }
    }

    /**
     * Same structure as MePlayerCmd. ON is 2 and OFF is 1.
     */
    public enum MeRadioCmd implements Cmd {
        @DCmd(cmdNo = 2, descript = "开") ON("radio-on", 2),
        @DCmd(cmdNo = 1, descript = "关") OFF("radio-off", 1),
        @DCmd(cmdNo = 6, descript = "音量+") VOLUME_ADD("radio-vol-plus", 6),
        @DCmd(cmdNo = 5, descript = "音量-") VOLUME_DEL("radio-vol-minus", 5),
        @DCmd(cmdNo = 10, descript = "key1") KEY1("radio-key1", 10),
        @DCmd(cmdNo = 11, descript = "key2") KEY2("radio-key2", 11),
        @DCmd(cmdNo = 12, descript = "key3") KEY3("radio-key3", 12),
        @DCmd(cmdNo = 13, descript = "key4") KEY4("radio-key4", 13),
        @DCmd(cmdNo = 14, descript = "key5") KEY5("radio-key5", 14),
        @DCmd(cmdNo = 15, descript = "key6") KEY6("radio-key6", 15),
        @DCmd(cmdNo = 16, descript = "key7") KEY7("radio-key7", 16),
        @DCmd(cmdNo = 17, descript = "key8") KEY8("radio-key8", 17),
        @DCmd(cmdNo = 18, descript = "key9") KEY9("radio-key9", 18),
        @DCmd(cmdNo = 19, descript = "key0") KEY0("radio-key0", 19),
        @DCmd(cmdNo = 20, descript = "点") POINT("radio-point", 20),
        @DCmd(cmdNo = 21, descript = "返回") BACK("radio-back", 21),
        @DCmd(cmdNo = 9, descript = "静音") MUTE("radio-sound", 9),
        @DCmd(cmdNo = 3, descript = "调频左") FM_LEFT("radio-freq-minus", 3),
        @DCmd(cmdNo = 4, descript = "调频右") FM_RIGHT("radio-freq-plus", 4),
        @DCmd(cmdNo = 7, descript = "AM／FM切换") AM_FM("radio-am", 7),
        @DCmd(descript = "未知设备命令") UNKNOW("unknow", 0);

		private String cmdStr = null;
		/**
		 * The initializer 0 is replaced by every constructor call.
		 */
		private int cmdNo = 0;

		MeRadioCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
        }

        /**
         * cmdStr must be non-null. An exact text match wins; otherwise the bytes are read as a
         * number.
         */
        public static Cmd getValue(String cmdStr) {
            Cmd cmd = UNKNOW;
            for (MeRadioCmd emCmd : MeRadioCmd.values()) {
                if (cmdStr.equals(emCmd.getCmd())) {
                    cmd = emCmd;
                }
            }
            if (cmd == UNKNOW) {
                return getValue(Utils.byteArrayToInt(cmdStr.getBytes()));
            } else {
                return cmd;
            }
        }

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

        @Override
        public int getCmdNo() {
            return cmdNo;
        }

        @Override
        public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, this.cmdNo, data);
		}

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(this.name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * For example, 20 gives POINT and 8 gives UNKNOW.
         */
        public static Cmd getValue(int cmdNo) {
            for (MeRadioCmd emCmd : MeRadioCmd.values()) {
                if (cmdNo == emCmd.getCmdNo()) {
                    return emCmd;
                }
            }
            return UNKNOW;
        }

        @Override
        public byte[] getData() {
            return null;
        }
    }

    /**
     * Same structure as MePlayerCmd. UNKNOW shares number 0 with the miss result, so 0 maps to
     * UNKNOW either way.
     */
    public enum MeTvCmd implements Cmd {
        @DCmd(cmdNo = 1, descript = "开") ON("tv-power-on", 1),
        @DCmd(cmdNo = 2, descript = "关") OFF("tv-power-off", 2),
        @DCmd(cmdNo = 5, descript = "频道+") CHANNEL_ADD("tv-channel-add", 5),
        @DCmd(cmdNo = 6, descript = "频道-") CHENNEL_DEL("tv-channel-del", 6),
        @DCmd(cmdNo = 7, descript = "音量+") VOLUME_ADD("tv-volume-add", 7),
        @DCmd(cmdNo = 8, descript = "音量-") VOLUME_DEL("tv-volume-del", 8),
        @DCmd(cmdNo = 30, descript = "上") UP("tv-up", 30),
        @DCmd(cmdNo = 31, descript = "下") DOWN("tv-down", 31),
        @DCmd(cmdNo = 32, descript = "左") LEFT("tv-left", 32),
        @DCmd(cmdNo = 33, descript = "右") RIGHT("tv-right", 33),
        @DCmd(cmdNo = 20, descript = "确定") SURE("tv-ok", 20),
        @DCmd(cmdNo = 25, descript = "返回") BACK("tv-back", 25),
        @DCmd(cmdNo = 27, descript = "退出") EXIT("tv-exit", 27),
        @DCmd(cmdNo = 10, descript = "key0") KEY0("tv-key0", 10),
        @DCmd(cmdNo = 11, descript = "key1") KEY1("tv-key1", 11),
        @DCmd(cmdNo = 12, descript = "key2") KEY2("tv-key2", 12),
        @DCmd(cmdNo = 13, descript = "key3") KEY3("tv-key3", 13),
        @DCmd(cmdNo = 14, descript = "key4") KEY4("tv-key4", 14),
        @DCmd(cmdNo = 15, descript = "key5") KEY5("tv-key5", 15),
        @DCmd(cmdNo = 16, descript = "key6") KEY6("tv-key6", 16),
        @DCmd(cmdNo = 17, descript = "key7") KEY7("tv-key7", 17),
        @DCmd(cmdNo = 18, descript = "key8") KEY8("tv-key8", 18),
        @DCmd(cmdNo = 19, descript = "key9") KEY9("tv-key9", 19),
        @DCmd(cmdNo = 28, descript = "输入") SOURCE("tv-source", 28),
        @DCmd(cmdNo = 3, descript = "静音") MUTE("tv-mute", 3),
        @DCmd(cmdNo = 24, descript = "菜单") MENU("tv-menu", 24),
        @DCmd(cmdNo = 26, descript = "设备切换") SHIFT("tv-tool", 26),
        @DCmd(cmdNo = 22, descript = "频道回看") CHANNEL_BACK("tv-channelback", 22),
        @DCmd(cmdNo = 9, descript = "频道查询") KEY_MULTI("tv-key-multi", 9),
        @DCmd(cmdNo = 0, descript = "未知设备命令") UNKNOW("unknow", 0);

		private String cmdStr = null;
		private int cmdNo = 0;

		MeTvCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
        }

        /**
         * cmdStr must be non-null. Text first, then the bytes as a number.
         */
        public static Cmd getValue(String cmdStr) {
            Cmd cmd = UNKNOW;
            for (MeTvCmd emCmd : MeTvCmd.values()) {
                if (cmdStr.equals(emCmd.getCmd())) {
                    cmd = emCmd;
                }
            }
            if (cmd == UNKNOW) {
                return getValue(Utils.byteArrayToInt(cmdStr.getBytes()));
            } else {
                return cmd;
            }
        }

		@Override
		public String getCmd() {
			return this.cmdStr;
		}

        @Override
        public int getCmdNo() {
            return cmdNo;
        }

        @Override
        public Cmd setData(byte[] data) {
			return Factory.createCmd(this.cmdStr, this.cmdNo, data);
		}

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(this.name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * For example, 20 gives SURE and 4 gives UNKNOW.
         */
        public static Cmd getValue(int cmdNo) {
            for (MeTvCmd emCmd : MeTvCmd.values()) {
                if (cmdNo == emCmd.getCmdNo()) {
                    return emCmd;
                }
            }
            return UNKNOW;
        }

        @Override
        public byte[] getData() {
            return null;
        }
    }

    /**
     * 常量命令集
     */

    public enum MediaCmd implements Cmd {
        /**
         * The KEY_EXECUTE text media-exe is also used by MeHaimediCmd and MeVidonCmd. Each lookup
         * searches only its own enum, so the enum chosen decides the result.
         */
        @DCmd(data = "对应键值", descript = "Key-exe 执行")
        KEY_EXECUTE("media-exe"),
        /**
         * The movie id takes four bytes.
         */
        @DCmd(data = "对应影片id 4字节", descript = "影片执行")
        MOVIE_EXECUTE("media-movie"),
        @DCmd(data = "", descript = "开关反向")
        REVERSE("media-reverse-exe"),
        @DCmd(data = "", descript = "未知多媒体设备命令")
        UNKNOW("unknow");

        private String cmd = null;
        private byte[] data;

        MediaCmd(String cmd) {
            this.cmd = cmd;
        }

        /**
         * rcv must be non-null. The first match returns immediately, wrapped when data is present.
         * A miss gives UNKNOW with no numeric fallback.
         */
        public static Cmd getValue(String rcv, byte[] data) {
            for (MediaCmd mcmd : MediaCmd.values()) {
                if (rcv.equals(mcmd.getCmd())) {
                    if (data == null) {
                        return mcmd;
                    } else {
                        return mcmd.setData(data);
                    }
                }
            }
            return UNKNOW;
        }

        @Override
        public String getCmd() {
            return cmd;
        }


        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Always a factory command built from the text, even for null data.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd, data);
        }


        @Override
        public String toString() {
            Field field = null;
            try {
                field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd, dCmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Returns 0 here, while the other text-only enums return -1.
         */
        @Override
        public int getCmdNo() {
            return 0;
        }
    }
    /**
     * 温控常量集
     */

    public enum TemperControlCmd implements Cmd {
        /**
         * Text-only air-conditioner commands; getCmdNo is -1 for every constant.
         */
        @DCmd(data = "", descript = "空调开")
        AIRCON_POWER_ON("aircon-power-on"),
        @DCmd(data = "", descript = "空调关")
        AIRCON_POWER_OFF("aircon-power-off"),
        @DCmd(data = "空调模式选择(制冷/制热/除湿/送风) 对于的 cmddata 分别是 0、1、2、3", descript = "空调模式选择")
        AIRCON_MODE("aircon-mode"),
        @DCmd(data = "空调温度加 cmddata 对于一个温度值", descript = "空调温度加")
        AIRCON_TEMP_ADD("aircon-temp-add"),
        @DCmd(data = "空调温度减 cmddata 对于一个温度值", descript = "空调温度减")
        AIRCON_TEMP_DEL("aircon-temp-del"),
        /**
         * The change equals the step value times Data[0], so Data[0] = 3 changes the temperature
         * by three steps. The range 1 to 125 fits in one signed byte.
         */
        @DCmd(data = "Data [0]：步进数[1-125]", descript = "温度加（温度增加值= 步进值*步进数),0x09 及以上版本支持温度加")
        AIRCON_ADD("aircon-add"),
        @DCmd(data = "Data [0]：步进数[1-125]", descript = "温度减（温度减少值= 步进值*步进数）,0x09 及以上版本支持温度减")
        AIRCON_DEL("aircon-del"),
        @DCmd(data = "空调摆风:cmddata:00 是定向,01 是自动", descript = "空调摆风")
        AIRCON_WIND_DIRECT("aircon-wind"),
        @DCmd(data = "空调风速调节 有自动、低风、中风、高风四 种,cmdata 分别是 1、2、3、4", descript = "空调风速调节")
        AIRCON_WIND_ADJUST("aircon-wind-adjust"),
        @DCmd(descript = "空调设备单独场景命令")
        AIRCON_SCENE_SET("aircon-scne-exec"),
        @DCmd(data = "data[0](0:关背光，1：自动，2：强背光，3：中等背光，4：弱背光,5: 关闭背光(0x6a 以上支持),6: 打开背光(0x6a 以上支持))", descript = "背光等级")
        AIRCON_BACKLIGHT("aircon-backlight"),
        /**
         * High four bits give the vertical direction and low four bits the horizontal. For
         * example, vertical down (2) with horizontal left (2) is 0x22, and vertical auto with
         * horizontal unchanged is 0x10.
         */
        @DCmd(data = "Data[0]: 高 4 位表示垂直风向 0：无效 1：垂直自动 2：垂直向下 3：垂直向上 低 4 位表示水平风向 0：无效 1：水平自动 2：水平向左 3：水平向右", descript = "风向调节")
        AIRCON_WIND_DIRECTION("aircon-wind-direction"),
        @DCmd(data = "", descript = "反向命令")
        REVERSE("aircon-reverse-exe"),
        @DCmd(data = "", descript = "未知新风设备命令")
        UNKNOW("unknow");

        private String cmd = null;
        private byte[] data;

        TemperControlCmd(String cmd) {
            this.cmd = cmd;
        }

        /**
         * rcv must be non-null. The first match wins, null data returns the constant, and a miss
         * gives UNKNOW.
         */
        public static Cmd getValue(String rcv, byte[] data) {
            for (TemperControlCmd mcmd : TemperControlCmd.values()) {
                if (rcv.equals(mcmd.getCmd())) {
                    if (data == null) {
                        return mcmd;
                    } else {
                        return mcmd.setData(data);
                    }
                }
            }
            return UNKNOW;
        }

        @Override
        public String getCmd() {
            return cmd;
        }


        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Always a factory command built from the text.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd, data);
        }


        @Override
        public String toString() {
            Field field = null;
            try {
                field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd, dCmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        public int getCmdNo() {
            return -1;
        }
    }

    /**
     * Text-only fresh-air commands. REVERSE uses aircon-reverse-exe, the same text as in
     * TemperControlCmd and AirConditonCmd, so the enum searched decides which constant results.
     */
    public enum FreshAirCmd implements Cmd {
        @DCmd(data = "", descript = "开命令")
        FRESHAIR_POWER_ON("freshair-open"),
        @DCmd(data = "", descript = "关命令")
        FRESHAIR_POWER_OFF("freshair-close"),
        /**
         * Low byte first. For example, 800 ppm (0x320) is {0x20, 0x03}.
         */
        @DCmd(data = "二氧化碳浓度(data[0]低八位，data[1]高八位)", descript = "二氧化碳浓度设置")
        AIRCON_SET("freshair-set"),
        @DCmd(data = "风速 (00:自动   01 低速,02 中速,03 高速)", descript = "新风风速")
        AIRCON_WIND("freshair-wind"),
        @DCmd(data = "data[0](0:关背光，1：自动，2：强背光，3：中等背光，4：弱背光，5: 关闭背光(0x6a 以上支持),6: 打开背光(0x6a 以上支持))", descript = "背光等级")
        AIRCON_BACKLIGHT("freshair-backlight"),
        @DCmd(data = "Cmddata[0]：高4位表示开关（0x21开，0x22关），低4位风速（00自动,01低速,02中速,03高速） Cmddata[1]：CO2浓度低8位，Cmddata[2]：O2浓度高8位 （范围0-999）", descript = "场景设置")
        AIRCON_SCENE("freshair-scene-exe"),
        @DCmd(data = "", descript = "反向命令")
        REVERSE("aircon-reverse-exe"),
        @DCmd(data = "", descript = "未知新风设备命令")
        UNKNOW("unknow");

        private String cmd = null;
        private byte[] data;

        FreshAirCmd(String cmd) {
            this.cmd = cmd;
        }


        /**
         * rcv must be non-null. The first match wins and a miss gives UNKNOW.
         */
        public static Cmd getValue(String rcv, byte[] data) {
            for (FreshAirCmd mcmd : FreshAirCmd.values()) {
                if (rcv.equals(mcmd.getCmd())) {
                    if (data == null) {
                        return mcmd;
                    } else {
                        return mcmd.setData(data);
                    }
                }
            }
            return UNKNOW;
        }

        @Override
        public String getCmd() {
            return cmd;
        }


        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Always a factory command built from the text.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd, data);
        }


        @Override
        public String toString() {
            Field field = null;
            try {
                field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd, dCmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        public int getCmdNo() {
            return -1;
        }
    }

    /**
     * Mode values 1 to 4 match AirconMode COLD, DEHUMIDITY, WIND and HOT. Fan values 0 to 3 match
     * AirconSpeed AUTO to HIGH.
     */
    public enum AirConditonCmd implements Cmd {
        @DCmd(data = "", descript = "空调开")
        AIRCON_POWER_ON("aircon-power-on"),
        @DCmd(data = "", descript = "空调关")
        AIRCON_POWER_OFF("aircon-power-off"),
        @DCmd(data = "空调模式选择 1 制冷 2 除湿 3 通风 4 制热", descript = "空调模式选择")
        AIRCON_MODE("aircon-mode"),
        @DCmd(data = "空调温度加 cmddata 对于一个温度值", descript = "空调温度加")
        AIRCON_TEMP_ADD("aircon-temp-add"),
        @DCmd(data = "空调温度减 cmddata 对于一个温度值", descript = "空调温度减")
        AIRCON_TEMP_DEL("aircon-temp-del"),
        @DCmd(data = "风类 0 平行,1 垂直", descript = "空调摆风")
        AIRCON_WIND_DIRECT("aircon-wind"),
        @DCmd(data = "风速 0 自动 1 低速 2 中速 3 高速", descript = "空调风速调节")

        AIRCON_WIND_ADJUST("aircon-wind-adjust"),
        @DCmd(descript = "空调设备单独场景命令-对码(data2个字节)和学码（三个字节）都用此命令,")
        AIRCON_SCENE_SET("aircon-scne-exec"),
        @DCmd(data = "", descript = "空调反向命令")
        REVERSE("aircon-reverse-exe"),
        @DCmd(data = "", descript = "对码型号空调命令")

        AIRCON_EXE("aircon-exe"),
        @DCmd(data = "Cmddata[0]:0x01：comfort 0x02：standy 0x03：economy", descript = "HVAC模式")

        AIRCON_HVAC("aircon-hvacmode"),
        @DCmd(data = "", descript = "未知空调设备命令")
        UNKNOW("unknow");

        private String cmd = null;
        private byte[] data;

        AirConditonCmd(String cmd) {
            this.cmd = cmd;
        }

        /**
         * rcv must be non-null. The first match wins and a miss gives UNKNOW; there is no numeric
         * fallback.
         */
        public static Cmd getValue(String rcv, byte[] data) {
            for (AirConditonCmd mcmd : values()) {
                if (rcv.equals(mcmd.getCmd())) {
                    if (data == null) {
                        return mcmd;
                    } else {
                        return mcmd.setData(data);
                    }
                }
            }
            return UNKNOW;
        }

        @Override
        public String getCmd() {
            return cmd;
        }


        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Always a factory command built from the text.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd, data);
        }


        @Override
        public String toString() {
            Field field = null;
            try {
                field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd, dCmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        public int getCmdNo() {
            return -1;
        }
    }
    /**
     * 地暖插座命令集
     */

    public enum FloorHeatingSocketCmd implements Cmd {
        /**
         * Text-only floor-heating socket commands; getCmdNo is -1.
         */
        @DCmd(data = "", descript = "地暖开")
        HEATING_ON("heating-on"),
        @DCmd(data = "", descript = "地暖关")
        HEATING_OFF("heating-off"),
        @DCmd(data = "", descript = "保护温度")
        HEATING_TEMP_PROTECT("heating-temp-protect"),
        @DCmd(data = "", descript = "反向命令")
        REVERSE("heating-reverse-exe"),
        @DCmd(data = "", descript = "未知设备命令")
        UNKNOW("unknow");

        private String cmd = null;
        private byte[] data;

        FloorHeatingSocketCmd(String cmd) {
            this.cmd = cmd;
        }

        /**
         * rcv must be non-null. The first match wins, with data it is wrapped, and a miss gives
         * UNKNOW.
         */
        public static Cmd getValue(String rcv, byte[] data) {
            for (FloorHeatingSocketCmd mcmd : FloorHeatingSocketCmd.values()) {
                if (rcv.equals(mcmd.getCmd())) {
                    if (data == null) {
                        return mcmd;
                    } else {
                        return mcmd.setData(data);
                    }
                }
            }
            return UNKNOW;
        }

        @Override
        public String getCmd() {
            return cmd;
        }


        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Always a factory command built from the text.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd, data);
        }


        @Override
        public String toString() {
            Field field = null;
            try {
                field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd, dCmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        public int getCmdNo() {
            return -1;
        }

    }
    /**
     * Text-only floor-heating commands. Matching is by exact equality, so each text must be sent
     * character for character as written.
     */
    public static enum FloorHeatingCmd implements Cmd{
        @DCmd(data = "",descript = "地暖开")
        HEATING_ON("heating-on"),
        @DCmd(data = "",descript = "地暖关")
        HEATING_OFF("heating-off"),
        @DCmd(data = "",descript = "地暖节能")
        HEATING_EFFICIENT("heating-efficient"),
        @DCmd(data = "cmddata 对于一个温度值",descript = "空调温度加")
        HEATING_TEMP_ADD("heating-temp-add"),
        @DCmd(data = "Data [0]：步进数[1-125] ",descript = "温度加（温度增加值= 步进值*步进数）,0x09 及以上版本支持温度加")
        HEATING_ADD("heating-add"),
        @DCmd(data = "Data [0]：步进数[1-125] ",descript = "温度减（温度减少值= 步进值*步进数）,0x09 及以上版本支持温度减")
        HEATING_DEL("heating-del"),
        @DCmd(data = "cmddata 对于一个温度值",descript = "空调温度减")
        HEATING_TEMP_DEL("heating-temp-del"),
        @DCmd(data = "自动、低风、中风、高风四 种,data 分别是 1、2、3、4",descript = "地暖风速调节")
        HEATING_WIND("heating-wind"),
        @DCmd(descript = "地暖风速调节")
        HEATING_TIME_TEMP("heating-time-temp"),
        /**
         * These two texts are compared exactly, including every dash and space they contain.
         */
        @DCmd(data = "",descript = "防冻开")
        HEATING_ANTIFREEZING_ON("heating–cold-open"),
        @DCmd(data = "",descript = "防冻关")
        HEATING_ANTIFREEZING_OFF("heating –cold-close"),
        @DCmd(data = "Cmddata[0] 温度值",descript = "此命令只在场景中使用")
        HEATING_SCENE_OPEN("heating-scene-open"),


        @DCmd(data = "Cmddata[0]:0 自动背光关闭,1 表示自动,,2 表示强背光,3 表示中等背光,4 弱背光，5: 关闭背光(0x6a 以上支持)," +
                "6: 打开背光(0x6a 以上支持)",descript = "背光调节")
        HEATING_BACKLIGHT_ADJUST("heating-backlight-adjust"),
        @DCmd(data = "Cmddata[0]:0 表示四时段编程关 1表示四时段编程开",descript = "")
        HEATING_AUTO("heating-auto"),

        @DCmd(data = "",descript = "反向命令")
        REVERSE("heating-reverse-exe"),

        @DCmd(data = "",descript = "未知设备命令")
        UNKNOW("unknow");
        private  String cmd = null;
        private byte[] data;
        private FloorHeatingCmd(String cmd){
            this.cmd = cmd;
        }
        @Override
        public String getCmd() {
            return cmd;
        }
        /**
         * cmd must be non-null. The first match returns, wrapped when datas is present; otherwise
         * the result is UNKNOW.
         */
        public static Cmd getValue(String cmd,byte[]datas){
            FloorHeatingCmd[] values = FloorHeatingCmd.values();
            for (int i = 0; i < values.length; i++) {
                FloorHeatingCmd cmdType = values[i];
                if(cmd.equals(cmdType.getCmd())) {
                    if (datas == null) {
                        return  cmdType;
                    }else {
                        return cmdType.setData(datas);
                    }
                }
            }
            return UNKNOW;
        }
        @Override
        public byte[] getData(){
            return data;
        }
        /**
         * Always a factory command built from the text.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Factory.createCmd(this.cmd, data);
        }

        @Override
        public int getCmdNo() {
            return -1;
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd annotation = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd, annotation.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }
    /**
     * 传感器命令
     */
    public static enum SensorCmd implements Cmd{
        /**
         * Two text commands and UNKNOW; getCmdNo is -1.
         */
        @DCmd(data = "",descript = "传感器开")
        ON("sensor-on"),
        @DCmd(data = "",descript = "传感器关")
        OFF("sensor-off"),

        // 如果没在上面找到命令，则为无效的指令
        @DCmd(data = "",descript = "未知设备命令")
        UNKNOW("unknow");
        private  String cmd = null;
        private byte[] data;
        private SensorCmd(String cmd){
            this.cmd = cmd;
        }
        @Override
        public String getCmd() {
            return cmd;
        }
        /**
         * cmd must be non-null. The first match returns and a miss gives UNKNOW.
         */
        public static Cmd getValue(String cmd,byte[]datas){
            SensorCmd[] values = SensorCmd.values();
            for (int i = 0; i < values.length; i++) {
                SensorCmd cmdType = values[i];
                if(cmd.equals(cmdType.getCmd())) {
                    if (datas == null) {
                        return  cmdType;
                    }else {
                        return cmdType.setData(datas);
                    }
                }
            }
            return UNKNOW;
        }
        @Override
        public byte[] getData(){
            return data;
        }
        /**
         * Always a factory command built from the text.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Factory.createCmd(this.cmd, data);
        }

        @Override
        public int getCmdNo() {
            return -1;
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd annotation = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd, annotation.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }

    /**
     * 随心贴驱动命令
     */
    public static enum EmitterCmd implements Cmd{
        /**
         * Mostly text commands. BUTTON_EXECUTE alone is numeric (0x74), and its text form is
         * derived from that number.
         */
        @DCmd(data = "",descript = "设备随心贴设置")
        DEVICE_EMITTER_SET("random-device-set"),

        @DCmd(data = "",descript = "场景随心贴设置")
        SCENE_EMITTER_SET("random-scene-set"),

        @DCmd(descript = "面板所有灯开")
        ALL_LIGHT_ON("random-light-on"),

        @DCmd(descript = "面板所有灯关")
        ALL_LIGHT_OFF("random-light-off"),

        @DCmd(descript = "面板所有灯调光 " + " Data[0]：调光值（0-100）")
        ALL_LIGHT_DIMMING("random-light-dimming"),

        @DCmd(descript = "单键使能")
        KEY_ENABLE("random-key-enable"),
        @DCmd(descript = "单键禁用")
        KEY_DISABLE("random-key-disable"),

        @DCmd(descript = "单键执行")
        KEY_EXE("random-key-exe"),

        @DCmd(descript = "所有键使能")
        ALL_KEY_ENABLE("random-enable"),
        @DCmd(descript = "所有键禁用 ")
        ALL_KEY_DISABLE("random-disable"),

        //音频命令
        @DCmd(descript = "喇叭取消静音")
        SPEAKER_UNMUTE("random-audio-unmute"),
        @DCmd(descript = "喇叭静音")
        SPEAKER_MUTE("random-audio-mute"),
        @DCmd(descript = "喇叭音量")
        SPEAKER_VOLUME("random-audio-vol"),

        @DCmd(descript = "麦克风消静音")
        MIC_UNMUTE("random-mic-unmute"),
        @DCmd(descript = "麦克风音量")
        MIC_MUTE("random-mic-mute"),
        @DCmd(descript = "麦克风音量")
        MIC_VOLUME("random-mic-vol"),


        @DCmd(descript = "语音面板激活 ")
        VOICE_PANEL_ACTIVATE("random-activate"),
        /**
         * Two bytes: key value, then action. For example, key 3 double-clicked is {3, 0x02}, and a
         * long press on key 1 is {1, 0x03}.
         */
        @DCmd(data = "Data[0]:键值 Data[1]:模式 0x01：单击 0x02：双击 0x03：长按按下 0x04：长按弹起 0x05：左旋 0x06：右旋 0x07：停止 0x08：水平晃动 0x09：垂直晃动",descript = "按键执行")
        BUTTON_EXECUTE(0x74),
        @DCmd(data = "",descript = "未知设备命令")
        UNKNOW("unknow");


        /**
         * Initializers run before whichever constructor is used, so BUTTON_EXECUTE's 0x74 and the
         * text constants' strings survive. Text constants keep cmdNo -1.
         */
        private  String cmd = null;
        private byte[]  data;
        private int cmdNo = -1;
        /**
         * Null or empty text gives UNKNOW. The loop does not break, but the texts are distinct.
         * With no match, the text's bytes are read as a number and valueOf(int, byte[]) decides,
         * which can return null.
         */
        public static Cmd getValue(String cmd,byte[]datas){
            if (TextUtils.isEmpty(cmd)) {
                return UNKNOW;
            }
            boolean noData = datas == null;
            Cmd ret = null;
            EmitterCmd[] values = EmitterCmd.values();
            for (int i = 0; i < values.length; i++) {
                EmitterCmd cmdType = values[i];
                if(cmd.equals(cmdType.getCmd())) {
                   if (!noData) {
                       ret = cmdType.setData(datas);
                   }
                   else{
                       ret = cmdType;
                   }
                }
            }
            if (ret == null) {
                // 未匹配到命令字符串时按命令号查找
                return valueOf(Utils.byteArrayToInt(cmd.getBytes()), datas);
            }
            return ret;
        }
        @Override
        public int getCmdNo() {
            return cmdNo;
        }
        /**
         * Returns the stored text, or for BUTTON_EXECUTE the text derived from 0x74.
         */
        @Override
        public String getCmd() {
            String repCmd = cmd;
            String ret = TextUtils.isEmpty(repCmd) ? new String(Utils.longToByteArray(cmdNo)) : repCmd;
            return ret;
        }
        @Override
        public byte[] getData(){
            return data;
        }
        /**
         * Null data returns this; otherwise text, number and data go to the factory.
         */
        @Override
        public Cmd setData(byte[] data) {
            if (data !=null) {
                return Factory.createCmd(this.cmd,this.cmdNo, data);
            }
            return this;
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd annotation = field.getAnnotation(DCmd.class);
                    // For example, KEY_EXE prints 0xrandom-key-exe:单键执行.
                    return String.format("0x%s:%s", cmd, annotation.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
        /**
         * Same as getValue(String, byte[]).
         */
        public static Cmd valueOf(String cmd,byte[]datas){
            return getValue(cmd, datas);
        }

        /**
         * First constant with the number. For example, 0x74 with {1, 1} gives a factory command
         * for BUTTON_EXECUTE. A miss gives a bare factory command with data, or null without.
         */
        public static Cmd valueOf(int noCmd,byte[]datas){
            EmitterCmd[] values = EmitterCmd.values();
            EmitterCmd ret = null;
            for (EmitterCmd emitterCmd : values) {
                if (emitterCmd.getCmdNo() == noCmd) {
                    ret = emitterCmd;
                    break;
                }
            }
            if (datas != null) {
                if (ret != null) {
                    return ret.setData(datas);
                }else{
                    return Factory.createCmd(noCmd, datas);
                }
            }
            return ret;
        }

        private  EmitterCmd(int cmdNo) {
            this.cmdNo = cmdNo;
        }
        private  EmitterCmd(String cmd){
            this.cmd = cmd;
        }
    }

    /**
     * Mostly text commands. LOOP_CONTROL alone is numeric (0x69), with its text form derived from
     * the number.
     */
    public static enum MotoCmd implements Cmd{
        @DCmd(data = "",descript = "Up")
        UP("curtain-up"),

        @DCmd(data = "",descript = "Stop")
        STOP("curtain-stop"),

        @DCmd(data = "",descript = "Down")
        DOWN("curtain-down"),

        @DCmd(data = "",descript = "行程设置")
        SET("curtain-setting"),

        @DCmd(data = "",descript = "窗帘指定行程运行")
        POINTER_EXECUTE("curtain-point"),

        @DCmd(data = "",descript = "窗帘调光指定光度(百叶帘)")
        LIGHT_ADJUST("curtain-light"),

        @DCmd(data = "",descript = "窗帘角度(百叶帘)")
        LIGHT_ANGLE("curtain-angle"),

        @DCmd(data = "",descript = "行程删除")
        ROUTING_DELETE("curtain-cancel"),

        @DCmd(data = "",descript = "向上连续点动")
        POINTER_UP("curtain-little-up"),


        @DCmd(data = "",descript = "向下连续点动")
        POINTER_DOWN("curtain-little-down"),

        @DCmd(data = "",descript = "场景中百叶帘行程+角度")
        SCENE_ROUTING_LIGHTING("curtain-venetian"),

        @DCmd(data = "",descript = "报警")
        SET_UP_ALARM("curtain-alarm"),

        @DCmd(data = "",descript = "开合帘的开限位点")
        SET_MIN("curtain-set-min"),


        @DCmd(data = "",descript = "开合帘的开关限位点")
        SET_MAX("curtain-set-max"),

        @DCmd(data = "",descript = "开合帘的手拉允许/禁止")
        SET_BY_HAND("curtain-by-hand"),

        @DCmd(data = "",descript = "反转")
        SET_REVERSE("curtain-reverse"),

        @DCmd(data = "",descript = "配置")
        SET_CONFIG("curtain-config"),

        @DCmd(data = "",descript = "遇阻等级选择")
        SET_HINDER("curtain-hinder"),

        @DCmd(data = "",descript = "自动调节")
        AUTO_ADJUST("curtain-auto-adjust"),

        @DCmd(data = "",descript = "角度递增")
        ANGLE_INC("curtain-angle-inc"),

        @DCmd(data = "",descript = "角度递减")
        ANGLE_DEC("curtain-angle-dec"),

        @DCmd(data = "",descript = "角度循环")
        ANGLE_CIRCLE("curtain-angle-circle"),

        @DCmd(data = "",descript = "点动上")
        STEP_UP("curtain-step-up"),

        @DCmd(data = "",descript = "点动下")
        STEP_DOWN("curtain-step-down"),

        @DCmd(data = "",descript = "反向")
        REVERSE("curtain-reverse-exe"),

        @DCmd(data = "",descript = "删除所有遥控器")
        DEL_CONTROLLER("curtain-del-controller"),

        @DCmd(data = "",descript = "恢复出厂设置")
        RESET("curtain-reset"),

        @DCmd(data = "",descript = "运行至第三行程点")
        AUTO_RUN("curtain-autorun"),

        @DCmd(data = "",descript = "电机组角度步进加")
        GROUP_ANGLE_INC("curtains-angle-inc"),

        @DCmd(data = "",descript = "电机组角度步进减")
        GROUP_ANGLE_DEC("curtains-angle-dec"),

        @DCmd(data = "",descript = "电机组行程步进加")
        GROUP_STEP_UP("curtains-step-up"),


        @DCmd(data = "",descript = "电机组行程步进减")
        GROUP_STEP_DOWN("curtains-step-down"),

        /**
         * One byte. For example, {0x01} cycles between open and stop.
         */
        @DCmd(data = "Data[0]： " +
                "00 开、停、关、停循换控制 " +
                "01 开、停循换控制 " +
                "02 关、停循换控制",descript = "电机循环控制")
        LOOP_CONTROL(0x69),

        @DCmd(data = "",descript = "未知Moto命令")
        UNKNOW("unknow");

        private  String cmd = null;
        private  byte[] data;
        private  int cmdNo = -1;
        /**
         * Null or empty text gives UNKNOW. The texts are distinct, so at most one matches.
         * Otherwise the bytes are read as a number and valueOf(int, byte[]) decides, which may
         * return null.
         */
        public static Cmd getValue(String cmd,byte[]datas){
            if (TextUtils.isEmpty(cmd)) {
                return UNKNOW;
            }
            boolean noData = datas == null;
            Cmd ret = null;
            MotoCmd[] values = MotoCmd.values();
            for (int i = 0; i < values.length; i++) {
                MotoCmd cmdType = values[i];
                if(cmd.equals(cmdType.getCmd())) {
                    if (!noData) {
                        ret = cmdType.setData(datas);
                    }
                    else{
                        ret = cmdType;
                    }
                }
            }
            if (ret == null) {
                // 未匹配到命令字符串时按命令号查找
                return valueOf(Utils.byteArrayToInt(cmd.getBytes()), datas);
            }
            return ret;
        }

        /**
         * Same as getValue(String, byte[]).
         */
        public static Cmd valueOf(String cmd,byte[]datas){
            return getValue(cmd, datas);
        }

        /**
         * For example, 0x69 with {0x02} gives a factory LOOP_CONTROL command. Text constants carry
         * -1, so other numbers miss.
         */
        public static Cmd valueOf(int noCmd,byte[]datas){
            MotoCmd[] values = MotoCmd.values();
            MotoCmd ret = null;
            for (MotoCmd emitterCmd : values) {
                if (emitterCmd.getCmdNo() == noCmd) {
                    ret = emitterCmd;
                    break;
                }
            }
            if (datas != null) {
                if (ret != null) {
                    return ret.setData(datas);
                }else{
                    return Factory.createCmd(noCmd, datas);
                }
            }
            return ret;
        }

        /**
         * Only LOOP_CONTROL uses this constructor; text constants keep cmdNo at -1.
         */
        private  MotoCmd(int cmdNo){
            this.cmdNo = cmdNo;
        }
        private  MotoCmd(String cmd){
            this.cmd = cmd;
        }

        @Override
        public int getCmdNo() {
            return cmdNo;
        }
        /**
         * Returns the stored text, or for LOOP_CONTROL the text derived from 0x69.
         */
        @Override
        public String getCmd() {
            String repCmd = cmd;
            String ret = TextUtils.isEmpty(repCmd) ? new String(Utils.longToByteArray(cmdNo)) : repCmd;
            return ret;
        }
        @Override
        public byte[] getData(){
            return data;
        }
        /**
         * Null data returns this; otherwise text, number and data go to the factory.
         */
        @Override
        public Cmd setData(byte[] data) {
            if (data != null) {
                return Factory.createCmd(this.cmd,this.cmdNo ,data);
            }
            return this;
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd annotation = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd, annotation.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }


    /**
     * Most commands carry both a text and a number. RGB_DELAY and CCT_DELAY are number-only, and
     * UNKNOW is text-only with number -1.
     */
    public enum LightCmd implements Cmd {
         @DCmd(data = "", descript = "打开灯光设备") OPEN("light-on", 0x02),
         @DCmd(data = "", descript = "关闭灯光设备") CLOSE("light-off", 0x01),
         /**
          * One byte from 0 to 100. For example, {60} sets 60 percent.
          */
         @DCmd(data = "命令数据里面用 1 个字 节,(0-100%)", descript = "调光") TUNING("light-move", 0x03),
         @DCmd(data = "3Bytes:BYTE0_BIT0=1,R=Enable; BYTE0_BIT0=0,R=Disable; " +
                "BYTE1: R(0-255) BYTE2:G(0-255)BYTE3: B(0-255)", descript = "调色") COLOR("light-color", 0x0b),
         /**
          * The delay is high byte first, unlike the little-endian fields in MePellezaMusicCmd. For
          * example, 50 percent over 300 seconds is {50, 0x01, 0x2C}.
          */
         @DCmd(data = "Data[0]:调光值，Data[1]延时时间高字节，Data[2]延时时间低字节 （时间值单位秒）", descript = "调光值") DIMMING("light-dimming", 0x0c),
         @DCmd(data = "", descript = "单步递增") STEP_UP("light-step-up", 0x04),
         @DCmd(data = "", descript = "单步递减") STEP_DOWN("light-step-down", 0x05),
         @DCmd(data = "", descript = "开始递增") DIMMING_INC("light-dimming-inc", 0x06),
         @DCmd(data = "", descript = "开始递减") DIMMING_DEC("light-dimming-dec", 0x07),
         @DCmd(data = "", descript = "结束") DIMMING_END("light-dimming-end", 0x08),
        @DCmd(data = "", descript = "循环调光") DIMMING_CIRCLE("light-dimming-circle", 0x09),
        @DCmd(data = "", descript = "暂停循环调光") CIRCLE_STOP("light-circle-stop", 0x0a),

         @DCmd(data = "", descript = "灯光反向") REVERSE("light-reverse-exe", 0x55),
         @DCmd(data = "Data[0]", descript = "色温条件") TEMPERATURE("light-temp", 0x0d),
         @DCmd(descript = "色温连续递增调光") TEMPERATURE_INC("light-temp-inc", 0x11),
         @DCmd(descript = "色温连续递减调光") TEMPERATURE_DEC("light-temp-dec", 0x12),
         @DCmd(descript = "色温连续调节结束") TEMPERATURE_END("light-temp-end", 0x14),
         @DCmd(data = "Data[0~1]:色温值[2400-6000](单位K)", descript = "色温值调节") TEMPERATURE_VALUE("light-temp-val", 0x13),
         @DCmd(data = "Data[0]", descript = "呼吸道频率") FREQUENCY("light-freq", 0x0E),
         @DCmd(data = "Data[0]", descript = "GRGW调色灯" +
            ":RGBW调色灯Data[0]:R[0-255]" +
            "Data[1]:G[0-255]Data[2]:B[0-255]Data[3]:W[0-100]" +
            "\r\n， Ct灯带Data[0]:亮度[0-100]Data[1]:色温[0-100]" +
            "\r\n,KNXCt灯带Data[0]:亮度[0-100]Data[1~2]:色温[2400-6000]") RGBW("light-rgbw", 0x0F),


        /**
         * 灯光延时操作命令
         * 命令代码：0x15、0x16、0x17
         */
         @DCmd(data = "Data[0]:R,Data[1]:G, Data[2]:B,Data[3]延时时间高字,Data[4]延时时间低字节（s）", descript = "RGB 调色") RGB_DELAY(0x15),
         /**
          * For example, an RGBW white level of 80 over 10 seconds is {80, 0x00, 0x0A}.
          */
         @DCmd(data = "RGBW 调色灯Data[0]:W Data[1]延时时间高字 Data[2]延时时间低字节（s）," +
                 "Ct 灯带Data[0]：色温 范围 0-100% Data[1]延时时间高字 " +
                 "Data[2]延时时间低字节（s）", descript = "RGBW 调色灯") CCT_DELAY(0x16),
         /**
          * This constant has both a text and a number, so either lookup path finds it.
          */
         @DCmd(data = "RGBW 调色灯 Data[0]:R Data[1]:G Data[2]:B Data[3]:W Data[4]延时时间高字 Data[5]延时时间低字节(s) Data[6]延时时间高字 Data[7]延时时间低字节（s） " +
                 "Ct 灯带 Data[0]: 亮度值 Data[1]: 色温值 Data[2]延时时间高字 Data[3]延时时间低字节（s）" +
                 "Data[4]延时时间高字 Data[5]延时时间低字节（s）", descript = "调色灯以及CT场景命令")  RGBW_DELAY("light-attribute", 0x17),
         @DCmd(data = "", descript = "未知命令") UNKNOW("unknow");

        private String cmd = null;
        private int cmdNo = -1;
        private byte[] data;

        /**
         * Used only by UNKNOW, which keeps cmdNo -1.
         */
        private LightCmd(String cmd) {
            this.cmd = cmd;
        }

        /**
         * Used by RGB_DELAY and CCT_DELAY; their text form comes from the number.
         */
        private LightCmd(int cmdNo) {
            this.cmdNo = cmdNo;
        }

        private LightCmd(String cmd, int cmdNo) {
            this.cmd = cmd;
            this.cmdNo = cmdNo;
        }


        /**
         * Null or empty text gives UNKNOW. The first constant whose getCmd() equals str is taken
         * and wrapped when data is present. Otherwise the text's bytes are read as a number, and
         * that path may return null.
         */
        public static Cmd getValue(String str, byte[] data) {
            if (TextUtils.isEmpty(str))
                return UNKNOW;
            Cmd c = null;
            LightCmd[] cmds = LightCmd.values();
            for (int i = 0; i < cmds.length; i++)
                if (str.equals(cmds[i].getCmd())) {
                    c = cmds[i];
                    c = data != null ? c.setData(data) : c;
                    break;
                }

            return c == null ? valueOf(Utils.byteArrayToInt(str.getBytes()), data) : c;
        }

        @Override
        public String getCmd() {
            String ret;

            // The three colour-temperature streaming commands always report the number-derived
            // text. Their light-temp-* strings therefore do not match in getValue, and these
            // commands are found by their numeric text or by number.
            switch (this) {
                case TEMPERATURE_INC:
                case TEMPERATURE_DEC:
                case TEMPERATURE_END:
                    ret = new String(Utils.longToByteArray(cmdNo));
                    break;
                default:
                    ret = cmd;
                    ret = TextUtils.isEmpty(ret) ? new String(Utils.longToByteArray(cmdNo)) : ret;
                    break;
            }
            return ret;
        }

        @Override
        public int getCmdNo() {
            return cmdNo;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Null data returns this; otherwise text, number and data go to the factory.
         */
        @Override
        public Cmd setData(byte[] data) {
            return data != null ? Cmd.Factory.createCmd(cmd, cmdNo, data) : this;
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());

                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd d = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd, d.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            return "";
        }

        /**
         * For example, valueOf(0x03, {50}) gives a factory TUNING command with text light-move,
         * and valueOf(-1, null) gives UNKNOW. A miss without data gives null; with data it gives a
         * bare factory command.
         */
        public static Cmd valueOf(int cmdNo, byte[] data) {
            Cmd c = null;

            LightCmd[] cmds = values();
            for (LightCmd lc : cmds)
                if (lc.getCmdNo() == cmdNo) {
                    c = lc;
                    break;
                }

            return data != null ? c != null ? c.setData(data) : Cmd.Factory
                    .createCmd(cmdNo, data) : c;
        }

        /**
         * Same as getValue(String, byte[]).
         */
        public static Cmd valueOf(String str, byte[] data) {
            return getValue(str, data);
        }

    }

    /**
     * Text-only outlet commands; getCmdNo is -1.
     */
    public enum SocketCmd implements Cmd {
        @DCmd(data = "", descript = "打开插座设备") OPEN("outlet-on"),
        @DCmd(data = "", descript = "关闭插座设备") CLOSE("outlet-off"),
        @DCmd(data = "", descript = "反向") REVERSE("outlet-reverse-exe"),
        @DCmd(data = "", descript = "温度设置") TEM_SET("outlet-tem-set"),
        @DCmd(data = "", descript = "未知命令") UNKNOW("unknow");

        private String cmd = null;
        private byte[] data;

        private SocketCmd(String cmd) {
            this.cmd = cmd;
        }

        /**
         * str must be non-null. The first match wins, null data returns the constant, and a miss
         * gives UNKNOW.
         */
        public static Cmd getValue(String str, byte[] data) {
            Cmd ret = UNKNOW;
            SocketCmd[] sockets = SocketCmd.values();
            for (int i = 0; i < sockets.length; i++)
                if (str.equals(sockets[i].getCmd())) {
                    ret = sockets[i];

                    if (data == null)
                        break;
                    ret = sockets[i].setData(data);
                    break;
                }

            return ret;
        }

        @Override
        public String getCmd() {
            return cmd;
        }

        @Override
        public int getCmdNo() {
            return -1;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Always a factory command built from the text.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd, data);
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());

                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd d = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd, d.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            return "";
        }


    }

    /**
     * Text-only dry-contact commands; getCmdNo is -1.
     */
    public enum DryContactCmd implements Cmd {
        @DCmd(data = "", descript = "干触点开") OPEN("drycontact-on"),
        @DCmd(data = "", descript = "干触点关") CLOSE("drycontact-off"),
        /**
         * Three bytes: output mode, pulse time and steady output.
         */
        @DCmd(data = "命令数据中三个自己，分别代表输出模式（电平输出，脉冲输出），秒冲时间，稳态输出（通断）", descript = "干触点设置") SET("drycontact-set"),
        @DCmd(data = "", descript = "反向命令") REVERSE("drycontact-reverse-exe"),
        @DCmd(data = "", descript = "未知命令") UNKNOW("unknow");


        private String cmd = null;
        private byte[] data;

        private DryContactCmd(String cmd) {
            this.cmd = cmd;
        }

        /**
         * str must be non-null. The first match wins and a miss gives UNKNOW; there is no numeric
         * fallback.
         */
        public static Cmd getValue(String str, byte[] data) {
            Cmd ret = UNKNOW;
            Cmd[] drys = DryContactCmd.values();
            for (int i = 0; i < drys.length; i++)
                if (str.equals(drys[i].getCmd())) {
                    ret = drys[i];

                    if (data == null)
                        break;
                    ret = drys[i].setData(data);
                    break;
                }

            return ret;
        }

        @Override
        public String getCmd() {
            return cmd;
        }

        @Override
        public int getCmdNo() {
            return -1;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Always a factory command built from the text.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd, data);
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());

                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd d = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd, d.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            return "";
        }
    }

    /**
     * Mostly text commands. TEMP_PWD_SET is number-only (0x0b).
     */
    public enum LockCmd implements Cmd {
        @DCmd(data = "", descript = "锁开") OPEN("lock-open"),
        @DCmd(data = "", descript = "锁关") CLOSE("lock-close"),
        @DCmd(data = "n个字节的密码)", descript = "锁设置密码") SET_PSW("lock-set-pw"),
        @DCmd(data = "n个字节的密码)", descript = "锁确认密码") CHECK_PSW("lock-check-pw"),
        @DCmd(data = "n个字节的密码)", descript = "锁添加指纹") ADD_PRINT("lock-add-finger"),
        @DCmd(data = "n个字节的密码)", descript = "锁删除指纹") DEL_PRINT("lock-del-finger"),
        @DCmd(data = "", descript = "设防") SET_DEFENCE("lock-set-defense"),
        @DCmd(data = "", descript = "撤防") CANCEL_DEFENCE("lock-cancel-defense"),
        @DCmd(data = "0x00:关闭推送 0x01:打开推送 ", descript = "推送开关") PUSH_SET("lock-push-set"),
        @DCmd(data = "", descript = "重置密码 ") RESET_PASSWORD("lock-reset-password"),
        @DCmd(data = "", descript = "通用反向命令") COMMEN_REVERSE("device-reverse-exe"),
        @DCmd(data = "", descript = "锁定设备") LOCK_DEVICE("device-lock"),
        @DCmd(data = "", descript = "解除锁定设备") UNLOCK_DEVICE("device-unlock"),
        @DCmd(data = "", descript = "取消防拆报警") TAMPER_CANCEL("lock-tamper-canc"),
        @DCmd(data = "", descript = "取消劫持") HIJACK_CANCEL("lock-hijack-canc"),
        /**
         * For example, 08:30 to 18:00 with a 6-byte key is {8, 30, 18, 0} followed by the six key
         * bytes, ten bytes in all.
         */
        @DCmd(data = "Data[0]: 起始时间小时字节 Data[1]: 起始时间分钟字节 Data[2]: 结束时间小时字节 Data[3]: 结束时间分钟字节 Data[4~n]: 临时密钥（密钥最大长度 10字节）", descript = "设置零时密钥 （三星锁特有功能）") TEMP_PWD_SET(0x0b),

        @DCmd(data = "", descript = "未知命令") UNKNOW("unknow");


        private String cmd = null;
        /**
         * There is no initializer, so the text constants hold the int default 0 and only
         * TEMP_PWD_SET holds a non-zero number.
         */
        private int cmdNo;
        private byte[] data;

        private LockCmd(String cmd) {
            this.cmd = cmd;
        }

        private LockCmd(int cmdNo){
            this.cmdNo = cmdNo;
        }

        /**
         * Null or empty text gives UNKNOW. The loop does not break, but the texts are distinct.
         * With no match, the text's bytes are read as a number and valueOf(int, byte[]) decides,
         * which may return null.
         */
        public static Cmd getValue(String str, byte[] data) {
            if (TextUtils.isEmpty(str))
                return UNKNOW;


            Cmd c=null;
            Cmd[] cmds = LockCmd.values();
            for (int i = 0; i < cmds.length; i++) {
                Cmd cmd = cmds[i];
                if (str.equals(cmd.getCmd()))
                    c = data != null ? cmd.setData(data) : cmd;
            }

            return c == null ? valueOf(Utils.byteArrayToInt(str.getBytes()),data):c;


        }

        @Override
        public String getCmd() {
            // A missing text is replaced by a one-character string made from the low byte of
            // cmdNo. For TEMP_PWD_SET that is the single byte 0x0b, which differs from the
            // Utils.longToByteArray form used by the other enums.
            String ret = cmd;
            ret = TextUtils.isEmpty(ret) ? new String(new byte[]{(byte)cmdNo}) : ret;
            return ret;
        }

        @Override
        public int getCmdNo() {
            return cmdNo;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * Null data returns this; otherwise text, number and data go to the factory.
         */
        @Override
        public Cmd setData(byte[] data) {
            return data != null ? Cmd.Factory.createCmd(cmd,cmdNo, data) : this;
        }

        @Override
        public String toString() {
            try {
                Field field = getClass().getField(name());

                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd d = field.getAnnotation(DCmd.class);
                    return String.format("0x%s:%s", cmd, d.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            return "";
        }

        /**
         * Finds the first constant with the number; for example, 0x0b gives TEMP_PWD_SET. With
         * data a match is wrapped and a miss gives a bare factory command; without data a miss
         * gives null.
         */
        public static Cmd valueOf(int cmdNo, byte[] data) {
            Cmd c = null;

            LockCmd[] cmds = values();
            for (LockCmd lc : cmds)
                if (lc.getCmdNo() == cmdNo) {
                    c = lc;
                    break;
                }

            return data != null ? c != null ? c.setData(data) : Cmd.Factory
                    .createCmd(cmdNo, data) : c;
        }

        /**
         * Same as getValue(String, byte[]).
         */
        public static Cmd valueOf(String str, byte[] data) {
            return getValue(str, data);
        }


    }
}
