@file:JvmName("CoarseLocationServiceKt")

package ru.renviria.moshelper.services

/**
 * This request code ties the settings resolution dialog to its activity result.
 */
const val REQUEST_ACCESS_FINE_LOCATION: Int = 1000
