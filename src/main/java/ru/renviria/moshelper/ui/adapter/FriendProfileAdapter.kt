/*
 * Lays out a friend's profile as a mixed list. Each of the four view model classes is registered
 * through cell with its own layout: friend card, profile header, text rows and achievement rows.
 * The lifecycle owner is passed straight to the base adapter.
 */
package ru.renviria.moshelper.ui.adapter

import androidx.lifecycle.LifecycleOwner

import com.github.akvast.mvvm.adapter.RecyclerAdapter

import ru.renviria.moshelper.R
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileHeaderViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileTextItemViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileAchievementsItemViewModel
import ru.renviria.moshelper.ui.viewmodel.profile.friend.FriendProfileItemViewModel

class FriendProfileAdapter constructor(lifecycleOwner: LifecycleOwner) : RecyclerAdapter(lifecycleOwner) {

    init {

        cell(FriendProfileItemViewModel::class.java, R.layout.cell_friend_profile, 50)
        cell(ProfileHeaderViewModel::class.java, R.layout.cell_profile_header, 50)
        cell(ProfileTextItemViewModel::class.java, R.layout.cell_profile_text_item, 50)

        // Achievement rows get a friend-specific layout, while header and text rows reuse the
        // shared profile cells.
        cell(FriendProfileAchievementsItemViewModel::class.java, R.layout.cell_friend_profile_achievements_item, 50)

    }

}
