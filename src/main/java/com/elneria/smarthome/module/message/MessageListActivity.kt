package com.elneria.smarthome.module.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseBindingActivity
import com.elneria.smarthome.databinding.ActivityMessageListBinding
import com.elneria.smarthome.module.message.xmlmodel.MessageXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import com.google.android.material.tabs.TabLayout
import com.tuya.smart.sdk.bean.message.MessageType

/**
 * Message center: one MessagesFragment per message type (alarms, home, notices) in tabs. The
 * fragment on screen reports its empty, edit and select-all state back through the update* calls.
 */
class MessageListActivity : BaseBindingActivity<MessageXmlModel, ActivityMessageListBinding>() {
    private val types = arrayOf(MessageType.MSG_REPORT, MessageType.MSG_FAMILY, MessageType.MSG_NOTIFY)
    private val fragments = ArrayList<MessagesFragment>()

    override fun getLayoutID(): Int {
        return R.layout.activity_message_list
    }

    override fun initIntentData() {
        types.forEach { fragments.add(MessagesFragment.newInstance(it.value)) }
    }

    override fun initToolBar() {
        super.initToolBar()
        title = getString(R.string.scene_notify_message)
    }

    override fun initXmlModel() {
        viewModel?.onEditClick = View.OnClickListener {
            currentFragment()?.setEditMode(true)
        }
        viewModel?.onSelectAllClick = View.OnClickListener {
            currentFragment()?.selectAllMsg()
        }
        binding.xmlmodel = viewModel
    }

    override fun initCustomView() {
        super.initCustomView()
        binding.viewpager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            private val titles = arrayListOf(
                getString(R.string.alarm),
                getString(R.string.message_tab_family),
                getString(R.string.message_tab_notice)
            )

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return titles[position]
            }
        }
        // All pages stay alive, so each tab keeps its loaded list and its badge.
        binding.viewpager.offscreenPageLimit = fragments.size

        val fontRegular = ResourcesCompat.getFont(this, R.font.alibaba_puhuiti_n)
        val fontBold = ResourcesCompat.getFont(this, R.font.alibaba_puhuiti_b)
        binding.tabLayout.setupWithViewPager(binding.viewpager)
        for (i in fragments.indices) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView = LayoutInflater.from(this).inflate(R.layout.layout_tab, null)
            if (i == binding.viewpager.currentItem) {
                val text: TextView? = tab?.customView?.findViewById(android.R.id.text1)
                text?.typeface = fontBold
                text?.textSize = 16f
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val text: TextView? = tab?.customView?.findViewById(android.R.id.text1)
                text?.typeface = fontRegular
                text?.textSize = 14f
                // Leaving a tab ends its edit mode, so the toolbar follows the new tab.
                tab?.let {
                    val fragment = fragments.getOrNull(it.position)
                    if (fragment != null && fragment.isAdded && fragment.isEditMode()) {
                        fragment.setEditMode(false)
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                val text: TextView? = tab?.customView?.findViewById(android.R.id.text1)
                text?.typeface = fontBold
                text?.textSize = 16f
                // The state shown above the pages is taken over from the newly selected page.
                tab?.let { fragments.getOrNull(it.position)?.getViewModel() }?.let {
                    updateEmpty(it.isEmpty.get())
                    updateEditMode(it.isEditMode.get())
                    updateSelectAll(it.isSelectAll.get())
                }
            }
        })
    }

    private fun currentFragment(): MessagesFragment? {
        val fragment = fragments.getOrNull(binding.viewpager.currentItem)
        return if (fragment != null && fragment.isAdded) fragment else null
    }

    fun updateEmpty(isEmpty: Boolean) {
        viewModel?.isEmpty?.set(isEmpty)
    }

    fun updateEditMode(isEditMode: Boolean) {
        viewModel?.isEditMode?.set(isEditMode)
        invalidateOptionsMenu()
    }

    fun updateSelectAll(isSelectAll: Boolean) {
        viewModel?.isSelectAll?.set(isSelectAll)
    }

    /**
     * Shows or hides the unread dot on the tab of the given message type value.
     */
    fun updateTabBadge(messageType: Int, hasNotRead: Boolean) {
        val index = types.indexOfFirst { it.value == messageType }
        val tab = binding.tabLayout.getTabAt(index) ?: return
        if (hasNotRead) {
            tab.orCreateBadge.isVisible = true
        } else {
            tab.removeBadge()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The done slot shows "done" in edit mode and the settings icon otherwise.
        menu?.clear()
        toolbarDone?.text = ""
        toolbarDone?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        if (viewModel?.isEditMode?.get() == true) {
            toolbarDone?.text = getString(R.string.done)
        } else {
            val drawable = ResourceUtils.getDrawable(this, R.drawable.ic_setting)
            toolbarDone?.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDone() {
        val fragment = currentFragment()
        if (fragment != null && fragment.isEditMode()) {
            fragment.setEditMode(false)
        } else {
            MessageSettingActivity.start(this@MessageListActivity)
        }
    }

    companion object {
        fun start(activity: Activity?) {
            val context: Context? = activity
            if (context != null) {
                context.startActivity(Intent(context, MessageListActivity::class.java))
            }
        }
    }
}
