/*
 * Wraps a stored offense stage as a bindable journal tile. The init block takes the preview photo
 * path as the image and resolves the offense type's title and icon. The date text is formatted
 * once at construction.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import java.util.Date

import ru.renviria.moshelper.helpers.OffenseStageHelper
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.room.entities.OffenseStage

class JournalOffenseStageViewModel(offense: OffenseStage) : JournalViewModel() {

  val offenseId = offense.id
  val state = ObservableInt(0)
  /**
   * Evaluated once at construction while state is 0, so it starts true and does not follow later
   * state changes.
   */
  val isUploading = ObservableBoolean(state.get() == 0)
  val dateField = ObservableField<Date?>(offense.date)
  override val imageUri: ObservableField<String>
  val date: Date
    get() = dateField.get()!!
  val dateText = ObservableField<String>(IJournalViewModel.getFormattedDate(offense.date))
  val typeText = ObservableField<String>("")
  val typeImageUri = ObservableField<String>("")

  init {
    // Throws a NullPointerException if the helper returns no preview photo.
    val imagePath: String = OffenseStageHelper.getPreviewPhoto(offense)!!.path
    imageUri = ObservableField(imagePath)
    val offenseType = OffenseType.withId(offense.offenseTypeId)
    typeText.set(offenseType.title)
    typeImageUri.set(offenseType.icon)
  }
}
