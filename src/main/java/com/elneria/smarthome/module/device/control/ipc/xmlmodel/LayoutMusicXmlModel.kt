/*
 * Holds a bounded level with its text, play state, mode text and drawable, current track name, and
 * seven click handlers for a bound panel.
 */
package com.elneria.smarthome.module.device.control.ipc.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View.OnClickListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.base.BaseXmlModel

class LayoutMusicXmlModel(application: Application) : BaseXmlModel(application) {

    val progressDes = ObservableField("")
    /**
     * The range is 1 to 10, smaller than the light panel's 1 to 100, and progress starts at 0,
     * below the minimum, until it is set.
     */
    val maxProgress = ObservableInt(10)
    val minProgress = ObservableInt(1)
    val progress = ObservableInt(0)

    val isPlaying = ObservableBoolean(false)
    val currentMode = ObservableField("")
    val modeDrawable = ObservableField<Drawable>()
    val currentMusic = ObservableField("")

    /**
     * These are plain properties, read when the binding evaluates, so assign them before binding.
     */
    var minusClick: OnClickListener? = null
    var modeClick: OnClickListener? = null
    var previousClick: OnClickListener? = null
    var playClick: OnClickListener? = null
    var nextClick: OnClickListener? = null
    var plusClick: OnClickListener? = null
    var songListClick: OnClickListener? = null
}
