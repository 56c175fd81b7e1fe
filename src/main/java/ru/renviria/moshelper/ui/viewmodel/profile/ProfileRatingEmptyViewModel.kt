package ru.renviria.moshelper.ui.viewmodel.profile

import androidx.lifecycle.ViewModel

/**
 * Placeholder row of an empty rating; shows the rating's description.
 */
class ProfileRatingEmptyViewModel(val description: String) : ViewModel()
