/*
 * Shows a popup where the user reports pairing problems. The constructor inflates the binding and
 * maps the activator mode to a suffix. show() builds the popup on first use from initView(), and
 * reuses it afterwards. initView() wires the model: three question toggles, a close action, and a
 * submit that builds a text and passes it to doFeedback(). A deviceInfo watcher enables the
 * button.
 */
package com.elneria.smarthome.module.feedback

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable

import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.LayoutPairFeedbackBinding
import com.elneria.smarthome.module.feedback.xmlmodel.FeedbackPairXmlModel
import com.elneria.smarthome.view.CustomPopupView
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.sdk.api.ITuyaDataCallback
import com.tuya.smart.sdk.api.ITuyaFeedback
import com.tuya.smart.sdk.bean.feedback.FeedbackTypeRespBean
import com.tuya.smart.sdk.enums.ActivatorModelEnum

class PairFeedbackView(private val context: Activity, model: ActivatorModelEnum) {

    /**
     * Inflated once with a null parent, so its root has no parent until the popup takes it in
     * initView().
     */
    private var binding: LayoutPairFeedbackBinding? = null
    private var popupView: CustomPopupView? = null
    private var modelDes: String = ""

    init {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pair_feedback, null, false)

        // Because this when is an expression, it must cover every constant of the enum. A new mode
        // would stop compilation until it gets a branch.
        modelDes = when (model) {
            ActivatorModelEnum.TY_EZ -> "[EZ]"
            ActivatorModelEnum.TY_AP -> "[AP]"
            ActivatorModelEnum.TY_QR -> "[QR]"
        }

    }

    /**
     * Runs only once per instance, because show() calls it only while popupView is still null.
     */
    private fun initView(): View {
        val xmlModel = FeedbackPairXmlModel(context.getApplication())
        // Close only dismisses the popup; it stays cached, so the next show() reopens it with the
        // same checked answers and text.
        xmlModel.closeClick = View.OnClickListener {
            if (popupView != null) {
                popupView?.dismiss()
            }
        }

        xmlModel.questionClick1 = View.OnClickListener {
            xmlModel.questionChecked1.set(!xmlModel.questionChecked1.get())
        }

        xmlModel.questionClick2 = View.OnClickListener {
            xmlModel.questionChecked2.set(!xmlModel.questionChecked2.get())
        }

        xmlModel.questionClick3 = View.OnClickListener {
            xmlModel.questionChecked3.set(!xmlModel.questionChecked3.get())
        }

        xmlModel.submitClick = View.OnClickListener {
            // Each checked question is added with a trailing comma, then deviceInfo and the mode
            // suffix. Example: questions 1 and 3 checked, deviceInfo "ab", TY_EZ gives "<title>:
            // <q1>,<q3>,ab[EZ]".
            var feedbackStr = context.getString(R.string.feedback_pair_title) + ": "
            if (xmlModel.questionChecked1.get()) {
                feedbackStr += context.getString(R.string.feedback_pair_question1) + ","
            }

            if (xmlModel.questionChecked2.get()) {
                feedbackStr += context.getString(R.string.feedback_pair_question2) + ","
            }
            if (xmlModel.questionChecked3.get()) {
                feedbackStr += context.getString(R.string.feedback_pair_question3) + ","
            }

            feedbackStr += xmlModel.deviceInfo.get() + modelDes
            doFeedback(feedbackStr)
        }

        // Until deviceInfo first changes, btnEnable keeps whatever value the model starts with.
        xmlModel.deviceInfo
            .addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(
                    sender: Observable?,
                    propertyId: Int
                ) {
                    val content = xmlModel.deviceInfo.get()
                    // Text of two or more characters enables the button: "a" disables it, "ab"
                    // enables it.
                    if (TextUtils.isEmpty(content)) {
                        xmlModel.btnEnable.set(false)
                    } else {
                        // content cannot be null here, since TextUtils.isEmpty returns true for
                        // null.
                        if (content!!.length > 1) {
                            xmlModel.btnEnable.set(true)
                        } else {
                            xmlModel.btnEnable.set(false)
                        }

                    }
                }
            })

        // Gives the layout access to the model's fields and listeners.
        binding?.xmlmodel = xmlModel

        return binding!!.getRoot()
    }

    fun show() {
        // Built lazily, so the first show() also runs initView(). Later calls reuse the same
        // popup.
        if (null == popupView) {
            popupView = CustomPopupView
                .getInstance(context)
                .setDialogBackViewColor(Color.parseColor("#BF000000"))
                .setAnimBackViewTransparent(false)
                .setDialogCloseable(false)
                .setOverScreen(true)
                .setBackViewCloseable(false)
                .setHasInput(true)
                .initView(initView())

        }
        if (popupView != null) {
            popupView!!.show()
        }
    }

    /**
     * Does nothing if show() was never called.
     */
    fun dismiss() {
        if (null != popupView) {
            popupView!!.dismiss()
        }
    }

    /**
     * Logs the content, then asks the Tuya SDK for the feedback type list and logs it as JSON on
     * success. onError is empty, so failures leave no trace.
     */
    private fun doFeedback(content: String) {
        Log.d("slslsl", content)
        val feedback: ITuyaFeedback = TuyaHomeSdk.getTuyaFeekback()
        feedback.feedbackManager.getFeedbackType(object : ITuyaDataCallback<List<FeedbackTypeRespBean>> {
            override fun onSuccess(fb_list: List<FeedbackTypeRespBean>?) {
                Log.d("slslsl", JSON.toJSONString(fb_list))
            }

            override fun onError(errorCode: String, errorMessage: String) {

            }
        })
    }
}
