/*
 * Holds bindable state for one selectable row: an observable name, checked, divider and sort-mode
 * flags, and click listeners the owner assigns.
 */
package com.elneria.smarthome.module.common.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

open class ItemSelectXmlModel(application: Application) : BaseXmlModel(application) {
    val itemName = ObservableField("")
    val itemChecked = ObservableBoolean(true)
    val divideVisible = ObservableBoolean(true)
    val isSortMode = ObservableBoolean(false)

    /**
     * All four listeners start null, and nothing in this class calls them.
     */
    var editClick: View.OnClickListener? = null
    var itemClick: View.OnClickListener? = null
    var deleteClick: View.OnClickListener? = null
    var sortClick: View.OnLongClickListener? = null
}
