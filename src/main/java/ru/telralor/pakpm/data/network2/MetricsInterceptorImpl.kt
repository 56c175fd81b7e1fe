package ru.telralor.pakpm.data.network2

import okhttp3.Interceptor
import okhttp3.Response
import ru.telralor.pakpm.data.network2.interceptors.MetricsInterceptor
import timber.log.Timber

/**
 * Logs each call's method, URL, status and time taken.
 */
class MetricsInterceptorImpl : MetricsInterceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        Timber.d("%s %s -> %d in %d ms", request.method, request.url, response.code, (System.nanoTime() - start) / 1_000_000)
        return response
    }
}
