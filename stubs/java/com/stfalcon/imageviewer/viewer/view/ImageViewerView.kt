package com.stfalcon.imageviewer.viewer.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.gallery.ZoomPagerAdapter
import com.stfalcon.imageviewer.loader.ImageLoader
import kotlin.math.abs

/**
 * Stand-in for the stfalcon image viewer's view (not served here): the images, full size, in a
 * pager of zoomable views (the app's ZoomPagerAdapter). A vertical fling closes it when swipe to
 * dismiss is allowed and the image is not zoomed. It opens without a transition animation.
 */
class ImageViewerView<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var zoomingAllowed = true
    var swipeToDismissAllowed = true
    var onDismiss: (() -> Unit)? = null
    var onPageChange: ((position: Int) -> Unit)? = null

    var containerPadding = intArrayOf(0, 0, 0, 0)
        set(value) {
            field = value
            setPadding(value[0], value[1], value[2], value[3])
        }

    var imagesMargin: Int
        get() = pager.pageMargin
        set(value) {
            pager.pageMargin = value
        }

    var overlayView: View? = null
        set(value) {
            field?.let { removeView(it) }
            field = value
            value?.let { addView(it) }
        }

    val isScaled: Boolean
        get() = adapter?.isZoomedAt(pager.currentItem) ?: false

    private val pager = ViewPager(context)
    private var adapter: ZoomPagerAdapter<T>? = null

    private val flingDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (!swipeToDismissAllowed || isScaled || abs(velocityY) <= abs(velocityX)) return false
            close()
            return true
        }
    })

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                onPageChange?.invoke(position)
            }
        })
    }

    fun setImages(images: List<T>, startPosition: Int, imageLoader: ImageLoader<T>) {
        adapter = ZoomPagerAdapter(context, images, imageLoader, zoomingAllowed)
        pager.adapter = adapter
        pager.currentItem = startPosition
    }

    fun open(transitionImageView: ImageView?, animate: Boolean) {
        visibility = View.VISIBLE
    }

    fun close() {
        onDismiss?.invoke()
    }

    fun resetScale() {
        adapter?.resetZoomAt(pager.currentItem)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        flingDetector.onTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }
}
