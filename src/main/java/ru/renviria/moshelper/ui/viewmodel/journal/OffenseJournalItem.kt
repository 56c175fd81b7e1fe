/*
 * Journal list entry for an offense. It builds a fresh tile view model each time, with the
 * placeholder chosen by column.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import ru.telralor.pakpm.data.room.entities.Offense

class OffenseJournalItem(val offense: Offense) : IJournalItem {

  override var columnIndex: Int = 0

  override fun getViewModel(compact: Boolean): JournalOffenseViewModel {
    // compact is ignored. A columnIndex above 2 falls back to the loading placeholder.
    return JournalOffenseViewModel(offense).apply {
      imagePlaceholder.set(JournalViewModel.getImagePlaceholderRes(columnIndex))
    }
  }

  override val date get() = offense.date
}
