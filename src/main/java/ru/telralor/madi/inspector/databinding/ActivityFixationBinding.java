package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;

/**
 * Base binding for the activity_fixation layout: the navigation host of the fixation steps. It
 * declares no variables.
 */
public abstract class ActivityFixationBinding extends ViewDataBinding {

    @NonNull
    public final androidx.fragment.app.FragmentContainerView navHostFragment;

    protected ActivityFixationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.fragment.app.FragmentContainerView navHostFragment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navHostFragment = navHostFragment;
    }

    @NonNull
    public static ActivityFixationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFixationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityFixationBinding>inflateInternal(inflater, R.layout.activity_fixation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFixationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFixationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityFixationBinding>inflateInternal(inflater, R.layout.activity_fixation, null, false, component);
    }

    public static ActivityFixationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFixationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityFixationBinding)bind(component, view, R.layout.activity_fixation);
    }
}
