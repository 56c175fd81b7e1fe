/*
 * Runs a web-based test for one offense type inside a WebView, then hands off to the next fixation
 * stage. The start-test URL is loaded with device, agent and session headers. When that page
 * finishes, the FAB appears, and tapping it asks the view model for a test whose HTML step is
 * rendered locally. The page script reports answers through the androidFunction bridge, and the
 * view model feeds pages, indicators and a final result back through LiveData. A true result swaps
 * the indicator strip for pass and fail lists, loads the end-test URL and turns the FAB into a
 * finish action.
 */
package ru.renviria.moshelper.ui

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logging.ErrorLogger
import ru.telralor.pakpm.shared.binding.ViewBindings
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ru.renviria.moshelper.R
import ru.renviria.moshelper.common.ErrorDialog
import ru.renviria.moshelper.databinding.ActivityPddTestBinding
import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.renviria.moshelper.ui.adapter.IndicatorsAdapter
import ru.renviria.moshelper.ui.viewmodel.PddTestActivityViewModel
import ru.renviria.moshelper.ui.viewmodel.PddTestIndicatorsViewModel
import ru.renviria.moshelper.ui.viewmodel.PddTestStatus
import ru.telralor.pakpm.data.di.deviceIdQualifier
import ru.telralor.pakpm.data.di.userAgentQualifier
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.network.base.BaseRequest
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.shared.extentions.click

class PddTestActivity : BaseActivity() {

    private val offenseStagesDao: OffenseStagesDao by inject()

    private var stage = OffenseStage()

    private val binding: ActivityPddTestBinding by ViewBindings.dataBinding(R.layout.activity_pdd_test)
    /**
     * Koin builds the view model with this activity and its lifecycle as parameters.
     */
    private val viewModel: PddTestActivityViewModel by viewModel { parametersOf(this, lifecycle) }
    /**
     * Three adapters back three horizontal lists: the live indicator strip during the test, and
     * the passed and failed subsets shown after the result.
     */
    private val adapterIndicators = IndicatorsAdapter()
    private val adapterIndicatorsPass = IndicatorsAdapter()
    private val adapterIndicatorsFail = IndicatorsAdapter()
    /**
     * Stays null until onCreate reads the intent, so the first FAB action does nothing before
     * then.
     */
    private var typeId: Long? = null
    /**
     * Holds binding.webView once onCreate has run, and null before, so the observers' loads are
     * skipped if it is unset.
     */
    private var webViews: WebView? = null

    /**
     * Built once, on first access, so the session is read a single time and later session changes
     * are not picked up by later loads.
     */
    private val headers: Map<String, String> by lazy {
        val map = mutableMapOf("X-Render-Mode" to "webview")
        map["X-Device-ID"] = get<String>(deviceIdQualifier)
        map["User-Agent"] = get<String>(userAgentQualifier)
        val sessionId = BaseRequest.sAuthenticationService.session
        // A null or blank session leaves X-Session-ID out entirely, so only three headers are
        // sent.
        if (!sessionId.isNullOrBlank()) map["X-Session-ID"] = sessionId
        map
    }

    /**
     * Renders the view model's current test step as inline HTML instead of fetching a URL. It
     * hides the FAB so no new test can be requested while a step is on screen.
     */
    private fun loadTest() {
        webViews?.loadDataWithBaseURL(
                null,
                viewModel.buildTestStep(),
                "text/html",
                "utf-8",
                null
        )

        binding.fab.hide()
    }

