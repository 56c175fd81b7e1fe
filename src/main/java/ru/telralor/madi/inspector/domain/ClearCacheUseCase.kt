/*
 * Deletes the app's internal and external cache directories, including their contents. The
 * directory list is built once at construction and skips a missing external cache. deleteCache
 * logs a failure for each directory separately and returns true whatever happens.
 */
package ru.telralor.madi.inspector.domain

import android.content.Context
import logging.ErrorLogger
import java.io.File

class ClearCacheUseCase(private val context: Context) {

    private val cacheDirectories = mutableListOf<File>()

    init {
        context.cacheDir?.let {
            cacheDirectories.add(it)
        }

        context.externalCacheDir?.let {
            cacheDirectories.add(it)
        }
    }

    private fun deleteDir(dir: File?): Boolean {
        // Children are deleted before their parent, and the first failed deletion stops the walk
        // with false.
        if (dir == null || !dir.isDirectory) return dir!!.delete()
        val children = dir.list()
        for (name in children) {
            val success = deleteDir(File(dir, name))
            if (!success) return false
        }
        return dir.delete()
    }

    fun deleteCache(): Boolean {
        cacheDirectories.forEach {
            try {
                if (it.isDirectory) {
                    deleteDir(it)
                }
            } catch (e: java.lang.Exception) {
                ErrorLogger.e(e)
            }
        }
        return true
    }
}
