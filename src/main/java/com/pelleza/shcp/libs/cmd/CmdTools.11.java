package com.pelleza.shcp.libs.cmd;

import android.text.TextUtils;

import com.pelleza.shcp.libs.internal.util.Utils;
import java.lang.reflect.Field;

public class CmdTools {


    /**
     * Light commands. Each is looked up by its name string or by its numeric code. The data part
     * of DCmd describes the payload bytes the command expects.
     */
    public enum LightCmd implements Cmd {
         @DCmd(data = "", descript = "打开灯光设备") OPEN("light-on", 0x02),
         @DCmd(data = "", descript = "关闭灯光设备") CLOSE("light-off", 0x01),
         @DCmd(data = "命令数据里面用 1 个字 节,(0-100%)", descript = "调光") TUNING("light-move", 0x03),
         @DCmd(data = "3Bytes:BYTE0_BIT0=1,R=Enable; BYTE0_BIT0=0,R=Disable; " +
                "BYTE1: R(0-255) BYTE2:G(0-255)BYTE3: B(0-255)", descript = "调色") COLOR("light-color", 0x0b),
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
         @DCmd(data = "RGBW 调色灯Data[0]:W Data[1]延时时间高字 Data[2]延时时间低字节（s）," +
                 "Ct 灯带Data[0]：色温 范围 0-100% Data[1]延时时间高字 " +
                 "Data[2]延时时间低字节（s）", descript = "RGBW 调色灯") CCT_DELAY(0x16),
         @DCmd(data = "RGBW 调色灯 Data[0]:R Data[1]:G Data[2]:B Data[3]:W Data[4]延时时间高字 Data[5]延时时间低字节(s) Data[6]延时时间高字 Data[7]延时时间低字节（s） " +
                 "Ct 灯带 Data[0]: 亮度值 Data[1]: 色温值 Data[2]延时时间高字 Data[3]延时时间低字节（s）" +
                 "Data[4]延时时间高字 Data[5]延时时间低字节（s）", descript = "调色灯以及CT场景命令")  RGBW_DELAY("light-attribute", 0x17),
         @DCmd(data = "", descript = "未知命令") UNKNOW("unknow");

        private String cmd = null;
        /**
         * -1 marks "no code"; only UNKNOW is built without one.
         */
        private int cmdNo = -1;
        private byte[] data;

        private LightCmd(String cmd) {
            this.cmd = cmd;
        }

        private LightCmd(int cmdNo) {
            this.cmdNo = cmdNo;
        }

        private LightCmd(String cmd, int cmdNo) {
            this.cmd = cmd;
            this.cmdNo = cmdNo;
        }


        /**
         * Empty or null input gives UNKNOW. A name match comes first, then the code fallback,
         * which may return null.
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

            // When no name matches, the string's bytes are turned into an int by
            // Utils.byteArrayToInt and looked up by code. This is how strings made by getCmd()
            // from a code (RGB_DELAY, CCT_DELAY, the TEMPERATURE_INC/DEC/END trio) are resolved.
            return c == null ? valueOf(Utils.byteArrayToInt(str.getBytes()), data) : c;
        }

        @Override
        public String getCmd() {
            String ret;

            switch (this) {
                // These three have a name string, but it is never returned. A lookup by
                // "light-temp-inc" and the like does not match them in getValue's name loop; they
                // are reached only through their code.
                case TEMPERATURE_INC:
                case TEMPERATURE_DEC:
                case TEMPERATURE_END:
                    ret = new String(Utils.longToByteArray(cmdNo));
                    break;
                default:
                    ret = cmd;
                    // Constants built with only a code (RGB_DELAY, CCT_DELAY) have a null name, so
                    // their command string is built from cmdNo.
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

        @Override
        public Cmd setData(byte[] data) {
            return data != null ? Cmd.Factory.createCmd(cmd, cmdNo, data) : this;
        }

        @Override
        public String toString() {
            // Enum constants are public static fields, so getField(name()) finds the annotated
            // constant. If it is missing, "" is returned.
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

        public static Cmd valueOf(int cmdNo, byte[] data) {
            Cmd c = null;

            LightCmd[] cmds = values();
            for (LightCmd lc : cmds)
                if (lc.getCmdNo() == cmdNo) {
                    c = lc;
                    break;
                }

            // If there is data and no constant has the code, a Cmd is still built from the bare
            // code. Without data, an unknown code gives null, not UNKNOW.
            return data != null ? c != null ? c.setData(data) : Cmd.Factory
                    .createCmd(cmdNo, data) : c;
        }

        /**
         * Unlike the enum's built-in valueOf(String), this never throws for an unknown name; it
         * goes through getValue.
         */
        public static Cmd valueOf(String str, byte[] data) {
            return getValue(str, data);
        }

    }

