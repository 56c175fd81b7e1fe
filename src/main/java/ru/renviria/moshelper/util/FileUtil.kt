package ru.renviria.moshelper.util

import android.net.Uri
import logging.ErrorLogger
import java.io.File
import java.io.OutputStream

object FileUtil {

    /**
     * Copies [from] over [to]; false, with the error logged, when that fails.
     */
    fun copy(from: File, to: File): Boolean =
        try {
            from.copyTo(to, overwrite = true)
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }

    /**
     * Overwrites [file] with [data]; its Uri, or null when writing fails.
     */
    fun write(file: File, data: ByteArray): Uri? =
        try {
            file.writeBytes(data)
            Uri.fromFile(file)
        } catch (e: Exception) {
            ErrorLogger.log(e)
            null
        }

    /**
     * Writes [data] to [outputStream] and closes it; false when writing fails.
     */
    fun write(outputStream: OutputStream, data: ByteArray): Boolean =
        try {
            outputStream.use { it.write(data) }
            true
        } catch (e: Exception) {
            ErrorLogger.log(e)
            false
        }

    /**
     * Deletes the files directly inside [dir]; subdirectories stay.
     */
    fun deleteFiles(dir: File) {
        dir.listFiles()?.filter { it.isFile }?.forEach { it.delete() }
    }
}
