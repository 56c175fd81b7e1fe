/*
 * Fetches the server time with caching turned off and records how far it is from local time.
 */
package ru.telralor.pakpm.data.network

import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Response
import ru.telralor.pakpm.data.network.base.BaseRequest

class TimeRequest : BaseRequest(restUrl + "time") {

    init {
        mCacheControlBuilder = CacheControl.Builder().noCache()
    }

    override fun onResponse(call: Call, response: Response) {
        super.onResponse(call, response)

        if (responseJsonObject != null && responseJsonObject!!.has("now")) {
            // Half the measured round trip is passed as the estimated one-way delay, so 200 ms
            // elapsed passes 100 alongside the server's now value.
            sServerTime.saveTimeDiff(
                    responseJsonObject!!.getLong("now"),
                    (System.currentTimeMillis() - startTimestamp) / 2
            )
        }
    }
}
