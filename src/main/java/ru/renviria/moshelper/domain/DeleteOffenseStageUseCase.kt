/*
 * Removes offense stages and their cached media in the "offense" cache directory, running on the
 * IO dispatcher. delete matches media by uuid name prefix, skips subdirectories and then removes
 * the row. deleteAll deletes the directory tree, recreates it empty and clears the table.
 */
package ru.renviria.moshelper.domain

import android.content.Context

import logging.ErrorLogger

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

import ru.telralor.pakpm.data.domain.BaseUseCase
import ru.telralor.pakpm.data.room.dao.OffenseStagesDao
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.renviria.moshelper.util.Utils

class DeleteOffenseStageUseCase(
    private val context: Context,
    private val offenseStagesDao: OffenseStagesDao
) : BaseUseCase() {

    private fun deleteMedia(uuid: String) {
        // The prefix match also catches any file whose name merely begins with this uuid, and each
        // successful deletion is logged.
        Utils.getCacheDir(context, "offense").listFiles { f -> f.name.startsWith(uuid) }
            .filter { it.isFile }
            .forEach { if (it.delete()) ErrorLogger.log("Offense media deleted: ${it.name}") }
    }

    private fun resetMediaDirectory() {
        Utils.getCacheDir(context, "offense").deleteRecursively()
        Utils.getCacheDir(context, "offense").mkdir()
    }

    suspend fun delete(stage: OffenseStage) {
        withContext(Dispatchers.IO) {
            deleteMedia(stage.uuid)
            offenseStagesDao.delete(stage)
        }
    }

    suspend fun deleteAll() {
        withContext(Dispatchers.IO) {
            resetMediaDirectory()
            offenseStagesDao.deleteAll()
        }
    }
}
