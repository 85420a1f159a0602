/*
 * Shows the control screen for a vertical roller blind by reusing the generic motor-control
 * activity with a curtain model and restyling its shared layout. initCustomView runs the base
 * setup, then makes the slider vertical with a single thumb, resizes it and shifts the panels.
 * start launches the screen with the device id and group flag as extras.
 */
package com.elneria.smarthome.module.device.control.moto

import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.elneria.smarthome.R
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import com.pelleza.curtain.controls.BaseView

open class ActivityMotoRoller : ActivityMotoBase<MotoCurtainXmlModel>() {

    override fun initCustomView() {
        // The base setup runs first so the vertical styling below is applied after it.
        super.initCustomView()
        binding?.run {
            curtainSeekbar.orientation = BaseView.Oritention.Vertical
            // With split disabled and the second thumb drawable cleared, the slider is styled as
            // one bar with a single thumb.
            curtainSeekbar.setCurtainSpliteEnable(false)
            curtainSeekbar.setCurtainSecondThumbBarDrawable(null)
            curtainSeekbar.setCurtainThumbBarDrawable(
                ResourceUtils.getDrawable(
                    this@ActivityMotoRoller,
                    R.drawable.thumb_vertical
                )
            )
            curtainSeekbar.curtainRightOffset = 0f
            curtainSeekbar.curtainLeftOffset = 0f

            // The safe cast leaves cl null if the parent is not a ConstraintLayout, and the size
            // and bias are then left unchanged.
            val cl = curtainSeekbar.layoutParams as? ConstraintLayout.LayoutParams
            cl?.width = resources.getDimensionPixelSize(R.dimen.margin100)
            cl?.height = resources.getDimensionPixelSize(R.dimen.margin260)
            // A bias under 0.5 places the slider slightly above vertical center.
            cl?.verticalBias = 0.49123f


            val ll = littleControlPanel.layoutParams as? ConstraintLayout.LayoutParams
            ll?.verticalBias = 0.857143f

            val lc = controlBtLay.layoutParams as? ConstraintLayout.LayoutParams
            lc?.verticalBias = 0.35294f

            // For a vertical roller, close uses the down icon and open uses the up icon.
            closeIv.setImageDrawable(
                ResourceUtils.getDrawable(
                    this@ActivityMotoRoller,
                    R.drawable.curtain_down_selector
                )
            )

            openIv.setImageDrawable(
                ResourceUtils.getDrawable(
                    this@ActivityMotoRoller,
                    R.drawable.curtain_up_selector
                )
            )
        }
    }

    companion object {
        /**
         * A null activity starts nothing, and isGroup defaults to false.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            activity?.let {
                it.startActivity(
                    Intent(
                        it, ActivityMotoRoller::class.java
                    ).apply {
                        putExtra("object", deviceId)
                        putExtra("isGroup", isGroup)
                    })
            }
        }
    }
}
