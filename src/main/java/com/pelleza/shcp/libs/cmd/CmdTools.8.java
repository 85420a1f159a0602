package com.pelleza.shcp.libs.cmd;

import com.pelleza.shcp.libs.internal.util.Utils;
import java.lang.reflect.Field;

/**
 * Holds one Cmd enum per device type. Each pairs a command string with a command number, and
 * UNKNOW (number 0) is what both lookups return when nothing matches.
 */
public class CmdTools {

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
		/**
		 * These defaults are always replaced by the constructor.
		 */
		private int cmdNo = -1;

		MePlayerCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
        }

        // Looks up by command string; if none matches, the string's bytes are read as a command number.
        public static Cmd getValue(String cmdStr) {
            Cmd cmd = UNKNOW;
            for (MePlayerCmd emCmd : MePlayerCmd.values()) {
                // There is no break, so if two constants ever shared a string the later one would
                // win. A null cmdStr throws NullPointerException here.
                if (cmdStr.equals(emCmd.getCmd())) {
                    cmd = emCmd;
                }
            }
            if (cmd == UNKNOW) {
                // Also reached when the input is "unknow" itself, because that string selects
                // UNKNOW. The bytes use the platform default charset. Any number that no constant
                // carries resolves to UNKNOW.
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
			// The constant itself is not modified; the data goes only into the Cmd returned by
			// Factory.createCmd.
			return Factory.createCmd(this.cmdStr, this.cmdNo, data);
		}

        @Override
        public String toString() {
            try {
                // Enum constants are public static fields, so getField finds each one by its
                // name().
                Field field = getClass().getField(this.name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = field.getAnnotation(DCmd.class);
                    // The string is the command string after a literal "0x" prefix, not a hex
                    // number, e.g. "0xmp-on:开:2" for ON. The number comes from the constructor,
                    // not from the annotation's cmdNo, so the two must be edited together.
                    return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            // Only reached if a constant lacks @DCmd; every constant here carries one.
            return "";
        }

        /**
         * Returns the first constant in declaration order with this number. Numbers are unique
         * within each enum, and 0 maps to UNKNOW.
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
            // Constants carry no payload, so this is always null and callers must allow for it.
            return null;
        }
    }

    /**
     * Same lookup and formatting rules as MePlayerCmd. The command string, not the constant name,
     * is what setData passes on: SOURCE sends "dvd-stop" and SLEEP sends "dvd-slow-forward".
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
         * Tries the command string first; the last match wins. Without a match, the bytes are read
         * as a number and looked up by getValue(int).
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
                    // e.g. "0xdvd-power-on:开:1" for ON.
                    return String.format("0x%s:%s:%d", cmdStr, dCmd.descript(), cmdNo);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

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
     * Numbers 1 to 9 are all used, but 10, 11, 13, 18 to 24 and 26 are not, so those resolve to
     * UNKNOW.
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
     * KEY1 to KEY9 are 10 to 18 and KEY0 is 19, so digit d maps to 9 + d for 1 to 9, e.g. KEY5 is
     * 14. KEY0 comes after KEY9 rather than before KEY1.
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
		private int cmdNo = 0;

		MeRadioCmd(String cmdStr, int cmdNo) {
			this.cmdStr = cmdStr;
			this.cmdNo = cmdNo;
        }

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
     * KEY0 to KEY9 are 10 to 19 in digit order, so digit d maps to 10 + d, e.g. KEY7 is 17. Unlike
     * the other enums, UNKNOW's annotation states cmdNo 0 explicitly.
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
}
