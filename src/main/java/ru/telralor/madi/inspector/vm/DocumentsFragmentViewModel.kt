/*
 * Loads the offense fixations created in the last 24 hours and turns each into a
 * DocumentItemViewModel. Each fixation's comma-separated offense ids are resolved to cards, which
 * supply a text summary and an icon. All items share offenseSelectedEvent, so the screen observes
 * selection in one place. reload runs on construction and again when checkFixation finds no row;
 * DAO calls use runBlocking, so the calling thread waits for the queries.
 */
package ru.telralor.madi.inspector.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.fasterxml.jackson.databind.ObjectMapper

import java.util.Date

import kotlinx.coroutines.runBlocking

import ru.telralor.madi.inspector.models.Offenses
import ru.telralor.madi.inspector.services.InspectorService
import ru.telralor.madi.inspector.services.OffensesService
import ru.telralor.pakpm.data.room.dao.OffenseFixationsDao
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class DocumentsFragmentViewModel(
    private val jsonMapper: ObjectMapper,
    private val context: Context,
    private val offenseFixationsDao: OffenseFixationsDao,
    private val offensesCardsService: OffensesService,
    private val inspectorService: InspectorService,
) : BaseViewModel() {

    val isLoading = MutableLiveData(false)
    val items = MutableLiveData<List<DocumentItemViewModel>>()
    val offenseSelectedEvent = MutableLiveData<Event<DocumentItemViewModel>>()

    private fun makeDocumentsItems(list: List<OffenseFixation>): List<DocumentItemViewModel> = list.map { fixation ->
        val offenses = fixation.offenses.split(",").mapNotNull {
            offensesCardsService.findOffense(it)
        }
        // The icon comes from the first resolved card's drawable name. It is 0 when no card
        // resolved or getIdentifier finds no such drawable.
        val iconId = offenses.firstOrNull()?.let {
            context.resources.getIdentifier(it.icon, "drawable", context.packageName)
        } ?: 0
        DocumentItemViewModel(jsonMapper, fixation, offenseSelectedEvent, mapOffenses(offenses), iconId)
    }

    private fun mapOffenses(list: List<Offenses.Card>): String {
        // Each card contributes its name, or its title when the name is null or empty. Null titles
        // are skipped, and the rest are joined one per line.
        return list.map { protocol ->
            if (protocol.name.isNullOrEmpty()) protocol.title else protocol.name
        }.filterNotNull().joinToString("\n")
    }

    init {
        reload()
    }

    /**
     * Returns true only for a non-null id that still has a row; otherwise it refreshes the list
     * and returns false.
     */
    fun checkFixation(fixationId: Long?): Boolean {
        if (fixationId != null && runBlocking { offenseFixationsDao.withId(fixationId) } != null) {
            return true
        }
        reload()
        return false
    }

    fun reload() {
        isLoading.postValue(true)
        runBlocking {
            // 24 * 3600 * 1000 is one day in milliseconds, so only fixations newer than now minus
            // 24 hours are listed.
            offenseFixationsDao.selectCreatedAfter(Date().time - 24 * 3600 * 1000).let {
                items.postValue(makeDocumentsItems(it))
            }
        }
        isLoading.postValue(false)
        inspectorService.cancelInterruptedFixations()
    }
}
