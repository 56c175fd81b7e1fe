/*
 * Immutable bundle of four cluster lists, with data-class equality and copy.
 */
package ru.telralor.pakpm.data.models

data class OffenseClusterLayers(
    val layer1: List<OffenseCluster>,
    val layer2: List<OffenseCluster>,
    val layer3: List<OffenseCluster>,
    val layer4: List<OffenseCluster>,
)
