/*
 * Opens the system dialer prefilled with a phone number, without placing the call. makeCall logs
 * any exception from the launch instead of throwing it, for example when no app handles the
 * intent.
 */
package ru.telralor.madi.inspector.domain

import android.app.Activity
import android.content.Intent
import android.net.Uri
import logging.ErrorLogger
import ru.telralor.pakpm.data.domain.BaseUseCase

class DialPhoneUseCase : BaseUseCase() {

    private fun dialPhoneNumber(activity: Activity, number: String) {
        Intent(Intent.ACTION_DIAL).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The number is appended to the tel: scheme as given, e.g. "112" becomes "tel:112".
            data = Uri.parse("tel:$number")

        }.also {
            activity.startActivity(it)
        }
    }

    fun makeCall(activity: Activity, phoneNumber: String) {
        try {
            dialPhoneNumber(activity, phoneNumber)
        } catch (e: Exception) {
            ErrorLogger.e(e)
        }
    }

}
