/*
 * Builds a push-to-talk voice screen on top of the Tuya speech SDK, opened from a room fragment
 * with a home id. On setup it shows a "you can say" title, starts the arrow animation, and fetches
 * guide tips into the view model's tip text. Pressing the button switches the view model to its
 * listening state. Releasing or cancelling the touch sends a fixed text command for that home and
 * shows the reply text as the title. The toolbar help action hides the tips and loads phrase
 * examples into the recycler list, where each one is rendered through initItemXmlModel.
 */
package com.elneria.smarthome.module.device.control.voice

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Parcelable
import android.util.Log
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingFragment
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.databinding.ActivityVoiceListenBinding
import com.elneria.smarthome.module.device.control.voice.xmlmodel.VoiceItemXmlModel
import com.elneria.smarthome.module.device.control.voice.xmlmodel.VoiceXmlModel
import com.elneria.smarthome.module.home.RoomFragment
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.utils.Utils
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.SpeechGuideBean
import com.tuya.smart.home.sdk.bean.SpeechPhraseBean
import com.tuya.smart.home.sdk.bean.VoiceCommandBean
import com.tuya.smart.sdk.api.ITuyaDataCallback

import java.io.Serializable

class VoiceListenActivity:BaseSingleRecyclerViewActivity<VoiceXmlModel,ActivityVoiceListenBinding>(),View.OnTouchListener{

    companion object {
        fun start(activity: RoomFragment, homeId: Long?) {
            // The home id travels under the "object" key, which initIntentData reads back; a null
            // id is passed on as an intent without that extra.
            val pairs = arrayOf<Pair<String, Any?>>(Pair("object",homeId))
            val intent = Intent(activity.context, VoiceListenActivity::class.java)
            // Put each extra according to its value type; null values are skipped
            pairs.forEach {
                when (val value = it.second) {
                    is String -> intent.putExtra(it.first, value)
                    is Int -> intent.putExtra(it.first, value)
                    is Long -> intent.putExtra(it.first, value)
                    is Double -> intent.putExtra(it.first, value)
                    is Float -> intent.putExtra(it.first, value)
                    is Boolean -> intent.putExtra(it.first, value)
                    is Serializable -> intent.putExtra(it.first, value)
                    is Parcelable -> intent.putExtra(it.first, value)
                }
            }
            // The fragment starts the activity, so the intent is created from the fragment's
            // context.
            activity.startActivity(intent)
        }
    }

    private var animationDrawable: AnimationDrawable?=null
    private var homeId:Long?=null
    /**
     * Starts empty and is given to the adapter in initRecycleView, so the list shows nothing until
     * doHelp replaces its data.
     */
    private val dataList = arrayListOf<Any>()

    /**
     * This fixed text is sent on every release in place of recognised speech.
     */
    private val speech = "打开客厅灯"

