/*
 * An Interceptor subtype that restates intercept and declares nothing else.
 */
package ru.telralor.pakpm.data.network2.interceptors

import okhttp3.Interceptor
import okhttp3.Response

interface MetricsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response
}
