package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

/**
 * Base binding for R.layout.state_camera_error. It has no variables and no id'd views.
 */
public abstract class StateCameraErrorBinding extends ViewDataBinding {

    protected StateCameraErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static StateCameraErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return StateCameraErrorBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StateCameraErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<StateCameraErrorBinding>inflateInternal(inflater, R.layout.state_camera_error, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StateCameraErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return StateCameraErrorBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StateCameraErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<StateCameraErrorBinding>inflateInternal(inflater, R.layout.state_camera_error, null, false, bindingComponent);
    }

    public static StateCameraErrorBinding bind(@NonNull View view) {
        return StateCameraErrorBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StateCameraErrorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (StateCameraErrorBinding)bind(bindingComponent, view, R.layout.state_camera_error);
    }
}
