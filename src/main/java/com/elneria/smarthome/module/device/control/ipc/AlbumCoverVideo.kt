/*
 * Puts an ImageView over the GSYVideoPlayer's views and switches its visibility from the player's
 * start and release callbacks, so the cover is hidden only between those two events. Callers fill
 * the cover through loadCoverImage at any time, and Glide loads it into the same view.
 */
package com.elneria.smarthome.module.device.control.ipc

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.shuyu.gsyvideoplayer.GSYVideoPlayer

/**
 * Video player of the album pages that shows the video's thumbnail over the player until the
 * video plays, and again once it is released.
 */
class AlbumCoverVideo : GSYVideoPlayer {

    /**
     * Created at construction and added in init, which runs after the superclass constructor, so
     * it is drawn above any child the superclass added there.
     */
    private val coverImage: ImageView = ImageView(context)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        coverImage.scaleType = ImageView.ScaleType.FIT_CENTER
        addView(coverImage, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Loads the cover from a file path or URL; res shows while it loads and when it fails.
     */
    fun loadCoverImage(url: String, res: Int) {
        // The application context ties the request to the app rather than to the hosting activity,
        // so the load is not cancelled when that page stops.
        Glide.with(context.applicationContext)
            .load(url)
            .apply(RequestOptions().placeholder(res).error(res).fitCenter())
            .into(coverImage)
    }

    override fun onPlayStarted() {
        coverImage.visibility = GONE
    }

    override fun onPlayReleased() {
        coverImage.visibility = VISIBLE
    }
}
