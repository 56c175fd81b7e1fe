/*
 * Adds a placemark drawn with imageProvider at centerPoint to offensesLayer3ObjectCollection.
 */
package ru.renviria.moshelper.ui.fragments

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider

private fun MapFragment.addPlacemarkToLayer3(
    centerPoint: Point,
    imageProvider: ImageProvider
) {
    // Repeated calls add further placemarks and do not replace earlier ones.
    offensesLayer3ObjectCollection.addPlacemark(centerPoint, imageProvider)
}
