/*
 * Shows offense status history, with String items drawn as section headers and
 * OffenseStatusHistoryViewModel items drawn as history rows.
 */
package ru.renviria.moshelper.ui.adapter

import com.github.akvast.mvvm.adapter.RecyclerAdapter

import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.OffenseStatusHistoryViewModel

class HistoryAdapter : RecyclerAdapter() {

    init {
        setHasStableIds(true)

        cell(String::class.java, R.layout.cell_history_header, 50)
        cell(OffenseStatusHistoryViewModel::class.java, R.layout.cell_history_item, 50)
    }

    /**
     * Each id is just the row's position, so an id follows the slot rather than the item.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
