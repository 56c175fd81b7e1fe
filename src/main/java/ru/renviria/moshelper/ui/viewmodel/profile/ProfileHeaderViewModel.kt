/*
 * Header title with offset and shadow flags above and below, all shown by default.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

import androidx.lifecycle.ViewModel

class ProfileHeaderViewModel(
    val title: String,
    val showTopOffset: Boolean = true,
    val showTopShadow: Boolean = true,
    val showBottomOffset: Boolean = true,
    val showBottomShadow: Boolean = true
) : ViewModel()
