/*
 * Walks a venetian motor through a four-step limit wizard (clear limits, a direction step, set
 * upper limit, set lower limit) and also offers manual open, close, stop, fine tuning and reverse
 * buttons. Clicks bound on the view model send string values to numbered dps through dpControl.
 * Device reports come back through refreshViewsByDp, which updates the state text and advances the
 * step when dp 14 echoes a wizard command. Changes to stepNo refresh the title and the Next button
 * label.
 */
package com.elneria.smarthome.module.device.control.moto.limit

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityVenetianLimitSetBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.moto.xmlmodel.MotoLimitSetXml
import com.elneria.smarthome.utils.toastSuccessWithDialog
import com.elneria.smarthome.view.CustomDialog

class ActivityVenetianLimitSet : ControlBaseActivity<MotoLimitSetXml, ActivityVenetianLimitSetBinding>() {

    /**
     * Set on the first Next press and never cleared, so dp 110 results are ignored until the
     * wizard has been used.
     */
    private var isDoNextOpt = false
    /**
     * Raised only after a step is confirmed (step 1 raises it directly); doStepDone consumes it,
     * so a dp 14 report with no pending step does not advance the wizard.
     */
    private var isStepPending = false
    /**
     * Holds the latest dp 14 or dp 110 value; isLimitSet only compares it with "limit_fault", so
     * the initial empty value counts as set.
     */
    private var fault_code = ""
    /**
     * Latest dp 11 value, read by doReverse.
     */
    private var direction = ""

    companion object {

        /**
         * Does nothing when activity is null; the caller gets the result code that onBackPressed
         * sets.
         */
        fun start(activity: Activity?, deviceId: String, settings: Boolean = false, isGroup: Boolean = false) {
            activity?.let {
                val requestCode = REQUEST_CODE_FOR_LIMIT_SET
                val intent = Intent(activity, ActivityVenetianLimitSet::class.java)
                intent.putExtra("object", deviceId)
                intent.putExtra("extra", settings)
                intent.putExtra("isGroup", isGroup)
                activity.startActivityForResult(intent, requestCode)
            }
        }

        val REQUEST_CODE_FOR_LIMIT_SET = 1000
    }

