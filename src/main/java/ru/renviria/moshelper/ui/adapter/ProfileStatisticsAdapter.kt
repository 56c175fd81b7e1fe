/*
 * Shows the profile statistics list, whose only row kind is ProfileStatisticsItemViewModel with
 * the statistics cell layout.
 */
package ru.renviria.moshelper.ui.adapter

import com.github.akvast.mvvm.adapter.RecyclerAdapter
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileStatisticsItemViewModel

class ProfileStatisticsAdapter : RecyclerAdapter() {

    init {
        cell(ProfileStatisticsItemViewModel::class.java, R.layout.cell_profile_statistics, 50)
    }

}
