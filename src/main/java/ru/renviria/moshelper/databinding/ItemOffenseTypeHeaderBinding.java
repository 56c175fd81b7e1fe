/*
 * Declares the abstract binding for the item_offense_type_header layout, keeping an
 * OffenseCategoryHeaderViewModel in mVm. Its static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or attach to an already inflated view through bind, then cast
 * the result to this type. The concrete subclass supplies setVm and performs the actual view
 * updates.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryHeaderViewModel;

public abstract class ItemOffenseTypeHeaderBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setVm and read during binding; it stays null until a model is
     * supplied, and getVm returns it unchanged.
     */
    @Bindable
    protected OffenseCategoryHeaderViewModel mVm;

    /**
     * _localFieldCount is handed to ViewDataBinding as is; the subclass passes 0 because it
     * observes no fields.
     */
    protected ItemOffenseTypeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryHeaderViewModel Vm);

    @Nullable
    public ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryHeaderViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the process-wide default DataBindingComponent, which is null unless one has been set.
     */
    @NonNull
    public static ItemOffenseTypeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot to the inflater together with the header layout id and the
     * given component.
     */
    @Deprecated
    @NonNull
    public static ItemOffenseTypeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOffenseTypeHeaderBinding)ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.item_offense_type_header, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so no container supplies layout params.
     */
    @NonNull
    public static ItemOffenseTypeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOffenseTypeHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemOffenseTypeHeaderBinding)ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.item_offense_type_header, null, false, component);
    }
    /**
     * Attaches to a view already built from the header layout, using the default component.
     */
    public static ItemOffenseTypeHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the supplied component in place of the default and casts the resulting binding to this
     * type.
     */
    @Deprecated
    public static ItemOffenseTypeHeaderBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemOffenseTypeHeaderBinding)bind(component, view, ru.renviria.moshelper.R.layout.item_offense_type_header);
    }
}
