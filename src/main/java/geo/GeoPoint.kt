package geo

/**
 * A position in degrees.
 */
data class GeoPoint(val latitude: Double, val longitude: Double) {
    companion object {
        /**
         * The point published when no fix is known: 0, 0.
         */
        fun empty() = GeoPoint(0.0, 0.0)
    }
}
