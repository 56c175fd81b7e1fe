package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

/**
 * Base binding for R.layout.marker_friend_offline, the smaller map marker of an offline friend.
 * The map loads the grey avatar into avatarDraweeView itself.
 */
public abstract class MarkerFriendOfflineBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarDraweeView;

    @Bindable
    protected ru.telralor.pakpm.data.network2.models.FriendsMapResponse.User mUser;

    protected MarkerFriendOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView avatarDraweeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarDraweeView = avatarDraweeView;
    }

    public abstract void setUser(@Nullable ru.telralor.pakpm.data.network2.models.FriendsMapResponse.User user);

    @Nullable
    public ru.telralor.pakpm.data.network2.models.FriendsMapResponse.User getUser() {
        return mUser;
    }

    @NonNull
    public static MarkerFriendOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return MarkerFriendOfflineBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerFriendOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MarkerFriendOfflineBinding>inflateInternal(inflater, R.layout.marker_friend_offline, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarkerFriendOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return MarkerFriendOfflineBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerFriendOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MarkerFriendOfflineBinding>inflateInternal(inflater, R.layout.marker_friend_offline, null, false, bindingComponent);
    }

    public static MarkerFriendOfflineBinding bind(@NonNull View view) {
        return MarkerFriendOfflineBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarkerFriendOfflineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MarkerFriendOfflineBinding)bind(bindingComponent, view, R.layout.marker_friend_offline);
    }
}
