/*
 * Declares a single-method listener that receives an Int position when the snap position changes.
 */
package com.elneria.smarthome.utils.snaphelp

interface OnSnapPositionChangeListener {

    fun onSnapPositionChange(position: Int)
}
