package ru.renviria.moshelper.ui.viewmodel.offense

/**
 * A category row of the offense type list (allowed, near, prohibited); it shows only its title.
 */
class OffenseCategoryViewModel(val title: String)
