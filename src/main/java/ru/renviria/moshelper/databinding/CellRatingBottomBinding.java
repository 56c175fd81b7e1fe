package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

/**
 * Binding for the cell_rating_bottom layout. Its only variable, vm, is a plain String rather than
 * a view model object.
 */
public abstract class CellRatingBottomBinding extends ViewDataBinding {

    /**
     * The view model
     */
    @Bindable
    protected String mVm;

    protected CellRatingBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Binds an already inflated view and returns the binding
     */
    public static CellRatingBottomBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component, which then supplies the binding adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @NonNull
    public static CellRatingBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the view model
     */
    @Nullable
    public String getVm() {
        return mVm;
    }

    /**
     * Sets the view model to be bound
     */
    public abstract void setVm(@Nullable String vm);

    /**
     * Binds an already inflated view and returns the binding
     */
    @Deprecated
    public static CellRatingBottomBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Expects a view inflated from cell_rating_bottom. The cast to this type holds only for
        // that layout.
        return (CellRatingBottomBinding)bind(_bindingComponent, view, R.layout.cell_rating_bottom);
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @Deprecated
    @NonNull
    public static CellRatingBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (CellRatingBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_rating_bottom, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @NonNull
    public static CellRatingBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned root is detached and gets no layout params from a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @Deprecated
    @NonNull
    public static CellRatingBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null root with attachToRoot false returns the inflated view unattached.
        return (CellRatingBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_rating_bottom, null, false, _bindingComponent);
    }
}
