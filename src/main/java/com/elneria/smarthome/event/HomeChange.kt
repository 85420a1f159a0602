package com.elneria.smarthome.event

/**
 * 家庭已切换
 *
 */
open class HomeChange(val homeId: Long)
