package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.forms.FormSegmentedViewModel;

/**
 * Base binding for the form_segmented layout: a label and the radioGroup that holds one button per
 * segment of the FormSegmentedViewModel variable mVm.
 */
public abstract class FormSegmentedBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup radioGroup;

    @Bindable
    protected FormSegmentedViewModel mVm;

    protected FormSegmentedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroup = radioGroup;
    }

    public abstract void setVm(@Nullable FormSegmentedViewModel vm);

    @Nullable
    public FormSegmentedViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FormSegmentedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FormSegmentedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FormSegmentedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FormSegmentedBinding>inflateInternal(inflater, R.layout.form_segmented, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FormSegmentedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FormSegmentedBinding>inflateInternal(inflater, R.layout.form_segmented, root, attachToRoot, component);
    }

    public static FormSegmentedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormSegmentedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormSegmentedBinding)bind(component, view, R.layout.form_segmented);
    }
}
