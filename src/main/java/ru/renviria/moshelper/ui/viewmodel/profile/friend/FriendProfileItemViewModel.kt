/*
 * Turns one friend profile into display strings for a list item, all computed once at
 * construction, and passes confirm and reject taps to callbacks that can be swapped. Owners set
 * confirmAction, rejectAction and needToShowConfirmActions after creating it.
 */
package ru.renviria.moshelper.ui.viewmodel.profile.friend

import androidx.lifecycle.MutableLiveData
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.network2.models.FriendProfile

class FriendProfileItemViewModel(friendProfile: FriendProfile) {
    /**
     * This must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var needToShowConfirmActions: MutableLiveData<Boolean>

    val friendProfile: FriendProfile = friendProfile
    val username: String = mapUsername(friendProfile)
    val carsAll: String = mapCarsAll(friendProfile)
    val carsAllText: String = mapCarsAllText(friendProfile)
    val carsFined: String = mapCarsFined(friendProfile)
    val carsFinedText: String = mapCarsFinedText(friendProfile)
    val accuracy: String = mapAccuracy(friendProfile)
    val experienceLevel: String = mapExperienceLevel(friendProfile)

    /**
     * These no-op defaults make confirm and reject harmless until an owner replaces them.
     */
    var rejectAction: () -> Unit = {  }
    var confirmAction: () -> Unit = {  }

    /**
     * Accuracy is shown only when cars exceeds 5: cars 6 with carsAccuracy 0.873 gives 87%,
     * because toInt truncates; 5 or fewer give one dash, and a null profile gives two.
     */
    private fun mapAccuracy(profile: FriendProfile?): String {
        return when (profile) {
            null -> "— —"
            else -> when {
                profile.cars > 5 -> (profile.carsAccuracy * 100).toInt().toString() + "%"
                else -> "—"
            }
        }
    }

    private fun mapCarsAll(profile: FriendProfile?): String {
        return when (profile) {
            null -> "— —"
            else -> profile.carsAll.toString()
        }
    }

    /**
     * The carsAll count is passed with the plural resource so the label matches the number, with 0
     * used when there is no profile.
     */
    private fun mapCarsAllText(profile: FriendProfile?): String {
        return when (profile) {
            null -> App.sPluralResources.getPlural(R.plurals.profile_offense_fixations, 0)
            else -> App.sPluralResources.getPlural(R.plurals.profile_offense_fixations, profile.carsAll)
        }
    }

    private fun mapCarsFined(profile: FriendProfile?): String {
        return when (profile) {
            null -> "— —"
            else -> profile.cars.toString()
        }
    }

    private fun mapCarsFinedText(profile: FriendProfile?): String {
        return when (profile) {
            null -> App.sPluralResources.getPlural(R.plurals.profile_fines, 0)
            else -> App.sPluralResources.getPlural(R.plurals.profile_fines, profile.cars)
        }
    }

    private fun mapExperienceLevel(profile: FriendProfile?): String {
        return when (profile) {
            null -> "—"
            else -> profile.experienceLevel.toString()
        }
    }

    /**
     * Falls back to a fixed name when there is no profile.
     */
    private fun mapUsername(profile: FriendProfile?): String {
        return when (profile) {
            null -> "Помощник Москвы"
            else -> profile.name
        }
    }

    fun confirm() {
        confirmAction.invoke()
    }

    fun reject() {
        rejectAction.invoke()
    }
}
