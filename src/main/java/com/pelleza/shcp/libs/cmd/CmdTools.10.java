package com.pelleza.shcp.libs.cmd;

import android.text.TextUtils;

import com.pelleza.shcp.libs.internal.util.Utils;
import java.lang.reflect.Field;

public class CmdTools {
    /**
     * Each constant is matched by its text command; toString reads the descript of its DCmd
     * annotation.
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
        /**
         * Example: a step count of 3 changes the temperature by three times the step value; the
         * documented range is 1 to 125.
         */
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
         * getValue matches by exact equals, so a caller must send the same dash and space
         * characters as these two strings.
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
        /**
         * Never assigned in this enum, so getData on a constant always returns null; payloads are
         * held by the objects Factory builds.
         */
        private byte[] data;
        private FloorHeatingCmd(String cmd){
            this.cmd = cmd;
        }
        @Override
        public String getCmd() {
            return cmd;
        }
        /**
         * Linear scan using equals on cmd, so cmd must not be null. A match with datas gives a new
         * object from Factory; without datas it gives the shared constant; no match gives UNKNOW.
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
                // Enum constants are public static fields named by name(), so this finds the
                // annotation on the constant itself.
                Field field = getClass().getField(name());
                if (field.isAnnotationPresent(DCmd.class)) {
                    DCmd annotation = field.getAnnotation(DCmd.class);
                    // The "0x" prefix goes before the command text as it stands; the text is not
                    // formatted as hex.
                    return String.format("0x%s:%s", cmd, annotation.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            // Reached only when the constant has no DCmd annotation or its field lookup fails.
            return "";
        }
    }
    /**
     * 传感器命令
     */
    public static enum SensorCmd implements Cmd{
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
         * Same rules as FloorHeatingCmd.getValue: cmd must be non-null and unmatched text gives
         * UNKNOW.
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
        @DCmd(data = "Data[0]:键值 Data[1]:模式 0x01：单击 0x02：双击 0x03：长按按下 0x04：长按弹起 0x05：左旋 0x06：右旋 0x07：停止 0x08：水平晃动 0x09：垂直晃动",descript = "按键执行")
        BUTTON_EXECUTE(0x74),
        @DCmd(data = "",descript = "未知设备命令")
        UNKNOW("unknow");


        private  String cmd = null;
        private byte[]  data;
        private int cmdNo = -1;
        /**
         * The command text is tried first, then its bytes are read as a command number. An empty
         * or null cmd returns UNKNOW before either lookup.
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
                // There is no break, so if two constants shared a text the last one would win.
                if(cmd.equals(cmdType.getCmd())) {
                   if (!noData) {
                       ret = cmdType.setData(datas);
                   }
                   else{
                       ret = cmdType;
                   }
                }
            }
            // Utils.byteArrayToInt gets the bytes of cmd in the platform default charset, so the
            // fallback depends on that encoding.
            if (ret == null) {
                // 未匹配到命令字符串时按命令号查找
                return valueOf(Utils.byteArrayToInt(cmd.getBytes()), datas);
            }
            return ret;
        }
        @Override
        public int getCmdNo() {
            return -1;
        }
        @Override
        public String getCmd() {
            String repCmd = cmd;
            // Constants built from a number only have no text, so the number is turned into bytes
            // and then into a String.
            String ret = TextUtils.isEmpty(repCmd) ? new String(Utils.longToByteArray(cmdNo)) : repCmd;
            return ret;
        }
        @Override
        public byte[] getData(){
            return data;
        }
        @Override
        public Cmd setData(byte[] data) {
            // Without data the shared constant comes back unchanged; with data Factory gets both
            // the text and the number.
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
                    return String.format("0x%s:%s", cmd, annotation.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }
        /**
         * Two-argument overload, so it does not clash with the enum's built-in valueOf(String).
         */
        public static Cmd valueOf(String cmd,byte[]datas){
            return getValue(cmd, datas);
        }

        /**
         * With no match and null datas this returns null, not UNKNOW. With datas and no match,
         * Factory builds a command from the bare number.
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

        /**
         * Leaves cmd null, so getCmd and the lookups work from the number alone.
         */
        private  EmitterCmd(int cmdNo) {
            this.cmdNo = cmdNo;
        }
        /**
         * Leaves cmdNo at -1.
         */
        private  EmitterCmd(String cmd){
            this.cmd = cmd;
        }
    }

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
         * Built from a number, not a text, so getValue reaches it only through the command-number
         * fallback.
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
        /**
         * -1 marks constants that carry only a text command.
         */
        private  int cmdNo = -1;
        /**
         * Same lookup order as EmitterCmd.getValue: text first, then the bytes of cmd read as a
         * number.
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

        public static Cmd valueOf(String cmd,byte[]datas){
            return getValue(cmd, datas);
        }

        /**
         * For LOOP_CONTROL noCmd must be 0x69. Null comes back when nothing matches and datas is
         * null.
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

        private  MotoCmd(int cmdNo){
            this.cmdNo = cmdNo;
        }
        private  MotoCmd(String cmd){
            this.cmd = cmd;
        }

        /**
         * Returns the stored number, which valueOf(int, byte[]) compares against; text-only
         * constants give -1.
         */
        @Override
        public int getCmdNo() {
            return cmdNo;
        }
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
         * A null payload returns this constant itself, so callers can pass optional data without a
         * null check.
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
}
