/*
 * Holds the items, loader and display options that ImageDialog reads while binding its viewer and
 * building its dialog. Defaults: first page, black background, zero padding on all four sides,
 * dark theme, zooming and swipe-to-dismiss enabled.
 */
package ui.imageviewer

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import com.stfalcon.imageviewer.listeners.OnDismissListener
import com.stfalcon.imageviewer.listeners.OnImageChangeListener
import com.stfalcon.imageviewer.loader.ImageLoader

internal class ImageViewerConfig<T>(
    val items: List<T>,
    val viewFactory: ImageLoader<T>
) {
    var page: Int = 0
    val pageChangeListener: OnImageChangeListener? = null
    var dismissListener: OnDismissListener? = null
    val overlayView: View? = null
    val startPosition: Int = 0
    var imageView: ImageView? = null
    var backgroundColor: Int = Color.BLACK
    val containerPadding: IntArray = intArrayOf(0, 0, 0, 0)
    var darkTheme: Boolean = true
    var zoomingAllowed: Boolean = true
    var swipeToDismissAllowed: Boolean = true

}
