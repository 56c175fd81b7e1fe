package ru.telralor.pakpm.data.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * [Entity] нарушения
 */
@Entity(tableName = "offenses")
class Offense {
    /**Идентификатор*/
    @PrimaryKey
    var id : Long = 0

    /**Время обновления*/
    @ColumnInfo(name = "updated")
    var updated: Date? = null

    /**Тип нарушения*/
    @ColumnInfo(name = "type")
    var type: Short = 0

    /**Статус*/
    @ColumnInfo(name = "status")
    var status: Short = 0

    /**Публичность*/
    @ColumnInfo(name = "public")
    var `public` = 0

    /**Номер парковки*/
    @ColumnInfo(name = "parkno")
    var parkno = 0

    /**Статус публикации*/
    @ColumnInfo(name = "public_status")
    var publicStatus: String? = null

    /**Комментарий*/
    @ColumnInfo(name = "comment")
    var comment: String? = null

    /**Количество ошибок*/
    @ColumnInfo(name = "fix_times")
    var fixTimes = 0

    /**Понравилось*/
    @ColumnInfo(name = "favorite")
    var isFavorite = false

    /**Публиковать*/
    @ColumnInfo(name = "canPublish")
    var canPublish = 0

    /**Сумма штрафа*/
    @ColumnInfo(name = "fine_amount")
    var fineAmount = 0

    /**
     * @return true - Если ТС было оставлено в местах, где запрещена стоянка.
     * */
    @ColumnInfo(name = "is_fined")
    var isFined = false

    /**Количество штрафов*/
    @ColumnInfo(name = "fined_times")
    var finedTimes = 0

    /**Учавствует ли фасад*/
    @ColumnInfo(name = "combinedStream")
    var combinedStream = false

    /**
     * Количество уже отправленных файлов
     * */
    @ColumnInfo(name = "sent_files_number")
    var sentFilesNumber = 0

    /** JSON с фотографией, количество, и тип*/
    @ColumnInfo(name = "photos_data")
    var photosData: String? = null

    /**Фейковая локация*/
    @ColumnInfo(name = "fake_location")
    var fakeLocation = false

    /**
     * The default is an empty string rather than null, so Room makes this a NOT NULL column.
     */
    @ColumnInfo(name = "auto_number")
    var autoNumber = ""

    /**
     * Stored as text. New offenses get "1" unless it is set.
     */
    @ColumnInfo(name = "number_type")
    var numberType = "1"

    /**
     * A single photo string kept apart from photosData. Both may be filled independently.
     */
    @ColumnInfo(name = "photo")
    var photo = ""

    /**
     * Defaults to the moment the object is built, and Room replaces it on load. Date needs a
     * registered Room type converter to be stored.
     */
    @ColumnInfo(name = "date")
    var date = Date()

    /**
     * 0.0 is also a real coordinate, so it cannot mark an unknown position.
     */
    @ColumnInfo(name = "latitude")
    var latitude = 0.0

    @ColumnInfo(name = "longitude")
    var longitude = 0.0

    @ColumnInfo(name = "address")
    var address = ""
}
