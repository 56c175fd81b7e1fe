package ru.telralor.pakpm.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.telralor.pakpm.shared.R;

/**
 * Base binding for the item_loading_empty layout: the message shown when a list is empty.
 */
public abstract class ItemLoadingEmptyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView messageTextView;

    @Bindable
    protected java.lang.String mMessage;

    protected ItemLoadingEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView messageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTextView = messageTextView;
    }

    public abstract void setMessage(@Nullable java.lang.String message);

    @Nullable
    public java.lang.String getMessage() {
        return mMessage;
    }

    @NonNull
    public static ItemLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLoadingEmptyBinding>inflateInternal(inflater, R.layout.item_loading_empty, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLoadingEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemLoadingEmptyBinding>inflateInternal(inflater, R.layout.item_loading_empty, null, false, component);
    }

    public static ItemLoadingEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLoadingEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLoadingEmptyBinding)bind(component, view, R.layout.item_loading_empty);
    }
}
