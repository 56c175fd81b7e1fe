/*
 * Gives the fragment_map_navigation layout its binding type, and every inflate overload ends in
 * inflateInternal with that layout id. Overloads without a component argument fill in
 * DataBindingUtil's default component, and bind casts the binding created for an existing view.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMapNavigationBinding extends ViewDataBinding {

    protected FragmentMapNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count is handed unchanged to ViewDataBinding, which sizes its
        // observed-field slots from it.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null when attachToRoot is false, which is exactly what the two-argument form
        // at the next overload passes.
        return ViewDataBinding.<FragmentMapNavigationBinding>inflateInternal(inflater, ru.renviria.moshelper.R.layout.fragment_map_navigation, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMapNavigationBinding>inflateInternal(inflater, ru.renviria.moshelper.R.layout.fragment_map_navigation, null, false, component);
    }

    public static FragmentMapNavigationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMapNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for view comes from fragment_map_navigation; the
        // layout id is passed so the right binding class is used.
        return (FragmentMapNavigationBinding)bind(component, view, ru.renviria.moshelper.R.layout.fragment_map_navigation);
    }
}
