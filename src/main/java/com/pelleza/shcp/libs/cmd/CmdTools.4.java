package com.pelleza.shcp.libs.cmd;

import android.text.TextUtils;

import com.pelleza.shcp.libs.internal.util.Utils;
import java.lang.reflect.Field;

/**
 * Each nested enum maps the command codes of one device type. The same number means different
 * things in different enums. For example, 0x01 is CLOSE for the humidifier, OPEN for PinDuoLock
 * and BELL_OFF for DingDongBox, so callers must pick the enum that matches the device.
 */
public class CmdTools {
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
        HumidifierCmd(String cmdText, int cmd) {
            this.cmdText = cmdText;
            this.cmd = cmd;
        }

        public static Cmd getValue(int cmd,byte[] data) {
            return valueOf(cmd, data);
        }

        /**
         * The string is built from the bytes Utils.longToByteArray gives for the code.
         * valueOf(String) compares against exactly this form, so both sides must keep using the
         * same conversion.
         */
        public String getCmd() {
            return new String(Utils.longToByteArray(cmd));
        }

        public int getCmdNo() {
            return cmd;
        }

        /**
         * No code here assigns data, so a constant returns null. A payload lives only on the
         * object that setData returns.
         */
        @Override
        public byte[] getData() {
            return data;
        }

        /**
         * This never changes the shared constant. With a payload it returns a new Cmd built by
         * Factory, and with null it returns the constant itself.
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
                // Enum constants are public static fields named by name(), so this lookup reaches
                // the annotation on the constant.
                Field f = getClass().getField(name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd dcmd = f.getAnnotation(DCmd.class);
                    // For example, SCENE gives "0x80:场景综合命令".
                    return String.format("0x%02X:%s", cmd,dcmd.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        /**
         * A null or empty string gives UNKNOW here, not null. Otherwise the first constant whose
         * getCmd() equals the string wins.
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
                    // When no string matches, the string's bytes are turned back into a code and
                    // retried by number. valueOf is static, so UNKNOW plays no part in that call.
                    // The result can be null when data is null.
                    cmdResult = UNKNOW.valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
                }
                return cmdResult;
            }
            return UNKNOW;
        }
        /**
         * There are four outcomes. A match with null data returns the constant. A match with data
         * returns a new Cmd from setData. No match with data gives Factory.createCmd, keeping the
         * unrecognised code. No match with null data returns null.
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
     * Commands for the air-conditioner controller. Here, unlike HumidifierCmd, there is no UNKNOW
     * entry.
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
         * In SCENE, Data[1] packs the mode into the high 4 bits and the wind speed into the low 4
         * bits. For example, 制冷 (02) with 中速 (02) gives 0x22.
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
         * A null or empty string returns null. The bytes are converted straight to a code, without
         * comparing against getCmd().
         */
        public static Cmd valueOf(String cmd,byte[] data) {
            if (!TextUtils.isEmpty(cmd)) {
                return valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
            }
            return null;
        }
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
     * Lock commands. Passwords fill fixed 12-byte fields padded with trailing zeros. So in SET_PWD
     * the user password starts at Data[12], the open count is at Data[24] and the validity time at
     * Data[25-28].
     */
    public enum PinDuoLockCmd implements Cmd  {
        @DCmd(data = "Data[0-11]: 用户密码 (不足 12byte 末尾补 0)", descript = "开")
        OPEN(0x01),
        @DCmd(data = "Data[0-11]: 用户密码 (不足 12byte 末尾补 0)", descript = "关")
        CLOSE(0x02),
        @DCmd(data = " Data[0-11]:管理员密码Data[12-23]:加密后用户密码 Data[24]:允许开门的次数Data[25-28]:有效时间", descript = "用户密码设置")
        SET_PWD(0x03),
        @DCmd(data = "Data[0-11]:旧用户密码 Data[12-23]:新用户密码", descript = "重置密码")
        RESET_PWD(0x04),
        @DCmd(data = " Data[0]:解除报警的类型 0x01 解除强拆报警 0x02 解除非法操作报警 0x07 解除胁迫开锁报警0x0c 解除撬锁芯报警0x0e 解除假锁报警 0x0f 解除未关门报警 0xff 解除所有报警", descript = "解除报警")
        RELEASE_ALARM(0x09),
        /**
         * Six bytes: year, month, day, hour, minute and second, one byte each.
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
        public static Cmd valueOf(String cmd,byte[] data) {
            if (!TextUtils.isEmpty(cmd)) {
                return valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
            }
            return null;
        }
        /**
         * Codes are unique within the enum, so stopping at the first match loses nothing.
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
     * Only one command exists. Without data, any code other than 0x03 makes valueOf(int) return
     * null.
     */
    public enum TFTRotatePanelCmd implements Cmd  {
        @DCmd(data = "0x01 模拟时钟屏保, 0x02 数字时钟屏保, 0x03 Pelleza 标志屏保 ,0x04 蝴蝶视频屏保, 0x05  鲜花视频屏保, 0x06 姓氏屏保, 0xaa 滚动屏保", descript = "屏保预览命令")
        ANIM_PREVIEW(0x03);
        private int cmd = -1;
        private byte[] data;
        TFTRotatePanelCmd(int cmd) {
            this.cmd = cmd;
        }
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
        public static Cmd valueOf(String cmd,byte[] data) {
            if (!TextUtils.isEmpty(cmd)) {
                return valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
            }
            return null;
        }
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
     * Doorbell box commands. Unlike the humidifier's UNKNOW, this UNKNOW has a description, so its
     * toString is not empty.
     */
    public enum DingDongBoxCmd implements Cmd  {
        @DCmd(descript = "铃声关")
        BELL_OFF(0x01),
        @DCmd(descript = "铃声开")
        BELL_ON(0x02),
        /**
         * Data[0] selects a ring tone from 1 to 10.
         */
        @DCmd(data = "Data[0]: [1-10]",
                descript = "铃声")
        BELL_SONG(0x03),
        @DCmd(data = "Data[0]: 01:低亮 02:中亮 03:高亮",
                descript = "设置亮度等级")
        BRIGHTNESS_LEVEL(0x04),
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
        public static Cmd valueOf(String cmd,byte[] data) {
            if (!TextUtils.isEmpty(cmd)) {
                return valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
            }
            return null;
        }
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
}
