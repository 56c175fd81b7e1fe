/*
 * Builds the display data for one document row from a stored offense fixation. It formats the date
 * and protocol title, and maps the state code to a label and color through stateMap. It also
 * parses the protocolCompleted JSON for a cancel reason and a vehicle description. Every row posts
 * itself into a selection LiveData supplied by its owner, so one observer handles clicks from all
 * rows.
 */
package ru.telralor.madi.inspector.vm

import androidx.annotation.DrawableRes
import androidx.lifecycle.MutableLiveData

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import logging.ErrorLogger

import ru.telralor.madi.inspector.R
import ru.telralor.madi.inspector.utils.extensions.getIgnoreCase
import ru.telralor.pakpm.data.room.entities.OffenseFixation
import ru.telralor.pakpm.data.common.DateFormatter
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class DocumentItemViewModel(
    jsonMapper: ObjectMapper,
    offenseFixation: OffenseFixation,
    private val selectedEvent: MutableLiveData<Event<DocumentItemViewModel>>,
    val offenses: String,
    @DrawableRes val iconResourceId: Int = 0,
) : BaseViewModel() {

    /**
     * Keys are Short state codes. A state with no entry leaves stateName and stateColor null.
     */
    companion object {
        // Fixation state code -> display name and color
        val stateMap = hashMapOf(
            Pair(60.toShort(), Pair("Создан", R.color.blue_500)),
            Pair(100.toShort(), Pair("Черновик", R.color.yellow_700)),
            Pair(101.toShort(), Pair("Отменен", R.color.red_500)),
            Pair(111.toShort(), Pair("Оформлен", R.color.green_500)),
        )
    }

    val fixationId = offenseFixation.id
    val date = DateFormatter.relativeFormat(offenseFixation.date)
    val protocolName: String = makeProtocolName(offenseFixation)
    val autoNumber = offenseFixation.autoNumber
    val numberType = offenseFixation.numberType
    val state = offenseFixation.state
    val stateName = stateMap[offenseFixation.state]?.first
    val stateColor = stateMap[offenseFixation.state]?.second
    /**
     * These must stay above init: Kotlin runs property initializers and init blocks in textual
     * order, so if they came after init their "" would overwrite the parsed values.
     */
    var vehicle: String = ""
    var cancelReason: String = ""

    /**
     * An empty documentNumber gives the bare title with no number suffix.
     */
    private fun makeProtocolName(fixation: OffenseFixation): String {
        return if (fixation.documentNumber.isNotEmpty())
            "Протокол №${fixation.documentNumber}"
        else
            "Протокол"
    }

    init {
        try {
            // The JSON is read as a generic map, and keys are matched ignoring case through
            // getIgnoreCase.
            jsonMapper.readValue<Map<String, Any>>(offenseFixation.protocolCompleted, object : TypeReference<Map<String, Any>>() {}).run {
                cancelReason = getIgnoreCase("reason")?.toString() ?: ""
                // vehs must be a JSON object. If it is missing or of another type, vehicle becomes
                // "".
                vehicle = getIgnoreCase("vehs")?.let { vehs ->
                    vehs as? Map<String, Any>
                }?.run {
                    // Builds "make model, color": markaAvto "Lada", modavtoName "Vesta" and color
                    // "white" give "Lada Vesta, white". If make and model are both empty, the
                    // color is not appended.
                    vehicle = getIgnoreCase("markaAvto")?.toString() ?: ""
                    if (vehicle.isNotEmpty()) {
                        vehicle += " "
                    }
                    vehicle += getIgnoreCase("modavtoName")?.toString() ?: ""
                    if (vehicle.isNotEmpty()) {
                        getIgnoreCase("color")?.toString()?.let { color ->
                            if (color.isNotEmpty()) {
                                vehicle += ", $color"
                            }
                        }
                    }
                    // The block's result is assigned to vehicle again by the outer assignment at
                    // the start of this chain.
                    vehicle
                } ?: ""
            }
        } catch (e: Exception) {
            // On a parse or cast failure, cancelReason and vehicle keep whatever was set before
            // the exception, often "".
            ErrorLogger.log(e)
        }
    }

    /**
     * postValue allows the call from any thread, and the owner observes every row through this one
     * shared LiveData.
     */
    fun onSelected() {
        selectedEvent.postValue(Event(this))
    }
}
