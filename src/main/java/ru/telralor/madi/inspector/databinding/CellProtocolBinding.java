/*
 * Declares the views and the OffenseProtocolViewModel variable of the cell_protocol layout, and
 * gives static inflate and bind entry points that return the concrete binding for it. The shorter
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those deprecated
 * overloads call ViewDataBinding with R.layout.cell_protocol, so each path resolves the same
 * layout.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.OffenseProtocolViewModel;

public abstract class CellProtocolBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    /**
     * Holds the model last given to setVm. getVm returns it, and it is null until a model is set.
     */
    @Bindable
    protected OffenseProtocolViewModel mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will use. icon
     * and title are views already located in the inflated layout.
     */
    protected CellProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    /**
     * The subclass stores the model and marks the binding dirty, so the views update on the next
     * rebind.
     */
    public abstract void setVm(@Nullable OffenseProtocolViewModel vm);

    @Nullable
    public OffenseProtocolViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static CellProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from cell_protocol, without inflating again.
     */
    public static CellProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<CellProtocolBinding>inflateInternal(inflater, R.layout.cell_protocol, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CellProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<CellProtocolBinding>inflateInternal(inflater, R.layout.cell_protocol, null, false, bindingComponent);
    }

    @Deprecated
    public static CellProtocolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellProtocolBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.cell_protocol);
    }
}
