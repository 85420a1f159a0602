/*
 * Interprets a device's raw configuration byte array: which fan speeds, modes and air-flow
 * directions are enabled, the set-temperature limits and their step unit, custom light colors and
 * a fresh-air sensor type, plus single bytes or slices picked out by command number. The array
 * comes from the DeviceBean in memory or, failing that, from a hex string saved in shared
 * preferences under a name that includes SdkConfig.hostmac. saveConfigData and getConfigData
 * therefore only meet when that host value is the same at both calls. Three nested enums map
 * command numbers to Cmd objects for motor and touch-panel settings.
 */
package com.pelleza.shcp.libs.util;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.pelleza.sdk.common.SharedPreferencesHelper;
import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.cmd.Cmd;
import com.pelleza.shcp.libs.cmd.CmdTools;
import com.pelleza.shcp.libs.cmd.DCmd;
import com.pelleza.shcp.libs.cmd.DType;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;
import com.pelleza.shcp.libs.internal.util.StringToByte16;

public class DeviceConfigUtil {
	/**
	 * Function ids for getFuncValid; each speed value is also the bit number tested in byte 16,
	 * e.g. VALID_WIND_SPEED_HIGH (3) checks bit 3.
	 */
	public static final byte VALID_WIND_SPEED_AUTO = 0x00;
	public static final byte VALID_WIND_SPEED_LOW = 0x01;
	public static final byte VALID_WIND_SPEED_MIDDLE = 0x02;
	public static final byte VALID_WIND_SPEED_HIGH = 0x03;
	public static final byte VALID_WIND_SPEED_MIDDLE_LOW = 0x04;
	public static final byte VALID_WIND_SPEED_STRONG = 0x05;


	/**
	 * Vertical direction ids run consecutively from 0x11, and getFuncValid tests bit (id - 0x11)
	 * of byte 25, so VALID_WIND_DIRECT_VERTICAL_3 (0x16) checks bit 5.
	 */
	public static final byte VALID_WIND_DIRECT_VERTICAL_AUTO = 0x11;
	public static final byte VALID_WIND_DIRECT_VERTICAL_DOWN = 0x12;
	public static final byte VALID_WIND_DIRECT_VERTICAL_UP = 0x13;
	public static final byte VALID_WIND_DIRECT_VERTICAL_1 = 0x14;
	public static final byte VALID_WIND_DIRECT_VERTICAL_2 = 0x15;
	public static final byte VALID_WIND_DIRECT_VERTICAL_3 = 0x16;
	public static final byte VALID_WIND_DIRECT_VERTICAL_4 = 0x17;
	public static final byte VALID_WIND_DIRECT_VERTICAL_5 = 0x18;

	/**
	 * Horizontal ids run from 0x19 and bit (id - 0x19) of byte 26 is tested, so
	 * VALID_WIND_DIRECT_HORIZON_5 (0x20) checks bit 7, the last bit that byte holds.
	 */
	public static final byte VALID_WIND_DIRECT_HORIZON_AUTO = 0x19;
	public static final byte VALID_WIND_DIRECT_HORIZON_LEFT = 0x1a;
	public static final byte VALID_WIND_DIRECT_HORIZON_RIGHT = 0x1b;
	public static final byte VALID_WIND_DIRECT_HORIZON_1 = 0x1c;
	public static final byte VALID_WIND_DIRECT_HORIZON_2 = 0x1d;
	public static final byte VALID_WIND_DIRECT_HORIZON_3 = 0x1e;
	public static final byte VALID_WIND_DIRECT_HORIZON_4 = 0x1f;
	public static final byte VALID_WIND_DIRECT_HORIZON_5 = 0x20;

	//最高设定温度
	public static final byte  MAX_SET_TEMPERATURE = 14;
	//最低设定温度
	public static final byte  MIN_SET_TEMPERATURE = 15;

	//设定温度单位
	public static final byte  UNIT_SET_TEMPERATURE = 16;

