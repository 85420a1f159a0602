/*
 * Reads a voice panel status array by position. Byte 0 is an activation state that matches the
 * constants here, bytes 1 to 3 are on/off flags that are on only when exactly 1, and byte 4 is a
 * bitmask of eight button-enable bits. Each reader checks the array length first and falls back to
 * ACTIVATING_NOR or false.
 */
package com.pelleza.shcp.libs.state

object State4WIFIVoicePanel {
    @Deprecated("on base of the new protocol,this state discard")
    const val ACTIVATING = 1
    @Deprecated("on base of the new protocol,this state discard")
    const val ACTIVATED_FAIL = 2
    const val ACTIVATED_SUCCESS = 3
    const val ACTIVATING_NOR = 0

    fun getActivateState(status: ByteArray?): Int {
        return if (status != null && status.isNotEmpty()) {
            // Masking gives 0..255, so a byte of 3 maps to ACTIVATED_SUCCESS.
            status[0].toInt() and 0xFF
        } else {
            ACTIVATING_NOR
        }
    }

    fun getButtonEnableState(status: ByteArray?): BooleanArray {
        val buttonEnableStates =
            booleanArrayOf(false, false, false, false, false, false, false, false)
        if (status != null && status.size >= 5) {
            // Bit i of byte 4 enables button i; for example 0x05 sets buttons 0 and 2 to true.
            var buttonEnableScope = status[4].toInt() and 0xFF
            var i = 0
            while (i < buttonEnableStates.size) {
                buttonEnableStates[i] = 1 == buttonEnableScope shr i and 1
                i++
            }
        }
        return buttonEnableStates
    }

    fun isButtonLightOpen(status: ByteArray?): Boolean {
        return status != null && status.size >= 2 && 1 == status[1].toInt() and 0xFF
    }

    fun isMicEnable(status: ByteArray?): Boolean {
        return status != null && status.size >= 3 && 1 == status[2].toInt() and 0xFF
    }

    fun isSpeakerOpen(status: ByteArray?): Boolean {
        return status != null && status.size >= 4 && 1 == status[3].toInt() and 0xFF
    }

    fun getButtonEnableState(status: ByteArray?, channelNo: Int): Boolean {
        // channelNo is 1-based and the infix calls run left to right: ((byte and 0xFF) shr
        // (channelNo - 1)) and 1. For example 0x05 with channel 3 shifts by 2, giving 1 and so
        // true; channelNo 0 or less gives false.
        return status != null && status.size >= 5 && channelNo > 0 && 1 == status[4].toInt() and 0xFF shr channelNo - 1 and 1
    }
}
