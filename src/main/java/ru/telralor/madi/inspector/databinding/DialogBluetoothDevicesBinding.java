/*
 * Declares the progress bar and recycler view of the dialog_bluetooth_devices layout, and gives
 * static inflate and bind entry points for it. This layout has no bindable variable, so callers
 * use these fields directly. The shorter overloads add DataBindingUtil's default component and
 * pass it to the deprecated ones, which resolve R.layout.dialog_bluetooth_devices through
 * ViewDataBinding.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.telralor.madi.inspector.R;

public abstract class DialogBluetoothDevicesBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views arrive already located, so the base class only records the root and the number of
     * observable slots.
     */
    protected DialogBluetoothDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the result is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds the binding around a view already inflated from this layout instead of inflating
     * again.
     */
    public static DialogBluetoothDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<DialogBluetoothDevicesBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_devices, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DialogBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return androidx.databinding.ViewDataBinding.<DialogBluetoothDevicesBinding>inflateInternal(inflater, R.layout.dialog_bluetooth_devices, null, false, bindingComponent);
    }

    @Deprecated
    public static DialogBluetoothDevicesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result of ViewDataBinding.bind is cast to this type, so the view must come from
        // dialog_bluetooth_devices.
        return (DialogBluetoothDevicesBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_bluetooth_devices);
    }
}
