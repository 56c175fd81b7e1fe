package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;

/**
 * Base binding for the fragment_directory layout: the directory list with its loading states.
 */
public abstract class FragmentDirectoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar downloadingProgressBar;

    @NonNull
    public final ru.telralor.pakpm.shared.ui.views.states.LoadingEmptyStateView loadingEmptyStateView;

    @NonNull
    public final ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView loadingErrorStateView;

    @NonNull
    public final ru.telralor.pakpm.shared.ui.views.states.LoadingStateView loadingStateView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    protected ru.telralor.madi.inspector.vm.DirectoryFragmentViewModel mVm;

    protected FragmentDirectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ProgressBar downloadingProgressBar,
            ru.telralor.pakpm.shared.ui.views.states.LoadingEmptyStateView loadingEmptyStateView,
            ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView loadingErrorStateView,
            ru.telralor.pakpm.shared.ui.views.states.LoadingStateView loadingStateView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadingProgressBar = downloadingProgressBar;
        this.loadingEmptyStateView = loadingEmptyStateView;
        this.loadingErrorStateView = loadingErrorStateView;
        this.loadingStateView = loadingStateView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setVm(@Nullable ru.telralor.madi.inspector.vm.DirectoryFragmentViewModel vm);

    @Nullable
    public ru.telralor.madi.inspector.vm.DirectoryFragmentViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDirectoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentDirectoryBinding>inflateInternal(inflater, R.layout.fragment_directory, null, false, component);
    }

    public static FragmentDirectoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDirectoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentDirectoryBinding)bind(component, view, R.layout.fragment_directory);
    }
}
