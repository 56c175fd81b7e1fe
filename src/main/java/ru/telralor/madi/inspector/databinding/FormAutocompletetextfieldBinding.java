/*
 * Abstract binding for the autocomplete form-field layout. It exposes the layout's
 * AppCompatAutoCompleteTextView as textField and holds a FormAutocompleteFieldViewModel in mVm.
 * Static factories inflate or bind R.layout.form_autocompletetextfield; the short overloads supply
 * DataBindingUtil's default component to the deprecated long ones, which cast what ViewDataBinding
 * returns to this type. setVm is abstract, so the concrete subclass decides how a view model is
 * stored and rebound.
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

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.forms.FormAutocompleteFieldViewModel;

public abstract class FormAutocompletetextfieldBinding extends ViewDataBinding {

    /**
     * This is final and set once by the constructor from the view the subclass maps out of the
     * layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatAutoCompleteTextView textField;
    @Bindable
    protected FormAutocompleteFieldViewModel mVm;
    protected FormAutocompletetextfieldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatAutoCompleteTextView textField
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textField = textField;
    }
    public abstract void setVm(@Nullable FormAutocompleteFieldViewModel vm);

    @Nullable
    public FormAutocompleteFieldViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FormAutocompletetextfieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FormAutocompletetextfieldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FormAutocompletetextfieldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormAutocompletetextfieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent the field is inflated unattached and without a container's layout
        // params.
        return (FormAutocompletetextfieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_autocompletetextfield, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FormAutocompletetextfieldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FormAutocompletetextfieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_autocompletetextfield, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static FormAutocompletetextfieldBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FormAutocompletetextfieldBinding)bind(bindingComponent, view, R.layout.form_autocompletetextfield);
    }
}
