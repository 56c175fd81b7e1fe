/*
 * Removes geochats together with their cached media in the "geochat" cache directory, and both
 * operations run on the IO dispatcher. delete clears only the files whose names start with the
 * geochat's uuid and then removes the row. deleteAll wipes and recreates the whole directory
 * before clearing the table.
 */
package ru.renviria.moshelper.domain

import android.content.Context

import logging.ErrorLogger

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

import ru.telralor.pakpm.data.domain.BaseUseCase
import ru.telralor.pakpm.data.room.dao.GeochatDao
import ru.telralor.pakpm.data.room.entities.Geochat
import ru.renviria.moshelper.util.Utils

class DeleteGeochatUseCase(private val context: Context, private val dao: GeochatDao) : BaseUseCase() {

    private fun deleteMedia(uuid: String) {
        Utils.getCacheDir(context, "geochat")
            .listFiles { f -> f.name.startsWith(uuid) }
            ?.filter { it.isFile }
            ?.forEach { if (it.delete()) ErrorLogger.log("Offense media deleted: ${it.name}") }
    }

    private fun resetMediaDirectory() {
        Utils.getCacheDir(context, "geochat").deleteRecursively()
        Utils.getCacheDir(context, "geochat").mkdir()
    }

    suspend fun delete(geochat: Geochat) {
        withContext(Dispatchers.IO) {
            // Media goes first, so if the DAO call throws, the row remains but its files are
            // already gone.
            deleteMedia(geochat.uuid)
            dao.delete(geochat)
        }
    }

    suspend fun deleteAll() {
        withContext(Dispatchers.IO) {
            resetMediaDirectory()
            dao.deleteAll()
        }
    }
}
