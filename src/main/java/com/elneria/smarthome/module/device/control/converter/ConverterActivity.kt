/*
 * Shows one row per channel of a Zigbee converter device and lets the user name, assign or clear
 * each channel. requestDeviceInfo loads the dp schema into map. refreshViewsByDp fills aisleList
 * from the dp "101" channel table, and handles dp "104" replies to a clear request.
 * initItemXmlModel turns each aisleList slot into a row model: a placeholder String gives an
 * unconfigured row, and an Int gives a configured row. Clearing a channel opens a loading dialog
 * that only the dp "104" reply or didDialogTimeOut closes.
 */
package com.elneria.smarthome.module.device.control.converter

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.data.DeviceDpManager
import com.elneria.smarthome.databinding.ActivityConverterBinding
import com.elneria.smarthome.databinding.LayoutIconSwitchBinding
import com.elneria.smarthome.module.device.ControlBaseRecyclerViewActivity
import com.elneria.smarthome.module.device.control.converter.xmlmodel.ConverterItemXmlModel
import com.elneria.smarthome.module.timer.xmlmodel.DelayXmlModel
import com.elneria.smarthome.utils.Channel
import com.elneria.smarthome.utils.ZigbeeAdapterUtil
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.CustomEditDialog
import com.tuya.bouncycastle.util.encoders.Hex
import com.tuya.smart.android.device.bean.SchemaBean
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IRequestCallback
import java.io.Serializable
import org.json.JSONObject

class ConverterActivity : ControlBaseRecyclerViewActivity<DelayXmlModel, ActivityConverterBinding>() {

    /**
     * Eight slots indexed by zero-based channel number, each holding either the placeholder string
     * or an emitter value; the runtime type of each slot decides how initItemXmlModel draws the
     * row.
     */
    private val aisleList = ArrayList<Any>()
    /**
     * Parsed result of the latest dp "101" value, cleared before each parse and used only to copy
     * values into aisleList.
     */
    private val channels = ArrayList<Channel>()
    /**
     * Schema beans keyed by dp id string, filled by requestDeviceInfo; these give the default
     * channel names when the device has no custom dp name.
     */
    private val map = HashMap<String, SchemaBean>()
    override fun getLayoutID() = R.layout.activity_converter

    override fun initXmlModel() {
        // The timer entry is hidden and the settings click opens the device settings.
        viewModel?.showTimer?.set(false)
        viewModel?.setClick = View.OnClickListener {
            doSettings()
        }
        binding.xmlmodel = viewModel
    }

    override fun initRecycleView() {
        super.initRecycleView()
        //目前最多支持8个通道
        for (i in 1..8) {
            // Every slot starts as the String placeholder, so every row is drawn as unconfigured
            // until dp "101" arrives.
            aisleList.add("empty aisle")
        }
        getBaseAdapter().setData(aisleList)
    }

    override fun getItemLayoutID() = R.layout.item_converter

    override fun requestDeviceInfo() {
        //请求dp点数据
        deviceControl?.getDp("101", null)
        //请求功能点信息
        TuyaHomeSdk.getDataInstance().getSchema(device?.devId)?.run {
            // Each non-null schema entry is copied under its own key, so later lookups such as
            // map["3"] read the bean for dp id "3".
            for (key in keys) {
                this[key]?.run {
                    map[key] = this
                }
            }
        }
    }

