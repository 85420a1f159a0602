/*
 * Holds a url and a text as data-binding observables, both starting empty, so a bound item layout
 * refreshes when either changes.
 */
package com.elneria.smarthome.module.device.control.voice.xmlmodel

import android.app.Application

import androidx.databinding.ObservableField

import com.elneria.smarthome.base.BaseXmlModel

class VoiceItemXmlModel(application:Application) : BaseXmlModel(application)
{
    var url: ObservableField<String> = ObservableField("")
    val text: ObservableField<String> = ObservableField("")
}
