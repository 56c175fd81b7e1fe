package ru.telralor.pakpm.data.models

/**
 * Each inner list holds one line's or one polygon's points in order.
 */
data class TaskZone(val type: Int,
                    val lineList: List<List<LatLng>>,
                    val polygonList: List<List<LatLng>>)
