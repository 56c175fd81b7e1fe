/*
 * Gives a pager one PhotoView per item and loads each image through the supplied ImageLoader when
 * its holder is bound. Every holder that is created stays in a list, so isZoomedAt and resetZoomAt
 * can find the holder last bound to a position and then query or reset its scale. Each view's drag
 * listener lets the parent pager take over edge drags only while the image is at scale 1.
 */
package app.gallery

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ui.extensions.applyMinimumScale
import com.github.chrisbanes.photoview.OnViewDragListener
import com.github.chrisbanes.photoview.PhotoView
import com.stfalcon.imageviewer.common.pager.RecyclingPagerAdapter
import com.stfalcon.imageviewer.loader.ImageLoader

class ZoomPagerAdapter<T>(
    private val context: Context,
    private var items: List<T>,
    private val binder: ImageLoader<T>,
    private val zoomEnabled: Boolean,
) : RecyclingPagerAdapter<ZoomPagerAdapter<T>.ZoomViewHolder>() {

    /**
     * Holders are added here and never removed, and lookups match the position each one was last
     * bound to.
     */
    private val holders = ArrayList<ZoomViewHolder>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoomViewHolder {
        val view = PhotoView(context).apply {
            isEnabled = zoomEnabled
            setOnViewDragListener(ZoomDragListener(this))
        }
        val holder = ZoomViewHolder(view)
        holders.add(holder)
        return holder
    }

    override fun onBindViewHolder(holder: ZoomViewHolder, position: Int) = holder.bind(position)

    fun isZoomedAt(position: Int): Boolean =
        holders.firstOrNull { it.position == position }?.isScaled ?: false

    /**
     * Returns null when no holder is bound to that position, otherwise Unit once the animated
     * reset has started.
     */
    fun resetZoomAt(position: Int): Unit? =
        holders.firstOrNull { it.position == position }?.resetScale()


    // Lets the parent take over edge drags only while the view is not zoomed
    private class ZoomDragListener(private val view: PhotoView) : OnViewDragListener {
        override fun onDrag(dx: Float, dy: Float) {
            view.setAllowParentInterceptOnEdge(view.scale == 1f)
        }
    }

    inner class ZoomViewHolder(view: View) : RecyclingPagerAdapter.ViewHolder(view) {

        /**
         * onCreateViewHolder always passes a PhotoView, so this cast holds.
         */
        private val photoView = view as PhotoView

        fun bind(position: Int) {
            setPosition(position)
            binder.loadImage(photoView, items[position])
        }

        /**
         * True only when zoomed in beyond 1, so a scale below 1 also counts as not scaled.
         */
        val isScaled: Boolean
            get() = photoView.scale > 1f

        fun resetScale() {
            photoView.applyMinimumScale(animate = true)
        }
    }
}
