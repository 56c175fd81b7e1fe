/*
 * Turns transport failures and non-200 responses into IOExceptions with user-facing text, so only
 * 200 replies and, while signed out, 302 redirects reach the caller. The text comes from string
 * resources read once at construction, or from the body's "error" or "message" field, and a 403
 * also logs the user out.
 */
package ru.telralor.pakpm.data.network2.interceptors

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import logging.ErrorLogger
import java.io.IOException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import ru.telralor.pakpm.data.R
import ru.telralor.pakpm.data.network2.exceptions.NetworkException
import ru.telralor.pakpm.data.services.AuthenticationService

class ErrorInterceptor(context: Context, private val mapper: ObjectMapper, private val authenticationService: AuthenticationService) : Interceptor {
    private val networkErrorMessage = context.resources.getString(R.string.error_network)
    private val networkErrorForbiddenMessage = context.resources.getString(R.string.error_network_forbidden)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = try {
            chain.proceed(request)
        } catch (t: Throwable) {
            ErrorLogger.log(t, "Network error")
            throw IOException(networkErrorMessage)
        }
        // For an authorized user, a 302 is not returned here and fails below as a non-200
        // response.
        if (response.code == HttpURLConnection.HTTP_MOVED_TEMP && !authenticationService.isAuthorized) return response
        if (response.code == HttpURLConnection.HTTP_FORBIDDEN) {
            authenticationService.logout()
            throw IOException(networkErrorForbiddenMessage)
        }
        if (response.code != HttpURLConnection.HTTP_OK) {
            val error = try {
                // A missing body parses as an empty map, and unreadable JSON is caught; both give
                // the generic text.
                val json = mapper.readValue<Map<String, Any>>(response.body?.string() ?: "{}", object : TypeReference<Map<String, Any>>() {})
                json["error"] ?: json["message"] ?: networkErrorMessage
            } catch (t: Throwable) {
                networkErrorMessage
            }
            // A field that is not a string, such as {"error": {"code": 5}}, still throws, with the
            // generic text and the status code.
            if (error is String) throw NetworkException(response.code, error)
            throw NetworkException(response.code, networkErrorMessage)
        }
        return response
    }
}