	/**
	 * Mode ids are not bit numbers: getFuncValid maps 0x06 to 0x0d onto bits 0 to 7 of byte 17 in
	 * that order, and 0x0e and 0x0f onto bits 0 and 1 of byte 18.
	 */
	public static final byte  VALID_MODE_AUTO = 0x0a;  // 自动
	public static final byte  VALID_MODE_DRY = 0x0b;  // 除湿
	public static final byte  VALID_MODE_SLEEP = 0x0c;  // 睡眠
	public static final byte  VALID_MODE_FRESH = 0x0d;  // 新风
	public static final byte  VALID_MODE_AERATION = 0x0e;  // 换气
	public static final byte  VALID_MODE_PREHEAT = 0x0f;  // 预热

	public static final byte  VALID_MODE_HEAT = 0x09;  // 制热
	public static final byte  VALID_MODE_WIND = 0x08;  // 通风
	public static final byte  VALID_MODE_HUMIDITY = 0x07;  // 加湿
	public static final byte  VALID_MODE_COLD = 0x06;  // 制冷
	/**
	 * Values compared with the result of getNewWindSupportType, which returns VALID_NEW_WIND_CO2
	 * whenever it does not read the device's own byte.
	 */
	public static final int INVALID_NEW_WIND_CO2_OR_PM2POT5 = 0;
	public static final int VALID_NEW_WIND_CO2 = 1;
	public static final int VALID_NEW_WIND_PM2POT5 = 2;
	/**
	 * Step unit of a temperature value; the methods in this class only ever return INTVALUE or
	 * POINTFIVEVALUE.
	 */
	public enum ValueUnit {
		INTVALUE, INTVALUEWITHPOINT, POINTONEVALUE, POINTFIVEVALUE
	}

	/**
	 * Fallback limits returned by getTemperatureRangeValue when the array is null or too short to
	 * hold the limit byte.
	 */
	private static final float DEFAULT_TEMP_SET_MAX = 35;
	private static final float DEFAULT_TEMP_SET_MIN = 5;

	/**
	 * Prefix of the shared-preferences file name, joined to the host MAC with a hyphen, so each
	 * host keeps its own stored configs.
	 */
	public static String CONFIG_TAG = "CONFIG_TAG";

	/**
	 * 电机参数指令
	 */
	public enum MotorParaCmd implements Cmd {

		@DType(descript = "状态上报时间")
		STATE_UPDATE_TIME(0x03),
		@DType(descript = "允许遥控器添码")
		PERMIT_ADD_CODE(0x04),
		@DType(descript = "遥控允许")
		PERMIT_REMOTE_CONTROL(0x05),
		@DType(descript = "电机正反转设置")
		SET_MOTO_DOUBLE_ROTATION(0x06),
		@DType(descript = "正反转切换时间")
		SHIFT_TIME_DOUBLE_ROTATION(0x07),
		@DType(descript = "遇阻反弹模式")
		MODE_OBSTACLE_REBOND(0x08),
		@DType(descript = "遇阻系数")
		PARAMITER_OBSTACLE(0x09),
		@DType(descript = "角度系数")
		PARAMITER_ANGLE(0x0a),
		@DType(descript = "角度偏差系数")
		PARAMITER_ANGLE_OFFSET(0x0b),
		@DType(descript = "角度反向设置")
		PARAMITER_ANGLE_REVERSE_SET(0x0c),
		@DType(descript = "关限位点")
		SET_MAX_CLOSE_POS(0x0d),
		@DType(descript = "开限位点")
		SET_MAX_OPEN_POS(0x0e),
		@DType(descript = "手拉启动")
		OPEN_BY_HAND(0x0f),
		@DType(descript = "强电开关类型")
		SWITCH_BIG_ELECTRIC(0x10),
		@DType(descript = "弱电开关类型")
		SWITCH_WEEK_ELECTRIC(0x11),
		@DType(descript = "设防/撤防")
		ARM_DISARM(0x12),
		@DType(descript = "内报警开/关")
		INNER_ALARM_SWITCH(0x13),
		@DType(descript = "外报警开/关")
		OUTER_ALARM_SWITCH(0x14),
		@DType(descript = "报警声开/关")
		ALARM_SOUND_SWITCH(0x15),
		@DType(descript = "堵转时间")
		TIME_STALL(0x16),
		@DType(descript = "未知")
		UNKNOW(-1)
		;

