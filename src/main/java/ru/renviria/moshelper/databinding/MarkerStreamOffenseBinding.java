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
 * Base binding for R.layout.marker_stream_offense, the photo marker of a stream offense. The map
 * loads the photo into draweeView itself.
 */
public abstract class MarkerStreamOffenseBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView draweeView;

    @Bindable
    protected ru.telralor.pakpm.data.network2.models.StreamOffense mStreamOffense;

    protected MarkerStreamOffenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView draweeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.draweeView = draweeView;
    }

    public abstract void setStreamOffense(@Nullable ru.telralor.pakpm.data.network2.models.StreamOffense streamOffense);

    @Nullable
    public ru.telralor.pakpm.data.network2.models.StreamOffense getStreamOffense() {
        return mStreamOffense;
    }

    @NonNull
    public static MarkerStreamOffenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return MarkerStreamOffenseBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerStreamOffenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MarkerStreamOffenseBinding>inflateInternal(inflater, R.layout.marker_stream_offense, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MarkerStreamOffenseBinding inflate(@NonNull LayoutInflater inflater) {
        return MarkerStreamOffenseBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarkerStreamOffenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MarkerStreamOffenseBinding>inflateInternal(inflater, R.layout.marker_stream_offense, null, false, bindingComponent);
    }

    public static MarkerStreamOffenseBinding bind(@NonNull View view) {
        return MarkerStreamOffenseBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarkerStreamOffenseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MarkerStreamOffenseBinding)bind(bindingComponent, view, R.layout.marker_stream_offense);
    }
}
