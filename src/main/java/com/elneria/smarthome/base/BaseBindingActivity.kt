/*
 * Base activity that screens extend to get a data-binding layout, a view model, a toolbar, a
 * loading dialog and an APK update flow. onCreate sets the window and status bar, inflates the
 * layout, obtains the view model, registers with PageManager and checks the Tuya login. It then
 * calls the subclass hooks in a fixed order: intent data, toolbar, XML model and custom views. The
 * update flow runs from getInatallPermission to downLoadApk on a worker thread to installApk, and
 * reports back through mdownhandler. getResources resets the configuration on every call, which
 * keeps text from following the system font scale.
 */
package com.elneria.smarthome.base

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.elneria.smarthome.R
import com.elneria.smarthome.app.PageManager
import com.elneria.smarthome.utils.AppUtil
import com.elneria.smarthome.utils.ClassUtil
import com.elneria.smarthome.utils.DownloadManager
import com.elneria.smarthome.utils.LoginHelper
import com.elneria.smarthome.utils.MiscUtils
import com.elneria.smarthome.utils.NoDoubleClickUtils
import com.elneria.smarthome.utils.toastError
import com.elneria.smarthome.view.CustomDialog
import com.elneria.smarthome.view.LoadingDialog
import com.elneria.smarthome.view.RoundRectDrawableWithShadow
import com.pelleza.sdk.common.logger.FLog
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.umeng.message.PushAgent
import java.io.File
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CancelAdapt

/**
 * @Description: 基类
 */
