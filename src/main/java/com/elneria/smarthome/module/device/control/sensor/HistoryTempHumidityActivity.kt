/*
 * Shows a device's temperature and humidity history as two bar charts. Each chart has its own
 * calendar, request map and day/month/year choice, and the two never share state. The companion's
 * start packs the device id and the two dp ids into intent extras, and initIntentData reads them
 * back into both maps. The minus/plus listeners shift a calendar by one unit of the chosen range
 * and then call an update method. That method computes the date window, writes it into the map and
 * calls getMonthHistory or getYearHistory. Those fetch statistics through the Tuya request API and
 * post the bars to the chart.
 */
package com.elneria.smarthome.module.device.control.sensor

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityHistoryTempHumidityBinding
import com.elneria.smarthome.module.device.control.sensor.xmlmodel.HistoryXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.utils.dp2px
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.barchart.RoundedBarChartRenderer
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ITuyaDataCallback
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

/**
 * Pairs HistoryXmlModel with the history layout; the humidity and temp range flags on the model
 * decide which window each chart shows.
 */
class HistoryTempHumidityActivity : BaseBindingActivity<HistoryXmlModel, ActivityHistoryTempHumidityBinding>() {
    override fun getLayoutID(): Int {
        return R.layout.activity_history_temp_humidity
    }

    companion object {
        /**
         * 24 h × 60 min × 60 s × 1000 ms = 86,400,000, the length of one day in milliseconds.
         */
        const val DAY_LENGTH = 86400000
        const val DATE_FORMAT_DAY = "yyyyMMdd"
        const val DATE_FORMAT_MONTH = "yyyyMM"
        /**
         * Each API name is sent together with its matching version constant through
         * requestWithApiName. The day-list pair serves the month view, the month-list pair serves
         * the year view, and the reset pair clears history.
         */
        const val API_NAME_HISTORY = "tuya.m.smart.operate.all.log"
        const val API_NAME_HISTORY_VERSION = "1.0"
        const val API_NAME_HISTORY_HOUR = "tuya.m.dp.rang.stat.hour.list"
        const val API_NAME_HISTORY_HOUR_VERSION = "1.0"
        const val API_NAME_HISTORY_DAY = "tuya.m.dp.rang.stat.day.list"
        const val API_NAME_HISTORY_DAY_VERSION = "2.0"
        const val API_NAME_HISTORY_MONTH = "tuya.m.dp.rang.stat.month.list"
        const val API_NAME_HISTORY_MONTH_VERSION = "2.0"
        const val API_NAME_HISTORY_CLEAR = "tuya.m.dp.history.reset"
        const val API_NAME_HISTORY_CLEAR_VERSION = "1.0"

        /**
         * The keys "object", "extra" and "tag" must match the ones read in initIntentData and
         * doClearHistory. A null activity launches nothing.
         */
        fun start(activity: Activity?, deviceId: String, tempDpId: String, humidityDpId: String) {
            val pairs = arrayOf<Pair<String, Any?>>(
                "object" to deviceId,
                "extra" to tempDpId,
                "tag" to humidityDpId,
            )
            activity?.let { context ->
                val intent = Intent(context, HistoryTempHumidityActivity::class.java)
                pairs.forEach {
                    // Dispatches on the runtime type so the matching putExtra overload is used; a
                    // null or unlisted type is skipped without error.
                    when (val value = it.second) {
                        is String -> intent.putExtra(it.first, value)
                        is Int -> intent.putExtra(it.first, value)
                        is Long -> intent.putExtra(it.first, value)
                        is Double -> intent.putExtra(it.first, value)
                        is Float -> intent.putExtra(it.first, value)
                        is Boolean -> intent.putExtra(it.first, value)
                        is Serializable -> intent.putExtra(it.first, value)
                        is Parcelable -> intent.putExtra(it.first, value)
                    }
                }
                context.startActivity(intent)
            }
        }
    }