    /**
     * A null list maps to an empty list rather than null, and each Int becomes one indicator item,
     * so [2, 0] gives two items in the same order.
     */
    private fun List<Int>?.mapIndicators(): List<PddTestIndicatorsViewModel> {
        return this?.map { PddTestIndicatorsViewModel(it) }?.let { return@let it } ?: emptyList()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = binding.lifecycleOwner
        binding.vm = viewModel

        // This first action requests a test for typeId. The testResult observer later passes a
        // different action to click.
        binding.fab.run {
            click {
                typeId?.let { viewModel.getTest(it) }
            }
            hide()
        }

        webViews = binding.webView.apply {
            setBackgroundColor(ContextCompat.getColor(context, R.color.tests_current))

            with(settings) {
                // Scripting is required for the page to call the androidFunction bridge registered
                // below.
                javaScriptEnabled = true
            }
            // Called from the test page's JavaScript with the answer result
            addJavascriptInterface(object {
                // Without this annotation the method is not exposed to page JavaScript.
                @JavascriptInterface
                fun onCallback(isSuccess: Boolean) {
                    ErrorLogger.log("DDD onCallback: $isSuccess")
                    val model = viewModel
                    // The answer is stored before hasNext is raised, so anything reacting to
                    // hasNext sees the updated result.
                    model.setResult(isSuccess)
                    model.hasNext.set(true)
                }
            }, "androidFunction")

            webViewClient = object : WebViewClient() {
                override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                    ErrorLogger.log("DDD onReceivedError: $description")
                }

                // Every finished load hides the loading view. The FAB comes back only when the
                // view model recognises the URL as the start-test page.
                override fun onPageFinished(view: WebView, url: String) {
                    ErrorLogger.log("DDD onPageFinished: $url")
                    binding.loadingStateView.visibility = View.GONE
                    if (viewModel.isStartTestUrl(url)) binding.fab.show()
                }

                @TargetApi(Build.VERSION_CODES.M)
                override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                    // Newer error callbacks are flattened into the older signature so both paths
                    // log the same way.
                    onReceivedError(view, rerr.errorCode, rerr.description.toString(), req.url.toString())
                }

                // Navigation away from the loaded test page is blocked
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    ErrorLogger.log("DDD shouldOverrideUrlLoading: ${request.url}")
                    // Returning true stops the WebView from loading the requested URL itself.
                    return true
                }

                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    ErrorLogger.log("DDD shouldOverrideUrlLoading: $url")
                    return true
                }
            }
        }

        binding.rvIndicators.run {
            layoutManager = LinearLayoutManager(this@PddTestActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterIndicators
        }

        binding.rvIndicatorsPass.run {
            layoutManager = LinearLayoutManager(this@PddTestActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterIndicatorsPass
        }

        binding.rvIndicatorsFail.run {
            layoutManager = LinearLayoutManager(this@PddTestActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapterIndicatorsFail
        }

        toolbar?.title = getString(R.string.title_activity_pdd_test)

        // The type id is kept in typeId for the FAB and passed as a Long to build the start URL.
        val offenseTypeId = OffenseStageHelper.getOffenseTypeId(intent).also { typeId = it.toLong() }
        binding.webView.loadUrl(
                viewModel.getStartTestUrl(offenseTypeId.toLong()),
                headers
        )

        // Each API error opens its own dialog.
        viewModel.apiErrors.observe(this) { error ->
            ErrorDialog(this, error).show()
        }

        viewModel.testPdd.observe(this) { test ->
            ErrorLogger.log("DDD loaded: $test")
            loadTest()
        }

        // Only the running strip is refreshed here. The pass and fail lists are filled from the
        // latest value when the result arrives.
        viewModel.indicators.observe(this) { indicators ->
            ErrorLogger.log("DDD loaded: $indicators")
            adapterIndicators.setItems(indicators.mapIndicators().toTypedArray())
        }

        viewModel.testPage.observe(this) { page ->
            webViews?.loadDataWithBaseURL(null, page, "text/html", "utf-8", null)
        }

        // Both null and false are ignored, so only a true result switches the screen into its
        // summary state.
        viewModel.testResult.observe(this) { result ->
            if (result != true) return@observe
            binding.loadingStateView.visibility = View.VISIBLE
            // The loading view reappears until onPageFinished hides it for the end-test page.
            webViews?.loadUrl(viewModel.getEndTestUrl(offenseTypeId.toLong()), headers)
            binding.fab.run {
                // Sends the results, builds the next stage for the same offense type, continues
                // the fixation and closes this screen.
                click {
                    viewModel.sendTestResults()
                    val offenseType = OffenseType.withId(offenseTypeId)
                    val stage = OffenseStageHelper.createOffenseStage(offenseType)
                    OffenseStageHelper.continueFixation(stage)
                    finish()
                }
                show()
            }
            // Indicators are split by status ordinal: [PASS, FAIL, PASS] gives two pass items and
            // one fail item, and any other value appears in neither list.
            val items = viewModel.indicators.value
            val indicatorsPass = items?.filter { item ->
                item == PddTestStatus.PASS.ordinal
            }
            binding.rvIndicatorsPass.run {
                adapterIndicatorsPass.setItems(indicatorsPass.mapIndicators().toTypedArray())
            }
            val indicatorsFail = items?.filter { item ->
                item == PddTestStatus.FAIL.ordinal
            }
            binding.rvIndicatorsFail.run {
                adapterIndicatorsFail.setItems(indicatorsFail.mapIndicators().toTypedArray())
            }
            binding.llTestResult.isVisible = true
            binding.rvIndicators.isVisible = false
            // On success the result text is hidden, and the fail section is removed when nothing
            // failed. On failure the text reads test_fail, and the pass section is removed when
            // nothing passed. A null indicator list leaves both sections visible.
            when {
                viewModel.checkTestResult() -> {
                    binding.tvTestResult.isVisible = false
                    if (indicatorsFail?.isEmpty() == true) {
                        findViewById<TextView>(R.id.tvIndicatorsFail).isVisible = false
                        findViewById<RecyclerView>(R.id.rvIndicatorsFail).isVisible = false
                    }
                }
                else -> {
                    binding.tvTestResult.text = getString(R.string.test_fail)
                    if (indicatorsPass?.isEmpty() == true) {
                        findViewById<TextView>(R.id.tvIndicatorsPass).isVisible = false
                        findViewById<RecyclerView>(R.id.rvIndicatorsPass).isVisible = false
                    }
                }
            }
        }
    }

    /**
     * The toolbar's home arrow acts like the back button. Every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
