/*
 * Forwards the like and comment actions for one public offense to the optional parent
 * OffensePublicFragmentViewModel. When no parent is given, both do nothing.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import ru.renviria.moshelper.helpers.Tracker
import ru.renviria.moshelper.ui.viewmodel.OffensePublicFragmentViewModel
import ru.telralor.pakpm.data.network2.models.PublicOffense
import ru.telralor.pakpm.shared.vm.BaseViewModel

class PublicOffenseUserLikeViewModel(
        val offense: PublicOffense,
        val vm: OffensePublicFragmentViewModel? = null
): BaseViewModel() {

    fun sendComment() {
        vm?.showNewComment()
    }

    fun onLikeAction() {
        // Tracks the like only when yourLike converts to 0. A null yourLike skips tracking, but
        // the like is still forwarded.
        if(offense.yourLike?.toInt() == 0) {
            Tracker.Event.FEED_FIXATION_LIKE.track()
        }
        vm?.sendLike()
    }
}
