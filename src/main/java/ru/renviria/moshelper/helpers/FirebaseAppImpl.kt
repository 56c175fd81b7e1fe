package ru.renviria.moshelper.helpers

import android.content.Context

import b4.c_2

class FirebaseAppImpl : FirebaseApp {
    /**
     * Passes the given context straight to c_2.n; nothing else happens here.
     */
    override fun initialize(context: Context) {
        c_2.n(context)
    }
}
