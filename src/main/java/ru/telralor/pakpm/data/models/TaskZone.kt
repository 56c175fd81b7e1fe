/*
 * Groups a zone type with its lines and polygons, each given as a list of Google Maps LatLng
 * points.
 */
package ru.telralor.pakpm.data.models

import com.google.android.gms.maps.model.LatLng

data class TaskZone(val type: Int,
                    val lineList: List<List<LatLng>>,
                    val polygonList: List<List<LatLng>>)
