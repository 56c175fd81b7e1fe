/*
 * Holds a header's title, subtitle and drawable id, wrapping the icon in an ObservableField for
 * data binding; onClick does nothing.
 */
package ru.renviria.moshelper.ui.viewmodel.offense

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableField

class OffenseCategoryUntestedHeaderViewModel(
        val title: String,
        val subtitle: String,
        @DrawableRes offenseIcon: Int
) {
  val offenseIcon = ObservableField<Int>(offenseIcon)
  fun onClick() {}
}
