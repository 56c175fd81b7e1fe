/*
 * Provides the shared asynchronous HTTP request base. init configures the OkHttp client and global
 * settings once, subclasses fill the URL and cache builders, and send enqueues the call with this
 * object as OkHttp's callback. onResponse stores the status, bytes, text and any parsed JSON on
 * the instance, then routes to notifyAboutResponse or notifyAboutError, which fan out to the
 * registered callbacks. init must run before any request is built.
 */
package ru.telralor.pakpm.data.network.base

import android.content.Context
import android.os.Handler
import android.os.Looper

import logging.ErrorLogger

import java.io.IOException
import java.net.HttpURLConnection
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

import ru.telralor.pakpm.data.R
import ru.telralor.pakpm.data.common.ServerTime
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.renviria.moshelper.util.Utils

abstract class BaseRequest(url: String) : okhttp3.Callback {

    abstract class Callback {

        open fun onResponse(request: BaseRequest) {}
        open fun onError(request: BaseRequest) {}
    }

    /**
     * Notify methods post callbacks of this type to the main looper and swallow their exceptions;
     * plain Callbacks run inline on OkHttp's thread.
     */
    abstract class UiCallback : Callback()

    /**
     * As a CoroutineScope on Dispatchers.Main, the companion lets init launch the logout listener
     * on the main thread.
     */
    companion object : CoroutineScope {
        override val coroutineContext: CoroutineContext get() = Dispatchers.Main

        fun init(
            context: Context,
            serverUrl: String,
            withTimeouts: Boolean,
            serverTime: ServerTime,
            authenticationService: AuthenticationService,
            userAgent: String,
            deviceId: String
        ) {
            sServerTime = serverTime
            sAuthenticationService = authenticationService
            // A server_url system property, when set, overrides the passed URL.
            BaseRequest.serverUrl = System.getProperty("server_url", serverUrl)
            restUrl = "${BaseRequest.serverUrl}/api/"
            sUserAgent = userAgent
            sDeviceId = deviceId
            sNetworkErrorString = context.resources.getString(R.string.error_network)

            with(OkHttpClient.Builder()) {
                if (withTimeouts) {
                    connectTimeout(60, TimeUnit.SECONDS)
                    readTimeout(60, TimeUnit.SECONDS)
                    writeTimeout(60, TimeUnit.SECONDS)
                }

                sHttpClient = cache(
                    Cache(
                        Utils.getCacheDir(context, "http3"),
                        CACHE_SIZE
                    )
                ).build()
            }

            // Clear the HTTP cache every time the user logs out
            launch {
                // Every logout evicts the whole cache so responses from the old session are not
                // reused; finally releases the subscription when the loop ends.
                val subscription = sAuthenticationService.onLogOut.openSubscription()
                try {
                    for (event in subscription) {
                        sHttpClient.cache?.evictAll()
                    }
                } finally {
                    subscription.cancel()
                }
            }
        }

        lateinit var serverUrl: String
        lateinit var restUrl: String
        lateinit var sAuthenticationService: AuthenticationService
        @JvmStatic
        lateinit var sHttpClient: OkHttpClient
        lateinit var sServerTime: ServerTime
        lateinit var sNetworkErrorString: String

        val MEDIA_TYPE_TEXT = "text/plain".toMediaType()
        val MEDIA_TYPE_JSON = "application/json".toMediaType()
        val MEDIA_TYPE_IMAGE_JPEG = "image/jpeg".toMediaType()
        val MEDIA_TYPE_VIDEO_MP4 = "video/mp4".toMediaType()

        private lateinit var sUserAgent: String
        private lateinit var sDeviceId: String
        /**
         * 64 MiB; the L suffix makes it a Long, as Cache expects.
         */
        private const val CACHE_SIZE = 64 * 1024 * 1024L
    }

    /**
     * Null is ignored; returns this for chaining, and a callback added twice is notified twice.
     */
    fun addCallback(callback: Callback?): BaseRequest {
        if (callback == null)
            return this

        mCallbacks.add(callback)

        return this
    }


