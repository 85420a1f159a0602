/*
 * Holds the click listeners and observable values for a data-bound screen with three question
 * toggles, a device info text and a button enable flag. The class never links these values, so
 * callers must wire the listeners and update the flags.
 */
package com.elneria.smarthome.module.feedback.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class FeedbackPairXmlModel(application: Application) : BaseXmlModel(application) {

    var closeClick: View.OnClickListener? = null

    var questionClick1: View.OnClickListener? = null
    var questionClick2: View.OnClickListener? = null
    var questionClick3: View.OnClickListener? = null

    var submitClick: View.OnClickListener? = null

    /**
     * All three question toggles start checked, while the button flag below starts disabled.
     */
    var questionChecked1 = ObservableBoolean(true)
    var questionChecked2 = ObservableBoolean(true)
    var questionChecked3 = ObservableBoolean(true)
    var deviceInfo = ObservableField("")
    var btnEnable = ObservableBoolean(false)

}
