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
 * Base binding for R.layout.marker_friend, the map marker of an online friend. The map loads the
 * avatar into avatarDraweeView itself.
 */
public abstract class MarkerFriendBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatarDraweeView;

    @Bindable
    protected ru.telralor.pakpm.data.network2.models.FriendsMapResponse.User mUser;

    protected MarkerFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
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
    public static MarkerFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return MarkerFriendBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MarkerFriendBinding>inflateInternal(inflater, R.layout.marker_friend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarkerFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return MarkerFriendBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MarkerFriendBinding>inflateInternal(inflater, R.layout.marker_friend, null, false, bindingComponent);
    }

    public static MarkerFriendBinding bind(@NonNull View view) {
        return MarkerFriendBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarkerFriendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MarkerFriendBinding)bind(bindingComponent, view, R.layout.marker_friend);
    }
}
