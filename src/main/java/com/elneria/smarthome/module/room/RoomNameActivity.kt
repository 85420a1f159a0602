/*
 * Lets the user enter a new room name or change an existing one, then gives the text back to the
 * caller. A caller launches the screen for a result with the current name in the "object" extra
 * and, optionally, a room id in "extra", and the screen fills the field with that name. When the
 * user taps the toolbar done action, the text goes one of two ways. If a lambda was stored in
 * doneMethod, the text goes to that lambda. If not, the text is set as the activity result. On the
 * lambda path, other code reports back through nameEditCallback, which forwards to ok or fail and
 * closes the loading dialog shown before the lambda runs.
 */
package com.elneria.smarthome.module.room

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.app.Noti
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityRoomNameBinding
import com.elneria.smarthome.module.room.xmlmodel.RoomNameXmlModel
import com.elneria.smarthome.utils.hideSoftKeyboard
import com.elneria.smarthome.view.CustomDialog
import java.io.Serializable

open class RoomNameActivity : BaseBindingActivity<RoomNameXmlModel, ActivityRoomNameBinding>() {
    companion object {
        /**
         * Replaced on every onStart with an object bound to the current instance and cleared in
         * onDestroy, so whoever runs doneMethod can finish the screen or show an error through it.
         */
        var nameEditCallback: Noti? = null

        /**
         * When non-null, doDone passes the name here instead of returning a result; only the
         * four-argument start overload sets it.
         */
        var doneMethod: ((name: String?) -> Unit)? = null

        // Builds the launch intent; null values and unsupported types are not put as extras
        private fun createIntent(activity: Activity, vararg pairs: Pair<String, Any?>): Intent {
            val intent = Intent(activity, RoomNameActivity::class.java)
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
            return intent
        }

        fun start(
            activity: Activity,
            requestCode: Int,
            name: String?
        ) {
            // Without a callback the chosen name comes back in the result intent under "object".
            activity.startActivityForResult(createIntent(activity, "object" to name), requestCode)
        }

        fun start(
            activity: Activity,
            requestCode: Int,
            name: String?,
            done: (String?) -> Unit
        ) {
            activity.startActivityForResult(createIntent(activity, "object" to name), requestCode)
            // The callback lives in the companion, not the intent, so it stays reachable by the
            // new screen. onDestroy clears it once the screen is finishing.
            doneMethod = done
        }
        /**
         * The roomId goes under "extra", and doDone copies it into the result only when it is
         * non-empty, so the caller gets back which room the name belongs to.
         */
        fun start4Name(
            activity: Activity,
            requestCode: Int,
            name: String?,
            roomId: String?
        ) {
            activity.startActivityForResult(
                createIntent(
                    activity,
                    "object" to name,
                    "extra" to roomId
                ),
                requestCode
            )
        }
    }

    private var name: String? = null


    override fun onStart() {
        super.onStart()
        val context = this
        // A fresh object each onStart captures this instance, so ok and fail reach the screen that
        // most recently started.
        nameEditCallback = object : Noti {
            override var ok = { -> context.ok() }
            override var fail = { msg: String -> context.fail(msg) }
        }
    }

    override fun initIntentData() {
        name = intent?.getStringExtra("object")
    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text=getString(R.string.done)
    }

    override fun initXmlModel() {
        // A missing or empty name means a new room, which uses the add title and turns on the
        // preset-name buttons; otherwise the rename title is used and that flag is left as the
        // model has it.
        if (name.isNullOrEmpty()) {
            setTitle(getString(R.string.room_name_title))
            viewModel?.isRecommendVis?.set(name.isNullOrEmpty())
        } else {
            setTitle(getString(R.string.roomname_change))
        }
        viewModel?.tip?.set(getString(R.string.room_name_tips))
        viewModel?.name?.set(name)
        viewModel?.hint?.set(getString(R.string.room_name_hint))
        viewModel?.errorNull?.set("Name is null")
        binding.xmlmodel = viewModel
        // Each preset button overwrites the field with a string resource, mapped as written, for
        // example default5Click sets family_default_room7.
        viewModel?.default1Click = View.OnClickListener {
            viewModel?.name?.set(getString(R.string.family_default_room1))
        }
        viewModel?.default2Click = View.OnClickListener {
            viewModel?.name?.set(getString(R.string.family_default_room2))
        }
        viewModel?.default3Click = View.OnClickListener {
            viewModel?.name?.set(getString(R.string.family_default_room3))
        }
        viewModel?.default4Click = View.OnClickListener {
            viewModel?.name?.set(getString(R.string.family_default_room4))
        }
        viewModel?.default5Click = View.OnClickListener {
            viewModel?.name?.set(getString(R.string.family_default_room7))
        }
        viewModel?.default6Click = View.OnClickListener {
            viewModel?.name?.set(getString(R.string.family_default_room8))
        }
        viewModel?.default7Click = View.OnClickListener {
            viewModel?.name?.set(getString(R.string.family_default_room9))
        }
        viewModel?.default9Click = View.OnClickListener {
            viewModel?.name?.set(getString(R.string.family_default_room11))
        }

    }


    override fun onDone() {
        doDone()
    }

    /**
     * Called through nameEditCallback after the callback's work succeeds; it closes the loading
     * dialog from doDone and finishes without setting a result.
     */
    fun ok() {
        closeLoadingDialog()
        finish()
    }

    /**
     * The screen stays open after the error dialog so the user can edit and try again.
     */
    fun fail(msg: String) {
        closeLoadingDialog()
        CustomDialog.showErrorDialog(this, msg)
    }

    private fun doDone() {
        val names = viewModel?.name?.get()
        // An empty field makes done do nothing; a field of only spaces passes here and reaches
        // isValid as an empty string.
        if (names.isNullOrEmpty()) return
        val name = viewModel?.name?.get()?.trim()?.toString()
        if (isValid(name)) {
            currentFocus?.hideSoftKeyboard()
            // On this path the loading dialog stays up until ok or fail is called.
            if (doneMethod != null) {
                showLoadingDialog()
                doneMethod?.invoke(viewModel?.name?.get())
            } else {
                // Without a callback the field text, untrimmed, is returned as RESULT_OK and the
                // screen closes at once.
                val intent = Intent()
                intent.putExtra("object", viewModel?.name?.get())
                val roomId = getIntent().getStringExtra("extra")
                if (roomId.isNullOrEmpty().not()) intent.putExtra("extra", roomId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * The shared callbacks are cleared so the companion no longer holds this activity, and the
     * caller's lambda once the screen is finishing rather than being recreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        nameEditCallback = null
        if (isFinishing) doneMethod = null
    }

    override fun getLayoutID() = R.layout.activity_room_name
    /**
     * Subclasses can override this to reject a name; the default accepts every value, including
     * null.
     */
    open fun isValid(name: String?) = true
}
