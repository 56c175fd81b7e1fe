package ru.renviria.moshelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.renviria.moshelper.R;

/**
 * Base binding for R.layout.item_offense_category_empty, the text shown for a category with no
 * offense types.
 */
public abstract class ItemOffenseCategoryEmptyBinding extends ViewDataBinding {

    @Bindable
    protected java.lang.String mText;

    protected ItemOffenseCategoryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    @NonNull
    public static ItemOffenseCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemOffenseCategoryEmptyBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOffenseCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemOffenseCategoryEmptyBinding>inflateInternal(inflater, R.layout.item_offense_category_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOffenseCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemOffenseCategoryEmptyBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOffenseCategoryEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemOffenseCategoryEmptyBinding>inflateInternal(inflater, R.layout.item_offense_category_empty, null, false, bindingComponent);
    }

    public static ItemOffenseCategoryEmptyBinding bind(@NonNull View view) {
        return ItemOffenseCategoryEmptyBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOffenseCategoryEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemOffenseCategoryEmptyBinding)bind(bindingComponent, view, R.layout.item_offense_category_empty);
    }
}
