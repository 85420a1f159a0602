/*
 * Binding state for one selectable picture item: an observable drawable with no initial value, a
 * selection flag that starts false, and a nullable click listener.
 */
package com.elneria.smarthome.module.setting.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class PictureItemXmlModel(application: Application) : BaseXmlModel(application) {
    var icon = ObservableField<Drawable>()
    val isSelect = ObservableBoolean(false)
    var itemClick: View.OnClickListener? = null
}
