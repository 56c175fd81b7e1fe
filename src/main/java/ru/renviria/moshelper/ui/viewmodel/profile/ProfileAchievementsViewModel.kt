/*
 * Holds the profile's achievement summary: the total plus up to four latest achievements. Clicks
 * on an achievement go to a listener supplied by the owner. The listener is dropped when the view
 * model is cleared. The "all achievements" action navigates from the profile screen to the
 * achievements screen.
 */
package ru.renviria.moshelper.ui.viewmodel.profile

import android.view.View

import androidx.lifecycle.ViewModel
import androidx.navigation.Navigation

import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.network2.models.ProfileResponse

class ProfileAchievementsViewModel(
        profileResponse: ProfileResponse,
        var achievementClickListener: ((ProfileResponse.Achievements.Achievement) -> Unit)?
) : ViewModel() {

    val total = profileResponse.achievements.total
    /**
     * Each slot is null when the latest list is shorter; with two latest entries, third and fourth
     * are null.
     */
    val first = profileResponse.achievements.latest.getOrNull(0)
    val second = profileResponse.achievements.latest.getOrNull(1)
    val third = profileResponse.achievements.latest.getOrNull(2)
    val fourth = profileResponse.achievements.latest.getOrNull(3)

    /**
     * Does nothing when no listener is set or the bound achievement slot is empty.
     */
    fun achievementSelected(view: View, achievement: ProfileResponse.Achievements.Achievement?) {
        val listener = achievementClickListener ?: return
        val achievement = achievement ?: return
        listener.invoke(achievement)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the listener releases the outside reference once this view model is gone.
        achievementClickListener = null
    }

    fun openAllAchievements(view: View) {
        // The nav controller is looked up from the clicked view, so the view must belong to a
        // navigation host.
        Navigation.findNavController(view).navigate(R.id.action_profileFragment_to_achievementsFragment)
    }

}
