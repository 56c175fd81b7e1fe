package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

/**
 * Base binding for R.layout.item_messages_list_empty. It has no variables and no id'd views.
 */
public abstract class ItemMessagesListEmptyBinding extends ViewDataBinding {

    protected ItemMessagesListEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMessagesListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemMessagesListEmptyBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessagesListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMessagesListEmptyBinding>inflateInternal(inflater, R.layout.item_messages_list_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessagesListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemMessagesListEmptyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessagesListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMessagesListEmptyBinding>inflateInternal(inflater, R.layout.item_messages_list_empty, null, false, bindingComponent);
    }

    public static ItemMessagesListEmptyBinding bind(@NonNull View view) {
        return ItemMessagesListEmptyBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessagesListEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMessagesListEmptyBinding)bind(bindingComponent, view, R.layout.item_messages_list_empty);
    }
}
