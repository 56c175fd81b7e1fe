/*
 * Shows a full-screen image pager inside an AlertDialog, set up from an ImageViewerConfig.
 * Construction binds the config to the ImageViewerView, then builds the dialog around it;
 * showDialog records whether opening should be visible and shows the dialog, whose show listener
 * opens the viewer.
 */
package ui.imagedialog

import android.content.Context
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import com.stfalcon.imageviewer.R
import com.stfalcon.imageviewer.viewer.view.ImageViewerView
import ui.imageviewer.ImageViewerConfig

/**
 * ImageDialog show previously passed list of items (images) in provided configuration.
 */
internal class ImageDialog<T>(
    context: Context,
    private val config: ImageViewerConfig<T>
) {

    private val viewer = ImageViewerView<T>(context)
    private var visible = true

    /**
     * Runs before the dialog property below is initialized; the onDismiss lambda set in bindViewer
     * reads dialog only when invoked, after construction.
     */
    init {
        bindViewer()
    }

    private fun getThemeRes() =
        if (config.darkTheme) R.style.ImageViewerDialog_NoStatusBar else R.style.ImageViewerDialog_Default

    private val dialog = AlertDialog.Builder(context, getThemeRes())
        .setView(viewer)
        .setOnKeyListener { _, keyCode, event -> handleKey(keyCode, event) }
        .create()
        .apply {
            setOnShowListener { viewer.open(config.imageView, visible) }
            setOnDismissListener { config.dismissListener?.onDismiss() }
        }

    /**
     * Consumes only a completed, uncanceled back-key release: a zoomed image is first reset to
     * normal scale, the next press closes the viewer; other keys return false for default
     * handling.
     */
    private fun handleKey(keyCode: Int, event: KeyEvent): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_UP &&
            !event.isCanceled) {
            if (viewer.isScaled) {
                viewer.resetScale()
            } else {
                viewer.close()
            }
            true
        } else {
            false
        }

    private fun bindViewer() {
        viewer.apply {
            zoomingAllowed = config.zoomingAllowed
            swipeToDismissAllowed = config.swipeToDismissAllowed
            containerPadding = config.containerPadding
            imagesMargin = config.startPosition
            overlayView = config.overlayView
            setBackgroundColor(config.backgroundColor)
            setImages(config.items, config.page, config.viewFactory)
            onPageChange = { config.pageChangeListener?.onImageChange(it) }
            onDismiss = { dialog.dismiss() }
        }
    }

    /**
     * Show ImageDialog.
     */
    fun showDialog(visible: Boolean) {
        // Must be set before show, because the show listener passes it to viewer.open.
        this.visible = visible
        dialog.show()
    }
}
