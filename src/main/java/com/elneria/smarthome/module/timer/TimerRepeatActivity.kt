/*
 * Lets the user pick which weekdays a timer repeats on and hands the choice back to the caller. A
 * caller opens it through start or startLeastOne with a loops string of one char per day, and
 * initIntentData copies that string into weekArray. Each list row toggles its own char between '1'
 * and '0'. Pressing back returns the array as a string in the "object" extra with RESULT_OK.
 */
package com.elneria.smarthome.module.timer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.databinding.ActivityTimerRepeatBinding
import com.elneria.smarthome.module.common.xmlmodel.ItemSelectXmlModel
import com.elneria.smarthome.utils.toast

class TimerRepeatActivity : BaseSingleRecyclerViewActivity<NoViewModel, ActivityTimerRepeatBinding>() {

    /**
     * Set from the "tag" extra. When true, the tips view is hidden and the last selected day
     * cannot be cleared.
     */
    private var isLeastOne: Boolean = false

    // One char per weekday, '1' means the day is selected
    private val weekArray: CharArray = CharArray(7)

    override fun initXmlModel() {
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_timer_repeat
    }

    override fun initIntentData() {
        val loops = intent.getStringExtra("object")
        // Chars are copied by index, so loops must be at most seven chars long. Positions it
        // doesn't reach keep the array's default char, which item binding reads as unselected.
        loops?.forEachIndexed { index, c ->
            weekArray[index] = c
        }
        isLeastOne = intent.getBooleanExtra("tag", false)
    }

    override fun initCustomView() {
        if (isLeastOne) {
            binding.tips.visibility = View.GONE
        }
    }

    override fun initRecycleView() {
        super.initRecycleView()
        // The row at each position shows the weekArray char at the same index, so this array's
        // order must match the loops string.
        val data = resources.getStringArray(R.array.week_data)
        var list = mutableListOf<String>()
        list.addAll(data)
        baseAdapter?.setData(list)
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(this)


    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getItemLayoutID(): Int = R.layout.item_timer_day

    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemXmlModel = ItemSelectXmlModel(application)
        if (item is String) {
            itemXmlModel.itemName.set(item)
            itemXmlModel.itemChecked.set(weekArray[position] == '1')
            itemXmlModel.itemClick = View.OnClickListener {
                when (itemXmlModel.itemChecked.get()) {
                    true -> {
                        // Example: with weekArray "0010000" and isLeastOne true, tapping the
                        // checked row counts one '1', shows the toast and leaves the day set.
                        if (isLeastOne && weekArray.filter { it == '1' }.size == 1) {
                            toast(getString(R.string.dialog_message_repeat_least_one))
                            return@OnClickListener
                        }
                        weekArray[position] = '0'
                        itemXmlModel.itemChecked.set(false)
                    }
                    false -> {
                        weekArray[position] = '1'
                        itemXmlModel.itemChecked.set(true)
                    }
                }
            }
        }
        // Hides the divider under the last row. With no adapter the count falls back to 0, the
        // target becomes -1, and every row shows its divider.
        if (position == (baseAdapter?.itemCount ?: 0) - 1) {
            itemXmlModel.divideVisible.set(false)
        } else {
            itemXmlModel.divideVisible.set(true)
        }
        return itemXmlModel
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("object", String(weekArray))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    companion object {
        fun start(activity: Activity, requestCode: Int, loops: String) {
            val intent = Intent(activity, TimerRepeatActivity::class.java)
            intent.putExtra("object", loops)
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * Same as start, but also puts "tag" as true, which turns on the at-least-one-day rule.
         */
        fun startLeastOne(activity: Activity, requestCode: Int, loops: String) {
            val intent = Intent(activity, TimerRepeatActivity::class.java)
            intent.putExtra("object", loops)
            intent.putExtra("tag", true)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
