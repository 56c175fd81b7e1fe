/*
 * Pairs each item class of the offense type selection list with its layout. There is one layout
 * each for loading, error, category, String items shown as an empty category, offense type, and
 * the two header kinds. Item ids are plain positions.
 */
package ru.renviria.moshelper.ui.adapter

import com.github.akvast.mvvm.adapter.RecyclerAdapter
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.ErrorViewModel
import ru.renviria.moshelper.ui.viewmodel.LoadingViewModel
import ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryHeaderViewModel
import ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryUntestedHeaderViewModel
import ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryViewModel
import ru.renviria.moshelper.ui.viewmodel.offense.OffenseTypeViewModel
import ru.telralor.pakpm.data.services.SettingsService

class OffenseTypeSelectionAdapter : RecyclerAdapter() {

    init {
        // Reloads settings each time an adapter is constructed, before any cells are registered.
        SettingsService.reload()
        cell(LoadingViewModel::class.java, R.layout.item_loading, 50)
        cell(ErrorViewModel::class.java, R.layout.item_loading_error, 50)
        cell(OffenseCategoryViewModel::class.java, R.layout.item_offense_category, 50)
        cell(String::class.java, R.layout.item_offense_category_empty, 45)
        cell(OffenseTypeViewModel::class.java, R.layout.item_offense_type, 50)
        cell(OffenseCategoryHeaderViewModel::class.java, R.layout.item_offense_type_header, 50)
        cell(OffenseCategoryUntestedHeaderViewModel::class.java, R.layout.item_offense_type_untested_header, 50)
        // Set in init, before any observer is registered, because RecyclerView refuses to change
        // this once observers exist.
        setHasStableIds(true)
    }

    /**
     * The id is the position, so an item's id changes when rows move or are inserted before it.
     */
    override fun getItemId(position: Int): Long = position.toLong()

}