		/**
		 * Command number matched by getValue and returned by getCmdNo.
		 */
		private int cmd = -1;
		private byte[] data;

		MotorParaCmd(int cmd) {
			this.cmd = cmd;
		}

		/**
		 * Linear search over the constants: with null data the matching constant itself is
		 * returned, otherwise the factory builds a separate Cmd carrying the bytes, and an
		 * unmatched number yields UNKNOW rather than null.
		 */
		public static Cmd getValue(int cmd, byte[] data) {
			for (MotorParaCmd v : values()) {
				if (cmd == v.getCmdNo()) {
					if (null == data) {
						return v;
					} else {
						return ((Cmd) v).setData(data);
					}
				}
			}
			return UNKNOW;
		}

		@Override
		public String getCmd() {
			return null;
		}

		@Override
		public int getCmdNo() {
			return cmd;
		}

		@Override
		public byte[] getData() {
			return data;
		}

		/**
		 * Returns a new Cmd built by the shared factory from this number and the bytes, leaving
		 * the enum constant unchanged, so callers must use the returned object to see the data.
		 */
		@Override
		public Cmd setData(byte[] bytes) {
			return Cmd.Factory.createCmd(cmd, bytes);
		}

	}

	/**
	 * 触摸屏面板指令
	 */
	public enum TFTPanelCmd implements Cmd {
		/**
		 * The annotations document the accepted data byte values; they are metadata and are not
		 * read by this class.
		 */
		@DCmd(data = "0x01 或者 0x02", descript = "面板启用、暂用")
		ENABLE(0x01),
		@DCmd(data = "0x01(大),0x02(中),0x03(小)", descript = "字号配置")
		WORD_SIZE(0x02),
		@DCmd(data = "1-30（单位 10s） ， 0xff 不休眠", descript = "休眠时间")
		SLEEP_TIME(0x03),
		@DCmd(data = "0x01(高),0x02(中),0x03(低)", descript = "面板亮度")
		PANEL_LIGHT_LEVEL(0x04),
		UNKNOW(-1)
		;
		private int cmd = -1;
		private byte[] data;

		TFTPanelCmd(int cmd) {
			this.cmd = cmd;
		}

		/**
		 * Same lookup as MotorParaCmd.getValue: null data returns the constant, otherwise a
		 * factory-built Cmd, and unmatched numbers map to UNKNOW.
		 */
		public static Cmd getValue(int cmd, byte[] data) {
			for (TFTPanelCmd v : values()) {
				if (cmd == v.getCmdNo()) {
					if (null == data) {
						return v;
					} else {
						return ((Cmd) v).setData(data);
					}
				}
			}
			return UNKNOW;
		}

		@Override
		public String getCmd() {
			return null;
		}

		@Override
		public int getCmdNo() {
			return cmd;
		}

		@Override
		public byte[] getData() {
			return data;
		}

		@Override
		public Cmd setData(byte[] bytes) {
			return Cmd.Factory.createCmd(cmd, bytes);
		}
	}

	/**
	 * 旋转式触摸屏面板指令
	 */
	public enum TFTRotatePanelCmd implements Cmd {
		@DCmd(data = "0x01 或者 0x02", descript = "面板启用、暂用")
		ENABLE(0x01),
		@DCmd(data = "0x01(大),0x02(中),0x03(小)", descript = "字号配置")
		WORD_SIZE(0x02),
		@DCmd(data = "1-30（单位 10s） ， 0xff 不休眠", descript = "休眠时间")
		SLEEP_TIME(0x03),
		@DCmd(data = "0x01(高),0x02(中),0x03(低)", descript = "面板亮度")
		PANEL_LIGHT_LEVEL(0x04),

		@DCmd(data = "0x01 六事件一页的菜单，每页可配五个事件  ；0x02 一事件一页的菜单，每页可配一个事件  ；0x03 两事件交叉的菜单，每页可配一个事件", descript = "菜单模式选择")
		MENU_MODE(0x05),

		@DCmd(data = "0x01 关屏保,0x02 开屏保", descript = "屏保开关设置（默认屏保关闭）")
		SCREEN_SAVER(0x06),

