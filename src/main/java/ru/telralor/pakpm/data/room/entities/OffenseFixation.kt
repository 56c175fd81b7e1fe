/*
 * Room entity mapped to the offense_fixations table. Each row is one fixation, tied to a case
 * through caseId and carrying location, plate, protocol text and document numbers. Progress is
 * kept as a Short state code from the companion constants, starting at STATE_CREATED. Every field
 * has a default, so a freshly constructed instance is already complete.
 */
package ru.telralor.pakpm.data.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import java.util.Locale
import java.util.UUID

@Entity(tableName = "offense_fixations")
class OffenseFixation  {
    @PrimaryKey
    var id: Long? = null

    @ColumnInfo(name = "case_id")
    var caseId: Long = 0

    @ColumnInfo(name = "offenses")
    var offenses: String = ""

    @ColumnInfo(name = "state")
    var state: Short = STATE_CREATED

    /**
     * Each new instance gets a random UUID upper-cased with Locale.ROOT, so the letters come out
     * the same on any device locale; an instance read from the database has it replaced by the
     * stored value.
     */
    @ColumnInfo(name = "uuid")
    var uuid: String = UUID.randomUUID().toString().uppercase(Locale.ROOT)

    @ColumnInfo(name = "latitude")
    var latitude: Double = 0.0

    @ColumnInfo(name = "longitude")
    var longitude: Double = 0.0

    @ColumnInfo(name = "date")
    var date: Date = Date()

    @ColumnInfo(name = "auto_number")
    var autoNumber: String = ""

    @ColumnInfo(name = "number_type")
    var numberType: String = ""

    @ColumnInfo(name = "photo_count")
    var photosCount: Int = 0

    @ColumnInfo(name = "protocol_draft")
    var protocolDraft: String = ""

    @ColumnInfo(name = "protocol_completed")
    var protocolCompleted: String = ""

    @ColumnInfo(name = "case_number")
    var caseNumber: String = ""

    @ColumnInfo(name = "document_number")
    var documentNumber: String = ""

    @ColumnInfo(name = "related_document_number")
    var relatedDocumentNumber: String = ""

    @ColumnInfo(name = "protocol_id")
    var protocolId: Int = 0

    /**
     * Fixation codes lie below 100 and protocol codes start at 100, with gaps left between the
     * values.
     */
    companion object {
        const val STATE_CREATED: Short = 0
        const val STATE_FIXATION_CANCELLED: Short = 50
        const val STATE_FIXATION_COMPLETED: Short = 60
        const val STATE_PROTOCOL_DRAFT: Short = 100
        const val STATE_PROTOCOL_CANCELLED: Short = 101
        const val STATE_PROTOCOL_UPLOADED: Short = 111
    }
}
