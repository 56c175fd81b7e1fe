/*
 * Abstract binding for the form_summary layout. It exposes the name and value TextViews and holds
 * the bindable FormSummaryViewModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.form_summary, using DataBindingUtil's
 * default component when none is passed. Storing the view model and filling the views is left to
 * the subclass's setVm.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.forms.FormSummaryViewModel;

public abstract class FormSummaryBinding extends ViewDataBinding {

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView value;

    /**
     * Written by the subclass's setVm and returned by getVm; it is null until setVm is called.
     */
    @Bindable
    protected FormSummaryViewModel mVm;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes.
     */
    protected FormSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView name, TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.value = value;
    }

    public abstract void setVm(@Nullable ru.telralor.madi.inspector.vm.forms.FormSummaryViewModel vm);

    public @Nullable ru.telralor.madi.inspector.vm.forms.FormSummaryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FormSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FormSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FormSummaryBinding>inflateInternal(inflater, R.layout.form_summary, root, attachToRoot, component);
    }
    @NonNull
    public static FormSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FormSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and does not attach, so no parent layout parameters apply.
        return ViewDataBinding.<FormSummaryBinding>inflateInternal(inflater, R.layout.form_summary, null, false, component);
    }
    public static FormSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FormSummaryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes that view is the root of a form_summary layout.
        return (FormSummaryBinding)bind(component, view, R.layout.form_summary);
    }
}
