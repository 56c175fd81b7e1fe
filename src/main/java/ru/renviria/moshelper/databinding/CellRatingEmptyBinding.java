package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.ui.viewmodel.profile.ProfileRatingEmptyViewModel;

/**
 * Binding for cell_rating_empty. Only descriptionTextView is public, and vm is a
 * ProfileRatingEmptyViewModel.
 */
public abstract class CellRatingEmptyBinding extends ViewDataBinding {

    @NonNull
    public final TextView descriptionTextView;

    /**
     * The view model
     */
    @Bindable
    protected ProfileRatingEmptyViewModel mVm;

    protected CellRatingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView descriptionTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once here from the view the subclass found while mapping the layout.
        this.descriptionTextView = descriptionTextView;
    }

    /**
     * Binds an already inflated view and returns the binding
     */
    public static CellRatingEmptyBinding bind(@NonNull View view) {
        // Falls back to the default binding component for adapters.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @NonNull
    public static CellRatingEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the view model
     */
    @Nullable
    public ProfileRatingEmptyViewModel getVm() {
        // Null until setVm runs, or after setVm(null).
        return mVm;
    }

    /**
     * Sets the view model to be bound
     */
    public abstract void setVm(@Nullable ProfileRatingEmptyViewModel vm);

    /**
     * Binds an already inflated view and returns the binding
     */
    @Deprecated
    public static CellRatingEmptyBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Expects a view inflated from cell_rating_empty, otherwise the cast does not hold.
        return (CellRatingEmptyBinding)bind(_bindingComponent, view, R.layout.cell_rating_empty);
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @Deprecated
    @NonNull
    public static CellRatingEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (CellRatingEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_rating_empty, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @NonNull
    public static CellRatingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates a view that is bound to a given view model
     */
    @Deprecated
    @NonNull
    public static CellRatingEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // A null root with attachToRoot false leaves the view unattached and without parent layout
        // params.
        return (CellRatingEmptyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cell_rating_empty, null, false, _bindingComponent);
    }
}