    private var devId: String? = null
    /**
     * Request bodies that are reused for every humidity request. Keys are only ever added or
     * overwritten, so after switching from month to year view the map still holds startDay,
     * endDay, uid and auto next to startMonth and endMonth.
     */
    private val humidityMap = HashMap<String, Any>()
    private val tempMap = HashMap<String, Any>()
    /**
     * With pattern yyyyMMdd the day of month lands in characters 6–7 and the month in characters
     * 4–5, which the response parsing relies on.
     */
    private val dayFormat = SimpleDateFormat("yyyyMMdd")
    private val monthFormat = SimpleDateFormat("yyyyMM")
    /**
     * Separate calendars let paging the humidity chart leave the temperature chart's date
     * untouched.
     */
    private val humidityCalendar = Calendar.getInstance()
    private val tempCalendar = Calendar.getInstance()

    /**
     * A missing extra leaves its key out of the maps, so later requests are sent without devId or
     * dpId rather than failing here.
     */
    override fun initIntentData() {
        val devId = intent.getStringExtra("object")
        val tempDpId = intent.getStringExtra("extra")
        val humidityDpId = intent.getStringExtra("tag")

        devId?.let {
            this@HistoryTempHumidityActivity.devId = it
            humidityMap["devId"] = it
            tempMap["devId"] = it
        }

        humidityDpId?.let {
            humidityMap["dpId"] = it
            // Both maps ask for the same aggregation type, so the two charts plot comparable
            // values.
            humidityMap["type"] = "avg"
        }

        tempDpId?.let {
            tempMap["dpId"] = it
            tempMap["type"] = "avg"
        }

        // Truncating to midnight keeps every later DAY_OF_MONTH shift on a day boundary, and the
        // update methods clone from this point.
        humidityCalendar.apply {
            time = Date()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        tempCalendar.apply {
            time = Date()
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        // Only the label changes here; the action itself is handled in onDone.
        toolbarDone?.apply {
            text = getString(R.string.history_clear)
        }
    }

    override fun initXmlModel() {
        viewModel?.apply {
            isEmpty?.set(false)
        }

        // Switching the range does not move the calendar. Going from day to month view shows the
        // month that contains the day currently selected.
        binding.rgHumidity.setOnCheckedChangeListener { _, _ ->
            updateHumidityView()
        }
        // Each range flag that is true applies its own shift. Calendar.add carries into larger
        // fields, so one day back from the 1st lands on the last day of the previous month.
        viewModel?.humidityRangeMinus = View.OnClickListener {
            with(viewModel) {
                if (this?.humidityDay?.get() == true) {
                    humidityCalendar.add(Calendar.DAY_OF_MONTH, -1)
                }

                if (this?.humidityMonth?.get() == true) {
                    humidityCalendar.add(Calendar.MONTH, -1)
                }

                if (this?.humidityYear?.get() == true) {
                    humidityCalendar.add(Calendar.YEAR, -1)
                }
            }

            updateHumidityView()
        }

        // Calendar.add on MONTH clamps the day, so one month forward from January 31 gives the
        // last day of February.
        viewModel?.humidityRangePlus = View.OnClickListener {
            with(viewModel) {
                if (this?.humidityDay?.get() == true) {
                    humidityCalendar.add(Calendar.DAY_OF_MONTH, 1)
                }

                if (this?.humidityMonth?.get() == true) {
                    humidityCalendar.add(Calendar.MONTH, 1)
                }

                if (this?.humidityYear?.get() == true) {
                    humidityCalendar.add(Calendar.YEAR, 1)
                }
            }

            updateHumidityView()
        }

        // Mirrors the humidity radio group, but it re-renders only the temperature chart.
        binding.rgTemp.setOnCheckedChangeListener { _, _ ->
            updateTempView()
        }
        // Same stepping rules as humidityRangeMinus, applied to tempCalendar.
        viewModel?.tempRangeMinus = View.OnClickListener {
            with(viewModel) {
                if (this?.tempDay?.get() == true) {
                    tempCalendar.add(Calendar.DAY_OF_MONTH, -1)
                }

                if (this?.tempMonth?.get() == true) {
                    tempCalendar.add(Calendar.MONTH, -1)
                }

                if (this?.tempYear?.get() == true) {
                    tempCalendar.add(Calendar.YEAR, -1)
                }
            }

            updateTempView()
        }

        // Same stepping rules as humidityRangePlus, applied to tempCalendar.
        viewModel?.tempRangePlus = View.OnClickListener {
            with(viewModel) {
                if (this?.tempDay?.get() == true) {
                    tempCalendar.add(Calendar.DAY_OF_MONTH, 1)
                }

                if (this?.tempMonth?.get() == true) {
                    tempCalendar.add(Calendar.MONTH, 1)
                }

                if (this?.tempYear?.get() == true) {
                    tempCalendar.add(Calendar.YEAR, 1)
                }
            }

            updateTempView()
        }

        // Assigned after all four click listeners are stored on the model, so the binding picks
        // them up when it is set.
        binding.xmlmodel = viewModel
    }

    /**
     * Calendar.MONTH is zero-based, so 1 is added for labels. In day mode only the label changes;
     * month and year modes also fill humidityMap and start a request.
     */
    private fun updateHumidityView() {
        val year = humidityCalendar.get(Calendar.YEAR)
        val month = humidityCalendar.get(Calendar.MONTH) + 1
        val day = humidityCalendar.get(Calendar.DAY_OF_MONTH)

        viewModel?.apply {
            if (humidityDay?.get() == true) {
                // For example, month 3 and day 7 give "3月7号".
                humidityRangeDes?.set("${month}月${day}号")

                humidityCalendar.time.time
            }

            if (humidityMonth?.get() == true) {
                humidityRangeDes?.set(
                    String.format(
                        getString(R.string.history_month_format),
                        year,
                        month,
                    )
                )

                (humidityCalendar.clone() as Calendar).apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                }.let {
                    // The clone starts on the 1st of the selected month. One month forward then
                    // one day back gives the last day: 1st of a 30-day month → 1st of the next
                    // month → 30th. February in a leap year ends on the 29th the same way. Working
                    // on a clone keeps humidityCalendar on the chosen day for further paging.
                    val startTime = it.time

                    it.add(Calendar.MONTH, 1)
                    it.add(Calendar.DAY_OF_MONTH, -1)

                    val endTime = it.time

                    // Both bounds use yyyyMMdd, so one request covers the whole month inclusively.
                    humidityMap["startDay"] = dayFormat.format(startTime)
                    humidityMap["endDay"] = dayFormat.format(endTime)
                }

                // uid is added only when a user object with a uid exists; otherwise any earlier
                // value stays in the map.
                TuyaHomeSdk.getUserInstance().user?.uid?.let {
                    humidityMap["uid"] = it
                }

                // Set only on the month path, but it stays in the map for later year requests too.
                humidityMap["auto"] = "1"
                getMonthHistory(humidityMap, binding.humidityChart)
            }

            if (humidityYear?.get() == true) {
                humidityRangeDes?.set(String.format(getString(R.string.history_year_format), year))

                (humidityCalendar.clone() as Calendar).apply {
                    set(Calendar.MONTH, 0)
                    set(Calendar.DAY_OF_MONTH, 1)
                }.let {
                    // The clone is moved to January 1 of the selected year.
                    val startTime = it.time

                    // Eleven months forward reaches December 1; only year and month reach
                    // monthFormat, so the day does not matter.
                    it.add(Calendar.MONTH, 11)

                    val endTime = it.time

                    // For a year Y the window runs from "Y01" to "Y12".
                    humidityMap["startMonth"] = monthFormat.format(startTime)
                    humidityMap["endMonth"] = monthFormat.format(endTime)
                }

                getYearHistory(humidityMap, binding.humidityChart)
            }
        }
    }

    /**
     * Same computation as updateHumidityView, using tempCalendar, tempMap, the temp flags and
     * tempChart.
     */
    private fun updateTempView() {
        val year = tempCalendar.get(Calendar.YEAR)
        val month = tempCalendar.get(Calendar.MONTH) + 1
        val day = tempCalendar.get(Calendar.DAY_OF_MONTH)

        viewModel?.apply {
            if (tempDay?.get() == true) {
                tempRangeDes?.set("${month}月${day}号")

                tempCalendar.time.time
            }

            if (tempMonth?.get() == true) {
                tempRangeDes?.set(
                    String.format(
                        getString(R.string.history_month_format),
                        year,
                        month,
                    )
                )

                (tempCalendar.clone() as Calendar).apply {
                    set(Calendar.DAY_OF_MONTH, 1)
                }.let {
                    val startTime = it.time

                    it.add(Calendar.MONTH, 1)
                    it.add(Calendar.DAY_OF_MONTH, -1)

                    val endTime = it.time

                    tempMap["startDay"] = dayFormat.format(startTime)
                    tempMap["endDay"] = dayFormat.format(endTime)
                }

                TuyaHomeSdk.getUserInstance().user?.uid?.let {
                    tempMap["uid"] = it
                }

                tempMap["auto"] = "1"
                getMonthHistory(tempMap, binding.tempChart)
            }

            if (tempYear?.get() == true) {
                tempRangeDes?.set(String.format(getString(R.string.history_year_format), year))

                (tempCalendar.clone() as Calendar).apply {
                    set(Calendar.MONTH, 0)
                    set(Calendar.DAY_OF_MONTH, 1)
                }.let {
                    val startTime = it.time

                    it.add(Calendar.MONTH, 11)

                    val endTime = it.time

                    tempMap["startMonth"] = monthFormat.format(startTime)
                    tempMap["endMonth"] = monthFormat.format(endTime)
                }

                getYearHistory(tempMap, binding.tempChart)
            }
        }
    }

    /**
     * Applies the static styling to both charts before any data arrives; the data methods later
     * only swap entries.
     */
    override fun initCustomView() {
        initChart(binding.humidityChart)
        initChart(binding.tempChart)
    }

    /**
     * Clearing goes through a confirmation dialog first.
     */
    override fun onDone() {
        doClearHistory()
    }

    /**
     * The request body is built and sent only inside the listener given to CustomDialog. devId is
     * read from the intent again here, so a missing extra sends an empty body.
     */
    private fun doClearHistory() {
        CustomDialog.showCustomDialog(
            this,
            getString(R.string.dialog_title_reminder),
            getString(R.string.dialog_message_clear_history),
            DialogInterface.OnClickListener { _, _ ->
                val postData = HashMap<String, Any>()
                intent.getStringExtra("object")?.let {
                    postData["devId"] = it
                }

                // The loading dialog shown here is closed on error, and on success only when the
                // result is true.
                showLoadingDialog()

                TuyaHomeSdk.getRequestInstance().requestWithApiName(
                    API_NAME_HISTORY_CLEAR, API_NAME_HISTORY_CLEAR_VERSION,
                    postData, Boolean::class.java, object : ITuyaDataCallback<Boolean> {
                        override fun onSuccess(result: Boolean?) {
                            if (result == true) {
                                closeLoadingDialog()
                            }
                        }

                        override fun onError(errorCode: String, erroeMsg: String) {
                            closeLoadingDialog()
                            CustomDialog.showErrorDialog(
                                this@HistoryTempHumidityActivity,
                                Utils.getErrorCodeDesc(
                                    this@HistoryTempHumidityActivity,
                                    errorCode,
                                    erroeMsg,
                                )
                            )
                        }
                    })
            }
        )
    }

    /**
     * Bar x values are zero-based day indexes, so index 0 is labelled "1" and index 30 is labelled
     * "31".
     */
    private val monthAxisValueFormatter: ValueFormatter = object : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return (value.toInt() + 1).toString()
        }
    }

    /**
     * Same +1 shift for months: index 0 is labelled "1" and index 11 is labelled "12".
     */
    private val yearAxisValueFormat: ValueFormatter = object : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            return (value.toInt() + 1).toString()
        }
    }

    /**
     * Posts the map to the day-list API and expects a JSON object whose "result" maps yyyyMMdd
     * keys to values. The response becomes one bar per day, and the chart is updated through
     * View.post so it runs on the UI thread.
     */
    private fun getMonthHistory(
        postData: Map<String, Any>,
        barChart: BarChart,
    ) {
        TuyaHomeSdk.getRequestInstance().requestWithApiName(
            API_NAME_HISTORY_DAY,
            API_NAME_HISTORY_DAY_VERSION,
            postData,
            JSONObject::class.java,
            object : ITuyaDataCallback<JSONObject> {
                override fun onSuccess(jsonObject: JSONObject?) {
                    // Closed before parsing, so a null response still clears the loading state;
                    // the chart keeps its old bars in that case.
                    closeLoadingDialog()

                    jsonObject?.let {
                        it.getString("min")
                        val result = it.getJSONObject("result")
                        val list = mutableListOf<BarEntry>()

                        // Keys have the same length and are all digits, so sorting them as strings
                        // orders them by date.
                        result.toList().sortedBy {
                            it.first
                        }.forEach {
                            // key is yyyyMMdd, the day becomes a zero-based bar index
                            val key = it.first.substring(6).toInt() - 1
                            // Going through toString accepts both numbers and numeric strings; a
                            // non-numeric value throws NumberFormatException.
                            val value = it.second.toString().toFloat()
                            list.add(BarEntry(key.toFloat(), value))
                        }

                        barChart.post(object : Runnable {
                            override fun run() {
                                // Sixteen labels spread over up to 31 daily bars, which labels
                                // roughly every second day.
                                barChart.xAxis.setLabelCount(16)
                                barChart.xAxis.valueFormatter = monthAxisValueFormatter

                                // After the first load, only the values of data set 0 are
                                // replaced, which keeps the styling from embellishBarDataSet. The
                                // cast holds because this class only ever attaches BarData built
                                // from one BarDataSet.
                                if (barChart.data != null && barChart.data.dataSetCount > 0) {
                                    val set1: BarDataSet =
                                        barChart.data.getDataSetByIndex(0) as BarDataSet
                                    set1.values = list
                                    // Each day has a slot 1 x-unit wide, so a bar 0.5 wide fills
                                    // half of it.
                                    barChart.data.setBarWidth(0.5f)
                                    // Both the data and the chart are notified so the axis ranges
                                    // are recomputed for the new entries before redrawing.
                                    barChart.data.notifyDataChanged()
                                    barChart.notifyDataSetChanged()
                                    barChart.invalidate()
                                } else {
                                    // First load: style a new set and attach it as the chart's
                                    // only data set.
                                    val set1 = embellishBarDataSet(BarDataSet(list, ""))
                                    val dataSets: ArrayList<IBarDataSet> = ArrayList()
                                    dataSets.add(set1)

                                    val data = BarData(dataSets)
                                    data.setBarWidth(0.5f)
                                    barChart.data = data

                                    barChart.invalidate()
                                }
                            }
                        })
                    }
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(
                        this@HistoryTempHumidityActivity,
                        Utils.getErrorCodeDesc(
                            this@HistoryTempHumidityActivity,
                            errorCode,
                            errorMessage,
                        )
                    )
                }
            })
    }

    /**
     * Same flow as getMonthHistory, but it uses the month-list API. Keys are yyyyMM, and there is
     * at most one bar per month with 12 axis labels.
     */
    private fun getYearHistory(
        postData: Map<String, Any>,
        barChart: BarChart,
    ) {
        TuyaHomeSdk.getRequestInstance().requestWithApiName(
            API_NAME_HISTORY_MONTH,
            API_NAME_HISTORY_MONTH_VERSION,
            postData,
            JSONObject::class.java,
            object : ITuyaDataCallback<JSONObject> {
                override fun onSuccess(jsonObject: JSONObject?) {
                    closeLoadingDialog()

                    jsonObject?.let {
                        it.getString("min")
                        val result = it.getJSONObject("result")
                        val list = mutableListOf<BarEntry>()

                        result.toList().sortedBy {
                            it.first
                        }.forEach {
                            // key is yyyyMM, the month becomes a zero-based bar index
                            val key = it.first.substring(4).toInt() - 1
                            val value = it.second.toString().toFloat()
                            list.add(BarEntry(key.toFloat(), value))
                        }

                        barChart.post(object : Runnable {
                            override fun run() {
                                // One label per month of the year.
                                barChart.xAxis.setLabelCount(12)
                                barChart.xAxis.valueFormatter = yearAxisValueFormat

                                if (barChart.data != null && barChart.data.dataSetCount > 0) {
                                    val set1: BarDataSet =
                                        barChart.data.getDataSetByIndex(0) as BarDataSet
                                    set1.values = list
                                    // The slots are the same width, but bars are narrower here
                                    // than in the month view (0.3 vs 0.5).
                                    barChart.data.setBarWidth(0.3f)
                                    barChart.data.notifyDataChanged()
                                    barChart.notifyDataSetChanged()
                                    barChart.invalidate()
                                } else {
                                    val set1 = embellishBarDataSet(BarDataSet(list, ""))
                                    val dataSets: ArrayList<IBarDataSet> = ArrayList()
                                    dataSets.add(set1)

                                    val data = BarData(dataSets)
                                    data.setBarWidth(0.3f)
                                    barChart.data = data
                                    barChart.invalidate()
                                }
                            }
                        })
                    }
                }

                override fun onError(errorCode: String, errorMessage: String) {
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(
                        this@HistoryTempHumidityActivity,
                        Utils.getErrorCodeDesc(
                            this@HistoryTempHumidityActivity,
                            errorCode,
                            errorMessage,
                        )
                    )
                }
            })
    }

    /**
     * Styles a chart once: touch and drag stay on, zoom is off, and the description, legend,
     * borders and right axis are hidden.
     */
    private fun initChart(barChart: BarChart) {
        val typeface = ResourcesCompat.getFont(this, R.font.alibaba_puhuiti_m)

        barChart.apply {
            setDrawGridBackground(false)
            setTouchEnabled(true)
            setDragEnabled(true)
            setScaleEnabled(false)
            description.isEnabled = false
            setDrawBorders(false)
            setDrawBarShadow(false)
            legend.isEnabled = false
        }

        barChart.xAxis.run {
            this.typeface = typeface
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawAxisLine(false)
            // Granularity 1 keeps x labels on whole indexes, so the +1 formatters always print
            // whole day or month numbers.
            granularity = 1f
            textColor = ResourceUtils.getColor(this@HistoryTempHumidityActivity, R.color.blackTrans30)
            textSize = 10f
        }

        barChart.axisRight.isEnabled = false
        barChart.axisLeft.run {
            this.typeface = typeface
            // Left-axis values are truncated toward zero, so 12.7 shows as "12".
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return value.toInt().toString()
                }
            }
            setDrawAxisLine(false)
            setDrawGridLines(true)
            granularity = 1f
            textColor = ResourceUtils.getColor(this@HistoryTempHumidityActivity, R.color.blackTrans30)
            textSize = 10f
            gridColor = ResourceUtils.getColor(this@HistoryTempHumidityActivity, R.color.C30979797)
            // Zero top spacing lets the tallest bar reach the top of the axis range.
            spaceTop = 0f
        }

        // Replaces the default bar renderer; the 5 dp corner radius is converted to pixels for the
        // current screen.
        barChart.renderer = RoundedBarChartRenderer(
            barChart,
            barChart.animator,
            barChart.viewPortHandler
        ).apply {
            setRadius(dp2px(this@HistoryTempHumidityActivity, 5f))
        }
    }

    /**
     * Styles the set in place and returns it. Value labels are hidden, and highlight alpha 255
     * makes a selected bar fully opaque blue.
     */
    private fun embellishBarDataSet(barDataSet: BarDataSet) = barDataSet.apply {
        setDrawValues(false)
        color = ResourceUtils.getColor(this@HistoryTempHumidityActivity, R.color.blackTrans10)
        isHighlightEnabled = true
        setHighLightColor(ResourceUtils.getColor(this@HistoryTempHumidityActivity, R.color.blue))
        setHighLightAlpha(255)
    }
}
