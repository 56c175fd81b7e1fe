/*
 * POSTs mRequestBody as application/json with the base URL and headers; send enqueues
 * asynchronously and returns null, giving callers no Call to cancel.
 */
package ru.telralor.pakpm.data.network.base

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

abstract class BaseJsonRequest : BaseRequest {

    protected var mRequestBody: String

    init {
        // Adds no-cache to the inherited one-day max-age builder rather than replacing it.
        mCacheControlBuilder.noCache()
        mRequestBody = ""
    }

    constructor(url: String) : super(url)

    override fun send(): okhttp3.Call? {
        val builder = Request.Builder()
                .url(mUrlBuilder.build())
                .cacheControl(mCacheControlBuilder.build())
                .post(mRequestBody.toRequestBody(MEDIA_TYPE_JSON))

        addHeaders(builder)

        startTimestamp = System.currentTimeMillis()
        sHttpClient.newCall(builder.build()).enqueue(this)

        return null
    }
}
