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
 * Base binding for the include_condition_gps_accuracy layout: the alert shown while the GPS fix is
 * too coarse.
 */
public abstract class IncludeConditionGpsAccuracyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView alertTextView;

    @Bindable
    protected ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel mVm;

    protected IncludeConditionGpsAccuracyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView alertTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTextView = alertTextView;
    }

    public abstract void setVm(@Nullable ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel vm);

    @Nullable
    public ru.telralor.pakpm.shared.vm.conditions.GpsAccuracyConditionViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static IncludeConditionGpsAccuracyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeConditionGpsAccuracyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeConditionGpsAccuracyBinding>inflateInternal(inflater, R.layout.include_condition_gps_accuracy, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeConditionGpsAccuracyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeConditionGpsAccuracyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeConditionGpsAccuracyBinding>inflateInternal(inflater, R.layout.include_condition_gps_accuracy, null, false, component);
    }

    public static IncludeConditionGpsAccuracyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeConditionGpsAccuracyBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeConditionGpsAccuracyBinding)bind(component, view, R.layout.include_condition_gps_accuracy);
    }
}
