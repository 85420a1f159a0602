/*
 * Reads music player state from a DeviceStatus. The status field gives off (0), pause (1) or play
 * (2), and statusData bytes 0 to 6 hold volume, treble, bass, EQ, the mute flag, play mode and
 * audio source. Each getter reads one unsigned byte, so a null status or short data gives 0.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean.DeviceStatus

/**
 * 音乐相关设备状态描述类
 */
object State4PellezaMusic {

  /**
   * Any other status value makes isOff, isPlay and isPause all false.
   */
  fun isOff(status: DeviceStatus?)= status != null && status.status == 0

  fun isPlay(status: DeviceStatus?)= status != null && status.status == 2

  fun isPause(status: DeviceStatus?)= status != null && status.status == 1

  fun getVolume(status: DeviceStatus?): Int {
    return (status?.statusData?.getOrElse(0) { 0 } ?: 0).toInt() and 0xFF
  }

  fun getTreble(status: DeviceStatus?): Int {
    return (status?.statusData?.getOrElse(1) { 0 } ?: 0).toInt() and 0xFF
  }

  fun getBass(status: DeviceStatus?): Int {
    return (status?.statusData?.getOrElse(2) { 0 } ?: 0).toInt() and 0xFF
  }

  fun getEQ(status: DeviceStatus?): Int {
    return (status?.statusData?.getOrElse(3) { 0 } ?: 0).toInt() and 0xFF
  }

  fun isMute(status: DeviceStatus?): Boolean {
    return (status?.statusData?.getOrElse(4) { 0 } ?: 0).toInt() and 0xFF == 0x01
  }

  fun getPlayMode(status: DeviceStatus?): Int {
    return (status?.statusData?.getOrElse(5) { 0 } ?: 0).toInt() and 0xFF
  }

  fun getAudioSource(status: DeviceStatus?): Int {
    return (status?.statusData?.getOrElse(6) { 0 } ?: 0).toInt() and 0xFF
  }
}
