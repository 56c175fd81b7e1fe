package ui.imageviewer

import android.graphics.Color
import android.view.View
import android.widget.ImageView

internal class ImageViewerConfig<T>(
    internal  val items: List<T>,
    internal val viewFactory: y7.a_2<T>
) {
    /**
     * Index handed to the viewer with items when the dialog binds; 0 opens the first item.
     */
    internal  var page: Int = 0
    internal  val pageChangeListener: x7.b_2? = null
    internal  var dismissListener: x7.a_2? = null
    internal  val overlayView: View? = null
    internal  val startPosition: Int = 0
    internal  var imageView: ImageView? = null
    internal  var backgroundColor: Int = Color.BLACK
    internal  val containerPadding: IntArray = intArrayOf(0, 0, 0, 0)
    /**
     * Selects which of the two dialog themes ImageDialog uses.
     */
    internal  var darkTheme: Boolean = true
    internal  var zoomingAllowed: Boolean = true
    internal  var swipeToDismissAllowed: Boolean = true

}
