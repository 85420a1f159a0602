/*
 * Edits one lock user's name and avatar, then saves both to the lock through
 * tuyaLockDevice.updateLockUser. The caller passes the device id in the intent and the
 * WifiLockUser through DataHolder. initIntentData stores that user, and initXmlModel copies its
 * name and avatar into the view model, so the pop must run before the model is filled. The avatar
 * travels from camera capture or gallery pick through the crop screen into the file field, and
 * onDone uploads that file. Every child screen reports back through onActivityResult, which picks
 * the branch by request code.
 */
package com.elneria.smarthome.module.device.control.lock

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.ActivityLockUserInfoBasicBinding
import com.elneria.smarthome.databinding.LayoutIconSwitchBinding
import com.elneria.smarthome.module.device.control.lock.xmlmodel.UserXmlModel
import com.elneria.smarthome.module.setting.NickNameSetActivity
import com.elneria.smarthome.module.setting.PictureCropActivity
import com.elneria.smarthome.utils.DataHolder
import com.elneria.smarthome.utils.toastSuccess
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback
import com.tuya.smart.optimus.lock.api.bean.WifiLockUser
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class UserBasicInfoEditActivity :
    LockBaseActivity<UserXmlModel, ActivityLockUserInfoBasicBinding>() {

    /**
     * The cropped avatar file, set only in the CODE_CUT_IMAGE branch and sent by onDone; it stays
     * null if no new picture was cropped.
     */
    private var file: File? = null
    /**
     * Holds the camera output URI made before capture, or the URI of the picked gallery image; the
     * CODE_TAKE_PHOTO branch reads it with !!.
     */
    internal var photoUri: Uri? = null
    val TYPE_TAKE_PHOTO = 1
    private var user: WifiLockUser? = null

    /**
     * These request codes tell the results apart in onActivityResult; 1025 is also checked there,
     * for the permission settings page.
     */
    val CODE_TAKE_PHOTO = 1
    val CODE_SELECT_IMAGE = 2
    val CODE_CUT_IMAGE = 3
    val CODE_NAME = 4




    override fun getLayoutID(): Int {
        return R.layout.activity_lock_user_info_basic
    }

    companion object {

        /**
         * The device id and group flag travel as intent extras, but the user object goes through
         * DataHolder under "object", the key initIntentData pops.
         */
        fun start(
            activity: Activity?,
            requestCode: Int,
            deviceId: String,
            user: WifiLockUser,
            isGroup: Boolean = false
        ) {
            activity?.run {
                val intent = Intent(activity, UserBasicInfoEditActivity::class.java)
                intent.putExtra("object", deviceId)
                intent.putExtra("isGroup", isGroup)
                activity.startActivityForResult(intent, requestCode)
            }

            // This push runs in the same main-thread call as the launch, before the new activity
            // can be created, so the entry is there when that screen reads it.
            DataHolder.push("object", user)
        }
    }

    override fun initXmlModel() {
        binding?.xmlmodel = viewModel
        // The picked nickname returns under CODE_NAME and is written to viewModel.name in
        // onActivityResult.
        viewModel?.nameClick = object : View.OnClickListener {
            override fun onClick(v: View) {
                NickNameSetActivity.startAddName(
                    this@UserBasicInfoEditActivity,
                    CODE_NAME,
                    viewModel?.name?.get(),
                    8,
                    false
                )
            }
        }
        viewModel?.iconClick = object : View.OnClickListener {
            override fun onClick(v: View) {
                setIcon()
            }
        }
        viewModel?.name?.set(user?.userName)
        viewModel?.dataIco?.set(user?.avatarUrl)
    }

    override fun initIntentData() {
        super.initIntentData()
        // The nullable cast turns a missing entry into a null user instead of throwing; the name
        // and icon fields are then set to null.
        val user = DataHolder.pop("object") as WifiLockUser?
        this.user = user
    }

    /**
     * 更改图标
     */
    private fun setIcon() {

        // Declared before the listeners so their click handlers can dismiss the dialog once it is
        // assigned below.
        var bottomDialog : BottomDialog? = null
        val binding = DataBindingUtil.inflate<LayoutIconSwitchBinding>(LayoutInflater.from(this), R.layout.layout_icon_switch, null, false)
        binding.selectTake.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                checkCameraPermission()

                bottomDialog?.dismiss()
            }
        })
        binding.selectAlbum.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Picks one image from external media; the chosen content URI comes back as
                // data.data under CODE_SELECT_IMAGE.
                val intent = Intent(Intent.ACTION_PICK, null)
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                startActivityForResult(intent, CODE_SELECT_IMAGE)

                bottomDialog?.dismiss()
            }
        })
        bottomDialog = BottomDialog.showBottomDialog(this, supportFragmentManager, getString(R.string.change_icon), binding.root)
    }

    /**
     * 检查相机权限
     */
    private fun checkCameraPermission() {
        FLog.d("UserBasicInfoEditActivity takePhoto tryRequestPermission 'Permission.CAMERA' & 'Permission.MANAGE_EXTERNAL_STORAGE'")
        // Both permissions are asked for in one request, so each callback checks for CAMERA in the
        // returned list rather than relying on all.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA)
            .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                // The camera opens once camera access is granted, since the app-specific folder
                // needs no storage permission. A grant without camera access does nothing.
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    if (permissions?.contains(Manifest.permission.CAMERA) == true) {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // If the target file cannot be created, onGranted returns and the camera
                        // never opens.
                        photoUri = try {
                            getMediaFileUri(TYPE_TAKE_PHOTO)
                        } catch (e: IOException) {
                            e.printStackTrace()
                            return
                        }
                        // With EXTRA_OUTPUT the camera writes the full image to photoUri, so the
                        // result branch reads photoUri and not the returned intent.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                        startActivityForResult(intent, CODE_TAKE_PHOTO)
                    }
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    if (permissions?.contains(Manifest.permission.CAMERA) != true) return

                    // Only a denial of camera access is handled here. never means the user
                    // blocked the prompt permanently, so only the settings page can grant it now.
                    // Any other denial closes this screen.
                    if (never) {
                        CustomDialog.showCustomDialog(
                            this@UserBasicInfoEditActivity,
                            getString(R.string.dialog_title_photo_denied),
                            getString(R.string.dialog_message_photo_denied),
                            { _, _ -> XXPermissions.startPermissionActivity(this@UserBasicInfoEditActivity, permissions) },
                            { _, _ -> this@UserBasicInfoEditActivity.finish() }
                        )
                    } else {
                        finish()
                    }
                }
            })
    }

    /**
     * 获取照片文件的地址
     */
    fun getMediaFileUri(type: Int): Uri {

        // The timestamp uses the yyyyMMdd_HHmmss pattern, and createTempFile adds random digits
        // after the prefix, so two shots in the same second still get separate files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val prefix = "JPEG_$timeStamp" + "_"
        // Pictures go in the app's own external folder. If this returns null, createTempFile falls
        // back to the system temp directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        var file: File? = null
        try {
            file = File.createTempFile(
                prefix,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
        } catch (e: IOException) {
            e.printStackTrace()
            // Rethrown so that onGranted's catch can stop the capture.
            throw e
        }
        val photoUri: Uri = if (Build.VERSION.SDK_INT >= 24) {
            val authority = packageName + ".provider"
            FileProvider.getUriForFile(this, authority, file!!)
        } else {
            Uri.fromFile(file)
        }

        return photoUri
    }


    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.save)
    }

    /**
     * Sends the current name, the cropped file and the user's existing unlockRelations unchanged.
     * On success the caller gets RESULT_OK. On error the screen stays open so the user can try
     * again.
     */
    override fun onDone() {
        super.onDone()
        showLoadingDialog()
        Log.v(
            "测试",
            "updateLockUser userid:" + user?.userId + "  name:" + viewModel?.name?.get() + "  file:" + file + " uri:" + user?.avatarUrl + " dir:" + filesDir
        )
        tuyaLockDevice?.updateLockUser(user?.userId,
            viewModel?.name?.get(),
            file,
            user?.unlockRelations,
            object : ITuyaResultCallback<Boolean> {
                override fun onSuccess(result: Boolean?) {
                    Log.i(TAG, "update lock user success")
                    closeLoadingDialog()
                    toastSuccess(this@UserBasicInfoEditActivity, getString(R.string.success))
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                override fun onError(code: String, message: String) {
                    Log.e(TAG, "update lock user failed: code = $code  message = $message")
                    closeLoadingDialog()
                    CustomDialog.showErrorDialog(this@UserBasicInfoEditActivity,
                        Utils.getErrorCodeDesc(this@UserBasicInfoEditActivity, code, message))
                }
            })
    }

    /**
     * activity result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_TAKE_PHOTO) {
                startPhotoZoom(photoUri!!)
            } else if (requestCode == CODE_SELECT_IMAGE) {
                // A gallery pick with no data URI is ignored, and the old photoUri is kept.
                val uri = data?.data
                if (uri != null) {
                    photoUri = uri
                    startPhotoZoom(uri)
                }
            } else if (requestCode == CODE_CUT_IMAGE) {
                val path = data?.getStringExtra("object")
                var uri = Uri.parse(path)
                var path2 = uri.path
                file = File(path2)
                Log.v("测试", "uri:" + uri + " path:" + uri.path)
                // The preview shows the local file at once, while the upload waits for onDone.
                viewModel?.dataIco?.set(Uri.fromFile(file))
            } else if (requestCode == CODE_NAME) {
                val newName = data?.getStringExtra("object")
                viewModel?.name?.set(newName)
            }
        } else if (requestCode == 1025) {
            // back from the permission settings page
            checkCameraPermission()
        }
    }

    private fun ok() {
        closeLoadingDialog()
    }

    /**
     * Closes the loading dialog, then shows the error text that Utils.getErrorCodeDesc builds from
     * the code and message.
     */
    private fun fail(code: String, msg: String) {
        closeLoadingDialog()
        CustomDialog.showErrorDialog(this, Utils.getErrorCodeDesc(this, code, msg))
    }


    /**
     * 跳转图片裁剪界面
     */
    fun startPhotoZoom(uri: Uri) {
        // Uses CODE_CUT_IMAGE so that the crop result reaches the branch that sets file and the
        // preview.
        PictureCropActivity.start(this, uri, CODE_CUT_IMAGE)
    }
}
