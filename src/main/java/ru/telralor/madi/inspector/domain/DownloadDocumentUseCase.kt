/*
 * Fetches a file through DownloadApi and writes the response body to the given file, all on the IO
 * dispatcher. The outcome comes back as a Result: Success(Unit) on completion, or Error carrying
 * the exception message.
 */
package ru.telralor.madi.inspector.domain

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.telralor.madi.inspector.utils.extensions.saveToFile
import ru.telralor.pakpm.data.domain.BaseUseCase
import ru.telralor.pakpm.data.network2.DownloadApi
import ru.telralor.pakpm.data.util.Error
import ru.telralor.pakpm.data.util.Result
import ru.telralor.pakpm.data.util.Success

class DownloadDocumentUseCase(
    private val downloadApi: DownloadApi,
) : BaseUseCase() {
    suspend fun download(url: String, file: File): Result<Unit, String> = withContext(Dispatchers.IO) {
        try {
            val body = downloadApi.downloadFile(url)
            body.saveToFile(file)
            return@withContext Success(Unit)
        } catch (e: Exception) {
            // A null exception message falls back to a fixed Russian text meaning unknown error.
            return@withContext Error(e.message ?: "Неизвестная ошибка")
        }
    }
}
