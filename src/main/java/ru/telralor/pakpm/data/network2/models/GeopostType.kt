package ru.telralor.pakpm.data.network2.models

/**
 * Kind of geopost to create.
 */
enum class GeopostType {
    PROBLEM
}
