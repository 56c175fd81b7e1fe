/*
 * Feedback screen that sends the typed name, contact and message through a FeedbackRequest and
 * shows a footer page in a WebView below the form. send treats the sending overlay's visibility as
 * its busy flag, and the request callbacks clear it. The WebView's visibility combines the
 * keyboard flag from the shared NavigationViewModel with the load state tracked by the custom
 * WebViewClient. Links in the page open either HelpActivity or an external viewer.
 */
package ru.renviria.moshelper.ui.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ru.renviria.moshelper.R
import ru.renviria.moshelper.databinding.FragmentFeedbackBinding
import ru.renviria.moshelper.ui.HelpActivity
import ru.renviria.moshelper.ui.viewmodel.NavigationViewModel
import ru.renviria.moshelper.util.preferences.AppPreferences
import ru.telralor.pakpm.data.network.FeedbackRequest
import ru.telralor.pakpm.data.network.base.BaseRequest
import ru.telralor.pakpm.shared.extentions.isDarkMode

class FeedbackFragment : BaseFragment() {
    private lateinit var binding: FragmentFeedbackBinding

    private val navigationViewModel: NavigationViewModel by sharedViewModel()

    private fun send() {
        // While the overlay is VISIBLE a request is in flight, so repeated taps on send do nothing
        // until onResponse or onError sets it back to GONE.
        if (binding.sendingView.visibility == View.GONE) {
            binding.sendingView.visibility = View.VISIBLE
            FeedbackRequest()
                .setName(binding.nameEditText.text.toString())
                .setContact(binding.contactEditText.text.toString())
                .setText(binding.textEditText.text.toString())
                .addCallback(object : BaseRequest.UiCallback() {
                    override fun onResponse(request: BaseRequest) {
                        // Any exception is swallowed, for example requireContext throwing
                        // IllegalStateException when the response arrives after the fragment has
                        // detached.
                        try {
                            binding.nameEditText.setText("")
                            binding.contactEditText.setText("")
                            binding.textEditText.setText("")
                            binding.sendingView.visibility = View.GONE
                            AlertDialog.Builder(requireContext())
                                .setTitle(R.string.feedback_sent_title)
                                .setMessage(R.string.feedback_sent_text)
                                .setPositiveButton(R.string.ok, null)
                                .show()
                        } catch (e: Exception) {
                        }
                    }

                    override fun onError(request: BaseRequest) {
                        try {
                            binding.sendingView.visibility = View.GONE
                            AlertDialog.Builder(requireContext())
                                .setTitle(R.string.error)
                                .setMessage(request.errorString)
                                .setPositiveButton(R.string.ok, null)
                                .show()
                        } catch (e: Exception) {
                        }
                    }
                })
                .send()
        }
    }

    /**
     * Starts true so the page stays hidden until the first load finishes without error.
     */
    private var isWebViewLoading = true

    /**
     * The keyboard takes priority: a shown keyboard gives GONE, otherwise a pending load gives
     * INVISIBLE, which keeps its layout space, otherwise VISIBLE. A null keyboard value counts as
     * hidden.
     */
    private fun updateWebViewVisibility() {
        binding.webView.visibility =
            if (navigationViewModel.isKeyboardVisible.value ?: false) View.GONE
            else if (isWebViewLoading) View.INVISIBLE
            else View.VISIBLE
    }

    private val webViewClient = object : WebViewClient() {

        // Reset at each page start and set by onReceivedError, so onPageFinished clears the
        // loading state only for a load that reported no error.
        var hasError = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            hasError = false
            isWebViewLoading = true
            updateWebViewVisibility()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // After a failed load isWebViewLoading stays true, so the page remains INVISIBLE
            // unless the keyboard makes it GONE.
            if (!hasError) isWebViewLoading = false
            updateWebViewVisibility()
        }

        override fun onReceivedError(
            view: WebView?,
            errorCode: Int,
            description: String?,
            failingUrl: String?
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            hasError = true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url == null) return false
            if (url.startsWith("help://")) {
                HelpActivity.show(requireActivity(), url.substring(7), R.string.app_name)
                return true
            }
            // Every other URL is handed to an external ACTION_VIEW handler. Returning true keeps
            // the WebView itself from navigating.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            return true
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, container, false)
        binding.lifecycleOwner = this

        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.sendButton.setOnClickListener {
            send()
        }

        // Prefilled from stored preferences, and a null stored email becomes an empty field.
        binding.nameEditText.setText(AppPreferences.esooName)
        binding.contactEditText.setText(AppPreferences.esooEmail ?: "")

        // Hidden until onPageFinished reports a load without errors.
        binding.webView.visibility = View.INVISIBLE
        binding.webView.webViewClient = webViewClient
        if (requireContext().isDarkMode() && WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            WebSettingsCompat.setForceDark(binding.webView.settings, WebSettingsCompat.FORCE_DARK_ON)
        }
        binding.webView.loadUrl("https://transport-helper.example/api/help/feedback_footer")

        // Observed with this fragment as lifecycle owner, and a null value counts as the keyboard
        // being hidden.
        navigationViewModel.isKeyboardVisible.observe(this) {
            binding.webView.visibility = if (it == true) View.GONE else View.VISIBLE
        }

        return binding.root
    }
}
