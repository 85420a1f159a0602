/*
 * Holds the bindable state of an add-member screen: the member name, password text, and click
 * listeners for adding a password, card or fingerprint, each null until set.
 */
package com.elneria.smarthome.module.device.control.lock.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elneria.smarthome.module.device.control.ControlBaseXmlModel

class AddMemberXmlModel(application: Application): ControlBaseXmlModel(application) {
    var memberName = ObservableField<String>("")
    var pswText = ObservableField<String>("")
    var addPswClick : View.OnClickListener? = null
    var addCardClick : View.OnClickListener? = null
    var addFingerClick : View.OnClickListener? = null
}
