/*
 * Gathers map markers from three object lists, adding a list only while its layer flag is exactly
 * true, and turns each coordinate pair plus type into an OffenseMarker.
 */
package ru.renviria.moshelper.ui.viewmodel

import ru.telralor.pakpm.data.models.OffenseMarker

internal suspend fun MapFragmentViewModel.reloadImplMarkers(): List<OffenseMarker> {
    val all = ArrayList<OffenseMarker>()
    if (isLivemapLayerEnabled.value == true) {
        // Objects without exactly two coordinates are dropped, so [0] and [1] are always in range;
        // a null or false flag skips the whole layer.
        all.addAll(livemapObjects.filter { it.coordinates.size == 2 }.map {
            OffenseMarker(
                it.coordinates[0].toDouble(),
                it.coordinates[1].toDouble(),
                it.type
            )
        })
    }
    if (isMyFixationsLayerEnabled.value == true) {
        all.addAll(journalObjects.filter { it.coordinates.size == 2 }.map {
            OffenseMarker(
                it.coordinates[0].toDouble(),
                it.coordinates[1].toDouble(),
                it.type
            )
        })
    }
    if (isFriendsLayerEnabled.value == true) {
        all.addAll(friendsObjects.filter { it.coordinates.size == 2 }.map {
            OffenseMarker(
                it.coordinates[0].toDouble(),
                it.coordinates[1].toDouble(),
                it.type
            )
        })
    }
    // Order is livemap, then journal, then friends; empty when no layer is enabled.
    return all
}
