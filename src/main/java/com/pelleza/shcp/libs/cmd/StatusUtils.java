/*
 * Decodes the status word and status bytes that home-automation devices report (lights, motors,
 * locks, air conditioners, thermostats, floor heating, fresh-air units, sensors, panels, media)
 * into typed values, and maps between stored status and control commands. Most readers take a
 * DeviceStatus or raw byte array and a DeviceType. They pick a byte layout per type, and sometimes
 * per module version, mask and shift the bits, then clamp the result with rectifyValue to the
 * bounds in the constants below. convertDeviceStatusToCmd builds a Cmd that reproduces a recorded
 * state. getDeviceStatusByCmd goes the other way, folding a sent Cmd into a DeviceStatus. Every
 * member is static and the only fields are constants.
 */
package com.pelleza.shcp.libs.cmd;

import android.content.Context;

import com.pelleza.shcp.libs.bean.DeviceBean;
import com.pelleza.shcp.libs.bean.DeviceBean.DeviceStatus;
import com.pelleza.shcp.libs.cmd.CmdTools.AirConditonCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.AirconDirect;
import com.pelleza.shcp.libs.cmd.CmdTools.AirconHavMode;
import com.pelleza.shcp.libs.cmd.CmdTools.AirconMode;
import com.pelleza.shcp.libs.cmd.CmdTools.AirconSpeed;
import com.pelleza.shcp.libs.cmd.CmdTools.DeviceType;
import com.pelleza.shcp.libs.cmd.CmdTools.DingDongBoxCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.DryContactCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.EmitterCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.FloorHeatingCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.FreshAirCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.GeneralCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.HumidifierCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.LightCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.LockCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.MeAudioCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.MeDvdCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.MeHomeTheaterCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.MeMatrixCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.MePellezaMusicCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.MePlayerCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.MeProjectorCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.MeRadioCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.MeSimpleMusicCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.MeTvCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.MediaCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.MotoCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.SensorCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.SocketCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.TemperControlCmd;
import com.pelleza.shcp.libs.cmd.CmdTools.VirtualDeviceCmd;
import com.pelleza.shcp.libs.internal.util.StringToByte16;
import com.pelleza.shcp.libs.internal.util.Utils;
import com.pelleza.shcp.libs.state.State4HumidityDevice;
import com.pelleza.shcp.libs.util.DeviceConfigUtil;

public class StatusUtils {

	/**
	 * Floor-heating set-temperature bounds; getAirTemperature applies them only when the bean's
	 * version is below 107, and also returns the minimum when the data is too short.
	 */
	private static final int FLOORHEATING_TEMP_MAX_VALUE = 30;
	private static final int FLOORHEATING_TEMP_MIN_VALUE = 5;

	/**
	 * Learn-code and match-code set temperatures are clamped to 16..31. The minimum is also the
	 * fallback that getAirTemperature and getAirRoomTemperature return when the bean or its
	 * parameter data is null.
	 */
	private static final int AIR_TEMP_MIN_VALUE = 16;
	private static final int AIR_TEMP_MAX_VALUE = 31;

	/**
	 * KNX set temperatures are decoded in tenths of a degree and then clamped to 10..35, so a raw
	 * 400 (40.0) comes back as 35.
	 */
	private static final int KNX_MAX_VALUE = 35;
	private static final int KNX_MIN_VALUE = 10;

	/**
	 * Clamp applied in getAirTemperature to running temperatures from temperature controllers
	 * below version 69, after halving; the minimum is also the fallback for short data.
	 */
	private static final int TEMPER_CONTROL_MAX_VALUE = 30;
	private static final int TEMPER_CONTROL_MIN_VALUE = 5;

	/**
	 * Bounds for getBackgroundLevel. The thermostat field is 3 bits and the floor-heating and
	 * fresh-air fields are 4 bits, so the cap of 6 cuts off raw values 7..15.
	 */
	private static final int THERMOSTATE_BACKGROUNDLEVEL_MAX = 6;
	private static final int THERMOSTATE_BACKGROUNDLEVEL_MIN = 0;

	private static final int FLOORHEATING_BACKGROUNDLEVEL_MAX = 6;
	private static final int FLOORHEATING_BACKGROUNDLEVEL_MIN = 0;

	private static final int FRESHAIRBACKGROUNDLEVEL_MAX = 6;
	private static final int FRESHAIRBACKGROUNDLEVEL_MIN = 0;

	private static final int FRESHAIRSPEED_MAX = 3;
	private static final int FRESHAIRSPEED_MIN = 0;

	/**
	 * Percentage bounds shared by getLightLevel, getLightWLevel, getPanelLightLevel and
	 * Light.getLightBrightPercentsValue; a raw byte of 200 reads as 100.
	 */
	private static final int LIGHT_LEVEL_MAX_VALUE = 100;
	private static final int LIGHT_LEVEL_MIN_VALUE = 0;

	/**
	 * Public clamps for the two sensor readings built by getStatusIntValue; getPm2dot5ofSensor and
	 * getO2CValueofSensor return values inside these ranges.
	 */
	public static final int SENSOR_PM2POT5_MIN = 0;
	public static final int SENSOR_PM2POT5_MAX = 999;

	public static final int SENSOR_O2CVALUE_MIN = 0;
	public static final int SENSOR_O2CVALUE_MAX = 5000;

	/**
	 * Fresh-air bounds. Every branch uses 0 as the lower limit, and the upper limit depends on
	 * newWindType and the module version. For example, newWindType 1 on version 70 or later caps
	 * set values at 3500 and real values at 9999. The _SET_ limits apply to targets, the _REAL_
	 * limits to measurements.
	 */
	public static final int FRESHAIR_PM2POT5_MIN_HIGHER0X46 = 0;
	public static final int FRESHAIR_PM2POT5_MAX_SET_HIGHER0X46 = 100;
	public static final int FRESHAIR_PM2POT5_MAX_REAL_HIGHER0X46 = 999;

	public static final int FRESHAIR_CO2_MIN = 0;
	public static final int FRESHAIR_CO2_MAX_SET_HIGHER0X46 = 3500;
	public static final int FRESHAIR_CO2_MAX_REAL_HIGHER0X46 = 9999;
	public static final int FRESHAIR_CO2_MAX_LOWER0X46 = 999;

	/**
	 * Motor travel is a 0..100 position and the angle is 0..180; getMotoXC and getMotoAngle clamp
	 * to these.
	 */
	private static final int MOTO_XC_MAX_VALUE = 100;
	private static final int MOTO_XC_MIN_VALUE = 0;

	private static final int MOTO_ANGLE_MAX_VALUE = 180;
	private static final int MOTO_ANGLE_MIN_VALUE = 0;

	/**
	 * A byte of 0xFF marks the parameter as unsupported. Masking with 0xFF makes the test
	 * independent of sign, so the Java byte -1 is caught.
	 */
	public static boolean isSupportMotoParam(byte param) {
		return (param & 0xFF) != 0xFF;
	}

	/**
	 * Bit 1 of the status word is the push flag. For status 0x06 (binary 110), (6 >> 1) & 1 = 1,
	 * so the result is true. A null status reads as false.
	 */
	public static boolean isLockPushOn(DeviceStatus deviceStatus) {
		if (deviceStatus == null)
			return false;

		int status = deviceStatus.getStatus();
		status = (status >> 1) & 0x01;

		return status == 1;
	}

	/**
	 * Bit 2 of the status word; with status 0x06, (6 >> 2) & 1 = 1 gives true. A null status reads
	 * as false.
	 */
	public static boolean isLockDefenceOn(DeviceStatus deviceStatus) {

		if (deviceStatus == null)
			return false;

		int status = deviceStatus.getStatus();
		status = (status >> 2) & 0x01;

		return status == 1;
	}

