/*
 * Holds a comment section header as an observable field for data binding.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import androidx.databinding.ObservableField

class PublicOffenseCommentHeaderViewModel(
    val header: String
) {

    val offenseCommentHeader = ObservableField(header)

}
