package ru.telralor.madi.inspector.utils.extensions

import java.io.File
import okhttp3.ResponseBody

/**
 * Записать ответ в [File].
 *
 * @param file файл
 */
fun ResponseBody.saveToFile(file: File) {
    // Both streams are closed by use, even if copying throws midway.
    this.byteStream().use { input ->
        file.outputStream().use { output -> input.copyTo(output) }
    }
}
