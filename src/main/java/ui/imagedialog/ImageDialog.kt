package ui.imagedialog

import android.content.Context
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import ui.imageviewer.ImageViewerConfig

/**
 * ImageDialog show previously passed list of items (images) in provided configuration.
 */
internal class ImageDialog<T>(
    context: Context,
    private val config: ImageViewerConfig<T>
) {

    private val viewer = c8.a_2<T>(context)
    private var visible = true

    /**
     * Runs before dialog is assigned. This works because the onDismiss lambda reads dialog only
     * when invoked, not during binding.
     */
    init {
        bindViewer()
    }

    private fun getThemeRes() =
        if (config.darkTheme) r7.d_2.b else r7.d_2.a

    private val dialog = AlertDialog.Builder(context, getThemeRes())
        .setView(viewer)
        .setOnKeyListener { _, keyCode, event -> handleKey(keyCode, event) }
        .create()
        .apply {
            // visible is read when the dialog is shown, not at construction, so showDialog can
            // still change it.
            setOnShowListener { viewer.E(config.imageView, visible) }
            setOnDismissListener { config.dismissListener?.onDismiss() }
        }

    /**
     * Consumes only a completed, non-canceled Back release. Every other key returns false and gets
     * the dialog's default handling.
     */
    private fun handleKey(keyCode: Int, event: KeyEvent): Boolean =
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_UP &&
            !event.isCanceled) {
            if (viewer.D()) {
                viewer.H()
            } else {
                viewer.p()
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
            I(config.items, config.page, config.viewFactory)
            onPageChange = { config.pageChangeListener?.a(it) }
            onDismiss = { dialog.dismiss() }
        }
    }

    /**
     * Show ImageDialog.
     */
    internal fun showDialog(visible: Boolean) {
        // Must come before show(), because the show listener reads this value.
        this.visible = visible
        dialog.show()
    }
}
