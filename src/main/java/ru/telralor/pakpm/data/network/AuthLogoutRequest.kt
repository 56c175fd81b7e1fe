/*
 * Sends a DELETE to the auth path with caching turned off and handles the reply asynchronously,
 * storing its status code and raw body text before notifying listeners.
 */
package ru.telralor.pakpm.data.network

import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import ru.telralor.pakpm.data.network.base.BaseRequest

class AuthLogoutRequest : BaseRequest(restUrl + "auth") {

    init {
        // Rules out an unvalidated cached response for this call.
        mCacheControlBuilder = CacheControl.Builder().noCache()
    }

    override fun send(): Call? {
        val requestBuilder = Request.Builder()
                .url(mUrlBuilder.build())
                .cacheControl(mCacheControlBuilder.build())
                .delete()
        addHeaders(requestBuilder)
        startTimestamp = System.currentTimeMillis()
        sHttpClient.newCall(requestBuilder.build()).enqueue(this)
        // The call is enqueued rather than executed, so nothing is returned and results arrive
        // through onResponse.
        return null
    }

    override fun onResponse(call: Call, response: Response) {
        // Status is stored before the body is read so listeners notified next see both.
        statusCode.set(response.code)
        responseString = response.body!!.string()
        notifyAboutResponse()
    }
}
