/*
 * Shows journal search results, binding each JournalSearchItemViewModel to the journal search cell
 * layout.
 */
package ru.renviria.moshelper.ui.adapter

import com.github.akvast.mvvm.adapter.RecyclerAdapter

import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.journal.JournalSearchItemViewModel

class JournalSearchAdapter : RecyclerAdapter() {

    init {
        cell(JournalSearchItemViewModel::class.java, R.layout.cell_journal_search_item, 50)
    }

}