		@DCmd(data = " 0x01 模拟时钟屏保 ,0x02 数字时钟屏保, 0x03 Acme 标志屏保 ,0x04 蝴蝶视频屏保 ,0x05 鲜花视频屏保, 0x06 姓氏屏保, 0xaa 滚动屏保", descript = "屏保界面设置（默认时钟屏保）")
		SCREEN_SAVER_TYPE(0x07),

		@DCmd(data = "1 个汉字或最长 5 个英文字母 长度小于 5 时结尾补 0", descript = "  姓氏或英文名 ")
		SCREEN_OWNER_NAME(0x08),


		@DCmd(data = "0x01 手势感应关,0x02 手势感应开", descript = "手势感应开关")
		GESTURE_SENSING(0x12),

		/**
		 * Gesture mode is a bit mask in one byte, bits 0 to 3 for left, right, up and down; the
		 * described default of left and right on is 0x03.
		 */
		@DCmd(data = "Bit0 0 左关，1 左开 Bit1 0 右关，1 右开 Bit2 0 上关，1 上开 Bit3 0 下关，1 下开 ", descript = "手势感应模式设置（默认左、右开，上、下关）")
		GESTURE_SENSING_MODE(0x13),

		UNKNOW(-1);
		private int cmd = -1;
		private byte[] data;

		TFTRotatePanelCmd(int cmd) {
			this.cmd = cmd;
		}

		/**
		 * Also matches 0x12 and 0x13, which sit apart from the 0x01 to 0x08 run.
		 */
		public static Cmd getValue(int cmd, byte[] data) {
			for (TFTRotatePanelCmd v : values()) {
				if (cmd == v.getCmdNo()) {
					if (null == data) {
						return v;
					} else {
						return ((Cmd) v).setData(data);
					}
				}
			}
			return UNKNOW;
		}

		@Override
		public String getCmd() {
			return null;
		}

		@Override
		public int getCmdNo() {
			return cmd;
		}

		@Override
		public byte[] getData() {
			return data;
		}

		@Override
		public Cmd setData(byte[] bytes) {
			return Cmd.Factory.createCmd(cmd, bytes);
		}
	}

	/**
	 * Prefers the array already held by the bean; only when that is null does it read the hex
	 * string stored under the bean's item id and decode it, returning null for a null device or an
	 * empty or missing entry.
	 */
	public static byte[] getConfigData(DeviceBean device, Context context) {
		if (device != null) {
			byte[] config = device.getParameter();
			if (config != null)
				return config;

			SharedPreferencesHelper sph = new SharedPreferencesHelper(context, CONFIG_TAG + '-' + SdkConfig.hostmac);
			Object obj = sph.get(device.getObjItemId(), "");
			if (obj instanceof String && !TextUtils.isEmpty((String)obj)) {
				return StringToByte16.HexStringtoBytes((String)obj);
			}
		}

		return null;
	}

	/**
	 * Persists the bean's current parameters as a hex string keyed by item id, only when device,
	 * parameters and id are all present; otherwise it does nothing.
	 */
	public static void saveConfigData(DeviceBean device, Context context) {
		if (device != null && device.getParameter() != null && device.getObjItemId() != null) {
			SharedPreferencesHelper sph = new SharedPreferencesHelper(context, CONFIG_TAG + '-' + SdkConfig.hostmac);
			sph.put(device.getObjItemId(), StringToByte16.toHexString(device.getParameter()));
		}
	}

	/**
	 * The value for a command sits at cmdNo + 1, e.g. STATE_UPDATE_TIME (3) reads index 4. Returns
	 * 0xff (byte -1) for null, arrays of length 2 or less, or an index past the end.
	 */
	public static byte getDeviceParameter (byte[] parameter, Cmd cmd) {
		if (parameter == null)
			return (byte) 0xff;

		byte status = (byte) 0xff;

		if (parameter.length > 2) {
			int index = cmd.getCmdNo() + 2 - 1;
			if (index < parameter.length) {
				status = parameter[index];
			}
		}

		return status;
	}

