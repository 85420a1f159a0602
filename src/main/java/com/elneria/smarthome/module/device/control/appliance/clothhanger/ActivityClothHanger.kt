/*
 * A control screen for a motorised clothes hanger that works through numbered data points. The
 * click handlers set in initXmlModel pass keys and values to dpControl via getDpJSON. Toggles send
 * the opposite of the current view-model flag. The two timer options open a bottom dialog and send
 * the chosen value when the user taps save. Incoming data-point maps go to refreshViewsByDp, which
 * updates the view model and caches hgState and fgState; the dialogs read that cache to preselect
 * their wheel and switch.
 */
package com.elneria.smarthome.module.device.control.appliance.clothhanger

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityMotoClothHangerBinding
import com.elneria.smarthome.module.device.control.ControlBaseActivity
import com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.ClothHangerXmlmodel
import com.elneria.smarthome.module.device.control.appliance.clothhanger.xmlmodel.HgCntDialogXmlModel
import com.elneria.smarthome.utils.ViewUtils
import com.elneria.smarthome.view.BottomDialog
import com.libra.wheelview.OnItemSelectedListener

class ActivityClothHanger : ControlBaseActivity<ClothHangerXmlmodel, ActivityMotoClothHangerBinding>(){

    /**
     * Last parsed value of key "11". A value of 0 means the switch is off; any other value n
     * selects wheel index n - 1.
     */
    private var hgState = 0
    /**
     * Last parsed value of key "13", with the same meaning as hgState.
     */
    private var fgState = 0

    override fun getLayoutID(): Int {
        return R.layout.activity_moto_cloth_hanger
    }

    override fun initXmlModel() {
        super.initXmlModel()
        // All motion buttons share key "2": down sends 2, stop sends 0 and up sends 1.
        viewModel?.downClick = View.OnClickListener {
            doControl(2)
        }
        viewModel?.stopClick = View.OnClickListener {
            doControl(0)
        }
        viewModel?.upClick = View.OnClickListener {
            doControl(1)
        }
        viewModel?.lightClick = View.OnClickListener {
            doLight()
        }
        viewModel?.sterilizeClick = View.OnClickListener {
            doXd()
        }
        viewModel?.flzClick = View.OnClickListener {
            doFlz()
        }
        viewModel?.hgClick = View.OnClickListener {
            doHg()
        }
        viewModel?.fgClick = View.OnClickListener {
            doFg()
        }
    }

    private fun doControl(cmd: Int) {
        // The command is sent as a string, so stop goes out as key "2", value "0".
        dpControl(getDpJSON("2", cmd.toString()))
    }

    private fun doLight() {
        // A null flag counts as false, so the first tap before any report sends true. Toggles send
        // a boolean, not a string.
        val lightState = viewModel?.lightState?.get() ?: false
        dpControl(getDpJSON("4", !lightState))
    }

    private fun doXd() {
        val sterilizeState = viewModel?.sterilizeState?.get() ?: false
        dpControl(getDpJSON("5", !sterilizeState))
    }

    private fun doFlz() {
        val flzState = viewModel?.flzState?.get() ?: false
        dpControl(getDpJSON("8", !flzState))
    }

    /**
     * Sends the result chosen in the dialog opened by the no-argument doHg.
     */
    private fun doHg(cmd: Int) {
        dpControl(getDpJSON("11", cmd.toString()))
    }
    private fun doFg(cmd: Int) {
        dpControl(getDpJSON("13", cmd.toString()))
    }

