/*
 * Reads a file cached for an offense stage into memory and sends it as a multipart form part.
 * getFilePart moves to Dispatchers.IO and calls getFileData. That function reads "<uuid>_<name>"
 * from the "offense" cache directory. When asked, it passes the bytes through
 * SecureUtils.insertSignature with the key of the AuthenticationService fetched from Koin, so Koin
 * must already hold that service. The file also formats counts into short strings with a
 * thousand-group suffix.
 */
package ru.renviria.moshelper.extensions

import android.content.Context

import org.koin.core.component.KoinComponent

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat

import kotlinx.coroutines.Dispatchers

import kotlin.math.log10
import kotlin.math.pow

import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import ru.renviria.moshelper.util.SecureUtils
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.services.AuthenticationService
import ru.renviria.moshelper.util.Utils

fun OffenseStage.getFileData(context: Context, name: String, insertSignature: Boolean): ByteArray =
    File(Utils.getCacheDir(context, "offense"), "${uuid}_$name")
        .let { input ->
            val stream = FileInputStream(input)
            val buffered = BufferedInputStream(stream)
            // The array is sized from available() and filled by a single read call.
            val array = ByteArray(buffered.available())
            buffered.read(array)
            buffered.close()
            stream.close()
            array
        }.let {
            // Only non-video names get signed: with insertSignature true, "photo_1.jpg" goes
            // through insertSignature, but "video_1.mp4" returns its raw bytes.
            if (insertSignature && !name.startsWith("video")) {
                // AuthenticationService from the DI container's root scope
                SecureUtils.insertSignature(
                    it,
                    (object : KoinComponent {}.getKoin()
                        .get(AuthenticationService::class, null, null) as AuthenticationService).key
                )
            } else it
        }

suspend fun OffenseStage.getFilePart(
    context: Context,
    name: String,
    filename: String,
    insertSignature: Boolean
): MultipartBody.Part = withContext(Dispatchers.IO) {
    // File reading and signing run inside the context given by Dispatchers.IO, not the caller's.
    val data = getFileData(context, filename, insertSignature)
    // The body covers the whole array from offset 0 to data.size and is always labelled
    // image/jpeg, whatever the file is.
    val body = data.toRequestBody("image/jpeg".toMediaType(), 0, data.size)
    return@withContext MultipartBody.Part.createFormData(name, filename, body)
}

private const val kilo = 1000.0

/**
 * Picks the thousand-group as floor(log10(x) / 3) and divides by 1000^group. For 1500: log10 is
 * about 3.18, divided by 3 gives 1, so 1500 / 1000 = 1.5 is printed with the "К" suffix.
 * DecimalFormat uses the default locale, so the separator may be "1,5" or "1.5". For 999 the group
 * is 0, and trimEnd drops the space left by the empty unit. Zero and negative values return "0".
 */
fun Long.humanize(): String {
    if (this <= 0) return "0"
    val units = arrayOf("", "К", "М", "Mлрд", "", "")
    val digitGroups = (log10(toDouble()) / log10(kilo)).toInt()
    return "${
        DecimalFormat("#,##0.#")
            .format(toDouble() / kilo.pow(digitGroups))
    } ${units[digitGroups]}".trimEnd()
}

/**
 * Widens to Long so both types share one formatting path.
 */
fun Int.humanize(): String {
    return toLong().humanize()
}
