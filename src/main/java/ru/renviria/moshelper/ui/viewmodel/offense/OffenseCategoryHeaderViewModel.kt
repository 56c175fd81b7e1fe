package ru.renviria.moshelper.ui.viewmodel.offense

/**
 * The header row shown above the offense types while they load; it shows only its title.
 */
class OffenseCategoryHeaderViewModel(val title: String)
