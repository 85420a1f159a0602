/*
 * Controls a colour-temperature light, or a group of them, from a screen with a vertical
 * brightness bar and a vertical colour-temperature bar. User actions become data-point writes
 * through dpControl(getDpJSON(...)): "1" carries power, "3" brightness and "4" temperature, with
 * the last two sent as bar position times ten. Device reports come back through refreshViewsByDp,
 * which updates the view model and both bars. Brightness and temperature reports take effect only
 * while isActive is true. The step buttons move the bar at once but send the value only after a
 * quiet period, using posts on the window's decor view.
 */
package com.elneria.smarthome.module.device.control.appliance.light

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.graphics.ColorUtils
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityCtlightBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel
import com.elneria.smarthome.view.ColorSeekVerticalBar
import com.elneria.smarthome.view.SeekBarVertical

class CTLightActivity : ControlBaseActivity<LightXmlModel, ActivityCtlightBinding>() {
    /**
     * Each runnable is created once and reused, so removeCallbacks can find and cancel the post
     * that is still pending.
     */
    private var downRunnable: Runnable? = null
    private var upRunnable: Runnable? = null
    /**
     * Debounce window in milliseconds for the brightness step buttons.
     */
    private val delayTimePoint: Long = 700

    companion object {

        /**
         * Does nothing when activity is null; the device or group id travels under the "object"
         * extra.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            activity?.let {
                val intent = Intent(activity, CTLightActivity::class.java)
                intent.putExtra("object", deviceId)
                intent.putExtra("isGroup", isGroup)
                activity.startActivity(intent)
            }
        }


    }


    /**
     * Both onoffClick and totalSwitchClick request the opposite of the current isActive state, so
     * they act as the same toggle. The view model is bound only after every listener is set.
     */
    override fun initXmlModel() {
        viewModel?.littleUpClick = View.OnClickListener {
            doLittleUpClick()
        }

        viewModel?.littleDownClick = View.OnClickListener {
            doLittleDownClick()
        }

        viewModel?.onoffClick = View.OnClickListener {
            viewModel?.isActive?.let {
                doTotalSwitchClick(!it.get())
            }
        }

        viewModel?.timerClick = View.OnClickListener {
            doTimer()
        }

        viewModel?.setClick = View.OnClickListener {
            doSettings()
        }

        viewModel?.totalSwitchVisible?.set(false)
        viewModel?.totalSwitchClick = View.OnClickListener {
            viewModel?.isActive?.let {
                doTotalSwitchClick(!it.get())
            }
        }

        binding?.xmlModel = viewModel

    }

    private fun doTotalSwitchClick(isOpen: Boolean) {
        dpControl(getDpJSON("1", isOpen))
    }



    /**
     * lightSeekBar picks colour temperature and curtainSeekbar picks brightness. Each one sends
     * its value only when the drag ends, so dragging does not write to the device on every step.
     */
    override fun initCustomView() {
        super.initCustomView()
        binding?.lightSeekBar?.setCTProgressColor(this)

        binding?.lightSeekBar?.setOnProgressChangeListener(object :
            ColorSeekVerticalBar.OnProgressChangeListener {
            override fun onProgressChange(progress: Int) {

            }

            override fun onStopProgressChange(progress: Int) {
                binding?.lightSeekBar?.getColor(
                    this@CTLightActivity,
                    true,
                    (progress.toFloat() / 100)
                )
                // A bar position of 45 is sent as 450 on data point "4".
                doTempSet(progress * 10)
            }


        })

        binding?.curtainSeekbar?.setCTMode()

        binding?.curtainSeekbar?.setOnProgressChangedListener(object :
            SeekBarVertical.OnProgressChangedListener {
            override fun onProgressChanged(
                seekBar: SeekBarVertical?,
                progress: Float,
                fromUser: Boolean
            ) {
                // While dragging, only the percent label follows the thumb.
                viewModel?.percentCnt?.set(progress.toInt().toString() + "%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBarVertical?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBarVertical?) {
                doPercent(seekBar?.progress?.toInt() ?: 0)

            }

        })
    }

    private fun doTempSet(progress: Int) {
        dpControl(getDpJSON("4", progress))
    }


    /**
     * Asks for power, brightness and temperature. The answers arrive in refreshViewsByDp.
     */
    override fun requestDeviceInfo() {
        deviceControl?.getDp("1", null)
        deviceControl?.getDp("3", null)
        deviceControl?.getDp("4", null)
    }


    // The new percentage is sent only once clicks stop for delayTimePoint ms
    private fun doLittleUpClick() {

        // If the light is off, the first click turns it on and keeps the current percent instead
        // of raising it.
        var percent = binding?.curtainSeekbar!!.progress.toInt()
        if (percent >= 100) return
        if (viewModel?.isActive?.get() == false) {
            doTotalSwitchClick(true)
        } else {
            percent += 1
        }
        if (percent > 100) percent = 100

        if (upRunnable == null) {
            upRunnable = object : Runnable {
                override fun run() {
                    val percent = binding?.curtainSeekbar!!.progress.toInt()
                    doPercent(percent)
                }
            }
        }
        // The label is left alone here. The delayed runnable reads the bar again when it runs, so
        // clicks at 50, 51 and 52 within 700 ms send a single write of 520.
        refreshCurtainSeekbar(percent, false)
        window.decorView.removeCallbacks(upRunnable)
        window.decorView.postDelayed(upRunnable, delayTimePoint)
    }

    private fun doLittleDownClick() {

        val percent = binding?.curtainSeekbar!!.progress.toInt()
        // Stepping down stops at 1, so these buttons never reach zero.
        if (percent <= 1) return
        var targetProgress = percent - 1
        if (targetProgress < 1) targetProgress = 1
        if (downRunnable == null) {
            downRunnable = object : Runnable {
                override fun run() {
                    val percent = binding?.curtainSeekbar!!.progress.toInt()
                    doPercent(percent)
                }
            }
        }
        refreshCurtainSeekbar(targetProgress, false)
        window.decorView.removeCallbacks(downRunnable)
        window.decorView.postDelayed(downRunnable, delayTimePoint)
    }


    private fun doPercent(percent: Int) {
        Log.d("lightlightsend", percent.toString())
        // Scales percent to the device range, so 30 becomes 300 on data point "3".
        dpControl(getDpJSON("3", percent * 10))

    }


    /**
     * The bar is always set. With refreshProgress the label is also set to the bare number, and
     * refreshViewsByDp then replaces that text with a "%" label or the off text.
     */
    private fun refreshCurtainSeekbar(percent: Int, refreshProgress: Boolean = true) {
        if (refreshProgress) {
            viewModel?.percentCnt?.set(percent.toString())
            binding?.curtainSeekbar!!.setProgress(percent)
        }
        binding?.curtainSeekbar!!.setProgress(percent)
    }


    /**
     * Keys are handled in map order. Values for "3" and "4" are ignored while the light is off, so
     * an update counts only if isActive was already true or a preceding "1" in the same map set
     * it.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        Log.i(TAG, dps.toString())
        dps?.forEach { (key, value) ->
            when (key) {
                "1" -> {
                    if (value == true) {
                        viewModel?.lightStatus?.set(getString(R.string.light_open))
                        viewModel?.isActive?.set(true)
                        if (isGroupControl) {
                            // On power-on, the group's or device's cached dps fill both bars.
                            // Missing or non-numeric values become 0, and a stored 750 shows as
                            // 75%.
                            group?.dps?.let {

                                val pir = it["3"]?.toString()?.toIntOrNull() ?: 0
                                refreshCurtainSeekbar(pir / 10)
                                viewModel?.percentCnt?.set((pir / 10).toString() + "%")

                                val color = it["4"]?.toString()?.toIntOrNull() ?: 0
                                binding?.lightSeekBar?.progress = color / 10
                                setSeekColor()
                            }
                        } else {
                            device?.dps?.let {
                                val pir = it["3"]?.toString()?.toIntOrNull() ?: 0
                                refreshCurtainSeekbar(pir / 10)
                                viewModel?.percentCnt?.set((pir / 10).toString() + "%")

                                val color = it["4"]?.toString()?.toIntOrNull() ?: 0
                                binding?.lightSeekBar?.progress = color / 10
                                setSeekColor()
                            }

                        }
                        binding?.curtainSeekbar?.setThumbVisible(true)
                        binding?.curtainSeekbar?.setDragEnable(true)
                        binding?.lightSeekBar?.visibility = View.VISIBLE
                    } else {
                        // When off, brightness shows 0 with the off text, the thumb is hidden,
                        // dragging is blocked and the temperature bar is removed from the layout.
                        viewModel?.lightStatus?.set(getString(R.string.light_close))
                        viewModel?.isActive?.set(false)
                        refreshCurtainSeekbar(0)
                        viewModel?.percentCnt?.set(getString(R.string.off_en))
                        binding?.curtainSeekbar?.setThumbVisible(false)
                        binding?.curtainSeekbar?.setDragEnable(false)
                        binding?.lightSeekBar?.visibility = View.GONE
                    }



                }
                "3" -> {
                    if (viewModel?.isActive?.get() == true) {
                        viewModel?.lightStatus?.set(getString(R.string.light_open))
                        viewModel?.isActive?.set(true)
                        val percent = value.toString().toIntOrNull() ?: 0
                        refreshCurtainSeekbar(percent / 10)
                        viewModel?.percentCnt?.set((percent / 10).toString() + "%")
                        setSeekColor()
                    }
                }

                "4" -> {
                    if (viewModel?.isActive?.get() == true) {
                        viewModel?.lightStatus?.set(getString(R.string.light_open))
                        viewModel?.isActive?.set(true)
                        val color = value.toString().toIntOrNull() ?: 0
                        binding?.lightSeekBar?.progress = color / 10
                        setSeekColor()
                    }
                }
            }
        }

    }


    /**
     * Tints the brightness bar with the colour picked by the temperature bar, using the
     * temperature bar's position divided by 100 as the fraction.
     */
    private fun setSeekColor() {

        val color =
            binding?.lightSeekBar!!.getColor(
                this@CTLightActivity,
                true,
                (binding?.lightSeekBar!!.progress.toFloat()) / 100
            );
        // Brightness sets the alpha between 150 and 255. A bar at 0 gives 150, 50 gives 202 and
        // 100 gives 255.
        val setAlphaComponent = ColorUtils.setAlphaComponent(
            color,
            (binding?.curtainSeekbar?.progress!! / 100 * 105 + 150).toInt()
        )

        binding?.curtainSeekbar?.setProgressColor(setAlphaComponent)

    }


    /**
     * Returns the largest of r, g and b as a percentage of 255, which is the HSB brightness. For
     * example, (51, 102, 204) gives 80.0.
     */
    fun getHsbSpaveBValuePercent(r: Int, g: Int, b: Int): Float {
        return (r.coerceAtLeast(g.coerceAtLeast(b))).toFloat() / 255.0f * 100.0f
    }


    override fun getLayoutID(): Int {
        return R.layout.activity_ctlight;
    }


}
