/*
 * Declares the binding type for the form_button layout, holding a FormButtonViewModel as its
 * bindable vm property. Its static inflate and bind methods create or attach the binding through
 * the base class, using the form_button layout id. When no component is given they pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setVm and the view
 * updates.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.forms.FormButtonViewModel;

public abstract class FormButtonBinding extends ViewDataBinding {

    // bindable properties
    @Bindable
    protected FormButtonViewModel mVm;

    /**
     * Inflates without a parent and without attaching.
     */
    @NonNull
    public static FormButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The parent supplies layout parameters; attachToParent decides whether the root is added to
     * it.
     */
    @NonNull
    public static FormButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent , boolean attachToParent
    ) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FormButtonBinding) inflateInternal(inflater, R.layout.form_button, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FormButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent , boolean attachToParent, @Nullable Object component) {
        return (FormButtonBinding) inflateInternal(inflater, R.layout.form_button, parent, attachToParent, component);
    }

    /**
     * The view is expected to be the root of a form_button layout.
     */
    public static FormButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FormButtonBinding)bind(bindingComponent, view, ru.telralor.madi.inspector.R.layout.form_button);
    }

    /**
     * Implementations store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormButtonViewModel Vm);
    @Nullable
    public ru.telralor.madi.inspector.vm.forms.FormButtonViewModel getVm() {
        return mVm;
    }
    /**
     * _localFieldCount is the number of observable fields the subclass will register.
     */
    protected FormButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount 
        );
    }


}
