/*
 * Backs a row of up to four achievements and forwards taps to an optional listener; the list is
 * read only once, at construction, so later changes to it are not shown.
 */
package ru.renviria.moshelper.ui.viewmodel.profile.friend

import android.view.View
import androidx.lifecycle.ViewModel
import ru.telralor.pakpm.data.network2.models.FriendProfile

class FriendProfileAchievementsItemViewModel(
    achievements: List<FriendProfile.Achievement>,
    clickListener: ((FriendProfile.Achievement) -> Unit)?
) : ViewModel() {
    var clickListener: ((FriendProfile.Achievement) -> Unit)? = clickListener

    val size: Int = achievements.size
    /**
     * getOrNull leaves missing slots null, so a list of two fills first and second and leaves
     * third and fourth null.
     */
    val first: FriendProfile.Achievement? = achievements.getOrNull(0)
    val second: FriendProfile.Achievement? = achievements.getOrNull(1)
    val third: FriendProfile.Achievement? = achievements.getOrNull(2)
    val fourth: FriendProfile.Achievement? = achievements.getOrNull(3)

    fun achievementSelected(view: View, achievement: FriendProfile.Achievement) {
        clickListener?.invoke(achievement)
    }

    override fun onCleared() {
        super.onCleared()
        clickListener = null
    }
}
