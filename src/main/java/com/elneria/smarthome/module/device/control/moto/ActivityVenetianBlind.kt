/*
 * Screen for a venetian blind device. It reuses the motor base screen, turns its curtain seek bar
 * into a vertical single-thumb blade control, and adds an angle column to its right: a top button,
 * a 0..180 slider and a bottom button. Each angle command is sent as data point "21" through
 * getDpJSON and dpControl. Incoming data-point maps carrying "21" move the slider and the view
 * model's angle, and requestDeviceInfo also asks the device for that point. While a button or the
 * slider is held, the view model's isAngleControl is true and angleCnt holds the angle shown;
 * releasing clears the flag.
 */
package com.elneria.smarthome.module.device.control.moto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.elneria.smarthome.R
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.view.UIImageView
import com.pelleza.curtain.controls.AmSeekBar
import com.pelleza.curtain.controls.BaseView
import com.pelleza.curtain.controls.CurtainSeekBar
import java.io.Serializable

open class ActivityVenetianBlind : ActivityMotoBase<MotoCurtainXmlModel>() {

    companion object {

        /**
         * Does nothing when activity is null; otherwise the device id goes under "object" and the
         * group flag under "isGroup".
         */
        fun start(activity: Activity?, deviceId : String, isGroup: Boolean = false) {
            val context: Context? = activity
            // Values are typed Any so the when below can pick the matching putExtra overload; here
            // only the String and Boolean branches can match.
            val pairs = arrayOf<Pair<String, Any>>("object" to deviceId, "isGroup" to isGroup)
            if (context != null) {
                val intent = Intent(context, ActivityVenetianBlind::class.java)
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
    }

    override fun initXmlModel() {
        super.initXmlModel()

        viewModel?.isVenetianBlind?.set(true)
    }

    override fun initCustomView() {
        super.initCustomView()
        // Second progress uses the same 0..180 range as the angle slider, so an angle from that
        // slider can be passed straight to setSecondProgress.
        binding?.curtainSeekbar?.setOrientation(BaseView.Oritention.Vertical)
        binding?.curtainSeekbar?.setCurtainSpliteEnable(false)

        binding?.curtainSeekbar?.setCurtainSecondThumbBarDrawable(null)

        binding?.curtainSeekbar?.setCurtainThumbBarDrawable(ResourceUtils.getDrawable(this, R.drawable.thumb_vertical))

        binding?.curtainSeekbar?.setCurtainRightOffset(0f)
        binding?.curtainSeekbar?.setCurtainLeftOffset(0f)
        binding?.curtainSeekbar?.setCurtainMode(CurtainSeekBar.CurtainMode.Blade)

        binding?.curtainSeekbar?.setSecondMaxProgress(180f)

        binding?.curtainSeekbar?.setSecondMinProgress(0f)


        (binding?.curtainSeekbar?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            this.width = resources.getDimensionPixelSize(R.dimen.margin100)
            this.height = resources.getDimensionPixelSize(R.dimen.margin260)
            this.verticalBias = 0.49123F
        }

        (binding?.littleControlPanel?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            this.verticalBias = 0.857143F
        }

        (binding?.controlBtLay?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            this.verticalBias = 0.35294F
        }

        binding?.closeIv?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.curtain_down_selector))
        binding?.openIv?.setImageDrawable(ResourceUtils.getDrawable(this, R.drawable.curtain_up_selector))

        addAngleTuningBar()
    }

    /**
     * Null until addAngleTuningBar runs from initCustomView; doAngleTuning and refreshViewsByDp
     * handle null by falling back to 0 or skipping.
     */
    var angleSeekBar: AmSeekBar? = null

    private fun startAngleControl(angle:Int){
        viewModel?.isAngleControl?.set(true)
        viewModel?.angleCnt?.set(angle)
    }

    private fun stopAngleControl(){
        viewModel?.isAngleControl?.set(false)
    }

    /**
     * A null angle sends nothing; otherwise the float is truncated, so 45.7 goes out as 45 under
     * key "21". Open so subclasses can send it differently.
     */
    protected open fun doAngeleControl(angle: Float?) {
        angle?.let {
            getDpJSON("21", it.toInt()).let { dps ->
                dpControl(dps)
            }

        }
    }

