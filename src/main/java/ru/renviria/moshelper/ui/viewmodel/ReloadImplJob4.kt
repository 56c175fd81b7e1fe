/*
 * Builds clusters from the given markers by calling makeMapObjects with clustering set to 128.
 */
package ru.renviria.moshelper.ui.viewmodel

import ru.telralor.pakpm.data.models.OffenseCluster
import ru.telralor.pakpm.data.models.OffenseMarker

internal suspend fun MapFragmentViewModel.reloadImplJob4(it: List<OffenseMarker>): List<OffenseCluster> =
    makeMapObjects(it, clustering = 128)