abstract class BaseBindingActivity<VM : AndroidViewModel, B : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: B
        protected set
    protected var progressDialog: LoadingDialog? = null

    /**
     * Stays null when ClassUtil yields no class and initViewModel keeps its default null.
     */
    var viewModel: VM? = null
        protected set
    /**
     * The JvmName renames keep these explicit getters from clashing with the JVM getters Kotlin
     * already generates for the properties.
     */
    @JvmName("viewModelOf") fun getViewModel(): VM? = viewModel
    @JvmName("bindingOf") fun getBinding(): B = binding

    protected var toolbar: Toolbar? = null
    protected var toolbarTitle: TextView? = null
    protected var toolbarBack: TextView? = null
    protected var toolbarDone: TextView? = null
    @JvmName("toolbarDoneOf") protected fun getToolbarDone(): TextView? = toolbarDone
    var updateOtaDialog: CustomDialog? = null

    /**
     * Read by the permission callback; while it is empty, onGranted starts no download.
     */
    var otaUrl: String = ""

    /**
     * Set only by the no-permission dialog's positive button, then read and cleared in
     * onActivityResult so the request is retried once after returning from settings.
     */
    var getInstallPermission: Boolean = false

    val DOWNLOAD_PROGRESS = 1

    val DOWNLOAD_FAILURE = -2

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread
     * creating the activity. It is passed to DownloadManager.getFileFromServer, and downLoadApk's
     * failure path sends DOWNLOAD_FAILURE here so the toast is shown from this handler's thread;
     * other what values are ignored.
     */
    internal var mdownhandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == DOWNLOAD_FAILURE) {
                toastError(this@BaseBindingActivity, getString(R.string.loading_failure))
            } else if (msg.what == DOWNLOAD_PROGRESS && msg.obj != null) {
                // Progress messages must carry a String in obj, which replaces the loading
                // dialog's text.
                val text = msg.obj as String
                if (progressDialog != null)
                    progressDialog!!.setMessage(text)

            }
        }
    }

    /**
     * Returning true makes initToolBar draw a bottom shadow on the titlebarLayout view.
     */
    open fun isShadowToolBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.setBackgroundDrawableResource(R.color.backgroundColor)
        PushAgent.getInstance(this).onAppStart()

        initStatusBar()
        initNavigationBar()

        // The layout must be inflated before the init hooks run, because initToolBar and the
        // subclass hooks look up views in it.
        binding = DataBindingUtil.setContentView(this, getLayoutID())
        // When ClassUtil yields a class, the instance comes from ViewModelProvider scoped to this
        // activity; otherwise the subclass's initViewModel supplies it.
        val vmClass = ClassUtil.getViewModel<VM>(this)
        if (vmClass != null) {
            viewModel = ViewModelProvider(this).get(vmClass as Class<VM>)
        } else {
            viewModel = initViewModel()
        }

        PageManager.attachActivity(this)
        // checkLogin does not stop initialization, so the hooks below run even when reLogin was
        // called.
        checkLogin()
        initIntentData()
        initToolBar()
        initXmlModel()

        initCustomView()
    }

    /**
     * 获取布局ID
     */
    abstract fun getLayoutID(): Int

    /**
     * 创建关联ViewModel
     */
    open fun initViewModel(): VM? {
        return null
    }

    abstract fun initIntentData()

    /**
     * 数据绑定
     */
    abstract fun initXmlModel()

    open fun initToolBar() {
        // A layout with no titlebar view skips all wiring below, which leaves the three TextViews
        // null and makes showBackButton and onTitleChanged do nothing.
        toolbar = findViewById(R.id.titlebar)
        if (toolbar == null) {
            return
        }
        // 设置标题栏左侧按钮响应
        setSupportActionBar(toolbar)
        toolbar!!.setNavigationOnClickListener { onBackPressed() }
        toolbarTitle = findViewById(R.id.titleName)
        // These two ids come from the com.pelleza.zigbee R class, not this app's R.
        toolbarBack = findViewById(com.pelleza.zigbee.R.id.titleBack)
        toolbarDone = findViewById(com.pelleza.zigbee.R.id.titleDone)
        // 默认标题居中
        if (toolbarTitle != null) {
            // Hides the action bar's own title so the text appears only in the custom centered
            // view.
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        if (toolbarBack != null) {
            toolbarBack!!.setOnClickListener { onBackPressed() }
        }
        if (toolbarDone != null) {
            toolbarDone!!.setOnClickListener {
                onDone()
            }
        }

        if (isShadowToolBar()) {
            val toolbarLayout = findViewById<View>(R.id.titlebarLayout)
            toolbarLayout?.let { RoundRectDrawableWithShadow.createBottom(it) }
        }
        // Shows the custom back view and turns off the built-in up arrow. The navigation click
        // listener set above still calls onBackPressed.
        showBackButton(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    open fun onDone() {}

    fun showBackButton(show: Boolean) {
        if (toolbarBack != null) {
            toolbarBack!!.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    /**
     * Runs after setTitle and copies the title into the custom view when one exists.
     */
    override fun onTitleChanged(title: CharSequence, color: Int) {
        super.onTitleChanged(title, color)

        if (toolbarTitle != null) {
            toolbarTitle!!.text = title
        }
    }

    fun showLoadingDialog() {
        showLoadingDialog("")
    }

    fun showLoadingDialog(message: String) {
        showLoadingDialog(message, true)
    }

    fun showLoadingDialog(cancelable: Boolean) {
        showLoadingDialog("", cancelable)
    }

    fun showLoadingDialog(timeout: Int) {
        showLoadingDialog("", true, timeout)
    }

    /**
     * One LoadingDialog is created lazily and reused, and cancelable is applied only on creation.
     * For example, showLoadingDialog(false) followed by showLoadingDialog("x") leaves the dialog
     * non-cancelable. A dialog that is already showing is dismissed and shown again with the new
     * message.
     */
    fun showLoadingDialog(message: String, cancelable: Boolean, timeout: Int? = null) {
        if (progressDialog == null) {
            progressDialog = LoadingDialog(this).setLoadingDrawable(ContextCompat.getDrawable(this, R.drawable.loading))
            if (progressDialog != null)
                progressDialog!!.setCanceledOnTouchOutside(false)
            if (progressDialog != null)
                progressDialog!!.setCancelable(cancelable)
        }
        // Checked after creation, so a finishing activity still gets the instance but no window is
        // shown.
        if (isFinishing) {
            return
        }
        if (progressDialog?.isShowing == true) {
            if (progressDialog != null)
                progressDialog!!.dismiss()
        }
        if (progressDialog != null)
            progressDialog!!.setMessage(message)
        if (timeout == null) {
            progressDialog?.show()
        } else {
            // Only timed calls register the listener, so didDialogTimeOut fires only for dialogs
            // shown with a timeout.
            progressDialog?.setTimeOutListener { this@BaseBindingActivity.didDialogTimeOut() }
            progressDialog?.show(timeout)
        }
    }

    open fun didDialogTimeOut() {}

    /**
     * Only dismisses the dialog and keeps the instance for the next showLoadingDialog; it does
     * nothing once the activity is finishing.
     */
    fun closeLoadingDialog() {
        if (isFinishing) {
            return
        }
        if (progressDialog?.isShowing == true) {
            if (progressDialog != null)
                progressDialog!!.dismiss()
        }
    }

    override fun onDestroy() {
        this.closeLoadingDialog()

        super.onDestroy()
        PageManager.detachActivity(this)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Reading resources here runs the getResources override, which puts the font scale back to
        // the default.
        if (newConfig.fontScale != 1f) {
            resources
        }
    }

    /**
     * Each call resets the configuration to defaults, including fontScale 1, before returning.
     * AutoSize's global density conversion is then applied only on the main thread and only for
     * activities that do not implement CancelAdapt.
     */
    override fun getResources(): Resources {
        // 屏幕适配
        val res = super.getResources()
        val config = Configuration()
        config.setToDefaults() // 设置默认
        res.updateConfiguration(config, res.displayMetrics)
        if (this !is CancelAdapt && AppUtil.isMainThread()) {
            AutoSizeCompat.autoConvertDensityOfGlobal(res)
        }
        return res
    }

    /**
     * 是否需要登录
     *
     * @return 是否
     */
    open fun needLogin(): Boolean {
        return true
    }

    /**
     * 是否需要获取升级信息
     *
     * @return 是否
     */
    open fun needGetVersion(): Boolean {
        return true
    }


    /**
     * 初始化系统状态栏
     */
    open fun initStatusBar() {
        // fitsSystemWindows pads the content below the status bar, and the font color follows
        // isDarkStatusBar.
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.titleBgColor)
                .statusBarDarkFont(isDarkStatusBar())
                .init()
    }

    /**
     * 初始化系统虚拟键
     */
    open fun initNavigationBar() {
    }

    private fun checkLogin() {
        if (needLogin()) {
            // An existing Tuya session is enough; reLogin is called only when the SDK reports no
            // logged-in user.
            val tuyaUser = TuyaHomeSdk.getUserInstance()
            if (!tuyaUser.isLogin) {
                LoginHelper.reLogin(this)
            }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is tested. A down that NoDoubleClickUtils marks as repeated is consumed
        // here and never reaches the views.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            if (NoDoubleClickUtils.isDoubleClick) {//短时间多次点击
                return true
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    open fun initCustomView() {

    }

    open fun isDarkStatusBar(): Boolean {
        return true
    }


    /**
     * Asks for both permissions in one request. downLoadApk starts only when every permission is
     * granted and otaUrl is set. A denial that is not permanent calls this method again, so the
     * prompt repeats until the permissions are granted or permanently denied. A permanent denial
     * shows a dialog whose positive button flags getInstallPermission and opens the settings page.
     */
    protected fun getInatallPermission() {
        FLog.d(getLocalClassName() + " downLoadApk tryRequestPermission 'Permission.REQUEST_INSTALL_PACKAGES' & 'Permission.MANAGE_EXTERNAL_STORAGE'")
        XXPermissions.with(this)
            .permission(Permission.REQUEST_INSTALL_PACKAGES)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    if (all && otaUrl.length > 0) {
                        downLoadApk(otaUrl)
                    }
                }

                override fun onDenied(permissions: List<String>, never: Boolean) {
                    if (never) {
                        CustomDialog.showCustomDialog(
                            this@BaseBindingActivity, getString(R.string.dialog_title_no_permission),
                            getString(R.string.dialog_message_no_permission),
                            DialogInterface.OnClickListener { dialog, which ->
                                getInstallPermission = true
                                XXPermissions.startPermissionActivity(this@BaseBindingActivity, permissions)
                                if (updateOtaDialog?.isShowing == true) {
                                    updateOtaDialog?.dismiss()
                                }
                            },
                            DialogInterface.OnClickListener { dialog, which ->
                                if (updateOtaDialog?.isShowing == true) {
                                    updateOtaDialog?.dismiss()
                                }
                            })

                    } else {
                        getInatallPermission()
                    }
                }
            })
        // Runs right after the request is issued, so the update dialog closes whatever the
        // permission outcome.
        if (updateOtaDialog?.isShowing == true) {
            updateOtaDialog?.dismiss()
        }
    }


    /**
     * Shows the loading dialog and closes the update dialog on the calling thread. The download, a
     * three-second sleep and the install then run on a new thread. Any exception there sends
     * DOWNLOAD_FAILURE and closes the loading dialog.
     */
    fun downLoadApk(url: String) {
        showLoadingDialog(getString(R.string.loading_apk))
        if (updateOtaDialog?.isShowing == true) {
            updateOtaDialog?.dismiss()
        }
        object : Thread() {
            override fun run() {
                try {
                    val file = DownloadManager.getFileFromServer(url, mdownhandler)
                    Thread.sleep(3000)
                    installApk(file)
                    closeLoadingDialog()
                } catch (e: Exception) {
                    if (null != mdownhandler)
                        mdownhandler!!.sendEmptyMessage(DOWNLOAD_FAILURE)
                    closeLoadingDialog()
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * Uses the application context, so the install does not depend on this activity.
     */
    fun installApk(file: File) {
        MiscUtils.installApk(getApplicationContext(), file)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 从权限设置页返回
        if (requestCode == 1025) {
            if (getInstallPermission) {
                getInstallPermission = false
                getInatallPermission()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the click object tracked by NoDoubleClickUtils when the page stops.
        NoDoubleClickUtils.setCurClickObj(null)

    }


    /**
     * needReloadHomeInfo is one process-wide flag shared by all activities. The setter's JvmName
     * keeps it from clashing with the property's generated setter.
     */
    companion object {
        val TAG = "TUYA_MG"
        var needReloadHomeInfo = false
        @JvmName("needReloadHomeInfoOf") fun setNeedReloadHomeInfo(value: Boolean) { needReloadHomeInfo = value }
    }



}
