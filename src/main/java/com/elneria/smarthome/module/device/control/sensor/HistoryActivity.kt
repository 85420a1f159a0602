/*
 * Shows a paged history of a device's data-point records, fetched by device id and a comma-joined
 * list of data-point ids and grouped under date headers. initIntentData builds one request map
 * that every load reuses, and initCustomView starts the first load. Each load-more moves the
 * offset by one page before getHistoryData sends the same map again. Each record gets a readable
 * description from initDpDes, and records whose description is empty are dropped before they are
 * appended to dataList. initItemXmlModel works out each row's date header and uses headMap to show
 * that header only on the first row of each date.
 */
package com.elneria.smarthome.module.device.control.sensor

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityHistoryBinding
import com.elneria.smarthome.databinding.ItemHistoryBinding
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.ItemHistoryXmlModel
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ITuyaDataCallback
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date

class HistoryActivity :
    BaseSingleRecyclerViewActivity<ItemHistoryXmlModel, ActivityHistoryBinding>() {
    /**
     * Set only from the "object" extra; onSuccess reads it for every record, so it must be
     * initialised before any response arrives.
     */
    private lateinit var devId: String
    /**
     * Record offset sent to the server; it moves forward by limit on each load-more and moves back
     * after a failed load.
     */
    private var offset = 0
    /**
     * Request parameters shared by every history load; only "offset" changes after initIntentData.
     */
    private val map = HashMap<String, Any>()
    private val limit = 20

    /**
     * Records from all loaded pages, in arrival order; the adapter is handed this same list after
     * each response.
     */
    private val dataList = ArrayList<DPS>()

    // date header -> position of the first item with that date
    private val headMap = HashMap<String, Int>()
    /**
     * Positions that start a new date group, appended in the order rows are first bound.
     */
    private val groupFirst = ArrayList<Int>()

    /**
     * Joins the ids with a leading comma each and then strips the first character, so ["1","4"]
     * becomes ",1,4" and then "1,4".
     */
    override fun initIntentData() {
        val objectExtra = intent.getStringExtra("object")
        val dpIds = intent.getStringArrayExtra("extra")
        if (objectExtra != null) {
            devId = objectExtra
            map["devId"] = objectExtra
        }
        var strings = ""
        if (dpIds != null) for (str in dpIds) {
            strings += ",$str"
        }
        map["dpIds"] = strings.substring(1)
        map["offset"] = offset
        map["limit"] = limit
    }

    override fun initToolBar() {
        super.initToolBar()
        // The toolbar's done button becomes the clear action, which onDone routes to
        // doClearHistory.
        toolbarDone?.text = getString(R.string.history_clear)
    }

    override fun initXmlModel() {
        binding.xmlmodel = viewModel
    }

    override fun initCustomView() {
        // Advances the offset before requesting, so with limit 20 the second page asks for offset
        // 20 and the third for 40.
        binding.refreshLayout.setOnLoadMoreListener {
            offset += limit
            map["offset"] = offset
            getHistoryData()
        }
        // Posting defers the loading dialog and the first request until the RecyclerView's message
        // queue runs the task.
        binding.recyclerView.post {
            showLoadingDialog()
            getHistoryData()
        }
    }

    override fun onDone() {
        doClearHistory()
    }

    override fun initRecycleView() {
        super.initRecycleView()
        getRecyclerView().isNestedScrollingEnabled = true
    }

    private fun getHistoryData() = TuyaHomeSdk.getRequestInstance().requestWithApiName(
        API_NAME_HISTORY,
        API_NAME_HISTORY_VERSION,
        map,
        JSONObject::class.java,
        object : ITuyaDataCallback<JSONObject> {
            override fun onSuccess(result: JSONObject?) {
                closeLoadingDialog()
                binding.refreshLayout.finishLoadMore()
                // A null result or a missing flag counts as no further pages and turns load-more
                // off.
                val hasNext = result?.getBoolean("hasNext") ?: false
                binding.refreshLayout.setEnableLoadMore(hasNext)
                val dps = result?.getJSONArray("dps")
                // A missing "dps" array falls back to an empty list, so the page adds nothing.
                val list =
                    JSON.parseArray(dps?.toJSONString(), DPS::class.java) ?: emptyList<DPS>()
                // Each record's description is filled in place, and records left with an empty
                // description are removed, so a page of 20 records can add fewer rows.
                val value = list.mapTo(ArrayList(list.size)) {
                    it.dpDes = initDpDes(devId, it.dpId, it.value)
                    it
                }.filter { it?.dpDes != "" }
                val oldSize = dataList.size - 1
                dataList.addAll(value)
                // The activity-level header becomes visible as soon as any row exists and stays
                // visible across pages.
                if (dataList.size > 0) viewModel?.isHeadShow?.set(true)

                baseAdapter?.setData(dataList)
                baseAdapter?.notifyItemRangeChanged(oldSize, value.size)

            }

            override fun onError(errorCode: String, errorMessage: String) {
                closeLoadingDialog()
                binding.refreshLayout.finishLoadMore(false)
                // Rolling the offset back makes the next load-more retry the failed page: a
                // failure at offset 40 resets it to 20, and the retry asks for 40 again.
                if (offset > 0) {
                    offset -= limit
                    map["offset"] = offset
                }
                CustomDialog.showErrorDialog(
                    this@HistoryActivity,
                    Utils.getErrorCodeDesc(this@HistoryActivity, errorCode, errorMessage)
                )
            }
        })

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    override fun getItemLayoutID(): Int {
        return R.layout.item_history
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_history
    }

    /**
     * Builds the row model. It derives the date header from the timestamp, sets the row text, and
     * picks header visibility, icon and text colour from whether this position is the first one
     * seen for that date.
     */
    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        val model = ItemHistoryXmlModel(application)
        val binding = binding as ItemHistoryBinding
        if (item is DPS) {

            // The timestamp is treated as seconds and multiplied by 1000 for Date, which takes
            // milliseconds. The pattern gives the date followed by the abbreviated day-of-week
            // name. The header of row 0 also drives the activity-level header.
            item.timeStamp?.let { timeStamp ->
                val headDes =
                    SimpleDateFormat(HEAD_DATE_FORMAT).format(Date(timeStamp * 1000))
                model.headDes.set(headDes)
                if (position == 0) viewModel?.headDes?.set(headDes)
            }
            // Drops the first ten characters of timeStr and appends the description after two
            // spaces; a null timeStr prints as "null".
            model.itemName.set(("${item.timeStr?.substring(10)}  ${item.dpDes}"))

            // If this date was already seen, only the position stored for it shows the header with
            // the dark icon and black text. Later rows of that date hide the header and use the
            // grey icon with the translucent colour.
            when {
                headMap.containsKey(model.headDes.get()) -> {
                    when (position) {
                        headMap[model.headDes.get()] -> {
                            model.isHeadShow.set(true)
                            model.itemIcon.set(
                                ResourceUtils.getDrawable(
                                    this,
                                    R.drawable.ic_record_tip
                                )
                            )
                            binding.text.setTextColor(
                                ResourceUtils.getColor(
                                    this,
                                    R.color.black
                                )
                            )
                        }
                        else -> {
                            model.isHeadShow.set(false)
                            model.itemIcon.set(
                                ResourceUtils.getDrawable(
                                    this,
                                    R.drawable.ic_record_tip_gray
                                )
                            )
                            binding.text.setTextColor(
                                ResourceUtils.getColor(
                                    this,
                                    R.color.blackTrans30
                                )
                            )
                        }
                    }

                }
                else -> {
                    // This is the first time this date has been bound, so its position is recorded
                    // as the group start. For rows 0–2 on one date and row 3 on the next, headMap
                    // ends as {first date: 0, second date: 3}.
                    model.isHeadShow.set(true)
                    model.headDes.get()?.let {
                        groupFirst.add(position)
                        headMap[it] = position
                        if (position != 0) {
                            // Posted rather than called directly, so the row above is notified
                            // after the current bind finishes instead of during it.
                            getRecyclerView().post {
                                baseAdapter?.notifyItemChanged(position - 1)
                            }
                        }
                    }
                    model.itemIcon.set(
                        ResourceUtils.getDrawable(
                            this,
                            R.drawable.ic_record_tip
                        )
                    )
                    binding.text.setTextColor(ResourceUtils.getColor(this, R.color.black))

                }
            }
        }
        // Keeps the model reachable from the row's root view.
        binding.root.tag = model
        return model


    }

    /**
     * Filled by fastjson from each element of "dps" by property name; dpDes is never read from the
     * response and is set afterwards by initDpDes.
     */
    private class DPS {
        var dpId: Int? = null
        var timeStr: String? = null
        var value: String? = null
        var timeStamp: Long? = null
        var dpDes: String? = null
    }

    /**
     * Looks up the product id from the SDK's cached device bean and picks a rule by product.
     * Unknown products, and values with no rule, return "" and are filtered out. Water-immersion
     * records always get a description. Door sensor and smoke sensor records with data point 1 or
     * 4 always get a description.
     */
    private fun initDpDes(devId: String, dpId: Int?, dpValue: String?): String {
        val productId = TuyaHomeSdk.getDataInstance().getDeviceBean(devId)?.productId
        return when {
            productId == DeviceUtils.DEVICE_TYPE_BODY_SENSOR ||
                    productId == DeviceUtils.DEVICE_TYPE_BODY_SENSOR_1 ||
                    productId == DeviceUtils.DEVICE_TYPE_BODY_SENSOR_2 ||
                    productId == DeviceUtils.DEVICE_TYPE_BODY_SENSOR_3 ||
                    productId == DeviceUtils.DEVICE_TYPE_BODY_SENSOR_4
            -> {
                when {
                    // Body sensors report motion only; "true" or "pir" map to one string and any
                    // other value is dropped.
                    dpValue == true.toString() || dpValue == "pir" -> {
                        getString(R.string.history_body_sensor_dp_101_true)
                    }
                    else -> ""
                }
            }

            productId == DeviceUtils.DEVICE_TYPE_GAS_SENSOR ||
                    productId == DeviceUtils.DEVICE_TYPE_GAS_SENSOR_1
            -> {
                when {
                    dpValue == true.toString() || dpValue == "1" -> {
                        getString(R.string.history_gas_sensor_dp_101_true)
                    }
                    else -> ""
                }
            }

            productId == DeviceUtils.DEVICE_TYPE_DOOR_SENSOR
            -> {
                when {
                    // The early return leaves initDpDes directly with the chosen string, which is
                    // the same value the when would produce.
                    dpId == 1 -> {
                        return if (dpValue == true.toString()) getString(R.string.history_door_sensor_dp_1_true)
                        else getString(R.string.history_door_sensor_dp_1_false)
                    }
                    dpId == 4 -> {
                        return if (dpValue == true.toString()) getString(R.string.history_door_sensor_dp_4_true)
                        else getString(R.string.history_door_sensor_dp_4_false)
                    }
                    else -> ""
                }
            }

            productId == DeviceUtils.DEVICE_TYPE_PUSH_BUTTON
            -> {
                when {
                    dpValue == true.toString() -> {
                        getString(R.string.push_button_active)
                    }
                    else -> ""
                }
            }

            productId == DeviceUtils.DEVICE_TYPE_WATER_IMMERSE_SENSOR
            -> {
                when {
                    dpValue == "1" -> {
                        getString(R.string.history_water_immerse_sensor_dp_1_true)
                    }
                    else -> {
                        getString(R.string.history_water_immerse_sensor_dp_1_false)
                    }
                }
            }

            productId == DeviceUtils.DEVICE_TYPE_SMOKE_SENSOR
            -> {
                when {
                    dpId == 1 -> {
                        return if (dpValue == "1") getString(R.string.history_smoke_sensor_dp_1_true)
                        else getString(R.string.history_smoke_sensor_dp_1_false)
                    }
                    dpId == 4 -> {
                        return if (dpValue == true.toString()) getString(R.string.history_smoke_sensor_dp_4_true)
                        else getString(R.string.history_smoke_sensor_dp_4_false)
                    }
                    else -> ""
                }
            }

            productId == DeviceUtils.DEVICE_TYPE_DOOR_SENSOR_1
            -> {
                when {
                    // This product reports its door state on data point 101 but reuses the data
                    // point 1 strings.
                    dpId == 101 -> {
                        when {
                            dpValue == true.toString() -> {
                                getString(R.string.history_door_sensor_dp_1_true)
                            }
                            else -> {
                                getString(R.string.history_door_sensor_dp_1_false)
                            }
                        }
                    }
                    else -> ""
                }
            }

            else -> ""
        }
    }

    /**
     * Asks for confirmation first. The positive callback builds a fresh map holding only the
     * device id, read again from the intent.
     */
    private fun doClearHistory() {
        CustomDialog.showCustomDialog(
            this,
            getString(R.string.dialog_title_reminder),
            getString(R.string.dialog_message_clear_history),
            { _: DialogInterface, _: Int ->
                val map = HashMap<String, Any>()
                val objectExtra = intent.getStringExtra("object")
                if (objectExtra != null) {
                    map["devId"] = objectExtra
                }
                showLoadingDialog()
                TuyaHomeSdk.getRequestInstance().requestWithApiName(
                    API_NAME_HISTORY_CLEAR,
                    API_NAME_HISTORY_CLEAR_VERSION,
                    map,
                    Boolean::class.javaPrimitiveType,
                    object : ITuyaDataCallback<Boolean> {
                        override fun onError(errorCode: String, erroeMsg: String) {
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(
                                this@HistoryActivity,
                                Utils.getErrorCodeDesc(
                                    this@HistoryActivity,
                                    errorCode,
                                    erroeMsg
                                )
                            )
                        }

                        // Only a result of true closes the loading dialog, empties the local list
                        // and hides the activity-level header.
                        override fun onSuccess(result: Boolean?) {
                            if (result == true) {
                                closeLoadingDialog()
                                dataList.clear()
                                baseAdapter?.setData(dataList)
                                viewModel?.isHeadShow?.set(false)
                            }
                        }

                    })
            }
        )
    }

    /**
     * Server API names with their versions, and the date pattern used for group headers.
     */
    companion object {
        const val API_NAME_HISTORY = "tuya.m.smart.operate.all.log"
        const val API_NAME_HISTORY_CLEAR = "tuya.m.dp.history.reset"
        const val API_NAME_HISTORY_CLEAR_VERSION = "1.0"
        const val API_NAME_HISTORY_VERSION = "1.0"
        const val HEAD_DATE_FORMAT = "yyyy-MM-dd E"
        /**
         * Packs the device id and the data-point ids into extras and does nothing for a null
         * activity. The String array matches no primitive branch and goes through the Serializable
         * branch, because JVM arrays are Serializable; initIntentData reads it back with
         * getStringArrayExtra.
         */
        fun start(activity: Activity?, deviceId: String, dpIds: Array<String>) {
            val pairs = arrayOf<Pair<String, Any>>(
                "object" to deviceId,
                "extra" to dpIds
            )
            val context: Context? = activity
            if (context != null) {
                val intent = Intent(context, HistoryActivity::class.java)
                for (pair in pairs) {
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
}
