package ru.renviria.moshelper.ui.viewmodel.profile

/**
 * The placeholder row of a rating with no rows; it shows the rating's description.
 */
class ProfileRatingEmptyViewModel(val description: String)
