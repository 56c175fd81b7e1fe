/*
 * Works as a routing screen. On each launch it queues the offense-stage cleaning and upload
 * workers and the geochat uploads. An authorized user has their push token sent and goes to
 * MainActivity; anyone else goes to onboarding.
 */
package ru.renviria.moshelper.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import ru.renviria.moshelper.workers.helpers.GeochatWorkersHelper
import ru.renviria.moshelper.workers.helpers.OffenseStageWorkersHelper
import ru.telralor.pakpm.data.services.AuthenticationService

class LauncherActivity : AppCompatActivity() {

    private val authenticationService: AuthenticationService by inject()
    private val geochatWorkersHelper: GeochatWorkersHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The workers are queued before the authorization check, so they are queued whether or not
        // the user is signed in.
        OffenseStageWorkersHelper.enqueueOffenseStageCleaning()
        OffenseStageWorkersHelper.enqueueAllOffenseStageUploads()
        geochatWorkersHelper.enqueueAllGeochatUploads()
        if (authenticationService.isAuthorized) {
            authenticationService.sendPushToken()
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, OnboardingActivity::class.java))
        }
        // Finishing right away keeps this screen out of the back stack, so pressing back cannot
        // return to it.
        finish()
    }
}
