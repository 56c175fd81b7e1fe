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
 * Base binding for R.layout.view_about_info_edit_text. It has no variables and no id'd views.
 */
public abstract class ViewAboutInfoEditTextBinding extends ViewDataBinding {

    protected ViewAboutInfoEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ViewAboutInfoEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewAboutInfoEditTextBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAboutInfoEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewAboutInfoEditTextBinding>inflateInternal(inflater, R.layout.view_about_info_edit_text, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewAboutInfoEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewAboutInfoEditTextBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewAboutInfoEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ViewAboutInfoEditTextBinding>inflateInternal(inflater, R.layout.view_about_info_edit_text, null, false, bindingComponent);
    }

    public static ViewAboutInfoEditTextBinding bind(@NonNull View view) {
        return ViewAboutInfoEditTextBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewAboutInfoEditTextBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewAboutInfoEditTextBinding)bind(bindingComponent, view, R.layout.view_about_info_edit_text);
    }
}
