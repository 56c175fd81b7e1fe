/*
 * Builds four clustering levels from the same markers, each with a larger merge distance, inside
 * an async block. Each level is a single greedy pass in list order. A marker joins the nearest
 * existing cluster of the same colour within the distance, or else it starts a new cluster, so the
 * result depends on marker order.
 */
package ru.renviria.moshelper.domain.map

import kotlinx.coroutines.async

import ru.telralor.pakpm.data.domain.BaseUseCase
import ru.telralor.pakpm.data.models.OffenseCluster
import ru.telralor.pakpm.data.models.OffenseClusterLayers
import ru.telralor.pakpm.data.models.OffenseMarker
import ru.telralor.pakpm.data.models.OffenseType

class MakeOffenseClusterLayersUseCase : BaseUseCase() {
    // Groups markers of the same color into the nearest cluster within maxDistance
    private fun makeMapObjects(item: List<OffenseMarker>, maxDistance: Int): List<OffenseCluster> {
        val out = mutableListOf<OffenseCluster>()
        item.forEach { offenseMarker ->
            var nearestCluster: OffenseCluster? = null
            var nearestDistance = Double.MAX_VALUE
            val itemColor = OffenseType.withId(offenseMarker.type).color
            out.forEach { offenseCluster ->
                if (offenseCluster.color.equals(itemColor, ignoreCase = true)) {
                    val d = offenseCluster.distance(offenseMarker)
                    // The strict less-than means a tie keeps the cluster found first.
                    if (d <= maxDistance && d < nearestDistance) {
                        nearestCluster = offenseCluster
                        nearestDistance = d
                    }
                }
            }
            nearestCluster?.let {
                it.insert(offenseMarker)
            } ?: out.add(OffenseCluster(offenseMarker, itemColor))
        }
        return out
    }

    /**
     * The distances grow fourfold per level, measured in whatever units distance returns.
     */
    fun execute(markers: List<OffenseMarker>) = async {
        OffenseClusterLayers(
            makeMapObjects(markers, 2),
            makeMapObjects(markers, 8),
            makeMapObjects(markers, 32),
            makeMapObjects(markers, 128),
        )
    }
}
