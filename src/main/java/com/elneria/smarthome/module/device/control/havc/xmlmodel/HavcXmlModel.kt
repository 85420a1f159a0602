/*
 * Holds the data-bound state of a climate control screen. Each of the mode, wind speed and two
 * wind direction controls pairs an observable drawable with a nullable click listener. Observable
 * flags decide on/off, eco and frozen states and the group case.
 */
package com.elneria.smarthome.module.device.control.havc.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class HavcXmlModel(application: Application) : ControlBaseXmlModel(application) {

    val temperature = ObservableField<String>("")
    val roomtemp = ObservableField<String>("")

    val modePic = ObservableField<Drawable>()
    var modeClick: View.OnClickListener? = null

    val windSpeedPic = ObservableField<Drawable>()
    var windSpeedClick: View.OnClickListener? = null

    val windDirectHPic = ObservableField<Drawable>()
    var windDirectHClick: View.OnClickListener? = null

    val windDirectVPic = ObservableField<Drawable>()
    var windDirectVClick: View.OnClickListener? = null

    var littleUpClick: View.OnClickListener? = null

    var littleDownClick: View.OnClickListener? = null

    /**
     * The model only stores this flag, and no code here changes it when ecoModeClick fires, so the
     * assigned listener must update it.
     */
    val isEcoMode = ObservableBoolean(false)
    var ecoModeClick: View.OnClickListener? = null

    val isFrozenMode = ObservableBoolean(false)
    var frozenModeClick: View.OnClickListener? = null

    val isOpen = ObservableBoolean(false)

    /**
     * Visibility flags start true, so the room temperature, eco and frozen controls show unless
     * the driver hides them.
     */
    val isRoomTemperVisible = ObservableBoolean(true)

    val isEcoVisible = ObservableBoolean(true)

    val isFrozenVisible = ObservableBoolean(true)

    val isGroup = ObservableBoolean(false)
}
