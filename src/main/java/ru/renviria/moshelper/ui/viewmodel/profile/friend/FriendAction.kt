/*
 * Holds a value together with its friend action type and an optional message.
 */
package ru.renviria.moshelper.ui.viewmodel.profile.friend

class FriendAction<T>(
    val value: T,
    val type: FriendActionType,
    val message: String = ""
)
