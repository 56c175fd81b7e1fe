/*
 * Shows a help or guide page from a remote API in a WebView, with a back button, a loading view
 * and an error view that can retry. onCreateView reads the page, title and section arguments and
 * styles guide pages. It then configures the WebView and calls load. The inner client switches the
 * loading, error and page views as each load starts, fails or finishes. It also sends every link
 * the page tries to follow to an external ACTION_VIEW intent.
 */
package ru.renviria.moshelper.ui.fragments

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import org.koin.android.ext.android.inject
import java.net.URLDecoder
import java.util.regex.Pattern
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentHelpBinding
import ru.renviria.moshelper.ui.viewmodel.AnnounceViewModel
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.shared.extentions.isDarkMode

class HelpFragment : BaseFragment() {

  private val args: HelpFragmentArgs by navArgs()

  private lateinit var binding:FragmentHelpBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false)
    val page = args.page
    binding.setTitle(args.title);
    binding.backButton.setOnClickListener { Navigation.findNavController(it).navigateUp() }

    // Guide pages get a grey background and toolbar. For a page such as
    // "guide_x#Getting%20started", the regex captures "Getting%20started" and the title becomes
    // "Getting started", replacing args.title.
    if (page.startsWith("guide_")) {
      binding.webView.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.grey_primary_dark))
      binding.toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.grey_primary))
      val matcher = Pattern.compile("#(.+)").matcher(page)
      if (matcher.find()) binding.setTitle(URLDecoder.decode(matcher.group(1)))
    }
    binding.webView.setWebViewClient(DefaultWebViewClient())
    binding.webView.settings.userAgentString = Utils.getUserAgent()
    // Forced dark rendering is requested only when both checks pass; otherwise the page keeps its
    // own colours.
    if (requireContext().isDarkMode() && WebViewFeature.isFeatureSupported("FORCE_DARK")) {
      WebSettingsCompat.setForceDark(
          binding.webView.settings,
          WebSettingsCompat.FORCE_DARK_ON
      )
    }

    val section = args.section
    // Retry reloads the section and page captured here; onPageStarted then hides the error view
    // again.
    binding.errorStateView.setOnRetryClickListener { load(section, page) }
    load(section, page)
    return binding.root
  }

  protected fun load(section: String, page: String) {
    // The URL joins section and page with slashes without encoding them, so the defaults end in
    // "help/guide".
    binding.webView.loadUrl("https://helper-api.example/api/" + section + "/" + page)
  }

  private inner class DefaultWebViewClient : WebViewClient() {
    /**
     * Reset on every page start and cleared when the main document fails. It decides whether the
     * page is shown when loading finishes.
     */
    private var succeed = true
    /**
     * Resolved lazily from the fragment's Koin injection on first use in onPageFinished.
     */
    private val announceViewModel: AnnounceViewModel by this@HelpFragment.inject()

    override fun onPageFinished(view: WebView, url: String) {
      super.onPageFinished(view, url)
      // After a main-frame failure the WebView stays hidden so the error view is seen instead of a
      // broken page. A pending announce is saved only after a successful load.
      binding.webView.visibility = if (succeed) View.VISIBLE else View.GONE
      binding.loadingStateView.visibility = View.GONE
      if (succeed && announceViewModel.hasAnnounce.value == true)
        announceViewModel.saveAnnounce()
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
      succeed = true
      binding.errorStateView.visibility = View.GONE
      binding.loadingStateView.visibility = View.VISIBLE
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest,
        error: WebResourceError) {
      super.onReceivedError(view, request, error)
      // Failures of sub-resources such as images are ignored; only a main-frame error marks the
      // load as failed.
      if (!request.isForMainFrame) return
      succeed = false
      binding.errorStateView.visibility = View.VISIBLE
    }

    /**
     * Returning true stops the WebView from navigating itself. This overload serves older
     * platforms, and the one below serves N and later, so links never open inside the WebView.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
      val uri = Uri.parse(url)
      openUrl(uri)
      return true
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
      val uri = request.url
      openUrl(uri)
      return true
    }

    private fun openUrl(uri: Uri) {
      val webIntent = Intent(Intent.ACTION_VIEW, uri)
      // When the fragment is detached, context is null and the link is dropped.
      context?.startActivity(webIntent)
    }
  }
}
