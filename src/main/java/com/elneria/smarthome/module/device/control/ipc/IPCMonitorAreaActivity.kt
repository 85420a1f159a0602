/*
 * Lets the user drag one rectangular monitoring area over an image for a device, then writes that
 * area back to the device's data point "169". The device id arrives as the "object" extra, and it
 * selects both the device bean and a saved image path in MMKV. The area is stored as percentages,
 * so it is turned into a pixel box on load and back into percentages as the box moves. Done sends
 * the percentages as JSON and closes the screen only on success.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.WindowManager
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.databinding.ActivityIpcMonitorAreaBinding
import com.elneria.smarthome.utils.DeviceUtils
import com.elneria.smarthome.utils.jsonToMap
import com.elneria.smarthome.view.croplayout.EditableImage
import com.elneria.smarthome.view.croplayout.OnBoxChangedListener
import com.elneria.smarthome.view.croplayout.ScalableBox
import com.tencent.mmkv.MMKV
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.bean.DeviceBean
import kotlin.properties.Delegates

class IPCMonitorAreaActivity : BaseBindingActivity<NoViewModel, ActivityIpcMonitorAreaBinding>() {
    private var path: String? = null
    private var deviceBean: DeviceBean? = null

    /**
     * x, y, xLen and yLen are percentages of the image size; the defaults 0, 0, 100, 100 give a
     * box over the whole image.
     */
    private var x: Int = 0
    private var y: Int = 0
    /**
     * Set only in getEditImage, so the box listener must not fire before it runs, or reading these
     * throws.
     */
    private var width by Delegates.notNull<Int>()
    private var height by Delegates.notNull<Int>()
    private var xLen: Int = 100
    private var yLen: Int = 100

    override fun initIntentData() {
        intent.getStringExtra("object")?.also { deviceId ->
            deviceBean = TuyaHomeSdk.getDataInstance().getDeviceBean(deviceId)
            path = MMKV.defaultMMKV()?.decodeString("MonitorAreaImage_$deviceId")
        }
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.save)
    }

    override fun getLayoutID(): Int = R.layout.activity_ipc_monitor_area

    override fun initXmlModel() {

    }

    override fun initCustomView() {
        // Must run before the listener is attached, since it sets width and height, which the
        // listener divides by.
        val image = getEditImage(path)
        binding.editPhotoView.initView(this, image)
        binding.editPhotoView.setOnBoxChangedListener(object: OnBoxChangedListener{
            override fun onChanged(left: Int, top: Int, right: Int, bottom: Int) {
                // Box position and size are kept as percentages of the image size
                x = left * 100 / width
                y = top * 100 / height
                // Integer division truncates, so a 1080-pixel-wide image with a 541-pixel-wide box
                // gives xLen 50.
                xLen = (right - left) * 100 / width
                yLen = (bottom - top) * 100 / height
            }
        })
    }

    override fun onDone() {
        // The JSON always carries a single region, with num set to 1.
        val dpJSON = DeviceUtils.getDpJSON("169", getAreaJson())
        deviceBean?.run {
            // The screen stays open if the control call reports failure.
            DeviceUtils.dpControl(this@IPCMonitorAreaActivity, this, dpJSON) {
                if (it) finish()
            }
        }
    }

    private fun getEditImage(path: String?): EditableImage {

        deviceBean?.also responseDeviceBean@{ bean ->
            val settings = bean.dps["169"]?.toString()
            // An absent or empty value leaves the default full-image area in place.
            if(settings.isNullOrEmpty()) return@responseDeviceBean
            val jsonToMap = settings.jsonToMap()
            val num = jsonToMap["num"].toString().toIntOrNull()
            val region0 = jsonToMap["region0"]?.toString()
            if(region0 != null) {
                val region0Map = region0.jsonToMap()
                x = region0Map["x"].toString().toIntOrNull() ?: 0
                y = region0Map["y"].toString().toIntOrNull() ?: 0
                xLen = region0Map["xlen"].toString().toIntOrNull() ?: 100
                yLen = region0Map["ylen"].toString().toIntOrNull() ?: 100

            }

        }
        // Without a saved image, a white bitmap as wide as the screen stands in, at 16:9, so a
        // width of 1080 gives a height of 607.
        val image = if (path != null) {
            EditableImage(path)
        } else {
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val width = wm.defaultDisplay.width
            val height = width * 9 / 16
            EditableImage(
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                    eraseColor(Color.parseColor("#FFFFFF"))
                }
            )
        }
        image.actualSize.run {
            width = this[0]
            height = this[1]
        }
        // For a 1000 by 562 image with x 10, y 20, xLen 50 and yLen 40, the box is 100, 112, 600,
        // 336.
        val left = (width * x / 100)
        val top = (height * y / 100)
        val right = (width * xLen / 100) + left
        val bottom = (height * yLen / 100) + top
        image.setBoxes(arrayListOf(
            ScalableBox(left,top,right,bottom)
        ))
        return image
    }

    private fun getAreaJson(): String {
        val parm = JSONObject()
        val region0 = JSONObject()
        region0["x"] = x
        region0["y"] = y
        region0["xlen"] = xLen
        region0["ylen"] = yLen
        parm["region0"] = region0
        parm["num"] = 1

        return parm.toJSONString()
    }

    companion object {

        fun start(activity: Activity?, deviceId: String) {
            // A null activity starts nothing.
            if (activity != null) {
                val intent = Intent(activity, IPCMonitorAreaActivity::class.java)
                intent.putExtra("object", deviceId)
                activity.startActivity(intent)
            }
        }
    }
}
