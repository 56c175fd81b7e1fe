/*
 * Adds a placemark drawn with imageProvider at centerPoint to offensesLayer4ObjectCollection.
 */
package ru.renviria.moshelper.ui.fragments

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider

private fun MapFragment.addPlacemarkToLayer4(
    centerPoint: Point,
    imageProvider: ImageProvider
) {
    offensesLayer4ObjectCollection.addPlacemark(centerPoint, imageProvider)
}
