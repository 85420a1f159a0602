/*
 * Lets the user crop an image received by Uri and returns the saved crop's file path to the
 * caller. start puts the Uri under "object", initIntentData reads it back, and initCustomView
 * loads it into the crop view with a square overlay and registers the listeners. Tapping done runs
 * doDone, which sets cropFile and asks the crop view to save. The save-complete listener then
 * returns cropFile's path with RESULT_OK, so cropFile must be set before that listener fires.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityPictureCropBinding
import com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel
import com.elneria.smarthome.utils.cropiwa.AspectRatio
import com.elneria.smarthome.utils.cropiwa.config.CropIwaSaveConfig
import com.elneria.smarthome.utils.fromFile
import com.elneria.smarthome.view.CustomDialog
import java.io.File

/**
 * @ClassName PictureCropActivity
 * @Description 图片裁剪活动类
 */
class PictureCropActivity : BaseBindingActivity<UserSetXmlModel, ActivityPictureCropBinding>() {
    // 裁剪文件对象
    private var cropFile: File? = null
    // 裁剪图片的Uri
    private var uri: Uri? = null

    // 初始化XmlModel
    override fun initXmlModel() {

    }

    // 初始化意图数据
    override fun initIntentData() {
        uri = intent.getParcelableExtra("object")
        // Closes the screen when the caller sent no Uri under "object".
        uri ?: finish()
    }

    // 初始化工具栏
    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.done)
    }

    // 完成按钮点击事件
    override fun onDone() {
        super.onDone()
        doDone()
    }

    // 初始化自定义视图
    override fun initCustomView() {
        try {
            // Both sides get the same value, so the overlay is square; a 1080-pixel-wide screen
            // gives 720:720.
            val widthPixels = (resources.displayMetrics.widthPixels * 2) / 3
            binding?.cropView?.setImageUri(uri)
            binding?.cropView?.configureOverlay()?.setAspectRatio(AspectRatio(widthPixels, widthPixels))?.apply()
            binding?.cropView?.configureImage()?.setMinScale(0.3f)?.apply()
            // Runs once crop() has written cropFile, and returns its path under the same "object"
            // key used for the input.
            binding?.cropView?.setCropSaveCompleteListener {
                Intent().also { _intent ->
                    _intent.putExtra("object", cropFile?.absolutePath)
                    setResult(RESULT_OK, _intent)
                    finish()
                }
            }
            // Load or save failures only show a dialog, and the screen stays open.
            binding?.cropView?.setErrorListener {
                CustomDialog.showErrorDialog(this, it.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 是否需要获取版本号
    override fun needGetVersion(): Boolean {
        return false
    }

    // 完成裁剪操作
    private fun doDone() {
        val imagePath = "${getExternalFilesDir(null)?.absolutePath}${File.separator}image"
        val fileFolder = File(imagePath)
        if (!fileFolder.exists()) {
            fileFolder.mkdirs()
        }
        // Naming each file by the current time in milliseconds gives every crop a new file, so
        // earlier crops are kept.
        val fileName = (fileFolder.absolutePath + File.separator + System.currentTimeMillis() + ".png")
        cropFile = File(fileName)
        // The output is a 300x300 PNG at quality 100, written to the Uri that fromFile builds for
        // cropFile.
        binding?.cropView?.crop(CropIwaSaveConfig.Builder(fromFile(this, cropFile!!))
                .setCompressFormat(Bitmap.CompressFormat.PNG)
                .setSize(300, 300)
                .setQuality(100)
                .build())
    }

    // 获取启动此活动的静态方法
    companion object {
        /**
         * 启动裁剪
         */
        fun start(activity: Activity, uri: Uri?, requestCode: Int) {
            Intent(activity, PictureCropActivity::class.java).also { _intent ->
                _intent.putExtra("object", uri)
                activity.startActivityForResult(_intent, requestCode)
            }
        }
    }

    // 获取布局ID
    override fun getLayoutID(): Int {
        return R.layout.activity_picture_crop
    }
}
