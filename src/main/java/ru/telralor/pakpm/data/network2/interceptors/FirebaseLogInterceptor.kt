/*
 * Stores at most the first 512 UTF-8 characters of each outgoing request body under the
 * CrashAnalytics key "http_request", then forwards the request unchanged.
 */
package ru.telralor.pakpm.data.network2.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.koin.core.Koin
import ru.telralor.pakpm.data.models.CrashAnalytics

class FirebaseLogInterceptor(koin: Koin) : Interceptor {
    // Resolved lazily from the dependency container
    private val crashlytics: CrashAnalytics by lazy { koin.get<CrashAnalytics>(CrashAnalytics::class, null, null) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        try {
            val buffer = Buffer()
            // A request without a body throws on !!, and that or any write failure stores an empty
            // string instead of leaving the previous request's body in place.
            request.body!!.writeTo(buffer)
            var requestStr = buffer.readString(Charsets.UTF_8)
            if (requestStr.length > 512) requestStr = requestStr.substring(0, 512)
            crashlytics.setCustomKey("http_request", requestStr)
        } catch (t: Throwable) {
            crashlytics.setCustomKey("http_request", "")
        }

        return chain.proceed(request)
    }
}
