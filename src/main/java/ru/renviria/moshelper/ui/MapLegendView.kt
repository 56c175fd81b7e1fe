/*
 * Shows a closable panel holding a web page for one map layer, with loading and error overlays
 * around it. show makes the panel visible and starts the load, and the WebViewClient set up in
 * init then drives the overlays through the flag succeed, which its callbacks share for each load.
 * Close and retry clicks are passed straight to child views, so the caller decides what retry
 * does, for example calling show again.
 */
package ru.renviria.moshelper.ui

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.ViewMapLegendBinding
import ru.telralor.pakpm.shared.extentions.isDarkMode

class MapLegendView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: ViewMapLegendBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_map_legend, this, true)

    fun hide() {
        binding.mapLegendLayout.visibility = View.GONE
    }

    fun setOnCloseClickListener(listener: OnClickListener?) {
        binding.mapLegendCloseButton.setOnClickListener(listener)
    }

    fun setOnRetryClickListener(listener: OnClickListener?) {
        binding.mapLegendErrorStateView.setOnRetryClickListener(listener)
    }

    /**
     * Each call starts a new load, so onPageStarted below resets the error state before the page
     * arrives; the layer id is appended to the end of the path as given.
     */
    fun show(layerId: String) {
        binding.mapLegendLayout.visibility = View.VISIBLE
        binding.mapLegendWebView.loadUrl("https://legend.example/api/help/map-legend-$layerId")
    }

    init {
        val configureFormDark =
            isDarkMode(context) && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)
        // Forced dark rendering is decided once, when the view is built, and only when isDarkMode
        // reports dark mode and the WebView supports the feature.
        if (configureFormDark) {
            WebSettingsCompat.setForceDark(
                binding.mapLegendWebView.settings,
                WebSettingsCompat.FORCE_DARK_ON
            )
        }
        binding.mapLegendWebView.webViewClient = object : WebViewClient() {
            // Reset to true at each page start and cleared by a main-frame error, so it describes
            // only the current load.
            private var succeed = true

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)

                succeed = true
                binding.mapLegendErrorStateView.visibility = View.GONE
                binding.mapLegendLoadingStateView.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // onReceivedError runs before this and clears succeed only when the main document
                // fails. That failure hides the whole page and leaves the error state showing.
                binding.mapLegendWebView.visibility = if (succeed) View.VISIBLE else View.GONE
                // The loading state is hidden on finish in both outcomes; after a failure the web
                // view stays GONE until a later load finishes with succeed still true.
                binding.mapLegendLoadingStateView.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)

                // Failed images, scripts and other subresources are ignored; only a failing main
                // document marks the load as failed.
                if (!request.isForMainFrame) return

                succeed = false
                binding.mapLegendErrorStateView.visibility = View.VISIBLE
            }
        }
    }
}
