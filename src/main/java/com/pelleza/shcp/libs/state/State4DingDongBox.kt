/*
 * Reads doorbell box settings from a DeviceStatus. Each getter takes one byte of statusData at a
 * fixed position, while the bell on flag comes from the status field instead.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean.DeviceStatus

/**
 * 智能门铃盒状态描述类
 */
object State4DingDongBox {
  /**
   * Byte 0 is read unsigned, so a stored byte of -1 gives 255. The method returns -1 only when
   * status is null or statusData is null or empty.
   */
  fun getBellSong(status: DeviceStatus?): Int {
    if (status != null) {
      val statusData = status.statusData
      if (statusData != null && statusData.size > 0) {
        return (statusData[0].toInt() and 0xFF)
      }
    }
    return -1
  }

  fun getBrightnessLevel(status: DeviceStatus?): Int {
    if (status != null) {
      val statusData = status.statusData
      if (statusData != null && statusData.size > 1) {
        return (statusData[1].toInt() and 0xFF)
      }
    }
    return -1
  }

  fun getBellVolume(status: DeviceStatus?): Int {
    if (status != null) {
      val statusData = status.statusData
      if (statusData != null && statusData.size > 2) {
        return (statusData[2].toInt() and 0xFF)
      }
    }
    return -1
  }

  /**
   * True only when byte 3 is exactly 1. A null status, or data of three bytes or fewer, gives
   * false.
   */
  fun is24HoursFormat(status: DeviceStatus?): Boolean {
    if (status != null) {
      val statusData = status.statusData
      if (statusData != null && statusData.size > 3) {
        return (statusData[3].toInt() and 0xFF) == 1
      }
    }
    return false
  }

  fun isBellOn(status: DeviceStatus?): Boolean {
    return status != null && status.status == 1
  }
}
