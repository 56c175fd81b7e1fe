/*
 * Adds a placemark drawn with the given image at centerPoint to offensesLayer2ObjectCollection.
 */
package ru.renviria.moshelper.ui.fragments

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider

private fun MapFragment.addPlacemarkToLayer2(
    centerPoint: Point,
    imageProvider: ImageProvider
) {
    offensesLayer2ObjectCollection.addPlacemark(centerPoint, imageProvider)
}
