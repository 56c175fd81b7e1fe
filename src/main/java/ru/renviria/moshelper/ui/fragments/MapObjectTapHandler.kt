/*
 * Tap callback that resets the offense stream timestamp to zero and, only when asked, reloads the
 * view model.
 */
package ru.renviria.moshelper.ui.fragments

internal class MapObjectTapHandler(private val fragment: MapFragment) : (Boolean) -> Unit {
    override fun invoke(needReload: Boolean) {
        fragment.viewModel.streamOffenseListTimestamp = 0L
        if (needReload) {
            fragment.viewModel.reload()
        }
    }
}
