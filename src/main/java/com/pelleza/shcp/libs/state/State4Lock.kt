/*
 * Maps a smart lock DeviceStatus to a password operation result taken from bits 3 to 6 of the
 * status field.
 */
package com.pelleza.shcp.libs.state

import com.pelleza.shcp.libs.bean.DeviceBean.DeviceStatus

/**
 * 智能门锁状态解释器
 */
object State4Lock {
  fun getLockState(status: DeviceStatus?): LockState? {
    if (status == null) return null
    // For example, status 0x1A shifts to 3, which gives PSW_CHECK_OK. Codes 0 and 9 to 15 give
    // null, as does a null status.
    return when ((status.status shr 3) and 0x0F) {
      0x01 -> LockState.PSW_INPUT_OK
      0x02 -> LockState.PSW_INPUT_ERROR
      0x03 -> LockState.PSW_CHECK_OK
      0x04 -> LockState.PSW_CHECK_ERROR
      0x05 -> LockState.PSW_MOD_OK
      0x06 -> LockState.PSW_MOD_ERROR
      0x07 -> LockState.PSW_RESET_OK
      0x08 -> LockState.PSW_RESET_ERROR
      else -> null
    }
  }

  enum class LockState {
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
