/*
 * Steps the integer progress of a range layout model up by one, to at most 10, and shows the new
 * number as its label.
 */
package com.elneria.smarthome.module.device.control

import android.view.View
import com.elneria.smarthome.module.device.xmlmodel.LayoutRangeValueXmlModel

class IpcSoundIncreaseClickListener(private val layoutXmlModel: LayoutRangeValueXmlModel): View.OnClickListener {
    override fun onClick(v: View?) {
        // Example: 9 becomes 10 and shows "10"; a press at 10 is ignored.
        if (layoutXmlModel.progress.get() + 1 > 10) return
        var progress = layoutXmlModel.progress.get() + 1
        layoutXmlModel.progress.set(progress)
        layoutXmlModel.progressDes.set("${layoutXmlModel.progress.get()}")
    }
}