    /**
     * Socket commands are identified only by their name string and have no numeric code.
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
         * str must not be null, since equals is called on it. An unmatched string gives UNKNOW,
         * never null.
         */
        public static Cmd getValue(String str, byte[] data) {
            Cmd ret = UNKNOW;
            SocketCmd[] sockets = SocketCmd.values();
            for (int i = 0; i < sockets.length; i++)
                if (str.equals(sockets[i].getCmd())) {
                    ret = sockets[i];

                    // With no data, the constant itself is returned. setData would otherwise build
                    // a new Cmd even for null data.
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
            // Always -1: socket commands carry no code.
            return -1;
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

    public enum DryContactCmd implements Cmd {
        @DCmd(data = "", descript = "干触点开") OPEN("drycontact-on"),
        @DCmd(data = "", descript = "干触点关") CLOSE("drycontact-off"),
        @DCmd(data = "命令数据中三个自己，分别代表输出模式（电平输出，脉冲输出），秒冲时间，稳态输出（通断）", descript = "干触点设置") SET("drycontact-set"),
        @DCmd(data = "", descript = "反向命令") REVERSE("drycontact-reverse-exe"),
        @DCmd(data = "", descript = "未知命令") UNKNOW("unknow");


        private String cmd = null;
        private byte[] data;

        private DryContactCmd(String cmd) {
            this.cmd = cmd;
        }

        /**
         * Same rules as SocketCmd.getValue: str must not be null, and an unmatched string gives
         * UNKNOW.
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
        @DCmd(data = "Data[0]: 起始时间小时字节 Data[1]: 起始时间分钟字节 Data[2]: 结束时间小时字节 Data[3]: 结束时间分钟字节 Data[4~n]: 临时密钥（密钥最大长度 10字节）", descript = "设置零时密钥 （三星锁特有功能）") TEMP_PWD_SET(0x0b),

        @DCmd(data = "", descript = "未知命令") UNKNOW("unknow");


        private String cmd = null;
        /**
         * No default here, unlike LightCmd: constants built from a name keep cmdNo 0. Only
         * TEMP_PWD_SET has a real code.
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
         * Empty or null input gives UNKNOW. An unmatched string falls back to a code lookup, which
         * may return null.
         */
        public static Cmd getValue(String str, byte[] data) {
            if (TextUtils.isEmpty(str))
                return UNKNOW;


            Cmd c=null;
            Cmd[] cmds = LockCmd.values();
            for (int i = 0; i < cmds.length; i++) {
                Cmd cmd = cmds[i];
                // No break, so if several constants returned the same string the last one would
                // win.
                if (str.equals(cmd.getCmd()))
                    c = data != null ? cmd.setData(data) : cmd;
            }

            // A string that matches no name is read as a code. String-named constants all hold
            // cmdNo 0, so any string whose bytes give 0 resolves to OPEN.
            return c == null ? valueOf(Utils.byteArrayToInt(str.getBytes()),data):c;


        }

        @Override
        public String getCmd() {
            String ret = cmd;
            // One byte only. For TEMP_PWD_SET this is the one-character string for 0x0b, which
            // getBytes() turns back into the single byte 0x0b.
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

        public static Cmd valueOf(int cmdNo, byte[] data) {
            Cmd c = null;

            LockCmd[] cmds = values();
            for (LockCmd lc : cmds)
                if (lc.getCmdNo() == cmdNo) {
                    c = lc;
                    break;
                }

            // An unknown code gives null without data, or a Cmd built from the bare code with
            // data.
            return data != null ? c != null ? c.setData(data) : Cmd.Factory
                    .createCmd(cmdNo, data) : c;
        }

        public static Cmd valueOf(String str, byte[] data) {
            return getValue(str, data);
        }


    }
}
