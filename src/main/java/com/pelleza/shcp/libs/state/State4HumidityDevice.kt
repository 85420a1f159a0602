/*
 * Reads humidifier values either from a reported DeviceStatus or from a Cmd. Status data holds
 * humidity, temperature and mode at bytes 0 to 2, while a command's layout depends on its cmdNo. A
 * SCENE command carries several values at once. Missing bytes read as 0, and every value is
 * unsigned in 0..255.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean.DeviceStatus
import com.pelleza.shcp.libs.cmd.Cmd
import com.pelleza.shcp.libs.cmd.CmdTools
import com.pelleza.shcp.libs.cmd.StatusUtils

/**
 * 加湿相关设备状态描述类
 */
object State4HumidityDevice {
  const val STATE_VALUE_CLOSE = 0
  const val STATE_VALUE_OPEN = 1
  const val STATE_TYPE = 0

  // 湿度调节
  const val STATE_TYPE_HUMIDITY = 1
  // 温度调节
  const val STATE_TYPE_TEMPERATURE = 2
  // 模式切换
  const val STATE_TYPE_MODE = 3

  fun getHumidity(status: DeviceStatus?): Int {
    return (status?.statusData?.getOrElse(0) { 0 } ?: 0).toInt() and 0xFF
  }

  fun getTemperature(status: DeviceStatus?): Int {
    val statusData = status?.statusData
    return (statusData?.getOrElse(1) { 0.toByte() } ?: 0).toInt() and 0xFF
  }

  fun getRunningMode(status: DeviceStatus?): Int {
    return (status?.statusData?.getOrElse(2) { 0 } ?: 0).toInt() and 0xFF
  }

  fun isOpen(type: CmdTools.DeviceType?, status: DeviceStatus?): Boolean {
    return StatusUtils.isOpen(type, status)
  }

  /**
   * A HUMIDITY command carries the value in byte 0, and a SCENE command carries it in byte 1,
   * after the open flag at byte 0. Any other command, or a null cmd, gives 0.
   */
  fun getHumidity(cmd: Cmd?): Int {
    if (cmd == null) return 0
    return when (cmd.cmdNo) {
      CmdTools.HumidifierCmd.HUMIDITY.cmdNo -> {
        cmd.data?.getOrElse(0) { 0 } ?: 0
      }
      CmdTools.HumidifierCmd.SCENE.cmdNo -> {
        cmd.data?.getOrElse(1) { 0 } ?: 0
      }
      else -> {
        0
      }
    }.toInt() and 0xFF
  }

  /**
   * Works like the humidity reader: the value is in byte 0 of a TEMPERATURE command or byte 2 of a
   * SCENE command.
   */
  fun getTemperature(cmd: Cmd?): Int {
    if (cmd == null) return 0
    return when (cmd.cmdNo) {
      CmdTools.HumidifierCmd.TEMPERATURE.cmdNo -> {
        cmd.data?.getOrElse(0) { 0 } ?: 0
      }
      CmdTools.HumidifierCmd.SCENE.cmdNo -> {
        cmd.data?.getOrElse(2) { 0 } ?: 0
      }
      else -> {
        0
      }
    }.toInt() and 0xFF
  }

  fun isOpen(cmd: Cmd?): Boolean {
    if (cmd == null) return false
    return when (cmd.cmdNo) {
      CmdTools.HumidifierCmd.OPEN.cmdNo -> {
        true
      }
      CmdTools.HumidifierCmd.CLOSE.cmdNo -> {
        false
      }
      // A SCENE command counts as open only when byte 0 equals 2; any other value reads as closed.
      CmdTools.HumidifierCmd.SCENE.cmdNo -> {
        (cmd.data?.getOrElse(0) { 0 } ?: 0).toInt() and 0xFF == 2
      }
      else -> {
        false
      }
    }
  }
}
