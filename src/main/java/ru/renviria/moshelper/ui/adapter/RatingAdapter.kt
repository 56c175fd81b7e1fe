/*
 * Pairs each rating list item class with a layout: leader rows, ordinary rows, separators, String
 * items as the bottom cell, and an empty state.
 */
package ru.renviria.moshelper.ui.adapter

import com.github.akvast.mvvm.adapter.RecyclerAdapter
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.RatingLeaderRowViewModel
import ru.renviria.moshelper.ui.viewmodel.RatingRowViewModel
import ru.renviria.moshelper.ui.viewmodel.SeparatorViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileRatingEmptyViewModel

class RatingAdapter : RecyclerAdapter() {
    init {
        cell(RatingLeaderRowViewModel::class.java, R.layout.cell_rating_leader_row, 50)
        cell(RatingRowViewModel::class.java, R.layout.cell_rating_row, 50)
        cell(SeparatorViewModel::class.java, R.layout.cell_rating_separator, 50)
        cell(String::class.java, R.layout.cell_rating_bottom, 50)
        cell(ProfileRatingEmptyViewModel::class.java, R.layout.cell_rating_empty, 50)
        setHasStableIds(true)
    }

    /**
     * Ids are positions, enabled by setHasStableIds in init, so an item's id changes whenever rows
     * before it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
