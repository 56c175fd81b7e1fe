/*
 * Declares the abstract binding for the item_offense_type layout, keeping an OffenseTypeViewModel
 * in mVm. Its static factories either inflate that layout or attach to a view already built from
 * it. Every one ends in ViewDataBinding.inflateInternal or bind with the item_offense_type
 * resource id and casts the result to this type. The concrete subclass implements setVm and
 * decides how the model reaches the views.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.ui.viewmodel.offense.OffenseTypeViewModel;

public abstract class ItemOffenseTypeBinding extends ViewDataBinding {

    /**
     * Read by the subclass during binding and returned by getVm; it stays null until a model is
     * set.
     */
    @Bindable
    protected OffenseTypeViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; it goes straight
     * to ViewDataBinding.
     */
    protected ItemOffenseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.offense.OffenseTypeViewModel Vm);

    @Nullable
    public ru.renviria.moshelper.ui.viewmodel.offense.OffenseTypeViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the process-wide default DataBindingComponent, which is null unless one has been set.
     */
    @NonNull
    public static ItemOffenseTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes root and attachToRoot through to the inflater together with the item_offense_type
     * layout id and the given component.
     */
    @Deprecated
    @NonNull
    public static ItemOffenseTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOffenseTypeBinding)ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.item_offense_type, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the root receives no layout params from a
     * container.
     */
    @NonNull
    public static ItemOffenseTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemOffenseTypeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (ItemOffenseTypeBinding)ViewDataBinding.inflateInternal(inflater, ru.renviria.moshelper.R.layout.item_offense_type, null, false, component);
    }
    /**
     * Attaches to a view already inflated from item_offense_type, using the default component.
     */
    public static ItemOffenseTypeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOffenseTypeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemOffenseTypeBinding)bind(component, view, ru.renviria.moshelper.R.layout.item_offense_type);
    }
}
