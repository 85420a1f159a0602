/*
 * Wraps a RecyclerView of member rows in a BottomDialog. showBottomDialog builds the list and an
 * anonymous adapter whose holders bind each MemberBean, then passes the titled list to
 * BottomDialog.showBottomDialog. Each call builds a new list and adapter over the same memberList.
 */
package com.elneria.smarthome.view

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ItemBottomMenuBinding
import com.tuya.smart.home.sdk.bean.MemberBean

/**
 * Bottom sheet listing home members by nickname; a tap hands the member to the listener. The
 * sheet stays open: the caller dismisses the returned BottomDialog.
 */
class MemberSelectDialog(private val memberList: ArrayList<MemberBean>) {

    interface itemClickListener {
        fun onClick(member: MemberBean)
    }

    fun showBottomDialog(context: Context, manager: FragmentManager?, listener: itemClickListener): BottomDialog {
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = object : BaseAdapter() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder {
                val binding = DataBindingUtil.inflate<ItemBottomMenuBinding>(
                    LayoutInflater.from(context), R.layout.item_bottom_menu, parent, false
                )
                return object : BaseBindingViewHolder(binding) {
                    // Items that are not a MemberBean are left unbound, so such a row keeps
                    // whatever a recycled holder showed before.
                    override fun initXmlModel(position: Int, any: Any?): BaseXmlModel {
                        if (any is MemberBean) {
                            (this.binding as ItemBottomMenuBinding).run {
                                menuTxt.text = any.nickName
                                // Cleared on every bind, so a recycled row never shows a stale
                                // tick. Tapping does not set it, so the sheet keeps no selection
                                // of its own.
                                checkbox.isChecked = false
                                // The click listener is set again at each bind, so a recycled row
                                // always reports the member it now shows.
                                item.setOnClickListener { listener.onClick(any) }
                            }
                        }
                        // A new BaseXmlModel is returned at every bind, built on the application
                        // context rather than the caller's context.
                        return BaseXmlModel(context.applicationContext as Application)
                    }
                }
            }
        }
        recyclerView.adapter = adapter
        adapter.setData(memberList)
        // The title comes from the role_owner string resource. The returned dialog is the caller's
        // only handle for closing the sheet after a pick.
        return BottomDialog.showBottomDialog(context, manager, context.getString(R.string.role_owner), recyclerView)
    }
}
