package com.pelleza.shcp.libs.cmd;

import com.pelleza.shcp.libs.internal.util.Utils;
import java.lang.reflect.Field;
import java.util.Arrays;

public class CmdTools {

    /**
     * The data for these commands is carried only by the Cmd returned from setData. The constants
     * themselves report null data.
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

        public static Cmd getValue(String cmdStr) {
            Cmd cmd = UNKNOW;
            // There is no break, so when several constants share a string, the last one declared
            // wins. A null cmdStr throws NullPointerException here.
            for (MeHaimediCmd cmd1 : MeHaimediCmd.values()) {
                if (cmdStr.equals(cmd1.getCmd())) {
                    cmd = cmd1;
                }
            }
            // Matching uses the string first. Only if no constant matches by string are the bytes
            // of cmdStr, in the platform default charset, read as a number and matched by cmdNo. A
            // match on "unknow" also takes this fallback.
            return cmd == UNKNOW ? getValue(Utils.byteArrayToInt(cmdStr.getBytes())) : cmd;
        }

        /**
         * The first constant with an equal cmdNo is returned. Declaration order is not numeric
         * (FASTFORWARD 8 comes before PLAY 7), so lookups must go by number, not by ordinal.
         * Unmatched numbers and 0 give UNKNOW.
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
         * This returns a new Cmd from the factory that carries the data. This constant's own
         * fields stay unchanged.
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
                // Each enum constant is a public static field named after the constant, so its
                // DCmd annotation can be read through reflection.
                Field f = this.getClass().getField(this.name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd dCmd = f.getAnnotation(DCmd.class);
                    // The string is printed after a literal "0x" and the number comes from the
                    // constructor, not from the annotation. For example, PLAY prints
                    // "0xmedia-exe:播放:7". A constant without DCmd prints "".
                    return String.format("0x%s:%s:%d", this.cmdStr, dCmd.descript(), this.cmdNo);
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
    }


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

        /**
         * This constant has no DCmd annotation, so its toString returns "".
         */
        UNKNOW("unknow", -1);

        private String cmdStr = null;
        private int cmdNo = -1;
        private byte[] data;


        /**
         * Only "media-exe" constants get a one-byte data array holding their number, for example
         * 0x0a gives {10}. getValue(String, byte[]) matches these constants by that array. All
         * other constants keep null data. Every "media-exe" number here fits in a byte.
         */
        MeVidonCmd(String cmdStr, int cmdNo) {
            this.cmdStr = cmdStr;
            this.cmdNo = cmdNo;
            if ("media-exe".equals(cmdStr)) {
                this.data = new byte[]{(byte) cmdNo};
            }

        }

        /**
         * This overload takes the data as well. The name-based valueOf(String) that Java generates
         * for enums still exists alongside it.
         */
        public static Cmd valueOf(String cmdStr, byte[] cmdData) {
            return getValue(cmdStr, cmdData);
        }

        /**
         * For "media-exe", the lookup key is the data bytes, because every such constant shares
         * the same string. Other strings match by cmdStr, and the first match is taken. A null
         * cmdStr matches nothing here and gives UNKNOW.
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
                        // When data is given, the result is a new factory Cmd carrying that data,
                        // not the constant itself. This is how MEDIA_VOLUME and MEDIA_PLAY receive
                        // their parameters.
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
            return Cmd.Factory.createCmd(this.cmdStr, this.cmdNo, data);
        }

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

        /**
         * The annotation has no cmdNo, but toString prints the constructor's 0.
         */
        @DCmd(descript = "未知设备命令")
        UNKNOW("unknow", 0);

        private String cmdStr = null;
        private int cmdNo = -1;

        MeTvBoxCmd(String cmdStr, int cmdNo) {
            this.cmdStr = cmdStr;
            this.cmdNo = cmdNo;
        }

        /**
         * This follows the same rules as MeHaimediCmd.getValue(String). Here every string is
         * distinct, so a string match finds at most one constant. Unmatched strings fall back to a
         * numeric match on their bytes.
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
         * The first constant with an equal cmdNo wins. UP, DOWN, LEFT and RIGHT are declared out
         * of numeric order, so lookups must not rely on ordinal. Unmatched numbers and 0 give
         * UNKNOW.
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

}
