/*
 * Request code for the location-settings dialog, checked again when its result returns.
 */
@file:JvmName("CoarseLocationServiceKt")

package ru.renviria.moshelper.services

const val REQUEST_CHECK_LOCATION_SETTINGS: Int = 1000
