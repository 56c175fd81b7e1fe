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
 * Base binding for R.layout.item_messages_category_group, a category group row with its title and
 * the number of inner categories. It has no variables.
 */
public abstract class ItemMessagesCategoryGroupBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView numberTextView;
    @NonNull
    public final android.widget.TextView titleTextView;

    protected ItemMessagesCategoryGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView numberTextView
        , android.widget.TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberTextView = numberTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ItemMessagesCategoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemMessagesCategoryGroupBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessagesCategoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMessagesCategoryGroupBinding>inflateInternal(inflater, R.layout.item_messages_category_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessagesCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemMessagesCategoryGroupBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessagesCategoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMessagesCategoryGroupBinding>inflateInternal(inflater, R.layout.item_messages_category_group, null, false, bindingComponent);
    }

    public static ItemMessagesCategoryGroupBinding bind(@NonNull View view) {
        return ItemMessagesCategoryGroupBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessagesCategoryGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMessagesCategoryGroupBinding)bind(bindingComponent, view, R.layout.item_messages_category_group);
    }
}
