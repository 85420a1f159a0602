/*
 * Shows a popup attached to an anchor view that offers the TY_EZ, TY_AP and TY_QR activator modes,
 * pre-checking the one given as curMode and showing the QR option only when showQR is true.
 * addInnerContent inflates the layout and stores the binding, which onCreate then fills with a
 * PairSelectXmlModel. If binding is still null there, the safe calls skip all setup. Choosing an
 * option updates the three checked flags, dismisses the popup and only then passes the chosen mode
 * to the callback stored by setSelectCallback.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.LayoutPairSelectBinding
import com.elneria.smarthome.module.device.xmlmodel.PairSelectXmlModel
import com.lxj.xpopup.core.AttachPopupView
import com.tuya.smart.sdk.enums.ActivatorModelEnum

class HubPairSelectView(private val context: Activity, private val curMode: ActivatorModelEnum, private val showQR:Boolean = false) :
    AttachPopupView(context) {

    private var binding: LayoutPairSelectBinding? = null

    internal var selectMethod: ((ActivatorModelEnum) -> Unit)? = null

    /**
     * Returns this so it can be chained onto the constructor. A second call replaces the earlier
     * callback.
     */
    fun setSelectCallback(callback: (ActivatorModelEnum) -> Unit): HubPairSelectView {
        selectMethod = callback
        return this
    }

    override fun addInnerContent() {
        // Inflates with attachToParent false and adds the root to the container explicitly below.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            implLayoutId,
            attachPopupContainer,
            false
        )
        attachPopupContainer.addView(binding?.root)
    }

    override fun onCreate() {
        super.onCreate()
        // A tap on the root outside the content dismisses the popup without invoking the callback.
        binding?.root?.setOnClickListener {
            dismiss()
        }
        // Consume clicks on the content so they don't reach the root's dismiss handler
        binding?.linear?.setOnClickListener {

        }
        val rect = popupInfo.atView?.run {

        }

        val application =context.application

        val model = PairSelectXmlModel(application).apply {
            // Other modes leave all three flags at the model's defaults, so nothing is
            // pre-checked.
            when(curMode) {
                ActivatorModelEnum.TY_EZ -> {
                    ezChecked.set(true)
                    apChecked.set(false)
                    qrCodeChecked.set(false)
                }
                ActivatorModelEnum.TY_AP -> {
                    ezChecked.set(false)
                    apChecked.set(true)
                    qrCodeChecked.set(false)
                }
                ActivatorModelEnum.TY_QR -> {
                    ezChecked.set(false)
                    apChecked.set(false)
                    qrCodeChecked.set(true)
                }
                else -> {

                }
            }
            // With the default showQR of false, the QR option is hidden.
            qrCodeVisibility.set(showQR)
            onEzClick = View.OnClickListener {
                ezChecked.set(true)
                apChecked.set(false)
                qrCodeChecked.set(false)
                // dismissWith defers the callback until the dismiss finishes, so the caller acts
                // after the popup is gone.
                dismissWith { selectMethod?.invoke(ActivatorModelEnum.TY_EZ) }
            }
            onApClick = View.OnClickListener {
                ezChecked.set(false)
                apChecked.set(true)
                qrCodeChecked.set(false)
                dismissWith { selectMethod?.invoke(ActivatorModelEnum.TY_AP) }
            }
            onQrCodeClick = View.OnClickListener {
                ezChecked.set(false)
                apChecked.set(false)
                qrCodeChecked.set(true)
                dismissWith { selectMethod?.invoke(ActivatorModelEnum.TY_QR) }
            }


        }



        // Assigning the model lets the layout read the checked flags, QR visibility and click
        // listeners.
        binding?.xmlmodel = model
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_pair_select
    }
}
