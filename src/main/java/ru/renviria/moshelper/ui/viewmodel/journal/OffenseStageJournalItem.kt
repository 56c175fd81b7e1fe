/*
 * Wraps an offense stage as a journal item whose date is read from the stage.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import ru.telralor.pakpm.data.room.entities.OffenseStage

class OffenseStageJournalItem(private val offenseStage: OffenseStage) : IJournalItem {

    override val date get() = offenseStage.date

    override var columnIndex = 0

    override fun getViewModel(selected: Boolean) = JournalOffenseStageViewModel(offenseStage).also {
        // The placeholder image depends on columnIndex when this is called, so set the column
        // first.
        it.imagePlaceholder.set(JournalViewModel.getImagePlaceholderRes(columnIndex))
    }
}
