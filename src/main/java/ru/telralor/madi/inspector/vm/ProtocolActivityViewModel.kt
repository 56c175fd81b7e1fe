/*
 * Loads an offense fixation by id, makes sure it carries a document number both in its own field
 * and inside its JSON protocol draft, saves it and publishes it through offenseFixation. Later
 * protocol selection and saves work on that published value, so load must finish first; until then
 * protocolSelected does nothing and a default save writes nothing.
 */
package ru.telralor.madi.inspector.vm

import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.telralor.madi.inspector.domain.GenerateDocumentNumberUseCase
import ru.telralor.pakpm.data.room.dao.OffenseFixationsDao
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.telralor.pakpm.shared.vm.BaseViewModel

class ProtocolActivityViewModel(
        private val objectMapper: ObjectMapper,
        private val offenseFixationsDao: OffenseFixationsDao,
        private val generateDocumentNumberUseCase: GenerateDocumentNumberUseCase
) : BaseViewModel() {

    // Объект ProtocolActivity
    var offenseFixation: MutableLiveData<OffenseFixation> = MutableLiveData()

    /**
     * Only a blank number is replaced, so reloading keeps an existing one; the draft is then
     * rewritten with protocol.Number and the fixation is saved, keeping the id the DAO returns.
     */
    private suspend fun generateDocumentNumber(fixation: OffenseFixation) {
        if (fixation.documentNumber.isBlank()) {
            fixation.documentNumber = generateDocumentNumberUseCase.generate()
        }
        val draftMap: MutableMap<String, Any?> = try {
            objectMapper.readValue(
                fixation.protocolDraft,
                object : TypeReference<MutableMap<String, Any?>>() {}
            )
        } catch (e: Exception) {
            // A draft that is missing or fails to parse into a map becomes an empty map, so the
            // rewritten draft then holds only the number.
            mutableMapOf<String, Any?>()
        }
        draftMap["protocol.Number"] = fixation.documentNumber
        fixation.protocolDraft = objectMapper.writeValueAsString(draftMap)
        fixation.id = offenseFixationsDao.save(fixation)
    }

    private fun makeDebugFixation(): OffenseFixation {
        val offenseFixation = OffenseFixation()

        offenseFixation.offenses = "101"
        return offenseFixation
    }

    fun load(fixationId: Long) {
        launch {
            // When no fixation has that id, a new one with offenses set to "101" is used and then
            // saved as a new record.
            val fixation: OffenseFixation = offenseFixationsDao.withId(fixationId)
                ?: makeDebugFixation() // А если это продакшн? Точно правильно?
            generateDocumentNumber(fixation)
            // postValue lets the result be set from whichever thread the coroutine runs on.
            offenseFixation.postValue(fixation)
        }
    }

    fun protocolSelected(protocolId: Int) {
        offenseFixation.value?.let { fixation ->
            fixation.protocolId = protocolId
            // С этим разбереться позже.
            fixation.state = 100

            // Blocks the calling thread until the IO save finishes, so the fixation is stored
            // before this returns.
            runBlocking { saveOffenseFixation() }
        }
    }

    suspend fun saveOffenseFixation(fixation: OffenseFixation? = offenseFixation.value) {
        withContext(Dispatchers.IO) {
            // A null fixation, as before load has posted one, leaves the database untouched.
            fixation ?: return@withContext
            fixation.id = offenseFixationsDao.save(fixation)
        }
    }


}
