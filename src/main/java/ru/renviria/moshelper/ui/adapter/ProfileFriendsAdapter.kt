/*
 * Registers two row kinds for the friends list: friend items, and plain String items shown with
 * the group header layout.
 */
package ru.renviria.moshelper.ui.adapter

import com.github.akvast.mvvm.adapter.RecyclerAdapter
import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.profile.friend.ProfileFriendItemViewModel

class ProfileFriendsAdapter : RecyclerAdapter() {

    init {
        cell(ProfileFriendItemViewModel::class.java, R.layout.item_friend, 50)
        cell(String::class.java, R.layout.item_friends_group_header, 45)
    }
}