    private fun doHg() {
        val model = HgCntDialogXmlModel(application)
        // Starting from the cached state means that saving without touching anything resends the
        // current value.
        var cmd = hgState
        model.itemLoopListener = OnItemSelectedListener {
            // The wheel index starts at 0, so "30" maps to 1 and "120" maps to 4.
            cmd = it + 1
        }
        model.switchCheckedChanged = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            model.switchOn.set(isChecked)
            // Turning the switch off sends 0. Turning it on starts at 1 and moves the wheel to the
            // first item to match.
            cmd = 0
            if (isChecked) {
                cmd = 1
                model.itemPos.set(0)
            }
        }
        model.showSwichItem.set(true)
        model.items.set(listOf("30", "60", "90", "120"))
        // A cached 3 selects index 2, which is "90".
        model.itemPos.set(hgState - 1)
        model.switchOn.set(hgState != 0)

        // The value is sent only from the save button. Its listener captures cmd, so the send uses
        // whatever the last wheel or switch change left.
        BottomDialog.showBottomDialog(this, supportFragmentManager, getString(R.string.cloth_hg),
            ViewUtils.getMenuView(this, model)!!, getString(R.string.save),
            DialogInterface.OnClickListener { _, _ ->
                doHg(cmd)
            }, null)
    }

    private fun doFg() {
        val model = HgCntDialogXmlModel(application)
        // Follows the same flow as doHg but uses key "13". The unit wheel listener does nothing,
        // so only the item wheel and the switch change cmd.
        var cmd = fgState
        model.itemLoopListener = OnItemSelectedListener {
            cmd = it + 1
        }
        model.unitLoopListener = OnItemSelectedListener {
        }
        model.switchCheckedChanged = CompoundButton.OnCheckedChangeListener { _, isChecked ->
            model.switchOn.set(isChecked)
            cmd = 0
            if (isChecked) {
                cmd = 1
                model.itemPos.set(0)
            }
        }
        model.showSwichItem.set(true)
        model.items.set(listOf("30", "60", "90", "120"))
        model.itemPos.set(fgState - 1)
        model.switchOn.set(fgState != 0)

        BottomDialog.showBottomDialog(this, supportFragmentManager, getString(R.string.cloth_fg),
            ViewUtils.getMenuView(this, model)!!, getString(R.string.save),
            DialogInterface.OnClickListener { _, _ ->
                doFg(cmd)
            }, null)
    }

    /**
     * Keys not in the map leave their fields unchanged, unknown keys are skipped, and a null map
     * is only logged. Numbers that fail to parse become 0, and boolean values count as true only
     * when their text is "true".
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        Log.i(BaseBindingActivity.TAG, dps.toString())
        dps?.forEach {
            when (it.key) {
                "2" -> {
                    viewModel?.cntState?.set(it.value.toString().toIntOrNull() ?: 0)
                }
                "11" -> {
                    hgState = it.value.toString().toIntOrNull() ?: 0
                    viewModel?.hgState?.set(hgState != 0)
                }
                "13" -> {
                    fgState = it.value.toString().toIntOrNull() ?: 0
                    viewModel?.fgState?.set(fgState != 0)
                }
                "4" -> {
                    viewModel?.lightState?.set(it.value.toString().toBoolean())
                }
                "5" -> {
                    viewModel?.sterilizeState?.set(it.value.toString().toBoolean())
                }
                "8" -> {
                    viewModel?.flzState?.set(it.value.toString().toBoolean())
                }
                // hanger position
                "9" -> {
                    // Values 0 and 1 each have their own text, and any other number uses pos2. A
                    // value that fails to parse becomes 0, so it shows pos0.
                    val res = when (it.value.toString().toIntOrNull() ?: 0) {
                        0 -> R.string.cloth_pos0
                        1 -> R.string.cloth_pos1
                        else -> R.string.cloth_pos2
                    }
                    viewModel?.stateDesc?.set(getString(res))
                }

            }
        }

    }

    companion object {
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            // A null activity does nothing. The device id goes in the "object" extra and the group
            // flag in "isGroup".
            if (activity == null) return
            val intent = Intent(activity, ActivityClothHanger::class.java)
            intent.putExtra("object", deviceId)
            intent.putExtra("isGroup", isGroup)
            activity.startActivity(intent)
        }
    }
}
