/*
 * Typed entry points for the app-version row bound to a ProfileAppVersionViewModel. The inflate
 * overloads load the row's layout, detached or under an optional parent, and the bind overloads
 * wrap an existing view. Both routes cast the base class result to this type. The subclass stores
 * the view model in mVm through setVm, and getVm returns it.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CellProfileVersionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static CellProfileVersionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes the default component; the deprecated overloads are where the layout id is
        // actually supplied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellProfileVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellProfileVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (CellProfileVersionBinding)inflateInternal(inflater, ru.renviria.moshelper.R.layout.cell_profile_version, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellProfileVersionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and the row is added to it only when attachToRoot
        // is true.
        return (CellProfileVersionBinding)inflateInternal(inflater, ru.renviria.moshelper.R.layout.cell_profile_version, root, attachToRoot, component);
    }
    public static CellProfileVersionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellProfileVersionBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CellProfileVersionBinding)bind(component, view, ru.renviria.moshelper.R.layout.cell_profile_version);
    }
    @Bindable
    protected ru.renviria.moshelper.ui.viewmodel.profile.ProfileAppVersionViewModel mVm;

    protected CellProfileVersionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileAppVersionViewModel Vm);
    @Nullable
    public ru.renviria.moshelper.ui.viewmodel.profile.ProfileAppVersionViewModel getVm() {
        return mVm;
    }
}