    override fun initIntentData(){
        // A missing extra falls back to 0, so homeId is never null after this call and the command
        // in onTouch is still sent, with id 0 if start received null.
        homeId = intent.getLongExtra("object",0)
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.apply {
            visibility = View.VISIBLE
            setTextColor(ResourceUtils.getColor(this@VoiceListenActivity,R.color.blackTrans40))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textSize17))
            text = getString(R.string.help)
            setOnClickListener {
                doHelp()
            }
        }
    }

    override fun initXmlModel() {
        viewModel?.apply {
            title.set(getString(R.string.you_can_say))
            isTipTextVisible.set(true)
            isHelpPage.set(false)
        }
        binding.xmlModel = viewModel
        binding.pressBtn.setOnTouchListener(this)
        // Kept in a field so onTouch can start this animation when the button is pressed.
        animationDrawable = binding?.voiceBtn?.background as AnimationDrawable?
        val drawable = binding?.downArrow?.background as AnimationDrawable

        drawable.start()
        //获取语音引导列表
        TuyaHomeSdk.getSpeechInstance().getVoiceGuideTipList(object : ITuyaDataCallback<SpeechGuideBean> {
            override fun onSuccess(result: SpeechGuideBean?) {
                Log.i(BaseBindingFragment.TAG,"VoiceGuide:${JSON.toJSONString(result)}")
                result?.run {
                    // Each guide phrase is quoted on its own line, so a list of a and b gives "a",
                    // newline, "b", newline for the tip text.
                    voiceList?.run {
                        val sb = StringBuilder()
                        forEach {
                            sb.append("\"")
                                .append(it)
                                .append("\"")
                                .append("\n")
                        }
                        viewModel?.titleTip?.set(sb.toString())
                    }
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                // Failure is only logged, and the tip text keeps whatever it held before.
                Log.w(BaseBindingFragment.TAG,Utils.getErrorCodeDesc(this@VoiceListenActivity,errorCode,errorMessage).orEmpty())
            }
        })
    }

    /**
     * The listener is set on pressBtn, so the press state and the command follow that button's
     * touch sequence.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when(event?.action){
            MotionEvent.ACTION_DOWN->{
                animationDrawable?.start()
                viewModel?.isListenPage?.set(true)
            }
            // A cancelled gesture counts as a release, so it also leaves the listening state and
            // sends the command.
            MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL->{
                viewModel?.isListenPage?.set(false)
                homeId?.let {
                    TuyaHomeSdk.getSpeechInstance().executeCommandWithSpeechText(speech, it,object : ITuyaDataCallback<VoiceCommandBean> {
                        override fun onSuccess(result: VoiceCommandBean?) {
                            Log.i(BaseBindingFragment.TAG,"SpeechText:${JSON.toJSONString(result)}")
                            // The reply's dmText replaces the "you can say" title; a null result
                            // sets the title to null.
                            viewModel?.title?.set(result?.dmText)
                        }

                        override fun onError(errorCode: String?, errorMessage: String?) {
                            Log.w(BaseBindingFragment.TAG,"SpeechText:${Utils.getErrorCodeDesc(this@VoiceListenActivity,errorCode,errorMessage)}")
                        }
                    })
                }
            }
        }
        // Returning true consumes the down event, which is needed for this view to keep getting
        // the matching up or cancel event.
        return true
    }

    /**
     * Called from the toolbar action; the view flags switch to the help layout at once, before the
     * phrase request returns.
     */
    fun doHelp(){
        viewModel?.apply {
            isTipTextVisible.set(false)
            isListVisible.set(true)
            isHelpPage.set(true)
        }
        TuyaHomeSdk.getSpeechInstance().getVoicePhraseTipList(object : ITuyaDataCallback<ArrayList<SpeechPhraseBean>> {
            override fun onSuccess(result: ArrayList<SpeechPhraseBean>?) {
                Log.i(BaseBindingFragment.TAG,"VoicePhrase:${JSON.toJSONString(result)}")
                // The title is set back here because a command reply in onTouch may have replaced
                // it.
                viewModel?.title?.set(getString(R.string.you_can_say))
                result?.let {
                    // The phrase beans replace the adapter data, and each row is then built by
                    // initItemXmlModel.
                    baseAdapter?.setData(it)
                }
            }

            override fun onError(errorCode: String?, errorMessage: String?) {
                Log.w(BaseBindingFragment.TAG,Utils.getErrorCodeDesc(this@VoiceListenActivity,errorCode,errorMessage).orEmpty())
            }
        })
    }

    override fun initLayoutManager() = LinearLayoutManager(this)

    override fun getRecyclerView() = binding.recyclerView

    /**
     * An item that is not a SpeechPhraseBean gets a model with nothing set; for a phrase, its url
     * is copied and each entry in dics is quoted on its own line, so entries on and off give "on",
     * newline, "off", newline.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding) =
        VoiceItemXmlModel(application).apply {
            item?.takeIf { it is SpeechPhraseBean }?.let {
                url.set((it as SpeechPhraseBean).url)
                val sb = StringBuilder()
                it.dics.forEach {
                    sb.append("\"")
                        .append(it)
                        .append("\"")
                        .append("\n")
                }
                text.set(sb.toString())
            }
        }

    override fun getItemLayoutID() = R.layout.item_voice_tip

    override fun getLayoutID() = R.layout.activity_voice_listen

    override fun initRecycleView() {
        super.initRecycleView()
        // The adapter is created by the base class call above, so the empty list can only be set
        // after it.
        baseAdapter?.setData(dataList)
    }

}
