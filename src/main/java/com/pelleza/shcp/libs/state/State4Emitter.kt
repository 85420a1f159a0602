/*
 * Decodes panel bytes from a raw ByteArray. Byte 0 is the light level, bytes 1 to 3 form a bit
 * mask of enabled buttons, and bytes 4 and 5 give a current state and a button index. A missing
 * byte falls back to 0, or to 0xFF for bytes 4 and 5.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean.DeviceStatus
import com.pelleza.shcp.libs.cmd.CmdTools

object State4Emitter {
  fun getPanelCurrentBtState(status: ByteArray?): Pair<Int, Int> {
    // A missing byte becomes 0xFF, which reads as 255 once masked to unsigned.
    var curState = (status?.getOrElse(4) { 0xFF.toByte() } ?: 0xFF.toByte()).toInt() and 0xFF
    var btIndex = (status?.getOrElse(5) { 0xFF.toByte() } ?: 0xFF.toByte()).toInt() and 0xFF
    return curState to btIndex
  }

  // Each bit represents a button state
  fun getPanelBtEnableState(status: ByteArray?, channelNumber: Int = 8): BooleanArray {
    var stateByte1 = status?.getOrElse(1) { 0 }?.toInt()?.and(0xFF) ?: 0
    var stateByte2 = status?.getOrElse(2) { 0 }?.toInt()?.and(0xFF) ?: 0
    var stateByte3 = status?.getOrElse(3) { 0 }?.toInt()?.and(0xFF) ?: 0
    // Byte 1 supplies bits 0-7, byte 2 bits 8-15 and byte 3 bits 16-23. For example, bytes 0x05,
    // 0x01, 0x00 give 0x105, which enables buttons 0, 2 and 8.
    var state = stateByte1 or (stateByte2 shl 8) or (stateByte3 shl 16)

    // A channel count of 0 falls back to 8.
    var btNums = if (channelNumber == 0) 8 else channelNumber

    var result= BooleanArray(btNums)

    for( i in 0 until btNums) {
      result[i] = (state shr i) and 0x01 != 0
    }
    return result
  }

  fun getPanelLightLevel(status: ByteArray?): Int {
    var byte0 = status?.getOrElse(0) { 0 }?.toInt()?.and(0xFF) ?: 0
    return byte0
  }

   fun isOpen(type: CmdTools.DeviceType?, status: DeviceStatus?): Boolean {
    var open = Tools.isOpen(type, status)
    return open
  }

}
