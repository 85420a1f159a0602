/*
 * Converts between emitter model strings, integer codes and localized names, decodes per-channel
 * configuration packed in a device data point, and sends emitter commands to a device. Channel
 * data arrives as a hex string in the device's dps map. analyzeChannelData turns that string into
 * Channel records, which getChannelConfigEmitterBtNumber and isRotate16KeysEmitter search by
 * channel number. Each request function builds a JSONObject with a command field "c", converts its
 * text to bytes, then to hex, and wraps it with DeviceUtils.getDpJSON for the chosen data point.
 * It hands the result to DeviceUtils.dpControl only when the activity is non-null.
 */
package com.elneria.smarthome.utils

import android.content.Context
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.tuya.bouncycastle.util.encoders.Hex
import com.tuya.smart.sdk.bean.DeviceBean
import org.json.JSONObject

object ZigbeeAdapterUtil {

    /**
     * Each model string maps to a distinct code from 0 to 10.
     */
    private val emitterCodeMap = hashMapOf(
        Pair("MQ8021", 0),
        Pair("MQ8610", 1),
        Pair("MQ8620", 2),
        Pair("MQ8030", 3),
        Pair("MQ8050", 4),
        Pair("MQ8288", 5),
        Pair("MQ8003", 6),
        Pair("MQ8702", 7),
        Pair("MQ8060", 8),
        Pair("MQ8028", 9),
        Pair("MQ8601", 10)
    )

    fun getEmitterModelCode(emitterModel: String?): Int {
        // A null or unknown model yields 0, the same code as MQ8021, so callers cannot tell the
        // two apart.
        return emitterCodeMap[emitterModel] ?: 0
    }

    fun getEmmiterCodeName(context: Context, emitterModel: Int): String{
        val table = context.resources.getStringArray(R.array.device_type_value_converter_emmiter)
        // An emitterModel outside the array bounds throws, and an entry that is not a key of
        // emitterCodeMap becomes an empty string.
        var result = table[emitterModel]
        if(emitterCodeMap.containsKey(result)){
            result = result
        }else{
            result = ""
        }
        return result
    }

    fun getEmitterModelName(context: Context, emitterModel: String): String {
        var emitterModelName = ""

        val emitterCode = getEmitterModelCode(emitterModel)
        // The resource name is "model" plus the code, so "MQ8610" gives 1 and looks up "model1".
        // An unknown model looks up "model0", and a missing resource gives id 0, which leaves the
        // name empty.
        val id = context.resources.getIdentifier("model$emitterCode", "string", context.packageName)

        if (id > 0) {
            emitterModelName = context.getString(id)
        }

        return emitterModelName
    }

    fun getEmitterModelName(context: Context, emitterCode: Int): String {
        var emitterModelName = ""

        // Same lookup as the String overload, but it takes the code directly without mapping a
        // model string.
        val id = context.resources.getIdentifier("model$emitterCode", "string", context.packageName)

        if (id > 0) {
            emitterModelName = context.getString(id)
        }

        return emitterModelName
    }

    /**
     * Chuyển hex string (vd: "20E76150") thành List<Channel>
     */
    fun analyzeChannelData(hex: String?): List<Channel> {
        val byteArray = hex?.let { Hex.decode(it) } ?: byteArrayOf()
        val result = mutableListOf<Channel>()

        // Each channel takes exactly two bytes, so an odd length gives an empty list, and so does
        // a null hex, which decodes to no bytes.
        if (byteArray.size % 2 != 0) return result

        for (i in byteArray.indices step 2) {
            // The two bytes are read big-endian: the top 4 bits hold the channel, the next 6 the
            // id and the low 6 the btNumber. For example "20E7" is 0x20E7, giving channel 2, id 3
            // and btNumber 39.
            val value =
                ((byteArray[i].toInt() and 0xFF) shl 8) or (byteArray[i + 1].toInt() and 0xFF)
            val channelNo = (value shr 12) and 0x0F
            val id = (value shr 6) and 0x3F
            val btNumber = value and 0x3F

            // The id is stored one higher, so raw values 0 to 63 become 1 to 64, and the example
            // above produces Channel(2, 4, 39).
            result.add(Channel(channelNo, id + 1, btNumber))
        }

        return result
    }

