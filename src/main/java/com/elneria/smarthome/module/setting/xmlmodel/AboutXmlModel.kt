/*
 * Holds the data-binding state for an about screen: two observable text values that start empty,
 * and four nullable click listeners that the owner assigns.
 */
package com.elneria.smarthome.module.setting.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class AboutXmlModel(application: Application) : BaseXmlModel(application) {
    val versionInfo = ObservableField("")
    val buildInfo = ObservableField("")
    var otaClick: View.OnClickListener? = null
    var logUploadClick: View.OnClickListener? = null
    var privateClick: View.OnClickListener? = null
    var backClick: View.OnClickListener? = null
}
