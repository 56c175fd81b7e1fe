/*
 * One level row, also carrying the user's own profile level.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

class ProfileLevelsItemViewModel(
    val profileLevel: Int,
    val level: Int,
    val description: String,
    val isHidden: Boolean
)
