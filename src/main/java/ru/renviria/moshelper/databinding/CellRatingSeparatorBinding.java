/*
 * Declares the binding type for the rating separator cell, which has no variables and no public
 * view fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.cell_rating_separator and both bind overloads end in ViewDataBinding.bind with the same
 * layout, each using the default DataBindingComponent when the caller gives none.
 */
package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

public abstract class CellRatingSeparatorBinding extends ViewDataBinding {

    /**
     * The local field count is passed through unchanged to ViewDataBinding.
     */
    protected CellRatingSeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CellRatingSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellRatingSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellRatingSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With a null root and attachToRoot false, the layout's root layout params are not applied
        // by the inflater.
        return (CellRatingSeparatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_rating_separator, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellRatingSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true the inflated view is added to root as well as returned.
        return (CellRatingSeparatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_rating_separator, root, attachToRoot, component);
    }
    public static CellRatingSeparatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellRatingSeparatorBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from cell_rating_separator and casts the result to this
        // type.
        return (CellRatingSeparatorBinding)ViewDataBinding.bind(component, view, R.layout.cell_rating_separator);
    }
}
