/*
 * Builds a journal search query; each setter appends one URL parameter (lat, lon, number or type)
 * and returns the request for chaining, while unset ones are simply absent.
 */
package ru.telralor.pakpm.data.network

import ru.telralor.pakpm.data.network.base.BaseRequest

class JournalSearchRequest : BaseRequest(restUrl + "journal/search") {

    fun setLatitude(latitude: Double): JournalSearchRequest {
        mUrlBuilder.addQueryParameter("lat", latitude.toString())
        return this
    }

    fun setLongitude(longitude: Double): JournalSearchRequest {
        mUrlBuilder.addQueryParameter("lon", longitude.toString())
        return this
    }

    fun setNumber(number: String): JournalSearchRequest {
        mUrlBuilder.addQueryParameter("number", number)
        return this
    }

    fun setType(type: Int): JournalSearchRequest {
        mUrlBuilder.addQueryParameter("type", type.toString())
        return this
    }
}
