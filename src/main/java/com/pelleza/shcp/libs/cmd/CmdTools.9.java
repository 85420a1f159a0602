package com.pelleza.shcp.libs.cmd;
import java.lang.reflect.Field;

public class CmdTools {

    /**
     * 常量命令集
     */

    public enum MediaCmd implements Cmd {
        @DCmd(data = "对应键值", descript = "Key-exe 执行")
        KEY_EXECUTE("media-exe"),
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
         * Scans the constants in declaration order and returns the first whose string equals rcv
         * exactly, case included. rcv must not be null, because equals is called on it. With no
         * match the result is UNKNOW. A null data returns the shared constant itself. Any other
         * array, even an empty one, returns whatever Cmd.Factory.createCmd builds from this string
         * and the bytes.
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
         * This constant is left unchanged, since every caller shares it. The bytes travel only in
         * the returned object.
         */
        @Override
        public Cmd setData(byte[] data) {
            return Cmd.Factory.createCmd(cmd, data);
        }


        /**
         * Reads the DCmd annotation through the public field that holds this enum constant. The
         * output is "0x", the command string, a colon and descript, e.g.
         * "0xmedia-reverse-exe:开关反向". A constant without DCmd gives "".
         */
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
         * MediaCmd returns 0 here, while the other sets in this class return -1.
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
        @DCmd(data = "", descript = "空调开")
        AIRCON_POWER_ON("aircon-power-on"),
        @DCmd(data = "", descript = "空调关")
        AIRCON_POWER_OFF("aircon-power-off"),
        /**
         * The same "aircon-mode" string carries 0 to 3 here but 1 to 4 in AirConditonCmd, so the
         * meaning of the byte depends on which set built the command.
         */
        @DCmd(data = "空调模式选择(制冷/制热/除湿/送风) 对于的 cmddata 分别是 0、1、2、3", descript = "空调模式选择")
        AIRCON_MODE("aircon-mode"),
        @DCmd(data = "空调温度加 cmddata 对于一个温度值", descript = "空调温度加")
        AIRCON_TEMP_ADD("aircon-temp-add"),
        @DCmd(data = "空调温度减 cmddata 对于一个温度值", descript = "空调温度减")
        AIRCON_TEMP_DEL("aircon-temp-del"),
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
         * One byte packs both axes. For example, vertical down (2) in the high nibble and
         * horizontal left (2) in the low nibble gives 0x22.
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
         * This is the same lookup as in MediaCmd: exact match, rcv must not be null, and UNKNOW
         * when nothing matches.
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
     * Constants named AIRCON_ here still send "freshair-" strings. REVERSE is the exception.
     */
    public enum FreshAirCmd implements Cmd {
        @DCmd(data = "", descript = "开命令")
        FRESHAIR_POWER_ON("freshair-open"),
        @DCmd(data = "", descript = "关命令")
        FRESHAIR_POWER_OFF("freshair-close"),
        /**
         * The value takes two bytes, low byte first. For example, 800 is 0x0320, sent as
         * data[0]=0x20 and data[1]=0x03.
         */
        @DCmd(data = "二氧化碳浓度(data[0]低八位，data[1]高八位)", descript = "二氧化碳浓度设置")
        AIRCON_SET("freshair-set"),
        @DCmd(data = "风速 (00:自动   01 低速,02 中速,03 高速)", descript = "新风风速")
        AIRCON_WIND("freshair-wind"),
        @DCmd(data = "data[0](0:关背光，1：自动，2：强背光，3：中等背光，4：弱背光，5: 关闭背光(0x6a 以上支持),6: 打开背光(0x6a 以上支持))", descript = "背光等级")
        AIRCON_BACKLIGHT("freshair-backlight"),
        @DCmd(data = "Cmddata[0]：高4位表示开关（0x21开，0x22关），低4位风速（00自动,01低速,02中速,03高速） Cmddata[1]：CO2浓度低8位，Cmddata[2]：O2浓度高8位 （范围0-999）", descript = "场景设置")
        AIRCON_SCENE("freshair-scene-exe"),
        /**
         * This reuses "aircon-reverse-exe" from REVERSE in TemperControlCmd and AirConditonCmd, so
         * the string alone does not tell which set a command came from.
         */
        @DCmd(data = "", descript = "反向命令")
        REVERSE("aircon-reverse-exe"),
        @DCmd(data = "", descript = "未知新风设备命令")
        UNKNOW("unknow");

        private String cmd = null;
        private byte[] data;

        FreshAirCmd(String cmd) {
            this.cmd = cmd;
        }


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
     * Most strings here also appear in TemperControlCmd. getValue on each enum resolves only to
     * its own constants.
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
        @DCmd(data = "", descript = "地暖开")
        HEATING_ON("heating-on"),
        @DCmd(data = "", descript = "地暖关")
        HEATING_OFF("heating-off"),
        @DCmd(data = "", descript = "保护温度")
        HEATING_TEMP_PROTECT("heating-temp-protect"),
        @DCmd(data = "", descript = "反向命令")
        REVERSE("heating-reverse-exe "),
        @DCmd(data = "", descript = "未知设备命令")
        UNKNOW("unknow");

        private String cmd = null;
        private byte[] data;

        FloorHeatingSocketCmd(String cmd) {
            this.cmd = cmd;
        }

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


}
