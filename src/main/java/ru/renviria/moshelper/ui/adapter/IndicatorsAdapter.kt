/*
 * Lists PddTestIndicatorsViewModel items, all bound to a single indicator layout.
 */
package ru.renviria.moshelper.ui.adapter

import com.github.akvast.mvvm.adapter.RecyclerAdapter

import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.PddTestIndicatorsViewModel

class IndicatorsAdapter : RecyclerAdapter() {

    init {
        cell(PddTestIndicatorsViewModel::class.java, R.layout.item_pdd_test_indicator, 50)
        setDetectDiffMoves(false)
        setHasStableIds(true)
    }

    /**
     * Ids equal positions, so inserting a row above another changes that row's id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
