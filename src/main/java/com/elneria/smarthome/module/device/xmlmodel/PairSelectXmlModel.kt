/*
 * The ez option starts checked, while the ap and QR code options start unchecked and the QR code
 * option starts hidden; each option has its own nullable click listener for the screen to assign.
 */
package com.elneria.smarthome.module.device.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import com.elneria.smarthome.base.BaseXmlModel

class PairSelectXmlModel(application: Application) : BaseXmlModel(application) {
    val ezChecked = ObservableBoolean(true)

    val apChecked = ObservableBoolean(false)

    val qrCodeVisibility = ObservableBoolean(false)

    val qrCodeChecked = ObservableBoolean(false)

    var onEzClick: View.OnClickListener? = null

    var onApClick: View.OnClickListener? = null

    var onQrCodeClick: View.OnClickListener? = null
}
