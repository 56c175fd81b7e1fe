/*
 * Creates a new fixation in state 100 from an existing one. It uses the given protocol id and, if
 * supplied, replacement offenses. The original's document number is stored as the copy's related
 * document number. The cached plate, photo and video files are copied under the copy's uuid. Only
 * then is the copy saved, and the id that save returns is written back onto it.
 */
package ru.telralor.madi.inspector.domain

import android.content.Context
import kotlinx.coroutines.runBlocking
import java.io.File
import ru.telralor.pakpm.data.domain.BaseUseCase
import ru.telralor.pakpm.data.room.dao.OffenseFixationsDao
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.renviria.moshelper.util.Utils

class CopyFixationUseCase(
    private val context: Context,
    private val offenseFixationsDao: OffenseFixationsDao
) : BaseUseCase() {

    /**
     * The file names use the same uuid-prefixed pattern that CancelFixationUseCase uploads from,
     * so the copy's media is later found under its own uuid.
     */
    private fun copyMedia(original: OffenseFixation, copy: OffenseFixation) {
        val dir = Utils.getCacheDir(context, "madi/fixations")

        val origUuid = original.uuid
        val copyUuid = copy.uuid

        val origPlate = File(dir, "${origUuid}_number_plate.jpeg")
        val copyPlate = File(dir, "${copyUuid}_number_plate.jpeg")
        Utils.copyFile(origPlate, copyPlate)

        (1..original.photosCount).forEach {
            val origPhoto = File(dir, "${origUuid}_photo_${it}.jpeg")
            val copyPhoto = File(dir, "${copyUuid}_photo_${it}.jpeg")
            Utils.copyFile(origPhoto, copyPhoto)
        }

        val origVideo = File(dir, "${origUuid}_video.mp4")
        val copyVideo = File(dir, "${copyUuid}_video.mp4")
        Utils.copyFile(origVideo, copyVideo)
    }

    fun copy(fixation: OffenseFixation, protocolId: Int, offenses: String? = null): OffenseFixation {
        val copy = OffenseFixation()

        copy.state = 100

        copy.offenses = offenses ?: fixation.offenses
        copy.date = fixation.date
        copy.autoNumber = fixation.autoNumber
        copy.numberType = fixation.numberType
        copy.photosCount = fixation.photosCount
        copy.protocolId = protocolId

        copy.caseNumber = fixation.caseNumber
        copy.protocolDraft = fixation.protocolDraft

        copy.latitude = fixation.latitude
        copy.longitude = fixation.longitude

        // The copy points back to the original through its document number, while caseNumber is
        // copied unchanged.
        copy.relatedDocumentNumber = fixation.documentNumber

        copyMedia(fixation, copy)

        copy.id = runBlocking {
            offenseFixationsDao.save(copy)
        }

        return copy
    }
}
