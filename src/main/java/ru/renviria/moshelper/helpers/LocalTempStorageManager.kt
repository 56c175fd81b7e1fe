package ru.renviria.moshelper.helpers

import android.content.Context
import java.io.File

/**
 * Temporary files in the app's internal cache directory. A name may hold subdirectories
 * ("exif/photo"); they are created on save.
 */
object LocalTempStorageManager {

    private fun file(context: Context, name: String) = File(context.cacheDir, name)

    fun saveFile(context: Context, name: String, data: ByteArray) {
        file(context, name).apply { parentFile?.mkdirs() }.writeBytes(data)
    }

    fun getFullPath(context: Context, name: String): String = file(context, name).absolutePath

    fun getFileContent(context: Context, name: String): ByteArray = file(context, name).readBytes()

    fun removeFile(context: Context, name: String) {
        file(context, name).delete()
    }
}
