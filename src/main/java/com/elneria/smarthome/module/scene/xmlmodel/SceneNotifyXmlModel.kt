/*
 * Holds the bound state of a scene notification toggle: whether messaging is checked, false by
 * default, and the listener the screen attaches to it.
 */
package com.elneria.smarthome.module.scene.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import com.elneria.smarthome.base.BaseXmlModel

class SceneNotifyXmlModel(application: Application) : BaseXmlModel(application) {
    val isMessageChecked = ObservableBoolean(false)
    var messageClick: View.OnClickListener? = null
}