	/**
	 * Copies param_len bytes starting at cmdNo + 1; the check is strict, so index 4 with length 3
	 * needs at least 8 bytes. Returns null when the array is null, has length 2 or less, or is too
	 * short.
	 */
	public static byte[] getDeviceParameters (byte[] parameter, Cmd cmd, int param_len) {

		if (parameter != null && parameter.length > 2) {
			int index = cmd.getCmdNo() + 2 - 1;
			if (index + param_len < parameter.length) {
				byte[] param = new byte[param_len];
				System.arraycopy(parameter, index, param, 0, param_len);
				return param;
			}
		}

		return null;
	}

	/**
	 * getFuncValid never consults the device type, so passing null is enough.
	 */
	public static boolean getHavcFunctionEnableState(byte[] parameter, int funcId) {
		return getFuncValid(null, parameter, funcId);
	}

	/**
	 * TEMP_CONTROLLER limits live at bytes 99 and 100, FLOOR_HEATING ones at 19 and 20; other or
	 * null types and unknown funcIds yield 0.
	 */
	public static float getTemperatureRangeValue(CmdTools.DeviceType deviceType, byte[] parameter, int funcId) {
		int index;
		float resultValue = 0f;

		if(deviceType == null)
			return resultValue;

		switch(deviceType) {
			case TEMP_CONTROLLER:
				index = 80;
				break;

			case FLOOR_HEATING:
				index = 0;
				break;

			default:
				return resultValue;
		}

		switch (funcId) {
			case MAX_SET_TEMPERATURE:
				if (parameter == null || parameter.length <= index + 19)
					return DEFAULT_TEMP_SET_MAX;

				// Bit 7 of this byte is the unit flag that getTemperatureUnit reads at the same
				// index, so only the low seven bits hold twice the limit: 0xC6 gives 0x46 = 70,
				// halved to 35.0.
				resultValue = (parameter[index + 19] & 0xff) & 0x7f;

				resultValue /= 2f;
				break;
			case MIN_SET_TEMPERATURE:
				if (parameter == null || parameter.length <= index + 20)
					return DEFAULT_TEMP_SET_MIN;

				// Same encoding for the minimum, e.g. 0x0A gives 10 / 2 = 5.0.
				resultValue = (parameter[index + 20] & 0xff) & 0x7f;

				resultValue /= 2f;
				break;

			default:
				break;
		}

		return resultValue;
	}

	/**
	 * Reads the step flag from bit 7 of byte 99 (TEMP_CONTROLLER) or byte 19 (FLOOR_HEATING);
	 * other types fall through to byte 0. INTVALUE is returned for null input, other funcIds,
	 * short arrays or a set bit 7.
	 */
	public static ValueUnit getTemperatureUnit(CmdTools.DeviceType deviceType, byte[] parameter, int funcId) {
		ValueUnit unit = ValueUnit.INTVALUE;
		int index = 0;

		if (parameter == null || deviceType == null)
			return unit;

		switch(deviceType) {
			case TEMP_CONTROLLER:
				index = 99;
				break;

			case FLOOR_HEATING:
				index = 19;
				break;

			default:
				break;
		}

		switch (funcId) {
			case UNIT_SET_TEMPERATURE:
				if (parameter.length > index) {
					int value = parameter[index] & 0xff;
					// bit7 清零表示按 0.5 步进
					boolean p05_enabled = ((value >> 7) & 0x1) == 0 ? false : true;

					// E.g. a byte of 0x46 has bit 7 clear and gives POINTFIVEVALUE, while 0xC6
					// keeps INTVALUE.
					if (!p05_enabled)
						unit = ValueUnit.POINTFIVEVALUE;
				}
				break;

			default:
				break;
		}
		return unit;
	}


