package ru.telralor.pakpm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.pakpm.shared.R;

/**
 * Base binding for the include_condition_distance layout: the alert shown while the place is too
 * far from the offense.
 */
public abstract class IncludeConditionDistanceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView alertTextView;

    @Bindable
    protected ru.telralor.pakpm.shared.vm.conditions.DistanceConditionViewModel mVm;

    protected IncludeConditionDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView alertTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTextView = alertTextView;
    }

    public abstract void setVm(@Nullable ru.telralor.pakpm.shared.vm.conditions.DistanceConditionViewModel vm);

    @Nullable
    public ru.telralor.pakpm.shared.vm.conditions.DistanceConditionViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static IncludeConditionDistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeConditionDistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeConditionDistanceBinding>inflateInternal(inflater, R.layout.include_condition_distance, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeConditionDistanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeConditionDistanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeConditionDistanceBinding>inflateInternal(inflater, R.layout.include_condition_distance, null, false, component);
    }

    public static IncludeConditionDistanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeConditionDistanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeConditionDistanceBinding)bind(component, view, R.layout.include_condition_distance);
    }
}
