/*
 * POSTs a multipart/form-data body from mMultipartBodyBuilder, which subclasses fill before send;
 * send enqueues asynchronously and returns null.
 */
package ru.telralor.pakpm.data.network.base

import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.MultipartBody
import okhttp3.Request

abstract class BaseMultipartRequest : BaseRequest {

    protected var mMultipartBodyBuilder: MultipartBody.Builder

    init {
        // Replaces the inherited one-day builder with a fresh no-cache one.
        mCacheControlBuilder = CacheControl.Builder().noCache()
        mMultipartBodyBuilder = MultipartBody.Builder()
        mMultipartBodyBuilder.setType(MultipartBody.FORM)
    }

    constructor(url: String) : super(url)

    override fun send(): Call? {

        // OkHttp throws if the multipart body has no parts, so at least one must be added before
        // send.
        val builder = Request.Builder()
            .url(mUrlBuilder.build())
            .cacheControl(mCacheControlBuilder.build())
            .post(mMultipartBodyBuilder.build())

        addHeaders(builder)

        startTimestamp = System.currentTimeMillis()
        sHttpClient.newCall(builder.build()).enqueue(this)

        return null
    }
}
