/*
 * Base for journal tiles. It supplies a placeholder drawable, an image flag and the mapping from
 * column index to placeholder.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import ru.renviria.moshelper.R

abstract class JournalViewModel : IJournalViewModel {

  abstract val imageUri: ObservableField<out String?>
  val imagePlaceholder = ObservableInt(R.drawable.bg_loading_big_photo_placeholder)
  val hasImage = ObservableBoolean()

  companion object {

    @DrawableRes
    fun getImagePlaceholderRes(imagePlaceholderIndex: Int = -1): Int {
      return when (imagePlaceholderIndex) {
        0 -> R.drawable.ic_journal_placeholder_0_black_24dp
        1 -> R.drawable.ic_journal_placeholder_1_black_24dp
        2 -> R.drawable.ic_journal_placeholder_2_black_24dp
        else -> R.drawable.bg_loading_big_photo_placeholder
      }
    }

  }

}
