/*
 * Abstract binding for the form_textarea layout. It exposes the TextInputEditText and holds the
 * bindable FormTextAreaViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.form_textarea, using DataBindingUtil's
 * default component when none is passed. The concrete subclass's setVm stores the view model and
 * drives the field.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.forms.FormTextAreaViewModel;

public abstract class FormTextareaBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText textField;

    /**
     * Written by the subclass's setVm and returned by getVm; it is null until setVm is called.
     */
    @Bindable
    protected FormTextAreaViewModel mVm;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes. textField is the
     * view that the subclass found in the layout.
     */
    protected FormTextareaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextInputEditText textField) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textField = textField;
    }

    public abstract void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormTextAreaViewModel vm);

    public @Nullable ru.telralor.madi.inspector.vm.forms.FormTextAreaViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FormTextareaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FormTextareaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FormTextareaBinding>inflateInternal(inflater, R.layout.form_textarea, root, attachToRoot, component);
    }
    @NonNull
    public static FormTextareaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FormTextareaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and does not attach, so no parent layout parameters apply.
        return ViewDataBinding.<FormTextareaBinding>inflateInternal(inflater, R.layout.form_textarea, null, false, component);
    }
    public static FormTextareaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormTextareaBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes that view is the root of a form_textarea layout.
        return (FormTextareaBinding)bind(component, view, R.layout.form_textarea);
    }
}
