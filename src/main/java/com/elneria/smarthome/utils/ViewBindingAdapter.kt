/*
 * Data binding adapters that apply custom and overridden XML attributes to views, so layouts can
 * bind images, wheel items, bar progress, text view limits, touch listeners, alpha and layout size
 * directly. Generated binding code calls each top-level function whenever its attribute's bound
 * value changes. The only state they keep is the image view's R.id.indexTag tag, which imageUri
 * uses to skip reloading an image that is already shown. The Int overloads of the bar attributes
 * convert to Float, so those attributes accept either numeric type.
 */
package com.elneria.smarthome.utils

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.elneria.smarthome.R
import com.elneria.smarthome.view.RoundedCornersTransformation
import com.elneria.smarthome.view.RoundedCornersTransformation.CornerType
import com.elneria.smarthome.view.UITextView
import com.libra.wheelview.LoopView
import com.pelleza.curtain.controls.AmSeekBar
import com.pelleza.curtain.controls.CurtainSeekBar

/**
 * Because requireAll is false, this runs when any one of the six attributes is set, and each one
 * left unset arrives as null, which the checks below treat as false or as the default.
 */
@SuppressLint("CheckResult")
@BindingAdapter(value = ["uri", "placeholder", "circle", "leftCorner", "rightCorner", "radius"], requireAll = false)
fun imageUri(imageView: ImageView, uri: Any?, placeholder: Drawable?, circle: Boolean?, leftCorner: Boolean?, rightCorner: Boolean?, radius: Float?) {

    // The tag holds the uri of the current image once it has loaded successfully, so rebinding the
    // same uri is skipped. A null uri never matches, so it always reloads.
    val tag = imageView.getTag(R.id.indexTag)
    if (tag != null && tag == uri) {
        return
    }
    // Clearing the tag before loading means a failed or replaced load can never leave an old uri
    // behind that would make a later rebind skip.
    imageView.setTag(R.id.indexTag, null)

    val context = imageView.context
    // The corner radius defaults to the R.dimen.corner_radius dimension in pixels, and a bound
    // radius replaces it.
    var mRadius = context.resources.getDimension(R.dimen.corner_radius)
    if (radius != null) {
        mRadius = radius
    }

    var placeholderDrawable = placeholder
    val currentDrawable = imageView.drawable
    // With no placeholder bound, the current drawable is reused, so the old image stays visible
    // while the new one loads instead of going blank.
    if (placeholderDrawable == null) {
        placeholderDrawable = currentDrawable
    }

    // Only a fixed positive pixel width takes this branch, because MATCH_PARENT and WRAP_CONTENT
    // are negative constants and 0 is excluded. In that case Glide decodes to the layout width and
    // height and fits the image to the center.
    if (imageView.layoutParams.width > 0) {
        //use override result
        val requestOptions = RequestOptions().override(imageView.layoutParams.width, imageView.layoutParams.height)
                .placeholder(placeholderDrawable).fitCenter()
        // A circle crop takes priority, and the corner flags are ignored when it is set.
        if (circle != null && circle) {
            requestOptions.circleCrop()
        } else {
            var cornerType: CornerType? = null
            // Both flags true gives ALL, and a single true flag picks its own side. For example,
            // leftCorner = true with rightCorner = null gives LEFT. Neither flag set means no
            // corner transform.
            if (leftCorner != null && leftCorner && rightCorner != null && rightCorner) {
                cornerType = CornerType.ALL
            } else if (leftCorner != null && leftCorner) {
                cornerType = CornerType.LEFT
            } else if (rightCorner != null && rightCorner) {
                cornerType = CornerType.RIGHT
            }
            if (cornerType != null) {
                requestOptions.transform(RoundedCornersTransformation(mRadius, 0, cornerType, imageView.layoutParams.width))
            }
        }
        // Both callbacks return false, so Glide still places the result or its error handling into
        // the view. The tag is set only after a successful load.
        Glide.with(imageView.context).load(uri).apply(requestOptions).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                imageView.setTag(R.id.indexTag, uri)
                return false
            }
        }).into(imageView)
    } else {
        // This branch has no size override or fitCenter, and the corner transform gets no width
        // argument.
        val requestOptions = RequestOptions().placeholder(placeholderDrawable)
        if (circle != null && circle) {
            requestOptions.circleCrop()
        } else {
            var cornerType: CornerType? = null
            if (leftCorner != null && leftCorner && rightCorner != null && rightCorner) {
                cornerType = CornerType.ALL
            } else if (leftCorner != null && leftCorner) {
                cornerType = CornerType.LEFT
            } else if (rightCorner != null && rightCorner) {
                cornerType = CornerType.RIGHT
            }
            if (cornerType != null) {
                requestOptions.transform(RoundedCornersTransformation(mRadius, 0, cornerType))
            }
        }
        Glide.with(imageView.context).load(uri).apply(requestOptions).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean = false
            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                imageView.setTag(R.id.indexTag, uri)
                return false
            }
        }).into(imageView)
    }
}

