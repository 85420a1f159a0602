/*
 * Shows a full-screen popup for adding sub-devices to the hub named by hubId. The popup is built
 * lazily on the first show() from a binding inflated at construction. The close, more and
 * lightFlash buttons each dismiss the popup. The last two then open a device-add activity with
 * hubId.
 */
package com.elneria.smarthome.module.device.control.hub

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.LayoutSubDevAddBinding
import com.elneria.smarthome.module.device.DeviceAddActivity
import com.elneria.smarthome.module.device.DeviceAddTypeListActivity
import com.elneria.smarthome.view.CustomPopupView

class SubDevAddView(private val context: Activity, private val hubId: String) {

    private var popupView: CustomPopupView? = null

    /**
     * Inflated eagerly with no parent, so the root view stays detached until initView passes it to
     * the popup.
     */
    private var binding: LayoutSubDevAddBinding? =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_sub_dev_add,
            null,
            false
        )

    private fun initView(): View {
        binding?.close?.setOnClickListener {
            popupView?.dismiss()
        }
        binding?.more?.setOnClickListener {
            doMore()
        }
        binding?.lightFlash?.setOnClickListener {
            doPairDevice()
        }
        return binding!!.root
    }

    fun show() {
        // Builds the popup only once and reuses it on later calls, so the listeners are wired a
        // single time. Back-view taps and dialog closing are disabled, which leaves the close
        // button as the way to dismiss it.
        if (null == popupView) {
            popupView = CustomPopupView
                .getInstance(context)
                .setDialogBackViewColor(Color.parseColor("#BF000000"))
                .setAnimBackViewTransparent(false)
                .setDialogCloseable(false)
                .setOverScreen(true)
                .setBackViewCloseable(false)
                .initView(initView())
        }
        popupView?.show()
    }

    fun dismiss() {
        popupView?.dismiss()
    }

    fun isShow(): Boolean {
        // Returns false before the first show(), when no popup exists yet.
        return popupView?.isShowing ?: false
    }

    private fun doMore() {
        // Dismisses before navigating so the popup is not still showing over the screen.
        popupView?.dismiss()
        DeviceAddTypeListActivity.start(context, hubId)
    }

    private fun doPairDevice() {
        popupView?.dismiss()
        DeviceAddActivity.startPair(context, hubId)
    }


}
