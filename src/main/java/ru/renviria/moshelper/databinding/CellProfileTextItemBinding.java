/*
 * Declares the typed entry points for a profile text row. The inflate overloads load the row's
 * layout and bind it, and the bind overloads attach to an already inflated view. Every path
 * returns this type so callers can set a ProfileTextItemViewModel through setVm. The concrete
 * subclass writes mVm, and getVm reads it back.
 */
package ru.renviria.moshelper.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CellProfileTextItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public static CellProfileTextItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the app-wide default component; both shorter overloads funnel into the deprecated
        // ones that take an explicit component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellProfileTextItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CellProfileTextItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no container layout parameters are
        // applied.
        return (CellProfileTextItemBinding)inflateInternal(inflater, ru.renviria.moshelper.R.layout.cell_profile_text_item, null, false, component);
    }
    @Deprecated
    @NonNull
    public static CellProfileTextItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CellProfileTextItemBinding)inflateInternal(inflater, ru.renviria.moshelper.R.layout.cell_profile_text_item, root, attachToRoot, component);
    }
    public static CellProfileTextItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellProfileTextItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from the profile text row layout.
        return (CellProfileTextItemBinding)bind(component, view, ru.renviria.moshelper.R.layout.cell_profile_text_item);
    }
    @Bindable
    protected ru.renviria.moshelper.ui.viewmodel.profile.ProfileTextItemViewModel mVm;

    protected CellProfileTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.profile.ProfileTextItemViewModel Vm);
    @Nullable
    public ru.renviria.moshelper.ui.viewmodel.profile.ProfileTextItemViewModel getVm() {
        return mVm;
    }
}
