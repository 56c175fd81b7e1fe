/*
 * Sets fixed Accept, device-ID and User-Agent headers on every request, and the session header
 * while authorized, replacing any values already present.
 */
package ru.telralor.pakpm.data.network2.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import ru.telralor.pakpm.data.services.AuthenticationService

class IdentityInterceptor(
    private val authenticationService: AuthenticationService,
    private val deviceId: String,
    private val userAgent: String
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()

        requestBuilder.header("Accept", "application/json")
        requestBuilder.header("X-Device-ID", deviceId)
        requestBuilder.header("User-Agent", userAgent)

        if (authenticationService.isAuthorized) {
            // When the user is authorized but the session is null, the header is still sent, with
            // an empty value.
            requestBuilder.header("X-Session-ID", authenticationService.session ?: "")
        }

        return chain.proceed(requestBuilder.build())
    }
}
