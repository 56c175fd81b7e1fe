package ru.renviria.moshelper.ui.fragments

import kotlinx.coroutines.delay

internal suspend fun MapFragment.moveToUserLocationAfterDelay() {
    // moveToUserLocation runs only after delay(100L) returns normally.
    delay(100L)
    moveToUserLocation()
}
