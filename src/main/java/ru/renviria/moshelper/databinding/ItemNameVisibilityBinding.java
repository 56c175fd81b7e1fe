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
 * Base binding for R.layout.item_name_visibility. It has no variables and no id'd views.
 */
public abstract class ItemNameVisibilityBinding extends ViewDataBinding {

    protected ItemNameVisibilityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemNameVisibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemNameVisibilityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNameVisibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNameVisibilityBinding>inflateInternal(inflater, R.layout.item_name_visibility, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemNameVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemNameVisibilityBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemNameVisibilityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemNameVisibilityBinding>inflateInternal(inflater, R.layout.item_name_visibility, null, false, bindingComponent);
    }

    public static ItemNameVisibilityBinding bind(@NonNull View view) {
        return ItemNameVisibilityBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNameVisibilityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemNameVisibilityBinding)bind(bindingComponent, view, R.layout.item_name_visibility);
    }
}