    override fun initXmlModel() {
        viewModel?.apply {
            stepNo?.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // A sender that is not an ObservableInt is treated as step 0.
                    val no = (sender as? ObservableInt)?.get()?.let{ it } ?: 0
                    setStepDescInfo(no)
                }
            })

        }
        // ObservableInt notifies only when the value changes, so this may not fire the callback;
        // onResume sets the first title and button text instead.
        viewModel?.stepNo?.set(0)
        viewModel?.nextClick = View.OnClickListener { doNext() }
        viewModel?.upClick = View.OnClickListener{doUp()}
        viewModel?.downClick = View.OnClickListener{doDown()}
        viewModel?.downTuningClick = View.OnClickListener{doDownTuning()}
        viewModel?.upTuningClick = View.OnClickListener{doUpTuning()}
        viewModel?.reverseClick = View.OnClickListener { doReverse() }
        viewModel?.stopClick = View.OnClickListener{ doStop() }

        binding?.xmlModel = viewModel

    }

    override fun onDevInfoUpdate(devId: String?) {

    }

    override fun onResume() {
        super.onResume()
        setStepDescInfo(viewModel?.stepNo?.get() ?: 0)
    }

    override fun requestDeviceInfo() {
        // Asks for the current values of dps 11, 14 and 17; they arrive through refreshViewsByDp.
        deviceControl?.getDp("11", null)
        deviceControl?.getDp("14", null)
        deviceControl?.getDp("17", null)
    }

    private fun setStepDescInfo(no: Int) {
        setPageTitle(no)
        setNextBtText(no)
    }

    private fun setPageTitle(no: Int) {
        // Step 0 and any unexpected number fall back to xc_set_xw.
        val title = getString(when(no){
            1 -> R.string.xc_set_fx
            2 -> R.string.xc_set_sxw
            3 -> R.string.xc_set_xxw
            else -> R.string.xc_set_xw
        })
        setTitle(title)
    }

    private fun setNextBtText(no: Int) {
        // On steps 2 and 3 the button names the limit being set; elsewhere it reads as a plain
        // next step.
        val btnText = getString(when(no) {
            2 -> R.string.xc_set_sxw
            3 -> R.string.xc_set_xxw
            else -> R.string.next_step
        })
        binding?.bottom?.findViewById<Button>(R.id.btNext)?.text = btnText
    }

    private fun doNext() {
        isDoNextOpt = true
        val no = viewModel?.stepNo?.get() ?: 0
        // Numbers outside 0 to 3 do nothing here, but isDoNextOpt is still set.
        when(no) {
            0 -> doStep0()
            1 -> doStep1()
            2 -> doStep2()
            3 -> doStep3()
        }
    }

    private fun doStep0() {
        val tips = getString(R.string.dialog_title_reminder)
        val content = getString(R.string.xc_remove_tip)
        val next = getString(R.string.dialog_btn_continue)
        // The dp command is sent only if the user confirms; the loading dialog stays open until a
        // matching dp 14 report reaches doStepDone.
        CustomDialog.showCustomDialog(this, tips, content, next, { _, _ ->
            isStepPending = true
            doRemoveXc()
            showLoadingDialog(getString(R.string.xc_removing))
        })

    }

    private fun doStep1() {
        // This step sends nothing and advances at once.
        isStepPending = true
        doStepDone()
    }

    private fun doStep2() {
        val tips = getString(R.string.dialog_title_reminder)
        val content = getString(R.string.xc_sxw_tip)
        val next = getString(R.string.dialog_btn_continue)
        CustomDialog.showCustomDialog(this, tips, content, next, { _, _ ->
            isStepPending = true
            setUpLimit()
            showLoadingDialog(getString(R.string.xc_xwset_going))
        })
    }

    private fun doStep3() {
        val tips = getString(R.string.dialog_title_reminder)
        val content = getString(R.string.xc_xxw_tip)
        val next = getString(R.string.dialog_btn_continue)
        CustomDialog.showCustomDialog(this, tips, content, next, { _, _ ->
            isStepPending = true
            setDownLimit()
            showLoadingDialog(getString(R.string.xc_xwset_going))
        })
    }

    private fun doStepDone() {
        if (!isStepPending) {
            return
        }
        isStepPending = false
        // Advance to the next of the four setup steps, wrapping around
        viewModel?.stepNo?.apply {
            set((get() + 1) % 4)
        }
        // The loading dialog opened by a step closes only here, after the step has been confirmed.
        closeLoadingDialog()
    }

    private fun setLimitResult(limitOptCode: String) {
        // Any dp 110 value other than "limit_fault" shows the success toast.
        if (!isDoNextOpt) {
            return
        }
        fault_code = limitOptCode
        if (fault_code != "limit_fault") {
            toastSuccessWithDialog(this, getString(R.string.xc_limit_set_Ok))
        }
    }

    private fun doRemoveXc() {
        // Wizard commands all go to dp 14; the device's echo of the same value is what advances
        // the step.
        dpControl(getDpJSON("14", "remove_top_bottom"))
    }

    private fun setUpLimit() {
        dpControl(getDpJSON("14", "up"))
    }

    private fun setDownLimit() {
        dpControl(getDpJSON("14", "down"))
    }

    private fun doUp() {
        // Manual motion on dp 1 does not touch the wizard state.
        dpControl(getDpJSON("1", "open"))
    }

    private fun doDown() {
        dpControl(getDpJSON("1", "close"))
    }

    private fun doStop() {
        dpControl(getDpJSON("1", "stop"))
    }

    private fun doDownTuning() {
        // Fine tuning goes to dp 16.
        dpControl(getDpJSON("16", "down"))
    }

    private fun doUpTuning() {
        dpControl(getDpJSON("16", "up"))
    }

    private fun doReverse() {
        // Answers the last direction on dp 11. Any other value, including none yet, sends "forward".
        val dir = if (direction == "forward") {
            "back"
        } else {
            "forward"
        }
        dpControl(getDpJSON("11", dir))
    }

    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        Log.i(BaseBindingActivity.TAG, dps.toString())
        // Each dp is handled on its own; dps 1 and 11 both write the state text, so the last one
        // processed wins.
        dps?.forEach { key, value ->
            when(key) {
                "11" -> {
                    direction = value.toString()
                    viewModel?.state?.set(direction)
                }
                "1" -> viewModel?.state?.set(value.toString())
                "110" -> setLimitResult(value.toString())
                "14" -> {
                    // Any dp 14 value replaces fault_code, which can clear a "limit_fault" stored
                    // from dp 110.
                    fault_code = value.toString()
                    when(fault_code) {
                        "up", "down", "remove_top_bottom" -> {
                            doStepDone()
                        }
                    }
                }
            }
        }
    }

    private fun isLimitSet(): Boolean {
        return fault_code != "limit_fault"
    }

    override fun onBackPressed() {
        if (isLimitSet()) {
            setResult(RESULT_OK)
            super.onBackPressed()
        } else {
            val no = viewModel?.stepNo?.get() ?: 0
            // Kotlin's % keeps the sign, so from step 0 this gives -1 and the activity closes with
            // RESULT_CANCELED. From step 2 it gives 1 and the wizard steps back.
            val tmp = (no - 1) % 4
            viewModel?.stepNo?.set(tmp)
            if (tmp < 0) {
                setResult(RESULT_CANCELED)
                super.onBackPressed()
            }
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_venetian_limit_set
}
