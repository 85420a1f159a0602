/*
 * Holds observable state and click listeners for a multi-step add screen, read by a data-binding
 * layout. Setting an Observable field through set() notifies bound views. The listeners are plain
 * nullable properties with default setters, so assigning one sends no change notice.
 */
package com.elneria.smarthome.module.device.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elneria.smarthome.base.BaseXmlModel

class DeviceAddXmlModel(application: Application) : BaseXmlModel(application) {
    var step = ObservableInt(0)
    var title = ObservableField<String>()
    var des = ObservableField<String>()
    var pic = ObservableField<Drawable>()
    var tips = ObservableField<String>()

    var readyClick: View.OnClickListener? = null
    var nextClick: View.OnClickListener? = null
    var cancelClick: View.OnClickListener? = null
    var tipsClick: View.OnClickListener? = null
    /**
     * Starts false, and btnText starts empty, so neither holds a value until set.
     */
    var btnEnable = ObservableBoolean(false)
    var btnText = ObservableField<String>("")

    var isAddFromHub = ObservableBoolean(false)
    var deviceName = ObservableField<String>("")
    var roomName = ObservableField<String>("")
    var roomClick: View.OnClickListener? = null

    var readyChecked = ObservableBoolean(false)
    var readyDes = ObservableField("")
    /**
     * A val that starts true, unlike the other flags in this class, which start false.
     */
    val readyVis = ObservableBoolean(true)
}
