/*
 * Adds a placemark with the given image at the point to the fragment's first offense collection.
 */
package ru.renviria.moshelper.ui.fragments

import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider

internal suspend fun MapFragment.addOffensePlacemark(centerPoint: Point, imageProvider: ImageProvider) {
    offensesLayer1ObjectCollection.addPlacemark(centerPoint, imageProvider)
}
