/*
 * Declares the binding type for the friend profile layout. It exposes the back button, three
 * loading-state views and the RecyclerView as final fields, and every static inflate and bind
 * entry point resolves to R.layout.fragment_friend_profile.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.renviria.moshelper.R;
import ru.telralor.pakpm.shared.ui.views.states.LoadingEmptyStateView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingStateView;

/**
 * Abstract: a concrete subclass supplies the variable handling and binding logic, while this type
 * fixes the view fields.
 */
public abstract class FragmentFriendProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LoadingEmptyStateView loadingEmptyStateView;
    @NonNull
    public final LoadingErrorStateView loadingErrorStateView;
    @NonNull
    public final LoadingStateView loadingStateView;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The view references are assigned once, here, from the views that the subclass finds;
     * _localFieldCount goes to ViewDataBinding as the number of observed slots.
     */
    protected FragmentFriendProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, LoadingEmptyStateView loadingEmptyStateView, LoadingErrorStateView loadingErrorStateView, LoadingStateView loadingStateView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.loadingEmptyStateView = loadingEmptyStateView;
        this.loadingErrorStateView = loadingErrorStateView;
        this.loadingStateView = loadingStateView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate to
        // the deprecated form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFriendProfileBinding>inflateInternal(inflater, R.layout.fragment_friend_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFriendProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentFriendProfileBinding>inflateInternal(inflater, R.layout.fragment_friend_profile, null, false, component);
    }

    public static FragmentFriendProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFriendProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view being the root of fragment_friend_profile, because the
        // binding is created for that layout id.
        return (FragmentFriendProfileBinding)bind(component, view, R.layout.fragment_friend_profile);
    }
}
