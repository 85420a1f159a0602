/*
 * Holds observable state for a data-bound scene settings row: an icon of any type, title and
 * description text starting empty, three flags starting false, and sort, item and remove listeners
 * that stay null until the owning screen assigns them.
 */
package com.elneria.smarthome.module.scene.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel

class ItemSceneSettingXmlModel(application: Application) : BaseXmlModel(application) {

    val icon = ObservableField<Any?>()
    val title = ObservableField<String>("")

    val des = ObservableField<String>("")

    val isSortShow = ObservableBoolean(false)

    val isSort = ObservableBoolean(false)

    val isTaskTitle = ObservableBoolean(false)

    var sortClick: View.OnClickListener? = null
    var itemClick: View.OnClickListener? = null
    var removeClick: View.OnClickListener? = null

}
