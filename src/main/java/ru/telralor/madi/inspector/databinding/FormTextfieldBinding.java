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
 * Base binding for the form_textfield layout: the text input of a protocol field.
 */
public abstract class FormTextfieldBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText textField;

    @Bindable
    protected ru.telralor.madi.inspector.vm.forms.FormTextFieldViewModel mVm;

    protected FormTextfieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.textfield.TextInputEditText textField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textField = textField;
    }

    public abstract void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormTextFieldViewModel vm);

    @Nullable
    public ru.telralor.madi.inspector.vm.forms.FormTextFieldViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FormTextfieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormTextfieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormTextfieldBinding>inflateInternal(inflater, R.layout.form_textfield, root, attachToRoot, component);
    }

    @NonNull
    public static FormTextfieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FormTextfieldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FormTextfieldBinding>inflateInternal(inflater, R.layout.form_textfield, null, false, component);
    }

    public static FormTextfieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormTextfieldBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormTextfieldBinding)bind(component, view, R.layout.form_textfield);
    }
}
