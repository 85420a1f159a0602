/*
 * Shows the privacy statement in a WebView, with an error view and a reload button as fallback.
 * initCustomView picks the page URL from the localized done label and installs a client that shows
 * a loading dialog while pages load. That client hides the WebView on main-frame errors and hands
 * tel: and mailto: links to other apps. The page loads only when isNetworkConnected reports a
 * connection; otherwise the error view stays until btReload finds one.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityPrivacyBinding
import com.elneria.smarthome.module.device.control.appliance.light.xmlmodel.LightXmlModel

/**
 * @ClassName PrivacyStatementActivity
 * @Description 隐私声明
 */
class PrivacyStatementActivity : BaseBindingActivity<LightXmlModel, ActivityPrivacyBinding>() {

    // 隐私声明页面地址
    private var url = "https://app.example:8443/privacy/smart/"

    override fun initXmlModel() {}

    override fun needLogin() = false

    override fun initIntentData() {
    }

    override fun initToolBar() {
        super.initToolBar()
        // The toolbar navigation icon and the back view both close the screen.
        toolbar!!.setNavigationOnClickListener {
            finish()
        }
        toolbarBack?.setOnClickListener {
            finish()
        }
    }


    override fun initCustomView() {
        super.initCustomView()
        // Language follows the translation of R.string.done: a match with this literal loads the
        // Chinese page, and any other text loads the English one.
        if (getString(R.string.done) == "完成") {
            url = "https://app.example:8443/privacy/smart/zh-hans/index.html?theme=white"
        } else {
            url = "https://app.example:8443/privacy/smart/en/index.html?theme=white"
        }

        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.webViewClient = WebViewClient()

        // This client replaces the one set just above, so its callbacks are the ones in effect.
        binding?.webView?.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)

                // 仅处理主框架的加载错误
                if (request?.isForMainFrame == true) {
                    closeLoadingDialog()
                    // After this swap, btReload is the only way shown here to try again.
                    binding?.webView?.visibility = View.GONE
                    binding?.viewError?.visibility = View.VISIBLE
                }
            }


            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // tel: and mailto: links open through ACTION_VIEW; if no app handles them, the
                // exception is swallowed and nothing happens.
                if (request?.url.toString().startsWith("tel:")) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(request?.url.toString())
                    )
                    try { startActivity(intent) } catch (e: ActivityNotFoundException) { }
                    return true
                } else
                    if (request?.url.toString().startsWith("mailto:")) {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request?.url.toString()))
                        try { startActivity(intent) } catch (e: ActivityNotFoundException) { }
                        return true
                    } else {
                        // Other links load in this same WebView, so the user stays inside the
                        // screen.
                        view?.loadUrl(request?.url.toString())
                    }
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each page start opens the dialog, which onPageFinished or a main-frame error
                // closes.
                showLoadingDialog()
            }


            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                closeLoadingDialog()
            }
        }

        binding?.webView?.webChromeClient = WebChromeClient()

        // When offline at start, the page is never requested and the error view shows straight
        // away.
        if (isNetworkConnected(this)) {
            binding?.webView?.loadUrl(url)
        } else {
            binding?.webView?.visibility = View.GONE
            binding?.viewError?.visibility = View.VISIBLE
        }

        // Reload does nothing while still offline; once online it loads the chosen URL and shows
        // the WebView again.
        binding?.btReload?.setOnClickListener {
            if (isNetworkConnected(this)) {
                binding?.webView?.loadUrl(url)
                binding?.webView?.visibility = View.VISIBLE
                binding?.viewError?.visibility = View.GONE
            }
        }
    }

    private fun isNetworkConnected(ctxt: Context): Boolean {
        val conMgr = ctxt.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = conMgr.activeNetworkInfo
        // A missing active network, or one that is not connected, counts as offline.
        return (netInfo != null && netInfo.isConnected)

    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PrivacyStatementActivity::class.java))
        }
    }

    // 获取布局ID
    override fun getLayoutID(): Int {
        return R.layout.activity_privacy
    }
}
