/*
 * Data-binding state for a talk-mode choice: an observable mode starting at 2, plus two nullable
 * click handlers assigned elsewhere.
 */
package com.elneria.smarthome.module.device.control.ipc.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableInt
import com.elneria.smarthome.base.BaseXmlModel

class IPCTalkModeXmlModel(application: Application) : BaseXmlModel(application) {

    // 2  双向对讲，1表示单向

    val talkMode = ObservableInt(2)

    var oneWayClick: View.OnClickListener? = null

    var twoWayClick: View.OnClickListener? = null

}