	/**
	 * Bits 3..6 of the status word hold a 4-bit code, and codes 1..8 map to LOCK_STATE in
	 * declaration order. For example, status 26 (binary 11010) shifted right 3 gives 3, which is
	 * PSW_CHECK_OK. Code 0, codes 9..15 and a null status all return null, so callers must
	 * null-check the result.
	 */
	public static LOCK_STATE getLockState(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return null;
		} else {
			int state = (deviceStatus.getStatus() >> 3) & 0xF;
			switch (state) {
				case 0x01:
					return LOCK_STATE.PSW_INPUT_OK;
				case 0x02:
					return LOCK_STATE.PSW_INPUT_ERROR;
				case 0x03:
					return LOCK_STATE.PSW_CHECK_OK;
				case 0x04:
					return LOCK_STATE.PSW_CHECK_ERROR;
				case 0x05:
					return LOCK_STATE.PSW_MOD_OK;
				case 0x06:
					return LOCK_STATE.PSW_MOD_ERROR;
				case 0x07:
					return LOCK_STATE.PSW_RESET_OK;
				case 0x08:
					return LOCK_STATE.PSW_RESET_ERROR;
				default:
					return null;
			}
		}
	}

	/**
	 * Reads a password/fingerprint panel event; the status word says which report arrived and the
	 * status bytes carry the flags.
	 */
	public static class PwdAndFingerPrintPannel {

		public static final short ST_PWD_OK = 0x01;
		public static final short ST_PWD_FAIL = 0x02;
		public static final short ST_DOOR_OPENED = 0x03;
		public static final short ST_WARN_OHIJACK = 0x04;
		public static final short ST_WARN_ANTI_DISMANTLE = 0x05;

		public static final short ST_UNKNOW = -1;

		/**
		 * With status 1, byte 0 decides OK (1) or FAIL (anything else) and the method returns at
		 * once. With status 4, byte 0 == 1 gives DOOR_OPENED, then byte 1 == 1 and byte 2 == 1
		 * each override in turn, so the last raised flag wins: {1,1,1} yields ANTI_DISMANTLE and
		 * {0,1} yields OHIJACK. A zero flag leaves the earlier value in place. Other status words,
		 * a null status and null or empty data give ST_UNKNOW (-1).
		 */
		public static int getStatus(DeviceStatus deviceStatus) {

			int result = ST_UNKNOW;

			if (deviceStatus != null) {
				int ctrlSt = deviceStatus.getStatus();
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 0) {
					int b = data[0] & 0xFF;
					if (ctrlSt == 0x01) {
						return b == 0x01 ? ST_PWD_OK : ST_PWD_FAIL;
					} else if (ctrlSt == 0x04) {
						result = b == 0x01 ? ST_DOOR_OPENED : ST_UNKNOW;

						if (data.length > 1) {
							b = data[1] & 0xFF;
							result = b == 0x01 ? ST_WARN_OHIJACK : result;
						}
						if (data.length > 2) {
							b = data[2] & 0xFF;
							result = b == 0x01 ? ST_WARN_ANTI_DISMANTLE : result;
						}
					}
				}
			}

			return result;
		}
	}

	/**
	 * Humidity is byte 0 read as unsigned, so 0xC8 gives 200; it is 0 when the status or its data
	 * is null.
	 */
	public static int getHumidityOfNumberSensor(DeviceStatus deviceStatus) {
		int result = 0;
		if (deviceStatus != null) {
			byte[] data = deviceStatus.getStatusData();
			if (data != null) {
				result = data[0] & 0xFF;
			}
		}

		return result;
	}

	/**
	 * Builds a signed 16-bit little-endian value, with byte 1 as the high byte, and the short cast
	 * keeps the sign. For example, {0x38, 0xFF} makes 0xFF38, which is -200. A lone byte is taken
	 * signed. Null or empty input gives 0.
	 */
	public static int getTempratureOfNumberSensor(DeviceStatus deviceStatus) {
		int result = 0;
		if (deviceStatus != null) {
			byte[] data = deviceStatus.getStatusData();
			if (data != null && data.length > 0) {
				result = data[0];
				if (data.length > 1) {
					result = ((data[1] << 8) & 0xFF00) | (data[0] & 0xFF);
				}

				result = (short) result;
			}
		}

		return result;
	}

	/**
	 * Reads up to four status bytes little-endian through getStatusIntValue, then clamps to
	 * 0..999: {0xE8, 0x03} = 1000 reads as 999.
	 */
	public static int getPm2dot5ofSensor(DeviceStatus deviceStatus) {

		int result = getStatusIntValue(deviceStatus);

		return rectifyValue(result, SENSOR_PM2POT5_MIN, SENSOR_PM2POT5_MAX);
	}

	/**
	 * Same decoding as the PM2.5 reader with a 0..5000 clamp: {0x10, 0x27} = 10000 reads as 5000.
	 */
	public static int getO2CValueofSensor(DeviceStatus deviceStatus) {
		int result = getStatusIntValue(deviceStatus);

		return rectifyValue(result, SENSOR_O2CVALUE_MIN, SENSOR_O2CVALUE_MAX);
	}
	
	/**
	 * Only the four colour-tuning light types yield data, namely the status byte array exactly as
	 * getStatusData returns it. Any other type, or a null argument, gives null.
	 */
	public static byte[] getRGBValue(DeviceType deviceType, DeviceStatus deviceStatus) {
		byte[] result = null;
		if (deviceType != null && deviceStatus != null) {
			if (DeviceType.LIGHT_COLOR_TUNING == deviceType
					|| DeviceType.LIGHT_COLORW_TUNING == deviceType
							|| DeviceType.KNX_LIGHT_COLORW_TUNING == deviceType
							|| DeviceType.KNX_LIGHT_COLOR_TUNING == deviceType) {
				result = deviceStatus.getStatusData();
			}
		}

		return result;
	}

	/**
	 * Calls getStatusData directly, so deviceStatus must not be null here; reversal is passed as
	 * false.
	 */
	public static int getLightLevel(DeviceType deviceType,
			DeviceStatus deviceStatus) {
		return getLightLevel(deviceType, deviceStatus.getStatusData(), false);
	}

	public static int getLightWLevel(DeviceType deviceType,
			DeviceStatus deviceStatus) {
		return getLightWLevel(deviceType, deviceStatus.getStatusData(), false);
	}

	/**
	 * For motor types the angle is byte 1, unsigned, clamped to 0..180. Data shorter than two
	 * bytes gives 0, and so do non-motor types, whose 0 still passes through the clamp.
	 */
	public static int getMotoAngle(DeviceType deviceType,
			DeviceStatus deviceStatus) {

		int result = 0;

		if (deviceType != null && deviceStatus != null) {
			byte[] statusData = deviceStatus.getStatusData();
			if (statusData != null && statusData.length >= 2) {
				if (DeviceType.isMotor(deviceType)) {
					result = statusData[1] & 0XFF;
				}

				result = rectifyValue(result, MOTO_ANGLE_MIN_VALUE,
						MOTO_ANGLE_MAX_VALUE);
			}
		}

		return result;
	}

	/**
	 * Motor status codes come in pairs: 17/20 is up, 16/19 is down, 18/21 is stop.
	 * getDeviceStatusByCmd writes 17, 16 and 18, and isMotoUnsetTravel treats 19..21 as travel not
	 * yet set.
	 */
	public static boolean isMotoUp(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return false;
		} else {
			int status = deviceStatus.getStatus();
			return status == 17 || status == 20;
		}
	}

	public static boolean isMotoDown(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return false;
		} else {
			int status = deviceStatus.getStatus();
			return status == 16 || status == 19;
		}
	}

	public static boolean isMotoStop(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return false;
		} else {
			int status = deviceStatus.getStatus();
			return status == 18 || status == 21;
		}
	}

	/**
	 * Travel is byte 0, unsigned, clamped to 0..100. Bytes 0xFE and 0xFF mark unset travel and
	 * would clamp to 100 here, which is why convertDeviceStatusToCmd checks isMotoUnsetTravel
	 * before calling this.
	 */
	public static int getMotoXC(DeviceType deviceType,
			DeviceStatus deviceStatus) {
		int result = 0;

		if (deviceType != null && deviceStatus != null) {
			byte[] statusData = deviceStatus.getStatusData();
			if (statusData != null && statusData.length != 0) {
				if (DeviceType.isMotor(deviceType)) {
					result = statusData[0] & 0XFF;
				}

				result = rectifyValue(result, MOTO_XC_MIN_VALUE,
						MOTO_XC_MAX_VALUE);
			}
		}

		return result;
	}

	/**
	 * Travel counts as unset when the status word is 0x13..0x15 (19..21), or else when byte 0 of
	 * the data is 0xFE or 0xFF. The status test runs first, so the data is not read in that case.
	 * A null status returns false.
	 */
	public static boolean isMotoUnsetTravel(DeviceStatus deviceStatus) {

		if (deviceStatus == null) {
			return false;
		} else {
			if (deviceStatus.getStatus() == 0X13 || deviceStatus.getStatus()
					== 0X14 || deviceStatus.getStatus() == 0X15) {
				return true;
			}

			if (deviceStatus.getStatusData() != null && deviceStatus.getStatusData().length > 0) {
				return ((deviceStatus.getStatusData()[0] & 0XFF) == 0xFF || (
						deviceStatus.getStatusData()[0] & 0XFF) == 0xFE);
			}

			return false;
		}
	}

	/**
	 * Any null argument permits the command. Commands are restricted only when travel is unset,
	 * and then by the ordinal of the device type: ordinals 14, 15 and 18 allow only STOP, 17
	 * refuses POINTER_EXECUTE and LIGHT_ADJUST, 16 refuses only POINTER_EXECUTE, and all other
	 * ordinals allow everything. Ordinals follow the declaration order of DeviceType, so
	 * reordering that enum changes which types these cases hit.
	 */
	public static boolean isMotoCanOperate(DeviceStatus deviceStatus, DeviceType deviceType, Cmd cmd) {

		if (deviceStatus == null || deviceType == null || cmd == null) {
			return true;
		} else {
			if (isMotoUnsetTravel(deviceStatus)) {

				// 按设备类型序号区分
				switch (deviceType.ordinal()) {
					case 14:
					case 15:
					case 18:
						if (cmd.getCmd().equals(MotoCmd.STOP.getCmd())) {
							return true;
						} else {
							return false;
						}
					case 17:
						if (cmd.getCmd().equals(MotoCmd.POINTER_EXECUTE.getCmd())
								|| cmd.getCmd().equals(MotoCmd.LIGHT_ADJUST.getCmd())) {
							return false;
						} else {
							return true;
						}
					case 16:
						if (cmd.getCmd().equals(MotoCmd.POINTER_EXECUTE.getCmd())) {
							return false;
						} else {
							return true;
						}
					default:
						return true;
				}
			} else {
				return true;
			}
		}
	}

	/**
	 * Without a command, ordinals 14..18 are blocked whenever travel is unset. deviceType must be
	 * non-null in that case because ordinal() is called on it. A null status permits operation.
	 */
	public static boolean isMotoCanOperate(DeviceStatus deviceStatus,
			DeviceType deviceType) {

		if (deviceStatus == null) {
			return true;
		} else {
			boolean canOperate = true;
			if (isMotoUnsetTravel(deviceStatus)) {
				// 按设备类型序号区分
				switch (deviceType.ordinal()) {
				case 14:
				case 15:
				case 16:
				case 17:
				case 18:
					canOperate = false;
					break;
				default:
					break;
				}
			} else {
				canOperate = true;
			}

			return canOperate;
		}
	}

	/**
	 * Reads ambient temperature from the bean's parameter data, not its status data. KNX types
	 * take bytes 3..4 as a signed little-endian value in tenths: byte 3 = 0xE6 and byte 4 = 0x00
	 * give 230, so 23.0. Temperature controllers and floor heating take bytes 2..3 unsigned
	 * divided by 10. Short data or any other type gives 0, but a null bean or null data gives 16.
	 */
	public static float getAirRoomTemperature(DeviceBean deviceBean, int moduleVersionNumber) {
		float result = 0;

		if (deviceBean == null || deviceBean.getParalData() == null) {
			return AIR_TEMP_MIN_VALUE;
		}

		byte[] paralData = deviceBean.getParalData();
		if (deviceBean.getType() == DeviceType.AIRCONDITIONER_KNX
				|| deviceBean.getType() == DeviceType.KNX_AIRCONDITIONER
				|| deviceBean.getType() == DeviceType.KNX_THERMOSTAT_MK8302
				|| deviceBean.getType() == DeviceType.KNX_THERMOSTAT) { // knx 空调或恒温控制器的环境温度在第3、4字节
			if (paralData != null && paralData.length >= 5) {
				int value = ((paralData[4] & 0xFF) << 8) | (paralData[3] & 0xFF);

				result = (float) ((short) value / 10.0);
			}
			
		} else if (deviceBean.getType() == DeviceType.TEMP_CONTROLLER) {
			if (paralData != null && paralData.length >= 4) {
				int lowByte = paralData[2] & 0xFF;
				int highByte = (paralData[3] << 8) & 0xFF00;

				result = (lowByte | highByte);

				result = result / 10;
			}
		} else if (deviceBean.getType() == DeviceType.FLOOR_HEATING) {
			if (paralData != null && paralData.length >= 4) {

				int lowByte = paralData[2] & 0xFF;
				int highByte = (paralData[3] << 8) & 0xFF00;

				result = (lowByte | highByte);

				result = result / 10;
			}
		}

		return result;
	}

	/**
	 * A null status counts as closed (true).
	 */
	public static boolean getAirCloseStateInScene(DeviceStatus deviceStatus, DeviceType deviceType) {
		if (deviceStatus == null) {
			return true;
		}
		
		return getAirCloseStateInScene(deviceStatus.getStatusData(), deviceType);
	}
	
	
	/**
	 * Returns true when the device is off in the stored scene. Match-code units are off when byte
	 * 0 is 2. Learn-code, KNX and temperature-controller units are off when byte 0 is 0x53.
	 * Fresh-air units are off when the signed high nibble of byte 0 is 2, so 0x25 is off while
	 * bytes from 0x80 up never match. Null or empty data, and any other type, stay true.
	 */
	public static boolean getAirCloseStateInScene(byte[] statusData, DeviceType deviceType) {	
		boolean result = true;
		
		if(deviceType == DeviceType.AIRCONDITIONER_MATCHCODE) {
			if (statusData != null && statusData.length > 0) {
				if (statusData[0] == 0x02) {
					result = true;
				} else {
					result = false;
				}
			}
		} else if (deviceType == DeviceType.AIRCONDITIONER_LEARN 
				|| deviceType == DeviceType.AIRCONDITIONER_KNX 
				|| deviceType == DeviceType.KNX_AIRCONDITIONER
				|| deviceType == DeviceType.TEMP_CONTROLLER
				|| deviceType == DeviceType.KNX_THERMOSTAT_MK8302
				|| deviceType == DeviceType.KNX_THERMOSTAT) {
			if (statusData != null && statusData.length > 0) {
				if (statusData[0] == 0x53) {
					result = true;
				} else {
					result = false;
				}
			}
		} else if(deviceType == DeviceType.FRESH_AIR_SYSTEM) {
			if (statusData != null && statusData.length > 0) {
				if (statusData[0] >> 4 == 0x02) {
					result = true;
				} else {
					result = false;
				}
			}
		}
		return result;
	}
	
	
	
	/**
	 * Timer flags are bits 4..5 of byte 0 (mask 0x30), and the method requires at least four
	 * bytes: byte 0 = 0x10 gives true, while short or null data gives false.
	 */
	public static boolean isFloorHeatTimerOpen(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return false;
		} else {
			boolean result = false;
			byte[] data = deviceStatus.getStatusData();
			if (data != null && data.length >= 4) {
				result = (data[0] & 0x30) > 0;
			}

			return result;
		}
	}

	/**
	 * Anti-freeze flags are bits 6..7 of byte 0 (mask 0xC0). The byte is sign-extended, but the
	 * mask keeps only those two bits, so 0x80 gives 128 > 0, which is true.
	 */
	public static boolean isFloorHeatAntiFreezeMode(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return false;
		} else {
			boolean result = false;
			byte[] data = deviceStatus.getStatusData();
			if (data != null && data.length >= 4) {
				result = (data[0] & 0xC0) > 0;
			}

			return result;
		}
	}

	/**
	 * A null status falls back to COMFORT, the same default the byte-array overload uses.
	 */
	public static AirconHavMode getAirHavMode(DeviceStatus deviceStatus,
			DeviceType deviceType, boolean system, int moduleVersionNumber) {
		if (deviceStatus == null) {
			return AirconHavMode.COMFORT;
		}

		return getAirHavMode(deviceStatus.getStatusData(), deviceType, system,
				moduleVersionNumber);
	}

	/**
	 * Only AIRCONDITIONER_KNX, KNX_THERMOSTAT and KNX_AIRCONDITIONER are decoded. The set mode is
	 * the low 3 bits of byte 0 clamped to 1..3, so 0x05 gives 3. The running mode (system true) is
	 * the low 3 bits of byte 1, unclamped. Every other case returns COMFORT.
	 */
	public static AirconHavMode getAirHavMode(byte[] statusData, DeviceType deviceType,
			boolean system, int moduleVersionNumber) {
		if (statusData == null) {
			return AirconHavMode.COMFORT;
		}

		int result = 0;
		if (deviceType == DeviceType.AIRCONDITIONER_KNX
				|| deviceType == DeviceType.KNX_THERMOSTAT
				|| deviceType == DeviceType.KNX_AIRCONDITIONER) {
			if (!system) {
				if (statusData.length >= 1) {
					result = rectifyValue(statusData[0] & 0x7, 1, 3);

					return AirconHavMode.valueOf(result);
				}
			} else { // 运行状态
				if (statusData.length >= 2) {
					result = statusData[1] & 0x7;

					return AirconHavMode.valueOf(result);
				}
			}
		}

		return AirconHavMode.COMFORT;
	}

	/**
	 * A null status falls back to COLD.
	 */
	public static AirconMode getAirMode(DeviceStatus deviceStatus,
			DeviceType deviceType, boolean system, int moduleVersionNumber) {
		if (deviceStatus == null) {
			return AirconMode.COLD;
		}

		return getAirMode(deviceStatus.getStatusData(), deviceType, system,
				moduleVersionNumber);
	}

	/**
	 * Set mode (system false) by type. Learn code reads byte 0, with values outside 1..4 reset to
	 * 1, and needs at least 4 bytes. Match code builds a 16-bit word and takes bits 8..10 clamped
	 * to 1..4: byte 1 = 0x02 and byte 0 = 0x18 give 2. KNX types take bits 5..7 of byte 0 clamped
	 * to 1..4: 0x60 gives 3. Temperature controllers read byte 4 clamped to 1..10 from version 69,
	 * and the KNX-style byte 0 field before that. Floor heating has no mode and falls through to
	 * COLD.
	 */
	public static AirconMode getAirMode(byte[] statusData, DeviceType deviceType,
			boolean system, int moduleVersionNumber) {
		if (statusData == null) {
			return AirconMode.COLD;
		}

		int result = 0;
		if (!system) {
			if (deviceType == DeviceType.AIRCONDITIONER_LEARN) { // 学习码
				if (statusData.length >= 4) {
					result = statusData[0];
					if (result > 4 || result < 1) {
						result = 1;
					}

					return AirconMode.valueOf(result);
				}
			} else if (deviceType == DeviceType.AIRCONDITIONER_MATCHCODE) { // 匹配码空调
				if (statusData.length >= 2) {
					result = ((statusData[1] << 8) & 0xFF00)
							| statusData[0];
					result = rectifyValue(((result >> 8) & 0x7), 1, 4);

					return AirconMode.valueOf(result);
				}
			} else if (deviceType == DeviceType.AIRCONDITIONER_KNX
					|| deviceType == DeviceType.KNX_AIRCONDITIONER
					|| deviceType == DeviceType.KNX_THERMOSTAT_MK8302
					|| deviceType == DeviceType.KNX_THERMOSTAT) {
				if (statusData.length >= 1) {
					result = statusData[0];
					result = rectifyValue(result >> 5 & 0x7, 1, 4);

					return AirconMode.valueOf(result);
				}
			} else if (deviceType == DeviceType.TEMP_CONTROLLER) { // 温控器
				if (moduleVersionNumber >= 69) {
					if (statusData.length >= 5) {
						result = statusData[4];

						result = rectifyValue(result, 1, 10);

						return AirconMode.valueOf(result);
					}
				} else {
					if (statusData.length >= 4) {
						result = statusData[0];
						result = result >> 5;
						result = result & 0x7;

						result = rectifyValue(result, 1, 4);

						return AirconMode.valueOf(result);
					}
				}

			} else if (deviceType == DeviceType.FLOOR_HEATING) { // 地暖不存在运行方式
			}
		} else { // 运行状态运行方式
			// Running mode. Learn code uses byte 1 shifted right 4, and temperature controllers
			// use its unsigned high nibble. KNX types use bits 5..7 of byte 1. Match code decodes
			// the same way as the set mode. Only the match-code value is clamped, and the others
			// go to AirconMode.valueOf as computed.
			int data0 = 0;
			int data1 = 0;

			if (deviceType == DeviceType.AIRCONDITIONER_LEARN) { // 学习码
				if (statusData.length >= 2) {
					data1 = statusData[1];
					result = data1 >> 4;

					return AirconMode.valueOf(result);
				}
			} else if (deviceType == DeviceType.AIRCONDITIONER_MATCHCODE) { // 匹配码空调
				if (statusData.length >= 2) {

					data0 = statusData[0];
					data1 = statusData[1];

					result = ((data1 << 8) & 0xFF00) | data0;
					result = rectifyValue(((result >> 8) & 0x7), 1, 4);

					return AirconMode.valueOf(result);
				}
			} else if (deviceType == DeviceType.AIRCONDITIONER_KNX
					|| deviceType == DeviceType.KNX_AIRCONDITIONER
					|| deviceType == DeviceType.KNX_THERMOSTAT_MK8302
					|| deviceType == DeviceType.KNX_THERMOSTAT) {
				if (statusData.length >= 2) {
					data1 = statusData[1];
					result = data1 & 0xff;
					result = result >> 5;
					result = result & 0x7;

					return AirconMode.valueOf(result);
				}
			} else if (deviceType == DeviceType.TEMP_CONTROLLER) { // 温控器
				if (statusData.length >= 2) {
					data1 = statusData[1];
					result = (data1 & 0xFF) >> 4;

					return AirconMode.valueOf(result);
				}
			} else if (deviceType == DeviceType.FLOOR_HEATING) { // 地暖不存在运行方式

			}
		}

		return AirconMode.COLD;
	}

	/**
	 * A null status falls back to AUTO.
	 */
	public static AirconSpeed getAirSpeedMode(DeviceStatus deviceStatus, DeviceType deviceType,
			boolean system, int moduleVersionNumber) {
		if (deviceStatus == null) {
			return AirconSpeed.AUTO;
		}

		return getAirSpeedMode(deviceStatus.getStatusData(), deviceType, system,
				moduleVersionNumber);
	}

	/**
	 * Set fan speed by type. Learn code reads byte 2, with values outside 0..3 reset to 0. Match
	 * code takes bits 11..13 of the 16-bit word clamped to 0..3. KNX types take bits 3..4 of byte
	 * 0: 0x18 gives 3. Temperature controllers read byte 5 clamped to 0..5 from version 69, and
	 * byte 0 bits 3..4 before that. Fresh-air units use the high nibble of byte 0 clamped to 0..3.
	 * Short data falls through to AUTO.
	 */
	public static AirconSpeed getAirSpeedMode(byte[] statusData, DeviceType deviceType,
			boolean system, int moduleVersionNumber) {
		
		if (statusData == null) {
			return AirconSpeed.AUTO;
		}

		int result = 0;
		
		if (!system) {
			if (deviceType == DeviceType.AIRCONDITIONER_LEARN) { // 学习码
				if (statusData.length >= 4) {
					result = statusData[2];
					if (result > 3 || result < 0) {
						result = 0;
					}

					return AirconSpeed.valueOf(result);
				}
			} else if (deviceType == DeviceType.AIRCONDITIONER_MATCHCODE) { // 匹配码空调
				if (statusData.length >= 2) {
					result = ((statusData[1] << 8) & 0xFF00)
							  | statusData[0];
					result = rectifyValue(((result >> 11) & 0x7), 0, 3);

					return AirconSpeed.valueOf(result);
				}
			} else if (deviceType == DeviceType.AIRCONDITIONER_KNX
					|| deviceType == DeviceType.KNX_AIRCONDITIONER
					|| deviceType == DeviceType.KNX_THERMOSTAT_MK8302
					|| deviceType == DeviceType.KNX_THERMOSTAT) {
				if (statusData.length >= 1) {
					result = statusData[0];
					result = result >> 3;
					result = result & 0x3;

					return AirconSpeed.valueOf(result);
				}
			} else if (deviceType == DeviceType.TEMP_CONTROLLER) { // 温控器
				if (moduleVersionNumber >= 69) { // 温控器新版
					if (statusData.length >= 6) {
						result = statusData[5];
						result = rectifyValue(result, 0, 5);

						return AirconSpeed.valueOf(result);
					}
				} else {
					if (statusData.length >= 4) {
						result = statusData[0];
						result = result >> 3;
						result = result & 0x3;
						result = rectifyValue(result, 0, 3);

						return AirconSpeed.valueOf(result);
					}
				}

			} else if (deviceType == DeviceType.FRESH_AIR_SYSTEM) { // 新风系统
				if (statusData.length >= 1) {
					result = statusData[0];
					result = (result >> 4) & 0xf;
					result = rectifyValue(result, 0, 3);

					return AirconSpeed.valueOf(result);
				}
			}
		} else { // 运行状态运行风速
			// Running fan speed. Learn code and temperature controllers use the low nibble of byte
			// 1, and KNX types use bits 3..4 of byte 1, all unclamped. Fresh-air units use the low
			// nibble of byte 0 clamped to 0..3. Match code decodes the same way as the set speed.
			int data0 = 0;
			int data1 = 0;

			if (deviceType == DeviceType.AIRCONDITIONER_LEARN) { // 学习码
				if (statusData.length >= 2) {
					data1 = statusData[1];
					result = data1 & 0xf;

					return AirconSpeed.valueOf(result);
				}
			} else if (deviceType == DeviceType.AIRCONDITIONER_MATCHCODE) { // 匹配码空调
				if (statusData.length >= 2) {
					data0 = statusData[0];
					data1 = statusData[1];

					result = ((data1 << 8) & 0xFF00) | data0;
					result = rectifyValue(((result >> 11) & 0x7), 0, 3);

					return AirconSpeed.valueOf(result);
				}
			} else if (deviceType == DeviceType.AIRCONDITIONER_KNX
					|| deviceType == DeviceType.KNX_AIRCONDITIONER
					|| deviceType == DeviceType.KNX_THERMOSTAT_MK8302
					|| deviceType == DeviceType.KNX_THERMOSTAT) {
				if (statusData.length >= 2) {
					data1 = statusData[1];
					result = data1 >> 3;
					result = result & 0x3;

					return AirconSpeed.valueOf(result);
				}
			} else if (deviceType == DeviceType.TEMP_CONTROLLER) { // 温控器
				if (statusData.length >= 2) {
					data1 = statusData[1];
					result = data1 & 0xF;

					return AirconSpeed.valueOf(result);
				}
			} else if (deviceType == DeviceType.FRESH_AIR_SYSTEM) { // 新风系统

				if (statusData.length >= 1) {
					result = statusData[0] & 0xf;
					result = rectifyValue(result, 0, 3);

					return AirconSpeed.valueOf(result);
				}
			}
		}

		return AirconSpeed.AUTO;
	}

	/**
	 * Reads the bean's parameter data, so deviceBean must be non-null. Set temperature: learn code
	 * uses byte 1 and match code the low 6 bits of byte 0, both clamped to 16..31. KNX types
	 * combine byte 1 with the low 7 bits of byte 2 in tenths, so 0xFA, 0x00 gives 25.0, clamped to
	 * 10..35. Temperature controllers and floor heating read byte 1 through
	 * getAirTransTempratureofStatus. Short data returns each type's minimum, and unknown types
	 * return 16.
	 */
	public static float getAirTemperature(DeviceBean deviceBean,
			boolean system, Context context) {
		byte[] cmdData = deviceBean.getParalData();
		if (cmdData == null) {
			return AIR_TEMP_MIN_VALUE;
		}

		float result = 0;
		if (!system) {
			//学习码体系
			if (deviceBean.getType() == DeviceType.AIRCONDITIONER_LEARN) {
				if (cmdData.length >= 4) {
					result = (cmdData[1] & 0xFF);
					result = rectifyValue(result, AIR_TEMP_MIN_VALUE,
							AIR_TEMP_MAX_VALUE);
				} else {
					result = AIR_TEMP_MIN_VALUE;
				}

				return result;
			//匹配码体系
			} else if (deviceBean.getType() == DeviceType.AIRCONDITIONER_MATCHCODE) {
				if (cmdData.length >= 2) {
					result = (cmdData[0] & 0x3F); // 低6位有效
					result = rectifyValue(result, AIR_TEMP_MIN_VALUE,
							AIR_TEMP_MAX_VALUE);
				} else {
					result = AIR_TEMP_MIN_VALUE;
				}

				return result;
			} else if (deviceBean.getType() == DeviceType.AIRCONDITIONER_KNX
					|| deviceBean.getType() == DeviceType.KNX_AIRCONDITIONER
					|| deviceBean.getType() == DeviceType.KNX_THERMOSTAT_MK8302
					|| deviceBean.getType() == DeviceType.KNX_THERMOSTAT) {
				if (cmdData.length >= 3) {
					result = (float) ((cmdData[1] & 0xFF) | (((cmdData[2] & 0x7F) << 8)));
					result = (float) (result / 10.0);
					result = rectifyValue(result, KNX_MIN_VALUE, KNX_MAX_VALUE);
				} else {
					result = KNX_MIN_VALUE;
				}

				return result;
			} else if (deviceBean.getType() == DeviceType.TEMP_CONTROLLER) {
				if (cmdData.length >= 4) {
					result = cmdData[1] & 0xFF;
					result = getAirTransTempratureofStatus(deviceBean, result,
							context);
				} else {
					result = TEMPER_CONTROL_MIN_VALUE;
				}

				return result;
			} else if (deviceBean.getType() == DeviceType.FLOOR_HEATING) {
				if (cmdData.length >= 4) {
					result = cmdData[1] & 0xFF;
					result = getAirTransTempratureofStatus(deviceBean, result,
							context);
					if (deviceBean.getVersion() < 107) {
						result = rectifyValue(result, FLOORHEATING_TEMP_MIN_VALUE,
								FLOORHEATING_TEMP_MAX_VALUE);
					}
				} else {
					result = FLOORHEATING_TEMP_MIN_VALUE;
				}
				return result;
			} else {
				return AIR_TEMP_MIN_VALUE;
			}
		} else {
			// Running temperature. Learn code and match code use the low 6 bits of byte 2 and byte
			// 0 respectively. KNX types read bytes 2..3 unsigned in tenths. Temperature
			// controllers read byte 2 signed from version 69; before that they read its low 6
			// bits, halve through the conversion, then clamp to 5..30. Floor heating reads byte 0
			// signed and clamps only below version 107. For example, a version-40 controller whose
			// byte 2 is 50 has low 6 bits 50, halved to 25.0.
			if (deviceBean.getType() == DeviceType.AIRCONDITIONER_LEARN) {
				if (cmdData.length >= 3) {
					result = cmdData[2] & 0x3F; // 低6位有效
					result = rectifyValue(result, AIR_TEMP_MIN_VALUE,
							AIR_TEMP_MAX_VALUE);
				} else {
					result = AIR_TEMP_MIN_VALUE;
				}

				return result;
			} else if (deviceBean.getType() == DeviceType.AIRCONDITIONER_MATCHCODE) {
				if (cmdData.length >= 2) {
					result = (cmdData[0] & 0x3F); // 低6位有效
					result = rectifyValue(result, AIR_TEMP_MIN_VALUE,
							AIR_TEMP_MAX_VALUE);
				} else {
					result = AIR_TEMP_MIN_VALUE;
				}

				return result;
			} else if (deviceBean.getType() == DeviceType.AIRCONDITIONER_KNX
					|| deviceBean.getType() == DeviceType.KNX_AIRCONDITIONER
					|| deviceBean.getType() == DeviceType.KNX_THERMOSTAT_MK8302
					|| deviceBean.getType() == DeviceType.KNX_THERMOSTAT) {
				if (cmdData.length >= 4) {
					int lowByte = cmdData[2] & 0xFF;
					int highByte = (cmdData[3] << 8) & 0xFF00;

					result = (float) ((lowByte | highByte) / 10.0);
					result = rectifyValue(result, KNX_MIN_VALUE, KNX_MAX_VALUE);
				} else {
					result = KNX_MIN_VALUE;
				}

				return result;
			} else if (deviceBean.getType() == DeviceType.TEMP_CONTROLLER) {
				if (cmdData.length >= 3) {
					if (deviceBean.getVersion() >= 69) { // 新版本模块
						result = cmdData[2];
						result = getAirTransTempratureofStatus(deviceBean,
								result, context);
					} else { // 旧版本模块
						result = (byte) (cmdData[2] & 0x3F);

						result = getAirTransTempratureofStatus(deviceBean,
								result, context);

						result = rectifyValue(result, TEMPER_CONTROL_MIN_VALUE,
								TEMPER_CONTROL_MAX_VALUE);
					}
				} else {
					result = TEMPER_CONTROL_MIN_VALUE;
				}

				return result;
			} else if (deviceBean.getType() == DeviceType.FLOOR_HEATING) {
				if (cmdData.length >= 1) {

					result = cmdData[0];
					result = getAirTransTempratureofStatus(deviceBean, result,
							context);
					if (deviceBean.getVersion() < 107) {

						result = rectifyValue(result, FLOORHEATING_TEMP_MIN_VALUE,
								FLOORHEATING_TEMP_MAX_VALUE);
					}
				} else {
					result = FLOORHEATING_TEMP_MIN_VALUE;
				}

				return result;
			} else {
				return AIR_TEMP_MIN_VALUE;
			}
		}
	}

	/**
	 * 返回状态转换后的温度
	 */
	public static float getAirTransTempratureofStatus(DeviceBean deviceBean,
			float temperature, Context context) {
		// For temperature controllers and floor heating at bean version 36 or later, the raw value
		// is halved, so 45 becomes 22.5. Older versions, other types and a null bean pass the
		// value through unchanged.
		if (deviceBean == null) {
			return temperature;
		}

		if (deviceBean.getType() == DeviceType.TEMP_CONTROLLER) {
			return deviceBean.getVersion() >= 36 ? temperature / 2
					: temperature;
		} else if (deviceBean.getType() == DeviceType.FLOOR_HEATING) { // 地暖
			return deviceBean.getVersion() >= 36 ? temperature / 2
					: temperature;
		} else {
			return temperature;
		}
	}

	/**
	 * Only the TV_HAIMEIDI type (status 2) and background music (status 1) can report playing;
	 * every other type is false.
	 */
	public static boolean isPlay(DeviceType deviceType, DeviceStatus deviceStatus) {
	    if (deviceType == null || deviceStatus == null) {
	    	return false;
	    } else {
	    	int status = deviceStatus.getStatus();
	    	if (deviceType == DeviceType.TV_HAIMEIDI) {
	    		return status == 2;
	    	} else if (deviceType == DeviceType.MUSIC_BACKGROUND) {
	    		return status == 1;
	    	} else {
	    		return false;
	    	}
	    }
	}
	
	/**
	 * Motors count as stopped on 18 or 21, matching isMotoStop, and background music on 0; other
	 * types are false.
	 */
	public static boolean isStop(DeviceType deviceType, DeviceStatus deviceStatus) {
	    if (deviceType == null || deviceStatus == null) {
	    	return false;
	    } else {
	    	int status = deviceStatus.getStatus();
	    	if (DeviceType.isMotor(deviceType)) {
	    		return status == 18 || status == 21;
	    	} else if (deviceType == DeviceType.MUSIC_BACKGROUND) {
	    		return status == 0;
	    	} else {
	    		return false;
	    	}
	    }
	}

	/**
	 * The TV type pauses on status 3 and background music on status 2; other types are false.
	 */
	public static boolean isPause(DeviceType deviceType, DeviceStatus deviceStatus) {
	  if (deviceType == null || deviceStatus == null) {
	    	return false;
	    } else {
	    	int status = deviceStatus.getStatus();
	    	if (deviceType == DeviceType.TV_HAIMEIDI) {
	    		return status == 3;
	    	} else if (deviceType == DeviceType.MUSIC_BACKGROUND) {
	    		return status == 2;
	    	} else {
	    		return false;
	    	}
	    }
	}
 
	public static boolean isOpen(DeviceType type, DeviceStatus deviceStatus) {
		if (type == null || deviceStatus == null) {
			return false;
		}

		return isOpen(type, deviceStatus.getStatus());
	}

	/**
	 * Only fresh-air units are handled, and they are on when the signed high nibble of byte 0 is
	 * 1. This pairs with getAirCloseStateInScene, where nibble 2 means off.
	 */
	public static boolean isOpenInScene(DeviceType type,
			DeviceStatus deviceStatus) {
		boolean result = false;
		if (type != null && deviceStatus != null) {
			byte[] data = deviceStatus.getStatusData();
			if (type == DeviceType.FRESH_AIR_SYSTEM) {
				if (data != null && data.length > 0) {
					result = (data[0] >> 4) == 0x1;
				}
			}
		}

		return result;
	}
	
	/**
	 * A null status gives 0, the same value that short data gives in the byte-array overload.
	 */
	public static int getFreshAirSetValue(DeviceStatus deviceStatus, boolean system, int moduleVersionNumber, int newWindType) {
		if (deviceStatus == null) {
			return 0;
		}
		
		return getFreshAirSetValue(deviceStatus.getStatusData(), system, moduleVersionNumber, newWindType);
	}

	/**
	 * -1 signals that no reading is available, both for a null status here and for the 0xFFFF
	 * marker in the byte-array overload.
	 */
	public static int getFreshAirRealValue(DeviceStatus deviceStatus, int moduleVersionNumber, int newWindType) {
		if (deviceStatus == null) {
			return -1;
		}

		return getFreshAirRealValue(deviceStatus.getStatusData(), moduleVersionNumber, newWindType);
	}
	
	/**
	 * The target value is bytes 1..2 little-endian and unsigned: byte 1 = 0xB8 and byte 2 = 0x0B
	 * give 3000. It is clamped to 0..3500 for newWindType 1 at version 70 or later, 0..100 for
	 * newWindType 2, and 0..999 otherwise. Data shorter than 3 bytes gives 0.
	 */
	public static int getFreshAirSetValue(byte[] statusData, boolean system, int moduleVersionNumber, int newWindType) {
		if (statusData == null) {
			return 0;
		}
		
		int result = 0;

		if (statusData != null && statusData.length > 2) {
			result = (statusData[2] << 8) & 0xFF00;
			result = result | (statusData[1] & 0xFF);

			if (newWindType == 1) {
				if (moduleVersionNumber >= 70) {
					result = rectifyValue(result, FRESHAIR_PM2POT5_MIN_HIGHER0X46, FRESHAIR_CO2_MAX_SET_HIGHER0X46);
				} else {
					result = rectifyValue(result, FRESHAIR_PM2POT5_MIN_HIGHER0X46, 999);
				}
			} else {
				if (newWindType == 2) {
					result = rectifyValue(result, FRESHAIR_PM2POT5_MIN_HIGHER0X46, FRESHAIR_PM2POT5_MAX_SET_HIGHER0X46);
				} else {
					result = rectifyValue(result, FRESHAIR_PM2POT5_MIN_HIGHER0X46, 999);
				}
			}
		}

		return result;
	}
	
	/**
	 * Doorbell readers. A status word of 1 means the bell is on. Status bytes hold the song in
	 * byte 0, backlight in byte 1, volume in byte 2 and the 24-hour flag in byte 3. The int
	 * readers return -1 when their byte is missing.
	 */
	public static class DingDongBox {

		public static boolean isBellOn(DeviceStatus deviceStatus) {
			if (deviceStatus == null) {
				return false;
			}

			return deviceStatus.getStatus() == 1;
		}

		/**
		 * 获取门铃音量， -1 为获取失败
		 */
		public static int getBellVolume(DeviceStatus deviceStatus) {
			int result = -1;
			if (deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 2) {
					result = data[2] & 0xFF;
				}
			}

			return result;
		}

		/**
		 * 获取门铃背光等级， -1 为获取失败
		 */
		public static int getBrightnessLevel(DeviceStatus deviceStatus) {
			int result = -1;
			if (deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 1) {
					result = data[1] & 0xFF;
				}
			}

			return result;
		}

		/**
		 * 门铃铃声，-1 为读取失败
		 */
		public static int getBellSong(DeviceStatus deviceStatus) {
			int result = -1;
			if (deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 0) {
					result = data[0] & 0xFF;
				}
			}

			return result;
		}

		/**
		 * The clock is 24-hour only when byte 3 equals 1; a missing byte reads as false.
		 */
		public static boolean is24HoursFormat(DeviceStatus deviceStatus) {
			boolean result = false;
			if (deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 3) {
					result = (data[3] & 0xFF) == 1;
				}
			}

			return result;
		}
	}
	
	/**
	 * Voice-panel bytes: 0 is the activation state, 1 the button light, 2 the microphone, 3 the
	 * speaker and 4 a bitmask of eight button enables. Each flag byte reads true only when it
	 * equals 1.
	 */
	public static class WIFIVoicePanel {
		
		public static final int ACTIVATING_NOR = 0;
		public static final int ACTIVATING = 1;
		public static final int ACTIVATED_FAIL = 2;
		public static final int ACTIVATED_SUCCESS = 3;
		
		/**
		 * Returns byte 0 unsigned as is, so values above ACTIVATED_SUCCESS pass through unchanged;
		 * null or empty data reports ACTIVATING_NOR.
		 */
		public static int getActivateState(byte[] data) {
			if (data == null || data.length < 1) {
				return ACTIVATING_NOR;
			}
			
			return data[0] & 0xFF;
		}
		
		public static boolean isButtonLightOpen(byte[] data) {
			boolean resutl = false;
			
			if (data != null && data.length >= 2) {
				resutl = (data[1] & 0xFF) == 1;
			}
			
			return resutl;
		}
		
		public static boolean isMicEnable(byte[] data) {
			boolean resutl = false;
			
			if (data != null && data.length >= 3) {
				resutl = (data[2] & 0xFF) == 1;
			}
			
			return resutl;
		}
		
		public static boolean isSpeakerOpen(byte[] data) {
			boolean resutl = false;
			
			if (data != null && data.length >= 4) {
				resutl = (data[3] & 0xFF) == 1;
			}
			
			return resutl;
		}
		
		/**
		 * Element i is bit i of byte 4, so 0x05 gives true at indices 0 and 2. Data shorter than
		 * five bytes gives eight falses.
		 */
		public static boolean[] getButtonEnableState(byte[] data) {
			if (data != null && data.length >= 5) {
				int b = (data[4] & 0xFF);
				boolean[] result = new boolean[8];
				for (int i = 0; i < result.length; i++) {
					result[i] = ((b >> i) & 0x01) == 1 ? true : false;
				}
				
				return result;
			}
			
			return new boolean[] { false, false, false, false, false, false, false, false };
		}
		
		/**
		 * The index is 1-based, so index 1 reads bit 0. With byte 4 = 0x05, index 3 reads bit 2
		 * and gives true. An index of 0 or below reads as false.
		 */
		public static boolean getButtonEnableState(byte[] data, int index) {
			boolean result = false;
			
			if (data != null && data.length >= 5 && index > 0) {
				result = (((data[4] & 0xFF) >> (index - 1)) & 0x01) == 1;
			}
			
			return result;
		}
	}
	
	/**
	 * ZigBee gateway readers. A status word of 1 means network configuration is open. The status
	 * bytes carry the configuration time in bytes 0..1, the auto-select flag in byte 2 and the
	 * channel in byte 3.
	 */
	public static class ZigBeeGatewway {
		
		public static boolean isNetConfigOpen(DeviceStatus deviceStatus) {
			if (deviceStatus == null) {
				return false;
			}
			
			return deviceStatus.getStatus() == 0x01;
		}
		
		/**
		 * 获取网络配置时间
		 */
		public static int getNetConfigTime(DeviceStatus deviceStatus) {
			// 0xFE is returned when fewer than two bytes are present; otherwise the first two
			// bytes are combined by Utils.byteArrayToInt, which decides the byte order.
			int result = 0xFE;
			if (deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 1) {
					result = Utils.byteArrayToInt(data, 0, 2);
				}
			}

			return result;
		}
		
		/**
		 * 通道值
		 */
		public static int getNetChannel(DeviceStatus deviceStatus) {
			int result = 0x00;
			if (deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 3) {
					result = data[3] & 0xFF;
				}
			}

			return result;
		}
		
		/**
		 * Automatic channel selection is marked by byte 2 equal to 2; any other value, or missing
		 * data, reads as false.
		 */
		public static boolean isAutoSelectChannel(DeviceStatus deviceStatus) {
			boolean result = false;
			if (deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 2) {
					result = (data[2] & 0xFF) == 0x02;
				}
			}

			return result;
		}
	}

	/**
	 * Reads the level from the bean's current status bytes. Fresh-air units need six bytes and use
	 * the low nibble of byte 0. Thermostats need four bytes and use its low 3 bits, and floor
	 * heating needs four bytes and uses its low nibble. All are clamped to 0..6, so a fresh-air
	 * byte of 0x2F (nibble 15) gives 6. Other types and missing data give 0.
	 */
	public static int getBackgroundLevel(DeviceBean deviceBean) {
		int result = 0;

		if (deviceBean == null || deviceBean.getDeviceStatus() == null
				|| deviceBean.getDeviceStatus().getStatusData() == null) {
			result = 0;
		} else {
			byte[] cmdData = deviceBean.getDeviceStatus().getStatusData();

			if (deviceBean.getType() == DeviceType.FRESH_AIR_SYSTEM) {

				if (cmdData != null && cmdData.length >= 6) {
					result = (cmdData[0] & 0xF);

					result = rectifyValue(result, FRESHAIRBACKGROUNDLEVEL_MIN,
							FRESHAIRBACKGROUNDLEVEL_MAX);
				}
			} else if (deviceBean.getType() == DeviceType.TEMP_CONTROLLER) {

				if (cmdData != null && cmdData.length >= 4) {
					result = (cmdData[0] & 0x7);
					result = rectifyValue(result,
							THERMOSTATE_BACKGROUNDLEVEL_MIN,
							THERMOSTATE_BACKGROUNDLEVEL_MAX);
				}
			} else if (deviceBean.getType() == DeviceType.FLOOR_HEATING) {

				if (cmdData != null && cmdData.length >= 4) {
					result = (cmdData[0] & 0xF);
					result = rectifyValue(result,
							FLOORHEATING_BACKGROUNDLEVEL_MIN,
							FLOORHEATING_BACKGROUNDLEVEL_MAX);
				}
			}
		}

		return result;
	}

	/**
	 * Builds a command that would restore the state recorded in the bean's status, for use in
	 * scenes. Type families are tested in a fixed order: light, motor, socket, appliance,
	 * entertainment, lock, emitter, common, sensor, virtual, group. The first predicate that
	 * matches decides the branch. A null bean, type or status, and any family or ordinal without a
	 * case, give null. The context is only passed on to config and temperature lookups.
	 */
	public static Cmd convertDeviceStatusToCmd(DeviceBean deviceBean, Context context) {
		Cmd result = null;

		if (deviceBean == null) {
			return null;
		}

		DeviceType type = deviceBean.getType();
		DeviceStatus deviceStatus = deviceBean.getDeviceStatus();
		if (type == null || deviceStatus == null) {
			return null;
		}

		if (DeviceType.isLight(type)) {
			boolean isOpen = isOpen(type, deviceStatus);
			LightCmd tempCmd = (isOpen ? LightCmd.OPEN : LightCmd.CLOSE);

			// A colour-tuning light that is on gets COLOR carrying the raw status bytes. A tuning
			// light that is on gets TUNING with its level clamped to 0..100, so a stored byte of
			// 200 is sent as 100. Lights that are off, and other light types, fall back to plain
			// OPEN or CLOSE.
			if (type == DeviceType.LIGHT_COLOR_TUNING) { // 彩灯打开获取颜色
				if (isOpen) {
					return LightCmd.COLOR.setData(deviceStatus.getStatusData());
				}
			} else if (type == DeviceType.LIGHT_TUNING
					|| type == DeviceType.LIGHT_BRICH_TUNING) { // 调光灯打开获取百分比
				if (isOpen) {
					return LightCmd.TUNING
							.setData(new byte[] { (byte) getLightLevel(type,
									deviceStatus) });
				}
			}

			result = tempCmd;
		} else if (DeviceType.isMotor(type)) {
			// A travel motor with unset travel gets STOP, since there is no position to restore.
			// Otherwise three blind types get SCENE_ROUTING_LIGHTING with travel and angle, and
			// the rest get POINTER_EXECUTE with travel only. Other motors take UP or DOWN from
			// isOpen, overridden by STOP when isStop matches.
			if (DeviceType.isXCMotor(type)) {
				if (isMotoUnsetTravel(deviceStatus)) {
					result = MotoCmd.STOP;
				} else {
					int xcValue = getMotoXC(type, deviceStatus);
					int angle = getMotoAngle(type, deviceStatus);
					if(type == DeviceType.ELECTRIC_BLIND_MECH_X 
							|| type == DeviceType.ELECTRIC_BLIND_ELECTRIC_X
							|| type == DeviceType.ELECTRIC_VERTICAL_BLIND_X) {
						result = MotoCmd.SCENE_ROUTING_LIGHTING.setData(new byte[] { (byte) xcValue, (byte) angle });
					} else {
						result = MotoCmd.POINTER_EXECUTE.setData(new byte[] { (byte) xcValue });
					}
				}
			} else {
				MotoCmd tempCmd = isOpen(type, deviceStatus) ? MotoCmd.UP
						: MotoCmd.DOWN;
				if (isStop(type, deviceStatus)) {
					tempCmd = MotoCmd.STOP;
				}

				result = tempCmd;
			}
		} else if (DeviceType.isSocket(type)) {
			result = (isOpen(type, deviceStatus) ? SocketCmd.OPEN
					: SocketCmd.CLOSE);
		} else if (DeviceType.isAppliance(type)) {
			boolean isOpen = isOpen(type, deviceStatus);

			// 按设备类型序号区分
			switch (type.ordinal()) {
			// newWindType defaults to 1 when the bean has no config data. The set value and fan
			// speed are read in set form (system false) and passed to the fresh-air scene builder.
			// This case returns directly rather than breaking.
			case 99: {
				if (isOpen) {
					int newWindType = 1;

					byte[] configData = DeviceConfigUtil.getConfigData(deviceBean,
							context);
					if (configData != null) {
						newWindType = DeviceConfigUtil.getNewWindSupportType(
								deviceBean, configData);
					}

					int fratralValue = getFreshAirSetValue(deviceStatus, false, deviceBean.getVersion(),newWindType);
					AirconSpeed speed = getAirSpeedMode(deviceStatus, type, false, deviceBean.getVersion());

					return CmdUtils.getFreshAirSceneCmd(isOpen, speed.value(), fratralValue);
				}

				return FreshAirCmd.FRESHAIR_POWER_OFF;
			}
			case 23:
				result = (isOpen ? SocketCmd.OPEN : SocketCmd.CLOSE);
				break;
			case 174:
				result = (isOpen ? HumidifierCmd.OPEN : HumidifierCmd.CLOSE);
				break;
			case 195:
			case 204:
			case 205:
			case 206: {
				if (isOpen) {
					// All four readings use the set form (system false), so the scene restores the
					// configured mode, speed, comfort mode and temperature rather than the running
					// ones.
					int havModeValue = getAirHavMode(deviceStatus, type, false, deviceBean.getVersion()).value();
					int modeValue = getAirMode(deviceStatus, type, false, deviceBean.getVersion()).value();
					int speedValue = getAirSpeedMode(deviceStatus, type, false, deviceBean.getVersion()).value();
					float tempValue = getAirTemperature(deviceBean, false, context);

					result = CmdUtils.getAirconKnxSceneCmd(type, isOpen,
							modeValue, speedValue, havModeValue, tempValue);
				} else {
					result = AirConditonCmd.AIRCON_POWER_OFF;
				}
			}
				break;

			case 95:
			case 96:
				if (isOpen) {
					// These ordinals also carry the wind direction. Ordinal 98 below passes a null
					// direction and uses TemperControlCmd's power-off, while 97 passes only the
					// temperature.
					AirconMode mode = getAirMode(deviceStatus, type, false, deviceBean.getVersion());
					AirconSpeed speed = getAirSpeedMode(deviceStatus, type, false, deviceBean.getVersion());
					AirconDirect direction = getAirDirection(deviceStatus, type, false, deviceBean.getVersion());
					float tempValue = getAirTemperature(deviceBean, false, context);

					result = CmdUtils.getAirconSceneCmd(deviceBean, isOpen, mode, speed, direction,
							tempValue, context);
				} else {
					result = AirConditonCmd.AIRCON_POWER_OFF;
				}

				break;
			case 98:
				if (isOpen) {
					AirconMode mode = getAirMode(deviceStatus, type, false, deviceBean.getVersion());
					AirconSpeed speed = getAirSpeedMode(deviceStatus, type, false, deviceBean.getVersion());
					float tempValue = getAirTemperature(deviceBean, false, context);

					result = CmdUtils.getAirconSceneCmd(deviceBean, isOpen, mode, speed, null,
							tempValue, context);
				} else {
					result = TemperControlCmd.AIRCON_POWER_OFF;
				}

				break;
			case 97: {
				result = isOpen ? CmdUtils.getAirconSceneCmd(deviceBean, true,
						null, null, null, getAirTemperature(deviceBean, false,
								context), context)
						: FloorHeatingCmd.HEATING_OFF;
			}
				break;
			case 216:
				result = (isOpen ? DingDongBoxCmd.BELL_ON
						: DingDongBoxCmd.BELL_OFF);
				break;
			case 176:
			case 177: {
				// Humidity and temperature come from the shared State4HumidityDevice instance, and
				// Cmd4Humidifier builds the scene command from them and the on flag.
				int humidityValue = State4HumidityDevice.INSTANCE.getHumidity(deviceBean.getDeviceStatus());
				int temperatureValue = State4HumidityDevice.INSTANCE.getTemperature(deviceBean.getDeviceStatus());
				
				result = Cmd4Humidifier.INSTANCE.getSceneCmd(isOpen, humidityValue, temperatureValue);
			}
				break;
			case 48:
				result = (isOpen ? DryContactCmd.OPEN : DryContactCmd.CLOSE);
				break;
			default:
				break;
			}
		} else if (DeviceType.isAmuse(type)) {
			boolean isOpen = isOpen(type, deviceStatus);

			// 按设备类型序号区分
			switch (type.ordinal()) {
			// Most entertainment ordinals map the on flag to ON/OFF or PLAY/PAUSE/STOP. Ordinals
			// 37, 39, 40 and 41 send KEY_EXECUTE with key 1 when on and key 2 when off; 28 and 38
			// use the reverse keys.
			case 24:
			case 33:
				result = (isOpen ? MeTvCmd.ON : MeTvCmd.OFF);
				break;
			case 31:
				result = (isOpen ? MePlayerCmd.ON : MePlayerCmd.OFF);
				break;
			case 25:
			case 34:
				result = (isOpen ? MeDvdCmd.ON : MeDvdCmd.OFF);
				break;
			case 26:
			case 35:
				result = (isOpen ? MeAudioCmd.ON : MeAudioCmd.OFF);
				break;
			case 27:
			case 36:
				result = (isOpen ? MeProjectorCmd.ON : MeProjectorCmd.OFF);
				break;
			case 32:
				result = isOpen ? MeHomeTheaterCmd.PLAY
						: MeHomeTheaterCmd.PAUSE;
				break;
			case 42:
				result = isOpen ? MeSimpleMusicCmd.PLAY : MeSimpleMusicCmd.STOP;
				break;
			case 43:
			case 44:
			case 45:
			case 46:
			case 47:
				result = isOpen ? MePellezaMusicCmd.PLAY
						: MePellezaMusicCmd.PAUSE;
				break;
			case 29:
				result = isOpen ? MeMatrixCmd.ON : MeMatrixCmd.OFF;
				break;
			case 30:
				result = isOpen ? MeRadioCmd.ON : MeRadioCmd.OFF;
				break;
			case 37:
			case 39:
			case 40:
			case 41:
				result = isOpen ? MediaCmd.KEY_EXECUTE
						.setData(new byte[] { 0x01 }) : MediaCmd.KEY_EXECUTE
						.setData(new byte[] { 0x02 });
				break;
			case 28:
			case 38:
				result = isOpen ? MediaCmd.KEY_EXECUTE
						.setData(new byte[] { 0x02 }) : MediaCmd.KEY_EXECUTE
						.setData(new byte[] { 0x01 });
				break;
			default:
				break;
			}
		} else if (DeviceType.isLock(type)) {
			// Locks restore as CLOSE whatever their recorded status.
			result = LockCmd.CLOSE;
		} else if (DeviceType.isEmitterFunctionControl(type)) {
			if (DeviceType.isVoicePannel(type)) {
				// For voice panels only the first active aspect is captured, tested in the order
				// button light, microphone, speaker, with ALL_LIGHT_OFF when none is on. Other
				// emitter panels that are on send ALL_LIGHT_DIMMING with the panel bytes when
				// there are any, otherwise ALL_LIGHT_ON.
				byte[] panelStatus = deviceBean.getPanelStatus();
				result = (WIFIVoicePanel.isButtonLightOpen(panelStatus) ? EmitterCmd.ALL_LIGHT_ON
								: (WIFIVoicePanel.isMicEnable(panelStatus) ? EmitterCmd.MIC_UNMUTE
										: (WIFIVoicePanel.isSpeakerOpen(panelStatus) ? EmitterCmd.SPEAKER_UNMUTE
												: EmitterCmd.ALL_LIGHT_OFF)));

			} else {
				result = (isOpen(type, deviceStatus) ? (deviceBean.getPanelStatus() != null && deviceBean
								.getPanelStatus().length > 0) ? EmitterCmd.ALL_LIGHT_DIMMING
						.setData(deviceBean.getPanelStatus())
						: EmitterCmd.ALL_LIGHT_ON : EmitterCmd.ALL_LIGHT_OFF);
			}
		} else if (DeviceType.isCommen(type)) {
			result = isOpen(type, deviceStatus) ? GeneralCmd.GENERAL_ON
					: GeneralCmd.GENERAL_OFF;
		} else if (DeviceType.isSensor(type)) {
			result = isOpen(type, deviceStatus) ? SensorCmd.ON : SensorCmd.OFF;
		} else if (DeviceType.isVirtualDevice(type)) {
			result = isOpen(type, deviceStatus) ? VirtualDeviceCmd.OPEN
					: VirtualDeviceCmd.CLOSE;
		} else if (DeviceType.isGroupDevice(type)) {
			// 按设备类型序号区分
			switch (type.ordinal()) {
			// Group devices ignore their status and get a fixed command per ordinal.
			case 187:
			case 188:
			case 189:
				result = MotoCmd.STOP;
				break;

			case 192:
				result = TemperControlCmd.AIRCON_POWER_ON;
				break;

			case 191:
				result = FreshAirCmd.FRESHAIR_POWER_OFF;
				break;

			case 190:
				result = FloorHeatingCmd.HEATING_OFF;
				break;

			case 183:
			case 184:
			case 185:
			case 186:
				result = LightCmd.CLOSE;
				break;
			default:
				break;
			}
		}

		return result;
	}

	/**
	 * 更改Status中的值
	 * 
	 * @param cmd
	 *            通过控制命令得到的数据
	 * @return 用于设置deviceBean中的状态的值，出错的时候返回null
	 */
	public static DeviceStatus getDeviceStatusByCmd(DeviceBean deviceBean, Cmd cmd) {
		// Returns a DeviceStatus updated for a sent command, starting from the bean's status or a
		// new status 0. The final setStatusData call runs on every path with statusData, which
		// stays null in branches that never assign it, such as motor UP/DOWN/STOP, light CLOSE and
		// sockets. A null bean or command gives null.
		DeviceStatus result = null;

		if (deviceBean == null || cmd == null) {
			return null;
		}

		DeviceType deviceType = deviceBean.getType();
		result = deviceBean.getDeviceStatus();
		byte[] data = cmd.getData();
		byte[] statusData = null;
		byte[] oldStatusData = null;
		// Without an existing status, the command's own data serves as the old data, so the merge
		// branches below read their kept byte from the command itself.
		if (result == null) {
			result = new DeviceStatus(0);
			oldStatusData = data;
		} else {
			oldStatusData = result.getStatusData();
		}

		// UP, DOWN and STOP write 17, 16 and 18, codes the isMoto readers accept. POINTER_EXECUTE
		// puts travel in byte 0 and keeps the old angle, so old {40, 90} plus {70} gives {70, 90}.
		// LIGHT_ADJUST puts the angle in byte 1 and keeps the old travel. SCENE_ROUTING_LIGHTING
		// takes both bytes from the command.
		if (DeviceType.isMotor(deviceType)) { // 处理窗帘类型的
			if (cmd.getCmd().equals(MotoCmd.UP.getCmd())) {
				result.setStatus(17);
			} else if (cmd.getCmd().equals(MotoCmd.DOWN.getCmd())) {
				result.setStatus(16);
			} else if (cmd.getCmd().equals(MotoCmd.STOP.getCmd())) {
				result.setStatus(18);
			} else if (cmd.getCmd().equals(MotoCmd.LIGHT_ADJUST.getCmd())) {
				if (data != null && data.length >= 1) {
					statusData = new byte[] { 0x00, data[0] };
					if (oldStatusData != null && oldStatusData.length >= 1) {
						statusData[0] = oldStatusData[0];
					}
				}
			} else if (cmd.getCmd().equals(MotoCmd.SCENE_ROUTING_LIGHTING.getCmd())) {
				if (data != null && data.length >= 2) {
					statusData = new byte[] { data[0], data[1] };
				}
			} else if (cmd.getCmd().equals(MotoCmd.POINTER_EXECUTE.getCmd())) {
				if (data != null && data.length >= 1) {
					statusData = new byte[] { data[0], 0 };
					if (oldStatusData != null && oldStatusData.length >= 2) {
						statusData[1] = oldStatusData[1];
					}
				}
			}

		} else if (DeviceType.isLight(deviceType)) { // 处理灯光类型的

			// OPEN sets status 1 with data {100, 100, 100}. TUNING with level 0 means off and sets
			// status 0; any other level sets status 1 with that single byte. COLOR with the first
			// three bytes all zero means off; in both cases the colour bytes are stored as sent.
			if (cmd.getCmd().equals(LightCmd.OPEN.getCmd())) {
				result.setStatus(1);
				statusData = new byte[] { 100, 100, 100 };
			} else if (cmd.getCmd().equals(LightCmd.CLOSE.getCmd())) {
				result.setStatus(0);
			} else if (cmd.getCmd().equals(LightCmd.TUNING.getCmd())) { // 亮度调节

				if (data != null && data.length > 0) {
					if (data[0] == 0) { // 百分比为0表示关闭
						result.setStatus(0);
					} else {
						result.setStatus(1);
						statusData = new byte[] { data[0] };
					}
				}

			} else if (cmd.getCmd().equals(LightCmd.COLOR.getCmd())) { // 彩灯的颜色调节

				if (data != null && data.length > 2) {
					if (data[0] == 0 && data[1] == 0 && data[2] == 0) {
						result.setStatus(0);
					} else {
						result.setStatus(1);
					}

					statusData = data;
				}
			}

		} else if (DeviceType.isSocket(deviceType)) { // 处理单火线开关插座类型的
			if (cmd.getCmd().equals(SocketCmd.OPEN.getCmd())) {
				result.setStatus(1);
			} else if (cmd.getCmd().equals(SocketCmd.CLOSE.getCmd())) {
				result.setStatus(0);
			}
		} else if (DeviceType.isAmuse(deviceType)) { // 处理娱乐设备类型的
			// KEY_EXECUTE key 1 sets status 1. Any other key, or no data, sets 0.
			if (cmd.getCmd().equals(MediaCmd.KEY_EXECUTE.getCmd())) { // 开关播放器
				byte[] mediaData = cmd.getData();
				if (mediaData != null && mediaData.length > 0) {
					if (mediaData[0] == 1) {
						result.setStatus(1);
					} else {
						result.setStatus(0);
					}
				} else {
					result.setStatus(0);
				}
			}
		} else if (DeviceType.isAppliance(deviceType)) { // 处理家电类型的
			if (DeviceType.isAirConditioner(deviceType)) { // 处理空调类型的
				// Learn-code units track only power: AIRCON_POWER_ON sets status 1 and
				// AIRCON_POWER_OFF sets 0.
				if (deviceBean.getType() == DeviceType.AIRCONDITIONER_LEARN) { // 学习码空调
					if (cmd.getCmd().equals(AirConditonCmd.AIRCON_POWER_ON.getCmd())) { // 打开空调
						result.setStatus(1);
					} else if (cmd.getCmd().equals(AirConditonCmd.AIRCON_POWER_OFF.getCmd())) { // 关闭空调
						result.setStatus(0);
					} else if (cmd.getCmd().equals(AirConditonCmd.AIRCON_MODE.getCmd())) { // 调节运行模式

					} else if (cmd.getCmd().equals(AirConditonCmd.AIRCON_WIND_ADJUST.getCmd())) { // 调节风速

					} else if (cmd.getCmd().equals(AirConditonCmd.AIRCON_WIND_DIRECT.getCmd())) {// 调节风向

					} else if (cmd.getCmd().equals(AirConditonCmd.AIRCON_TEMP_ADD.getCmd())) { // 增加温度

					} else if (cmd.getCmd().equals(AirConditonCmd.AIRCON_TEMP_DEL.getCmd())) { // 降低温度

					}

				} else if (deviceBean.getType() == DeviceType.AIRCONDITIONER_MATCHCODE) { // 匹配码空调
					if (cmd.getCmd().equals(AirConditonCmd.AIRCON_EXE.getCmd())) { // 闭合情景模式
					}
				}
			} else if (deviceType == DeviceType.FLOOR_HEATING) { // 处理地暖
				// Any command other than HEATING_ON sets status 0; the same either-or rule applies
				// to the socket and dry-contact branches below.
				if (cmd.getCmd().equals(FloorHeatingCmd.HEATING_ON.getCmd())) { // 打开地暖
					result.setStatus(1);

				} else {
					result.setStatus(0);
				}
			} else if (deviceType == DeviceType.SOCKET) { // 处理单火线开关插座
				if (cmd.getCmd().equals(SocketCmd.OPEN.getCmd())) { // 打开插座
					result.setStatus(1);

				} else {
					result.setStatus(0);
				}
			} else if (deviceType == DeviceType.DRY_CONTACT) { // 处理干接点继电器
				if (cmd.getCmd().equals(DryContactCmd.OPEN.getCmd())) { // 打开干接点继电器
					result.setStatus(1);

				} else {
					result.setStatus(0);
				}

			} else if (deviceType == DeviceType.TEMP_CONTROLLER
					|| deviceType == DeviceType.KNX_THERMOSTAT
					|| deviceType == DeviceType.KNX_AIRCONDITIONER
					|| deviceType == DeviceType.KNX_THERMOSTAT_MK8302) { // 处理温控器，恒温控制器，空调

				// Starts from four zero bytes when there is no old data. Edits clone the old array
				// and change the copy. Wind adjust clears bits 3..4 of byte 0 (mask 0xE7) and
				// inserts the speed: 0x41 with speed 2 becomes 0x51. Mode clears bits 5..7 (mask
				// 0x1F) and inserts the mode: 0x51 with mode 3 becomes 0x71. Temperature add and
				// subtract store the new set value in byte 1. Unlisted commands set status 0 and
				// keep the old data.
				if (oldStatusData == null) {
					statusData = new byte[4];
				}

				if (cmd.getCmd().equals(TemperControlCmd.AIRCON_POWER_ON.getCmd())) { // 打开空调
					result.setStatus(1);
				} else if (cmd.getCmd().equals(TemperControlCmd.AIRCON_WIND_ADJUST .getCmd())) { // 风速调节
					if (oldStatusData != null && oldStatusData.length >= 2) {
						statusData = oldStatusData.clone();
						statusData[0] = (byte) ((statusData[0] & 0xE7) | (data[0] << 3));
					}
				} else if (cmd.getCmd().equals(TemperControlCmd.AIRCON_MODE.getCmd())) { // 运行模式调节
					if (oldStatusData != null && oldStatusData.length >= 2) {
						statusData = oldStatusData.clone();
						statusData[0] = (byte) ((statusData[0] & 0x1F) | (data[0] << 5));
					}
				} else if (cmd.getCmd().equals(TemperControlCmd.AIRCON_TEMP_ADD.getCmd())) { // 空调温度加操作
					if (oldStatusData != null && oldStatusData.length >= 2) {

						statusData = oldStatusData.clone();
						statusData[1] = data[0];
					}
				} else if (cmd.getCmd().equals(TemperControlCmd.AIRCON_TEMP_DEL.getCmd())) { // 空调温度减操作
					if (oldStatusData != null && oldStatusData.length >= 2) {
						statusData = oldStatusData.clone();
						statusData[1] = data[0];
					}
				} else {
					result.setStatus(0);
					statusData = oldStatusData;
				}

			} else if (deviceType == DeviceType.FRESH_AIR_SYSTEM) { // 新风系统
				// Starts from six zero bytes when there is no old data. Power off keeps the old
				// data. Wind adjust sets byte 0 to speed << 4, which also zeroes the low nibble
				// that getBackgroundLevel reads. AIRCON_SET copies command bytes 0..1 into bytes
				// 1..2, where getFreshAirSetValue reads them little-endian.
				if (oldStatusData == null) {
					statusData = new byte[6]; // 初始化默认0
				}

				if (cmd.getCmd().equals(FreshAirCmd.FRESHAIR_POWER_ON.getCmd())) { // 打开新风系统
					result.setStatus(1);
				} else if (cmd.getCmd().equals(FreshAirCmd.FRESHAIR_POWER_OFF
						.getCmd())) { // 关闭新风系统
					result.setStatus(0);
					statusData = oldStatusData;
				} else if (cmd.getCmd().equals(FreshAirCmd.AIRCON_WIND.getCmd())) { // 调节风速

					if (oldStatusData != null && oldStatusData.length >= 2) {
						statusData = oldStatusData.clone();
						statusData[0] = (byte) (data[0] << 4);
					}
				} else if (cmd.getCmd().equals(FreshAirCmd.AIRCON_SET.getCmd())) { // 调节后台
					if (oldStatusData != null && oldStatusData.length >= 2) {
						statusData = oldStatusData.clone();
						statusData[1] = data[0];
						statusData[2] = data[1];
					}
				}

			}
		}

		result.setStatusData(statusData);

		return result;
	}

	/**
	 * 设备处于关的返回值的获取，在状态数据中返回
	 * 
	 * @return 如果类型不能识别，就返回0
	 */
	public static int getCloseStatusValue(DeviceType deviceType) {
		// Lights close at 0, sockets at 3 and motors at 16 (the DOWN code). Every other type, and
		// null, gives 0.
		int result = 0;
		if (deviceType == null) {
			return result;
		}

		if (DeviceType.isLight(deviceType)) {
			result = 0;
		} else if (DeviceType.isSocket(deviceType)) {
			result = 3;
		} else if (DeviceType.isMotor(deviceType)) {
			result = 16;
		}

		return result;
	}

	/**
	 * Lights give 1, sockets 2 and motors 17 (the UP code). Every other non-null type ends at 1
	 * through the later branches or the final else, and null gives 0.
	 */
	public static int getOpenStatusValue(DeviceType deviceType) {
		int result = 0;
		if (deviceType == null) {
			return result;
		}

		if (DeviceType.isLight(deviceType)) {
			result = 1;
		} else if (DeviceType.isSocket(deviceType)) {
			result = 2;
		} else if (DeviceType.isMotor(deviceType)) {
			result = 17;
		} else if (DeviceType.isSensor(deviceType)) {
			result = 1;
		} else if (deviceType == DeviceType.SENSOR_PM2DOT5) {
			result = 1;
		} else if (deviceType == DeviceType.SENSOR_PM2DOT5_WIRED) {
			result = 1;
		} else if (DeviceType.isAirConditioner(deviceType)) {
			result = 1;
		} else if (DeviceType.isAppliance(deviceType)) {
			result = 1;
		} else if (DeviceType.isAmuse(deviceType)) {
			result = 1;
		} else if (DeviceType.isLock(deviceType)) {
			result = 1;
		} else if (DeviceType.isLock(deviceType)) {
			result = 1;
		} else if (DeviceType.isVirtualDevice(deviceType)) {
			result = 1;
		} else {
			result = 1;
		}

		return result;
	}

	/**
	 * 18 is the motor STOP code; it is returned for every non-null type, and null gives 0.
	 */
	public static int getStopStatusValue(DeviceType deviceType) {
		int result = 0;
		if (deviceType == null) {
			return result;
		}

		result = 18;

		return result;
	}

	/**
	 * Lights, sensors, the two PM2.5 types, locks and unlisted types test bit 0, so light status 3
	 * is on. Sockets need exactly 2, so status 3 is off, matching getCloseStatusValue. Motors need
	 * 17 or 20. Air conditioners need 1 or 4, and are tested before the wider appliance check.
	 * Appliances and entertainment need exactly 1, except background music, where 2 (paused) also
	 * counts as on.
	 */
	public static boolean isOpen(DeviceType type, int deviceStatus) {
		boolean result = false;
		if (type == null) {
			return false;
		}

		if (DeviceType.isLight(type)) {
			if ((deviceStatus & 0x1) == 1) {
				result = true;
			} else {
				result = false;
			}
		} else if (DeviceType.isSocket(type)) {
			if (deviceStatus == 2) {
				result = true;
			} else {
				result = false;
			}

		} else if (DeviceType.isMotor(type)) {
			if (deviceStatus == 17 || deviceStatus == 20) {
				result = true;
			} else {
				result = false;
			}
		} else if (DeviceType.isSensor(type)) { // 感应器
			if ((deviceStatus & 0x01) == 1) { // 开
				result = true;
			} else {
				result = false;
			}
		} else if (type == DeviceType.SENSOR_PM2DOT5) {
			if ((deviceStatus & 0x01) == 1) {
				result = true;
			} else {
				result = false;
			}
		} else if (type == DeviceType.SENSOR_PM2DOT5_WIRED) {
			if ((deviceStatus & 0x01) == 1) {
				result = true;
			} else {
				result = false;
			}
		} else if (DeviceType.isAirConditioner(type)) { // 空调
			if (deviceStatus == 1 || deviceStatus == 4) {
				result = true;
			} else {
				result = false;
			}
		} else if (DeviceType.isAppliance(type)) { // 家电类
			if (deviceStatus == 1) {
				result = true;
			} else {
				result = false;
			}
		} else if (DeviceType.isAmuse(type)) { // 娱乐类
			if (deviceStatus == 1) {
				result = true;
			} else {
				result = false;
			}

			if (type == DeviceType.MUSIC_BACKGROUND) { // 背景音乐，状态为0代表停止，1代表播放，2代表暂停
				if (deviceStatus == 1 || deviceStatus == 2) {
					result = true;
				} else {
					result = false;
				}
			}

		} else if (DeviceType.isLock(type)) {
			if ((deviceStatus & 0x01) == 1) {
				result = true;
			} else {
				result = false;
			}
		} else {
			if ((deviceStatus & 0x01) == 1) {
				result = true;
			} else {
				result = false;
			}
		}

		return result;
	}

	/**
	 * The match-code scene counts as just opened only when byte 0 is 1. A null status, or null or
	 * empty data, gives false.
	 */
	public static boolean getAirMatchCodeJustOpenInScene(DeviceStatus deviceStatus) {
		if (deviceStatus == null) {
			return false;
		}

		boolean result = false;

		byte[] data = deviceStatus.getStatusData();
		if (data != null && data.length > 0) {
			result = data[0] == 0x01;
		}

		return result;
	}
	
	/**
	 * For light types byte 0 is read unsigned and clamped to 0..100, so 0xC8 gives 100. Non-light
	 * types still pass 0 through the clamp, and a null type or data gives 0.
	 */
	public static int getLightLevel(DeviceType deviceType,
			byte[] statusData, boolean reversal) {
		int result = 0;

		if (deviceType != null && statusData != null) {
			int value = 0;
			if (DeviceType.isLight(deviceType)) {
				if (statusData.length > 0) {
					value = reversal ? statusData[0] & 0xFF
							: statusData[0] & 0xFF;
				}
			}

			result = rectifyValue(value, LIGHT_LEVEL_MIN_VALUE,
					LIGHT_LEVEL_MAX_VALUE);
		}

		return result;
	}

	/**
	 * Only LIGHT_CT carries a second channel; byte 1 is read unsigned and clamped to 0..100, and
	 * other types give 0.
	 */
	public static int getLightWLevel(DeviceType deviceType,
			byte[] statusData, boolean reversal) {
		int result = 0;

		if (deviceType != null && statusData != null) {
			int value = 0;
			if (deviceType == DeviceType.LIGHT_CT) {
				if (statusData.length > 1) {
					value = reversal ? statusData[1] & 0xFF
							: statusData[1] & 0xFF;
				}
			}

			result = rectifyValue(value, LIGHT_LEVEL_MIN_VALUE,
					LIGHT_LEVEL_MAX_VALUE);
		}

		return result;
	}

	/**
	 * The type is only checked for null. Byte 0 is read unsigned and clamped to 0..100.
	 */
	public static int getPanelLightLevel(DeviceType deviceType, byte[] panelData) {
		int result = 0;

		if (deviceType != null && panelData != null) {
			int value = 0;
			if (panelData.length > 0) {
				value = panelData[0] & 0xFF;
			}

			result = rectifyValue(value, LIGHT_LEVEL_MIN_VALUE,
					LIGHT_LEVEL_MAX_VALUE);
		}

		return result;
	}

	/**
	 * 按位获取面板各按键的使能状态，第一个字节之后每字节对应8个按键
	 */
	public static boolean[] getPanelEnableState(byte[] panelData, int count) {
		// Byte 0 is skipped, and bit b of byte i+1 becomes entry i*8+b. For count 10, two bytes
		// are read, so {x, 0x81, 0x02} sets entries 0, 7 and 9. Entries whose byte is missing stay
		// false, as do all entries when only one byte is present.
		if (count == 0 || panelData == null) {
			return new boolean[count];
		}

		boolean[] result = new boolean[count];
		if (panelData.length > 1) {
			int byteCount = count / 8;
			if (count % 8 != 0) {
				byteCount++;
			}

			for (int i = 0; i < byteCount; i++) {
				for (int bit = 0; bit < 8; bit++) {
					int index = i * 8 + bit;
					if (index < count) {
						int dataIndex = i + 1;
						if (dataIndex < panelData.length) {
							result[index] = ((panelData[dataIndex] >> bit) & 0x01) == 1;
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Clamps to minValue first and then maxValue, so if minValue exceeded maxValue the result
	 * would be maxValue.
	 */
	private static int rectifyValue(int value, int minValue, int maxValue) {
		if (value < minValue) {
			value = minValue;
		}

		if (value > maxValue) {
			value = maxValue;
		}

		return value;
	}

	/**
	 * Float version keeps fractions inside the range, so 25.5 within 10..35 is returned unchanged.
	 */
	private static float rectifyValue(float value, int minValue, int maxValue) {
		if (value < minValue) {
			value = minValue;
		}

		if (value > maxValue) {
			value = maxValue;
		}

		return value;
	}

	/**
	 * Combines up to four bytes little-endian and ignores any beyond the fourth: {0x10, 0x27}
	 * gives 10000. A fourth byte of 0x80 or more makes the int negative, which the callers' clamps
	 * turn into their minimum.
	 */
	private static int getStatusIntValue(DeviceStatus deviceStatus) {
		int result = 0;

		if (deviceStatus != null) {
			byte[] data = deviceStatus.getStatusData();
			if (data != null && data.length > 0) {
				result = data[0] & 0xFF;
				if (data.length > 1) {
					result = (data[0] & 0xFF) | ((data[1] & 0xFF) << 8);

					if (data.length > 2) {
						result = (data[0] & 0xFF) | ((data[1] & 0xFF) << 8)
								| ((data[2] & 0xFF) << 16);

						if (data.length > 3) {
							result = (data[0] & 0xFF) | ((data[1] & 0xFF) << 8)
									| ((data[2] & 0xFF) << 16)
									| ((data[3] & 0xFF) << 24);
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * Decodes the status bytes with the platform default charset, only for the TV type with at
	 * least four bytes; otherwise returns an empty string.
	 */
	public static String getTvMoiveId(DeviceType type, DeviceStatus deviceStatus) {
		String moiveId = "";

		if (type != null && deviceStatus != null) {
			byte[] statusData = deviceStatus.getStatusData();
			if (type == DeviceType.TV_HAIMEIDI && statusData != null
					&& statusData.length >= 4) {
				moiveId = new String(statusData);
			}
		}

		return moiveId;
	}

	/**
	 * Requires exactly eight status bytes and renders them with StringToByte16.toHexString; any
	 * other case gives null, unlike the empty string from getTvMoiveId.
	 */
	public static String getHaimeidiMoiveId(DeviceType type, DeviceStatus deviceStatus) {
		String moiveId = null;

		if (type != null && deviceStatus != null) {
			byte[] statusData = deviceStatus.getStatusData();
			if (type == DeviceType.TV_HAIMEIDI && statusData != null
					&& statusData.length == 0x08) {
				moiveId = StringToByte16.toHexString(statusData);
			}
		}

		return moiveId;
	}

	/**
	 * cmd must be non-null. Its data is decoded with the platform default charset, and null data
	 * gives null.
	 */
	public static String getHaimidiMovieId(Cmd cmd) {
		String result = null;

		byte[] data = cmd.getData();
		if (data != null) {
			result = new String(data);
		}

		return result;
	}

	// 风向
	public static AirconDirect getAirDirection(DeviceStatus deviceStatus,
			DeviceType deviceType, boolean system, int moduleVersionNumber) {
		if (deviceStatus == null) {
			return AirconDirect.SWIPE;
		}

		return getAirDirection(deviceStatus.getStatusData(), deviceType, system, moduleVersionNumber);
	}

	/**
	 * Set direction: learn code reads byte 3, with values outside 0..1 reset to 0. Match code
	 * takes bits 6..7 of byte 0 clamped to 0..1, so 0xC0 gives 3, clamped to 1. Running direction:
	 * learn code uses byte 2 shifted right 6, unclamped and signed, while match code decodes as in
	 * the set case. Other types and short data give SWIPE.
	 */
	public static AirconDirect getAirDirection(byte[] statusData,
			DeviceType deviceType, boolean system, int moduleVersionNumber) {
		if (statusData == null) {
			return AirconDirect.SWIPE; // 默认扫风
		}

		int result = 0;
		if (!system) {
			if (deviceType == DeviceType.AIRCONDITIONER_LEARN) { // 学习码
				if (statusData.length >= 4) {
					result = statusData[3];
					if (result > 1 || result < 0) {
						result = 0;
					}

					return AirconDirect.valueOf(result);
				}
			} else if (deviceType == DeviceType.AIRCONDITIONER_MATCHCODE) { // 匹配码空调
				if (statusData.length >= 2) {
					result = (statusData[0] >> 6) & 0x3;
					result = rectifyValue(result, 0, 1);
					return AirconDirect.valueOf(result);
				}
			} else if (deviceType == DeviceType.AIRCONDITIONER_KNX) {
			}
		} else { // 运行状态
			if (deviceType == DeviceType.AIRCONDITIONER_LEARN) { // 学习码
				if (statusData.length >= 3) {
					result = statusData[2];
					return AirconDirect.valueOf((result >> 6));
				}

			} else if (deviceType == DeviceType.AIRCONDITIONER_MATCHCODE) { // 匹配码空调
				if (statusData.length >= 2) {
					result = (statusData[0] >> 6) & 0x3;
					result = rectifyValue(result, 0, 1);
					return AirconDirect.valueOf(result);
				}
			} else if (deviceType == DeviceType.AIRCONDITIONER_KNX) {
			}
		}

		return AirconDirect.SWIPE;
	}

	/**
	 * Only temperature controllers are decoded. System reads with at least five bytes use byte 4,
	 * otherwise byte 6 is used when seven bytes exist. The low nibble, if 0..8, is added to
	 * HORIZON_INVALIDE's value, and 9..15 keep HORIZON_INVALIDE. For example, 0x23 gives an offset
	 * of 3.
	 */
	public static AirconDirect getHorizonWindDirection(byte[] airconData,
			DeviceType deviceType, boolean system) {
		AirconDirect result = AirconDirect.HORIZON_INVALIDE;

		if (airconData != null && deviceType == DeviceType.TEMP_CONTROLLER) { // 只有单独的温控器才有风向
			int direct = 0;
			if (system && airconData.length >= 5) {
				direct = (airconData[4] & 0XFF);
			} else if (airconData.length >= 7) {
				direct = (airconData[6] & 0XFF);
			}

			direct = direct & 0x0F;
			if (direct >= 0 && direct <= 8) {
				result = AirconDirect.valueOf(result.value() + direct);
			}
		}

		return result;
	}

	/**
	 * Reads the same byte as the horizontal reader but takes the high nibble and offsets from
	 * VERTICAL_INVALIDE, so 0x23 gives a vertical offset of 2 and a horizontal offset of 3.
	 */
	public static AirconDirect getVerticalWindDirection(byte[] airconData,
			DeviceType deviceType, boolean system) {
		AirconDirect result = AirconDirect.VERTICAL_INVALIDE;

		if (airconData != null && deviceType == DeviceType.TEMP_CONTROLLER) { // 只有单独的温控器才有风向
			int direct = 0;
			if (system && airconData.length >= 5) {
				direct = (airconData[4] & 0XFF);
			} else if (airconData.length >= 7) {
				direct = (airconData[6] & 0XFF);
			}

			direct = (direct >> 4) & 0x0F;

			if (direct >= 0 && direct <= 8) {
				result = AirconDirect.valueOf(result.value() + direct);
			}
		}

		return result;

	}

	/**
	 * Needs at least six bytes, and the reading is bytes 3..4 little-endian: 0x2C, 0x01 gives 300.
	 * The 0xFFFF marker and null or short data return -1. Values are clamped to 0..9999 for
	 * newWindType 1 at version 70 or later, and to 0..999 in every other case.
	 */
	public static int getFreshAirRealValue(byte[] freshAirData, int moduleVersionNumber,
			int newWindType) {
		if (freshAirData == null) {
			return -1;
		}

		int result = -1;

		if (freshAirData != null && freshAirData.length >= 6) {
			result = ((freshAirData[4] << 8) & 0xFF00) | (freshAirData[3] & 0xFF);

			if (result == 0xFFFF) {
				return -1;
			}

			if (newWindType == 1) {
				if (moduleVersionNumber >= 70) {
					result = rectifyValue(result, FRESHAIR_PM2POT5_MIN_HIGHER0X46,
							FRESHAIR_CO2_MAX_REAL_HIGHER0X46);
				} else {
					result = rectifyValue(result, FRESHAIR_PM2POT5_MIN_HIGHER0X46,
							FRESHAIR_PM2POT5_MAX_REAL_HIGHER0X46);
				}
			} else if (newWindType == 2) {
				result = rectifyValue(result, FRESHAIR_PM2POT5_MIN_HIGHER0X46,
						FRESHAIR_PM2POT5_MAX_REAL_HIGHER0X46);
			} else {
				result = rectifyValue(result, FRESHAIR_PM2POT5_MIN_HIGHER0X46,
						FRESHAIR_PM2POT5_MAX_REAL_HIGHER0X46);
			}
		}

		return result;
	}

	/**
	 * Sensor readers; the open test reuses the general isOpen rules.
	 */
	public static class SensorStatus {

		public static boolean isOpen(DeviceType deviceType, DeviceStatus deviceStatus) {
			return StatusUtils.isOpen(deviceType, deviceStatus);
		}

		/**
		 * @return deviceStatus为空时返回0
		 */
		public static long getTriggeredValue(DeviceType deviceType, DeviceStatus deviceStatus) {
			// Only digital- and level-triggered sensors are decoded. Up to eight bytes are packed
			// little-endian into a long, so {0x01, 0x02} gives 513. The long cast happens before
			// the shift, so shifts of 32 bits and more keep their bits.
			long result = 0;

			if ((DeviceType.isDigitalTriggeredSensor(deviceType) || DeviceType.isLevelTriggeredSensor(deviceType))
					&& deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null) {
					for (int i = 0; i < data.length && i < 8; i++) {
						result = result | ((long) (data[i] & 0xFF) << (i * 8));
					}
				}
			}

			return result;
		}

		public static boolean isTriggered(DeviceType deviceType, DeviceStatus deviceStatus) {

			boolean result = false;

			// Switch sensors are triggered when byte 0 equals 1; other types and empty data give
			// false.
			if (DeviceType.isSwitchSensor(deviceType) && deviceStatus != null) {
				byte[] data = deviceStatus.getStatusData();
				if (data != null && data.length > 0) {
					result = data[0] == 1;
				}
			}

			return result;
		}
	}

	/**
	 * Light readers whose public overloads take a DeviceStatus or a Cmd and hand its byte array to
	 * private decoders keyed by DeviceType ordinal.
	 */
	public static class Light {
		
		public static boolean isOpen(CmdTools.DeviceType deviceType, DeviceStatus deviceStatus) {
			return StatusUtils.isOpen(deviceType, deviceStatus);
		}

		/**
		 * For ordinals 5, 186 and 201, the colour temperature is bytes 1..2 little-endian, with
		 * byte 2 optional: {50, 0x88, 0x13} gives 5000. Other ordinals give 0.
		 */
		private static int getColorTemperatureValue(DeviceType deviceType, byte[] statusData) {
			int result = 0;

			if (deviceType == null || statusData == null) {
				return result;
			}

			// 按设备类型序号区分
			switch (deviceType.ordinal()) {
			
			case 5:
			case 186:
			case 201:
				if (statusData.length > 1) {
					result = statusData[1] & 0xFF;
					if (statusData.length > 2) {
						result = result | ((statusData[2] << 8) & 0xff00);
					}
				}
				break;
			default:
				break;
			}

			return result;
		}

		/**
		 * 获取亮度百分比值
		 */
		private static int getLightBrightPercentsValue(DeviceType deviceType, byte[] statusData) {
			// For ordinals 1, 2, 5, 186 and 201, byte 0 is read unsigned; the result is then
			// clamped to 0..100 for every type, so other ordinals give 0.
			int result = 0;

			if (deviceType == null || statusData == null) {
				return result;
			}

			// 按设备类型序号区分
			switch (deviceType.ordinal()) {
			
			case 1:
			case 2:
			case 5:
			case 186:
			case 201:
				if (statusData.length > 0) {
					result = statusData[0] & 0xFF;
				}
				break;
			default:
				break;
			}

			result = rectifyValue(result, LIGHT_LEVEL_MIN_VALUE,
					LIGHT_LEVEL_MAX_VALUE);

			return result;
		}

		private static int[] getColorLightRgbw(DeviceType deviceType,
				byte[] statusData) {
			if (deviceType == null || statusData == null) {
				return null;
			}

			// The result always has the input's length. For ordinals 3, 4, 199 and 200 it holds
			// unsigned values, so {-1, 0, 128} gives {255, 0, 128}; other types get that many
			// zeros rather than null.
			int[] result = new int[statusData.length];

			// 按设备类型序号区分
			switch (deviceType.ordinal()) {
			case 3:
			case 4:
			case 199:
			case 200:
				for (int i = 0; i < statusData.length; i++) {
					result[i] = statusData[i] & 0xff;
				}
			default:
				break;
			}

			return result;
		}

		public static int[] getColorLightRgbw(DeviceType deviceType, DeviceStatus deviceStatus) {
			if (deviceType == null || deviceStatus == null) {
				return null;
			}

			return getColorLightRgbw(deviceType, deviceStatus.getStatusData());
		}

		public static int getColorTemperatureValue(DeviceType deviceType, DeviceStatus deviceStatus) {
			if (deviceType == null || deviceStatus == null) {
				return 0;
			}

			return getColorTemperatureValue(deviceType, deviceStatus.getStatusData());
		}

		public static int getLightBrightPercentsValue(DeviceType deviceType,
				DeviceStatus deviceStatus) {
			if (deviceType == null || deviceStatus == null) {
				return 0;
			}

			return getLightBrightPercentsValue(deviceType, deviceStatus.getStatusData());
		}

		public static int[] getColorLightRgbw(DeviceType deviceType, Cmd cmd) {
			if (deviceType == null || cmd == null) {
				return null;
			}

			return getColorLightRgbw(deviceType, cmd.getData());
		}

		public static int getColorTemperatureValue(DeviceType deviceType, Cmd cmd) {
			if (deviceType == null || cmd == null) {
				return 0;
			}

			return getColorTemperatureValue(deviceType, cmd.getData());
		}

		/**
		 * 根据cmd获取百分比值
		 */
		public static int getLightBrightPercentsValue(DeviceType deviceType,
				Cmd cmd) {
			if (deviceType == null || cmd == null) {
				return 0;
			}

			String cmdStr = cmd.getCmd();

			// Only TUNING and RGBW commands carry a brightness; any other command gives 0 without
			// reading its data.
			if (!LightCmd.TUNING.getCmd().equals(cmdStr)
					&& !LightCmd.RGBW.getCmd().equals(cmdStr)) {
				return 0;
			}

			return getLightBrightPercentsValue(deviceType, cmd.getData());
		}

	}

	/**
	 * Declaration order matches codes 1..8 decoded by getLockState, so inserting or reordering
	 * constants does not change that mapping, which is written out case by case.
	 */
	public enum LOCK_STATE {
		PSW_INPUT_OK,
		PSW_INPUT_ERROR,
		PSW_CHECK_OK,
		PSW_CHECK_ERROR,
		PSW_MOD_OK,
		PSW_MOD_ERROR,
		PSW_RESET_OK,
		PSW_RESET_ERROR
	}

}
