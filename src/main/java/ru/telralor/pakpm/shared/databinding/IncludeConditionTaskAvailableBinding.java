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
 * Base binding for the include_condition_task_available layout: the alert shown while no task zone
 * allows the offense here.
 */
public abstract class IncludeConditionTaskAvailableBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView alertTextView;

    @Bindable
    protected ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel mVm;

    protected IncludeConditionTaskAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView alertTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertTextView = alertTextView;
    }

    public abstract void setVm(@Nullable ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel vm);

    @Nullable
    public ru.telralor.pakpm.shared.vm.conditions.TaskAvailableConditionViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static IncludeConditionTaskAvailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeConditionTaskAvailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeConditionTaskAvailableBinding>inflateInternal(inflater, R.layout.include_condition_task_available, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeConditionTaskAvailableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeConditionTaskAvailableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeConditionTaskAvailableBinding>inflateInternal(inflater, R.layout.include_condition_task_available, null, false, component);
    }

    public static IncludeConditionTaskAvailableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeConditionTaskAvailableBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeConditionTaskAvailableBinding)bind(component, view, R.layout.include_condition_task_available);
    }
}
