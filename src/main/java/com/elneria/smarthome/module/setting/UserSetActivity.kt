/*
 * Shows and edits the signed-in user's profile through the Tuya user SDK: nickname, avatar, phone,
 * password, account deletion and logout. On every onStart it asks the SDK to refresh the user,
 * then copies nickname, head picture and mobile into the XML model that the layout binds to.
 * initXmlModel puts click listeners on that model. An avatar change goes from the bottom dialog to
 * the camera or gallery, then to the crop screen, then to the SDK upload, and finally back to
 * updateView. The photoUri field carries the picked or captured image between launching a screen
 * and handling its result, and survives recreation through the instance state.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityUserSetBinding
import com.elneria.smarthome.databinding.LayoutIconSwitchBinding
import com.elneria.smarthome.module.login.ValidateCodeActivity
import com.elneria.smarthome.module.setting.xmlmodel.UserSetXmlModel
import com.elneria.smarthome.utils.LoginHelper
import com.elneria.smarthome.utils.Utils
import com.elneria.smarthome.view.BottomDialog
import com.elneria.smarthome.view.CustomDialog
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.android.user.api.IBooleanCallback
import com.tuya.smart.android.user.api.ILogoutCallback
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.IResultCallback
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class UserSetActivity : BaseBindingActivity<UserSetXmlModel, ActivityUserSetBinding>() {
    companion object {

        /**
         * Starting for result lets the caller's onActivityResult receive the given requestCode
         * when this screen closes.
         */
        fun start(activity: Activity, requestCode: Int) {
            val intent = Intent(activity, UserSetActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Snapshot of the SDK user taken in updateView; it stays null until the first refresh returns,
     * so the click handlers read it through safe calls.
     */
    private var user: User? = null

    override fun onStart() {
        super.onStart()
        // Refreshing on each onStart makes the values changed on the nickname or phone screens
        // show up on return.
        updateUserInfo()
    }


    private fun updateUserInfo() {
        // Both callbacks call updateView, so a failed refresh still shows whatever user the SDK
        // already holds locally.
        TuyaHomeSdk.getUserInstance().updateUserInfo(object : IResultCallback {
            override fun onError(code: String?, error: String?) {
                updateView()
            }

            override fun onSuccess() {
                updateView()
            }

        })
    }

    private fun updateView() {
        val userInstance = TuyaHomeSdk.getUserInstance()
        user = userInstance.user

        // If getViewModel() returns null, these safe calls set nothing and the screen keeps its
        // old values.
        getViewModel()?.userName?.set(user?.nickName)
        getViewModel()?.icon?.set(user?.headPic)
        getViewModel()?.phoneNum?.set(user?.mobile)
    }

    override fun getLayoutID(): Int = R.layout.activity_user_set


    override fun initIntentData() {

    }

    override fun initXmlModel() {
        getViewModel()?.imgClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                setIcon()
            }
        }
        getViewModel()?.nickClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The 6 is passed through as the request code; the updated nickname is picked up
                // by the refresh in onStart, not by onActivityResult.
                NickNameSetActivity.start(this@UserSetActivity, user?.nickName, 6)
            }
        }
        getViewModel()?.phoneClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                PhoneResetActivity.start(this@UserSetActivity)
            }
        }
        // The phone row also gets the listener straight from the binding, besides the copy stored
        // on the model.
        binding.viewPhoneSet.setOnClickListener(getViewModel()?.phoneClick)
        getViewModel()?.passClick = object : View.OnClickListener {
            override fun onClick(v: View?) {

                // The mobile is kept as "code-number", so "1-5550100" splits into two parts and
                // only "5550100" is passed on. A value without a dash, or with more than one, is
                // passed whole.
                val mobile = user?.mobile
                val split = mobile?.split("-")
                var phone: String? = ""
                phone = if (split?.size == 2) {
                    split.get(1)
                } else mobile
                ValidateCodeActivity.start(this@UserSetActivity, 2, user?.phoneCode, phone)
            }

        }
        getViewModel()?.accountLogoutClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                AccountLogoutActivity.start(this@UserSetActivity)

            }

        }
        getViewModel()?.logoutClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The logout is asynchronous; both callbacks close this loading dialog before
                // doing anything else.
                showLoadingDialog(false)
                TuyaHomeSdk.getUserInstance().logout(object : ILogoutCallback {
                    override fun onSuccess() {
                        closeLoadingDialog()
                        LoginHelper.reLogin(this@UserSetActivity,false)
                    }

                    override fun onError(code: String?, error: String?) {
                        closeLoadingDialog()
                        CustomDialog.showErrorDialog(
                            this@UserSetActivity,
                            getString(R.string.logout_fail)
                        )
                    }

                })
            }
        }
        binding.xmlmodel = getViewModel()
    }


    /**
     * 设置头像
     */
    private fun setIcon() {
        // Declared before the listeners so their lambdas can dismiss the dialog that is only
        // assigned further down, once showBottomDialog returns.
        var bottomDialog: BottomDialog? = null
        val dialogBinding = DataBindingUtil.inflate<LayoutIconSwitchBinding>(
            LayoutInflater.from(this),
            R.layout.layout_icon_switch,
            null,
            false
        )
        dialogBinding.selectTake.setOnClickListener {
            // The permission request is asynchronous, so the sheet closes at once and the camera
            // opens later from the callback.
            checkCameraPermission()
            bottomDialog?.dismiss()
        }
        dialogBinding.selectAlbum.setOnClickListener {
            // Opens a picker over external images; the chosen URI comes back under
            // CODE_SELECT_IMAGE.
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            startActivityForResult(intent, CODE_SELECT_IMAGE)
            bottomDialog?.dismiss()
        }

        bottomDialog = BottomDialog.showBottomDialog(
            this,
            supportFragmentManager,
            getString(R.string.change_icon), dialogBinding.root
        )


    }

    /**
     * 检查相机权限
     */
    private fun checkCameraPermission() {
        FLog.d(
            "UserSetActivity takePhoto tryRequestPermission 'Permission.CAMERA' & 'Permission.MANAGE_EXTERNAL_STORAGE'",
        )
        // Camera and manage-storage access are requested together, but the callbacks only act on
        // the camera permission.
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    // The camera opens once the camera permission is granted. The photo goes to
                    // the app's private directory, which needs no storage permission.
                    if (permissions?.contains(Permission.CAMERA) == true) {
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // Stored in the field before launching so onActivityResult can crop the
                        // photo, even if the activity was recreated while the camera was in front.
                        photoUri = getMediaFileUri(TYPE_TAKE_PHOTO);
                        // If no temp file could be made, the camera is not opened at all.
                        if (photoUri == null) return
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
                        startActivityForResult(intent, CODE_TAKE_PHOTO)
                    }
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    // Denials that do not include the camera are ignored.
                    if (permissions?.contains(Permission.CAMERA) != true) return
                    // A permanent denial offers the system permission page; the negative button
                    // closes this screen, as a plain denial does below.
                    if (never) {
                        CustomDialog.showCustomDialog(
                            this@UserSetActivity,
                            getString(R.string.dialog_title_photo_denied),
                            getString(R.string.dialog_message_photo_denied),
                            { _, _ ->
                                XXPermissions.startPermissionActivity(
                                    this@UserSetActivity,
                                    permissions
                                )
                            }
                        ) { _, _ -> finish() }
                    } else {
                        finish()
                    }
                }
            })
    }

    var photoUri: Uri? = null

    /**
     * Keeps the pending capture target across process death or rotation while another activity is
     * in front.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("photoUri", photoUri)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        photoUri = savedInstanceState.getParcelable("photoUri")
    }

    /**
     * The CODE_ values are request codes matched in onActivityResult; TYPE_TAKE_PHOTO shares the
     * value 1 but is only an argument to getMediaFileUri.
     */
    val TYPE_TAKE_PHOTO = 1
    val CODE_TAKE_PHOTO = 1
    val CODE_SELECT_IMAGE = 2
    val CODE_CUT_IMAGE = 3
    fun getMediaFileUri(type: Int): Uri? {
        // createTempFile adds a random part between this prefix and ".jpg", so two photos taken in
        // the same second still get different files.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
        val imageFileName = "JPEG_" + timeStamp + "_"
        // App-specific external pictures folder, which needs no storage permission; if it is null,
        // createTempFile falls back to the default temp directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        var file: File? = null
        file = try {
            File.createTempFile(imageFileName, ".jpg", storageDir)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        if (file == null) return null
        val uri: Uri
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, packageName + ".provider", file!!)
        } else {
            Uri.fromFile(file)
        }
        return uri
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. Any other result with request code 1025 runs the
        // camera permission check again.
        if (resultCode == Activity.RESULT_OK) {//如果返回码是可以用的
            if (requestCode == CODE_TAKE_PHOTO) {
                // photoUri was set just before the capture started, or restored from the saved
                // state.
                startPhotoZoom(photoUri!!)
            } else if (requestCode == CODE_SELECT_IMAGE) {
                if (data?.data != null) {
                    val selectedUri = data.data
                    // The gallery URI replaces photoUri, so the field always holds the image sent
                    // to cropping last.
                    photoUri = selectedUri
                    startPhotoZoom(selectedUri!!)
                }
            } else if (requestCode == CODE_CUT_IMAGE) {
                val filePath = data?.getStringExtra("object")
                val uri = Uri.parse(filePath)
                val picture = File(uri.path)
                // On success, ok() re-reads the SDK user so the new head picture shows; on
                // failure, fail() shows an error dialog.
                TuyaHomeSdk.getUserInstance()
                    .uploadUserAvatar(picture, object : IBooleanCallback {
                        override fun onSuccess() {
                            ok()
                        }

                        override fun onError(code: String?, error: String?) {
                            fail(code, error)
                        }
                    })


            }
        } else if (requestCode == 1025) {
            checkCameraPermission()
        }
    }


    private fun ok() {
        closeLoadingDialog()
        updateView()
    }

    private fun fail(code: String?, msg: String?) {
        closeLoadingDialog()
        // Utils.getErrorCodeDesc turns the SDK code and message into the text shown.
        CustomDialog.showErrorDialog(this@UserSetActivity, Utils.getErrorCodeDesc(this, code, msg))
    }


    private var picturePath = ""

    /**
     * 开始裁剪
     * @param uri uri
     */
    fun startPhotoZoom(uri: Uri) {
        // The cropped result comes back to onActivityResult under CODE_CUT_IMAGE, which starts the
        // upload.
        PictureCropActivity.start(this, uri, CODE_CUT_IMAGE)
    }


}
