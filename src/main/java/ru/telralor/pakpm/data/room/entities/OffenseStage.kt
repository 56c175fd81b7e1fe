/*
 * Room entity mapped to the offense_stages table, holding one stage of a recorded offense: type,
 * place, time, plate, photos, stream link and a state code from the companion constants. The
 * optional OffenseType in the constructor only seeds offenseTypeId. numberColor and isStream are
 * recomputed from numberType and streamId on every read. Because they are getter-only, they have
 * no backing field and so no column.
 */
package ru.telralor.pakpm.data.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date
import java.util.Locale
import java.util.UUID
import ru.telralor.pakpm.data.models.OffenseType

/**
 * Стадия зафиксированного нарушения
 */
@Entity(tableName = "offense_stages")
class OffenseStage(type: OffenseType? = null) {
    @PrimaryKey
    var id: Long? = null

    @ColumnInfo(name = "remote_id")
    var remoteId: Long = 0

    /**
     * Set to type?.id, or 0 without a type. Because the parameter has a default, Kotlin also emits
     * a no-argument constructor, and that constructor leaves this at 0.
     */
    @ColumnInfo(name = "offense_type")
    var offenseTypeId: Int = type?.id ?: 0

    @ColumnInfo(name = "state")
    var state: Short = STATE_CREATED

    /**
     * A random UUID for each new instance, upper-cased with Locale.ROOT so the text does not
     * depend on the locale.
     */
    @ColumnInfo(name = "uuid")
    var uuid: String = UUID.randomUUID().toString().uppercase(Locale.ROOT)

    @ColumnInfo(name = "latitude")
    var latitude: Double = 0.0

    @ColumnInfo(name = "longitude")
    var longitude: Double = 0.0

    @ColumnInfo(name = "date")
    var date: Date = Date()

    @ColumnInfo(name = "check_road_sign")
    var checkRoadSign: Boolean = false

    @ColumnInfo(name = "auto_number")
    var autoNumber: String = ""

    @ColumnInfo(name = "number_type")
    var numberType: String = ""

    @ColumnInfo(name = "comment")
    var comment: String = ""

    @ColumnInfo(name = "address")
    var address: String? = null

    @ColumnInfo(name = "photo_count")
    var photoCount: Int = 0

    @ColumnInfo(name = "parkno")
    var parkno: Int = 0

    /**
     * A null streamId marks a stage that is not a stream, and isStream reads only this field.
     */
    @ColumnInfo(name = "stream_id")
    var streamId: Long? = null

    @ColumnInfo(name = "stream_first_photo")
    var streamFirstPhoto: String? = null

    @ColumnInfo(name = "has_first_photo")
    var hasFirstPhoto: Boolean = false

    @ColumnInfo(name = "first_photo_utc")
    var firstPhotoUTC: Long = 0

    @ColumnInfo(name = "is_fake_location_detected")
    var isFakeLocationDetected: Boolean = false

    @ColumnInfo(name = "latest_error")
    var latestError: String = ""

    /**
     * Kept separate from state and starts at 0; no named codes for it are defined here.
     */
    @ColumnInfo(name = "upload_state")
    var uploadState: Short = 0

    /**
     * Exact, case-sensitive match on numberType: "1B" gives 1, "20" gives 2, and "" or any other
     * text gives 0.
     */
    val numberColor: Int
        get() = when (numberType) {
            "1B" -> 1
            "20" -> 2
            else -> 0
        }

    val isStream: Boolean
        get() {
            return streamId != null
        }

    /**
     * Codes fall in ranges: 0–4 for capture steps, 10–40 for the delay and checks, 50–55 for
     * repeat photos, video and confirmation, 60 for uploading and 100–102 for the outcomes.
     */
    companion object {
        const val STATE_CREATED: Short = 0

        // Сфотографировали знак
        const val STATE_SIGN_PHOTO: Short = 1

        // Распознали знак
        const val STATE_SIGN_DETECT: Short = 2

        // Распознали номер
        const val STATE_NUMBER_DETECT: Short = 3

        // Сфотографирован объект нарушения впервые
        const val STATE_PHOTO_INITIAL: Short = 4

        /**
         * Same value 4 as STATE_PHOTO_INITIAL, so a check against either name matches the same
         * rows.
         */
        @Deprecated(message = "Use STATE_PHOTO_INITIAL")
        const val STATE_PHOTO1: Short = 4

        // Берется временная задежка
        const val STATE_TIME_DELAY: Short = 10

        // Идет проверка в АМПП
        const val STATE_AMPP_CHECK: Short = 20

        const val STATE_PDD_TESTING: Short = 40

        // Сфотографирован объект нарушения повторно
        const val STATE_PHOTO_SUBSEQUENT: Short = 50

        @Deprecated(message = "Use STATE_PHOTO_SUBSEQUENT")
        const val STATE_PHOTO2: Short = 50

        // Сфотографирован объект нарушения в третий раз
        const val STATE_PHOTO_END_DELAY: Short = 51

        /**
         * Has value 51, equal to STATE_PHOTO_END_DELAY, so the two names match the same rows.
         */
        @Deprecated(message = "Use STATE_PHOTO_SUBSEQUENT")
        const val STATE_PHOTO3: Short = 51

        // Снимается видео
        const val STATE_VIDEO: Short = 52

        const val STATE_CONFIRM: Short = 53

        const val STATE_CONFIRM_PHOTO_ONLY: Short = 54

        const val STATE_CONFIRM_STREAM: Short = 55

        // Отправка фиксации
        const val STATE_UPLOADING: Short = 60

        // Фиксация отправлена
        const val STATE_COMPLETE: Short = 100

        // Оплачено
        const val STATE_PAYED: Short = 101

        // Удалено
        const val STATE_CANCELLED: Short = 102
    }
}
