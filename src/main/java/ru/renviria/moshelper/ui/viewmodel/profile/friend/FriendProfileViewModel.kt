/*
 * Loads one friend's profile through the api, turns it into a list of item view models for the
 * screen, and lets the user accept or reject a pending friend request. reload fetches on a
 * coroutine and posts to friendProfile, which items maps through makeFriendProfile. The first item
 * shares needToShowConfirmActions and calls back into confirm or delete. Each action posts a
 * one-shot message to itemEvents and hides the confirm actions once the call returns.
 */
package ru.renviria.moshelper.ui.viewmodel.profile.friend

import androidx.annotation.UiThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.fasterxml.jackson.databind.exc.MismatchedInputException
import kotlinx.coroutines.launch
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileHeaderViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileTextItemViewModel
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.exceptions.NetworkException
import ru.telralor.pakpm.data.network2.models.Friend
import ru.telralor.pakpm.data.network2.models.FriendProfile
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel

class FriendProfileViewModel(
        private val api: ApiInterface,
        private val id: Int,
        private val mutuality: Int
) : BaseViewModel() {

    companion object {

        private val SUCCESSFUL_CONFIRMATION_MESSAGE by lazy {
            App.sContext.getString(R.string.friend_profile_fragment_successful_confirmation)
        }

        private val SUCCESSFUL_DELETION_MESSAGE by lazy {
            App.sContext.getString(R.string.friend_profile_fragment_successful_deletion)
        }

    }

    private val friendProfile = MutableLiveData<FriendProfile>()
    private val needToShowConfirmActions = MutableLiveData<Boolean>()
    /**
     * Rebuilt from scratch each time friendProfile gets a new value, so every reload yields a
     * fresh item list.
     */
    val items: LiveData<List<Any>> = Transformations.map(friendProfile, ::makeFriendProfile)
    val achievementsClickEvents = MutableLiveData<Event<FriendProfile.Achievement>>()
    val isLoading = MutableLiveData<Boolean>().apply {
        value = false
    }
    val isError = MutableLiveData<Boolean>().apply { value = false }
    val isFriendError = MutableLiveData<Boolean>()
    val isFriendErrorMessage = MutableLiveData<String>()
    val itemEvents = MutableLiveData<Event<String>>()


    /**
     * Confirm and reject actions start visible only when the passed mutuality equals the
     * incoming-request id; any other value starts them hidden.
     */
    init { needToShowConfirmActions.value = Friend.Mutuality.FRIEND_REQUEST_TO_ME.id == mutuality }

    private fun confirm() {
        launch {
            // The whole try expression yields the message text; orEmpty turns a null exception
            // message into an empty string before it is wrapped in an Event.
            itemEvents.postValue(Event(try {
                api.confirmFriendAsync(id.toString())
                needToShowConfirmActions.postValue(false)
                SUCCESSFUL_CONFIRMATION_MESSAGE
            } catch (exception: MismatchedInputException) {
                // A response that fails to parse still counts as success
                needToShowConfirmActions.postValue(false)
                SUCCESSFUL_CONFIRMATION_MESSAGE
            } catch (exception: Exception) {
                exception.message
            }.orEmpty()))
        }
    }

    private fun delete() {
        launch {
            // Delete passes the Int id as is, while confirm sends it as a string.
            itemEvents.postValue(Event(try {
                api.deleteFriendAsync(id)
                needToShowConfirmActions.postValue(false)
                SUCCESSFUL_DELETION_MESSAGE
            } catch (exception: MismatchedInputException) {
                // A response that fails to parse still counts as success
                needToShowConfirmActions.postValue(false)
                SUCCESSFUL_DELETION_MESSAGE
            } catch (exception: Exception) {
                exception.message
            }.orEmpty()))
        }
    }

    /**
     * Builds the list in this order: the profile item, then a bio header and text if bio is
     * non-empty, then an achievements header and list if there are any, then a trailing blank
     * header.
     */
    private fun makeFriendProfile(profile: FriendProfile): ArrayList<Any> {
        return arrayListOf<Any>().apply {
            add(FriendProfileItemViewModel(profile).apply {
                needToShowConfirmActions = this@FriendProfileViewModel.needToShowConfirmActions
                rejectAction = {
                    delete()
                }
                confirmAction = {
                    this@FriendProfileViewModel.confirm()
                }
            })
            val hasBio = profile.bio.isNotEmpty()
            if (hasBio) {
                add(ProfileHeaderViewModel(App.sContext.getString(R.string.profile_fragment_about_info),
                        showTopOffset = false,
                        showTopShadow = false))
                add(ProfileTextItemViewModel(profile.bio))
            }
            if (profile.achievements.isNotEmpty()) {
                // The achievements header gets its offset and shadow only when the bio section
                // sits above it.
                add(ProfileHeaderViewModel(App.sContext.getString(R.string.friend_profile_fragment_achievements),
                        showTopOffset = hasBio,
                        showTopShadow = hasBio))
                add(FriendProfileAchievementsItemViewModel(
                        profile.achievements) { achievementsClickEvents.postValue(Event(it)) })
            }
            // The blank trailing header is added only when at least one section follows the
            // profile item. For example, bio only gives 3 items, then 4 with the trailer; an empty
            // profile stays at 1.
            if (size > 1) add(ProfileHeaderViewModel("", showTopOffset = false, showTopShadow = false))
        }
    }

    @UiThread fun reload() {
        // Ignores calls while a load is running, so requests never overlap.
        if (true == isLoading.value) return
        isLoading.value = true
        isError.value = false
        launch {
            try {
                api.getFriendProfileAsync(id.toLong()).let { friendProfile.postValue(it) }
            } catch (networkException: NetworkException) {
                // A 400 code goes to the friend-specific error pair with the server message; any
                // other code sets the generic error flag.
                if (networkException.errorCode != 400) isError.postValue(true)
                else {
                    isFriendError.postValue(true)
                    isFriendErrorMessage.postValue(networkException.message.orEmpty())
                }
            } catch (exception: Exception) {
                isError.postValue(true)
            } finally {
                // Cleared in finally, so the next reload is allowed after success or failure
                // alike.
                isLoading.postValue(false)
            }
        }
    }


}
