package ru.renviria.moshelper.ui.fragments

import k9.s0_2

internal suspend fun MapFragment.moveToUserLocationAfterDelay() {
    // moveToUserLocation runs only after s0_2.a(100L) returns normally.
    s0_2.a(100L)
    moveToUserLocation()
}
