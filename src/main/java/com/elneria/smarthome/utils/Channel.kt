/*
 * Value type pairing a channel number with a button number and an emitter code.
 */
package com.elneria.smarthome.utils

data class Channel(val chanelNo: Int, val btNumber: Int, val emitterCode: Int)
