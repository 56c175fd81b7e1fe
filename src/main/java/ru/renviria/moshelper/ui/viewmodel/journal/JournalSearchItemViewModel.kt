/*
 * Search result row built eagerly from an offense. The icon, the formatted date and the state come
 * from settings lookups. A click hands the offense back through the supplied listener.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import android.view.View

import java.text.SimpleDateFormat
import java.util.Locale

import ru.telralor.pakpm.data.room.entities.Offense
import ru.telralor.pakpm.data.services.SettingsService

class JournalSearchItemViewModel(
  private val offense: Offense,
  private val itemSelectedListener: (offense: Offense) -> Unit
) {
  /**
   * An unknown type id gives an empty icon string.
   */
  val offenseTypeIcon = SettingsService.getOffenseTypes()[offense.type.toInt()]?.icon ?: ""
  val image = offense.photo
  val autoNumber = offense.autoNumber
  val numberType = offense.numberType
  val date = SimpleDateFormat("d MMMM, HH:mm", Locale.getDefault()).format(offense.date)
  /**
   * An unknown status id gives -1 as the state.
   */
  val state = SettingsService.getOffenseStatuses()[offense.status.toInt()]?.state ?: -1

  fun onClick(view: View) {
    itemSelectedListener(offense)
  }
}
