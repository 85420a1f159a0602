package com.pelleza.shcp.libs.cmd;

import java.io.Serializable;

public class CmdTools {

    @Deprecated
    public static Cmd stringToCmd(String jsonCmd) {
        return stringToCmd(jsonCmd, null);
    }

    public static Cmd stringToCmd(DeviceType deviceType, String jsonCmd) {
        return stringToCmd(deviceType, jsonCmd, null);
    }

    @Deprecated
    public static Cmd stringToCmd(String jsonCmd, byte[] serializationCmd) {
        return stringToCmd(null, jsonCmd, serializationCmd);
    }

    /**
     * All overloads end here. The deprecated ones pass a null device type, and the forms without
     * bytes pass a null serialized command.
     */
    public static Cmd stringToCmd(DeviceType deviceType, String jsonCmd, byte[] serializationCmd) {
        return Tools.INSTANCE.stringToCmd(deviceType, jsonCmd, serializationCmd);
    }

    /**
     * 空调模式枚举
     */
    public enum AirconMode {
        COLD(1), DEHUMIDITY(2), WIND(3), HOT(4), AUTO(5), DRY(6), SLEEP(7), FRESH(8), AERATION(9), PREHEAT(
                10), UNKNOW(-1);
        public int value() { return value; }
        private int value;
        AirconMode(int v) { this.value = v; }
        /**
         * Overloads the built-in valueOf(String) to look up by numeric code. Any unmatched code
         * gives UNKNOW, never null or an exception, and -1 also gives UNKNOW.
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
        AUTO(0), LOW(1), MIDDLE(2), HIGH(3), MIDDLE_LOW(4), STRONG(5),
        UNKNOW(-1);
        public int value() { return value; }
        private int value;
        AirconSpeed(int v) { this.value = v; }

        /**
         * Same lookup rule. AUTO is 0, and MIDDLE_LOW is code 4, not a number between LOW and
         * MIDDLE.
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
         * Vertical codes run 0 to 10 and horizontal ones 32 to 40, so 34 maps to HORIZON_LEFT and
         * codes 11 to 31 give UNKNOW.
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
        COMFORT(1), STANDBY(2), ECONOMY(3),
        UNKNOW(-1);
        public int value() { return value; }

        private int value;
        AirconHavMode(int v) { this.value = v; }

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
        CHINESE_SIMPLE,
        CHINESE_TRADITIONAL,
        ENGLISH
    }
}
