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
 * Base binding for R.layout.item_messages_category_search, a search result row with the category
 * title and the path of its parents. It has no variables.
 */
public abstract class ItemMessagesCategorySearchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView parentsTextView;
    @NonNull
    public final android.widget.TextView titleTextView;

    protected ItemMessagesCategorySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView parentsTextView
        , android.widget.TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentsTextView = parentsTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static ItemMessagesCategorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemMessagesCategorySearchBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessagesCategorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMessagesCategorySearchBinding>inflateInternal(inflater, R.layout.item_messages_category_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessagesCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemMessagesCategorySearchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMessagesCategorySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemMessagesCategorySearchBinding>inflateInternal(inflater, R.layout.item_messages_category_search, null, false, bindingComponent);
    }

    public static ItemMessagesCategorySearchBinding bind(@NonNull View view) {
        return ItemMessagesCategorySearchBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMessagesCategorySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemMessagesCategorySearchBinding)bind(bindingComponent, view, R.layout.item_messages_category_search);
    }
}