    fun getChannelConfigEmitterBtNumber(
        deviceBean: DeviceBean?,
        chanelDataDpt: String = "102",
        channel: Int = 0
    ): Int {
        var btNumber = 0
        if (deviceBean != null) {
            val channels =
                ZigbeeAdapterUtil.analyzeChannelData(
                    deviceBean.dps?.get(chanelDataDpt)
                        ?.toString()
                )
            // The first record for the channel wins, and a null device, missing data or no
            // matching channel all give 0.
            btNumber = channels.firstOrNull { it.chanelNo == channel }?.btNumber ?: 0
        }
        return btNumber
    }

    fun requestEmitterMatchCode(
        context: BaseBindingActivity<*, *>?,
        deviceBean: DeviceBean?,
        codeMatchDpt: String = "104",
        emitterCode: Int = 0,
        channelNo: Int = 0,
        callback: ((Boolean) -> Unit)? = null
    ) {
        context?.let {

            val codeMatchJson = JSONObject()
            codeMatchJson.put("c", 1) // 1 = match code
            codeMatchJson.put("ch", channelNo) // channel no
            codeMatchJson.put("t", emitterCode) // emitter code

            val json = DeviceUtils.getDpJSON(
                codeMatchDpt,
                codeMatchJson.toString().toByteArray().toHexString()
            )

            // When context is null nothing is sent and the callback is never invoked.
            DeviceUtils.dpControl(it, deviceBean, json, callback)
        }
    }

    fun requestEmitterDeleteCode(
        context: BaseBindingActivity<*, *>?,
        deviceBean: DeviceBean?,
        codeMatchDpt: String = "104",
        channelNo: Int = 0,
        callback: ((Boolean) -> Unit)? = null
    ) {
        context?.let {
            val codeMatchJson = JSONObject()
            // The delete command carries only a channel and no "t" code.
            codeMatchJson.put("c", 3) // 3 = delete
            codeMatchJson.put("ch", channelNo) // channel no

            val json = DeviceUtils.getDpJSON(
                codeMatchDpt,
                codeMatchJson.toString().toByteArray().toHexString()
            )

            DeviceUtils.dpControl(it, deviceBean, json, callback)
        }
    }

    fun requestEmitterEmptyCode(
        context: BaseBindingActivity<*, *>?,
        deviceBean: DeviceBean?,
        codeMatchDpt: String = "104",
        callback: ((Boolean) -> Unit)? = null
    ) {
        context?.let {

            val codeMatchJson = JSONObject()
            codeMatchJson.put("c", 5) // 5 = empty code

            val json = DeviceUtils.getDpJSON(
                codeMatchDpt,
                codeMatchJson.toString().toByteArray().toHexString()
            )
            DeviceUtils.dpControl(it, deviceBean, json, callback)
        }
    }

    fun requestCancelEmitterMatchCode(
        context: BaseBindingActivity<*, *>?,
        deviceBean: DeviceBean?,
        codeMatchDpt: String = "104",
        callback: ((Boolean) -> Unit)? = null
    ) {
        context?.let {

            val codeMatchJson = JSONObject()
            codeMatchJson.put("c", 7) // 7 = cancel

            val json = DeviceUtils.getDpJSON(
                codeMatchDpt,
                codeMatchJson.toString().toByteArray().toHexString()
            )
            DeviceUtils.dpControl(it, deviceBean, json, callback)
        }
    }

    fun isRotate16KeysEmitter(deviceBean: DeviceBean?, dpId: Int): Boolean {
        var result = false
        // A null device or any other product makes the result false.
        if (deviceBean?.productId == DeviceUtils.DEVICE_TYPE_QT) {
            // The data point id is one higher than the channel number, so dpId 3 checks channel 2.
            val channel = dpId - 1
            var emitterCode: Int? = null
            // check channel has MQ8610/MQ8620/MQ8030/MQ8050 (emitter codes 1..4)
            if (deviceBean != null) {
                var channels =
                    ZigbeeAdapterUtil.analyzeChannelData(
                        deviceBean.getDps()?.get("101")
                            ?.toString()
                    )
                emitterCode = channels.firstOrNull { it.chanelNo == channel }?.emitterCode
            }
            if(emitterCode == 1 || emitterCode == 2 || emitterCode == 3 || emitterCode == 4){
                result = true
            }

        }
        return result
    }
}
