/*
 * Shows a transparent full-screen dialog that places a selectable item list at an anchor view and
 * reports the chosen index back. Callers use one of the show overloads, which store the anchor,
 * the two resource id lists and the starting position before handing the fragment to the
 * FragmentManager. onCreateView then inflates the binding, and bindView sets up the list and moves
 * the window to the anchor's on-screen location. When the list finishes a change while open, the
 * listener gets the current index and whether it differs from the start, and the dialog dismisses
 * itself. onDismiss then closes the list's group view.
 */
package com.elneria.smarthome.view

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.elneria.smarthome.R
import com.elneria.smarthome.databinding.LayoutTransparentBinding

class TransPosDialog1 : DialogFragment() {

    var x = 0
    var y = 0
    protected var binding: LayoutTransparentBinding? = null
    var pos = 0
    var baseView: View? = null
    /**
     * Set through setOnItemClickListener; if it is still null when a selection ends, the dialog
     * dismisses without reporting anything.
     */
    private var listener: ((Int, Boolean) -> Unit)? = null
    /**
     * These are handed to the list as arrays; show fills them with addAll, so a second show on the
     * same instance appends to the ids already held.
     */
    val resList = ArrayList<Int>()
    val unResList = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.AlertDialogStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(cancelOutside)
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                layoutRes,
                null,
                false
        )
        bindView(binding?.root)
        Log.v("测试", "onCreateView")

        return binding?.root


    }

    fun bindView(v: View?) {


        binding?.list?.setItemImageAndTextResources(
                resList.toIntArray(),
                unResList.toIntArray()
        )
        binding?.list?.setSelectedItem(pos)
        binding?.list?.setEnable(true)
        binding?.list?.openGroupView()
        binding?.list?.setOnItemChangeListner(object : GroupView.ItemChangedListner {
            override fun itemChanged(index: Int, view: View?) {
            }

            override fun itemChangeStart(isOpen: Boolean, view: View?) {

            }

            override fun itemChangeEnd(isOpen: Boolean, view: View?) {
                Log.v("测试", "isopoen:${isOpen}")

                if (isOpen) {
                    val pos1 = binding?.list?.getCurIndex()
                    if (pos1 != null) {
                        listener?.also {
                            // Compared with the position given to show; for example, starting at 2
                            // and ending on 2 gives false.
                            val isChange = pos1 != pos
                            it.invoke(pos1, isChange)
                        }
                    }
                    dialog?.dismiss()
                }


            }

        })

        baseView?.also { base ->
            val location = IntArray(2)
            base.getLocationInWindow(location)
            dialog?.window.also {
                it?.setWindowAnimations(R.style.dialog_animation)
                it?.setBackgroundDrawableResource(R.color.trans)
                val attributes = it?.attributes

                attributes?.apply {
                    dimAmount = 0f
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                    gravity = Gravity.LEFT or Gravity.TOP

                    x = location[0]
                    // Inside apply, plain x and y are the LayoutParams fields, so the qualified
                    // name reads the y passed to show. For example, y 500, overlay height 200 and
                    // anchor height 100 give a window y of 400, while the window x comes from the
                    // anchor's location.
                    y = this@TransPosDialog1.y - binding?.list?.overLayHeight!! + base.height
                }

                it?.attributes = attributes
            }
        }


    }

    override fun onStart() {
        super.onStart()
        Log.v("测试", "onStart")

    }

    fun show(
            fragmentManager: FragmentManager?,
            view: View,
            list: ArrayList<Int>,
            unlist: ArrayList<Int>,
            pos: Int
    ) {
        baseView = view
        this.resList.addAll(list)
        this.unResList.addAll(unlist)
        this.pos = pos
        // With a null manager the fields are still stored, but nothing is shown.
        fragmentManager?.also {
            show(it, fragmentTag)
        }
    }

    /**
     * Only this overload sets x and y; the other one leaves y at its earlier value, which is 0 on
     * a fresh instance, for the window offset.
     */
    fun show(
            fragmentManager: FragmentManager?,
            view: View,
            x: Int,
            y: Int,
            list: ArrayList<Int>,
            unlist: ArrayList<Int>,
            pos: Int
    ) {
        this.x = x
        this.y = y
        baseView = view
        this.resList.addAll(list)
        this.unResList.addAll(unlist)
        this.pos = pos
        fragmentManager?.also {
            show(it, fragmentTag)
        }
    }

    protected val cancelOutside: Boolean
        protected get() = true

    fun setOnItemClickListener(listener: (position: Int, isChange: Boolean) -> Unit) {

        this.listener = listener

    }

    val layoutRes: Int
        get() = R.layout.layout_transparent

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.v("测试", "dismiss")

        binding?.list?.closeGroupView()
    }

    companion object {
        const val fragmentTag = "base_bottom_dialog"

        //背板的透明度
        const val dimAmount = 0.4f
    }
}
