/*
 * Hosts the onboarding fragment and turns a VIEW intent's query parameters into an authentication
 * call, moving on to MainActivity once the service reports authorization. onCreate routes its
 * launch intent through onNewIntent, so cold starts and later deep links follow one path.
 */
package ru.renviria.moshelper.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import logging.ErrorLogger
import org.koin.android.ext.android.inject
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.fragments.OnboardingFragment
import ru.telralor.pakpm.data.services.AuthenticationService

public class OnboardingActivity : AppCompatActivity() {
    private val authenticationService: AuthenticationService by inject<AuthenticationService>()

    /**
     * Collects the values of every query parameter whose name contains pattern; the Set drops
     * duplicates, so access1=a and access2=a yield just {a}.
     */
    private fun getParameters(uri: Uri, pattern: String): Set<String> {
        val parameters = HashSet<String>()
        val queryParams = uri.queryParameterNames
        for (queryParam in queryParams) {
            if (queryParam.contains(pattern)) {
                val value = uri.getQueryParameter(queryParam) ?: continue
                parameters.add(value)
            }
        }
        return parameters
    }

    override protected fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                or
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        setContentView(R.layout.activity_onboarding)
        // On recreation the fragment manager restores the existing fragment, so adding again would
        // stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, OnboardingFragment())
                .commit()
        }
        onNewIntent(intent)
    }

    override fun onNewIntent(activityIntent: Intent?) {
        super.onNewIntent(activityIntent)
        if (activityIntent == null) {
            return
        }
        if (Intent.ACTION_VIEW == activityIntent.action) {
            val data = activityIntent.data ?: return
            ErrorLogger.log("Auth intent: %s", "${data.scheme}://${data.host}${data.path ?: ""}")
            // _id, key and session are required, and if any is absent the intent is ignored;
            // madiSession may be null.
            val _id = data.getQueryParameter("_id") ?: return
            val key = data.getQueryParameter("key") ?: return
            val session = data.getQueryParameter("session") ?: return
            val access = getParameters(data, "access")
            val madiSession = data.getQueryParameter("madiSession")
            authenticationService.auth(_id.toLong(), key.toLong(), session, access, madiSession)
            // Onboarding is finished only after authorization succeeds; otherwise it stays on
            // screen.
            if (authenticationService.isAuthorized
              ) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
            }
        }
    }
}
