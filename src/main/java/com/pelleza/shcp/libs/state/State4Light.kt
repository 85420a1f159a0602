/*
 * Extracts light settings from either a DeviceStatus's statusData or a scene Cmd's data. Public
 * overloads reject a null type or source, then hand the byte array to a private decoder that picks
 * byte positions by DeviceType. Unsupported types yield 0 or a zeroed array instead of null. Delay
 * times come from scene commands only, at an offset chosen by the command and, for RGBW_DELAY, by
 * device type and the requested function.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean.DeviceStatus
import com.pelleza.shcp.libs.cmd.Cmd
import com.pelleza.shcp.libs.cmd.CmdTools
import com.pelleza.shcp.libs.internal.util.Utils

/**
 * 灯光相关设备状态描述类
 */
object State4Light {

  fun isOpen(type: CmdTools.DeviceType?, status: DeviceStatus?): Boolean {
    return Tools.isOpen(type, status)
  }

  /**
   * 该方法请务必确保 type 值的准确性
   */
  fun getColorLightRgbw(type: CmdTools.DeviceType?, status: DeviceStatus?): IntArray? {
    return if (type == null || status == null) {
      null
    } else getColorLightRgbw(type, status.statusData)
  }

  /**
   * 该方法请务必确保 type 值的准确性
   */
  fun getColorLightRgbw(type: CmdTools.DeviceType?, sceneCmd: Cmd?): IntArray? {
    return if (type == null || sceneCmd == null) {
      null
    } else getColorLightRgbw(type, sceneCmd.data)
  }

  /**
   * The result has one unsigned entry per data byte. For a non-colour type the array keeps its
   * length but stays all zero; empty data gives an empty array.
   */
  private fun getColorLightRgbw(type: CmdTools.DeviceType?, data: ByteArray?): IntArray? {
    if (type == null || data == null) {
      return null
    }
    val rgbw = IntArray(data.size)
    when (type) {
      CmdTools.DeviceType.LIGHT_COLOR_TUNING, CmdTools.DeviceType.LIGHT_COLORW_TUNING, CmdTools.DeviceType.KNX_LIGHT_COLOR_TUNING, CmdTools.DeviceType.KNX_LIGHT_COLORW_TUNING -> {
        run {
          var i = 0
          val len = data.size
          while (i < len) {
            rgbw[i] = data[i].toInt() and 0xFF
            i++
          }
        }
      }
      else -> {}
    }
    return rgbw
  }

  /**
   * 该方法请务必确保 type 值的准确性
   */
  fun getColorTemperatureValue(type: CmdTools.DeviceType?, status: DeviceStatus?): Int {
    return if (type == null || status == null) {
      0
    } else getColorTemperatureValue(type, status.statusData)
  }

  /**
   * 该方法请务必确保 type 值的准确性
   */
  fun getColorTemperatureValue(type: CmdTools.DeviceType?, sceneCmd: Cmd?): Int {
    return if (type == null || sceneCmd == null) {
      0
    } else getColorTemperatureValue(type, sceneCmd.data)
  }

  private fun getColorTemperatureValue(type: CmdTools.DeviceType?, data: ByteArray?): Int {
    if (type == null || data == null) {
      return 0
    }
    var value = 0
    when (type) {
      // Colour temperature is a little-endian pair at bytes 1 and 2. For example, bytes [50, 0x10,
      // 0x27] give 0x2710 = 10000. With only two bytes, just the low byte is used, and byte 0 is
      // not read here.
      CmdTools.DeviceType.LIGHT_CT, CmdTools.DeviceType.KNX_CT_LIGTH -> {
        run {
          if (data.size > 1) {
            value = data[1].toInt() and 0xFF
            if (data.size > 2) {
              value = value or (data[2].toInt() and 0xFF shl 8)
            }
          }
        }
        return value
      }
      else -> return value
    }
  }

  /**
   * 该方法请务必确保 type 值的准确性
   */
  fun getLightBrightPercentsValue(type: CmdTools.DeviceType?, status: DeviceStatus?): Int {
    return if (type == null || status == null) {
      0
    } else getLightBrightPercentsValue(type, status.statusData)
  }

  /**
   * 该方法请务必确保 type 值的准确性
   */
  fun getLightBrightPercentsValue(type: CmdTools.DeviceType?, sceneCmd: Cmd?): Int {
    return if (type == null || sceneCmd == null) {
      0
    } else {
      // Only TUNING and RGBW scene commands are decoded for brightness; any other command gives 0,
      // even for a dimmable type.
      when (sceneCmd.cmd) {
        CmdTools.LightCmd.TUNING.cmd, CmdTools.LightCmd.RGBW.cmd -> {
          getLightBrightPercentsValue(type, sceneCmd.data)
        }
        else -> {
          0
        }
      }
    }
  }

