/*
 * Lets the user set up a temporary password on a lock device: a name, a random seven-digit code
 * and a validity window. start() launches the screen with the device id and group flag as extras,
 * and initXmlModel() connects the view model's click listeners to code generation and date
 * picking. Generating the code fills pswString, and the date dialogs fill startTime and endTime,
 * refusing an end before the start. onDone() does nothing until the name, code and both times
 * exist, then sends them through createTempPassword and closes the screen on success.
 */
package com.elneria.smarthome.module.device.control.lock

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityLockTempPswSetBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.TempPswSetXmlModel
import com.elneria.smarthome.utils.toastError
import com.elneria.smarthome.view.DateSelectDialog
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.optimus.lock.api.TempPasswordBuilder
import java.io.Serializable
import java.security.SecureRandom
import java.util.Calendar

/**
 * 描述：临时密码
 */
class TempPswSetActivity : LockBaseActivity<TempPswSetXmlModel, ActivityLockTempPswSetBinding>() {

    companion object {

        /**
         * If activity is null, nothing is launched.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val pairs = arrayOf<Pair<String, Any>>("object" to deviceId, "isGroup" to isGroup)
            activity?.let { context ->
                val intent = Intent(context, TempPswSetActivity::class.java)
                // Put each extra with the putExtra overload matching its value type
                for (pair in pairs) {
                    // Both values passed here match a branch (String and Boolean); a value
                    // matching none of the types would be skipped without any error.
                    when (val second = pair.second) {
                        is String -> intent.putExtra(pair.first, second)
                        is Int -> intent.putExtra(pair.first, second)
                        is Long -> intent.putExtra(pair.first, second)
                        is Double -> intent.putExtra(pair.first, second)
                        is Float -> intent.putExtra(pair.first, second)
                        is Boolean -> intent.putExtra(pair.first, second)
                        is Serializable -> intent.putExtra(pair.first, second)
                        is Parcelable -> intent.putExtra(pair.first, second)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

    /**
     * Epoch milliseconds of the chosen start, null until the start dialog accepts a value; it also
     * bounds the end choice.
     */
    var startTime: Long? = null
    /**
     * Epoch milliseconds of the chosen end, null until accepted; it also bounds the start choice.
     */
    var endTime: Long? = null

    /**
     * Null until the code is generated, and onDone() stops while it is null.
     */
    var pswString: String? = null


    override fun initXmlModel() {
        viewModel?.apply {
            pswClick = View.OnClickListener {
                getPswClick()
            }

            startTimeClick = View.OnClickListener {
                showDateDialog(true)
            }

            endTimeClick = View.OnClickListener {
                showDateDialog(false)
            }
        }

        binding.xmlModel = viewModel
    }


    /**
     * Each of the seven fields gets a digit 0 to 9 from SecureRandom, so the code may start with
     * 0, e.g. "0384915". The leading "" makes the + chain string concatenation.
     */
    private fun getPswClick() {
        val random = SecureRandom()
        viewModel?.apply {
            psw1?.set(random.nextInt(10).toString())
            psw2?.set(random.nextInt(10).toString())
            psw3?.set(random.nextInt(10).toString())
            psw4?.set(random.nextInt(10).toString())
            psw5?.set(random.nextInt(10).toString())
            psw6?.set(random.nextInt(10).toString())
            psw7?.set(random.nextInt(10).toString())
        }

        pswString =
            "" + viewModel?.psw1?.get() + viewModel?.psw2?.get() + viewModel?.psw3?.get() + viewModel?.psw4?.get() + viewModel?.psw5?.get() + viewModel?.psw6?.get() + viewModel?.psw7?.get()
    }


    override fun initToolBar() {
        super.initToolBar()

        toolbarDone?.setText(getString(R.string.done))

    }

    /**
     * The dialog opens on the value already chosen for the field being edited, otherwise on the
     * current time.
     */
    private fun showDateDialog(isStartTime: Boolean) {
        val calendar = Calendar.getInstance()

        startTime?.let {
            if (isStartTime) {
                calendar.timeInMillis = it
            }
        }

        endTime?.let {
            if (!isStartTime) {
                calendar.timeInMillis = it
            }
        }

        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so the dialog gets 1 to 12 (March = 2 + 1 = 3); the
        // listener subtracts 1 again.
        val month = calendar.get(Calendar.MONTH) + 1
        val date = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val dateSelectDialog = DateSelectDialog(
            this,
            getString(if (isStartTime) R.string.effect_time else R.string.timeout_time),
            year,
            month,
            date,
            hour,
            minute
        )

        dateSelectDialog.setOnCompletListener {
            dateSelectDialog.getCurTime()
            Log.v(
                "测试",
                "DateSelectDialog year:" + dateSelectDialog.curYear + " month:" + dateSelectDialog.curMonth + "  data:" + dateSelectDialog.curDate + " hour:" +
                        dateSelectDialog.curHour + "  min:" + dateSelectDialog.curMin
            )
            // A fresh calendar from now, so the seconds and milliseconds of the stored time are
            // those of the moment the user confirms, not zero.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.YEAR, dateSelectDialog.curYear)
            calendar.set(Calendar.MONTH, dateSelectDialog.curMonth - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dateSelectDialog.curDate)
            calendar.set(Calendar.HOUR_OF_DAY, dateSelectDialog.curHour)
            calendar.set(Calendar.MINUTE, dateSelectDialog.curMin)

            // Only a strictly inverted range is refused, so equal start and end pass; e.g. start
            // 10:00 against an existing end of 09:30 shows the tip and returns with the dialog
            // still open.
            if (isStartTime) {
                val picked = calendar.timeInMillis
                if (endTime != null) {
                    if (endTime!! < picked) {
                        toastError(this, getString(R.string.lock_time_tip))
                        return@setOnCompletListener
                    }
                }

                startTime = picked
                startTime?.let { viewModel?.startTimeText?.set(LockUtil.getTimeString(it)) }
            } else {
                val picked = calendar.timeInMillis
                if (startTime != null) {
                    if (picked < startTime!!) {
                        toastError(this, getString(R.string.lock_time_tip))
                        return@setOnCompletListener
                    }
                }

                endTime = picked
                endTime?.let { viewModel?.endTimeText?.set(LockUtil.getTimeString(it)) }
            }

            // Reached only when the picked time is accepted, so a rejected choice leaves the
            // dialog open for another try.
            dateSelectDialog.dimiss()
        }

        dateSelectDialog.show()
    }


    /**
     * Each missing input makes it return silently, with no message to the user.
     */
    override fun onDone() {
        if (viewModel?.pswName?.get()?.isNullOrEmpty() == true) {
            return
        }

        if (pswString == null) {
            return
        }

        if (startTime == null) {
            return
        }

        if (endTime == null) {
            return
        }

        showLoadingDialog()

        val passwordBuilder = TempPasswordBuilder()
            .name(viewModel?.pswName?.get())
            .password(pswString)
            .effectiveTime(startTime!!)
            .invalidTime(endTime!!)

        // On success the screen closes. On error only the loading dialog closes, so the user stays
        // on the form with the inputs intact.
        tuyaLockDevice?.createTempPassword(passwordBuilder, object : ITuyaResultCallback<Boolean> {
            override fun onSuccess(result: Boolean?) {
                Log.i(BaseBindingActivity.TAG, "add lock user success")
                closeLoadingDialog()
                finish()
            }

            override fun onError(code: String, message: String) {
                Log.e(BaseBindingActivity.TAG, "create lock temp password: code = $code  message = $message")
                closeLoadingDialog()
            }
        })
    }


    /**
     * Layout inflated by the base binding activity for this screen.
     */
    override fun getLayoutID(): Int {
        return R.layout.activity_lock_temp_psw_set
    }
}
