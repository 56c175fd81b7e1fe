/*
 * Shows the app version title and counts rapid taps on it. A gap longer than the delay resets the
 * count, and the listener runs once enough taps arrive in a row.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

import android.view.View

class ProfileAppVersionViewModel(
    val title: String,
    private val eventListener: () -> Unit
) {

    companion object {
        private const val CLICKS_DELAY_MS = 300L
        private const val CLICKS_TO_EVENTS = 10L

        /**
         * The interval is measured between consecutive taps, not across the whole series.
         */
        private fun isValidClickInterval(current: Long, last: Long): Boolean = current - last <= CLICKS_DELAY_MS
        private fun canFireEvent(clickCounter: Int): Boolean = clickCounter >= CLICKS_TO_EVENTS
    }

    /**
     * Starting at zero makes the first tap fail the interval check, so every series begins from a
     * reset.
     */
    private var lastClickMs = 0L
    private var clickCounter = 0

    // Fires the event after a series of quick consecutive clicks
    fun onClick(view: View) {
        val currentTimeMs = System.currentTimeMillis()
        if (isValidClickInterval(currentTimeMs, lastClickMs)) {
            // The check uses the count before incrementing. Tap 1 resets, taps 2 to 11 test 0 to
            // 9, and tap 12 tests 10 and fires; after a reset, 11 more quick taps are needed.
            if (canFireEvent(clickCounter++)) {
                clickCounter = 0
                eventListener.invoke()
            }
        } else {
            clickCounter = 0
        }
        lastClickMs = currentTimeMs
    }
}
