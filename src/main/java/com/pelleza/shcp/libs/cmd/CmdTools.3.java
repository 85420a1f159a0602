package com.pelleza.shcp.libs.cmd;

import android.text.TextUtils;

import com.pelleza.shcp.libs.internal.util.Utils;
import java.lang.reflect.Field;

public class CmdTools {
    /**
     * Most category checks key on ordinal(), so inserting, removing or reordering constants moves
     * devices between categories. Checks that use getType() or identity comparison are unaffected.
     */
    public enum DeviceType {
        ;
        private int type;

        DeviceType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        // The category checks below match the ordinal positions of the declared constants.

        public static boolean isVirtualDevice(DeviceType type) {
            return type != null && type.ordinal() == 156;
        }

        public static boolean isIrDevice(DeviceType type) {
            if (type == null)
                return false;
            // This is an identity comparison against the constants, so it depends on neither
            // ordinals nor type codes.
            return type == TV ||
                    type == DVD ||
                    type == TV_HAIMEIDI ||
                    type == AV ||
                    type == PROJECTOR;
        }

        public static boolean isCommen(DeviceType type) {
            if (type == null) {
                return false;
            }
            // This compares type codes, not ordinals. Every constant whose code lies between
            // WATER_HEATER's and FISH_TANK's, inclusive, matches wherever it is declared, so
            // changing either bound's code widens or narrows the set.
            return type.getType() >= WATER_HEATER.getType() && type.getType() <= FISH_TANK.getType();
        }

