package com.pelleza.shcp.libs.cmd;

import android.text.TextUtils;

import com.pelleza.shcp.libs.internal.util.Utils;
import java.lang.reflect.Field;

/**
 * Groups the command enums. Each constant maps to a wire string, a number, or both. Lookup helpers
 * return the shared constant when there is no payload and a factory-built Cmd when there is one.
 */
public class CmdTools {
    /**
     * 无线网关设备命令
     *
     */
    public enum ZigBeeGatewayCmd implements Cmd {
        /**
         * ZigBee gateway commands are keyed by number only. Numbers must stay unique, because
         * valueOf returns the first constant that matches.
         */
        @DCmd(descript = "配网关")
        NET_CONFIG_OFF(1),

        @DCmd(descript = "配网开", data = "Data[0-1]： 配网有效时间 [0~1800] 默认 254（单位秒）")
        NET_CONFIG_ON(2),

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
            // The string form is built from the byte form of the number. valueOf(String, byte[])
            // turns it back through Utils.byteArrayToInt, so both conversions must agree.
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

        @Override
        public Cmd setData(byte[] data) {
            // Constants are shared singletons, so a payload is carried by a new object from the
            // factory. With null data the constant itself is returned.
            if (data != null){
                return Cmd.Factory.createCmd(this.cmd, data);
            }

            return this;
        }

        @Override
        public String toString() {
            try {
                // Enum constants are public static fields, so getField(name()) finds them and
                // their DCmd annotation can be read. Without the annotation the result is an empty
                // string.
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd cmd = field.getAnnotation(DCmd.class);

                    // NET_CONFIG_ON prints as "0x2:配网开". The number is formatted with %s, not in
                    // hex.
                    return String.format("0x%s:%s", this.cmd, cmd.descript());
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            return "";
        }

        public static Cmd valueOf(String cmd, byte[] data) {
            // A null or empty string gives null, not UNKNOW.
            if (!TextUtils.isEmpty(cmd)) {
                return valueOf(Utils.byteArrayToInt(cmd.getBytes()), data);
            }

            return null;
        }

        public static Cmd valueOf(int cmd, byte[] data) {
            Cmd cmdObj = null;
            for (ZigBeeGatewayCmd c : values()) {
                if (c.getCmdNo() == cmd) {
                    cmdObj = c;

                    break;
                }
            }

            // Without data, an unmatched number yields null. With data, even an unmatched number
            // yields a factory object built from the raw number.
            if (data != null){
               if (cmdObj != null){
                   cmdObj = cmdObj.setData(data);
               } else {
                   return Cmd.Factory.createCmd(cmd, data);
               }
            }

            return cmdObj;
        }

        public static Cmd getValue(int cmdNo, byte[] data) {
            return valueOf(cmdNo, data);
        }
    }

    /**
     * 杂烩设备，杂烩多级联动模块得属性
     *
     */
    public enum GeneralCmd implements Cmd {
        /**
         * String-keyed commands. Matching is exact and case-sensitive against the wire string.
         */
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
            // These commands are identified by string only, so they report no number.
            return -1;
        }

        @Override
        public byte[] getData() {
            return data;
        }

        @Override
        public Cmd setData(byte[] data) {
            // Unlike the ZigBee enum, this always goes to the factory, even for null data.
            // getValue avoids that by returning the constant when data is null.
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
         * cmd must not be null, because equals is called on it. Any string that matches no
         * constant gives UNKNOW.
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
         * Same rules as GeneralCmd.getValue: cmd must not be null, no match gives UNKNOW, and a
         * null payload returns the shared constant.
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
         * Each constant has a wire string and a number. The cmdNo in the annotation should equal
         * the constructor number. Wire strings do not follow the constant names; for example PLAY
         * sends "ht-3d" and PAUSE sends "ht-color".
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

        /**
         * UNKNOW has number 0, so getValue(0) returns UNKNOW exactly as a miss does.
         */
        @DCmd(descript = "未知设备命令") // 未知
        UNKNOW("unknow", 0);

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

        @Override
        public byte[] getData() {
            // These constants never carry a payload. setData returns a separate factory object
            // keyed by the wire string.
            return null;
        }

        @Override
        public int getCmdNo() {
            return cmdNo;
        }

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

                    // PLAY prints as "0xht-3d:播放:16", with the number in decimal.
                    return String.format("0x%s:%s:%d", this.cmdStr, cmd.descript(), Integer.valueOf(this.cmdNo));
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            return "";
        }

        // 根据命令内容获取命令类型
        public static Cmd getValue(String cmd) {
            // A null or empty string returns UNKNOW without searching.
            Cmd ret = UNKNOW;
            if (!TextUtils.isEmpty(cmd)) {
                for (MeHomeTheaterCmd c : values()) {
                    if (cmd.equals(c.getCmd())) {
                        ret = c;

                        break;
                    }
                }

                if (ret == UNKNOW) {
                    // If no wire string matches, the string's bytes are read as a number and
                    // looked up by cmdNo. Bytes that convert to 0 or to an unused number still
                    // give UNKNOW.
                    ret = getValue(Utils.byteArrayToInt(cmd.getBytes()));
                }
            }

            return ret;
        }

        public static Cmd getValue(int cmdNo) {
            Cmd ret = UNKNOW;
            // The first constant with an equal number wins, so the numbers must stay unique across
            // the enum.
            for (MeHomeTheaterCmd c : values()){
                if (cmdNo == c.getCmdNo()){
                    ret = c;

                    break;
                }
            }

            return ret;
        }
    }
}
