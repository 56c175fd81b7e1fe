/*
 * Builds the JSON body for a new journal entry by copying fields from a stored OffenseStage when
 * the object is constructed, using the server's key names. The photo count and the video flag are
 * read through the Context. The fl and rd keys appear only when the stage flagged a fake location
 * or the caller passes isRooted.
 */
package ru.telralor.pakpm.data.network2.models

import android.content.Context
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.Date
import java.util.Random
import ru.telralor.pakpm.data.room.entities.OffenseStage
import ru.telralor.pakpm.data.util.extensions.getPhotoCount
import ru.telralor.pakpm.data.util.extensions.hasVideo

class JournalNewRequest(context: Context, stage: OffenseStage, isRooted: Boolean) {

    @JsonProperty("_trackID")
    val trackId = stage.uuid
    @JsonProperty("auto_number")
    val autoNumber = stage.autoNumber
    @JsonProperty("number_color")
    val numberColor = stage.numberColor
    @JsonProperty("number_type")
    val numberType = stage.numberType
    @JsonProperty("comment")
    val comment = stage.comment
    @JsonProperty("address")
    val address = stage.address
    /**
     * Serialized as a two-element array with latitude first and longitude second.
     */
    @JsonProperty("coordinates")
    val coordinates = arrayOf(stage.latitude, stage.longitude)
    @JsonProperty("date")
    val date: Date = stage.date
    @JsonProperty("type")
    val type = stage.offenseTypeId
    @JsonProperty("photos")
    val photos = stage.getPhotoCount(context)
    @JsonProperty("video")
    val video = stage.hasVideo(context)
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("parkno")
    val parkno = stage.parkno

    /**
     * When the flag is set, this is a random Int from 0x2aaaaaaa to 0x6aaaaaa8, because the
     * nextInt bound is exclusive; when it is not set, it is null and the key is left out.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("fl")
    val isFakeLocationDetected = if (stage.isFakeLocationDetected) random.nextInt(0x3fffffff) + 0x2aaaaaaa else null

    @JsonInclude(JsonInclude.Include.NON_NULL)
    @JsonProperty("rd")
    val isRootedDevice = if (isRooted) random.nextInt(0x3fffffff) + 0x2aaaaaaa else null

    /**
     * One time-seeded generator is shared by every instance, so values for fl and rd come from the
     * same sequence.
     */
    companion object {
        private val random = Random(System.currentTimeMillis())
    }
}
