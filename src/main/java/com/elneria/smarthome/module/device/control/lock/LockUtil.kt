/*
 * Turns lock history records into rows for a day-grouped list. convertData walks the records in
 * the order given and appends rows to a caller-owned list. getDataClass supplies each row's
 * formatted date and time, and getAlarmType supplies its label from the record's first data-point
 * code. Rows already in the list affect grouping, because each record is compared with the last
 * element.
 */
package com.elneria.smarthome.module.device.control.lock

import android.util.Log
import com.elneria.smarthome.R
import com.tuya.smart.activator.ui.kit.utils.getString
import com.tuya.smart.optimus.lock.api.bean.Record
import java.text.SimpleDateFormat
import java.util.Date

object LockUtil {
    /**
     * Used both as a title row (isTitle true, bean and itemText null) and as an item row holding a
     * record and its label.
     */
    class RecordBean {
        var time: String? = null
        var date: String? = null
        var isTitle = false
        var bean: Record.DataBean? = null
        var itemText: String? = null
        /**
         * Set to 1 only on the first item after a title; later items under the same date keep 0.
         */
        var index = 0
    }

    fun getDataClass(time: Long): RecordBean {
        val date = Date(time)
        val dataBean = RecordBean()
        dataBean.time = SimpleDateFormat("HH:mm:ss").format(date)
        // Uses the default locale and time zone; because "E" adds the weekday, records share a
        // title only when the whole string matches.
        dataBean.date = SimpleDateFormat("yyyy-MM-dd E").format(date)
        return dataBean
    }

    fun getTimeString(time: Long): String {
        val date = Date(time)
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
    }

    // Groups records by day: a title bean starts each new date, followed by its record beans.
    fun convertData(datas: ArrayList<Record.DataBean>, dataList: ArrayList<Any>) {
        // Records should arrive ordered by createTime; if dates alternate, each switch starts
        // another title for a date already shown.
        for (i in datas.indices) {
            if (dataList.size == 0) {
                val dataBean = getDataClass(datas[i].createTime)
                dataBean.isTitle = true
                dataList.add(dataBean)
                val dataBean2 = RecordBean()
                dataBean2.date = dataBean.date
                dataBean2.time = dataBean.time
                dataBean2.bean = datas[i]
                dataBean2.isTitle = false
                // keys.first() throws on an empty dpCodeMap, so each record needs at least one
                // code.
                dataBean2.itemText = getAlarmType(datas[i].dpCodeMap.keys.first()!!)
                dataBean2.index = 1
                dataList.add(dataBean2)
            } else {
                val temp = dataList[dataList.size - 1]
                // When the last element is not a RecordBean, the record is skipped without being
                // added.
                if (temp is RecordBean) {
                    val tempData = temp
                    val dataBean2 = getDataClass(datas[i].createTime)
                    // Compares against the previous row, whether it is a title or an item, since
                    // both carry the date.
                    if (tempData.date == dataBean2.date) {
                        dataBean2.itemText = getAlarmType(datas[i].dpCodeMap.keys.first()!!)
                        dataBean2.bean = datas[i]
                        dataList.add(dataBean2)
                    } else {
                        dataBean2.isTitle = true
                        dataList.add(dataBean2)
                        val dataBean3 = RecordBean()
                        dataBean3.date = dataBean2.date
                        dataBean3.time = dataBean2.time
                        dataBean3.bean = datas[i]
                        dataBean3.isTitle = false
                        dataBean3.itemText = getAlarmType(datas[i].dpCodeMap.keys.first()!!)
                        dataBean3.index = 1
                        dataList.add(dataBean3)
                    }
                }
            }
        }
    }

    fun getAlarmType(type: String): String {
        var content = ""
        Log.v("测试", "alarmType:$type")

        // Codes not listed leave content empty, so the row shows a blank label.
        when (type) {
            "alarm_lock" -> content =
                getString(R.string.alarm_wrong_password)

            "hijack" -> content =
                getString(R.string.alarm_hijack)

            "unlock_fingerprint" -> content =
                getString(R.string.open_door1)

            "unlock_password" -> content =
                getString(R.string.open_door2)

            "unlock_temporary" -> content =
                getString(R.string.open_door3)

            "unlock_dynamic" -> content =
                getString(R.string.open_door4)

            "unlock_card" -> content =
                getString(R.string.open_door5)

            "unlock_app" -> content =
                getString(R.string.open_door6)

            "unlock_key" -> content =
                getString(R.string.open_door7)

            "doorbell" -> content =
                getString(R.string.bell_call)

        }
        return content
    }
}
