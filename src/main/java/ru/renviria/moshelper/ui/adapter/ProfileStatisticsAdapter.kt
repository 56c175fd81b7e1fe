package ru.renviria.moshelper.ui.adapter

import com.github.akvast.mvvm.adapter.a_2
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileStatisticsItemViewModel

/**
 * Registers a single row class. No stable ids are set.
 */
class ProfileStatisticsAdapter : a_2() {

    init {
        cell(ProfileStatisticsItemViewModel::class.java, R.layout.cell_profile_statistics, 50)
    }

}
