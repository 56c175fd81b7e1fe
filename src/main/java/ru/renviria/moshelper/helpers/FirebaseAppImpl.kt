package ru.renviria.moshelper.helpers

import android.content.Context

class FirebaseAppImpl : FirebaseApp {
    /**
     * Passes the given context straight to FirebaseApp.initializeApp; nothing else happens here.
     */
    override fun initialize(context: Context) {
        com.google.firebase.FirebaseApp.initializeApp(context)
    }
}
