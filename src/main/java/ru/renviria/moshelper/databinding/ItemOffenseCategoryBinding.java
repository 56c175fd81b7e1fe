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
 * Base binding for R.layout.item_offense_category, the title row of an offense category in the
 * offense type list.
 */
public abstract class ItemOffenseCategoryBinding extends ViewDataBinding {

    @Bindable
    protected ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryViewModel mVm;

    protected ItemOffenseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryViewModel vm);

    @Nullable
    public ru.renviria.moshelper.ui.viewmodel.offense.OffenseCategoryViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ItemOffenseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemOffenseCategoryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOffenseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemOffenseCategoryBinding>inflateInternal(inflater, R.layout.item_offense_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOffenseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemOffenseCategoryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOffenseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemOffenseCategoryBinding>inflateInternal(inflater, R.layout.item_offense_category, null, false, bindingComponent);
    }

    public static ItemOffenseCategoryBinding bind(@NonNull View view) {
        return ItemOffenseCategoryBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOffenseCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemOffenseCategoryBinding)bind(bindingComponent, view, R.layout.item_offense_category);
    }
}
