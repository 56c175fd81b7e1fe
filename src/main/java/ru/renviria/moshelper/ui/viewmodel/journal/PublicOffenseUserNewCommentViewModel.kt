/*
 * Forwards a new-comment request for one public offense to the optional parent
 * OffensePublicFragmentViewModel; when no parent is given, sendComment does nothing.
 */
package ru.renviria.moshelper.ui.viewmodel.journal

import ru.renviria.moshelper.ui.viewmodel.OffensePublicFragmentViewModel
import ru.telralor.pakpm.data.network2.models.PublicOffense
import ru.telralor.pakpm.shared.vm.BaseViewModel

class PublicOffenseUserNewCommentViewModel(
        val offense: PublicOffense,
        val vm: OffensePublicFragmentViewModel? = null
): BaseViewModel() {
    fun sendComment() {
        vm?.showNewComment()
    }
}
