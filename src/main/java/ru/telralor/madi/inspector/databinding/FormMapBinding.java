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
 * Base binding for the form_map layout: the map with the fixation point and the address found for
 * it.
 */
public abstract class FormMapBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView address;

    @NonNull
    public final com.yandex.mapkit.mapview.MapView mapView;

    @Bindable
    protected ru.telralor.madi.inspector.vm.forms.FormMapViewModel mVm;

    protected FormMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView address,
            com.yandex.mapkit.mapview.MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.mapView = mapView;
    }

    public abstract void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormMapViewModel vm);

    @Nullable
    public ru.telralor.madi.inspector.vm.forms.FormMapViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FormMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormMapBinding>inflateInternal(inflater, R.layout.form_map, root, attachToRoot, component);
    }

    @NonNull
    public static FormMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FormMapBinding>inflateInternal(inflater, R.layout.form_map, null, false, component);
    }

    public static FormMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormMapBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormMapBinding)bind(component, view, R.layout.form_map);
    }
}