  private fun getLightBrightPercentsValue(type: CmdTools.DeviceType?, data: ByteArray?): Int {
    if (type == null || data == null) {
      return 0
    }
    val value: Int
    when (type) {
      CmdTools.DeviceType.LIGHT_TUNING, CmdTools.DeviceType.LIGHT_BRICH_TUNING,
      CmdTools.DeviceType.LIGHT_CT, CmdTools.DeviceType.KNX_CT_LIGTH -> value = if (data.size == 0) {
        0
      } else {
        data[0].toInt() and 0xFF
      }
      else -> value = 0
    }
    // The unsigned byte 0 is passed to rectifyValue with the bounds 0 and 100.
    return rectifyValue(value, 0, 100)
  }

  /**
   * 该方法请务必确保 type 值的准确性
   */
  fun getRGBDelayTimeValue(type: CmdTools.DeviceType?, sceneCmd: Cmd?): Int {
    return if (type == null || sceneCmd == null) {
      0
    } else getSceneCmdTimeDelayValue(type, sceneCmd, TIME_RGB)
  }

  /**
   * 该方法请务必确保 type 值的准确性
   */
  fun getCCTDelayTimeValue(type: CmdTools.DeviceType?, sceneCmd: Cmd?): Int {
    return if (type == null || sceneCmd == null) {
      0
    } else getSceneCmdTimeDelayValue(type, sceneCmd, TIME_CCT)
  }

  /**
   * 该方法请务必确保 type 值的准确性
   */
  fun getBrightnessDelayTimeValue(type: CmdTools.DeviceType?, sceneCmd: Cmd?): Int {
    return if (type == null || sceneCmd == null) {
      0
    } else getSceneCmdTimeDelayValue(type, sceneCmd, TIME_DIMMING)
  }

  /**
   * DIMMING is matched on cmd, while the delay commands are matched on cmdNo. DIMMING and
   * CCT_DELAY read from offset 1 and RGB_DELAY from offset 3, each passing 2 as the second
   * argument. func is consulted only for RGBW_DELAY.
   */
  private fun getSceneCmdTimeDelayValue(type: CmdTools.DeviceType?, sceneCmd: Cmd, func: Int): Int {
    val data = sceneCmd.data
    var start: Int
    if (sceneCmd.cmd == CmdTools.LightCmd.DIMMING.cmd) {
      start = 1
      val end = 2
      return Utils.byteArrayToIntBigEndian(data, start, end)
    } else if (sceneCmd.cmdNo == CmdTools.LightCmd.RGB_DELAY.cmdNo) {
      start = 3
      val end = 2
      return Utils.byteArrayToIntBigEndian(data, start, end)
    } else if (sceneCmd.cmdNo == CmdTools.LightCmd.CCT_DELAY.cmdNo) {
      start = 1
      val end = 2
      return Utils.byteArrayToIntBigEndian(data, start, end)
    } else if (sceneCmd.cmdNo == CmdTools.LightCmd.RGBW_DELAY.cmdNo) {
      // In an RGBW_DELAY command, a LIGHT_CT device keeps its dimming time at offset 2 and any
      // other function at offset 4. A LIGHT_COLORW_TUNING device keeps RGB at offset 4 and
      // anything else at 6, so TIME_CCT reads from 6. Other types give 0.
      return if (type === CmdTools.DeviceType.LIGHT_CT) {
        if (func == TIME_DIMMING) {
          val start = 2
          val end = 2
          Utils.byteArrayToIntBigEndian(data, start, end)
        } else {
          val start = 4
          val end = 2
          Utils.byteArrayToIntBigEndian(data, start, end)
        }
      } else if (type === CmdTools.DeviceType.LIGHT_COLORW_TUNING) {
        if (func == TIME_RGB) {
          val start = 4
          val end = 2
          Utils.byteArrayToIntBigEndian(data, start, end)
        } else {
          val start = 6
          val end = 2
          Utils.byteArrayToIntBigEndian(data, start, end)
        }
      } else {
        0
      }
    }
    return 0
  }

  /**
   * These values are passed as func and are compared only inside getSceneCmdTimeDelayValue.
   */
  private const val TIME_DIMMING = 0
  private const val TIME_CCT = 1
  private const val TIME_RGB = 2
}
