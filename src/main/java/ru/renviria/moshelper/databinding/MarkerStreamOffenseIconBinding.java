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
 * Base binding for R.layout.marker_stream_offense_icon, the pin marker of a stream offense. It has
 * no variables and no id'd views.
 */
public abstract class MarkerStreamOffenseIconBinding extends ViewDataBinding {

    protected MarkerStreamOffenseIconBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MarkerStreamOffenseIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return MarkerStreamOffenseIconBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerStreamOffenseIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MarkerStreamOffenseIconBinding>inflateInternal(inflater, R.layout.marker_stream_offense_icon, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarkerStreamOffenseIconBinding inflate(@NonNull LayoutInflater inflater) {
        return MarkerStreamOffenseIconBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerStreamOffenseIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MarkerStreamOffenseIconBinding>inflateInternal(inflater, R.layout.marker_stream_offense_icon, null, false, bindingComponent);
    }

    public static MarkerStreamOffenseIconBinding bind(@NonNull View view) {
        return MarkerStreamOffenseIconBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarkerStreamOffenseIconBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MarkerStreamOffenseIconBinding)bind(bindingComponent, view, R.layout.marker_stream_offense_icon);
    }
}
