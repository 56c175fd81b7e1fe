/*
 * Binds two item view model types to their layouts and updates rows by diffing. Public offense
 * items count as unchanged when both their offense id and their like count match. Any other pair
 * of items is treated as changed.
 */
package ru.renviria.moshelper.ui.fragments

import com.github.akvast.mvvm.adapter.RecyclerAdapter
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.journal.JournalOffenseStageViewModel
import ru.renviria.moshelper.ui.viewmodel.journal.PublicOffenseViewModel

class PublicOffenseAdapter : RecyclerAdapter() {

    init {
        // 50 is the data-binding variable id of the item view model
        cell(PublicOffenseViewModel::class.java, R.layout.item_journal_offense_public_list_item, 50)
        // Both item types use the same binding variable id.
        cell(JournalOffenseStageViewModel::class.java, R.layout.item_journal_offense_stage, 50)
        detectDiffMoves = true
        setHasStableIds(true)
    }

    /**
     * For example, the same offense going from 3 to 4 likes is reported as changed, so its row
     * rebinds. Stage items always report false.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return if (oldItem is PublicOffenseViewModel && newItem is PublicOffenseViewModel) {
            oldItem.offenseId == newItem.offenseId &&
                    oldItem.offense.likes == newItem.offense.likes
        } else {
            false
        }
    }

    override fun onBindViewHolder(holder: RecyclerAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val model = getItems().size
    }

    /**
     * Item ids are list positions.
     */
    override fun getItemId(position: Int): Long = position.toLong()
}
