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
 * Base binding for the form_numberplate layout: the number plate view of a protocol field.
 */
public abstract class FormNumberplateBinding extends ViewDataBinding {

    @NonNull
    public final ru.telralor.pakpm.shared.ui.views.NumberPlateView numberPlateView;

    @Bindable
    protected ru.telralor.madi.inspector.vm.forms.FormNumberPlateViewModel mVm;

    protected FormNumberplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ru.telralor.pakpm.shared.ui.views.NumberPlateView numberPlateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberPlateView = numberPlateView;
    }

    public abstract void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormNumberPlateViewModel vm);

    @Nullable
    public ru.telralor.madi.inspector.vm.forms.FormNumberPlateViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FormNumberplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormNumberplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormNumberplateBinding>inflateInternal(inflater, R.layout.form_numberplate, root, attachToRoot, component);
    }

    @NonNull
    public static FormNumberplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormNumberplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FormNumberplateBinding>inflateInternal(inflater, R.layout.form_numberplate, null, false, component);
    }

    public static FormNumberplateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormNumberplateBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormNumberplateBinding)bind(component, view, R.layout.form_numberplate);
    }
}
