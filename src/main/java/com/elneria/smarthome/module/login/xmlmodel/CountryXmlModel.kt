/*
 * Holds the observable display state of one country row: its name, divider visibility, top and
 * bottom padding, background and click listener.
 */
package com.elneria.smarthome.module.login.xmlmodel

import android.app.Application
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class CountryXmlModel(application: Application) : BaseXmlModel(application) {
    val name = ObservableField("")
    val divideVisible = ObservableBoolean(true)
    val itemPaddingTop = ObservableField(0)
    val itemPaddingBottom = ObservableField(0)
    /**
     * Has no initial value, so get() returns null until a drawable is set.
     */
    val background = ObservableField<Drawable>()
    var itemClickListener: View.OnClickListener? = null
}
