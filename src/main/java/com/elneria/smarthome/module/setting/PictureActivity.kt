/*
 * Shows a five-column grid of icons and returns the index the user picks. The caller passes the
 * current index under the "object" extra and a tag; only the scene tag loads two parallel resource
 * arrays, one of normal icons and one of selected icons. Each bound cell shows the selected
 * drawable at selectPos and the normal one everywhere else. A tap moves selectPos and rebinds the
 * whole grid, and the save button returns selectPos under "object" with RESULT_OK.
 */
package com.elneria.smarthome.module.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.base.NoViewModel
import com.elneria.smarthome.databinding.ActivityPictureBinding
import com.elneria.smarthome.module.setting.xmlmodel.PictureItemXmlModel
import com.elneria.smarthome.utils.ResourceUtils

class PictureActivity : BaseSingleRecyclerViewActivity<NoViewModel, ActivityPictureBinding>() {

    private var isChanged = false
    private var selectPos = 0   // 默认选择第一个
    private var normalList = ArrayList<Int>()
    private var selectList = ArrayList<Int>()
    private var tag = 0

    companion object {
        /**
         * Tag value that loads the scene icon arrays; with any other tag both lists stay empty and
         * the grid shows nothing.
         */
        const val Scene = 1

        fun start(activity: Activity, requestCode: Int, picNo: Int, tip: Int) {
            activity.startActivityForResult(
                Intent(activity, PictureActivity::class.java)
                    .apply { putExtra("object", picNo); putExtra("tag", tip) },
                requestCode
            )
        }
    }

    override fun initIntentData() {

        // Defaults to 0, so the first icon starts selected when the caller passes no index.
        selectPos = intent.getIntExtra("object",0)
        tag = intent.getIntExtra("tag",0)

        if (tag==Scene){
            // Index i in both arrays must be the same icon, because initItemXmlModel reads
            // selectList by the adapter position of normalList.
            val normal = resources.obtainTypedArray(R.array.scene_icon)
            val select = resources.obtainTypedArray(R.array.scene_icon_c)
            for (i in 0 until normal.length()) {
                // getResourceId returns 0 for an entry that is not a resource reference.
                val resourceId = normal.getResourceId(i, 0)
                normalList.add(resourceId)
            }

            // Each TypedArray is recycled once its ids are copied into the lists.
            normal.recycle()
            for (i in 0 until select.length()) {
                val resourceId = select.getResourceId(i, 0)
                selectList.add(resourceId)
            }
            select.recycle()

            title = getString(R.string.title_scene_icons)

        }
    }

    override fun initXmlModel() {

    }

    override fun initToolBar() {
        super.initToolBar()
        toolbarDone?.text = getString(R.string.save)
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_select_pictrue
    }

    override fun getLayoutID(): Int {
        return R.layout.activity_picture
    }

    override fun onStart() {
        super.onStart()
        // Sets the adapter data again on every start, so returning to this screen rebinds from
        // normalList.
        baseAdapter?.setData(normalList)
    }

    override fun initCustomView() {
        binding.recyclerView.setHasFixedSize(false)
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        // Five icons per row; for example, 12 icons fill rows of 5, 5 and 2.
        return GridLayoutManager(this, 5)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        val model = PictureItemXmlModel(application)

        // With selectPos 2, the cell at position 2 gets selectList[2] and is marked selected, and
        // every other cell gets its normal drawable from item.
        model.isSelect.set(selectPos==position)
        val icon = model.icon
        if(selectPos==position) {
            icon.set(ResourceUtils.getDrawable(this,selectList[position]))
        }else{
            icon.set(ResourceUtils.getDrawable(this,item as Int))
        }
        model.itemClick=object : View.OnClickListener{
            override fun onClick(view: View) {
                // Tapping the icon that is already selected does nothing; any other tap rebinds
                // all cells so the old selection returns to its normal icon.
                if (position != selectPos){
                    selectPos = position
                    baseAdapter?.notifyDataSetChanged()
                    isChanged = true
                }
            }
        }
        return model
    }

    override fun onDone() {
        val intent = Intent()
        // Returns the current index even when the user changed nothing.
        intent.putExtra("object", selectPos)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
