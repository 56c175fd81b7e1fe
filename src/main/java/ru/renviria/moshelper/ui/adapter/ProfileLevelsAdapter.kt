/*
 * Registers the layouts for the profile levels list: one header item class and one level row
 * class, each paired with its own cell layout.
 */
package ru.renviria.moshelper.ui.adapter

import com.github.akvast.mvvm.adapter.RecyclerAdapter
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileLevelsHeaderItemViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileLevelsItemViewModel

class ProfileLevelsAdapter : RecyclerAdapter() {
    init {
        cell(ProfileLevelsHeaderItemViewModel::class.java, R.layout.cell_profile_levels_header, 50)
        cell(ProfileLevelsItemViewModel::class.java, R.layout.cell_profile_levels, 50)
    }
}
