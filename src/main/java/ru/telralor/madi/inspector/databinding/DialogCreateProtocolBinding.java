/*
 * Abstract binding for the create-protocol dialog layout. It holds the
 * CreateProtocolDialogViewModel in mVm and offers static factories that inflate or bind
 * R.layout.dialog_create_protocol. The short overloads pass DataBindingUtil's default component to
 * the deprecated long ones. Those hand the layout id to ViewDataBinding.inflateInternal or bind
 * and cast the result to this type. setVm is left to the concrete subclass, which stores the view
 * model and schedules a rebind.
 */
package ru.telralor.madi.inspector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.madi.inspector.R;
import ru.telralor.madi.inspector.vm.CreateProtocolDialogViewModel;

public abstract class DialogCreateProtocolBinding extends ViewDataBinding {

    @Bindable
    protected CreateProtocolDialogViewModel mVm;
    protected DialogCreateProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable CreateProtocolDialogViewModel vm);

    @Nullable
    public CreateProtocolDialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogCreateProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCreateProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflated view is not attached to a container and gets no
        // layout params from one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogCreateProtocolBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogCreateProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogCreateProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_protocol, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static DialogCreateProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogCreateProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_create_protocol, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static DialogCreateProtocolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from dialog_create_protocol; bind resolves the
        // binding from the given layout id.
        return (DialogCreateProtocolBinding)bind(bindingComponent, view, R.layout.dialog_create_protocol);
    }
}