    /**
     * Builds the angle column in seekBarLayout; the buttons get fixed ids because the slider's
     * constraints refer to them.
     */
    private fun addAngleTuningBar() {
        UIImageView(this).apply {
            this.id = R.id.topAngleId
            this.setImageDrawable(ResourceUtils.getDrawable(this@ActivityVenetianBlind, R.drawable.angle_top_selector))
            this.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                this.topToTop = R.id.curtainSeekbar
                this.topMargin = resources.getDimensionPixelSize(R.dimen.margin10)
                this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                this.startToEnd = R.id.curtainSeekbar
            }
            // A press sends exactly one 1-degree step at once; there is no repeat while held.
            // Returning true consumes every event, so the view gets no click handling.
            this.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_POINTER_UP,
                    MotionEvent.ACTION_UP -> {
                        stopAngleControl()
                    }
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        startAngleControl(doAngleTuning(false))
                    }
                }
                true
            }
        }.let {
            binding?.seekBarLayout?.addView(it)
        }

        // Same as the top button except it steps with plus = true, so this one raises the angle
        // and the top one lowers it.
        UIImageView(this).apply {
            this.id = R.id.bottomAngleId
            this.setImageDrawable(ResourceUtils.getDrawable(this@ActivityVenetianBlind, R.drawable.angle_bottom_selector))
            this.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                this.bottomToBottom = R.id.curtainSeekbar
                this.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin10)
                this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                this.startToEnd = R.id.curtainSeekbar
            }
            this.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_POINTER_UP,
                    MotionEvent.ACTION_UP -> {
                        stopAngleControl()
                    }
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        startAngleControl(doAngleTuning(true))
                    }
                }
                true
            }
        }.let {
            binding?.seekBarLayout?.addView(it)
        }

        // Slider for the blade angle (0..180)
        angleSeekBar = AmSeekBar(this).apply {
            this.setOritention(BaseView.Oritention.Vertical)
            this.setBubbleMode(BaseView.BubbleMode.Gone)
            this.setThumbBarInnerMode(true)
            this.setProgressRoundCorner(true)
            this.setBarbellRoundRadius(0f)
            this.setThumbDrawable(ResourceUtils.getDrawable(this@ActivityVenetianBlind, R.drawable.seekbar_thumb))
            this.setProgressDimen(resources.getDimension(R.dimen.margin2))
            this.setProgressBackgroundDrawable(null)
            this.setProgressBackgroundColor(ResourceUtils.getColor(this@ActivityVenetianBlind, R.color.progress_color))
            this.setProgressColor(ResourceUtils.getColor(this@ActivityVenetianBlind, R.color.progress_color))
            this.setMaxProgress(180f)
            this.setMinProgress(0f)
            this.setOnProgressChangedListnter(object : AmSeekBar.OnProgressChangedListener {
                override fun onProgressChanged(seekBar: AmSeekBar?, progress: Float, fromUser: Boolean) {
                    // Only user drags are mirrored into the blade bar and angleCnt; changes
                    // reported with fromUser false are ignored here.
                    if(fromUser){
                        binding?.curtainSeekbar?.setSecondProgress(progress)
                        startAngleControl(progress.toInt())
                    }
                }

                override fun onStartTrackingTouch(seekBar: AmSeekBar?) {

                }

                // The command is sent once, on release, with the final progress, rather than on
                // every move during the drag.
                override fun onStopTrackingTouch(seekBar: AmSeekBar?) {
                    doAngeleControl(seekBar?.progress)
                    stopAngleControl()
                }

            })
        }

        // Height 0 with top and bottom constraints makes the slider stretch between the two
        // buttons, less the 8 margins at each end.
        angleSeekBar?.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0).apply {
            this.topToBottom = R.id.topAngleId
            this.bottomToTop = R.id.bottomAngleId
            this.topMargin = resources.getDimensionPixelSize(R.dimen.margin8)
            this.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin8)
            this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            this.startToEnd = R.id.curtainSeekbar
        }

        binding?.seekBarLayout?.addView(angleSeekBar)
    }

    /**
     * Reads the slider, moves one step and clamps to its range, then sends and returns the result
     * truncated. Example: progress 180 with plus gives 181, clamped to 180, so 180 is sent. With
     * no slider, all three values are 0 and 0 is sent. This method does not set the slider's
     * progress itself.
     */
    private fun doAngleTuning(plus: Boolean): Int {
        var angle = angleSeekBar?.progress ?: 0f
        val max = angleSeekBar?.maxProgress ?: 0f
        val min = angleSeekBar?.minProgress ?: 0f
        val nfloat = if (plus) angle + 1 else angle - 1
        angle = if (nfloat > max) max else if (nfloat < min) min else nfloat
        doAngeleControl(angle)
        return angle.toInt()
    }



    /**
     * The value is parsed through its string form, so 45 or "45" gives 45f on the slider and 45 in
     * the view model; a value that does not parse gives 0.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        super.refreshViewsByDp(dps)
        dps?.apply {
            if (containsKey("21")) {
                (this["21"])?.let {
                    angleSeekBar?.setProgress(it.toString().toFloatOrNull() ?: 0f)
                    viewModel?.angle?.set(it.toString().toFloatOrNull()?.toInt() ?: 0)
                }
            }
        }
    }

    override fun requestDeviceInfo() {
        super.requestDeviceInfo()

        // Requests point "21" on top of whatever the base class asks for, so the angle is filled
        // in through refreshViewsByDp.
        deviceControl?.getDp("21", null)
    }
}
