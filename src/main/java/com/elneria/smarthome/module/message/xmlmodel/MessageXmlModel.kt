/*
 * Holds screen-level observable state for the message list (empty, edit mode, select-all, any
 * selection, read and detail flags) plus four nullable click listeners for its actions.
 */
package com.elneria.smarthome.module.message.xmlmodel

import android.app.Application
import android.view.View

import androidx.databinding.ObservableBoolean

import com.elneria.smarthome.base.BaseXmlModel

class MessageXmlModel(application: Application): BaseXmlModel(application) {
    /**
     * Starts true, so the list counts as empty until the owner sets it otherwise.
     */
    val isEmpty = ObservableBoolean(true)
    val isEditMode = ObservableBoolean(false)
    val isSelectAll = ObservableBoolean(false)
    val hasSelected = ObservableBoolean(false)
    val isShowRead = ObservableBoolean(false)
    val isDetail = ObservableBoolean(false)

    var onEditClick: View.OnClickListener? = null
    var onHaveReadClick: View.OnClickListener? = null
    var onSelectAllClick: View.OnClickListener? = null
    var onDeleteClick: View.OnClickListener? = null

}
