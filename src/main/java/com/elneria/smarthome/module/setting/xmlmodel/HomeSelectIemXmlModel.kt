/*
 * Binding model for a home selection row. Each instance holds its own home, while the selected
 * home sits in a companion field that every instance shares and that the two current overloads
 * read and write.
 */
package com.elneria.smarthome.module.setting.xmlmodel

import android.app.Application
import android.view.View
import androidx.databinding.ObservableField
import com.elneria.smarthome.base.BaseXmlModel
import com.tuya.smart.home.sdk.bean.HomeBean

class HomeSelectIemXmlModel(application: Application) : BaseXmlModel(application) {

    var home = ObservableField<HomeBean>()

    var itemClick: View.OnClickListener? = null

    fun current(homeBean: HomeBean) {
        current.set(homeBean)
    }

    /**
     * Returns null until some instance has called current(homeBean).
     */
    fun current(): HomeBean? {
        return current.get()
    }

    companion object {
        // Shared across all items: the currently selected home
        var current = ObservableField<HomeBean>()
    }
}