/**
 * Both attributes are required here. The items are set first, so the initial position indexes into
 * the new list.
 */
@BindingAdapter("position", "data")
fun loopView(loopView: LoopView, position: Int, data: List<String>) {
    loopView.setItems(data)
    loopView.setInitPosition(position)
}

/**
 * The Int progress is widened to the Float that CurtainSeekBar takes, so 40 becomes 40.0f.
 */
@BindingAdapter(value = ["curtainProgress"], requireAll = false)
fun setCurtainProgress(curtainSeekBar: CurtainSeekBar, progress: Int) {
    curtainSeekBar.setProgress(progress.toFloat())
}

@BindingAdapter(value = ["secondCurtainProgress"], requireAll = false)
fun setSecondCurtainProgress(curtainSeekBar: CurtainSeekBar, progress: Int) {
    curtainSeekBar.setSecondProgress(progress.toFloat())
}

@BindingAdapter(value = ["barMaxProgress"], requireAll = false)
fun setMaxProgress(view: AmSeekBar, maxProgress: Float) {
    view.setMaxProgress(maxProgress)
}

@BindingAdapter(value = ["barMinProgress"])
fun setMinProgress(view: AmSeekBar, minProgress: Float) {
    view.setMinProgress(minProgress)
}

/**
 * These Int overloads share attribute names with the Float ones, and data binding picks one by the
 * bound expression's type.
 */
@BindingAdapter(value = ["barMaxProgress"])
fun setMaxProgress(view: AmSeekBar, maxProgress: Int) {
    view.setMaxProgress(maxProgress.toFloat())
}

@BindingAdapter(value = ["barMinProgress"])
fun setMinProgress(view: AmSeekBar, minProgress: Int) {
    view.setMinProgress(minProgress.toFloat())
}

@BindingAdapter(value = ["barProgress"])
fun setProgress(view: AmSeekBar, progress: Float) {
    view.setProgress(progress)
}

@BindingAdapter(value = ["barProgress"])
fun setProgress(view: AmSeekBar, progress: Int) {
    view.setProgress(progress.toFloat())
}

/**
 * Binding android:alpha routes every view's alpha through this setter.
 */
@BindingAdapter("android:alpha")
fun globalSetAlpha(view: View, alpha: Float) {
    view.alpha = alpha
}

@BindingAdapter("zdWidth")
fun setMaxWidth(view: UITextView, maxWidth: Int) {
    view.maxWidth = maxWidth
}

@BindingAdapter("zdHeight")
fun setMaxHeight(view: UITextView, maxHeight: Int) {
    view.maxHeight = maxHeight
}

/**
 * A null listener leaves any existing listener in place rather than clearing it.
 */
@BindingAdapter("onTouchListener")
fun setOnTouchListener(view: View, onTouchListener: View.OnTouchListener?) {
    if (onTouchListener != null)
        view.setOnTouchListener(onTouchListener)
}

/**
 * The Float dimension is truncated to whole pixels, so 48.7 becomes 48. Reassigning layoutParams
 * triggers a new layout, and the view must already have layout params.
 */
@BindingAdapter("android:layout_width")
fun setLayoutWidth(view: View, width: Float) {
    val params = view.layoutParams
    params.width = width.toInt()
    view.layoutParams = params
}

@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, height: Float) {
    val params = view.layoutParams
    params.height = height.toInt()
    view.layoutParams = params
}
