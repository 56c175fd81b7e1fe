/*
 * Turns a stored offense into a bindable journal tile. The tile shows the photo, the shortened
 * address, the type icon and a status state taken from the offense's status id. showOffense picks
 * the navigation target from the public flag.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import android.view.View

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.navigation.Navigation

import java.util.Date

import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.fragments.JournalFragmentDirections
import ru.telralor.pakpm.data.models.OffenseStatus
import ru.telralor.pakpm.data.models.OffenseType
import ru.telralor.pakpm.data.room.entities.Offense
import ru.telralor.pakpm.data.services.SettingsService

class JournalOffenseViewModel(val offense: Offense) : JournalViewModel() {

  val offenseId = offense.id

  override val imageUri: ObservableField<String>

  /**
   * Maps the raw status id to its display state and falls back to 0 when the id is unknown.
   */
  val state = ObservableInt(OffenseStatus.withId(offense.status.toInt())?.state ?: 0)
  val date: Date
    get() = dateField.get()!!
  val dateField = ObservableField(offense.date)
  val dateText = ObservableField(IJournalViewModel.getFormattedDate(offense.date))
  val typeText = ObservableField(getAddressText(offense))
  val typeImageUri = ObservableField("")
  /**
   * Shows the count only for repeats: 3 gives "3", while 1 or 0 gives an empty string.
   */
  val finedTimesText = ObservableField(if (offense.finedTimes > 1) offense.finedTimes.toString() else "")
  val isStreamFixation = ObservableField(offense.combinedStream)

  fun isFined(): Boolean {
    // Looks up status key 3 and compares display states, not ids. A missing entry yields false.
    val fined = SettingsService.getOffenseStatuses()[3]
    return fined != null && state.get() == fined.state
  }

  fun isRejected(): Boolean {
    val rejected = SettingsService.getOffenseStatuses()[5]
    return rejected != null && state.get() == rejected.state
  }

  /**
   * Drops everything up to and including the first occurrence of the city prefix. For example, "г.
   * Москва, ул. Тверская" becomes "ул. Тверская". Text without the prefix is returned unchanged.
   */
  private fun getAddressText(offense: Offense) : String {
    var addressText = offense.address
    val addressTextStart = "г. Москва, "
    var i = addressText.indexOf(addressTextStart)
    if (i >= 0) {
      addressText = addressText.substring(i + addressTextStart.length)
    }
    return addressText
  }

  init {
    imageUri = ObservableField(offense.photo)
    val offenseType = OffenseType.withId(offense.type.toInt())
    typeImageUri.set(offenseType.icon)
  }

  fun showOffense(view: View) {
    // A nonzero public flag opens the detail screen. Otherwise the app opens the offense screen
    // and records a tracking event.
    if (offense.public != 0) {
      Navigation.findNavController(view).navigate(JournalFragmentDirections.actionJournalFragmentToOffenseDetailFragment(offenseId))
    } else {
      Navigation.findNavController(view).navigate(JournalFragmentDirections.actionJournalFragmentToOffenseFragment(offenseId))
      Tracker.Event.JOURNAL_OFFENSE_VIEW.track()
    }
  }
}
