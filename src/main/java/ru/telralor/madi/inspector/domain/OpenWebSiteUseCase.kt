/*
 * Opens the given address in whichever app handles ACTION_VIEW for it, such as a browser.
 * openSupportSite logs any exception from the launch instead of throwing it, e.g. when no app can
 * handle the URI.
 */
package ru.telralor.madi.inspector.domain

import android.app.Activity
import android.content.Intent
import android.net.Uri
import logging.ErrorLogger
import ru.telralor.pakpm.data.domain.BaseUseCase

class OpenWebSiteUseCase : BaseUseCase() {

    private fun openSite(activity: Activity, site: String) {
        Intent(Intent.ACTION_VIEW, Uri.parse(site)).also {
            activity.startActivity(it)
        }
    }

    fun openSupportSite(activity: Activity, site: String) {
        try {
            openSite(activity, site)
        } catch (e: Exception) {
            ErrorLogger.e(e)
        }
    }

}