    /**
     * Processes each reported dp; a null value ends the whole method, including any entries after
     * it.
     */
    override fun refreshViewsByDp(dps: Map<String, Any>?) {
        dps?.apply {
            for (entry in dps.entries) {
                if (entry.value == null) return
                when (entry.key) {
                    "101" -> {
                        // 信道挂载表信息，需要进行解析
                        channels?.clear()
                        if (entry.value != null) {
                            // Slots not named in the new table keep their previous value, because
                            // only channels is cleared here and aisleList is not.
                            channels.addAll(
                                ZigbeeAdapterUtil.analyzeChannelData(
                                    entry.value.toString()
                                )
                            )
                            // For example, a channel with chanelNo 3 writes its emitterCode into
                            // aisleList[3], shown as the fourth row; a chanelNo of 8 or more is
                            // dropped.
                            for (channel in channels) {
                                if (channel.chanelNo < aisleList.size) {
                                    aisleList[channel.chanelNo] = channel.emitterCode
                                }
                            }
                        }
                        getBaseAdapter()?.setData(aisleList)
                    }
                    "104" -> {
                        //清空单个通道
                        val value = entry.value.toString()
                        // The value is hex text; when it is empty or equals the excluded literal,
                        // it is skipped before any decoding.
                        if (value.isNotEmpty() && value != "8819") {
                            val jsonText = String(Hex.decode(value), Charsets.UTF_8)
                            Log.v("测试", "jsonText:$jsonText")
                            try {
                                val json = JSONObject(jsonText)
                                // Only replies with "c" equal to "4" are acted on. Within those,
                                // "co" "0" resets the slot named by "ch" and "co" "1" shows the
                                // failure dialog.
                                when (json.optString("c")) {
                                    "4" -> {
                                        //清除结果
                                        closeLoadingDialog()
                                        when (json.optString("co")) {
                                            "0" -> {
                                                //成功
                                                val ch = json.optString("ch")
                                                if (ch.isNotEmpty()) {
                                                    val index = ch.toIntOrNull()
                                                    if (index != null && index <= aisleList.size - 1) {
                                                        aisleList[index] = "empty aisle"
                                                        // Only the cleared row is rebound, back to the
                                                        // placeholder, so it turns into an unconfigured row.
                                                        getBaseAdapter().set(
                                                            index,
                                                            aisleList[index]
                                                        )
                                                    }
                                                }
                                            }
                                            "1" -> {
                                                //失败
                                                closeLoadingDialog()
                                                CustomDialog.showErrorDialog(
                                                    this@ConverterActivity,
                                                    getString(R.string.aisle_clear_fail)
                                                )
                                            }
                                        }
                                    }
                                }
                            } catch (e: Exception) {

                            }
                        }

                    }
                }
            }
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    override fun getRecyclerView(): RecyclerView = binding.recyclerView

    /**
     * Row numbering mixes bases. For position 2, the title ends in 3 and names use dp id "3",
     * while clearing and assigning pass channel "2".
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        return ConverterItemXmlModel(application).apply {
            titleText.set(getString(R.string.aisle) + (position + 1).toString())
            when (item) {
                is Int -> {
                    haveSet.set(true)
                    // The schema name is set first and is then overwritten by the device's own dp
                    // name when one exists, so a custom name wins.
                    aisleName.set(map[(position + 1).toString()]?.name)
                    this@ConverterActivity.device?.dpName?.get((position + 1).toString())?.apply {
                        aisleName.set(this)
                    }
                    aisleNameClick = View.OnClickListener {
                        //更改通道名称
                        nameChange((position + 1).toString())
                    }
                    aisleReSetClick = View.OnClickListener {
                        //清除操作
                        setEmmiter(position.toString())
                    }
                    aisleEmmiterName.set(ZigbeeAdapterUtil.getEmitterModelName(this@ConverterActivity, item))
                }
                is String -> {
                    //未配置
                    haveSet.set(false)
                    // An unconfigured row opens the emitter picker with the zero-based channel
                    // number.
                    aisleSetClick = View.OnClickListener {
                        //设置按钮
                        this@ConverterActivity.device?.devId?.apply {
                            EmmiterAddTypeListActivity.start(
                                this@ConverterActivity,
                                this,
                                position.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * 更改通道名称
     * */
    private fun nameChange(dpId: String) {
        // The edit field is prefilled with the device dp name, falling back to the schema name.
        val name = map[dpId]?.name
        CustomEditDialog.showEditDialog(
            this,
            getString(R.string.aisle_name),
            getString(R.string.tip_input_smart_name),
            device?.dpName?.get(dpId) ?: name,
            null,
            getString(R.string.save),
            DialogInterface.OnClickListener { dialog, which ->
                val dialog = dialog as CustomEditDialog
                // The listener receives the dialog as its generic interface, so it is cast back to
                // read the typed text.
                val editText = dialog.getEditText()
                //发送dp修改
                dpName(dpId, editText)
            })
    }

    /**
     * 修改dp点名称
     */
    private fun dpName(dpId: String, name: String) {
        // Sends the rename to the cloud. The loading dialog is closed in both callbacks, while a
        // missing devId returns before any request.
        showLoadingDialog()
        device?.apply {
            val devId = this.devId ?: return
            // The device id is sent as both the device and gateway parameter, together with the dp
            // id and new name.
            TuyaHomeSdk.getRequestInstance().requestWithApiName("s.m.dev.dp.name.update", "1.0", HashMap<String, Any>().apply {
                this["dpId"] = dpId
                this["name"] = name
                this["devId"] = devId
                this["gwId"] = devId
            },
                object : IRequestCallback {
                    override fun onSuccess(result: Any?) {
                        if (isGroupControl) {
                            group?.id
                        } else {
                            device?.devId?.apply {
                                // dpId always comes from position + 1 in initItemXmlModel, so
                                // toLong parses a small positive number.
                                DeviceDpManager.changeDpName(this, dpId.toLong(), name)
                            }
                        }
                        closeLoadingDialog()
                        // All rows are rebound so initItemXmlModel reads the names again.
                        getBaseAdapter().notifyDataSetChanged()
                    }

                    override fun onFailure(errorCode: String?, errorMsg: String?) {
                        // Failures are only logged; the user sees the loading dialog close with no
                        // message.
                        Log.v("测试", "errorCode:$errorCode   errorMsg:$errorMsg")
                        closeLoadingDialog()
                    }
                })
        }
    }

    /**
     * 设置遥控码
     */
    private fun setEmmiter(dipId: String) {
        // Declared before the listeners so they can dismiss the sheet; it is assigned only after
        // showBottomDialog returns at the end of this method.
        var bottomDialog: BottomDialog? = null
        val binding = DataBindingUtil.inflate<LayoutIconSwitchBinding>(
            LayoutInflater.from(this@ConverterActivity),
            R.layout.layout_icon_switch,
            null,
            false
        ).apply {
            tvText1.text = getString(R.string.aisle_emmiter_change)
            tvText2.text = getString(R.string.aisle_emmiter_clear)
        }
        // The first option reopens the emitter picker for the same zero-based channel, replacing
        // its code.
        binding.selectTake.setOnClickListener {
            //更换到刷码界面
            device?.devId?.apply {
                EmmiterAddTypeListActivity.start(
                    this@ConverterActivity,
                    this,
                    dipId
                )
            }
            bottomDialog?.dismiss()
        }
        // The second option asks for confirmation, then sends a delete for this channel on dp
        // "104"; the outcome arrives later in refreshViewsByDp.
        binding.selectAlbum.setOnClickListener {
            //清除通道
            val title = getString(R.string.dialog_title_reminder)
            val message = getString(R.string.clear_aisle_tip)
            CustomDialog.showCustomDialog(
                this@ConverterActivity,
                title,
                message,
                DialogInterface.OnClickListener { dialog, which ->
                    ZigbeeAdapterUtil.requestEmitterDeleteCode(
                        this@ConverterActivity,
                        this@ConverterActivity.device,
                        "104",
                        (dipId).toInt()
                    ) {
                        // The loading dialog is shown only when the send reports success; it waits
                        // for the dp "104" reply or for didDialogTimeOut.
                        if (it) {
                            //开始操作等待
                            showLoadingDialog(getString(R.string.aisle_emmiter_clearing), false, 15)
                        }
                    }
                })
            // The bottom sheet closes right away, while the confirmation dialog stays open on its
            // own.
            bottomDialog?.dismiss()
        }
        //加载页面
        bottomDialog = BottomDialog.showBottomDialog(
            this,
            supportFragmentManager,
            getString(R.string.title_scene_edit),
            binding.root
        )
    }

    /**
     * When no clear reply arrives in time, the user sees the same message as the explicit failure
     * reply.
     */
    override fun didDialogTimeOut() {
        super.didDialogTimeOut()
        //清除通道超时
        CustomDialog.showErrorDialog(this, getString(R.string.aisle_clear_fail))
    }

    companion object {
        /**
         * Puts the device id under "object" and the group flag under "isGroup"; the String and
         * Boolean branches carry them, and nothing starts if activity is null.
         */
        fun start(activity: Activity?, deviceId: String, isGroup: Boolean = false) {
            val pairs = arrayOf<Pair<String, Any?>>("object" to deviceId, "isGroup" to isGroup)
            activity?.let { context ->
                val intent = Intent(context, ConverterActivity::class.java)
                for (pair in pairs) {
                    when (val value = pair.second) {
                        is String -> intent.putExtra(pair.first, value)
                        is Int -> intent.putExtra(pair.first, value)
                        is Long -> intent.putExtra(pair.first, value)
                        is Double -> intent.putExtra(pair.first, value)
                        is Float -> intent.putExtra(pair.first, value)
                        is Boolean -> intent.putExtra(pair.first, value)
                        is Serializable -> intent.putExtra(pair.first, value)
                        is Parcelable -> intent.putExtra(pair.first, value)
                    }
                }
                context.startActivity(intent)
            }
        }
    }
}
