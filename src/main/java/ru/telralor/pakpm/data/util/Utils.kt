package ru.telralor.pakpm.data.util

import android.content.Context
import java.io.File

/**
 * Helpers of the data package. ru.renviria.moshelper.util.Utils has the same getCacheDir, but it
 * needs the app's App class, which the data package does not reach.
 */
object Utils {
    /**
     * The named subdirectory of the external cache, or of the internal one when external storage
     * is unavailable; created if missing.
     */
    @JvmStatic
    fun getCacheDir(context: Context, subDirName: String): File {
        val dir = File(context.externalCacheDir ?: context.cacheDir, subDirName)
        dir.mkdirs()
        return dir
    }
}
