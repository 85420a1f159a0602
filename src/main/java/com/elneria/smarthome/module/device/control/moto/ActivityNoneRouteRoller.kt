/*
 * Shows a control screen for a curtain or roller motor with no route, driven by data points: dp
 * "1" carries open, close and stop commands and the reported state, and dp "21" carries a slat
 * angle. `start` packs the device id, settings flag and group flag into the launch Intent.
 * `initXmlModel` sets the venetian-blind flag and the click handlers on the view model before
 * binding it. `initCustomView` reads that flag, so it needs `initXmlModel` to run first. Commands
 * leave through `dpControl(getDpJSON(...))`, and `refreshViewsByDp` writes reported values back
 * into the view model and the angle bar.
 */
package com.elneria.smarthome.module.device.control.moto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityCurtainNoneRouteBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.view.UIImageView
import com.pelleza.curtain.controls.AmSeekBar
import com.pelleza.curtain.controls.BaseView
import java.io.Serializable

class ActivityNoneRouteRoller : ControlBaseActivity<MotoCurtainXmlModel, ActivityCurtainNoneRouteBinding>() {


    companion object {
        fun start(activity: Activity?, deviceId: String, settings: Boolean = false, isGroup: Boolean = false) {
            // Each value here is a String or a Boolean, so only those branches of the `when` below
            // match. A value that fits no branch would be dropped without error.
            val pairs = arrayOf<Pair<String, Any>>(
                "object" to deviceId,
                "extra" to settings,
                "isGroup" to isGroup
            )
            // With a null activity nothing is launched and the method returns quietly.
            val context: Context = activity ?: return
            val intent = Intent(context, ActivityNoneRouteRoller::class.java)
            for (pair in pairs) {
                when (val value = pair.second) {
                    is String -> intent.putExtra(pair.first, value)
                    is Int -> intent.putExtra(pair.first, value)
                    is Long -> intent.putExtra(pair.first, value)
                    is Double -> intent.putExtra(pair.first, value)
                    is Float -> intent.putExtra(pair.first, value)
                    is Boolean -> intent.putExtra(pair.first, value)
                    is Serializable -> intent.putExtra(pair.first, value)
                    is Parcelable -> intent.putExtra(pair.first, value)
                }
            }
            context.startActivity(intent)
        }
    }


    override fun getLayoutID(): Int = R.layout.activity_curtain_none_route

    /**
     * Created only by `addAngleTuningBar`. For every other product it stays null, so each `?.`
     * call on it does nothing.
     */
    var angleSeekBar : AmSeekBar? = null

    override fun initXmlModel() {
        // Three product ids count as venetian blinds. The flag swaps the direction of the buttons
        // and their icons and enables the layout changes below.
        viewModel?.isVenetianBlind?.set(productId == DeviceUtils.DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE || productId == DeviceUtils.DEVICE_TYPE_CURTAIN_ROLLER_NONE_ROUTE_1 || productId == DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_NONE_ROUTE)
        viewModel?.openClick = View.OnClickListener { doOpenClick() }
        viewModel?.closeClick = View.OnClickListener { doCloseClick() }
        viewModel?.stopClick = View.OnClickListener { doStopClick() }
        viewModel?.timerClick = View.OnClickListener {
            doTimer()
        }
        viewModel?.setClick = View.OnClickListener {
            doSettings()
        }
        binding?.xmlModel = viewModel
    }