	/**
	 * Each funcId selects one bit of byte 16, 17, 18, 25 or 26; the per-case length check makes an
	 * array too short for that byte, and any unknown id, return false rather than throw. Example:
	 * VALID_MODE_HEAT with parameter[17] = 0x08 tests bit 3 and returns true.
	 */
	public static boolean getFuncValid(CmdTools.DeviceType deviceType, byte[] parameter,int funcId) {
		boolean result =false;

		if(parameter==null|| parameter.length ==0){
			return result ;
		}

		switch (funcId) {

			case VALID_WIND_SPEED_AUTO:
				if(parameter.length > 16 && ((parameter[16] >> 0) & 0x1) != 0) result = true;
				break;

			case VALID_WIND_SPEED_LOW:
				if(parameter.length > 16 && ((parameter[16] >> 1) & 0x1) != 0) result = true;
				break;

			case VALID_WIND_SPEED_MIDDLE:
				if(parameter.length > 16 && ((parameter[16] >> 2) & 0x1) != 0) result = true;
				break;

			case VALID_WIND_SPEED_HIGH:
				if(parameter.length > 16 && ((parameter[16] >> 3) & 0x1) != 0) result = true;
				break;

			case VALID_WIND_SPEED_MIDDLE_LOW:
				if(parameter.length > 16 && ((parameter[16] >> 4) & 0x1) != 0) result = true;
				break;

			case VALID_WIND_SPEED_STRONG:
				if(parameter.length > 16 && ((parameter[16] >> 5) & 0x1) != 0) result = true;
				break;

			case VALID_MODE_COLD:
				if(parameter.length > 17 && ((parameter[17] >> 0) & 0x1) != 0) result = true;
				break;

			case VALID_MODE_HUMIDITY:
				if(parameter.length > 17 && ((parameter[17] >> 1) & 0x1) != 0) result = true;
				break;

			case VALID_MODE_WIND:
				if(parameter.length > 17 && ((parameter[17] >> 2) & 0x1) != 0) result = true;
				break;

			case VALID_MODE_HEAT:
				if(parameter.length > 17 && ((parameter[17] >> 3) & 0x1) != 0) result = true;
				break;


			case VALID_MODE_AUTO:
				if(parameter.length > 17 && ((parameter[17] >> 4) & 0x1) != 0) result = true;
				break;

			case VALID_MODE_DRY:
				if(parameter.length > 17 && ((parameter[17] >> 5) & 0x1) != 0) result = true;
				break;

			case VALID_MODE_SLEEP:
				if(parameter.length > 17 && ((parameter[17] >> 6) & 0x1) != 0) result = true;
				break;

			case VALID_MODE_FRESH:
				if(parameter.length > 17 && ((parameter[17] >> 7) & 0x1) != 0) result = true;
				break;

			case VALID_MODE_AERATION:
				// Modes past bit 7 of byte 17 continue in byte 18.
				if(parameter.length > 18 && ((parameter[18] >> 0) & 0x1) != 0) result = true;
				break;

			case VALID_MODE_PREHEAT:
				if(parameter.length > 18 && ((parameter[18] >> 1) & 0x1) != 0) result = true;
				break;



			// The subtraction gives a shift of 0 here, i.e. bit 0 of byte 25.
			case VALID_WIND_DIRECT_VERTICAL_AUTO:
				if(parameter.length > 25 && ((parameter[25] >> (funcId-VALID_WIND_DIRECT_VERTICAL_AUTO)) & 0x1) != 0) result = true;
				break;

			case VALID_WIND_DIRECT_VERTICAL_DOWN:
			case VALID_WIND_DIRECT_VERTICAL_UP:
			case VALID_WIND_DIRECT_VERTICAL_1:
			case VALID_WIND_DIRECT_VERTICAL_2:
			case VALID_WIND_DIRECT_VERTICAL_3:
			case VALID_WIND_DIRECT_VERTICAL_4:
			case VALID_WIND_DIRECT_VERTICAL_5:
				if(parameter.length > 25 && ((parameter[25] >> (funcId-VALID_WIND_DIRECT_VERTICAL_AUTO)) & 0x1) != 0) result = true;
				break;

			case VALID_WIND_DIRECT_HORIZON_AUTO:
			case VALID_WIND_DIRECT_HORIZON_LEFT:
			case VALID_WIND_DIRECT_HORIZON_RIGHT:
			case VALID_WIND_DIRECT_HORIZON_1:
			case VALID_WIND_DIRECT_HORIZON_2:
			case VALID_WIND_DIRECT_HORIZON_3:
			case VALID_WIND_DIRECT_HORIZON_4:
			case VALID_WIND_DIRECT_HORIZON_5:
				if(parameter.length > 26 && ((parameter[26] >> (funcId-VALID_WIND_DIRECT_HORIZON_AUTO)) & 0x1) != 0) result = true;
				break;

			default:
				break;
		}
		return result;
	}

