/*
 * Scans a code with Scan Kit's RemoteView and returns the first non-empty result to the caller.
 * start launches the screen for a result using the caller's request code. On creation a centred
 * scan frame is computed, and the view is built and added to the rim container. The result
 * callback puts the first scan under SCAN_RESULT, sets RESULT_OK and finishes. Each activity
 * lifecycle callback is forwarded to the RemoteView, which it needs in order to run and release
 * the camera.
 */
package com.elneria.smarthome.module.device

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.databinding.ActivityDeviceAddQrCodeBinding
import com.huawei.hms.hmsscankit.OnResultCallback
import com.huawei.hms.hmsscankit.RemoteView

class DeviceAddQrCodeActivity: BaseBindingActivity<NoViewModel, ActivityDeviceAddQrCodeBinding>() {

    private var remoteView: RemoteView? = null

    companion object {
        /**
         * Side length of the square scan frame in dp, converted to pixels using the display
         * density.
         */
        const val SCAN_FRAME_SIZE = 240
        /**
         * These companion fields are shared by every instance and are overwritten each time
         * initRemoteView runs.
         */
        var mScreenWidth: Int = 0
        var mScreenHeight: Int = 0
        const val SCAN_RESULT = "scanResult"
        fun start(activity: Activity?, requestCode: Int){
            activity?.let {
                val intent = Intent(activity, DeviceAddQrCodeActivity::class.java)
                it.startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initRemoteView(savedInstanceState)
    }

    private fun initRemoteView(savedInstanceState: Bundle?){
        val dm = resources.displayMetrics
        val density = dm.density
        mScreenWidth = dm.widthPixels
        mScreenHeight = dm.heightPixels
        // For example, with density 3 this gives 240 * 3 / 2 = 360 px. On a 1080x2340 screen the
        // rectangle then spans left 180, right 900, top 810 and bottom 1530.
        val halfFrameSize = SCAN_FRAME_SIZE * density / 2
        // 设置扫描区域，以屏幕中心为中点
        val rect = Rect()
        rect.left = (mScreenWidth/2 - halfFrameSize).toInt()
        rect.right = (mScreenWidth/2 + halfFrameSize).toInt()
        rect.top = (mScreenHeight/2 - halfFrameSize).toInt()
        rect.bottom = (mScreenHeight/2 + halfFrameSize).toInt()
        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build()
        // The saved state is forwarded before the callback is attached and the view is added,
        // following the activity's own creation.
        remoteView?.onCreate(savedInstanceState)
        remoteView?.setOnResultCallback(OnResultCallback { scans ->
            // 获取扫描结果
            scans?.let {
                if (scans.isNotEmpty()) {
                    // Only the first scan is used. If it is null or has empty text, the screen
                    // keeps scanning and no result is set.
                    if (scans[0] != null && !TextUtils.isEmpty(scans[0].originalValue)) {
                        val intent = Intent()
                        // The whole scan object is returned rather than just its text, so the
                        // caller reads it back under SCAN_RESULT.
                        intent.putExtra(SCAN_RESULT, scans[0])
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        })
        // The scanner view fills the rim container, and the bounding box above limits recognition
        // to the centred frame.
        val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        //将该view添加到屏幕上
        binding.rim.addView(remoteView, layoutParams)
    }

    // Lifecycle 管理
    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scanner is destroyed after the activity's own teardown.
        remoteView?.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun initIntentData() {
    }

    override fun initXmlModel() {
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_device_add_qr_code
    }
}
