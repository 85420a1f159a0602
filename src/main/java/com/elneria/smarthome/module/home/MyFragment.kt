/*
 * Builds the personal ("my") screen from a MainXmlModel. It sets click listeners on the model that
 * open the user settings, home list, messages, about, home select and service screens, then binds
 * the model to the layout. On each onStart it copies the cached Tuya user's nickname, mobile and
 * head picture into the model and asks the message service whether anything is new. On each
 * onResume it sets the current home from FamilyManager and asks the SDK to refresh the user,
 * copying the fields again if that succeeds. The home-select callback casts the host to
 * MainActivity, so the fragment must be hosted there.
 */
package com.elneria.smarthome.module.home

import android.os.Bundle
import android.view.View
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingFragment
import com.elneria.smarthome.data.FamilyManager
import com.elneria.smarthome.databinding.FragmentMyBinding
import com.elneria.smarthome.module.home.xmlmodel.MainXmlModel
import com.elneria.smarthome.module.message.MessageListActivity
import com.elneria.smarthome.module.setting.AboutActivity
import com.elneria.smarthome.module.setting.HomeListActivity
import com.elneria.smarthome.module.setting.HomeSelectActivity
import com.elneria.smarthome.module.setting.UserSetActivity
import com.elneria.smarthome.module.setting.service.ServiceChooseActivity
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.home.sdk.bean.MessageHasNew
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.api.ITuyaDataCallback

/**
 * des: 我的界面
 */
class MyFragment : BaseBindingFragment<MainXmlModel, FragmentMyBinding>() {


    companion object {
        /**
         * An empty Bundle is attached as arguments, so the fragment carries no arguments.
         */
        fun newInstance(): MyFragment {
            val args = Bundle()
            val fragment = MyFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * Request code passed to UserSetActivity.start when the more entry is clicked.
         */
        private const val REQUEST_CODE_LOGOUT = 1
    }

    override fun getLayoutID(): Int = R.layout.fragment_my

    override fun initCustomView() {
    }

    /**
     * All assignments use safe calls, so nothing is wired if viewModel is null.
     */
    override fun initXmlModel() {
        viewModel?.moreClick = View.OnClickListener {
            UserSetActivity.start(requireActivity(), REQUEST_CODE_LOGOUT)
        }
        viewModel?.homeSetClick = View.OnClickListener {
            HomeListActivity.start(requireActivity())
        }

        viewModel?.messageClick = View.OnClickListener {
            MessageListActivity.start(requireActivity())
        }

        viewModel?.versionClick = View.OnClickListener {
            AboutActivity.start(requireActivity())
        }
        viewModel?.locationSetClick = View.OnClickListener {
            // The chosen home comes back through this callback; the loading dialog is shown before
            // MainActivity switches to it.
            HomeSelectActivity.start(requireActivity(), 0) {
                (requireActivity() as MainActivity).showLoadingDialog()
                (requireActivity() as MainActivity).changeCurrentHome(it)
            }
        }
        viewModel?.serviceClick = View.OnClickListener {
            ServiceChooseActivity.start(requireActivity())
        }
        // The model is bound last, after all listeners are in place.
        binding?.xmlmodel = viewModel
    }

    override fun initIntentData() {
    }

    override fun onStart() {
        super.onStart()
        updateView()
    }

    override fun updateView() {
        // If the SDK holds no user, all three fields are set to null.
        val user = TuyaHomeSdk.getUserInstance().user
        viewModel?.name?.set(user?.nickName)
        viewModel?.userPhone?.set(user?.mobile)
        viewModel?.icon?.set(user?.headPic)
        requestMessageNew()
    }

    override fun onResume() {
        super.onResume()
        viewModel?.currentHome?.set(FamilyManager.getInstance().currentHome)
        updateUserInfo()
    }

    private fun requestMessageNew() {
        TuyaHomeSdk.getMessageInstance().requestMessageNew(object : ITuyaDataCallback<MessageHasNew> {
            override fun onSuccess(result: MessageHasNew?) {
                if (result != null) {
                    // Any one flag is enough to show the indicator, e.g. isAlarm false with
                    // isFamily true sets it to true; a null result leaves it unchanged.
                    if (result.isAlarm || result.isFamily || result.isNotification) {
                        viewModel?.hasNewMessage?.set(true)
                    } else {
                        viewModel?.hasNewMessage?.set(false)
                    }
                }
            }

            override fun onError(errorCode: String, errorMessage: String) {
                // On error the indicator is cleared rather than left as it was.
                viewModel?.hasNewMessage?.set(false)
            }
        })
    }

    /**
     * 更新用户数据
     */
    private fun updateUserInfo() {
        TuyaHomeSdk.getUserInstance().updateUserInfo(object : IResultCallback {
            override fun onSuccess() {
                val user = TuyaHomeSdk.getUserInstance().user
                viewModel?.name?.set(user?.nickName)
                viewModel?.userPhone?.set(user?.mobile)
                viewModel?.icon?.set(user?.headPic)
            }

            // Failures are ignored, so the fields keep the values written by updateView.
            override fun onError(code: String?, error: String?) {
            }
        })
    }
}