    override fun initCustomView() {
        super.initCustomView()
        // For venetian blinds the button block moves up and the stop button gets larger margins.
        // The close button then shows the up icon and the open button shows the down icon.
        if(viewModel?.isVenetianBlind?.get() == true) {
            (binding?.controlBtLay?.layoutParams as? ConstraintLayout.LayoutParams)?.verticalBias = 0.38095f
            (binding?.stopIv?.layoutParams as? LinearLayoutCompat.LayoutParams)?.let {
                it.topMargin = resources.getDimensionPixelSize(R.dimen.as48)
                it.bottomMargin = resources.getDimensionPixelSize(R.dimen.as48)
            }
            binding?.closeIv?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.curtain_up_selector))
            binding?.openIv?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.curtain_down_selector))
            if(productId == DeviceUtils.DEVICE_TYPE_CURTAIN_BAIYE_NONE_ROUTE) {
                addAngleTuningBar()
            }
        }
    }

    private fun doOpenClick() {
        // On a venetian blind the open button sends "close" (and the close button sends "open"),
        // which matches the swapped icons.
        dpControl(getDpJSON("1", if(viewModel?.isVenetianBlind?.get() == true) "close" else "open"))
    }

    private fun doCloseClick() {
        dpControl(getDpJSON("1", if(viewModel?.isVenetianBlind?.get() == true) "open" else "close"))
    }

    private fun doStopClick() {
        dpControl(getDpJSON("1", "stop"))
    }

    override fun requestDeviceInfo() {
        // Only dp "1" is requested here. The angle bar moves only when some report includes dp
        // "21".
        deviceControl?.getDp("1", null)
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        // The two keys are handled separately. A "21" value that does not parse as a float moves
        // the bar to 0.
        dps?.apply {
            // The literal string "null" is skipped so it never reaches the state. Any value other
            // than "open" or "close" is shown with the stop text.
            this["1"]?.takeIf { it != "null" }?.let { dpData ->
                viewModel?.state?.set(dpData.toString())
                viewModel?.stateDesc?.set(
                    getString(if (dpData == "open")
                        R.string.open
                    else if (dpData == "close")
                        R.string.close
                    else
                        R.string.stop)
                )
            }
            // A missing "21" leaves the bar where it is. angleSeekBar is only non-null for the
            // DEVICE_TYPE_CURTAIN_BAIYE_NONE_ROUTE product.
            this["21"]?.let { angleSeekBar?.setProgress(it.toString().toFloatOrNull() ?: 0f) }
        }
    }


    /**
     * Adds three views in code to `activityPage`, to the right of `controlBtLay`: one button at
     * its top, one at its bottom, and a vertical bar between them. The bar's constraints point at
     * the two buttons' ids, so both buttons must carry those ids.
     */
    private fun addAngleTuningBar() {
        // top angle button, lowers the angle
        val plusImage = UIImageView(this).apply {
            id = R.id.topAngleId
            setImageDrawable(ResourceUtils.getDrawable(this@ActivityNoneRouteRoller, R.drawable.angle_top_selector))
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 位置
                topToTop = R.id.controlBtLay
                topMargin = resources.getDimensionPixelSize(R.dimen.margin20)

                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = R.id.controlBtLay
            }
            // The top button passes false, which lowers the angle by 1.
            setOnClickListener {
                doAngleTuning(false)
            }
        }.also { binding?.activityPage?.addView(it) }
        // bottom angle button, raises the angle
        val subtractedImage = UIImageView(this).apply {
            id = R.id.bottomAngleId
            setImageDrawable(ResourceUtils.getDrawable(this@ActivityNoneRouteRoller, R.drawable.angle_bottom_selector))
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 位置
                bottomToBottom = R.id.controlBtLay
                bottomMargin = resources.getDimensionPixelSize(R.dimen.margin20)

                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = R.id.controlBtLay
            }
            setOnClickListener {
                doAngleTuning(true)
            }
        }.also { binding?.activityPage?.addView(it) }


        angleSeekBar = AmSeekBar(this).apply {

            oritention = BaseView.Oritention.Vertical
            bubbleMode = BaseView.BubbleMode.Gone
            isThumbBarInnerMode = true //Whether the slider is placed inside or outside the progress bar
            isProgressRoundCorner = true//Whether progress has a rounded border
            barbellRoundRadius = 0f // Boundary radius of slider

            thumbDrawable = ResourceUtils.getDrawable(this@ActivityNoneRouteRoller, R.drawable.seekbar_thumb)
            setProgressDimen(resources.getDimension(R.dimen.margin2)) // progress bar height
            setProgressBackgroundDrawable(null)
            setProgressBackgroundColor(ResourceUtils.getColor(this@ActivityNoneRouteRoller, R.color.progress_color))
            setProgressColor(ResourceUtils.getColor(this@ActivityNoneRouteRoller, R.color.progress_color))

            // The angle range is 0 to 180, and `doAngleTuning` clamps to these bounds.
            maxProgress = 180f
            minProgress = 0f

            onProgressChangedListnter = object : AmSeekBar.OnProgressChangedListener {
                override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {  }
                override fun onStartTrackingTouch(seekBar: AmSeekBar?) {  }
                // A command is sent only when the finger lifts, so dragging sends one value per
                // gesture and not one per step.
                override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                    doAngeleControl(seekBar?.progress)
                }
            }

            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                0
            ).apply {
                // A height of 0 together with these two constraints stretches the bar over the
                // space between the buttons.
                topToBottom = R.id.topAngleId
                bottomToTop = R.id.bottomAngleId


                topMargin = resources.getDimensionPixelSize(R.dimen.margin8)
                bottomMargin = resources.getDimensionPixelSize(R.dimen.margin8)


                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                startToEnd = R.id.controlBtLay
            }
        }.also {
            binding?.activityPage?.addView(it)
        }
    }

    /**
     * Moves the current angle by one step and clamps it. For example, progress 180 with `plus`
     * gives 181, which is clamped to 180, and progress 0.5 without `plus` gives -0.5, which is
     * clamped to 0. If the bar is null, every bound is 0 and the result is always 0. The bar is
     * not updated here; it follows the device's next dp "21" report.
     */
    private fun  doAngleTuning(plus : Boolean) {
        val progress = angleSeekBar?.progress ?: 0f
        val maxProgress = angleSeekBar?.maxProgress ?: 0f
        val minProgress = angleSeekBar?.minProgress ?: 0f
        val value = if(plus) progress + 1 else progress - 1
        val angle = if(value > maxProgress) {
            maxProgress
        } else if(value < minProgress) {
            minProgress
        } else {
            value
        }
        doAngeleControl(angle)
    }

    /**
     * A null angle sends nothing, for example when the callback's seekBar is null.
     */
    private fun doAngeleControl(angle: Float?) {
        angle?.let {
            // `toInt` truncates, so a dragged value of 45.7 is sent as 45.
            dpControl(getDpJSON("21", it.toInt()))
        }
    }

}
