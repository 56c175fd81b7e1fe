/*
 * Holds one spacing value; as a data class, equal values compare equal.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

data class PublicOffenseSpaceViewModel(val space: Int)
