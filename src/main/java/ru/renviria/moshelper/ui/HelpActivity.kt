package ru.renviria.moshelper.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URLDecoder
import java.util.regex.Pattern
import ru.renviria.moshelper.R
import ru.renviria.moshelper.util.Utils
import ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView
import ru.telralor.pakpm.shared.ui.views.states.LoadingStateView

@Deprecated("")
class HelpActivity : BaseActivity() {

    private var mLoadingErrorStateView: LoadingErrorStateView? = null
    private var mLoadingStateView: LoadingStateView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val webView = findViewById<WebView>(R.id.web_view)

        // The title is a string resource id that defaults to the app name; the page extra is
        // required, and without it the !! throws.
        val title = intent.getIntExtra(ARG_TITLE, R.string.app_name)
        val page = intent.getStringExtra(ARG_PAGE)!!
        setTitle(title)
        if (page.startsWith("guide_")) {
            webView.setBackgroundColor(resources.getColor(R.color.grey_primary_dark))
            val toolbar = toolbar as ViewGroup
            toolbar.setBackgroundColor(resources.getColor(R.color.grey_primary))
            // For guide_x#Some%20Title the group is Some%20Title, which decodes to Some Title;
            // with no '#' the resource title stays.
            val matcher = Pattern.compile("#(.+)").matcher(page)
            if (matcher.find()) {
                val sectionTitle = matcher.group(1)
                val decodedSectionTitle = URLDecoder.decode(sectionTitle)
                setTitle(decodedSectionTitle)
            }
        }

        val userAgentStr = Utils.getUserAgent()
        webView.settings.userAgentString = userAgentStr

        mLoadingStateView = LoadingStateView(this)
        mLoadingStateView!!.setLoadingText(R.string.loading_dialog_text)
        mLoadingStateView!!.show(statesContainer!!, true)

        mLoadingErrorStateView = LoadingErrorStateView(this)
        // Retry shows the loading view again, hides the error view and reloads the same page URL.
        mLoadingErrorStateView!!.setOnRetryClickListener {
            mLoadingStateView!!.show(statesContainer!!, true)
            mLoadingErrorStateView!!.hide()
            webView.loadUrl("https://service.example/api/help/$page")
        }

        webView.loadUrl("https://service.example/api/help/$page")
        webView.webViewClient = object : WebViewClient() {

            // Reset on each page start and cleared by any error, so onPageFinished shows the
            // WebView only if the latest load had no error.
            private var mSucceed = true

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mSucceed = true
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                mSucceed = false
                mLoadingErrorStateView!!.show(statesContainer!!, true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A failed load leaves the WebView invisible, so the error state view is all the
                // user sees.
                webView.visibility = if (mSucceed) View.VISIBLE else View.INVISIBLE
                mLoadingStateView!!.hide()
            }

            // Always returns true, so the WebView never navigates by itself; an ordinary link
            // opens only if some app can handle it, and is otherwise dropped.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && url.startsWith("help://")) {
                    val item = url.substring(7)
                    show(this@HelpActivity, item, title)
                    return true
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                if (Utils.canHandleIntent(this@HelpActivity, intent)) {
                    startActivity(intent)
                }
                return true
            }
        }
    }

    companion object {
        private const val ARG_PAGE = "page"
        private const val ARG_TITLE = "title"

        fun show(context: Context, page: String, title: Int) {
            val intent = Intent(context, HelpActivity::class.java)
            intent.putExtra(ARG_PAGE, page)
            intent.putExtra(ARG_TITLE, title)
            context.startActivity(intent)
        }
    }
}
