/*
 * Shows one IPC device's locally saved photos and videos as a horizontal list that snaps one page
 * at a time, and opens it at the file named in the launch intent. The list is built from the
 * device's folder under the app's external DCIM directory, with video thumbnails kept in a
 * matching Thumbnail folder. Each snap stores the page in curPos, stops a video playing on the
 * page being left, and shows the item's timestamp as the title. Delete removes the current page's
 * files on an IO thread and then closes the screen.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.elneria.smarthome.R
import com.elneria.smarthome.base.BaseSingleRecyclerViewActivity
import com.elneria.smarthome.base.BaseXmlModel
import com.elneria.smarthome.databinding.ActivityIpcAlbumDetailBinding
import com.elneria.smarthome.databinding.ItemIpcAlbumDetailBinding
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.IPCAlbumXmlModel
import com.elneria.smarthome.module.device.control.ipc.xmlmodel.ItemAlbumXmlModel
import com.elneria.smarthome.utils.TimeUtils
import com.elneria.smarthome.utils.attachSnapHelperWithListener
import com.elneria.smarthome.utils.snaphelp.OnSnapPositionChangeListener
import com.elneria.smarthome.utils.snaphelp.SnapOnScrollListener
import com.elneria.smarthome.view.CustomDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tuya.smart.android.common.utils.FileUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class IPCAlbumDetailActivity :
    BaseSingleRecyclerViewActivity<IPCAlbumXmlModel, ActivityIpcAlbumDetailBinding>() {

    /**
     * Read from the "object" extra and used to build both album folder paths in initRecycleView.
     */
    private var deviceId: String? = null
    /**
     * Only the file name is passed, so the starting page is found by matching names against the
     * rebuilt list.
     */
    private var curFileName: String? = null
    private var timeFormatter: SimpleDateFormat? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_ipc_album_detail
    }

    override fun initIntentData() {
        deviceId = intent.getStringExtra("object")
        curFileName = intent.getStringExtra("extra")
    }

    companion object {
        fun start(activity: Activity, deviceId: String, currentFile: File) {
            val intent = Intent(activity, IPCAlbumDetailActivity::class.java)
            intent.putExtra("object", deviceId)
            intent.putExtra("extra", currentFile.name)
            activity.startActivity(intent)
        }
    }

    override fun initXmlModel() {
        getViewModel()?.apply {
            isSelectMode?.set(true)
            deleteClick = View.OnClickListener {
                doDelete()
            }
        }
        getBinding().xmlModel = getViewModel()
    }

    private fun doDelete() {
        // curPos stays -1 until the snap listener first reports a page, so deleting does nothing
        // before then.
        if (curPos == -1) return
        CustomDialog.showCustomDialog(
            this,
            getString(R.string.dialog_title_reminder),
            getString(R.string.dialog_message_ipc_album_delete),
            DialogInterface.OnClickListener { _, _ ->
                val model = baseAdapter?.getItem(curPos)
                // Only AlbumObject items can be deleted; any other item type makes the confirm
                // button do nothing.
                if (model is AlbumObject)
                    if (model.isVideo) {
                        CoroutineScope(Dispatchers.Main).launch {
                            // The video and its thumbnail are deleted at the same time on IO
                            // threads. Both are awaited, so finish() runs only after both
                            // deletions return.
                            val deleteFile = async(Dispatchers.IO) {
                                FileUtil.delete(model.file)
                            }
                            val deleteThumbnail = async(Dispatchers.IO) {
                                FileUtil.delete(model.thumbFile)
                            }
                            deleteFile.await()
                            deleteThumbnail.await()
                            finish()
                        }
                    } else {
                        // Photos have no thumbnail file, so only the image itself is deleted.
                        CoroutineScope(Dispatchers.Main).launch {
                           withContext(Dispatchers.IO) {
                               FileUtil.delete(model.file)
                           }
                            finish()
                        }
                    }
            })
    }

    override fun initCustomView() {
        // Formats each snapped item's timestamp for the screen title.
        timeFormatter = TimeUtils.getSafeDateFormat(getString(R.string.time_format_mdhm))
        // Must be set before any photo page calls showImage.
        BigImageViewer.initialize(GlideImageLoader.with(applicationContext))
    }

    override fun getItemLayoutID(): Int {
        return R.layout.item_ipc_album_detail
    }

    /**
     * -1 means no page has been snapped yet.
     */
    var curPos: Int = -1
    private val dataList = arrayListOf<Any>()
    private val snapHelper = PagerSnapHelper()
    override fun initRecycleView() {
        super.initRecycleView()
        getRecyclerView().adapter = baseAdapter
        getRecyclerView().attachSnapHelperWithListener(
            snapHelper, SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                override fun onSnapPositionChange(position: Int) {
                    // The check runs before curPos is updated, so it compares against the page
                    // being left. If the playing video sits on that page, it is released and its
                    // item is rebound, which shows its cover again.
                    if (GSYVideoManager.instance().playPosition >= 0) {
                        if (GSYVideoManager.instance().playPosition == curPos) {
                            GSYVideoManager.releaseAllVideos()
                            baseAdapter?.notifyItemChanged(curPos)
                        }
                    }
                    curPos = position
                    val item = baseAdapter?.getItem(position)
                    if (item is AlbumObject)
                        setTitle(timeFormatter?.format(Date(item.timestamp)))
                }
            })
        // For example, deviceId "abc" gives "<DCIM dir>/abc/" for the media and "<DCIM
        // dir>/Thumbnail/abc/" for the thumbnails.
        val path = getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/$deviceId/"
        val pathThumb =
            getExternalFilesDir(Environment.DIRECTORY_DCIM).toString() + "/Thumbnail/$deviceId/"
        dataList.addAll(AlbumFileUtils.getAlbumData(path, pathThumb))
        baseAdapter?.setData(dataList)
        // If no name matches, the list stays on the first page. If several match, the last match
        // sets the scroll position.
        dataList.forEachIndexed { index, any ->
            if (any is AlbumObject && any.file.name == curFileName) {
                getRecyclerView().scrollToPosition(index)
            }
        }
    }

    override fun initLayoutManager(): RecyclerView.LayoutManager {
        // A horizontal layout combined with the PagerSnapHelper shows one album item per screen.
        return LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    }

    override fun onResume() {
        super.onResume()
        GSYVideoManager.onResume(false)
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any video playback and pending image loads so they do not outlive the screen.
        GSYVideoManager.releaseAllVideos()
        BigImageViewer.imageLoader().cancelAll()
    }

    override fun getRecyclerView(): RecyclerView = binding.recyclerView
    /**
     * Frees the subsampling image view's old bitmap when a view holder is set up.
     */
    override fun initViewHolderView(binding: ViewDataBinding) {
        (binding as ItemIpcAlbumDetailBinding).mBigImage?.ssiv?.recycle()
    }

    /**
     * A new item model is created on each bind, and its isVideo or isImage flag picks which view
     * the item layout shows.
     */
    override fun initItemXmlModel(position: Int, item: Any?, binding: ViewDataBinding): BaseXmlModel {
        val itemModel = ItemAlbumXmlModel(application)
        val itemBinding = binding as ItemIpcAlbumDetailBinding
        if (item is AlbumObject) {
            if (item.isVideo) {
                itemModel.isVideo.set(true)
                itemBinding.videoPlayer.loadCoverImage(item.thumbFile.absolutePath, R.color.trans)
                itemBinding.videoPlayer.setIsTouchWiget(false)
                itemBinding.videoPlayer.setRotateViewAuto(false)
                // Tagging with TAG and the adapter position makes GSYVideoManager's playPosition
                // equal the list index that the snap listener compares with curPos.
                itemBinding.videoPlayer.setPlayTag(TAG)
                itemBinding.videoPlayer.setPlayPosition(position)
                // A lazy setup prepares the player only when playback starts, so binding a page
                // loads just the cover image.
                itemBinding.videoPlayer.setUpLazy(item.file.absolutePath, true, null, null, "")
            } else {
                itemModel.isImage.set(true)
                itemBinding.mBigImage.showImage(Uri.parse("file://${item.file.absolutePath}"))
            }
        }
        return itemModel
    }
}
