/*
 * Shows the report messages of one source by hosting a MessagesFragment inside this screen.
 * `start` packs the source id, title and home id into Intent extras, `initIntentData` reads them
 * back, and `initCustomView` adds the fragment. The toolbar action depends on the fragment's edit
 * mode, read through `checkIsEditMode`. In edit mode it shows "done" text and ends editing.
 * Otherwise it shows a settings icon that opens MessageSettingActivity.
 */
package com.elneria.smarthome.module.message

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.Menu
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.databinding.ActivityMessageDetailBinding
import com.elneria.smarthome.utils.ResourceUtils
import com.tuya.smart.sdk.bean.message.MessageType
import java.io.Serializable

class MessageDetailActivity : BaseBindingActivity<NoViewModel, ActivityMessageDetailBinding>() {
    private var msgSrcId:String?=null
    private var msgHomeId:String?=null
    private var messageFrag: MessagesFragment? = null

    override fun initIntentData() {
        msgSrcId=intent.getStringExtra("object")
        // A missing id becomes an empty string, so `msgSrcId` is never null afterwards and
        // `initCustomView` always adds the fragment.
        if (msgSrcId.isNullOrEmpty()) msgSrcId=""
        intent.getStringExtra("extra")?.let {
            this.title=it
        }
        msgHomeId=intent.getStringExtra("from")
    }

    override fun initXmlModel() {

    }

    override fun initCustomView() {
        msgSrcId?.let {
            val transaction = supportFragmentManager.beginTransaction()
            // Kept in a field so the toolbar logic can query and change the fragment's edit mode
            // later.
            messageFrag =
                MessagesFragment.newInstance(it, MessageType.MSG_REPORT.value,msgHomeId)
            messageFrag?.let {
                transaction.add(R.id.fragment_container, it)
                transaction.commit()
            }
        }
    }



    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.clear()
        // Both text and icon are cleared first, so only one of them is set after each call.
        toolbarDone?.text=""
        toolbarDone?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        if (checkIsEditMode()) {
            val textName = getString(R.string.done)
            toolbarDone?.text = (textName)
        } else {
            val drawable = ResourceUtils.getDrawable(
                this,
                R.drawable.ic_setting
            )
            toolbarDone?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Uses the same edit-mode check as `onCreateOptionsMenu`, so the action matches what the
     * toolbar shows.
     */
    override fun onDone() {
        if (checkIsEditMode()) {
            if (messageFrag != null && (messageFrag != null && messageFrag!!.isAdded)) {
                messageFrag?.setEditMode(false)
            }
        } else {
            MessageSettingActivity.start(this@MessageDetailActivity)
        }
    }

    private fun checkIsEditMode():Boolean{
        // Returns false until the fragment is attached. The transaction from `initCustomView` is
        // committed, not executed immediately, so early calls see a non-added fragment.
        return if (messageFrag != null && (messageFrag != null && messageFrag!!.isAdded)) {
            messageFrag?.isEditMode() ?: false
        } else
            false
    }


    companion object {
        fun start(activity: Activity,msgSrcId:String,title:String,homeId:String?){
            // These keys must match the ones read in `initIntentData`. A null `homeId` leaves
            // "from" unset, so it reads back as null.
            val pairs = arrayOf<Pair<String, Any?>>("object" to msgSrcId, "extra" to title, "from" to homeId)
            val intent = Intent(activity, MessageDetailActivity::class.java)
            // Values of unsupported types, including null, are not added as extras
            for ((key, value) in pairs) {
                when (value) {
                    is String -> intent.putExtra(key, value)
                    is Int -> intent.putExtra(key, value)
                    is Long -> intent.putExtra(key, value)
                    is Double -> intent.putExtra(key, value)
                    is Float -> intent.putExtra(key, value)
                    is Boolean -> intent.putExtra(key, value)
                    is Serializable -> intent.putExtra(key, value)
                    is Parcelable -> intent.putExtra(key, value)
                }
            }
            activity.startActivity(intent)
        }
    }

    override fun getLayoutID(): Int {
        // This layout must contain `fragment_container`, where `initCustomView` adds the fragment.
        return R.layout.activity_message_detail
    }
}
