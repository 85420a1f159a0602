/*
 * Drives a curtain motor screen by turning button taps and seekbar input into dp commands and
 * turning reported dps back into bound view state. initXmlModel routes each button to a protected
 * open handler, so subclasses can change what a tap sends. Open, close and stop write dp "1", and
 * percent targets write dp "2". The small up and down buttons move the seekbar one step at a time
 * and send a single percent once taps pause. In scene mode, input only updates the views and sends
 * nothing.
 */
package com.elneria.smarthome.module.device.control.moto

import android.util.Log
import android.view.View

import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityCurtainBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoCurtainXmlModel
import com.pelleza.curtain.controls.CurtainSeekBar

/**
 * ML is bounded by MotoCurtainXmlModel, so subclasses can bind an extended model with the same
 * layout.
 */
open class ActivityMotoBase<ML : MotoCurtainXmlModel> :
    ControlBaseActivity<ML, ActivityCurtainBinding>(), CurtainSeekBar.OnProgressChangedListener {
    private var isSceneMode = false

    override fun initXmlModel() {
        viewModel?.isGroup?.set(isGroupControl)

        viewModel?.openClick = View.OnClickListener {
            doOpenClick()
        }

        viewModel?.closeClick = View.OnClickListener {
            doCloseClick()
        }
        viewModel?.stopClick = View.OnClickListener {
            doStopClick()
        }

        viewModel?.littleUpClick = View.OnClickListener {
            doLittleUpClick()
        }

        viewModel?.littleDownClick = View.OnClickListener {
            doLittleDownClick()
        }

        viewModel?.timerClick = View.OnClickListener {
            doTimer()
        }
        viewModel?.setClick = View.OnClickListener {
            doSettings()
        }


        // This runs after the listeners are set, because plain listener properties are not
        // observable. The binding reads them when it evaluates.
        binding.xmlModel = viewModel

    }

    override fun initCustomView() {
        super.initCustomView()
        binding.curtainSeekbar.setOnProgressChangedListener(this)
    }

    /**
     * A null map or unknown keys change nothing. Percent values that are not integers fall back to
     * 0, so "45" gives 45 and "abc" gives 0. Dp "2" updates only the shown count for a group,
     * while dp "3" sets both percent and count for a single device.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        Log.i(TAG, dps.toString())
        dps?.forEach { entry ->
            when (entry.key) {
                "1" -> {
                    viewModel?.state?.set(entry.value.toString())
                }
                "2" -> {
                    if (isGroupControl) {
                        viewModel?.percentCnt?.set(
                            entry.value.toString().toIntOrNull() ?: 0
                        )
                    }
                }
                "3" -> {
                    if (!isGroupControl) {
                        viewModel?.percent?.set(entry.value.toString().toIntOrNull() ?: 0)
                        viewModel?.percentCnt?.set(entry.value.toString().toIntOrNull() ?: 0)
                    }
                }
            }
        }
    }


    /**
     * Reads every dp key that refreshViewsByDp handles.
     */
    override fun requestDeviceInfo() {
        deviceControl?.getDp("1", null)
        deviceControl?.getDp("2", null)
        deviceControl?.getDp("3", null)
    }


    protected open fun doOpenClick() {
        dpControl(getDpJSON("1", "open"))
    }

    protected open fun doCloseClick() {
        dpControl(getDpJSON("1", "close"))
    }

    protected open fun doStopClick() {
        dpControl(getDpJSON("1", "stop"))
    }

    /**
     * A null percent sends no command.
     */
    protected open fun doPercent(percent: Int?) {
        percent?.let {
            dpControl(getDpJSON("2", it))
        }
    }


    /**
     * Each runnable is created once and then reused, so removeCallbacks can cancel the pending
     * send before a new one is posted.
     */
    private var upRunnable: Runnable? = null
    private var downRunnable: Runnable? = null

    // Steps of the small up/down buttons are sent only after this pause (ms)
    private val delayTimePoint = 700L

    /**
     * At 100 this does nothing. Otherwise, progress 42.7 truncates to 42 and the seekbar shows 43.
     * Each tap within 700 ms cancels the pending send and restarts the delay. The runnable reads
     * progress when it runs, so only the final value is sent.
     */
    private fun doLittleUpClick() {
        val curPercent = binding.curtainSeekbar.progress.toInt()
        if (curPercent >= 100) {
            return
        }
        val percent = (curPercent + 1)
        if (isSceneMode) {
            refreshCurtainSeekbar(percent)
        } else {
            if (upRunnable == null) {
                upRunnable = object : Runnable {
                    override fun run() {
                        val per = binding.curtainSeekbar.progress.toInt()
                        doPercent(per)
                    }
                }
            }

            refreshCurtainSeekbar(percent)
            window.decorView.removeCallbacks(upRunnable)
            window.decorView.postDelayed(upRunnable, delayTimePoint)
        }
    }

    /**
     * This mirrors doLittleUpClick, stepping down by one and doing nothing at 0.
     */
    private fun doLittleDownClick() {
        val curPercent = binding.curtainSeekbar.progress.toInt()
        if (curPercent <= 0) {
            return
        }
        val percent = (curPercent - 1)

        if (isSceneMode) {
            refreshCurtainSeekbar(percent)
        } else {
            if (downRunnable == null) {
                downRunnable = object : Runnable {
                    override fun run() {
                        val per = binding.curtainSeekbar.progress.toInt()
                        doPercent(per)
                    }
                }
            }

            refreshCurtainSeekbar(percent)
            window.decorView.removeCallbacks(downRunnable)
            window.decorView.postDelayed(downRunnable, delayTimePoint)
        }
    }


    override fun getLayoutID(): Int = R.layout.activity_curtain


    /**
     * The default is true, which updates the count and main progress. With false, only the thumb
     * bar moves.
     */
    private fun refreshCurtainSeekbar(percent: Int, refreshProgress: Boolean = true) {
        if (refreshProgress) {
            viewModel?.percentCnt?.set(percent)
            binding.curtainSeekbar.setProgress(percent.toFloat())
        }
        binding.curtainSeekbar.setThumbBarprogress(percent.toFloat())
    }

    override fun onProgressChanged(
        curtainSeekBar: CurtainSeekBar?,
        progress: Float,
        fromUser: Boolean
    ) {
        // This fires for user and programmatic changes alike, so the shown count follows every
        // seekbar move.
        viewModel?.percentCnt?.set(progress.toInt())
    }

    override fun onStartTrackingTouch(curtainSeekBar: CurtainSeekBar?) {

    }

    /**
     * The percent is sent only on release, not for each intermediate drag position.
     */
    override fun onStopTrackingTouch(curtainSeekBar: CurtainSeekBar) {
        if (isSceneMode) {
            refreshCurtainSeekbar(curtainSeekBar.progress.toInt())
        } else {
            doPercent(curtainSeekBar.progress.toInt())
        }
    }

}
