/*
 * Splash screen that waits three seconds and then opens the main screen if the Tuya user session
 * is logged in, or the sign-in screen otherwise. The delayed task is posted on the decor view from
 * initCustomView. It is kept in runTask so onDestroy can cancel it if the splash closes first.
 */
package com.elneria.smarthome.module.login

import android.content.Intent
import android.os.Bundle
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.data.PushHelper
import com.elneria.smarthome.databinding.ActivityWelcomeBinding
import com.elneria.smarthome.module.home.MainActivity
import com.elneria.smarthome.utils.LoginHelper
import com.elneria.smarthome.utils.StatusBarUtils
import com.tuya.smart.home.sdk.TuyaHomeSdk

/**
 *  开屏页
 */
class WelcomeActivity : BaseBindingActivity<NoViewModel, ActivityWelcomeBinding>() {
    /**
     * Pending navigation; onDestroy removes it so it never fires after the activity is gone.
     */
    private var runTask: Runnable? = null

    override fun getLayoutID(): Int = R.layout.activity_welcome
    override fun initCustomView() {
        gotoNextPage()
    }

    override fun initXmlModel() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the task is only brought to the front, the splash closes at once and onDestroy
        // drops the next page it scheduled.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT > 0) {
            finish()
            return
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        StatusBarUtils.notchScreenFullScreenModeAdaption(this);
    }

    override fun needGetVersion(): Boolean = false


    private fun gotoNextPage() {
        val task: Runnable = Runnable {
            if (TuyaHomeSdk.getUserInstance().isLogin()) {

                // On the logged-in path, the privacy agreement is recorded and push is initialized
                // only if it was not agreed before. This happens ahead of LoginHelper.afterLogin.
                if (!PushHelper.hasAgreePrivacyAgreement(this)) {
                    PushHelper.setAgreePrivacyAgreement(this, true)
                    PushHelper.init(applicationContext)
                }
                LoginHelper.afterLogin(applicationContext);
                MainActivity.start(this)
                finish()
            } else {
                SignInActivity.start(this)
                finish()
            }
        }
        runTask = task

        // Posting on the decor view runs the task on the UI thread after 3000 ms.
        window.decorView.postDelayed(task, 3000)
    }

    override fun onDestroy() {
        super.onDestroy()

        window.decorView.removeCallbacks(runTask)
    }

    override fun initIntentData() {
    }

    override fun isDarkStatusBar() = false

    override fun needLogin(): Boolean {
        return false
    }


}