	/**
	 * Starts with eight default opaque colors. They are replaced only for LIGHT_COLORW_TUNING, or
	 * LIGHT_COLOR_TUNING from version 37, by eight RGB triples from bytes 35 to 58, which is why
	 * at least 59 bytes are required.
	 */
	public static int[] getRGBWLightSetColors(DeviceBean bean, byte[] parameter) {
		int[] rgbArray = new int[] {
				0xffffd300,
				0xffff7300,
				0xffff3e00,
				0xffff00b2,
				0xff3b00ff,
				0xff006aff,
				0xff00aaff,
				0xffaaff00
		};

		if (parameter == null || parameter != null && parameter.length < 59 || bean == null)
			return rgbArray;

		if (bean.getType() == CmdTools.DeviceType.LIGHT_COLORW_TUNING ||
				(bean.getType() == CmdTools.DeviceType.LIGHT_COLOR_TUNING && bean.getVersion() >= 37)) {
			for (int i = 0; i < 8; i++) {
				// Slot i uses bytes 35+3i to 37+3i, so slot 7 ends at byte 58; Color.rgb makes
				// each color fully opaque.
				int index = 35 + 3 * i;
				int r = parameter[index] & 0xff;
				int g = parameter[index + 1] & 0xff;
				int b = parameter[index + 2] &0xff;

				rgbArray[i] = Color.rgb(r, g, b);
			}
		}
		return rgbArray;
	}

	/**
	 * Only FRESH_AIR_SYSTEM devices with at least three bytes report their own type from byte 2,
	 * to be compared with the VALID_NEW_WIND constants; everything else gets VALID_NEW_WIND_CO2.
	 */
	public static int getNewWindSupportType(DeviceBean bean, byte[] parameter) {
		if (parameter != null && parameter.length >= 3 && bean != null) {
			if (bean.getType() == CmdTools.DeviceType.FRESH_AIR_SYSTEM ||
					(bean.getType() == CmdTools.DeviceType.FRESH_AIR_SYSTEM && bean.getVersion() >= 70))
				return parameter[2];
		}
		return VALID_NEW_WIND_CO2;
	}

	/**
	 * Chooses the unit by version before reading any bytes. TEMP_CONTROLLER below 36 is INTVALUE,
	 * 36 to 68 POINTFIVEVALUE, and from 69 read from the config. FLOOR_HEATING below 36 is
	 * INTVALUE, 36 to 106 POINTFIVEVALUE, and from 107 read when a config exists. Other types keep
	 * POINTFIVEVALUE.
	 */
	public static ValueUnit getTemperatureUnit(DeviceBean bean, int funID, Context context) {
		ValueUnit unit = ValueUnit.POINTFIVEVALUE;

		if (bean != null) {
			if (bean.getType() == CmdTools.DeviceType.TEMP_CONTROLLER) {
				if (bean.getVersion() >= 36) {
					if (bean.getVersion() >= 69) {
						byte[] parameter = bean.getParameter();
						// Falls back to the stored copy; if that is null too, the reader returns
						// INTVALUE.
						if (parameter == null)
							parameter = getConfigData(bean, context);

						unit = getTemperatureUnit(bean.getType(), parameter, UNIT_SET_TEMPERATURE);
					}
				} else {
					unit = ValueUnit.INTVALUE;
				}
			} else if (bean.getType() == CmdTools.DeviceType.FLOOR_HEATING) {
				if (bean.getVersion() >= 107) {
					byte[] parameter = bean.getParameter();
					if (parameter == null)
						parameter = getConfigData(bean, context);

					// Unlike the branch above, a missing config here keeps POINTFIVEVALUE.
					if (parameter != null) {
						unit = getTemperatureUnit(bean.getType(), parameter, UNIT_SET_TEMPERATURE);
					}
				} else if (bean.getVersion() < 36) {
					unit = ValueUnit.INTVALUE;
				}
			}
		}
		return unit;
	}
}