    protected open fun addHeaders(builder: Request.Builder) {

        builder.addHeader("Accept", "application/json")
        builder.addHeader("X-Device-ID", sDeviceId)
        builder.addHeader("User-Agent", sUserAgent)

        val session = sAuthenticationService.session
        // mAddSessionHeader lets a request opt out of the session header; a blank session counts
        // as none.
        if (mAddSessionHeader && session != null && !session.isBlank()) {
            builder.addHeader("X-Session-ID", session)
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // Cancelled calls notify nobody; other I/O failures report errorString, which is normally
        // still the network error text.
        if (call.isCanceled())
            return

        notifyAboutError()
    }

    protected fun notifyAboutError() {
        // A body like {"error":"x"} sets errorString to x; without that field the current text
        // stays.
        if (responseJsonObject != null) {
            errorString = responseJsonObject!!.optString("error", errorString)
        }
        for (callback in mCallbacks) {
            if (callback is UiCallback) {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    try {
                        callback.onError(this)
                    } catch (ignored: Exception) {
                    }
                }
            } else {
                callback.onError(this)
            }
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {

        try {
            statusCode.set(response.code)

            // A missing body throws here and ends in the catch below as an error.
            responseData = response.body!!.bytes()
            responseString = try {
                String(responseData!!, Charsets.UTF_8)
            } catch (e: Exception) {
                ""
            }

            // The first character picks the parser, so leading whitespace or plain text leaves
            // both JSON fields null, as do logged parse failures.
            if (responseString.startsWith("[")) {
                tryParseJsonArray()
            } else if (responseString.startsWith("{")) {
                tryParseJsonObject()
            }

            // Success is any 2xx or 304: 204/100 = 2 passes, 304 passes the second test, and
            // 404/100 = 4 fails.
            if ((statusCode.get() / 100) == 2 || statusCode.get() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                notifyAboutResponse()
            } else {
                notifyAboutError()
            }

            if (HttpURLConnection.HTTP_FORBIDDEN == statusCode.get()) {
                val prefix = "https://"
                val serverAddress = serverUrl.substring(prefix.length)

                if (response.request.url.host.equals(
                        serverAddress,
                        ignoreCase = true
                    ) && sAuthenticationService.isAuthorized
                ) {
                    sAuthenticationService.logout()
                }
            }
        } catch (e: Exception) {
            // Exceptions from reading, parsing or a plain callback become an error notification.
            notifyAboutError()
        }
    }

    protected fun notifyAboutResponse() {
        for (callback in mCallbacks) {
            if (callback is UiCallback) {
                val handler = Handler(Looper.getMainLooper())
                handler.post {
                    try {
                        callback.onResponse(this)
                    } catch (ignored: Exception) {
                    }
                }
            } else {
                callback.onResponse(this)
            }
        }
    }

    /**
     * Default GET; it returns the Call so the caller can cancel it, which onFailure then ignores.
     */
    open fun send(): okhttp3.Call? {

        val builder = Request.Builder()
            .url(mUrlBuilder.build())
            .cacheControl(mCacheControlBuilder.build())
            .get()

        addHeaders(builder)

        // Reset here so it marks the send time, not the construction time.
        startTimestamp = System.currentTimeMillis()
        val call = sHttpClient.newCall(builder.build())
        call.enqueue(this)
        return call
    }

    protected fun tryParseJsonArray() {
        try {
            responseJsonArray = JSONArray(responseString)
        } catch (e: Exception) {
            ErrorLogger.e(e)
        }
    }

    protected fun tryParseJsonObject() {
        try {
            responseJsonObject = JSONObject(responseString)
        } catch (e: Exception) {
            ErrorLogger.e(e)
        }
    }

    /**
     * Reads the companion at construction, so building a request before init throws for an
     * uninitialized lateinit.
     */
    var errorString: String = sNetworkErrorString
    /**
     * -1 means no HTTP response arrived, for example after a network failure.
     */
    val statusCode = AtomicInteger(-1)
    var responseObject: Any? = null
    var responseJsonObject: JSONObject? = null
    var responseJsonArray: JSONArray? = null
    var responseData: ByteArray? = null
    var responseString: String = ""

    var mAddSessionHeader = true

    /**
     * GETs default to a one-day max-age; BaseJsonRequest adds no-cache to this builder, while
     * BaseMultipartRequest replaces it.
     */
    var mCacheControlBuilder = CacheControl.Builder().maxAge(1, TimeUnit.DAYS)
    val mUrlBuilder = url.toHttpUrl().newBuilder()

    var startTimestamp = System.currentTimeMillis()

    val mCallbacks: MutableList<Callback> = LinkedList()
}
