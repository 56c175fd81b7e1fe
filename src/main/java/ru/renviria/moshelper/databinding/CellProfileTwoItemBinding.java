/*
 * Gives typed access to a two-line profile row bound to a ProfileTwoItemViewModel. The inflate
 * overloads create the row's layout, either detached or under a given parent, and the bind
 * overloads wrap a view that already exists. Each path ends in the base class's inflateInternal or
 * bind with this layout's resource id and casts the result. The concrete subclass implements setVm
 * and keeps mVm current.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CellProfileTwoItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static CellProfileTwoItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellProfileTwoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies the layout parameters, and the row is also added to it when attachToRoot
        // is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellProfileTwoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (CellProfileTwoItemBinding)inflateInternal(inflater, ru.renviria.moshelper.R.layout.cell_profile_two_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellProfileTwoItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellProfileTwoItemBinding)inflateInternal(inflater, ru.renviria.moshelper.R.layout.cell_profile_two_item, root, attachToRoot, component);
    }
    public static CellProfileTwoItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellProfileTwoItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the view coming from the two-line row layout.
        return (CellProfileTwoItemBinding)bind(component, view, ru.renviria.moshelper.R.layout.cell_profile_two_item);
    }
    @Bindable
    protected ru.renviria.moshelper.ui.viewmodel.profile.ProfileTwoItemViewModel mVm;

    protected CellProfileTwoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileTwoItemViewModel Vm);
    @Nullable
    public ru.renviria.moshelper.ui.viewmodel.profile.ProfileTwoItemViewModel getVm() {
        return mVm;
    }
}
