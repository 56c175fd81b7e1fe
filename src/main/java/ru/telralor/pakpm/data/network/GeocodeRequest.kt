/*
 * Asks the geocode endpoint about a coordinate passed as lat and lon query parameters and turns
 * the JSON array reply into a list of addresses with titles and distances. The shared parse
 * callback is registered at construction, so every instance has its responseObject filled with
 * that list once a reply is parsed.
 */
package ru.telralor.pakpm.data.network

import android.location.Location
import com.yandex.mapkit.geometry.Point
import java.util.LinkedList
import ru.telralor.pakpm.data.network.base.BaseRequest

class GeocodeRequest : BaseRequest(restUrl + "geocode") {

    private var location = Point()

    init {
        addCallback(sParseCallback)
    }

    fun setLocation(location: Location): GeocodeRequest {
        return setLocation(Point(location.latitude, location.longitude))
    }

    fun setLocation(location: Point): GeocodeRequest {
        this.location = location
        // Parameters are appended rather than replaced, so setting a location twice sends two lat
        // and lon pairs.
        mUrlBuilder.addQueryParameter("lat", location.latitude.toString())
        mUrlBuilder.addQueryParameter("lon", location.longitude.toString())
        return this
    }

    class Address {

        var title: String? = null
        var distance = 0.0

        override fun toString(): String {
            // A null title prints as an empty string.
            return if (title == null) "" else title!!
        }
    }

    companion object {

        private val sParseCallback: Callback = object : Callback() {

            override fun onResponse(request: BaseRequest) {
                // Without a JSON array, responseObject is not set here.
                if (request.responseJsonArray == null) {
                    return
                }
                val addresses = LinkedList<Address>()
                val responseJsonArrayLength = request.responseJsonArray!!.length()
                for (i in 0 until responseJsonArrayLength) {
                    val jsonObject = request.responseJsonArray!!.optJSONObject(i)
                    // Non-object and empty entries are skipped, so [{},
                    // {"title":"A","distance":5}] yields one address.
                    if (jsonObject == null || jsonObject.length() == 0) {
                        continue
                    }
                    val address = Address()
                    address.title = jsonObject.optString("title")
                    // optString gives an empty string and optDouble gives NaN when the key is
                    // missing.
                    address.distance = jsonObject.optDouble("distance")
                    addresses.add(address)
                }
                request.responseObject = addresses
            }
        }
    }
}
