/*
 * Fetches a file from a given URL and returns the raw response body.
 */
package ru.telralor.pakpm.data.network2

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

interface DownloadApi {
    @GET
    suspend fun downloadFile(@Url url: String): ResponseBody
}
