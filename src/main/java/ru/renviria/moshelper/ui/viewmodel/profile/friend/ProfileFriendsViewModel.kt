/*
 * Fetches the current user's friend list from the API, sorts it and turns it into a flat list of
 * group-header strings and item view models for display. reload fills both the private mutable
 * friendList copy and the public items list, and delete later edits that same copy after a
 * successful server call, then rebuilds items from it. Item clicks, long clicks and delete
 * failures are published as one-shot Event values. The isLoading and isError flags track the state
 * of the current request.
 */
package ru.renviria.moshelper.ui.viewmodel.profile.friend

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import ru.renviria.moshelper.App
import ru.renviria.moshelper.R
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.models.Friend
import ru.telralor.pakpm.shared.livedata.Event
import ru.telralor.pakpm.shared.vm.BaseViewModel
import java.util.ArrayList
import java.util.Comparator
import java.util.LinkedList

class ProfileFriendsViewModel(private val api: ApiInterface) : BaseViewModel() {
    /**
     * Holds a mutable copy of the last loaded list, so delete can remove entries locally without
     * reloading; it stays null until a reload succeeds.
     */
    private val friendList = MutableLiveData<MutableList<Friend>>()
    val itemClickEvents = MutableLiveData<Event<Friend>>()
    val itemErrorEvents = MutableLiveData<Event<FriendAction<Friend>>>()
    val itemLongClickEvents = MutableLiveData<Event<Friend>>()
    val items = MutableLiveData<List<Any>>()
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val isError = MutableLiveData<Boolean>().apply { value = false }


    /**
     * Friends whose mutuality is none of the three handled values are dropped. Groups are emitted
     * in this order: incoming requests, confirmed, outgoing. The confirmed header appears only
     * when another group is present, and the last item of each group gets isLast. Example: two
     * mutual friends and one incoming request give [incoming header, request (isLast), confirmed
     * header, mutual, mutual (isLast)].
     */
    private fun makeFriends(friends: List<Friend>): List<Any> {
        val requireConfirmFriends = mutableListOf<ProfileFriendItemViewModel>()
        val confirmedFriends = mutableListOf<ProfileFriendItemViewModel>()
        val notConfirmedFriends = mutableListOf<ProfileFriendItemViewModel>()
        for (friend in friends) {
            val item = ProfileFriendItemViewModel(
                friend,
                { itemClick -> itemClickEvents.postValue(Event(itemClick)) },
                { itemLongClick -> itemLongClickEvents.postValue(Event(itemLongClick)) })
            when (friend.mutuality) {
                Friend.Mutuality.MUTUAL -> confirmedFriends.add(item)
                Friend.Mutuality.FRIEND_REQUEST_TO_ME -> requireConfirmFriends.add(item)
                Friend.Mutuality.FRIEND_REQUEST_FROM_ME -> notConfirmedFriends.add(item)
                else -> {
                }
            }
        }
        // The capacity is only a hint; headers can push the size past it and the list grows.
        val result = ArrayList<Any>(friends.size)
        if (requireConfirmFriends.isNotEmpty()) {
            result.add(App.sContext.getString(R.string.profile_friends_fragment_friend_group_require_confirmation))
            result.addAll(requireConfirmFriends)
            requireConfirmFriends.last().isLast = true
        }
        if (confirmedFriends.isNotEmpty()) {
            if (requireConfirmFriends.isNotEmpty() || notConfirmedFriends.isNotEmpty()) {
                result.add(App.sContext.getString(R.string.profile_friends_fragment_friend_group_confirmed))
            }
            result.addAll(confirmedFriends)
            confirmedFriends.last().isLast = true
        }
        if (notConfirmedFriends.isNotEmpty()) {
            result.add(App.sContext.getString(R.string.profile_friends_fragment_friend_group_outgoing))
            result.addAll(notConfirmedFriends)
            notConfirmedFriends.last().isLast = true
        }
        return result
    }


    fun reload() {
        // A call made while a load is running is ignored. isLoading is set with value, not
        // postValue, so it changes at once and a second call sees it.
        if (isLoading.value == true) {
            return
        }
        isError.value = false
        isLoading.value = true
        launch {
            try {
                val friendUserList = api.getFriendListAsync().sortedWith(FRIENDS_COMPARATOR)
                friendList.postValue(LinkedList(friendUserList))
                items.postValue(makeFriends(friendUserList))
            } catch (e: Exception) {
                // On failure, items and friendList keep their previous contents.
                isError.postValue(true)
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    fun delete(friend: Friend) {
        launch {
            try {
                api.deleteFriendAsync(friend.id)
                val currentData = friendList.value
                // If no reload has succeeded yet, the server delete still runs but the displayed
                // items are not changed.
                if (currentData != null) {
                    currentData.remove(friend)
                    items.postValue(makeFriends(currentData))
                }
            } catch (e: Exception) {
                // An exception with no message is reported with an empty string.
                itemErrorEvents.postValue(Event(FriendAction(friend, FriendActionType.DELETE, e.message ?: "")))
            }
        }
    }

    private companion object {
        // Сортировка: сначала друзья онлайн, затем по убыванию уровня
        @Deprecated("")
        private val FRIENDS_COMPARATOR = Comparator<Friend> { o1, o2 ->
            if (o1.isOnline != o2.isOnline) {
                (if (o2.isOnline) 1 else 0).compareTo(if (o1.isOnline) 1 else 0)
            } else {
                // Within the same online state, a higher level sorts first; for example, level 5
                // comes before level 3.
                o2.level.compareTo(o1.level)
            }
        }
    }
}
