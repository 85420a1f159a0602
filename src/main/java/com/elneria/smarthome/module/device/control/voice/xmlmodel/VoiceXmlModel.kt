/*
 * Holds the observable state a bound layout reads: four flags, all starting false, show or hide
 * the tip text and list and mark the listen or help page, beside two title texts and a touch
 * listener that stays null until assigned.
 */
package com.elneria.smarthome.module.device.control.voice.xmlmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class VoiceXmlModel(application: Application) : ControlBaseXmlModel(application)
{
    val isTipTextVisible = ObservableBoolean(false)
    val isListVisible = ObservableBoolean(false)
    val isListenPage = ObservableBoolean(false)
    val isHelpPage = ObservableBoolean(false)
    val title: ObservableField<String> = ObservableField("")
    val titleTip: ObservableField<String> = ObservableField("")
    var voicePress: View.OnTouchListener? = null
}
