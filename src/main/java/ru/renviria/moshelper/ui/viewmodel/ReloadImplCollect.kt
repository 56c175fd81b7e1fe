/*
 * Waits for four cluster lists, bundles them in argument order into one OffenseClusterLayers,
 * posts it to offenseClusterLayers, then logs the elapsed milliseconds.
 */
package ru.renviria.moshelper.ui.viewmodel

import logging.ErrorLogger
import kotlinx.coroutines.Deferred
import ru.telralor.pakpm.data.models.OffenseCluster
import ru.telralor.pakpm.data.models.OffenseClusterLayers
import kotlin.system.measureTimeMillis

internal suspend fun MapFragmentViewModel.reloadImplCollect(
    job1: Deferred<List<OffenseCluster>>,
    job2: Deferred<List<OffenseCluster>>,
    job3: Deferred<List<OffenseCluster>>,
    job4: Deferred<List<OffenseCluster>>
) {
    measureTimeMillis {
        // The awaits run one after another, so the logged time lasts until the slowest of the four
        // has finished.
        val first = job1.await()
        val second = job2.await()
        val third = job3.await()
        val fourth = job4.await()
        val mapObjects = OffenseClusterLayers(first, second, third, fourth)
        // postValue may be called off the main thread; if several posts arrive before dispatch,
        // observers see only the last.
        offenseClusterLayers.postValue(mapObjects)
    }.also {
        ErrorLogger.log("""
            DDD clustering markers measureTimeMillis:$it
            """.trimIndent()
        )
    }
}
