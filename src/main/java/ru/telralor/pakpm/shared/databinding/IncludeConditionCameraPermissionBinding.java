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
 * Base binding for the include_condition_camera_permission layout: the request for camera access.
 */
public abstract class IncludeConditionCameraPermissionBinding extends ViewDataBinding {

    @Bindable
    protected ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel mVm;

    protected IncludeConditionCameraPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel vm);

    @Nullable
    public ru.telralor.pakpm.shared.vm.conditions.CameraPermissionConditionViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static IncludeConditionCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeConditionCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeConditionCameraPermissionBinding>inflateInternal(inflater, R.layout.include_condition_camera_permission, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeConditionCameraPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeConditionCameraPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<IncludeConditionCameraPermissionBinding>inflateInternal(inflater, R.layout.include_condition_camera_permission, null, false, component);
    }

    public static IncludeConditionCameraPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeConditionCameraPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeConditionCameraPermissionBinding)bind(component, view, R.layout.include_condition_camera_permission);
    }
}
