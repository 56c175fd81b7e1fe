/*
 * Kinds of friend action that a FriendAction can carry.
 */
package ru.renviria.moshelper.ui.viewmodel.profile.friend

enum class FriendActionType {
    CONFIRM,
    DELETE,
    NEW_CODE,

    FRIEND_REQUEST;
}
