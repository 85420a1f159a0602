/*
 * Shows one device's locally stored album items in a four-column grid, grouped under one header
 * per day, and lets the user select and delete them. Each onStart, getAlbumData rebuilds dataList
 * from the device's DCIM folders as a mix of date strings and AlbumObjects. The adapter draws
 * strings as full-width header rows and AlbumObjects as tiles. Selection is held as dataList
 * indices in selectPositions and is toggled by tile clicks while select mode is on. The toolbar
 * buttons and the back press switch that mode. Deletion removes the selected files on the IO
 * dispatcher and then rebuilds the list from disk.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseAdapter
import com.elneria.smarthome.base.BaseBindingViewHolder
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityIpcAlbumBinding
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel
import com.elneria.smarthome.utils.ResourceUtils
import com.elneria.smarthome.view.CustomDialog
import com.tuya.smart.android.common.utils.FileUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IPCAlbumActivity :
    BaseSingleRecyclerViewActivity<IPCAlbumXmlModel, ActivityIpcAlbumBinding>() {

    /**
     * Read from the "object" extra written by start; it names the per-device subfolder in both
     * album paths and is handed to the detail screen.
     */
    private var deviceId: String? = null

    /**
     * The day-only pattern makes every timestamp on the same calendar day, in the default time
     * zone, format to the same string, so those items share one header.
     */
    private var timeFormatter = SimpleDateFormat("yyyy-MM-dd")

    companion object {
        fun start(activity: Activity, deviceId: String) {
            val intent = Intent(activity, IPCAlbumActivity::class.java)
            intent.putExtra("object", deviceId)
            activity.startActivity(intent)
        }
    }

    // Mixed list: date header strings followed by the AlbumObjects of that day
    private val dataList = ArrayList<Any>()
    /**
     * Holds indices into dataList, not into the album data, so entries are only meaningful until
     * dataList is rebuilt; each reload clears this set first.
     */
    private val selectPositions = HashSet<Int>()

    override fun getLayoutID(): Int {
        return R.layout.activity_ipc_album
    }

    override fun initIntentData() {
        deviceId = intent.getStringExtra("object")
    }

    override fun initXmlModel() {
        viewModel?.deleteClick = View.OnClickListener {
            doDelete()
        }
        binding.xmlModel = viewModel
    }


    override fun onStart() {
        super.onStart()
        // Files may have changed while the screen was hidden, so old indices could point at
        // different items after the reload below; the selection is dropped before rebuilding.
        selectPositions.clear()
        getAlbumData()
        baseAdapter?.setData(dataList)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // No menu items are used; the toolbar's text views act as the controls, reading select all
        // / cancel (icon removed) in select mode and select more / back icon otherwise.
        menu?.clear()
        if (viewModel?.isSelectMode?.get() == true) {
            toolbarDone?.text = getString(R.string.messages_select_all)
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            toolbarBack?.text = getString(R.string.cancel)
        } else {
            toolbarDone?.text = getString(R.string.select_more)
            toolbarBack?.text = ""
            val backIcon = ResourceUtils.getDrawable(this, R.drawable.ic_back)
            toolbarBack?.setCompoundDrawablesWithIntrinsicBounds(backIcon, null, null, null)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDone() {
        // While already in select mode, every index is added, header indices included;
        // doDeleteAlbum ignores those because it only acts on AlbumObject entries.
        if (viewModel?.isSelectMode?.get() == true) {
            for (i in dataList.indices) {
                selectPositions.add(i)
            }
            baseAdapter?.notifyDataSetChanged()
            return
        }
        viewModel?.isSelectMode?.set(true)
        invalidateOptionsMenu()
        baseAdapter?.notifyDataSetChanged()
    }

    override fun onBackPressed() {
        // In select mode, back leaves the mode and drops the selection instead of closing the
        // screen.
        if (viewModel?.isSelectMode?.get() == true) {
            viewModel?.isSelectMode?.set(false)
            selectPositions.clear()
            invalidateOptionsMenu()
            baseAdapter?.notifyDataSetChanged()
            return
        }
        super.onBackPressed()
    }

    override fun initRecycleView() {
        super.initRecycleView()
        getRecyclerView().adapter = baseAdapter
    }

    override fun initBaseAdapter(): BaseAdapter {
        return object : BaseAdapter() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): BaseBindingViewHolder {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(this@IPCAlbumActivity),
                    getItemLayoutID(viewType),
                    parent,
                    false
                )
                // The holder is registered with the base adapter, and the registered viewHolder is
                // what this method returns.
                setViewHolder(object : BaseBindingViewHolder(binding) {

                    init {
                        initViewHolderView(this.binding)
                    }

                    override fun initXmlModel(position: Int, item: Any?): BaseXmlModel {
                        return initItemXmlModel(position, item, binding)
                    }
                })

                return viewHolder!!
            }

            // Date headers use view type 1
            override fun getItemViewType(position: Int): Int {
                // Example: for [day, album, album, day, album] the types are 1, default, default,
                // 1, default.
                return if (getData()?.get(position) is String) {
                    1
                } else {
                    super.getItemViewType(position)
                }
            }

            override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
                super.onAttachedToRecyclerView(recyclerView)
                val adapter = this
                val manager = recyclerView.layoutManager
                if (manager is GridLayoutManager) {
                    // Date headers span the whole row
                    manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (adapter.getItemViewType(position) == 1) manager.spanCount else 1
                        }
                    }
                }
            }

            private fun getItemLayoutID(viewType: Int): Int {
                if (viewType == 1) {
                    return R.layout.item_ipc_album_time
                }
                return R.layout.item_ipc_album
            }
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 4)
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun getItemLayoutID(): Int {
        TODO("Not yet implemented")
    }

    override fun initItemXmlModel(
        position: Int,
        item: Any?,
        binding: ViewDataBinding
    ): BaseXmlModel {
        // A new model is built on every bind. Only the first row's header loses its top padding,
        // so the list has no gap above it.
        val model = ItemAlbumXmlModel(application)
        if (item is String) {
            if (position == 0) {
                model.itemPaddingTop.set(0)
            }
            model.itemName.set(item)
        }
        if (item is AlbumObject) {
            model.itemIcon.set(item.thumbFile)
            if (item.isVideo) {
                model.itemDes.set(item.durationDes)
            }
            // Select state is copied at bind time, which is why mode changes elsewhere call
            // notifyDataSetChanged to rebind every row.
            model.isSelectMode.set(viewModel?.isSelectMode?.get() ?: false)
            model.itemSelect.set(selectPositions.contains(position))

            // The position captured at bind time is what gets toggled; notifyItemChanged rebinds
            // the row so itemSelect shows the new state.
            model.itemClick = View.OnClickListener {
                if (model.isSelectMode.get()) {
                    if (model.itemSelect.get()){
                        selectPositions.remove(position)
                    }else{
                        selectPositions.add(position)
                    }
                    baseAdapter?.notifyItemChanged(position)
                } else {
                    deviceId?.let {
                        IPCAlbumDetailActivity.start(this, it, item.file)
                    }
                }
            }
        }
        return model
    }

    private fun getAlbumData() {
        dataList.clear()
        val recordPath = "${getExternalFilesDir(Environment.DIRECTORY_DCIM)}/$deviceId/"
        val thumbnailPath =
            "${getExternalFilesDir(Environment.DIRECTORY_DCIM)}/Thumbnail/$deviceId/"
        // A header is added whenever an item's formatted day differs from the previous item's, so
        // grouping depends on the returned order. For items on days A, A, B the list becomes [A,
        // item, item, B, item]; items not grouped by day would repeat headers. isEmpty is set from
        // the raw item count, before headers are added.
        val data = AlbumFileUtils.getAlbumData(recordPath, thumbnailPath)
        viewModel?.isEmpty?.set(data.size == 0)
        var lastTime = ""
        for (album in data) {
            val curTime = timeFormatter.format(Date(album.timestamp))
            if (curTime != lastTime) {
                dataList.add(curTime)
                lastTime = curTime
            }
            dataList.add(album)
        }
    }

    private fun doDelete() {
        // The confirmation dialog is shown only when something is selected; its positive action
        // runs doDeleteAlbum.
        if (selectPositions.size > 0) {
            CustomDialog.showCustomDialog(
                this,
                getString(R.string.dialog_title_reminder),
                getString(R.string.dialog_message_ipc_album_delete),
                DialogInterface.OnClickListener { _, _ -> doDeleteAlbum() }
            )
        }
    }

    private fun doDeleteAlbum() {
        if (selectPositions.size > 0) {
            // The coroutine starts on Main, so dataList, the selection and the view model are
            // touched on the UI thread; only each file deletion is switched to IO, one file at a
            // time.
            CoroutineScope(Dispatchers.Main).launch {
                val files = ArrayList<File>()
                for (p in selectPositions) {
                    val item = dataList[p]
                    if (item is AlbumObject) {
                        // For a video, its separate thumbnail file is removed along with it. For a
                        // picture, only the file itself is added.
                        if (item.isVideo) {
                            files.add(item.file)
                            files.add(item.thumbFile)
                        } else {
                            files.add(item.file)
                        }
                    }
                }
                for (f in files) {
                    withContext(Dispatchers.IO) {
                        FileUtil.delete(f)
                    }
                }
                // The remaining items' positions have shifted, so the selection and the mode are
                // reset and the list is rebuilt from disk before being handed back to the adapter.
                viewModel?.isSelectMode?.set(false)
                selectPositions.clear()
                invalidateOptionsMenu()
                getAlbumData()
                baseAdapter?.setData(dataList)
            }
        }
    }
}
