/*
 * Initialization hook for Firebase; FirebaseAppImpl calls FirebaseApp.initializeApp with the given
 * context.
 */
package ru.renviria.moshelper.helpers

import android.content.Context

interface FirebaseApp {
    fun initialize(context: Context)
}
