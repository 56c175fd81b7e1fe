/*
 * First row of the levels list: current level and progress.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

class ProfileLevelsHeaderItemViewModel(
    val level: Int,
    val progress: Int
)
