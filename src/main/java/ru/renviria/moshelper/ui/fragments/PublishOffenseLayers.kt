/*
 * Publishes the cluster layers, then clears the loading flag; if publishing throws, the error is
 * logged and the flag stays set.
 */
package ru.renviria.moshelper.ui.fragments

import timber.log.Timber
import ru.telralor.pakpm.data.models.OffenseClusterLayers

internal suspend fun MapFragment.publishOffenseLayers(layers: OffenseClusterLayers) {
    try {
        publishLastCollection(layers)
    } catch (e: Exception) {
        Timber.d(e.localizedMessage)
        return@publishOffenseLayers
    }
    // Loading ends only after the layers have been published
    try {
        // postValue lets this run off the main thread.
        viewModel.isLoading.postValue(false)
    } catch (e: Exception) {
        Timber.d(e.localizedMessage)
    }
}