        /**
         * 判断是否为灯光
         *
         * @param type 类型
         * @return 是否为灯
         */
        public static boolean isLight(DeviceType type) {
            if (type == null)
                return false;
            // Lights are ordinals 0–5 and 197–201. Ordinals 0 and 197 are also switch devices.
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

        public static boolean isDimmignLight(DeviceType type) {
            if (type == null)
                return false;
            // This compares type codes, so any constant that shares one of these three codes also
            // counts as a dimming light.
            return type.getType() == LIGHT_TUNING.getType() || type.getType() == LIGHT_BRICH_TUNING.getType() || type.getType() == KNX_LIGHT_TUNING.getType();
        }

        public static boolean isSwitchDevice(DeviceType type) {
            if (type == null) return false;

            // These overlap other categories: 0 and 197 are lights, 23 and 48 are appliances, and
            // 167–173 are also condition devices.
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
            if (type == null)
                return false;

            // Type codes from SENSOR_ANTI_HIJACKING_FINGERPRINT's to SENSOR_LOCK_FIGERPRINT's are
            // sensors whatever their ordinal. The ordinal list below adds 126–155 and 211–213.
            if (type.getType() >= SENSOR_ANTI_HIJACKING_FINGERPRINT.getType() && type.getType() <= SENSOR_LOCK_FIGERPRINT.getType()) {
                return true;
            }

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

        public static boolean isInvisibleSensorDevice(DeviceType type) {
            // There is no null guard here, unlike the other checks, so the caller must pass a
            // non-null type; null throws NullPointerException at ordinal().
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
            if (type == null)
                return false;
            int ordinal = type.ordinal();
            // 165 is the same ordinal that isEyeHole checks. Locks are included through isLock.
            if (ordinal == 165 || ordinal == 181) {
                return true;
            }
            return isLock(type);
        }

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

        public static boolean isVoicePannel(DeviceType type) {
            if (type != null) {
                int ordinal = type.ordinal();
                if (ordinal == 72 || ordinal == 91) return true;
            }
            return false;
        }

        public static boolean isEyeHole(DeviceType type) {
            if (type == null) {
                return false;
            }
            return type.ordinal() == 165;
        }

        public static boolean isUdnIdentifiedDevice(DeviceType type) {
            if (type == null) {
                return false;
            }
            int ordinal = type.ordinal();
            if (ordinal == 181 || ordinal == 182 || ordinal == 196 || ordinal == 217) {
                return true;
            }
            // UDN music devices (ordinals 43–47) also count as UDN-identified.
            return isUdnMusic(type);
        }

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

        public static boolean isWIFIConfigDevice(DeviceType type) {
            if (type == null) {
                return false;
            }
            int ordinal = type.ordinal();
            return ordinal == 91 || ordinal == 134 || ordinal == 181
                    || ordinal == 165 || ordinal == 166 || ordinal == 218
                    || ordinal == 219;
        }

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

        public static boolean isLightGroup(DeviceType type) {
            if (type == null) {
                return false;
            }
            // This is a subset of isGroupDevice, which covers 183–192.
            switch (type.ordinal()) {
                case 183:
                case 184:
                case 185:
                case 186:
                    return true;
            }
            return false;
        }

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

        public static boolean isEmitter(DeviceType type) {
            if (type == null) {
                return false;
            }
            // Because this matches on the constant name, any constant whose name starts with
            // "EMITTER" is included automatically, and renaming a constant changes the result.
            return type.name().startsWith("EMITTER")
                    || type == C4
                    || type == BO
                    || type == KNX_SMART_PANEL
                    || type == KNX_GENERAL_PANEL;
        }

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

        public static boolean isEmitterFunctionControl(DeviceType type) {
            // Voice panels (ordinals 72 and 91) count as function-control emitters alongside the
            // emitter panels.
            return isEmitterPanel(type) || isVoicePannel(type);
        }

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

        public static boolean isVisibleEmitter(DeviceType type) {
            // These are the emitters found by isEmitter, minus those in the isInvisibleEmitter
            // ordinal list.
            return isEmitter(type) && !isInvisibleEmitter(type);
        }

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

        public static boolean isKnxEmitter(DeviceType type) {
            if (type == null) {
                return false;
            }
            int ordinal = type.ordinal();
            // Both ordinals are also listed in isInvisibleEmitter, so a KNX emitter is never a
            // visible emitter.
            return (ordinal == 202 || ordinal == 203);
        }

        public static boolean isSocket(DeviceType type) {
            if (type == null) {
                return false;
            }
            // The lower and upper bounds are the same code, so this is only an equality test on
            // SOCKET's type code.
            return type.getType() >= SOCKET.getType() && type.getType() <= SOCKET.getType();
        }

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

        public static boolean isKnxMoto(DeviceType type) {
            if (type == null) {
                return false;
            }
            // This is a subset of isMotor, which also lists 207–210.
            switch (type.ordinal()) {
                case 207:
                case 208:
                case 209:
                case 210:
                    return true;
            }
            return false;
        }

        public static boolean isXCMotor(DeviceType type) {
            if (type == null) {
                return false;
            }
            switch (type.ordinal()) {
                // Every ordinal here is also in isMotor, so an XC motor is always a motor.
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

        public static boolean isConditionDevice(DeviceType type) {

            // There is no null guard, so a null type throws NullPointerException at ordinal().
            // Ordinals 79, 80 and 167–173 count as condition devices even when none of the
            // category checks below match.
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
            if (isLight(type) || isMotor(type) || isSensor(type) || isSocket(type) || isMedia(type) || isAirConditioner(type) || isAppliance(type) || isVirtualDevice(type)) {
                return true;
            } else {
                return false;
            }
        }

        public static boolean isAmuse(DeviceType type) {
            if (type == null) {
                return false;
            }
            // This combines the isThirdPartyDevice ordinals, the isMedia range 24–42 and the
            // isUdnMusic range 43–47, plus 196 and 216.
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

        @Override
        public String toString() {
            try {
                // Enum constants are public static fields named after the constant, so
                // getField(name()) reaches the DType annotation. A constant without DType gives an
                // empty string.
                Field f = this.getClass().getField(this.name());
                if (f.isAnnotationPresent(DType.class)) {
                    DType d = f.getAnnotation(DType.class);
                    return String.format("%s", d.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        public static DeviceType valueOf(int type) {
            DeviceType[] values = values();
            for (int i = 0; i < values.length; i++) {
                // This is a linear search by type code. The first declared constant with a
                // matching code wins, and a code that no constant carries returns UNKNOW. It
                // overloads the name-based valueOf(String) that every enum has.
                if (values[i].getType() == type) {
                    return values[i];
                }
            }
            return UNKNOW;
        }
    }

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
         * This delegates to valueOf(int, byte[]), so an unknown code without data gives null.
         */
        public static Cmd getValue(int cmd, byte[] data) {
            return valueOf(cmd, data);
        }

        @Override
        public String getCmd() {
            // This string is what valueOf(String, byte[]) compares the incoming text against,
            // before it falls back to the numeric code.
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
            // Enum constants are shared, so data is never stored on this constant. A non-null
            // array goes to Cmd.Factory.createCmd, and null returns the constant itself.
            if (data != null)
                return Cmd.Factory.createCmd(cmdText, this.cmd, data);
            else
                return this;
        }

        @Override
        public String toString() {
            try {
                Field f = this.getClass().getField(this.name());
                if (f.isAnnotationPresent(DCmd.class)) {
                    DCmd d = f.getAnnotation(DCmd.class);
                    // For example, TEMP_SET prints as "0x03:设置温度". Constants without DCmd, such as
                    // UNKNOW, print as an empty string.
                    return String.format("0x%02X:%s", this.cmd, d.descript());
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            return "";
        }

        public static Cmd valueOf(String cmdTxt, byte[] data) {
            Cmd result = null;
            // Null or empty text returns UNKNOW, whether or not data is given.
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
                if (result == null) {
                    // This is the fallback when the text equals no command string. The text's
                    // bytes, in the platform default charset, are turned into an int and looked up
                    // as a code. If that also fails and data is null, this method returns null,
                    // not UNKNOW.
                    result = valueOf(Utils.byteArrayToInt(cmdTxt.getBytes()), data);
                }

            } else {
                return UNKNOW;
            }
            return result;
        }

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

            // With data, the shared enum constant is left unchanged and the result is whatever
            // setData or Cmd.Factory.createCmd returns. An unmatched code with no data yields
            // null, while code -1 yields UNKNOW.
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
     * The commands are codes 0x01–0x08. Lookup, setData and toString behave as in
     * VirtualDeviceCmd, including the null result for an unmatched code without data.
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
        @DCmd(
                descript = "预约控制",
                data = "Daa[0] 0x01 关 0x02 开 Data[1] 时Data[2] 分"
        )
        FORWARD_CONTROL(0x07),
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
         * This delegates to valueOf(int, byte[]), so an unknown code without data gives null.
         */
        public static Cmd getValue(int cmd, byte[] data) {
            return valueOf(cmd, data);
        }

        @Override
        public String getCmd() {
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
            if (data != null)
                return Cmd.Factory.createCmd(cmdText, this.cmd, data);
            else
                return this;
        }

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
                    // As in VirtualDeviceCmd, the text's bytes become an int code. A miss with
                    // null data returns null here rather than UNKNOW.
                    result = valueOf(Utils.byteArrayToInt(cmdTxt.getBytes()), data);
                }

            } else {
                return UNKNOW;
            }
            return result;
        }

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

            // A known code with data goes through setData, and an unknown code with data goes to
            // Cmd.Factory.createCmd. The shared constant is never modified.
            if (data != null) {
                if (result != null)
                    result = result.setData(data);
                else
                    result = Cmd.Factory.createCmd(code, data);
            }
            return result;
        }
    }
}
